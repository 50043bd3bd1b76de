/*
 * Feeds a RecyclerView from a flat list of models, each either a header showing a title or a
 * notification row with an avatar, styled text, an optional action button and an optional
 * horizontal strip of product images. Taps are not handled here; they are forwarded to the three
 * callback properties, which are invoked with !! and so must be assigned before the user can tap.
 */
package com.fenradex.model.notifications

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.util.extension.SpanType
import com.fenradex.util.extension.spannableFromStyledString
import com.fenradex.util.extension.StyledStringRegex

class NotificationListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Flat display list in which each entry's type picks the row layout, so headers and
     * notifications appear in whatever order the caller builds them.
     */
    var data = arrayListOf<NotificationListAdapterModel>()
    /**
     * Taken from the parent in onCreateViewHolder and reused for the product strip's layout
     * manager and for building the styled text.
     */
    var context: Context? = null

    /**
     * itemTapEvent receives the tapped notification, actionButtonTapEvent also gets the row's
     * adapter position, and openProfileEvent gets the imgProfileID string.
     */
    var itemTapEvent: ((NotificationListItem) -> Unit)? = null
    var actionButtonTapEvent: ((Int, NotificationListItem) -> Unit)? = null
    var openProfileEvent: ((String) -> Unit)? = null

    class NotificationListHeaderViewHolder(v: View): RecyclerView.ViewHolder(v) {
        var cell: RelativeLayout = v.findViewById(R.id.cell)
        var title: TextView = v.findViewById(R.id.title)
    }

    class NotificationListItemViewHolder(v: View): RecyclerView.ViewHolder(v){
        var cell: RelativeLayout = v.findViewById(R.id.cell)
        var avatar: ImageView = v.findViewById(R.id.avatar)
        var notificationContent: TextView = v.findViewById(R.id.notificationContent)
        var productImagesHolder: View = v.findViewById(R.id.productImagesHolder)
        var productImagesRecyclerView: RecyclerView = v.findViewById(R.id.productImagesRecyclerView)
        var actionButton: TextView = v.findViewById(R.id.actionButton)
    }

    override fun getItemViewType(position: Int): Int {
        // A null type falls back to 0, the HEADER ordinal, so an untyped entry renders as a
        // header.
        return data[position].type?.ordinal?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        // getItemViewType only returns ordinals of the two enum values, so exactly one branch
        // below assigns this.
        lateinit var viewHolder: RecyclerView.ViewHolder

        if(viewType == NotificationListItemViewType.HEADER.ordinal){
            val v = LayoutInflater.from(context).inflate(R.layout.notification_list_header, parent, false) as RelativeLayout
            viewHolder = NotificationListHeaderViewHolder(v)
        }

        if(viewType == NotificationListItemViewType.NOTIFICATION_ITEM.ordinal){
            val v = LayoutInflater.from(context).inflate(R.layout.notification_list_item, parent, false) as RelativeLayout
            viewHolder = NotificationListItemViewHolder(v)
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * Pairs the inline markers [b] and [l] with the bold and light span types used by
     * prepareNotificationContent.
     */
    private val styledStringRegex =
        StyledStringRegex(
            "[b]" to SpanType.Bold,
            "[l]" to SpanType.Light
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = data[position]

        if(holder.itemViewType == NotificationListItemViewType.HEADER.ordinal){
            onBindNotificationHeader(position, data, holder as NotificationListHeaderViewHolder)
        }

        if(holder.itemViewType == NotificationListItemViewType.NOTIFICATION_ITEM.ordinal){
            onBindNotificationItem(position, data, holder as NotificationListItemViewHolder)
        }
    }

    private fun onBindNotificationHeader(position: Int, data: NotificationListAdapterModel, holder: NotificationListHeaderViewHolder) {
        holder.title.text = data.headerTitle
    }

    private fun onBindNotificationItem(position: Int, data: NotificationListAdapterModel, holder: NotificationListItemViewHolder) {

        // Loads img into the avatar with a cross-fade, using the application instance rather than
        // the view's context.
        Glide.with(FenradexApplication.getInstance())
            .load(data.notificationListItem?.img)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.avatar)

        // Avatar taps open the profile when imgProfileID is set and otherwise behave like a tap on
        // the whole row.
        holder.avatar.setOnClickListener {
            if(data.notificationListItem?.imgProfileID != null){
                openProfileEvent!!.invoke(data.notificationListItem?.imgProfileID!!)
            }else{
                data.notificationListItem?.let {
                    itemTapEvent!!.invoke(it)
                }
            }
        }

        holder.cell.setOnClickListener {
            data.notificationListItem?.let {
                itemTapEvent!!.invoke(it)
            }
        }

        holder.actionButton.setOnClickListener {
            data.notificationListItem?.let {
                // position is captured when the row is bound, so the callback gets the index from
                // that moment.
                actionButtonTapEvent!!.invoke(position, it)
            }
        }

        data.notificationListItem?.text?.let {
            prepareNotificationContent(
                it,
                holder.notificationContent
            )
        }

        // Any style other than GRADIENT, including null, gets the ghost background with dark text.
        if(data.notificationListItem?.actionButton != null){
            holder.actionButton.visibility = View.VISIBLE
            holder.actionButton.text = data.notificationListItem?.actionButton?.title

            if(data.notificationListItem?.actionButton?.style == NotificationListActionButtonStyle.GRADIENT){
                holder.actionButton.setBackgroundResource(R.drawable.notification_action_gradient)
                holder.actionButton.setTextColor(Color.WHITE)
            }else{
                holder.actionButton.setBackgroundResource(R.drawable.notification_action_ghost)
                holder.actionButton.setTextColor(Color.parseColor("#222222"))
            }
        }else{
            holder.actionButton.visibility = View.GONE
        }

        // With no products the strip is hidden and binding stops here, so the product adapter is
        // built only when there is at least one image.
        if(data.notificationListItem?.products == null || data.notificationListItem?.products!!.isEmpty()){
            holder.productImagesHolder.visibility = View.GONE
            return
        }

        holder.productImagesHolder.visibility = View.VISIBLE
        // reverseLayout is true, so the images are laid out starting from the end side.
        holder.productImagesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)

        // A new adapter is made on every bind, and a tap on any product image reports the whole
        // notification through itemTapEvent.
        val notificationProductImagesAdapter = NotificationItemProductImagesAdapter()
        notificationProductImagesAdapter.productItemTapEvent = {
            data.notificationListItem?.let {
                itemTapEvent!!.invoke(it)
            }
        }

        data.notificationListItem?.products?.let {
            notificationProductImagesAdapter.data = it
        }

        holder.productImagesRecyclerView.adapter = notificationProductImagesAdapter
    }

    /**
     * Turns the raw text and its [b] and [l] markers into a spannable. A null context would set
     * the text to null, but onCreateViewHolder always runs before binding.
     */
    private fun prepareNotificationContent(subTitle: String, textView: TextView) {
        val context = this.context
        textView.setText(
            context?.spannableFromStyledString(
                subTitle,
                styledStringRegex
            ),
            TextView.BufferType.SPANNABLE
        )
    }

}
