/*
 * Loads one AdMost banner per manager and places it in a LinearLayout container. showBanner is the
 * entry point: when no AdMostView exists, loadAdMostView creates and loads one, and its onReady
 * callback stores the ready view in adView before addBannerToContainer moves it into the
 * container. Later calls reuse the stored view. adMostView and adView are the shared state, and
 * onFail clears adMostView so the next showBanner starts a fresh load.
 */
package com.fenradex.ertugrul.library.adManager

import admost.sdk.AdMostView
import admost.sdk.listener.AdMostViewListener
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenradex.FenradexApplication
import com.google.android.gms.ads.AdView

class AdManager {
    private var adMostView: AdMostView? = null

    private var adView: View? = null
    /**
     * Pixels per dp for the current screen, used to turn dp sizes into the pixel sizes that layout
     * params need.
     */
    val scale = FenradexApplication.getInstance().resources.displayMetrics.density

    /**
     * Does nothing, and never invokes loaded, while adView is still null.
     */
    private fun addBannerToContainer(adContainer: LinearLayout, loaded: (() -> Unit)?) {
        adView?.let {
            adContainer.removeAllViews()
            (it.parent as? ViewGroup)?.removeView(it)

            adContainer.addView(it)
            loaded?.invoke()
        }
    }

    /**
     * The height is 280 dp converted to pixels, so a scale of 3.0 gives 840 px. The container is
     * built on the application context and fills its parent's width.
     */
    fun createBannerContainer(): LinearLayout {
        val linearLayout = LinearLayout(FenradexApplication.getInstance())

        val linearLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (280 * scale).toInt()
        )
        linearLayout.layoutParams = linearLayoutParams

        return linearLayout
    }

    private fun loadAdMostView(
        context: Context?,
        adModel: AdModel,
        complete: () -> Unit
    ) {

        // The context must be an Activity; the cast throws on anything else, including null.
        adMostView = AdMostView(context as Activity, adModel.zoneId, object : AdMostViewListener {
            override fun onReady(network: String?, ad: Int, view: View?) {
                // Stores the ready banner before complete() runs, because addBannerToContainer
                // reads adView.
                adView = view
                complete()
            }

            override fun onClick(network: String) {
            }

            override fun onFail(error: Int) {
                // Clearing the instance makes the next showBanner call create and load a new
                // AdMostView.
                adMostView = null
                if (error == 400 ||
                    error == 401 ||
                    error == 500 ||
                    error == 501
                )
                    return
                when (error) {
                }
            }
        }, null)

        adMostView?.load()
    }


    fun pauseBanner(adContainer: View) {
        // Finds the child tagged "adView" as a Google AdView. If no such child exists, pause is
        // skipped. A tagged child of another view type makes the cast throw, and so does a
        // container that is not a LinearLayout.
        val bannerView = (adContainer as LinearLayout).findViewWithTag<View>("adView") as AdView?

        bannerView?.pause()
    }


    fun showBanner(
        activity: Context,
        adContainer: LinearLayout,
        adModel: AdModel,
        loaded: (() -> Unit)?
    ) {
        // If a load has started but onReady has not fired yet, adMostView is set while adView is
        // still null, so this call adds nothing and loaded is not invoked.
        if (adMostView == null)
            loadAdMostView(activity, adModel) {
                addBannerToContainer(adContainer, loaded)
            }
        else {
            addBannerToContainer(adContainer, loaded)
        }
    }

}
