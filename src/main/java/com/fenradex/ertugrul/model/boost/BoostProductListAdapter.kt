/*
 * Renders the boost screen's info, product and empty-list rows in a grid, reading every row from
 * dataManager.productListDataModel.items. getItemViewType maps each item's type to a view-type
 * constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder sends each
 * holder to its bind method. A span lookup installed at construction sets how many columns each
 * row takes. Product action taps go to Callback together with an ActionButtonCallBack, and
 * pendingItems remembers items still waiting for that reply so that rebound rows keep their
 * loading state.
 */
package com.fenradex.ertugrul.model.boost

import android.content.Context
import android.graphics.Color
import android.os.Build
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
import com.fenradex.ertugrul.model.boost.BoostProductListDataModel.Item
import com.fenradex.ertugrul.model.boost.BoostProductListDataModel.ItemTypes

/**
 * init replaces the span lookup on the given gridLayoutManager, so the grid and the adapter read
 * rows from the same dataManager list.
 */
class BoostProductListAdapter(var dataManager: BoostDataManager, var gridLayoutManager: GridLayoutManager, var callback: Callback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; they only need to be distinct.
     */
    val VIEW_INFO = 1
    val VIEW_PRODUCT = 2
    val VIEW_EMPTY_LIST = 3

    /**
     * Set from the parent in every onCreateViewHolder call; convertDpToPixel and bindForProduct
     * dereference it with !!, so they depend on a holder having been created first.
     */
    var context: Context? = null

    /**
     * Holds items whose action request has started but whose ActionButtonCallBack has not fired
     * yet. Membership uses Item's equals and hashCode, and bindForProduct checks it so a recycled
     * or rebound row shows the same spinner.
     */
    private val pendingItems = mutableSetOf<Item>()

    init {
        updateLayoutManager()
    }

    interface Callback {
        fun onActionButtonClick(product: Item, callback: ActionButtonCallBack)
    }
    /**
     * This is the completion hook passed along with onActionButtonClick; calling it clears the
     * item's pending state and restores its button.
     */
    interface ActionButtonCallBack{
        fun callback()
    }

    /**
     * Multiplies by the display density and truncates toward zero, e.g. 10 at density 2.75 gives
     * 27.5, returned as 27.
     */
    private fun convertDpToPixel(pixel: Int): Int {
        val r = context!!.resources
        val dp = pixel * r.displayMetrics.density
        return dp.toInt()
    }

    class BoostEmptyListViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    }

    class BoostProductItemViewHolder(v: View): RecyclerView.ViewHolder(v){
        var priceTextView:TextView = v.findViewById(R.id.priceTextView)
        var visitCountTitleTextView:TextView = v.findViewById(R.id.visitCountTitleTextView)
        var visitCountTextView:TextView = v.findViewById(R.id.visitCountTextView)
        var favoriteCountTitleTextView:TextView = v.findViewById(R.id.favoriteCountTitleTextView)
        var favoriteCountTextView:TextView = v.findViewById(R.id.favoriteCountTextView)
        var productImageView:ImageView = v.findViewById(R.id.productImageView)
        var actionButton:RelativeLayout = v.findViewById(R.id.actionButton)
        var actionButtonText:TextView = v.findViewById(R.id.actionButtonText)
        var actionButtonProgress:ProgressBar = v.findViewById(R.id.actionButtonProgress)
        var tick:ImageView = v.findViewById(R.id.tick)
    }

    class BoostInfoItemViewHolder(v: View): RecyclerView.ViewHolder(v){
        var title:TextView = v.findViewById(R.id.title)
        var desc:TextView = v.findViewById(R.id.desc)
    }

    /**
     * Nothing is filled in here; the inflated empty-list layout is shown as it is.
     */
    fun bindForEmptyList(holder: RecyclerView.ViewHolder, position: Int){
         val item  = dataManager.productListDataModel.items[position]
        val viewHolder = holder as BoostEmptyListViewHolder

    }

    fun bindForInfoView(holder: RecyclerView.ViewHolder, position: Int){
        val item  = dataManager.productListDataModel.items[position]
        val viewHolder = holder as BoostInfoItemViewHolder
        viewHolder.title.text = item.title
        viewHolder.desc.text = item.desc

    }
    /**
     * The image loads through Glide bound to the application instance, with a cross-fade and a
     * center crop.
     */
    fun bindForProduct(holder: RecyclerView.ViewHolder, position:Int){
        val item  = dataManager.productListDataModel.items[position]
        val viewHolder = holder as BoostProductItemViewHolder
        Glide.with(FenradexApplication.getInstance())
                .load(item.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions().centerCrop())
                .into(viewHolder.productImageView)

        viewHolder.priceTextView.text = item.price
        viewHolder.visitCountTitleTextView.text = "Ziyaret"
        viewHolder.visitCountTextView.text = item.visits

        viewHolder.favoriteCountTitleTextView.text = "Favorileyenler"
        viewHolder.favoriteCountTextView.text = item.favoriteCount

        // The image and the action button share this listener, so tapping either one starts the
        // same action.
        val clickListener =  View.OnClickListener {
            // Rows whose button action is NONE ignore taps entirely.
            when(item.boostButton.action){
                Item.BoostButtonActions.NONE -> {
                    return@OnClickListener
                }
            }

            // isClickable also serves as the in-flight flag: it stays false while this row's
            // request is pending, so repeated taps are dropped.
            if(!viewHolder.actionButton.isClickable){
                return@OnClickListener
            }

            // The row switches to the spinner and records the item before calling out, so a rebind
            // during the request restores this state from pendingItems.
            viewHolder.actionButtonText.visibility = View.GONE
            viewHolder.actionButtonProgress.visibility = View.VISIBLE
            viewHolder.actionButton.isClickable = false
            pendingItems.add(item)

            // The receiver must invoke callback() when finished. Otherwise the spinner stays
            // visible and the button stays disabled for this item.
            callback.onActionButtonClick(item, object : ActionButtonCallBack{
                override fun callback() {
                    // The item is removed even if the holder now shows something else, so a later
                    // bind of this item gets the normal button.
                    pendingItems.remove(item)
                    // While waiting, the holder may have been recycled for another item.
                    // itemView.tag holds the last bound item, and this identity check stops the
                    // reply from resetting another row's button.
                    if (viewHolder.itemView.tag !== item) {
                        return
                    }
                    viewHolder.actionButtonText.visibility = View.VISIBLE
                    viewHolder.actionButtonProgress.visibility = View.GONE
                    viewHolder.actionButton.isClickable = true
                }
            })

        }
        viewHolder.productImageView.setOnClickListener(clickListener)
        viewHolder.actionButton.setOnClickListener(clickListener)
        // The completion callback above reads this tag to tell which item the holder currently
        // shows.
        viewHolder.itemView.tag = item
        // This restores the loading state on reused holders: an item awaiting its callback shows
        // the spinner and a disabled button, and any other item shows the text.
        val pending = pendingItems.contains(item)
        viewHolder.actionButtonText.visibility = if (pending) View.GONE else View.VISIBLE
        viewHolder.actionButtonProgress.visibility = if (pending) View.VISIBLE else View.GONE
        viewHolder.actionButton.isClickable = !pending

        viewHolder.actionButtonText.text = item.boostButton.title

        // A REMOVE action shows the tick with green styling; every other action hides the tick and
        // uses the grey style.
        when(item.boostButton.action) {

            Item.BoostButtonActions.REMOVE -> {
                viewHolder.tick.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.actionButton.background = ContextCompat.getDrawable(context!!, R.drawable.boost_item_action_button_background_green)
                    viewHolder.actionButtonText.setTextColor(Color.parseColor("#0D966E"))
                }
            }


            else -> {
                viewHolder.tick.visibility = View.GONE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.actionButton.background = ContextCompat.getDrawable(context!!, R.drawable.boost_item_action_button_background)
                    viewHolder.actionButtonText.setTextColor(Color.parseColor("#434343"))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataManager.productListDataModel.items.size
    }

    /**
     * Each check overwrites the previous one, and an item type other than these three falls back
     * to VIEW_PRODUCT.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = VIEW_PRODUCT
        val item = dataManager.productListDataModel.items[position]
        if(item.type == ItemTypes.INFO){
             viewType = VIEW_INFO
        }

        if(item.type  == ItemTypes.PRODUCT){
            viewType = VIEW_PRODUCT
        }

        if(item.type == ItemTypes.EMPTY_LIST){
            viewType = VIEW_EMPTY_LIST
        }
        return viewType
    }

    /**
     * Dispatch goes by holder.itemViewType, the type the holder was created for, so the cast
     * inside each bind method matches its holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType

        if (viewType == VIEW_INFO) {
             bindForInfoView(holder, position)
        }
        else if(viewType  == VIEW_PRODUCT){
            bindForProduct(holder, position)
        }
        else if(viewType == VIEW_EMPTY_LIST){
            bindForEmptyList(holder, position)
        }
    }

    /**
     * This also stores the parent's context for the bind methods and convertDpToPixel.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        var viewHolder:RecyclerView.ViewHolder? = null

        if (viewType == VIEW_INFO) {
            val itemView = LayoutInflater.from(context!!).inflate(R.layout.boost_item_info, parent, false) as LinearLayout
            viewHolder = BoostInfoItemViewHolder(itemView)
        }

        if (viewType == VIEW_PRODUCT) {
            val itemView = LayoutInflater.from(context!!).inflate(R.layout.boost_item_product, parent, false) as ConstraintLayout
            viewHolder = BoostProductItemViewHolder(itemView)
        }

        if (viewType == VIEW_EMPTY_LIST) {
            val itemView = LayoutInflater.from(context!!).inflate(R.layout.boost_empty_list, parent, false) as ConstraintLayout
            viewHolder = BoostEmptyListViewHolder(itemView)
        }

        // viewHolder stays null for any view type other than the three constants, and the !! then
        // throws.
        return viewHolder!!
    }

    fun updateLayoutManager(){
        // The spans assume a two-column grid. For example, an INFO item followed by two PRODUCT
        // items gives spans 2, 1, 1, so the info row fills a line and the two products share the
        // next one.
        gridLayoutManager.spanSizeLookup =  object : GridLayoutManager.SpanSizeLookup() {

            // Info and empty-list rows span the full grid width
            override fun getSpanSize(position: Int): Int {
                val item = dataManager.productListDataModel.items[position]
                return when (item.type)  {
                    ItemTypes.INFO ->  2
                    ItemTypes.EMPTY_LIST ->  2
                    else -> 1
                }
            }
        }

    }
}
