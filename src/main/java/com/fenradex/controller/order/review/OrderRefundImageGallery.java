/*
 * Full-screen gallery for refund photos. newInstance packs the image list and starting index into
 * the arguments, and onCreate reads them back. onCreateView hides the status bar and inflates the
 * layout. onResume wires a pager, its dot indicator, a tap-to-toggle navigation bar and a close
 * button. onStop and onDestroy show the status bar again, and onDestroy also hides the container
 * the fragment sat in.
 */
package com.fenradex.controller.order.review;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenradex.R;
import com.fenradex.library.customViews.CirclePageIndicator;
import com.fenradex.library.customViews.ClickableViewPager;
import com.fenradex.model.orders.review.OrderRefundImageGalleryAdapter;
import com.fenradex.util.extension.StatusBarUtils;

import java.util.ArrayList;

public class OrderRefundImageGallery extends Fragment {

    public static OrderRefundImageGallery newInstance(ArrayList<String> images, int position) {

        OrderRefundImageGallery fragment = new OrderRefundImageGallery();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onCreate; position is the index shown first, e.g.
        // 2 opens on the third image.
        bundle.putStringArrayList("refundImages", images);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);

        return fragment;

    }

    private ArrayList<String> images;
    private int position;

    private ViewGroup container;
    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // Arguments from newInstance are required: without them getArguments() is null and this
        // line throws a NullPointerException.
        images = args.getStringArrayList("refundImages");
        position = args.getInt("position");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        StatusBarUtils.hideStatusBar(getActivity());

        // Kept so onDestroy can hide the host container when the gallery goes away.
        this.container = container;
        view = inflater.inflate(R.layout.order_refund_image_gallery, container, false);
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(container != null) container.setVisibility(View.GONE);
        StatusBarUtils.showStatusBar(getActivity());
    }

    @Override
    public void onResume() {

        super.onResume();

        // Runs on every resume, so the adapter is rebuilt and the pager returns to the starting
        // position each time the fragment comes back to the foreground.
        ClickableViewPager viewPager = view.findViewById(R.id.order_refund_image_gallery_view_pager);

        OrderRefundImageGalleryAdapter adapter = new OrderRefundImageGalleryAdapter(getContext(), images);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);

        View navigation = view.findViewById(R.id.order_refund_image_gallery_navigation);

        adapter.setImageOnClickListener(new OrderRefundImageGalleryAdapter.ImageOnClickListener() {
            @Override
            public void OnClick() {

                if(navigation.getVisibility()  == View.VISIBLE) navigation.setVisibility(View.GONE);
                else navigation.setVisibility(View.VISIBLE);

            }
        });

        CirclePageIndicator indicator = view.findViewById(R.id.order_refund_image_gallery_indicator);

        indicator.setViewPager(viewPager);
        // The current page's dot is opaque white; the others use alpha 100 of 255, a faint white.
        indicator.setFillColor(Color.argb(255, 255, 255, 255));
        indicator.setPageColor(Color.argb(100, 255, 255, 255));
        indicator.setRadius(7);
        indicator.setStrokeWidth(0);

        view.findViewById(R.id.close_image_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Showing the bar here as well as in onDestroy restores it as soon as the fragment stops.
        StatusBarUtils.showStatusBar(getActivity());
    }

}
