/*
 * Startup screen that shows background art, starts the ad SDK, tracking and the advertising id
 * lookup, and keeps a locally cached copy of explore data fresh. onCreate runs these steps in
 * order, and handleLocalDataSync decides whether a LocalExploreDataRequest is needed. The request
 * layer calls back into this activity, which either stores the result with its timestamp or shows
 * an error with a retry button. The request field holds the last request sent, so the retry click
 * can send it again. A force-update response either blocks the app with a dialog that cannot be
 * cancelled and points to the store listing, or falls through to the same data sync.
 */
package com.fenradex.others.ui.welcome;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;
import admost.sdk.listener.AdMostInitListener;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.controller.welcome.Welcome;
import com.fenradex.library.trackingManagers.TrackingEventManager;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.inits.CheckForceUpdateRespModel;
import com.fenradex.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.service.CheckForceUpdateRequest;
import com.fenradex.service.LocalExploreDataRequest;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;

/**
 * Hilt generates Hilt_SplashActivity as the superclass for this entry point. Implementing both
 * request listeners lets the request layer report back here, and the click listener handles retry.
 */
@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity implements CheckForceUpdateRequest.Listener,
        View.OnClickListener,
        LocalExploreDataRequest.Listener{

    /**
     * Last request sent, which onClick resends on retry. It stays null when the cached data is
     * still fresh, so retry then does nothing.
     */
    private Request       request;

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Runs after setContentView because it looks up the image views in that layout.
        loadBackgroundImages();

        initViews();
        getRetryButton().setOnClickListener(this);

        initAdMost();

        // Sends the explore data request only when the cache is missing or stale; see
        // handleLocalDataSync.
        handleLocalDataSync();


        // Looks up the advertising id off the main thread. The application context is passed so
        // the task does not keep this activity alive.
        new GetGoogleAdvertisingId(getApplicationContext()).execute();

        // Tracking is configured with the application and the stored user id, then launched.
        TrackingEventManager.INSTANCE.setup(FenradexApplication.getInstance(), PerstntSharedPref.getUserId());
        TrackingEventManager.INSTANCE.launch();

        Welcome welcome = new Welcome();
        welcome.setContext(this);
        welcome.initialize();
    }

    /**
     * With nothing cached, sets the notification count to 1 and fetches. With a cache stamp older
     * than 604800000 ms (7 × 24 × 3600 × 1000), refetches. Otherwise sends nothing. Example: a
     * stamp 8 days old gives a difference of 691200000, which is above the limit, so a request
     * goes out.
     */
    private void handleLocalDataSync(){

        java.util.Calendar calendar = Calendar.getInstance();
        // Epoch milliseconds, the same unit as the stamp written in
        // localExploreDataRequestSuccess.
        long currentTime = calendar.getTime().getTime();

        if(PerstntSharedPref.getLocalExploreData() == null){

            PerstntSharedPref.setNotificationCount(1);
            LocalExploreDataRequest localExploreDataRequest = new LocalExploreDataRequest(this);
            request = localExploreDataRequest;
            sendRequest(request);
        }else if(currentTime - PerstntSharedPref.getLocalExploreDataTime() > 604800000L) {
            // refresh cached data older than one week
            LocalExploreDataRequest localExploreDataRequest = new LocalExploreDataRequest(this);
            request = localExploreDataRequest;
            sendRequest(request);
        }

    }

    /**
     * When forceUpdate is true, shows a dialog that cannot be cancelled, so the store is the only
     * way forward; when it is false, continues to the explore data sync. A failed response shows
     * the server's error text and a null one the general message, with loading hidden in both
     * cases.
     */
    @Override
    public void checkForceUpdateRequestSuccess(ResponseModel<CheckForceUpdateRespModel> response) {

        if (response != null) {
            if (response.success) {
                // Assumes data is present whenever success is true.
                if(response.data.forceUpdate){
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.force_update_title))
                            .setMessage(getResources().getString(R.string.force_update_content))
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                    try {
                                        // Tries the store app first; if no activity handles market
                                        // URIs, falls back to the web listing.
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id=" + appPackageName)));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }
                                }
                            })
                            .show();
                }else{

                    handleLocalDataSync();
                }
            }
            else {
                setLastError(response.error.text);
                syncErrorAndLoadingViews(false);
            }
        }
        else {
            setLastError(getString(R.string.general_error_message));
            syncErrorAndLoadingViews(false);
        }
    }

    @Override
    public void onClick(View v) {

        // Acts only on the retry button and only once a request exists. It clears the last error
        // and hides loading before resending.
        if (v == getRetryButton() && request != null) {

            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        }
    }

    /**
     * Stores the payload as JSON together with the time it arrived, which handleLocalDataSync
     * compares against on later launches.
     */
    @Override
    public void localExploreDataRequestSuccess(ResponseModel<LocalExploreDataRespModel> response) {

        java.util.Calendar calendar = Calendar.getInstance();

        long currentTime = calendar.getTime().getTime();

        if (response != null) {
            if (response.success) {

                PerstntSharedPref.setLocalExploreData(new GsonHelper().Create().toJson(response.data));
                // Written after the data, in epoch milliseconds.
                PerstntSharedPref.setLocalExploreDataTime(currentTime);
            }
            else {
                setLastError(response.error.text);
                syncErrorAndLoadingViews(false);
            }
        }
        else {
            setLastError(getString(R.string.general_error_message));
            syncErrorAndLoadingViews(false);
        }
    }

    /**
     * Both init callbacks are empty, so neither success nor failure changes the splash flow.
     */
    public void initAdMost(){
        // No app id in the source: a placeholder, as RewardedPromotionsActivity's zone id.
        AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(this, "YOUR_ADMOST_APP_ID");

        AdMost.getInstance().init(builder.build(), new AdMostInitListener() {
            @Override
            public void onInitCompleted() {
            }

            @Override
            public void onInitFailed(int i) {
            }
        });
    }

    /**
     * Glide is bound to the application instance, not the activity, so these loads follow the
     * application's lifecycle; each drawable cross-fades in.
     */
    public void loadBackgroundImages(){

        ImageView  leftImageView = (ImageView) findViewById(R.id.leftImage);
        ImageView  rightImageView = (ImageView) findViewById(R.id.rightImage);

        Glide.with(FenradexApplication.getInstance()).load(Integer.valueOf(R.drawable.splash_background_left))
                .transition(DrawableTransitionOptions.withCrossFade()).into(leftImageView);
        Glide.with(FenradexApplication.getInstance()).load(Integer.valueOf(R.drawable.splash_background_right))
                .transition(DrawableTransitionOptions.withCrossFade()).into(rightImageView);
    }


    /* GetGoogleAdvertisingId */

    private static class GetGoogleAdvertisingId extends AsyncTask<Void, Void, String> {

        /**
         * Weak so the context can be collected while the lookup runs; get() may then return null.
         */
        private WeakReference<Context> context;

        public GetGoogleAdvertisingId(final Context context) {
            this.context = new WeakReference<>(context);
        }

        /**
         * Returns the advertising id, or null when the lookup throws one of the caught exceptions.
         * In that case adInfo stays null, the NullPointerException from getId is caught, and null
         * reaches onPostExecute.
         */
        @Override
        protected String doInBackground(Void... params) {

            AdvertisingIdClient.Info   adInfo = null;
            String id     = null;

            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.get());

            } catch (final GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            }
            catch (final GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }
            catch (final IOException e) {
                e.printStackTrace();
            }

            try {
                id = adInfo.getId();
            }
            catch (final NullPointerException e) {
                e.printStackTrace();
            }

            return id;
        }

        /**
         * Runs on the main thread and stores the id, which may be null.
         */
        @Override
        protected void onPostExecute(final String id) {
            PerstntSharedPref.setGoogleAdid(id);
        }
    }
}
