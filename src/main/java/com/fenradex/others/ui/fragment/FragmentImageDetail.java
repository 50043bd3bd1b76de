/*
 * Shows one image for a pager, picking one of two layouts by the touchToZoom flag. One is a
 * zoomable TouchImageView with an optional caption, the other a plain NetworkImageView with
 * placeholder images. Path, title and flag come from the newInstance arguments and are read in
 * onCreate, before onCreateView chooses the layout. Both kinds of view load through the
 * application's shared Volley ImageLoader.
 */
package com.fenradex.others.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.util.volley.TouchImageView;

/**
 * Product Image ya da Coordinate e zoom icin kullanilan Fragment
 */
public class FragmentImageDetail extends Fragment {

    private String imagePath;
    private String title;
    /**
     * Public, but onCreate overwrites it from the arguments, so a value assigned before onCreate
     * is lost.
     */
    public boolean touchToZoom;

    private NetworkImageView imageView;
    private TouchImageView touchImageView;
    private TextView touchImageViewText;

    public static FragmentImageDetail newInstance(String imagePath, boolean touchToZoom, String title) {
        FragmentImageDetail f = new FragmentImageDetail();
        Bundle args = new Bundle();
        args.putString("imagePath", imagePath);
        args.putString("title", title);
        args.putBoolean("touchToZoom", touchToZoom);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = getArguments().getString("imagePath");
        title = getArguments().getString("title");
        touchToZoom = getArguments().getBoolean("touchToZoom");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts use the id imageView, but it is cast to TouchImageView in the zoom layout
        // and to NetworkImageView in the small one.
        View v = inflater.inflate(touchToZoom ? R.layout.fragment_viewpager_detail_touchtozoom :
                R.layout.fragment_viewpager_detail_small, container, false);
        if (touchToZoom) {
            touchImageView = (TouchImageView) v.findViewById(R.id.imageView);
            touchImageView.setImageUrl(imagePath, FenradexApplication.getInstance().getImageLoader());
            touchImageViewText = (TextView) v.findViewById(R.id.touch_imageview_text_content);
            // A null or empty title hides the caption view completely instead of leaving a blank
            // line.
            if (!TextUtils.isEmpty(title)) {
                touchImageViewText.setText(title);
            } else {
                touchImageViewText.setVisibility(View.GONE);
            }
        } else {
            imageView = (NetworkImageView) v.findViewById(R.id.imageView);
            // Only the non-zoom branch sets placeholder images for the loading and failed states.
            imageView.setErrorImageResId(R.drawable.placeholder);
            imageView.setDefaultImageResId(R.drawable.placeholder);
            imageView.setImageUrl(imagePath, FenradexApplication.getInstance().getImageLoader());
        }
        return v;
    }
}
