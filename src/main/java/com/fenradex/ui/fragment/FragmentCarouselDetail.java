/*
 * Shows one carousel slide as two network images, loaded from a small and a large image URL that
 * arrive in the fragment's arguments. newInstance packs both URLs into a Bundle, onCreate copies
 * them into fields, and onCreateView loads them through the application's shared image loader. A
 * tap on either image reports the large URL to the hosting activity through Listener. That
 * activity must implement Listener, because onAttach casts the context to it.
 */
package com.fenradex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;

public class FragmentCarouselDetail extends Fragment {
    /**
     * Both URLs are filled from the arguments in onCreate, so they are set before onCreateView
     * reads them.
     */
    public String imagePathSmall,imagePathLarge;
    public interface Listener{
        void carouselImageClicked(String url);
    }
    public Listener listener;

    /**
     * The URLs travel in the arguments Bundle rather than a constructor, so the framework keeps
     * them when it recreates the fragment from its no-argument constructor.
     */
    public static FragmentCarouselDetail newInstance(String imagePathSmall,String imagePathLarge) {
        FragmentCarouselDetail fragment = new FragmentCarouselDetail();
        Bundle bundle = new Bundle();
        bundle.putString("imagePathSmall", imagePathSmall);
        bundle.putString("imagePathLarge", imagePathLarge);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException as soon as the fragment attaches if the host activity
        // does not implement Listener.
        listener = (Listener)context;
    }

    public FragmentCarouselDetail() {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePathSmall = getArguments().getString("imagePathSmall");
        imagePathLarge = getArguments().getString("imagePathLarge");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView  = inflater.inflate(R.layout.fragment_carousel, container, false);
        final NetworkImageView imageView = (NetworkImageView) rootView.findViewById(R.id.imageViewCarouselS1);
        NetworkImageView imageView2 = (NetworkImageView) rootView.findViewById(R.id.imageViewCarouselS4);
        imageView.setErrorImageResId(R.drawable.placeholder);
        // The placeholder serves as both the default and the error image, so it stays in place
        // while loading and stays there if the load fails.
        imageView.setDefaultImageResId(R.drawable.placeholder);
        imageView.setImageUrl(imagePathSmall, FenradexApplication.getInstance().getImageLoader());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Listener)listener).carouselImageClicked(imagePathLarge);

            }
        });

        imageView2.setErrorImageResId(R.drawable.placeholder);
        imageView2.setDefaultImageResId(R.drawable.placeholder);
        imageView2.setImageUrl(imagePathLarge, FenradexApplication.getInstance().getImageLoader());
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Listener)listener).carouselImageClicked(imagePathLarge);

            }
        });
        return rootView;
    }
}
