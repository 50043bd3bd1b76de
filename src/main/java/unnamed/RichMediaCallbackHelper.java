/*
 * Static methods mirroring RichMediaAdContentView.Callback events: content loaded, ready and
 * shown, errors, closing, messages, expanding and collapsing, JavaScript events, visibility,
 * resizing, view attach and detach, and web view readiness. Every method takes the callback first
 * and has an empty body, so calling any of them leaves the callback, views and strings untouched.
 */
package unnamed;

import android.view.View;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public abstract class RichMediaCallbackHelper {

    public static void onContentLoaded(RichMediaAdContentView.Callback callback, RichMediaAdContentView contentView) {

    }

    public static void onContentReady(RichMediaAdContentView.Callback callback, RichMediaAdContentView contentView) {

    }

    public static void onContentShown(RichMediaAdContentView.Callback callback, RichMediaAdContentView contentView) {

    }

    /**
     * Both strings go straight into an empty body, so null for either causes no exception here.
     */
    public static void onErrorOccurred(RichMediaAdContentView.Callback callback, String callToAction, String message) {

    }

    public static void onClosed(RichMediaAdContentView.Callback callback, RichMediaAdContentView contentView) {

    }

    public static void onMessage(RichMediaAdContentView.Callback callback, RichMediaAdContentView contentView, String message) {

    }

    public static void onExpanded(RichMediaAdContentView.Callback callback, RichMediaAdContentView contentView) {

    }

    public static void onCollapsed(RichMediaAdContentView.Callback callback, RichMediaAdContentView contentView) {

    }

    public static void onJavaScriptEvent(RichMediaAdContentView.Callback callback, RichMediaAdContentView contentView, String payload) {

    }

    /**
     * isVisible is a boxed Boolean, and since the body never unboxes it, null raises no
     * NullPointerException.
     */
    public static void onVisibilityChanged(RichMediaAdContentView.Callback callback, Boolean isVisible) {

    }

    public static void onResized(RichMediaAdContentView.Callback callback, RichMediaAdContentView contentView) {

    }

    public static void onViewAttached(RichMediaAdContentView.Callback callback, View v) {

    }

    public static void onViewDetached(RichMediaAdContentView.Callback callback, View v) {

    }

    public static void onWebViewReady(RichMediaAdContentView.Callback callback, RichMediaWebView webView) {

    }


}
