/*
 * Renders one tip slide: a title, a description, and an image loaded with Glide that is
 * center-cropped and given rounded corners. The slide travels in the fragment's arguments Bundle
 * under "slideModel" rather than through a constructor, so it survives the fragment being
 * recreated through the empty constructor. onCreate reads it back before any view exists. Views
 * are bound in onCreateView, filled in onViewCreated and unbound in onDestroyView, so the bound
 * fields are non-null only between those calls.
 */
package com.fenradex.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.entity.publish.productnew.SlideModel;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

public class SellerTipsFragment extends Fragment {

    @BindView(R.id.imageIV)
    public ImageView imageIV;
    @BindView(R.id.tipsTitleTV)
    public RegularFontTextView tipsTitleTV;
    @BindView(R.id.tipsSubtitleTV)
    public RegularFontTextView tipsSubtitleTV;
    public Unbinder unbinder;
    public SlideModel slideModel;

    public SellerTipsFragment() {
        // Required empty public constructor
    }

    public static SellerTipsFragment newInstance(SlideModel slideModel) {
        SellerTipsFragment fragment = new SellerTipsFragment();
        Bundle args = new Bundle();
        args.putSerializable("slideModel", slideModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without newInstance, since getArguments() is then
        // null.
        slideModel = (SlideModel) getArguments().getSerializable("slideModel");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_seller_tips, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tipsTitleTV.setText(slideModel.getTitle());
        tipsSubtitleTV.setText(slideModel.getDesc());
        // Glide is tied to the application context rather than the fragment, so the load is not
        // cancelled by this fragment's lifecycle.
        GlideApp.with(FenradexApplication.getInstance())
                .load(slideModel.getImage())
                .transforms(new CenterCrop(), new RoundedCorners(10))
                .into(imageIV);
    }
}
