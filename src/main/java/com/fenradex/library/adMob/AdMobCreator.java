/*
 * Builds and refreshes one banner AdView inside a LinearLayout container, sizing it from the dp
 * values in an AdMobModel. The constructor caches the screen density and a Handler.
 * createAdViewContainer must run before showAd, because showAd reads the stored root view's
 * measured width. showAd reuses an AdView already tagged "adView" in the container when the ad
 * height matches the previous call; otherwise it tears that view down and builds a new one.
 * pauseAd finds the same tag to pause it.
 */
package com.fenradex.library.adMob;

import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenradex.FenradexApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMobCreator {

    /**
     * Points to the AdView from the most recent new build; the reuse path in showAd leaves it
     * unchanged.
     */
    public AdView adView;
    /**
     * Model from the last showAd call; its height decides whether an existing AdView can be
     * reused.
     */
    private AdMobModel prevAdData;
    private View rootView;
    private float scale;
    private Handler handler;

    public AdMobCreator() {
        // Density turns the model's dp values into pixels; for example, 2.0 makes a 50 dp height
        // 100 px.
        scale = FenradexApplication.getInstance().getResources().getDisplayMetrics().density;
        handler = new Handler();
    }

    public View createAdViewContainer(View rootView) {
        // showAd reads this view's measured width, so it should be laid out before showAd runs.
        this.rootView = rootView;

        return new LinearLayout(FenradexApplication.getInstance());
    }

    public void pauseAd(View view) {
        // Found by the tag that showAd sets, so this works on the container or any ancestor
        // holding it; with no match nothing happens.
        AdView adView = view.findViewWithTag("adView");
        if (adView != null) {
            adView.pause();
        }//end if

    }//end pauseAd


    public void showAd(View targetView, AdMobModel adData) {

        final AdRequest adRequest = new AdRequest.Builder().build();

        AdView existingAdView = targetView.findViewWithTag("adView");
        if (existingAdView != null) {//if ad already exist in the parentView
            // With the same height, the existing view is resumed and reloaded after a delay; with
            // a different height, it is destroyed and the container emptied so that a new view is
            // built below.
            if (prevAdData.adHeight != adData.adHeight) {//check if dimensions are same or not

                //different dims so need to create new view
                existingAdView.destroy();
                ((LinearLayout) targetView).removeAllViews();

            } else {
                existingAdView.resume();


                final AdView finalAdView = existingAdView;
                Runnable adLoader = new Runnable() {
                    @Override
                    public void run() {
                        finalAdView.loadAd(adRequest);
                    }
                };

                handler.removeCallbacks(adLoader);

                // The reload is posted 5000 ms later rather than run at once.
                handler.postDelayed(adLoader, 5000);

                prevAdData = adData;
                return;

            }

        }//end if adView already exist

        //create dimensions for new adView
        int paddingLeftPx = (int) (adData.paddingLeft * scale);
        int paddingTopPx = (int) (adData.paddingTop * scale);
        int paddingRightPx = (int) (adData.paddingRight * scale);
        int paddingBottomPx = (int) (adData.paddingBottom * scale);

        int widthPx = rootView.getMeasuredWidth();

        float adMobHeightPx = adData.adHeight * scale;
        int adMobContainerHeightPx = (int) (adMobHeightPx + paddingTopPx + paddingBottomPx);
        // The ad width is in dp: a 1080 px width at density 3.0 gives 360 dp, and minus 8 + 8 dp
        // padding leaves 344 dp.
        int adMobWidth = Math.round(widthPx / scale) - (adData.paddingLeft + adData.paddingRight);

        //create ad object
        adView = new AdView(FenradexApplication.getInstance());
        adView.setAdSize(new AdSize(adMobWidth, adData.adHeight));
        adView.setTag("adView");

        // The container height is the ad height in px plus top and bottom padding, so the ad fits
        // inside the padding.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthPx, adMobContainerHeightPx);

        targetView.setPadding(paddingLeftPx, paddingTopPx, paddingRightPx, paddingBottomPx);
        targetView.setLayoutParams(layoutParams);
        targetView.setBackgroundColor(Color.TRANSPARENT);
        ((LinearLayout) targetView).setGravity(Gravity.CENTER);//center align google ads

        adView.setAdUnitId(adData.adUnitId);

        ((LinearLayout) targetView).addView(adView);


        adView.loadAd(adRequest);

        prevAdData = adData;

    }//end showAd


}
