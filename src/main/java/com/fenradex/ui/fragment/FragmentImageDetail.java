/*
 * Shows one image for a detail pager, choosing between a zoomable view and a plain network image
 * view. newInstance stores the image URL, the zoom choice and an optional title in the arguments,
 * and onCreate reads them back into fields. onCreateView then inflates one of two layouts
 * depending on touchToZoom. Only the zoom layout shows the title.
 */
package com.fenradex.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.util.volley.TouchImageView;

public class FragmentImageDetail extends Fragment {
    /**
     * A null title is accepted by newInstance and leads to the caption being hidden in the zoom
     * layout.
     */
    public String imagePath,title;
    public boolean touchToZoom;
    /**
     * Only one group of the view fields is set: touchImageView and touchImageViewText when
     * touchToZoom is true, imageView otherwise. The other group stays null.
     */
    public TouchImageView touchImageView;
    public TextView touchImageViewText;
    public NetworkImageView imageView;

    public static FragmentImageDetail newInstance(String imagePath, boolean touchToZoom,@Nullable String title) {
        FragmentImageDetail fragment = new FragmentImageDetail();
        Bundle bundle = new Bundle();
        bundle.putString("imagePath", imagePath);
        bundle.putString("title", title);
        bundle.putBoolean("touchToZoom", touchToZoom);
        fragment.setArguments(bundle);
        return fragment;
    }

    public FragmentImageDetail() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = getArguments().getString("imagePath");
        title = getArguments().getString("title");
        touchToZoom = getArguments().getBoolean("touchToZoom");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = null;
        // For example, touchToZoom true with title null inflates the zoom layout, loads the image
        // and hides the caption, because TextUtils.isEmpty treats null and "" as empty.
        if (touchToZoom) {
            rootView = inflater.inflate(R.layout.fragment_viewpager_detail_touchtozoom, container, false);
            touchImageView = (TouchImageView) rootView.findViewById(R.id.imageView);
            touchImageView.setImageUrl(imagePath, FenradexApplication.getInstance().getImageLoader());
            touchImageViewText = (TextView)rootView.findViewById(R.id.touch_imageview_text_content);
            if(!TextUtils.isEmpty(title))
                touchImageViewText.setText(title);
            else
                touchImageViewText.setVisibility(View.GONE);
        }
        else {
            // This branch sets placeholders for loading and failure. The zoom branch sets none.
            rootView = inflater.inflate(R.layout.fragment_viewpager_detail_small, container, false);
            imageView = (NetworkImageView) rootView.findViewById(R.id.imageView);
            imageView.setErrorImageResId(R.drawable.placeholder);
            imageView.setDefaultImageResId(R.drawable.placeholder);
            imageView.setImageUrl(imagePath, FenradexApplication.getInstance().getImageLoader());
        }

        return rootView;
    }
}
