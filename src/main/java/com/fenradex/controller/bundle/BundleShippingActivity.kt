/*
 * Shows a bundle shipment screen from values passed in a nested "bundle" intent extra: a reference
 * code, two web view URLs and a list of products. initialize() must run getIntents() first,
 * because every later prepare step reads the fields it fills. The later steps then set up the back
 * button, a looping animation that hides as the page scrolls down, a horizontal product list with
 * a count label, the reference code with a bolded product count, and an FAQ web view.
 */
package com.fenradex.controller.bundle

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieDrawable
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivityBundleShippingBinding
import com.fenradex.model.bundle.BundleShippingProductListAdapter
import com.fenradex.model.messages.chatLog.ChatLogDataModel
import com.fenradex.library.customViews.CustomTypefaceSpan

class BundleShippingActivity : BaseActivity() {
    var cargoReferenceCode: String? = null
    var cargoBarcodeWebViewUrl: String? = null
    var pttCargoFAQWebViewUrl: String? = null

    var productList: ArrayList<ChatLogDataModel.BundleData.Product> = arrayListOf()

    private lateinit var binding: ActivityBundleShippingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBundleShippingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()

    }

    fun getIntents(){
        //Intent Extras
        val bundle = intent.getBundleExtra("bundle")
        // Each field is set only when the nested bundle and its key exist, so missing extras leave
        // the defaults of null or an empty list.
        bundle?.getString("cargoReferenceCode")?.let { cargoReferenceCode = it }
        bundle?.getString("cargoBarcodeWebViewUrl")?.let { cargoBarcodeWebViewUrl = it }
        bundle?.getString("pttCargoFAQWebViewUrl")?.let { pttCargoFAQWebViewUrl = it }
        bundle?.getParcelableArrayList<ChatLogDataModel.BundleData.Product>("products")?.let { productList= it }

    }
    fun initialize(){
        getIntents()
        prepareToolbar()
        prepareAnimation()
        prepareProductListRecyclerView()
        prepareCargoReferanceCode()
        prepareBundleShippingWebView()
    }

    fun prepareAnimation(){

        // Local flag captured by the scroll listener below; it starts true because playAnimation()
        // has just been called.
        var isAnimationVisible = true

        binding.lottieAnimationView.setAnimation("bundle_shipping_anim.json")
        binding.lottieAnimationView.speed = 1f
        binding.lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        binding.lottieAnimationView.playAnimation()


        // Show the animation near the top of the scroll view, hide it further down
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                // scrollY is in pixels. The flag means visibility and playback change only when
                // the 300 threshold is crossed, not on every scroll event.
                if (binding.scrollView.scrollY < 300) {
                    if (isAnimationVisible){
                        return
                    }else{
                        binding.lottieAnimationView.visibility = View.VISIBLE
                        binding.lottieAnimationView.playAnimation()
                        isAnimationVisible =true
                    }
                } else {
                    if (isAnimationVisible) {
                        isAnimationVisible=false
                        binding.lottieAnimationView.pauseAnimation()
                        binding.lottieAnimationView.visibility = View.INVISIBLE
                    }
                }
            }
        })

    }
    fun prepareBundleShippingWebView(){

        // With no URL, nothing is loaded, but the settings below are still applied.
        pttCargoFAQWebViewUrl?.let { binding.bundleShippingWebView.loadUrl(it) }

        binding.bundleShippingWebView.settings.loadWithOverviewMode = true
        binding.bundleShippingWebView.settings.useWideViewPort = true
        binding.bundleShippingWebView.settings.builtInZoomControls = false

    }
    fun prepareCargoReferanceCode(){
        // The update runs 100 ms later on the looper of the thread that creates this Handler.
        Handler().postDelayed(
            {
                binding.cargoReferenceCodeView.text = cargoReferenceCode
                cargoBarcodeWebViewUrl?.let { binding.cargoReferenceCodeWebView.loadUrl(it) }
                val count = productList.size.toString()
                val productCount = "$count ürünün"
                val subTitle = "Bu kod $productCount tamamı için geçerlidir"
                val boldFont: Typeface? = ResourcesCompat.getFont(this, R.font.inter_semibold)
                // 7 is the length of the fixed prefix "Bu kod " before the count. With 3 products,
                // productCount is "3 ürünün" (8 characters), so the semibold span covers indices 7
                // to 15, exactly that phrase.
                val boldSpanStart = 7
                val boldSpanEnd = boldSpanStart + productCount.length


                val spannableString = SpannableString(subTitle)
                spannableString.setSpan(CustomTypefaceSpan(boldFont), boldSpanStart, boldSpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.cargoReferenceCodeSubTitle.setText(spannableString, TextView.BufferType.SPANNABLE)


            },
            100
        )

    }
    fun prepareProductListRecyclerView(){
        // Horizontal with reverseLayout set to true, so items are laid out starting from the
        // right-hand end.
        binding.bundleShippingProducts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        val adapter = BundleShippingProductListAdapter(productList)
        binding.bundleShippingProducts.adapter = adapter

        // For an empty list the label is left with whatever text the layout gives it.
        if (productList.size > 0){
            val countText = productList.size.toString() + " ürün"
            binding.productCountTextView.text = countText
        }
    }

    fun prepareToolbar(){
        // finish() closes this activity.
        binding.bundleShippingToolbar.backButton.setOnClickListener {
            finish()
        }

    }


}
