/*
 * Bottom-sheet dialog in which the user rates a seller and adds a comment. onCreate sets the theme
 * and reads the order and seller details from the arguments. setupDialog then inflates the layout
 * and sizes the sheet, binds the views and attaches the submit listener, in that order. Submitting
 * posts the whole-star rating and the comment. On success the parent fragment manager receives
 * "onReviewCompleted" and the sheet closes; onDestroy reports "onReviewClosed" for other exits.
 */
package com.fenradex.controller.order.review;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.library.network.Request;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONObject;

public class ReviewSellerFragment extends BottomSheetDialogFragment {

    private View contentView;
    private RatingBar reviewSellerRB;
    private EditText reviewSellerCommentET;
    private View reviewSellerSubmitBtn;
    private ImageView reviewSellerAvatarIV;

    private TextView reviewSellerUsernameTV;
    private String orderRelatedId;
    private String orderToken;
    private String profileImageUrl;
    private String username;

    /**
     * Decides which fragment result onDestroy sends; it is set only after a successful save.
     */
    private boolean isReviewSaved = false;

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(@NonNull Dialog dialog, int style) {

        super.setupDialog(dialog, style);

        contentView = View.inflate(getContext(), R.layout.fragment_review_seller, null);
        dialog.setContentView(contentView);

        // setupDialog runs after onCreate, so the argument fields are already filled when
        // setupView uses them.
        initialize();

    }

    /**
     * setupView must come before prepareListeners, which uses reviewSellerSubmitBtn; in the other
     * order that field would still be null.
     */
    private void initialize() {
        prepareBottomSheet();
        setupView();
        prepareListeners();
    }

    private void prepareBottomSheet() {

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The content view's parent is the sheet container, and its CoordinatorLayout params carry
        // the BottomSheetBehavior when one is set.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {

            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // The listener removes itself, so the peek height is set once from the first
                    // measured layout. A content height of 900 px gives a 900 px peek, so the
                    // sheet opens showing all of its content.
                    contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int layoutHeight = contentView.getMeasuredHeight();
                    bottomSheetBehavior.setPeekHeight(layoutHeight);

                }
            });

        }

    }

    private void prepareListeners() {

        reviewSellerSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveReview();
            }
        });

    }

    private void saveReview() {

        // The cast drops the fraction, so 3.5 stars is sent as "3".
        final String rate = String.valueOf((int) reviewSellerRB.getRating());
        final String comment = String.valueOf(reviewSellerCommentET.getText());

        Request request = new Request("https://payment.fenradex.com/api/order-legacy/review-seller")
                .withLifecycle(this);
        request.addPostData("orderRelatedId", orderRelatedId);
        request.addPostData("orderToken", orderToken);
        request.addPostData("rate", rate);
        request.addPostData("comment", comment);
        request.execute(new Request.ResponseListener() {
                    @Override
                    public void onFail(String message, boolean internetConnectivity) {
                        // On failure the sheet stays open with its input, so the user can submit
                        // again.
                        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(JSONObject response) {

                        // The flag is set before dismissing, so onDestroy, which follows the
                        // dismissal, does not also report "onReviewClosed".
                        isReviewSaved = true;
                        getParentFragmentManager().setFragmentResult("onReviewCompleted", new Bundle());
                        dismissAllowingStateLoss();

                    }
                });

    }

    @Override
    public void onDestroy() {
        // Any exit without a successful save, such as a swipe, a back press or a failed request
        // followed by closing, reports "onReviewClosed" exactly once. A configuration change
        // recreates the sheet, which stays open, so it reports nothing.
        if(!isReviewSaved && (getActivity() == null || !getActivity().isChangingConfigurations())) getParentFragmentManager().setFragmentResult("onReviewClosed", new Bundle());
        super.onDestroy();
    }

    private void setupView() {

        reviewSellerAvatarIV = getDialog().findViewById(R.id.reviewSellerAvatarIV);

        // Loading through the application instance ties the image request to the application
        // rather than to this fragment's lifecycle.
        Glide.with(FenradexApplication.getInstance())
                .load(profileImageUrl)
                .into(reviewSellerAvatarIV);

        reviewSellerUsernameTV = getDialog().findViewById(R.id.reviewSellerUsernameTV);
        reviewSellerUsernameTV.setText(username);

        reviewSellerRB = getDialog().findViewById(R.id.reviewSellerRB);
        reviewSellerSubmitBtn = getDialog().findViewById(R.id.reviewSellerSubmitBtn);

        reviewSellerCommentET = getDialog().findViewById(R.id.reviewSellerCommentET);

        final NestedScrollView scrollView = getDialog().findViewById(R.id.reviewSellerSV);

        reviewSellerCommentET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if(hasFocus) {

                    // Each time the comment field gains focus, the scroll view is moved to its
                    // bottom after 666 ms. new Handler() posts to the calling thread's looper,
                    // here the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                        }
                    }, 666);
                }

            }
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The style must be set before the dialog is created, which happens after onCreate, or the
        // theme is not applied.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);

        Bundle args = getArguments();

        // Arguments are required; without them getArguments() is null and this throws, and any
        // missing key yields null.
        orderRelatedId = args.getString("orderRelatedId");
        orderToken = args.getString("orderToken");
        profileImageUrl = args.getString("profileImageUrl");
        username = args.getString("username");

    }

}
