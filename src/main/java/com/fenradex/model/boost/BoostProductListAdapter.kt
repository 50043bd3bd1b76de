/*
 * Shows the boost product list as a grid, with info and empty-list rows spanning the full row and
 * product cards taking one span each. The item's type in the data manager's list decides both
 * which view holder is created and the span size reported to the grid layout manager. Tapping a
 * product card's image or action button hides the button text, shows a spinner, marks the item as
 * pending and passes it to the host callback. The host later calls the ActionButtonCallBack it
 * received, which clears the pending mark and restores the button if the row still shows that
 * item.
 */
package com.fenradex.model.boost

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

/**
 * Building the adapter installs the span size lookup right away, so the grid layout manager passed
 * in is changed as soon as the adapter exists.
 */
class BoostProductListAdapter(_dataManager:BoostDataManager, layoutManager:GridLayoutManager, _callback:BoostProductListAdapter.Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The host receives one of these with each action-button tap and calls callback() when it has
     * finished, which ends that item's pending state.
     */
    interface ActionButtonCallBack{
        fun callback()
    }

    interface Callback{
        fun onActionButtonClick(product:BoostProductListDataModel.Item, callback:BoostProductListAdapter.ActionButtonCallBack)
    }

    var dataManager:BoostDataManager
    var callback:BoostProductListAdapter.Callback
    var gridLayoutManager:GridLayoutManager
    var context: Context? = null
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val VIEW_INFO = 1
    private val VIEW_PRODUCT = 2
    private val VIEW_EMPTY_LIST = 3
    /**
     * Items whose action is in flight. This set is kept outside the holders so that a recycled row
     * rebinding the same item still shows the spinner. Item does not override equals, so
     * membership goes by instance.
     */
    private val pendingItems = mutableSetOf<BoostProductListDataModel.Item>()

    init {
        dataManager = _dataManager
        callback    = _callback
        gridLayoutManager = layoutManager
        updateLayoutManager()
    }

    /**
     * Multiplies by the screen density and truncates the result, so 8 dp at density 2.75 gives 22
     * px.
     */
    private fun convertDpToPixel(dp:Int):Int{
        return (dp * context!!.resources.displayMetrics.density).toInt()
    }

     fun bindForEmptyList(holder: RecyclerView.ViewHolder, position: Int){
        val data = dataManager.productListDataModel.items[position]
        holder as BoostEmptyListViewHolder
    }

     /**
      * Info rows show only the item's title and description.
      */
     fun bindForInfoView(holder: RecyclerView.ViewHolder, position: Int){
        val data = dataManager.productListDataModel.items[position]
        holder as BoostInfoItemViewHolder
        holder.title.text = data.title
        holder.desc.text  = data.desc
    }

     fun bindForProduct(_holder:RecyclerView.ViewHolder, position: Int){
        val data = dataManager.productListDataModel.items[position]
        val holder = _holder as BoostProductItemViewHolder

        // The image request is tied to the application instance, so the load is not bound to the
        // lifecycle of the hosting screen.
        Glide.with(FenradexApplication.getInstance()).load(data.imageUrl).transition(DrawableTransitionOptions.withCrossFade()).apply(
                RequestOptions().centerCrop()).into(holder.productImageView)
        holder.priceTextView.text = data.price
        holder.visitCountTitleTextView.text = "Ziyaret"
        holder.visitCountTextView.text = data.visits

        holder.favoriteCountTitleTextView.text = "Favorileyenler"
        holder.favoriteCountTextView.text = data.favoriteCount
        val clickListener = View.OnClickListener {
            // The image and the button share this listener. NONE items ignore taps, and the
            // isClickable check drops repeat taps while a request is already pending.
            if(data.boostButton.action != BoostProductListDataModel.Item.BoostButtonActions.NONE && holder.actionButton.isClickable){
                holder.actionButtonText.visibility = View.GONE
                holder.actionButtonProgress.visibility = View.VISIBLE
                holder.actionButton.isClickable = false
                // The item is marked pending before the host is called, so a callback that fires
                // synchronously still finds it and removes it.
                pendingItems.add(data)
                callback.onActionButtonClick(data, object: BoostProductListAdapter.ActionButtonCallBack{
                    override fun callback() {
                        pendingItems.remove(data)
                        // By the time the host answers, this holder may have been recycled for
                        // another item. The identity check against the tag restores only a row
                        // that still shows this item. Otherwise the next bind of this item reads
                        // the cleared set instead.
                        if (holder.itemView.tag !== data) return
                        holder.actionButtonText.visibility = View.VISIBLE
                        holder.actionButtonProgress.visibility = View.GONE
                        holder.actionButton.isClickable = true
                    }
                })
            }
        }
        holder.productImageView.setOnClickListener(clickListener)
        holder.actionButton.setOnClickListener(clickListener)
        // The tag records which item this holder currently shows, for the check in the callback
        // above.
        holder.itemView.tag = data
        // Pending state is rebuilt from the set on every bind, so a spinner survives scrolling and
        // recycling.
        val pending = pendingItems.contains(data)
        holder.actionButtonText.visibility = if (pending) View.GONE else View.VISIBLE
        holder.actionButtonProgress.visibility = if (pending) View.VISIBLE else View.GONE
        holder.actionButton.isClickable = !pending
        holder.actionButtonText.text = data.boostButton.title
        // A REMOVE action gets a tick and the green background. Every other action, including
        // null, gets the plain style.
        if(data.boostButton.action == BoostProductListDataModel.Item.BoostButtonActions.REMOVE){
            holder.tick.visibility = View.VISIBLE
            holder.actionButton.background = ContextCompat.getDrawable(context!!, R.drawable.boost_item_action_button_background_green)
            holder.actionButtonText.setTextColor(Color.parseColor("#0D966E"))
        }else{
            holder.tick.visibility = View.GONE
            holder.actionButton.background = ContextCompat.getDrawable(context!!, R.drawable.boost_item_action_button_background)
            holder.actionButtonText.setTextColor(Color.parseColor("#434343"))
        }

    }

    override fun getItemCount(): Int {
        return dataManager.productListDataModel.items.size
    }

    /**
     * The result starts as VIEW_PRODUCT, so a null type is laid out as a product.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataManager.productListDataModel.items[position]
        var viewType = VIEW_PRODUCT
        if(data.type == BoostProductListDataModel.ItemTypes.INFO)  viewType = VIEW_INFO
        if(data.type == BoostProductListDataModel.ItemTypes.PRODUCT)  viewType = VIEW_PRODUCT
        if(data.type == BoostProductListDataModel.ItemTypes.EMPTY_LIST)  viewType = VIEW_EMPTY_LIST
        return viewType
    }

    /**
     * itemViewType is the value getItemViewType gave for this position when the holder was
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == VIEW_INFO){
            bindForInfoView(holder, position)
        }
        if(holder.itemViewType == VIEW_PRODUCT){
            bindForProduct(holder, position)
        }
        if(holder.itemViewType == VIEW_EMPTY_LIST){
            bindForEmptyList(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Context is captured here, so convertDpToPixel and the drawable lookups in bindForProduct
        // only work after the first view holder has been created.
        context = parent.context
        var holder:RecyclerView.ViewHolder? = null

        if(viewType == VIEW_INFO){
            holder = BoostInfoItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.boost_item_info, parent, false) as LinearLayout)
        }

        if(viewType == VIEW_PRODUCT){
            holder = BoostProductItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.boost_item_product, parent, false) as ConstraintLayout)
        }

        if(viewType == VIEW_EMPTY_LIST){
            holder = BoostEmptyListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.boost_empty_list, parent, false) as ConstraintLayout)
        }
        // This throws if viewType is none of the three codes, but getItemViewType returns only
        // those codes.
        return holder!!
    }

    /**
     * The lookup reads the live list on each call, so it stays correct after the list changes
     * without being reinstalled. With a span count of 2, an info row followed by three products
     * lays out as one full row, then two cards side by side, then one card.
     */
    fun updateLayoutManager(){
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val data = dataManager.productListDataModel.items[position]
                if(data.type == BoostProductListDataModel.ItemTypes.INFO || data.type == BoostProductListDataModel.ItemTypes.EMPTY_LIST){
                    return 2
                }else{
                    return 1
                }
            }
        }
    }

    /**
     * Looks up the title and description views once, when the holder is created.
     */
    class BoostInfoItemViewHolder(v: View): RecyclerView.ViewHolder(v) {
        var title: TextView
        var desc: TextView
        init{
            title       = v.findViewById(R.id.title)
            desc        = v.findViewById(R.id.desc)
        }
    }

    /**
     * Looks up the product card's views once, so that each bind only sets values on them.
     */
    class BoostProductItemViewHolder(v: View): RecyclerView.ViewHolder(v) {
        var priceTextView:TextView
        var visitCountTitleTextView:TextView
        var visitCountTextView:TextView
        var favoriteCountTitleTextView:TextView
        var favoriteCountTextView:TextView
        var productImageView:ImageView
        var actionButton:RelativeLayout
        var actionButtonText:TextView
        var actionButtonProgress:ProgressBar
        var tick:ImageView

        init{
            priceTextView = v.findViewById(R.id.priceTextView)
            visitCountTitleTextView = v.findViewById(R.id.visitCountTitleTextView)
            visitCountTextView = v.findViewById(R.id.visitCountTextView)
            favoriteCountTitleTextView = v.findViewById(R.id.favoriteCountTitleTextView)
            favoriteCountTextView = v.findViewById(R.id.favoriteCountTextView)
            productImageView = v.findViewById(R.id.productImageView)
            actionButton = v.findViewById(R.id.actionButton)
            actionButtonText = v.findViewById(R.id.actionButtonText)
            actionButtonProgress = v.findViewById(R.id.actionButtonProgress)
            tick = v.findViewById(R.id.tick)
        }
    }

    /**
     * Empty-list rows show the fixed layout only, so there are no views to look up.
     */
    class BoostEmptyListViewHolder(v: View): RecyclerView.ViewHolder(v)
}
