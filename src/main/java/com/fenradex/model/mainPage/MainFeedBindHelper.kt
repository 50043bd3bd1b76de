/*
 * Binds the main feed's banner slider into a recycled RecyclerView holder and opens the screen a
 * tapped banner asks for. Each bind installs a new adapter, picks the start page and replaces the
 * holder's previous Handler and page-change callback. While a slider has more than one item, a
 * timed Runnable moves it forward one page. When scrolling settles on either edge page, the
 * callback jumps back into the inner range, then refreshes the "current/total" counter and
 * schedules the next advance. Any drag or settle cancels the pending advance.
 */
package com.fenradex.model.mainPage

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.controller.newProduct.NewProduct
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.others.adapter.ProductAdapter
import com.fenradex.others.model.entity.product.ProductModel

class MainFeedBindHelper(private val context: Context) {
    companion object {
        /**
         * Delay in milliseconds before each automatic page advance. It is restarted every time
         * scrolling settles.
         */
        private const val SLIDER_LOOP_TIME: Long = 3000
    }


    /**
     * CATALOG and CAMPAIGN open the same explore screen with the same extras. Open types not
     * listed here do nothing when tapped.
     */
    private fun onItemClick(sliderItem: SliderItem) {
        when (sliderItem.open) {
            SliderOpenTypes.CATALOG -> {
                context.startActivity(Intent(context, ExploreRemakeProductActivity::class.java).apply {
                    putExtra("preSelectedFilters", sliderItem.preSelectedCatalogData?.convert())
                    putExtra("title", sliderItem.campTitle)
                })
            }

            SliderOpenTypes.WEBVIEW -> {
                val intent = Intent(context, WebViewActivity2::class.java)
                intent.putExtra("url", sliderItem.webUrl)
                context.startActivity(intent)

            }

            SliderOpenTypes.PROFILE -> {
                context.startActivity(
                    Intent(context, ProfileRemakeActivity::class.java).apply {
                        putExtra("profileId", sliderItem.profileId?.toInt())
                    })
            }

            SliderOpenTypes.CAMPAIGN -> {
                context.startActivity(Intent(context, ExploreRemakeProductActivity::class.java).apply {
                    putExtra("preSelectedFilters", sliderItem.preSelectedCatalogData?.convert())
                    putExtra("title", sliderItem.campTitle)
                })
            }

            SliderOpenTypes.NEW_PRODUCT -> {
                // The comparison with true sends both a false and an absent config value to the
                // older listing screen.
                val intent = if (FenradexConfigManager.get(ConfigKeys.LISTING_REMAKE_ENABLED)==true) Intent(context, NewProductRemakeActivity::class.java) else Intent(context, NewProduct::class.java)
                context.startActivity(intent)
            }

            else -> {}
        }
    }

    /**
     * Shows the pager's raw page index over the item count. For three items on page 1 it shows
     * "1/3". The holder must be a ViewHolderForSlider, or the cast throws.
     */
    fun updateCounterTextView(holder: RecyclerView.ViewHolder, sliderData: MainFeedSliderModel) {
        (holder as ProductAdapter.ViewHolderForSlider).apply {

            val count = bannerViewPager.currentItem.toString() + "/" + sliderData.items.size
            counterTextView.text = count

        }

    }


    fun onBindMainFeedSliderViewHolder(holder: RecyclerView.ViewHolder, productModel: ProductModel) {
        (holder as ProductAdapter.ViewHolderForSlider).apply {

            val sliderData = productModel.sliderData
            val layoutParams = bannerViewPager.layoutParams as ConstraintLayout.LayoutParams
            // A numeric ratio becomes a width-to-height string, so 2 gives "2.0". When the ratio
            // is null, the banner falls back to a 3:1 shape.
            layoutParams.dimensionRatio = sliderData.ratio?.toDouble()?.toString() ?: "3:1"
            bannerViewPager.layoutParams = layoutParams
            val adapter = MainFeedSliderAdapter(
                sliderData.items,
                itemClickEvent = ::onItemClick
            )

            bannerViewPager.setAdapter(adapter)
            // With several items the slider starts on page 1, because page 0 is an edge page that
            // the callback below jumps away from. A single item stays on page 0.
            val firstItem = if (sliderData.items.size > 1) 1 else 0
            bannerViewPager.setCurrentItem(firstItem, false)
            // One handler per bind, kept on the holder: a rebind first clears the advance the
            // previous bind left pending, and removeCallbacksAndMessages(null) below clears only
            // this slider's pending advance.
            sliderHandler?.removeCallbacksAndMessages(null)
            val handler = Handler(Looper.getMainLooper())
            sliderHandler = handler

            // Moves forward one page, which ends in an idle scroll state that reposts this
            // Runnable, keeping the loop going. It does nothing on an edge page, leaving that case
            // to the wrap logic.
            val runnable = Runnable {
                val currentItem = bannerViewPager.currentItem
                val itemCount = adapter.itemCount

                if (currentItem == 0 || currentItem == itemCount - 1) {
                    return@Runnable
                } else {
                    bannerViewPager.setCurrentItem(currentItem + 1, true)
                }
            }


            // Only multi-item sliders auto-advance and show a counter. "1/n" matches the start
            // page of 1.
            if (productModel.sliderData.items.size > 1) {
                handler.postDelayed(runnable, SLIDER_LOOP_TIME)
                val count = "1/" + sliderData.items.size
                counterTextView.visibility = View.VISIBLE
                counterTextView.text = count
            } else {
                counterTextView.visibility = View.GONE
            }
            // Removes the callback from the previous bind so that a recycled holder does not keep
            // acting on an older adapter and handler.
            pageChangeCallback?.let { bannerViewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Idle means the scroll has finished, so wrapping and rescheduling happen only
                    // then.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        val itemCount = adapter.itemCount
                        if (sliderData.items.size > 1) {

                            // Jump from an edge page back into the inner range without animation
                            val currentItem = bannerViewPager.currentItem
                            // Example with itemCount 5: settling on page 4 jumps to page 1, and
                            // settling on page 0 jumps to page 3.
                            if (currentItem == itemCount - 1) {
                                bannerViewPager.setCurrentItem(1, false)

                            } else if (currentItem == 0) {
                                bannerViewPager.setCurrentItem(itemCount - 2, false)
                            }
                        }

                        if (sliderData.items.size > 1) {
                            updateCounterTextView(holder, sliderData)
                            // Clearing first leaves at most one advance pending.
                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed(runnable, SLIDER_LOOP_TIME)
                        }


                    } else {
                        // Dragging or settling cancels the timed advance so it cannot move the
                        // page under the user.
                        handler.removeCallbacksAndMessages(null)
                    }
                }
            }
            bannerViewPager.registerOnPageChangeCallback(pageChangeCallback)
        }

    }
}
