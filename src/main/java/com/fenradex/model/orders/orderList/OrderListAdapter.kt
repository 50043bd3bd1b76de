/*
 * Shows orders in a RecyclerView, each row inflated from order_list_cell and filled from an
 * OrderItem held in a private OrderListModel. Callers append rows with insertData, which notifies
 * only the new range, or empty the list with clearData. Binding sets the text fields, loads the
 * avatar and a buy or sell direction icon through Glide, and builds a new horizontal products
 * carousel for the row. A tap on the card or on the carousel calls the itemClickEvent lambda with
 * that row's OrderItem.
 */
package com.fenradex.model.orders.orderList

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

class OrderListAdapter(private val itemClickEvent: (OrderItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The backing list is private, so only clearData and insertData change it, and each change is
     * paired with a matching notify call.
     */
    private val data = OrderListModel()

    fun clearData() {
        data.orders.clear()
        // A full refresh is used because every row is removed.
        this.notifyDataSetChanged()
    }

    fun insertData(orders: ArrayList<OrderItem>) {
        // The index is taken before addAll: with 3 rows and 2 new orders, positions 3 and 4 are
        // notified.
        val insertFirstIndex = data.orders.size
        data.orders.addAll(orders)
        notifyItemRangeInserted(insertFirstIndex, orders.size)
    }

    fun isEmpty(): Boolean {
        return data.orders.isEmpty()
    }

    override fun getItemCount(): Int {
        return data.orders.size
    }

    /**
     * There is a single view type, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = LayoutInflater.from(parent.context).inflate(R.layout.order_list_cell, parent, false) as ConstraintLayout
        return OrderListItemViewHolder(cell)
    }

    /**
     * The lint warning is suppressed because the carousel's touch listener handles touches without
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val orderData: OrderItem = data.orders[position]
        val viewHolder = (holder as OrderListItemViewHolder)
        // Listeners are set again on every bind, so a recycled holder reports the order for its
        // current position rather than the earlier one.
        viewHolder.cell.setOnClickListener { itemClickEvent.invoke(orderData) }
        // Glide is given the application instance, so the load is not tied to an activity's
        // lifecycle.
        Glide.with(FenradexApplication.getInstance()).load(orderData.profileImg).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.avatarIV)
        viewHolder.userNameTV.text = orderData.userName
        viewHolder.orderStatusTV.text = orderData.currentStatus
        viewHolder.orderDateTV.text = orderData.date
        viewHolder.orderRelatedIdTv.text = orderData.relatedId
        viewHolder.orderPriceTV.text = orderData.amount
        // Any direction other than BUYING, including null, gets the sell icon.
        @DrawableRes val resource: Int = if (orderData.orderDirection == OrderDirection.BUYING) {
                            R.drawable.order_direction_buy
                        } else {
                            R.drawable.order_direction_sell
                        }

        Glide.with(FenradexApplication.getInstance()).load(resource).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.orderDirectionIV)
        // A new layout manager and products adapter are created on each bind, and the products
        // list is shown horizontally.
        viewHolder.ordersProductCarouselRV.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        val productsAdapterRV = OrderListProductsAdapter()
        productsAdapterRV.data = orderData.products
        viewHolder.ordersProductCarouselRV.adapter = productsAdapterRV
        // Returning true marks every touch as handled; when the finger lifts, the order opens.
        viewHolder.ordersProductCarouselRV.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                itemClickEvent.invoke(orderData)
            }
            true
        }
        viewHolder.ordersProductCarouselRV.setOnClickListener { itemClickEvent.invoke(orderData) }

    }

    /**
     * Child views are looked up once, when the holder is created, so binding only assigns values.
     */
    class OrderListItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        //cell is interactive for tap.
        var cell: CardView = v.findViewById(R.id.cardView)
        var avatarIV: ImageView = v.findViewById(R.id.avatarIV)
        var userNameTV: TextView = v.findViewById(R.id.userNameTV)
        var orderDirectionIV: ImageView = v.findViewById(R.id.orderDirectionIV)
        var orderStatusTV: TextView = v.findViewById(R.id.orderStatusTV)
        var ordersProductCarouselRV: RecyclerView = v.findViewById(R.id.ordersProductCarouselRV)
        var orderDateTV: TextView = v.findViewById(R.id.orderDateTV)
        var orderRelatedIdTv: TextView = v.findViewById(R.id.orderRelatedIdTv)
        var orderPriceTV: TextView = v.findViewById(R.id.orderPriceTV)
    }
}
