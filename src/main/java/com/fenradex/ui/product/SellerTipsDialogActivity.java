/*
 * Shows the upload tips from a serialized UiDataModel as a full-screen swipeable pager with a dot
 * indicator, a title, and a button whose tap closes the activity. The UIDATAMODEL extra must be
 * present, with its upload section and tips filled in, because onCreate and the pager adapter
 * follow that chain without null checks. The pager adapter reads the slide list on every call, so
 * the page count and each page follow whatever model uiDataModel holds.
 */
package com.fenradex.ui.product;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenradex.R;
import com.fenradex.library.customViews.CirclePageIndicator;
import com.fenradex.model.entity.publish.productnew.UiDataModel;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

public class SellerTipsDialogActivity extends FragmentActivity {

    public static final String UIDATAMODEL = "SellerTipsDialogActivity_UIDATAMODEL";
    public UiDataModel uiDataModel;

    @BindView(R.id.tipsVP)
    public ViewPager tipsVP;

    @BindView(R.id.indicatorPI)
    public CirclePageIndicator pageIndicator;

    @BindView(R.id.okTV)
    public RegularFontTextView okTV;
    @BindView(R.id.titleTV)
    public RegularFontTextView titleTV;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_tips_dialog);
        ButterKnife.bind(this);

        // Makes the window fill the screen in both directions.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        uiDataModel = (UiDataModel) getIntent().getSerializableExtra(SellerTipsDialogActivity.UIDATAMODEL);
        titleTV.setText(uiDataModel.getUploadSection().getUploadTips().getTitle());
        okTV.setText(uiDataModel.getUploadSection().getUploadTips().getSubmitButtonText());
        //ui pager
        tipsVP.setAdapter(new TipsPagerAdapter(getSupportFragmentManager()));
        pageIndicator.setViewPager(tipsVP);


    }
    @OnClick(R.id.okTV)
    public void onOK() {

        finish();
    }

    public class TipsPagerAdapter extends FragmentStatePagerAdapter {
        public TipsPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // One page per slide, so an empty slide list gives an empty pager.
            return uiDataModel.getUploadSection().getUploadTips().getSlides().size();
        }
        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter may destroy off-screen fragments and call this again, so
            // each call builds a fresh fragment from the slide at that position.
            return SellerTipsFragment.newInstance(uiDataModel.getUploadSection().getUploadTips().getSlides().get(position));
        }
    }
}
