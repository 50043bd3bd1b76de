/*
 * Fills a RecyclerView with an order's detail screen built from four kinds of rows: a status
 * section with a horizontal product list, a main action button, icon-and-title action rows, and a
 * strip of equal-width bottom buttons. Each OrderDetailsUIModel's type ordinal becomes its view
 * type. onCreateViewHolder inflates the matching layout, and onBindViewHolder sends each row to
 * its own bind method. Taps are not acted on here; they leave through three nullable callbacks the
 * owner assigns. context is captured when a holder is created and reused by later bind code that
 * builds views, so binding depends on creation having run first.
 */
package com.fenradex.model.orders.orderDetails

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.library.components.progressButton.ProgressButton
import com.fenradex.library.fontView.TextViewInterSemibold
import com.fenradex.util.extension.spannableFromStyledString

import java.util.ArrayList

class OrderDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder. onBindBottomButtonsSection dereferences it with
     * !!, which holds because RecyclerView always creates a holder before binding one.
     */
    var context: Context? = null
    /**
     * Rows in display order. getItemCount and onBindViewHolder index into it directly, and nothing
     * here tells RecyclerView when it is replaced or changed.
     */
    var data = ArrayList<OrderDetailsUIModel>()

    /**
     * Receives the Action of the main button, an icon row or a bottom button, and may receive null
     * when a model carries no action.
     */
    var actionButtonTapped: ((action: Action?) -> Unit)? = null
    var showAllProductsEvent: (() -> Unit)? = null
    var productItemClickEvent: ((product: ProductItem) -> Unit)? = null

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // A null type falls back to 0, which is the ordinal of whichever OrderDetailsUICellTypes
        // constant is declared first.
        return data[position].type?.ordinal ?: 0
    }

    /**
     * Looks up the status section's views once per holder, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    class OrderDetailsSectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var lineStatusIcon = v.findViewById<ImageView>(R.id.lineStatusIcon)
        var orderStatusImage = v.findViewById<ImageView>(R.id.orderStatusImage)
        var orderDate = v.findViewById<TextView>(R.id.orderDate)
        var orderStatusText = v.findViewById<TextView>(R.id.orderStatusText)
        var orderDescription = v.findViewById<TextView>(R.id.orderDescription)
        var orderDetailProductsRV = v.findViewById<RecyclerView>(R.id.orderDetailProductsRV)
        var orderAmount = v.findViewById<TextView>(R.id.orderAmount)
        var orderAmountCurrency = v.findViewById<TextView>(R.id.orderAmountCurrency)
        var showAllButton = v.findViewById<LinearLayout>(R.id.showAllButton)
        var productCountTextView = v.findViewById<TextView>(R.id.productCountTextView)
        var seeAllTextView = v.findViewById<TextView>(R.id.seeAllTV)
    }

    class MainActionButtonCellViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var actionButton = v.findViewById<ProgressButton>(R.id.actionButton)
    }

    class ActionButtonCellViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var actionButton = v.findViewById<RelativeLayout>(R.id.actionButton)
        var actionButtonIcon = v.findViewById<ImageView>(R.id.actionButtonIcon)
        var actionButtonTitle = v.findViewById<TextView>(R.id.actionButtonTitle)
        var topBorder = v.findViewById<View>(R.id.topBorder)
    }

    class BottomButtonsSectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var bottomButtonsArea: LinearLayout = v.findViewById(R.id.bottomButtonsArea)
    }

    /**
     * The four ifs are independent and each assigns viewHolder. A viewType matching none of them
     * leaves the lateinit unset, and reading it throws UninitializedPropertyAccessException. Each
     * cast also requires the layout's root view to be of the stated type, or a ClassCastException
     * is thrown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        lateinit var viewHolder: RecyclerView.ViewHolder

        if (viewType == OrderDetailsUICellTypes.ORDER_DETAILS_SECTION.ordinal) {
            val cell = LayoutInflater.from(context).inflate(R.layout.order_details_section_cell, parent, false)
            val constraint_layout = cell as ConstraintLayout
            viewHolder = OrderDetailsSectionViewHolder(constraint_layout)
        }

        if (viewType == OrderDetailsUICellTypes.MAIN_ACTION_BUTTON.ordinal) {
            val cell = LayoutInflater.from(context).inflate(R.layout.order_details_main_action_button_cell, parent, false)
            val relativeLayout = cell as RelativeLayout
            viewHolder = MainActionButtonCellViewHolder(relativeLayout)
        }

        if (viewType == OrderDetailsUICellTypes.ACTION_BUTTON.ordinal) {
            val cell = LayoutInflater.from(context).inflate(R.layout.order_details_action_button_cell, parent, false)
            val relativeLayout = cell as RelativeLayout
            viewHolder = ActionButtonCellViewHolder(relativeLayout)
        }

        if (viewType == OrderDetailsUICellTypes.BOTTOM_BUTTONS_SECTION.ordinal) {
            val cell = LayoutInflater.from(context).inflate(R.layout.order_details_bottom_buttons_cell, parent, false)
            val relativeLayout = cell as RelativeLayout
            viewHolder = BottomButtonsSectionViewHolder(relativeLayout)
        }

        return viewHolder
    }

    /**
     * holder.itemViewType is the value getItemViewType returned when this holder was created, so
     * each cast agrees with the class onCreateViewHolder built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = data[position]

        if (holder.itemViewType == OrderDetailsUICellTypes.ORDER_DETAILS_SECTION.ordinal) {
            onBindOrderDetailsSection(model, holder as OrderDetailsSectionViewHolder)
        }

        if (holder.itemViewType == OrderDetailsUICellTypes.MAIN_ACTION_BUTTON.ordinal) {
            onBindMainActionButtonSection(model, holder as MainActionButtonCellViewHolder)
        }

        if (holder.itemViewType == OrderDetailsUICellTypes.ACTION_BUTTON.ordinal) {
            onBindActionButtonSection(model, holder as ActionButtonCellViewHolder)
        }

        if (holder.itemViewType == OrderDetailsUICellTypes.BOTTOM_BUTTONS_SECTION.ordinal) {
            onBindBottomButtonsSection(model, holder as BottomButtonsSectionViewHolder)
        }
    }

    private fun onBindMainActionButtonSection(
        item: OrderDetailsUIModel,
        viewHolder: MainActionButtonCellViewHolder
    ) {
        // The listener is set again on every bind, so a recycled holder reports the current item's
        // action and not the previous one's.
        viewHolder.actionButton.text = item.action?.title
        viewHolder.actionButton.setOnClickListener {
            actionButtonTapped?.invoke(item.action)
        }
    }

    private fun onBindActionButtonSection(
        item: OrderDetailsUIModel,
        viewHolder: ActionButtonCellViewHolder
    ) {
        // Several actions share an icon; for example, both contact actions use the message icon. A
        // null action, or one not listed, gets the details icon.
        val resId = when (item.action?.action) {
            Actions.CONTACT_WITH_BUYER -> R.drawable.orders_menu_icon_message
            Actions.CONTACT_WITH_SELLER -> R.drawable.orders_menu_icon_message
            Actions.CARGO_EXPEDITE -> R.drawable.orders_menu_icon_expedite
            Actions.CARGO_TRACKING -> R.drawable.orders_menu_icon_navigation
            Actions.RETURN_CARGO_TRACKING -> R.drawable.orders_menu_icon_navigation
            Actions.REFUND_POLICY -> R.drawable.orders_menu_icon_question
            Actions.CANCEL_REFUND_REQUEST -> R.drawable.orders_menu_icon_return
            Actions.GET_SUPPORT -> R.drawable.orders_menu_icon_question
            Actions.REVIEW_CANCEL_REQUEST -> R.drawable.orders_menu_icon_search
            Actions.SHIPPING_REMINDER -> R.drawable.orders_menu_icon_time
            Actions.EXTEND_SHIPPING_EXPIRE -> R.drawable.orders_menu_icon_plus
            Actions.CALCULATE_CARGO_SIZE -> R.drawable.ic_calculate_package
            Actions.SELLER_TRY_TO_COMPLETE_ORDER -> R.drawable.orders_menu_icon_return
            Actions.CREATE_SHIPPING_CODE -> R.drawable.orders_menu_icon_details
            Actions.ORDER_SUMMARY -> R.drawable.orders_menu_icon_details
            else -> R.drawable.orders_menu_icon_details
        }

        // Glide is tied to the application instance and not to this view or screen, so the load
        // follows the application's lifecycle. The cross-fade animates the icon in.
        Glide.with(FenradexApplication.getInstance())
            .load(resId)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.actionButtonIcon)

        // topBorderIsVisible is a nullable Boolean, and null is treated as hidden.
        viewHolder.topBorder.visibility = if (item.topBorderIsVisible == true) VISIBLE else GONE
        viewHolder.actionButtonTitle.text = item.action?.title
        viewHolder.actionButton.setOnClickListener {
            actionButtonTapped?.invoke(item.action)
        }
    }

    private fun onBindBottomButtonsSection(
        item: OrderDetailsUIModel,
        viewHolder: BottomButtonsSectionViewHolder
    ) {
        // A recycled holder still holds the buttons from its last bind; without clearing, every
        // rebind would append another set.
        viewHolder.bottomButtonsArea.removeAllViews()

        item.bottomButtons?.forEachIndexed { index, action ->
            val button = TextViewInterSemibold(context!!)
            // Width 0 with weight 1 splits the row's width equally among the buttons, minus the
            // divider widths. With three buttons, each gets about a third.
            val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            layoutParams.weight = 1f

            button.layoutParams = layoutParams
            button.text = action.title
            button.setTextColor(Color.parseColor("#222222"))
            button.textAlignment = View.TEXT_ALIGNMENT_CENTER
            button.gravity = Gravity.CENTER_VERTICAL
            viewHolder.bottomButtonsArea.addView(button)

            button.setOnClickListener {
                actionButtonTapped?.invoke(action)
            }

            // A divider follows every button except the last. With three buttons, size minus one
            // is 2, so indices 0 and 1 get dividers, giving button, divider, button, divider,
            // button.
            if (item.bottomButtons?.size?.minus(1) != index) {
                val border = View(context)
                // density is pixels per dp, and toInt truncates. At 2.75 the divider is 2 px wide,
                // and at 1.0 it is 1 px. When context is null the fallback is 1.
                val density = context?.resources?.displayMetrics?.density ?: 1
                border.layoutParams = LinearLayout.LayoutParams(density.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
                border.setBackgroundColor(Color.parseColor("#D1D1D1"))
                viewHolder.bottomButtonsArea.addView(border)
            }
        }

    }

    private fun onBindOrderDetailsSection(
        item: OrderDetailsUIModel,
        viewHolder: OrderDetailsSectionViewHolder
    ) {
        // A missing orderDetailsData or status is shown as PENDING_FOR_SHIPPING. Because this when
        // is an expression over the enum, it must cover every OrderStatus, so a new constant will
        // not compile until it gets a branch here.
        val resId =
            when (item.orderDetailsData?.status ?: OrderStatus.PENDING_FOR_SHIPPING) {
                OrderStatus.ON_SHIPPING -> R.drawable.order_details_status_on_shipping
                OrderStatus.RETURN_CARGO_PENDING -> R.drawable.order_details_status_refund
                OrderStatus.REFUNDED -> R.drawable.order_details_status_refund
                OrderStatus.REFUND_REQUESTED -> R.drawable.order_details_status_refund
                OrderStatus.CANCELLED -> R.drawable.order_details_status_cancel
                OrderStatus.CANCELATION_REQUESTED -> R.drawable.order_details_status_cancel
                OrderStatus.CARGO_DELIVERED -> R.drawable.order_details_status_delivered
                OrderStatus.COMPLETED -> R.drawable.order_details_status_completed
                OrderStatus.PENDING_FOR_SHIPPING -> R.drawable.order_details_status_confirmed
            }

        Glide.with(FenradexApplication.getInstance())
            .load(resId)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.orderStatusImage)

        // The status line icon shows the time drawable for REFUNDED's in-progress siblings and the
        // done drawable for REFUNDED, CANCELLED, CARGO_DELIVERED and COMPLETED. It is set directly
        // instead of through Glide.
        val statusIconResId =
            when (item.orderDetailsData?.status ?: OrderStatus.PENDING_FOR_SHIPPING) {
                OrderStatus.RETURN_CARGO_PENDING -> R.drawable.order_status_line_time
                OrderStatus.ON_SHIPPING -> R.drawable.order_status_line_time
                OrderStatus.REFUND_REQUESTED -> R.drawable.order_status_line_time
                OrderStatus.REFUNDED -> R.drawable.order_status_line_done
                OrderStatus.CANCELLED -> R.drawable.order_status_line_done
                OrderStatus.CANCELATION_REQUESTED -> R.drawable.order_status_line_time
                OrderStatus.CARGO_DELIVERED -> R.drawable.order_status_line_done
                OrderStatus.COMPLETED -> R.drawable.order_status_line_done
                OrderStatus.PENDING_FOR_SHIPPING -> R.drawable.order_status_line_time
            }

        viewHolder.lineStatusIcon.setImageResource(statusIconResId)
        viewHolder.orderStatusText.text = item.orderDetailsData?.statusTitle
        viewHolder.orderDate.text = item.orderDetailsData?.date
        // The description is only written when statusDesc is non-null. Otherwise the TextView
        // keeps whatever text it already had.
        item.orderDetailsData?.statusDesc?.let { prepareOrderStatusDesc(it, viewHolder.orderDescription) }
        viewHolder.orderAmount.text = item.orderDetailsData?.price
        viewHolder.orderAmountCurrency.text = item.orderDetailsData?.currency

        // A new layout manager and a new products adapter are made on every bind, so the inner
        // list is rebuilt each time this row is bound.
        viewHolder.orderDetailProductsRV.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val productsAdapter = OrderDetailsProductsAdapter()
        // If products is null, the new adapter keeps its own default data.
        item.orderDetailsData?.products?.let {
            productsAdapter.data = it
        }
        // Product taps from the inner list are passed on to this adapter's owner through
        // productItemClickEvent.
        productsAdapter.onItemClick = {
            productItemClickEvent?.invoke(it)
        }
        viewHolder.orderDetailProductsRV.adapter = productsAdapter

        // The count and the see-all label appear only for two or more products. For example, three
        // products give "(3 ürün)". Zero, one or a null list hides both.
        val itemCount = item.orderDetailsData?.products?.count() ?: 0
        if (itemCount > 1) {
            viewHolder.seeAllTextView.visibility = VISIBLE
            viewHolder.productCountTextView.visibility = VISIBLE
            viewHolder.productCountTextView.text = "($itemCount ürün)"
        } else {
            viewHolder.seeAllTextView.visibility = GONE
            viewHolder.productCountTextView.visibility = GONE
        }

        // The listener is attached whatever the product count, so the area still responds when its
        // labels are hidden.
        viewHolder.showAllButton.setOnClickListener {
            showAllProductsEvent?.invoke()
        }
    }

    /**
     * BufferType.SPANNABLE keeps the styled result as a Spannable in the TextView. If context is
     * null, the text is set to null.
     */
    private fun prepareOrderStatusDesc(htmlText: String, textView: TextView) {
        textView.setText(
            context?.spannableFromStyledString(htmlText),
            TextView.BufferType.SPANNABLE
        )
    }

}
