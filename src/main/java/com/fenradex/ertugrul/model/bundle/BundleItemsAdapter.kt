/*
 * Shows the products of dataManager.bundleDataModel as a grid of cards, each with an image, price,
 * brand, size and an action button. onCreateViewHolder inflates each card and stores the parent's
 * context, which bindForProduct later needs for button backgrounds, so creation must come before
 * binding. Binding reads the product at the given position and reflects its bundleButton state:
 * the action value picks the label, tick and colours, and isProgress swaps the label for a
 * spinner. Taps are passed to the Callback, so the host must change the model and refresh the
 * list.
 */
package com.fenradex.ertugrul.model.bundle

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

class BundleItemsAdapter(_dataManager : BundleDataManager, layoutManager : GridLayoutManager, _callback : Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //values
    private val VIEW_PRODUCT = 1

    //vars
    var dataManager = _dataManager
    var context : Context? = null
    var callback : Callback = _callback
    var gridLayoutManager = layoutManager

    /**
     * Implemented by the host. The adapter only reports taps and never changes the product itself.
     */
    interface Callback {
        fun onItemClick(product : BundleDataModel.Product)

        fun onActionButtonClick(product : BundleDataModel.Product)
    }

    class BundleProductItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var priceTextView: TextView
        var productImageView: ImageView
        var brandTextView: TextView
        var sizeTextView : TextView
        var actionButton : RelativeLayout
        var actionButtonText : TextView
        var actionButtonProgress : ProgressBar
        var tick : ImageView

        init {
            priceTextView = v.findViewById(R.id.priceTextView)
            brandTextView = v.findViewById(R.id.brandTextView)
            sizeTextView = v.findViewById(R.id.sizeTextView)
            productImageView = v.findViewById<View>(R.id.productImageView) as ImageView
            actionButton = v.findViewById(R.id.actionButton)
            actionButtonText = v.findViewById(R.id.actionButtonText)
            actionButtonProgress = v.findViewById(R.id.actionButtonProgress)
            tick = v.findViewById(R.id.tick)
        }
    }

    override fun getItemCount(): Int {
        return dataManager.bundleDataModel.products.size
    }

    override fun getItemViewType(position: Int) : Int {
        return VIEW_PRODUCT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_PRODUCT) {
            bindForProduct(holder, position)
        }
    }

    /**
     * Assumes the holder was built by onCreateViewHolder for VIEW_PRODUCT, because it casts to
     * BundleProductItemViewHolder. Every bind resets listeners, texts and visibilities, because
     * recycled holders keep the previous product's state.
     */
    fun bindForProduct(holder : RecyclerView.ViewHolder, position: Int) {
        val product = dataManager.bundleDataModel.products[position]
        val productHolder = holder as BundleProductItemViewHolder

        // Loads the cover through the application instance, so the request follows the
        // application's lifecycle rather than an activity's. centerCrop fills the image view.
        Glide.with(FenradexApplication.getInstance())
            .load(product.images.cover)
            .apply(
                RequestOptions()
                .centerCrop()
            )
            .into(productHolder.productImageView)

        productHolder.productImageView.setOnClickListener {
            callback.onItemClick(product)
        }

        var priceString = product.price
        // A price of "99" shows as "99 tl" on API 21 and below, and as "99 ₺" above it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            priceString += " tl"
        } else {
            priceString += " ₺"
        }
        productHolder.priceTextView.text = priceString
        productHolder.brandTextView.text = product.brand
        productHolder.sizeTextView.text = product.size

        if (product.bundleButton.action == BundleDataModel.BundleButtonActions.ADD) {
            productHolder.actionButtonText.text = "Ekle"
        } else {
            productHolder.actionButtonText.text = "Çıkar"
        }

        // In the progress state only the label and spinner are switched. The tick, background and
        // text colour keep whatever the last bind set.
        if (product.bundleButton.isProgress) {
            productHolder.actionButtonText.visibility = View.GONE
            productHolder.actionButtonProgress.visibility = View.VISIBLE
            productHolder.actionButton.isClickable = false
        } else {
            productHolder.actionButtonText.visibility = View.VISIBLE
            productHolder.actionButtonProgress.visibility = View.GONE
            productHolder.actionButton.isClickable = true
            if (product.bundleButton.action == BundleDataModel.BundleButtonActions.ADD) {
                productHolder.tick.visibility = View.GONE

                // Below API 16 the background and text colour are not set, so the layout's
                // defaults remain.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    productHolder.actionButton.background = ContextCompat.getDrawable(
                        context!!,
                        R.drawable.bundle_item_action_button_background_green
                    )
                    productHolder.actionButtonText.setTextColor(Color.parseColor("#18b3b9"))
                }
            } else {
                productHolder.tick.visibility = View.VISIBLE

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    productHolder.actionButton.background = ContextCompat.getDrawable(
                        context!!,
                        R.drawable.bundle_item_action_button_background_red
                    )
                    productHolder.actionButtonText.setTextColor(Color.parseColor("#db2f45"))
                }
            }
        }

        productHolder.actionButton.setOnClickListener {
            // The flag is read when the tap happens, from the same product object, so no tap
            // reaches onActionButtonClick while progress is shown.
            if (product.bundleButton.isProgress) return@setOnClickListener
            callback.onActionButtonClick(product)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Saved for bindForProduct, which dereferences it with !! when setting backgrounds.
        context = parent.context

        var holder : RecyclerView.ViewHolder? = null
        if (viewType == VIEW_PRODUCT) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.bundle_item, parent, false) as ConstraintLayout
            holder = BundleProductItemViewHolder(v)
        }
        return holder!!
    }
}
