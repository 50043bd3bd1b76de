/*
 * Shows a bundle shipment screen built from values passed in the launching intent's "bundle"
 * extra: a cargo reference code, two page URLs and a product list. onCreate sets the layout and
 * calls initialize, which reads the extras before any prepare step so those steps see the filled
 * fields. The product list goes to a horizontal list adapter, and its size also feeds two
 * captions. A looping animation at the top is paused and hidden once the scroll view passes 300
 * pixels and restarted when it comes back. The reference code, barcode page and bolded subtitle
 * are filled after a 100 ms delay.
 */
package com.fenradex.ertugrul.controller.bundle

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.fenradex.R
import com.fenradex.library.customViews.TouchyWebView
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaSemiBold
import com.fenradex.ertugrul.model.bundle.BundleShippingProductListAdapter
import com.fenradex.ertugrul.model.messages.chatLog.ChatLogDataModel
import com.fenradex.library.customViews.CustomTypefaceSpan

import java.util.ArrayList

class BundleShippingActivity : AppCompatActivity() {

    /**
     * These stay null when the extra or its key is missing, and later steps then skip loading
     * instead of failing.
     */
    var cargoReferenceCode: String? = null
    var cargoBarcodeWebViewUrl: String? = null
    var pttCargoFAQWebViewUrl: String? = null
    var productList = ArrayList<ChatLogDataModel.BundleData.Product>()

    /**
     * Each key is copied only when present, so a missing value keeps the field's default: null for
     * the strings, an empty list for products.
     */
    fun getIntents() {
        getIntent().getBundleExtra("bundle")?.let {
            if (it.getString("cargoReferenceCode") != null) {
                cargoReferenceCode = it.getString("cargoReferenceCode")
            }
        }

        getIntent().getBundleExtra("bundle")?.let {
            if (it.getString("cargoBarcodeWebViewUrl") != null) {
                cargoBarcodeWebViewUrl = it.getString("cargoBarcodeWebViewUrl")
            }
        }

        getIntent().getBundleExtra("bundle")?.let {
            if (it.getString("pttCargoFAQWebViewUrl") != null) {
                pttCargoFAQWebViewUrl = it.getString("pttCargoFAQWebViewUrl")
            }
        }

        getIntent().getBundleExtra("bundle")?.let {
            if (it.getParcelableArrayList<ChatLogDataModel.BundleData.Product>("products") != null) {
                // The non-null assertion holds because the same key was just read and checked for
                // null.
                productList = it.getParcelableArrayList("products")!!
            }
        }
    }

    fun initialize() {
        // Must run first, because every prepare step below reads the fields set here, and the
        // adapter takes the productList reference when it is created.
        getIntents()
        prepareToolbar()
        prepareAnimation()
        prepareProductListRecyclerView()
        prepareCargoReferanceCode()
        prepareBundleShippingWebView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle_shipping)
        initialize()
    }

    fun prepareAnimation() {
        findViewById<LottieAnimationView>(R.id.lottieAnimationView).setAnimation("bundle_shipping_anim.json")
        findViewById<LottieAnimationView>(R.id.lottieAnimationView).setSpeed(1f)
        findViewById<LottieAnimationView>(R.id.lottieAnimationView).setRepeatCount(LottieDrawable.INFINITE)
        findViewById<LottieAnimationView>(R.id.lottieAnimationView).playAnimation()
        // Mirrors whether the animation is playing, so the listener acts only when the scroll
        // position crosses 300 rather than on every scroll event. For example, scrolling from 250
        // to 320 pauses once, going on to 500 does nothing, and coming back to 120 restarts it
        // once.
        var animating = true
        // Pause and hide the animation once it is scrolled out of view, resume it when scrolled back
        findViewById<ScrollView>(R.id.scrollView).viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                findViewById<ScrollView>(R.id.scrollView)?.let { scrollView ->
                    if (scrollView.scrollY < 300) {
                        // Returning early here keeps playAnimation from being called again on each
                        // small scroll while the view is still near the top.
                        if (animating) return
                        findViewById<LottieAnimationView>(R.id.lottieAnimationView)?.run {
                            visibility = View.VISIBLE
                            playAnimation()
                            animating = true
                        }
                    } else {
                        if (!animating) return
                        animating = false
                        findViewById<LottieAnimationView>(R.id.lottieAnimationView)?.run {
                            pauseAnimation()
                            visibility = View.INVISIBLE
                        }
                    }
                }
            }
        })
    }

    fun prepareBundleShippingWebView() {
        // With no URL the web view stays blank, but the settings below are still applied.
        pttCargoFAQWebViewUrl?.let {
            findViewById<TouchyWebView>(R.id.bundleShippingWebView).loadUrl(it)
        }
        findViewById<WebView>(R.id.bundleShippingWebView).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.bundleShippingWebView).settings.useWideViewPort = true
        findViewById<WebView>(R.id.bundleShippingWebView).settings.builtInZoomControls = false
    }

    fun prepareCargoReferanceCode() {
        // The posted Runnable runs on this thread's looper 100 ms after initialize returns, so the
        // code text, barcode page and subtitle appear slightly after the rest of the screen.
        Handler().postDelayed(object : Runnable {
            override fun run() {

                findViewById<TextViewProximaNovaSemiBold>(R.id.cargoReferenceCodeView)?.text = cargoReferenceCode

                cargoBarcodeWebViewUrl?.let {
                    findViewById<WebView>(R.id.cargoReferenceCodeWebView).loadUrl(it)
                }

                val productCount: String = productList.size.toString() + " ürünün"
                val cargoText: String = "Bu kod " + productCount + " tamamı için geçerlidir"
                val font: Typeface = Typeface.createFromAsset(assets, "ProximaNovaBold.ttf")
                // 7 is the length of "Bu kod ", so the span runs from the count to the end of "
                // ürünün". For example, with 3 products productCount is "3 ürünün" (8 characters),
                // i is 15, and the characters 7 to 15 are bolded.
                val i = productCount.length + 7

                // Bold the product count, which starts right after "Bu kod "
                val s: Spannable = SpannableString(cargoText)
                s.setSpan(CustomTypefaceSpan(font), 7, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                findViewById<TextViewProximaNovaRegular>(R.id.cargoReferenceCodeSubTitle).setText(s, TextView.BufferType.SPANNABLE)

            }
        }, 100)
    }

    fun prepareProductListRecyclerView() {
        // The last argument reverses the layout, so the first product sits at the right-hand end
        // of the horizontal list.
        findViewById<RecyclerView>(R.id.bundleShippingProducts).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        findViewById<RecyclerView>(R.id.bundleShippingProducts).adapter = BundleShippingProductListAdapter(productList)

        // With an empty list the count view keeps whatever text the layout gives it.
        if (productList.size > 0) {
            findViewById<TextViewProximaNovaRegular>(R.id.productCountTextView).text = productList.size.toString() + " ürün"
        }
    }

    fun prepareToolbar() {
        // Setting the status bar colour needs API 21, and the draw-backgrounds flag is required
        // for that colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(Color.BLACK)
        }

        findViewById<LinearLayout>(R.id.backButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Closes this screen and returns to the previous one in the back stack.
                finish()
            }
        })
    }
}
