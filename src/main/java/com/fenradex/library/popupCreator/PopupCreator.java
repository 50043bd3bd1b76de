/*
 * Shows an inflated layout as a popup overlay above the activity's content view, backed by a
 * Fragment so that the back stack can dismiss it. Callers set options through the setters, call
 * with() to bind the activity and its android.R.id.content root, then call show(). show() wraps
 * the content in a padded holder and adds a full-screen tagged frame with a tinted, fading
 * background straight to the root. It then commits a replace transaction whose view is a prebuilt,
 * sliding layout holding the content. onStart passes that layout to the listener, and onDestroy
 * takes the background frame out of the root again.
 */
package com.fenradex.library.popupCreator;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenradex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The view is built before the fragment is attached, so onCreateView only hands back what show()
 * prepared.
 */
public class PopupCreator extends Fragment {

    /**
     * Set by with() or close(Activity); convertDP reads it, so with() must run before
     * setPopUpWidth() or show().
     */
    private Activity activity;
    /**
     * The background frame is added to this view directly, and its id is the container for the
     * replace transaction.
     */
    private FrameLayout rootView;

    private PopupCreatorListener popupCreatorListener;
    /**
     * Both values are in dp and are converted to pixels only when the content holder is built.
     */
    private int contentHolderRadius = 0;
    private int contentHolderPadding = 0;
    /**
     * Applied with setAlpha to the background layer; the default 0.5 leaves it half see-through.
     */
    private float background_alpha = 0.5f;
    /**
     * A color resource id, not a color value, because it goes to setBackgroundResource.
     */
    private int backgroundColor = R.color.black;
    /**
     * In pixels once set through setPopUpWidth; the default is the MATCH_PARENT layout constant
     * and is used unconverted.
     */
    private int popUpWidth = LinearLayout.LayoutParams.MATCH_PARENT;
    private int mGravity = Gravity.CENTER;
    private Boolean autoRoundedContentHolder = false;
    private Boolean closeOnOutsideClick = false;
    /**
     * When true, show() adds the transaction to the back stack and close() pops it.
     */
    private Boolean backStack = true;

    /**
     * Inflated by show(), so setContent() must be called first.
     */
    private int layoutResource;
    /**
     * Looked up inside the inflated content; if no view carries this id, no close handler is
     * attached.
     */
    private int closeButtonResource;
    /**
     * Vertical layout returned as the fragment's view; it holds the content and carries the
     * slide-in animation.
     */
    private LinearLayout fragmentLayout;
    private LinearLayout backgroundLayout;
    /**
     * Full-screen frame tagged "popup" that holds only the background layer. While it is in the
     * root, show() refuses a second popup, and its clicks count as outside clicks.
     */
    private FrameLayout fragmentHolder;
    private LinearLayout content;

    /**
     * The margin is a fixed 10 dp above and below. For example, padding 8 at density 2.0 gives 16
     * px on every side. The white rounded background with a 2 px white stroke appears only after
     * setAutoRoundedContentHolder() is called.
     */
    private LinearLayout createContentHolder() {
        int padding = convertDP(contentHolderPadding);
        int margin = convertDP(10);
        LinearLayout contentHolder = new LinearLayout(this.activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(popUpWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0 , margin, 0, margin);
        contentHolder.setPadding(padding, padding, padding, padding);
        if (autoRoundedContentHolder) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.WHITE);
            gradientDrawable.setCornerRadius(convertDP(contentHolderRadius));
            gradientDrawable.setStroke(2, Color.WHITE);
            contentHolder.setBackgroundDrawable(gradientDrawable);
        }
        contentHolder.setLayoutParams(params);
        // Swallows clicks so they don't reach the outside-click handler
        contentHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return contentHolder;
    }

    /**
     * Turns on the white rounded background; it takes effect on the next show().
     */
    public void setAutoRoundedContentHolder(int radiusInDp, int paddingInDp) {
        this.autoRoundedContentHolder = true;
        this.contentHolderRadius = radiusInDp;
        this.contentHolderPadding = paddingInDp;
    }

    /**
     * Expected from 0 (invisible) to 1 (opaque); it is read when the background is built, so set
     * it before show().
     */
    public void setBackgroundAlpha(float f) {
        this.background_alpha = f;
    }

    public void setBackgroundColor(int resource) {
        this.backgroundColor = resource;
    }

    /**
     * A view id inside the content layout; the click handler is bound during show(), after the
     * content is inflated.
     */
    public void setCloseButton(int resource) {
        this.closeButtonResource = resource;
    }

    /**
     * Read by the frame's click listener at click time, so a change after show() still takes
     * effect.
     */
    public void setCloseOnOutsideClick(boolean b) {
        this.closeOnOutsideClick = b;
    }

    public void setContent(int layoutResource) {
        this.layoutResource = layoutResource;
    }

    /**
     * One of the Gravity constants below, applied to the fragment layout to place the content
     * within it.
     */
    public void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    /**
     * Converted at once, so with() must already have run; for example, 300 at density 2.0 is
     * stored as 600 px.
     */
    public void setPopUpWidth(int width) {
        this.popUpWidth = convertDP(width);
    }

    public void setPopupCreatorListener(PopupCreatorListener popupCreatorListener) {
        this.popupCreatorListener = popupCreatorListener;
    }

    /**
     * The cast truncates toward zero: 3 dp at density 1.5 gives 4.5 and returns 4.
     */
    private int convertDP(int sizeInDp) {
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) ((float) sizeInDp * scale);
    }

    private void createFragmentHolder() {
        fragmentHolder = new FrameLayout(this.activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        fragmentHolder.setLayoutParams(params);
        fragmentHolder.setTag("popup");
        fragmentHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside clicks go through the activity's back press, so the popup leaves the
                // same way as with the back key.
                if (getCloseOnOutsideClick(PopupCreator.this)) {
                    PopupCreator.activityOf(PopupCreator.this).onBackPressed();
                }
            }
        });
        // The background must exist before it is added as the frame's only child.
        backgroundCreator();
        fragmentHolder.addView(backgroundLayout);
    }

    /**
     * The layout slides up from 150 px below over 300 ms. It has 25 dp padding at the sides and
     * bottom and 40 dp at the top.
     */
    private void createFragmentLayout() {
        fragmentLayout = new LinearLayout(this.activity);
        fragmentLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        fragmentLayout.setLayoutParams(params);
        // Cubic Bezier control points give a fast start and slow end to the slide.
        Interpolator interpolator = PathInterpolatorCompat.create(0.075f, 0.82f, 0.165f, 1f);
        Animation animation = new TranslateAnimation(0, 0, 150, 0);
        animation.setInterpolator(interpolator);
        animation.setDuration(300);
        fragmentLayout.setAnimation(animation);
        int dp25 = convertDP(25);
        fragmentLayout.setPadding(dp25, convertDP(40), dp25, dp25);
        fragmentLayout.setGravity(mGravity);
        fragmentLayout.setBackgroundResource(R.color.transparent);
    }

    /**
     * Full-size layer tinted with the chosen color resource. It fades in over 150 ms, and
     * setFillAfter keeps the end state of the fade.
     */
    private void backgroundCreator() {
        backgroundLayout = new LinearLayout(this.activity);
        backgroundLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        backgroundLayout.setBackgroundResource(backgroundColor);
        backgroundLayout.setAlpha(background_alpha);
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(150);
        fadeIn.setFillAfter(true);
        backgroundLayout.setAnimation(fadeIn);
    }

    /**
     * Must run after show() has assigned content, since the lookup searches only the wrapped popup
     * content.
     */
    private void initCloseButton() {
        View close_button = content.findViewById(closeButtonResource);
        if (close_button == null) {
            return;
        }
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    /**
     * Loops over a copy because the live list is edited inside the loop. Each visible fragment of
     * the activity is removed in its own transaction, and one back-stack pop follows each removal
     * when backStack is true. Any exception is swallowed, including the cast failing when the
     * activity is not a FragmentActivity.
     */
    public void close() {
        if (activity != null) {
            try {
                FragmentManager fragmentManager = ((FragmentActivity)activity).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction;
                List<Fragment> fragments = fragmentManager.getFragments();
                if (fragments != null) {
                    for (Fragment fragment : new ArrayList<>(fragments)) {
                        if (fragment != null && fragment.isVisible()) {
                            fragmentTransaction = fragmentManager.beginTransaction();
                            fragments.remove(fragment);
                            fragmentTransaction.remove(fragment);
                            fragmentTransaction.commit();
                            if (backStack) {
                                fragmentManager.popBackStack();
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Rebinds only the activity, not rootView, before closing.
     */
    public void close(Activity activity) {
        this.activity = activity;
        close();
    }

    /**
     * Mirrors the platform gravity values for use with setGravity().
     */
    public static class Gravity {
        public static int CENTER = android.view.Gravity.CENTER;
        public static int BOTTOM = android.view.Gravity.BOTTOM;
        public static int TOP = android.view.Gravity.TOP;
    }

    /**
     * Receives the fragment layout from onStart, so it can find views inside the shown content.
     */
    public interface PopupCreatorListener {
        public void onPopupReady(View popupLayout);
    }

    /**
     * Must be called before show(), since both show() and close() read the flag.
     */
    public void disableBackStack() {
        this.backStack = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return this.fragmentLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Removes the background frame along with the fragment; exceptions are ignored, such
            // as rootView being null if show() never ran.
            rootView.removeView(fragmentHolder);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (popupCreatorListener != null) {
            // onStart runs on every start of the fragment, so the listener can fire more than
            // once.
            this.popupCreatorListener.onPopupReady(this.fragmentLayout);
        }
    }

    /**
     * Must come before any other call that needs the activity or root view.
     */
    public void with(Activity activity) {
        this.activity = activity;
        this.rootView = activity.findViewById(android.R.id.content);
    }

    /**
     * The frame is added after the background and content are in place, making it the root's
     * newest child.
     */
    private void setup() {
        createFragmentHolder();
        createFragmentLayout();
        fragmentLayout.addView(content);
        rootView.removeView(fragmentHolder);
        rootView.addView(fragmentHolder);
    }

    /**
     * Inflates with no parent, so the root attributes of the layout file are not applied. The
     * holder is built and stored even when the tag check then stops the call.
     */
    public void show() {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View view = inflater.inflate(layoutResource, null);
        LinearLayout contentHolder =  createContentHolder();
        contentHolder.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.content = contentHolder;
        // findViewWithTag searches the whole root, so any frame tagged "popup" still attached
        // blocks this popup.
        if (rootView.findViewWithTag("popup") != null) {
            return;
        }
        setup();
        initCloseButton();
        FragmentManager fragmentManager = ((FragmentActivity) this.activity).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment's view is placed in the same root after the frame was added in setup(), so
        // it sits above the background.
        fragmentTransaction.replace(rootView.getId(), this, "popup");
        if (backStack) {
            fragmentTransaction.addToBackStack(null);
        }
        try {
            fragmentTransaction.commit();
        } catch (Exception ignored) {
            // The fragment was not added, so the holder added in setup() is removed again.
            rootView.removeView(fragmentHolder);
        }
    }

    /**
     * Static accessor the outside-click listener uses to reach this popup's activity.
     */
    public static Activity activityOf(PopupCreator popupCreator) {
        return popupCreator.activity;
    }

    /**
     * Static accessor the outside-click listener uses to read the flag on each click.
     */
    public static Boolean getCloseOnOutsideClick(PopupCreator popupCreator) {
        return popupCreator.closeOnOutsideClick;
    }
}
