/*
 * Shows each product of a bundle as a grid cell with a cover image, price, brand, size and an add
 * or remove button. The count and the cell contents are read from
 * dataManager.bundleDataModel.products at each call, so whoever changes that list must notify the
 * adapter. onCreateViewHolder inflates the cell and keeps the parent's context, which
 * bindForProduct later needs for drawables. Binding fills the views and sets click listeners that
 * pass the bound product to Callback.
 */
package com.fenradex.model.bundle

import android.content.Context
import android.graphics.Color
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

class BundleItemsAdapter (
    _dataManager: BundleDataManager,
    layoutManager: GridLayoutManager,
    _callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The only view type. getItemViewType returns it for every position, so creation and binding
     * always take their product branch.
     */
    private val VIEW_PRODUCT = 1

    /**
     * Set in onCreateViewHolder from the parent view. bindForProduct dereferences it with !!,
     * which works because a holder is created before it is bound.
     */
    var context: Context? = null
    var dataManager = _dataManager
    var callback = _callback
    var gridLayoutManager = layoutManager

    class BundleProductItemViewHolder(v: View) : RecyclerView.ViewHolder(v){
        var priceTextView: TextView = v.findViewById(R.id.priceTextView)
        var brandTextView: TextView = v.findViewById(R.id.brandTextView)
        var sizeTextView: TextView = v.findViewById(R.id.sizeTextView)
        var productImageView: ImageView = v.findViewById(R.id.productImageView)
        var actionButton: RelativeLayout = v.findViewById(R.id.actionButton)
        var actionButtonText: TextView = v.findViewById(R.id.actionButtonText)
        var actionButtonProgress: ProgressBar = v.findViewById(R.id.actionButtonProgress)
        var tick: ImageView = v.findViewById(R.id.tick)
    }

    /**
     * Implemented by the host. Each method receives the product that was captured when the cell
     * was bound.
     */
    interface Callback {
        fun onActionButtonClick(product: BundleDataModel.Product)
        fun onItemClick(product: BundleDataModel.Product)
    }

    override fun getItemCount(): Int {
        return dataManager.bundleDataModel.products.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_PRODUCT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val pos: Int = i
        if (holder.itemViewType == VIEW_PRODUCT){
            bindForProduct(holder, pos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == VIEW_PRODUCT){
            val inflater = LayoutInflater.from(context)
            val v: View = inflater.inflate(R.layout.bundle_item, parent, false)
            val layout = v as ConstraintLayout
            holder = BundleProductItemViewHolder(layout)
        }
        // holder stays null only for a view type other than VIEW_PRODUCT, and getItemViewType
        // never returns one.
        return holder!!
    }

    /**
     * Holders are recycled, so each view state is set again here for the new position rather than
     * relying on what the last product left.
     */
    fun bindForProduct(_holder: RecyclerView.ViewHolder, i: Int){
        val product: BundleDataModel.Product = dataManager.bundleDataModel.products[i]
        val holder: BundleProductItemViewHolder = _holder as BundleProductItemViewHolder

        // The image is loaded with the application instance, not the view's context, and is
        // center-cropped into the cell.
        Glide.with(FenradexApplication.getInstance()).load(product.images.cover)
            .apply(RequestOptions().centerCrop()).into(holder.productImageView)

        holder.productImageView.setOnClickListener{
            callback.onItemClick(product)
        }

        // The price is shown with a suffix, for example a price of 120 becomes "120 TL".
        holder.priceTextView.text = "${product.price} TL"
        holder.brandTextView.text = product.brand
        holder.sizeTextView.text = product.size

        // The label depends only on the action: ADD gets "Ekle", and every other action gets
        // "Çıkar".
        holder.actionButtonText.text = if (product.bundleButton.action == BundleDataModel.BundleButtonActions.ADD) "Ekle" else "Çıkar"
        // While the product's button is in progress, a spinner replaces the label and the colour
        // styling below is not applied.
        if (product.bundleButton.isProgress){
            holder.actionButtonText.visibility = View.GONE
            holder.actionButtonProgress.visibility = View.VISIBLE
            holder.actionButton.isClickable = false
        }
        else{
            holder.actionButtonText.visibility = View.VISIBLE
            holder.actionButtonProgress.visibility = View.GONE
            holder.actionButton.isClickable = true
            // ADD means the product can be added, so it is shown with green and no tick. Otherwise
            // it is shown with red and the tick.
            if (product.bundleButton.action == BundleDataModel.BundleButtonActions.ADD) {
                holder.tick.visibility = View.GONE
                holder.actionButton.background = ContextCompat.getDrawable(context!!, R.drawable.bundle_item_action_button_background_green)
                holder.actionButtonText.setTextColor(Color.parseColor("#18b3b9"))
            }
            else {
                holder.tick.visibility = View.VISIBLE
                holder.actionButton.background = ContextCompat.getDrawable(context!!, R.drawable.bundle_item_action_button_background_red)
                holder.actionButtonText.setTextColor(Color.parseColor("#db2f45"))
            }
        }


        // The listener captures this bind's product, so a recycled cell sends its newest product
        // to the callback.
        holder.actionButton.setOnClickListener {
            if (!holder.actionButton.isClickable) return@setOnClickListener
            callback.onActionButtonClick(product)
        }
    }

}
