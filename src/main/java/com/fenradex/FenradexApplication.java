/*
 * Process-wide application object. onCreate runs superclass injection, registers itself and two
 * injected observers for activity callbacks, and starts Firebase, analytics, the Facebook SDK,
 * config and logging. It also refreshes cached explore data when that data is missing or a week
 * old, and reads the advertising id off the main thread. Other classes reach shared state through
 * the static getInstance: a lazily built Volley queue and image loader, the current activity held
 * weakly, picked product photos, a few flags, and a foreground flag that a pause timer and a
 * resume cancel keep up to date.
 */
package com.fenradex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.format.DateUtils;
import android.util.LruCache;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.fenradex.controller.inAppMessage.InAppMessageLifecycleObserver;
import com.fenradex.library.analytics.AnalyticsManager;
import com.fenradex.library.configManager.FenradexConfigManager;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.Request;
import com.fenradex.library.pushNotification.PushNotificationLifecycleObserver;
import com.fenradex.model.entity.CameraPhotoModel;
import com.fenradex.model.wishlist.WishlistCountManager;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.exceptions.MissingAdvertisingIdException;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.FirebaseApp;

import dagger.hilt.android.HiltAndroidApp;

import io.sentry.android.core.performance.AppStartMetrics;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONObject;

@HiltAndroidApp
public class FenradexApplication extends Hilt_FenradexApplication implements Application.ActivityLifecycleCallbacks {

  /**
   * Reads the advertising id on a background thread and stores it in preferences on the main
   * thread. When Play services is missing, needs repair, or an IO error occurs, the error is
   * logged and null is stored. The context is held weakly so a pending task does not keep it
   * alive.
   */
  public static class GetGoogleAdvertisingId extends AsyncTask<Void, Void, String> {

    private WeakReference<Context> context;

    public GetGoogleAdvertisingId(final Context context) {
      this.context = new WeakReference<>(context);
    }

    @Override
    public String doInBackground(Void... params) {
      AdvertisingIdClient.Info adInfo = null;
      try {
        adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.get());
      } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException e) {
        FenradexLogger.INSTANCE.capture(new MissingAdvertisingIdException(e));
      }
      return adInfo != null ? adInfo.getId() : null;
    }

    @Override
    public void onPostExecute(String id) {
      PerstntSharedPref.setGoogleAdid(id);
    }
  }

  /**
   * Memory cache behind getImageLoader, sized in bytes: at most an eighth of the heap is held in
   * bitmaps, and the least recently used ones are dropped first.
   */
  private static class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    BitmapLruCache() {
      // Max size is in bytes because sizeOf returns bytes. Example: a maxMemory of 268,435,456
      // gives 33,554,432. The min with Integer.MAX_VALUE keeps the cast from overflowing on very
      // large heaps.
      super((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE));
    }

    @Override
    protected int sizeOf(String url, Bitmap bitmap) {
      // A 1000×1000 ARGB_8888 bitmap counts as 4,000,000 toward the limit.
      return bitmap.getByteCount();
    }

    @Override
    public Bitmap getBitmap(String url) {
      return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
      put(url, bitmap);
    }
  }

  /**
   * How long after an activity pauses the next one has to resume before the app counts as gone to
   * the background.
   */
  private static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;

  /**
   * Held weakly so a finished activity can be collected. It is set on start and on resume, and
   * cleared on destroy only when it is the same activity.
   */
  private WeakReference<Activity> currentActivityRef = null;
  /**
   * Set in onCreate, so getInstance returns null before then.
   */
  private static FenradexApplication mInstance;
  private RequestQueue requestQueue;
  private ImageLoader imageLoader;
  private Timer activityTransitionTimer;

  public WishlistCountManager wishlistCountManager;

  /**
   * The photos picked for a new product, keyed by slot "1" to "4".
   */
  public Map<String, CameraPhotoModel> photos = new HashMap<>();

  /**
   * Set when a product was saved, so the profile reloads its product list once.
   */
  public boolean productsUpdateRequired;

  /**
   * The orders web view address from the last notification feed; null until one arrives.
   */
  public String ordersWebviewUrl;

  /**
   * False at start and once the transition timer has run out; the timer thread writes it, so it
   * is volatile.
   */
  public volatile boolean isForground;

  @Inject
  public InAppMessageLifecycleObserver inAppMessageLifecycleObserver;

  @Inject
  public PushNotificationLifecycleObserver pushNotificationLifecycleObserver;

  public static synchronized FenradexApplication getInstance() {
    return mInstance;
  }

  @Deprecated
  private void handleLocalDataSync() {
    final Date currentTime = Calendar.getInstance().getTime();
    if (PerstntSharedPref.getLocalExploreData() == null) {
      PerstntSharedPref.setNotificationCount(1);
      makeLocalExploreDataRequest();
    } else if (currentTime.getTime() - PerstntSharedPref.getLocalExploreDataTime() > DateUtils.WEEK_IN_MILLIS) {
      makeLocalExploreDataRequest();
    }
  }

  private void makeLocalExploreDataRequest() {
    final Request request = new Request("https://api.shop.example/V1.1/options/general");
    // Time and data are stored only on success. A failure shows a toast and leaves the old
    // timestamp, so the next start tries again.
    request.execute(new Request.ResponseListener() {
      @Override
      public void onFail(String errorMessage, boolean internetConnectivity) {
        Toast.makeText(FenradexApplication.this, errorMessage, Toast.LENGTH_LONG).show();
      }

      @Override
      public void onSuccess(JSONObject response) {
        final Date currentTime = Calendar.getInstance().getTime();
        PerstntSharedPref.setLocalExploreDataTime(currentTime.getTime());
        PerstntSharedPref.setLocalExploreData(response.toString());
      }
    });
  }

  /**
   * Runs after super.onCreate has injected the two observers, so neither is null here. They are
   * registered after this class, and each one receives every activity callback.
   */
  private void registerActivityLifecycleCallbacks() {
    registerActivityLifecycleCallbacks(this);
    registerActivityLifecycleCallbacks(inAppMessageLifecycleObserver);
    registerActivityLifecycleCallbacks(pushNotificationLifecycleObserver);
  }

  private void setupFirebaseEventInit() {
  }

  /**
   * Returns null when no activity is held, it was collected, or it is finishing.
   */
  public Activity getCurrentActivity() {
    if (currentActivityRef == null) return null;
    Activity activity = currentActivityRef.get();
    if (activity == null || activity.isFinishing()) {
      return null;
    }
    return activity;
  }

  /**
   * Built once on the app's request queue, so every NetworkImageView shares one bitmap cache.
   */
  public synchronized ImageLoader getImageLoader() {
    if (imageLoader == null) {
      imageLoader = new ImageLoader(getRequestQueue(), new BitmapLruCache());
    }
    return imageLoader;
  }

  @Nullable
  public File getOutputMediaFile() {
    // createTempFile adds random characters after the prefix, so two calls in the same second get
    // different names. If getExternalFilesDir gives null, Java places the file in the default temp
    // directory. Returns null only on IOException.
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    try {
      return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg"
          , getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    } catch (IOException ex) {
      return null;
    }
  }

  /**
   * Synchronized and lazy, so all threads share one queue. It is built on the application context,
   * so no activity is held by it.
   */
  public synchronized RequestQueue getRequestQueue() {
    if (requestQueue == null) {
      requestQueue = Volley.newRequestQueue(getApplicationContext());
    }
    return requestQueue;
  }

  public void onActivityCreated(@NonNull final Activity activity, @Nullable Bundle savedInstanceState) {
  }

  public void onActivityDestroyed(@NonNull final Activity activity) {
    // The compare matters because the next activity usually starts and resumes before the previous
    // one is destroyed, and clearing unconditionally would drop the newer one.
    if (currentActivityRef != null && currentActivityRef.get() == activity) {
      currentActivityRef = null;
    }
  }

  public void onActivityPaused(@NonNull final Activity activity) {
  }

  public void onActivityResumed(@NonNull final Activity activity) {
    currentActivityRef = new WeakReference<>(activity);
  }

  public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
  }

  public void onActivityStarted(@NonNull final Activity activity) {
    currentActivityRef = new WeakReference<>(activity);
  }

  public void onActivityStopped(@NonNull final Activity activity) {
  }

  @Override
  public void onCreate() {
    AppStartMetrics.onApplicationCreate(this);
    // The superclass onCreate performs Hilt injection, which the registration on the next line
    // depends on.
    super.onCreate();
    registerActivityLifecycleCallbacks();
    FirebaseApp.initializeApp(this);
    // Assigned after callbacks and Firebase are set up. Code that calls getInstance during those
    // steps sees null.
    mInstance = this;
    // An empty builder enables no checks, so this installs a VM policy that detects nothing.
    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    AnalyticsManager.INSTANCE.initialize(new AnalyticsManager.Data(getApplicationContext()));
    FacebookSdk.sdkInitialize(getApplicationContext());
    handleLocalDataSync();
    // The lookup runs on AsyncTask's background executor. The result reaches preferences later, so
    // earlier readers of the id may see the previous value.
    new GetGoogleAdvertisingId(getApplicationContext()).execute();
    wishlistCountManager = new WishlistCountManager();
    FenradexConfigManager.INSTANCE.install();
    FenradexLogger.INSTANCE.install(getApplicationContext());
    AppStartMetrics.onApplicationPostCreate(this);
  }

  /**
   * Called when an activity pauses. Unless stopActivityTransitionTimer runs within
   * MAX_ACTIVITY_TRANSITION_TIME_MS, the app is marked as gone to the background.
   */
  public synchronized void startActivityTransitionTimer() {
    // Cancelling first keeps only one pending timer. Example: a pause at 0 s and a resume at 1.5 s
    // keep the app foreground, but a resume at 2.5 s follows a drop to background at 2 s.
    if (activityTransitionTimer != null) {
      activityTransitionTimer.cancel();
    }
    // A daemon thread, so a pending timer never keeps the process alive.
    activityTransitionTimer = new Timer(true);
    activityTransitionTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        // Runs on the timer's own thread, hence the volatile flag.
        isForground = false;
      }
    }, MAX_ACTIVITY_TRANSITION_TIME_MS);
  }

  /**
   * Called when an activity resumes: cancels a pending timer and marks the app as foreground.
   */
  public synchronized void stopActivityTransitionTimer() {
    if (activityTransitionTimer != null) {
      activityTransitionTimer.cancel();
      activityTransitionTimer = null;
    }
    isForground = true;
  }
}
