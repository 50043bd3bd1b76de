/*
 * Shows one page of a product image carousel, with two NetworkImageViews loading a small and a
 * large image URL through the application's shared Volley ImageLoader. The URLs come from the
 * newInstance arguments and are read in onCreate, before the view is built. A tap on either image
 * sends the large URL to the hosting Activity through Listener.
 */
package com.fenradex.others.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;

/**
 * Product Carousel Viewpager icin olusturulan Fragment
 */
public class FragmentCarouselDetail extends Fragment {

    private String imagePathSmall;
    private String imagePathLarge;
    /**
     * Set in onAttach from the host context; both click handlers call it without a null check.
     */
    private Listener listener;

    public interface Listener {
        void carouselImageClicked(String imagePathLarge);
    }

    public static FragmentCarouselDetail newInstance(String imagePathSmall, String imagePathLarge) {
        FragmentCarouselDetail f = new FragmentCarouselDetail();
        Bundle args = new Bundle();
        args.putString("imagePathSmall", imagePathSmall);
        args.putString("imagePathLarge", imagePathLarge);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host Activity does not implement Listener.
        this.listener = (Listener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework keeps the arguments Bundle across recreation, so reading it here gives the
        // same URLs after a configuration change.
        imagePathSmall = getArguments().getString("imagePathSmall");
        imagePathLarge = getArguments().getString("imagePathLarge");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_carousel, container, false);
        NetworkImageView imgS1 = (NetworkImageView)v.findViewById(R.id.imageViewCarouselS1);
        NetworkImageView imgS4 = (NetworkImageView)v.findViewById(R.id.imageViewCarouselS4);

        // The placeholder drawable is shown while the image loads (default) and when the load
        // fails (error).
        imgS1.setErrorImageResId(R.drawable.placeholder);
        imgS1.setDefaultImageResId(R.drawable.placeholder);
        imgS1.setImageUrl(imagePathSmall, FenradexApplication.getInstance().getImageLoader());
        imgS1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both images report the large path, so a tap on the small image also opens the
                // large version.
                listener.carouselImageClicked(imagePathLarge);
            }
        });

        imgS4.setErrorImageResId(R.drawable.placeholder);
        imgS4.setDefaultImageResId(R.drawable.placeholder);
        imgS4.setImageUrl(imagePathLarge, FenradexApplication.getInstance().getImageLoader());
        imgS4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.carouselImageClicked(imagePathLarge);
            }
        });

    return v;
    }
}
