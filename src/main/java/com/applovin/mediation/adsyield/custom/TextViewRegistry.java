/*
 * Keeps up to two TextView references in one lazily created, process-wide instance, held weakly so
 * a registered view can still be garbage-collected; the getters return null once a view is
 * collected or if it was never set.
 */
package com.applovin.mediation.adsyield.custom;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TextViewRegistry {

    public static volatile TextViewRegistry instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static TextViewRegistry getInstance() {
        if (instance == null) {
            synchronized (TextViewRegistry.class) {
                if (instance == null) {
                    instance = new TextViewRegistry();
                }
            }
        }
        return instance;
    }

    public WeakReference<TextView> firstView;
    public WeakReference<TextView> secondView;

    public TextView getFirstView() {
        return firstView != null ? firstView.get() : null;
    }

    public TextView getSecondView() {
        return secondView != null ? secondView.get() : null;
    }

    public void setFirstView(TextView view) {
        // A null argument is ignored, so the view registered earlier stays in place rather than
        // being cleared.
        if (view != null) firstView = new WeakReference<>(view);
    }

    public void setSecondView(TextView view) {
        if (view != null) secondView = new WeakReference<>(view);
    }

}
