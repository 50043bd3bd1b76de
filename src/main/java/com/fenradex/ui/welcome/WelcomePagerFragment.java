/*
 * Shows one welcome slide. newInstance stores the OnboardSlideModel in the arguments and onCreate
 * reads it back. onCreateView inflates and binds the views, onViewCreated fills the motto and
 * starts the image load, and onDestroyView releases the bindings.
 */
package com.fenradex.ui.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.service.retrofit.onboard.OnboardSlideModel;

/**
 * One onboarding slide: the slide image behind a filter overlay, with the slide text on top.
 */
public class WelcomePagerFragment extends Fragment {

    @BindView(R.id.bgIV)
    public ImageView bgIV;
    @BindView(R.id.filterIV)
    public ImageView filterIV;
    @BindView(R.id.introMotto)
    public TextView introMotto;
    public Unbinder unbinder;
    public OnboardSlideModel slideModel;

    public WelcomePagerFragment() {
        // Required empty public constructor
    }

    /**
     * Keeping the slide in the arguments lets the system rebuild the fragment with the same slide
     * after recreation, using the empty constructor above.
     */
    public static WelcomePagerFragment newInstance(OnboardSlideModel slideModel) {
        WelcomePagerFragment fragment = new WelcomePagerFragment();
        Bundle args = new Bundle();
        args.putSerializable("slideModel", slideModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here, so the fragment must be created through newInstance.
        slideModel = (OnboardSlideModel) getArguments().getSerializable("slideModel");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_welcome_pager, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here clears the view references while the fragment itself may stay alive in
        // the pager.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        introMotto.setText(slideModel.getText());
        // The request is tied to the application rather than this fragment, so it is not cancelled
        // when the fragment stops or loses its view; centerCrop fills bgIV and crops whatever
        // overflows.
        GlideApp.with(FenradexApplication.getInstance())
                .load(slideModel.getImage())
                .centerCrop()
                .into(bgIV);
    }
}
