/*
 * Base for the app's activities, with two jobs. On create, after super.onCreate, it turns on
 * edge-to-edge drawing, pads the content view by the system bar and keyboard insets, and clears
 * the status bar behind dark icons. It also drives a shared progress pane and error pane:
 * initViews binds them after the layout is set, sendRequest shows or hides progress while queueing
 * a Volley request, and requestFail stores a message that the next sync shows in the error pane.
 * lastError persists between calls, so a shown error stays visible until setLastError(null) and
 * another sync.
 */
package com.fenradex;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.fenradex.service.AnnouncementRequest;
import com.fenradex.service.BasketCountRequest;
import com.fenradex.service.DeletePhotoRequest;
import com.fenradex.service.FollowRequest;
import com.fenradex.service.ProfileMyRequest;
import com.fenradex.util.ConnectionUtil;
import com.fenradex.util.GsonHelper;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * BaseActivity provides edge-to-edge UI support for all descendant activities.
 *
 * <p>Responsibilities:
 * <ul>
 *   <li>Enables edge-to-edge UI layout</li>
 *   <li>Applies dynamic padding to avoid system bar overlap (status bar, navigation bar, and IME)</li>
 *   <li>Makes the status bar transparent with dark icons</li>
 * </ul>
 * </p>
 */
@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {

  /**
   * The four views stay null until initViews finds them in the current layout. findViewById gives
   * null for any id the layout lacks.
   */
  private View progressPane;
  private View errorPane;
  private TextView errorText;
  private Button retryButton;
  /**
   * Null means no error. A non-null value is shown in errorText on every sync.
   */
  private String lastError = null;

  // Handles system insets (status bar, nav bar, IME) and adjusts padding accordingly
  private void handleEdgeToEdgeInsets() {
    EdgeToEdge.enable(this);
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

    // Content view padding equals the union of status bar, navigation bar and keyboard insets,
    // taking the larger value on each side. Example: navigation bar bottom 48 and open keyboard
    // 300 give bottom padding 300. Returning CONSUMED stops the children from receiving the
    // insets, so they are not padded a second time.
    ViewCompat.setOnApplyWindowInsetsListener(
        findViewById(android.R.id.content),
        (v, insets) -> {
          Insets in = insets
              .getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
          v.setPadding(in.left, in.top, in.right, in.bottom);
          return WindowInsetsCompat.CONSUMED;
        }
    );
  }

  // Sets a transparent status bar and always uses dark status bar icons
  private void setStatusBarColor() {
    Window window = getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));

    WindowInsetsControllerCompat insetsController =
        WindowCompat.getInsetsController(window, window.getDecorView());
    boolean useDarkIcons = true;
    // true asks for light-status-bar appearance, meaning dark icons that stay readable over the
    // transparent bar and light content.
    insetsController.setAppearanceLightStatusBars(useDarkIcons);
  }

  /**
   * Used only by initViews. It differs from the public overload in two ways: progress is always
   * hidden, and exceptions are not caught here, so a layout without progressPane throws into
   * initViews' catch.
   */
  private void syncErrorAndLoadingViews() {
    if (lastError != null) {
      errorPane.setVisibility(View.VISIBLE);
      errorText.setText(lastError);
    } else if (errorPane != null) {
      errorPane.setVisibility(View.GONE);
    }
    progressPane.setVisibility(View.GONE);
  }

  /**
   * Sets the error pane from lastError and shows progress only when asked. Any exception, such as
   * from views the layout lacks, is printed and swallowed, so callers may call this on any screen.
   */
  public void syncErrorAndLoadingViews(boolean showProgress) {
    try {
      if (lastError != null) {
        errorPane.setVisibility(View.VISIBLE);
        errorText.setText(lastError);
      } else {
        if (errorPane != null) {
          errorPane.setVisibility(View.GONE);
        }
      }
      progressPane.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setLastError(String e) {
    this.lastError = e;
  }

  public <T> void sendRequest(com.android.volley.Request<T> request) {
    // 15 s first timeout with one retry. Volley adds timeout × multiplier after a failure, so a
    // multiplier of 1 gives the retry 30 s.
    request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));

    // These five request types run without the progress pane. Every other request shows it until
    // requestFail or the caller syncs again.
    if (request instanceof ProfileMyRequest || request instanceof FollowRequest
        || request instanceof AnnouncementRequest || request instanceof DeletePhotoRequest
        || request instanceof BasketCountRequest) {
      syncErrorAndLoadingViews(false);
    } else {
      syncErrorAndLoadingViews(true);
    }

    // Every request goes to the single app-wide queue. Its response and error listeners are the
    // request's own.
    FenradexApplication.getInstance().getRequestQueue().add(request);
  }

  /**
   * Picks the message by connectivity: offline gives the no-internet text, and anything else gives
   * the general error. It then hides progress and shows the error pane.
   */
  public void requestFail(VolleyError error) {
    try {
      Gson gson = new GsonHelper().Create();
      String strError = gson.toJson(error);
      if (!ConnectionUtil.isNetworkAvailable(this)) {
        setLastError(getString(R.string.error_no_internet_connection));
      } else {
        setLastError(getString(R.string.general_error_message));
      }
      syncErrorAndLoadingViews(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public Button getRetryButton() {
    return retryButton;
  }

  // Binds the shared progress/error views; layouts without them are ignored
  public void initViews() {
    try {
      progressPane = findViewById(R.id.progressPane);
      errorPane = findViewById(R.id.errorPane);
      errorText = findViewById(R.id.errorText);
      retryButton = findViewById(R.id.retryButton);
      syncErrorAndLoadingViews();
    } catch (Exception ignored) {
    }
  }

  /**
   * Removes the padding listener. Padding already applied stays until something else changes it.
   */
  public void clearInsetsListener() {
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate runs first, so injection from the context-available listener and Hilt's
    // saved-state setup happen before the window is changed.
    handleEdgeToEdgeInsets();
    setStatusBarColor();
  }
}
