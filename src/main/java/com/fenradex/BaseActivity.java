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
   * These stay null until initViews finds them, and stay null for layouts that lack these ids.
   */
  private View progressPane;
  private View errorPane;
  private TextView errorText;
  private Button retryButton;
  private String lastError = null;

  // Handles system insets (status bar, nav bar, IME) and adjusts padding accordingly
  private void handleEdgeToEdgeInsets() {
    EdgeToEdge.enable(this);
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

    ViewCompat.setOnApplyWindowInsetsListener(
        findViewById(android.R.id.content),
        (v, insets) -> {
          // Asking for system bars and IME together gives the larger inset on each side. For
          // example, a 48 px nav bar with a 300 px keyboard open gives 300 px bottom padding.
          Insets in = insets
              .getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
          v.setPadding(in.left, in.top, in.right, in.bottom);
          // Consumed insets are not passed on to child views, so nested views do not pad a second
          // time.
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
    insetsController.setAppearanceLightStatusBars(useDarkIcons);
  }

  /**
   * The progress pane is always hidden here. The error pane is shown with lastError when one is
   * stored, and hidden otherwise.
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

  public Button getRetryButton() {
    return retryButton;
  }

  // Binds the shared progress/error views; layouts without them are ignored
  public void initViews() {
    // Any exception aborts binding silently. Fields assigned before the failure keep their values.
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
   * Removes the padding listener so a subclass can handle insets itself. Padding already applied
   * is not reset.
   */
  public void clearInsetsListener() {
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The listener sits on the content frame, so it also applies to layouts that subclasses set
    // after this call.
    handleEdgeToEdgeInsets();
    setStatusBarColor();
  }
}
