/*
 * Shows photo upload tips in a swipeable pager with a dot indicator, plus a button that asks the
 * host to close the fragment. The pager content and button title come from newProductData, read
 * once when the fragment is constructed. Setup runs from onViewCreated, because every lookup
 * relies on requireView().
 */
package com.fenradex.ertugrul.controller.newProduct

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.fenradex.R
import com.fenradex.library.customViews.CirclePageIndicator
import com.fenradex.ertugrul.library.fontView.TextViewRobotoRegular
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.ertugrul.model.newProduct.NewProductPhotoTipsPagerAdapter

class NewProductPhotoTipsFragment : Fragment() {

    private var newProductData = NewProductDataManager.newProductData
    /**
     * Set by the host; invoked about 100 ms after the tips button is tapped.
     */
    var fragmentCloseEvent: (() -> Unit)? = null

    /**
     * Multiplies by the screen density and truncates, e.g. 20 dp at density 2.625 gives 52.5,
     * returned as 52 px.
     */
    private fun convertDpToPixel(dp: Int): Int {
        val r = resources
        var px : Float = dp.toFloat()
        px *= (r.displayMetrics.density)
        return px.toInt()
    }

    private fun initialize() {
        //bind:Setup the view pager.
        setupViewPager()

        //bind:Tips go to button clicked.
        val tipsButton = requireView().findViewById<RelativeLayout>(R.id.tipsButton)

        tipsButton.setOnClickListener {
            // Handler() binds to the current thread's looper, here the main thread that runs click
            // listeners.
            var handler = Handler()
            var runnable = Runnable {
                fragmentCloseEvent?.invoke()
            }

            handler.postDelayed(runnable, 100)
        }

        //Setup the button title.
        val submitText = newProductData.uiData?.uploadSection?.uploadTips?.submitButtonText
        // When no title is supplied, the layout's own text stays.
        if(submitText != null) {
            val tipsButtonText = requireView().findViewById<TextViewRobotoRegular>(R.id.tipsButtonText)
            tipsButtonText.text = submitText
        }
    }

    private fun setupViewPager() {
        val context = this.context ?: return
        // If the context or the tips data is missing, the pager gets no adapter and the indicator
        // is never linked.
        val folderInfo = newProductData.uiData?.uploadSection?.uploadTips ?: return

        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)

        val adapter = NewProductPhotoTipsPagerAdapter(context, folderInfo)
        viewPager.adapter = adapter
        viewPager.pageMargin = convertDpToPixel(20)

        //Setup the page indicator.
        val pageIndicator = requireView().findViewById<CirclePageIndicator>(R.id.pageIndicator)
        pageIndicator.setViewPager(requireView().findViewById(R.id.viewPager))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_product_photo_tips, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
    }

}
