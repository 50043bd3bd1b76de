/*
 * Adapter that shows each PromotedClosetsDataModel in the list as one row inflated from the closet
 * promotion container layout. Creation builds a ViewHolderForPromotedClosets, and binding casts
 * every holder back to that class, passing the row's model with nulls for the other arguments of
 * bind.
 */
package com.fenradex.model.promotedClosets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.model.promotedClosets.PromotedClosetsManager.ViewHolderForPromotedClosets

@Deprecated("Use PromotedClosetsRemakeAdapter instead")
class PromotedClosetsItemsAdapter(itemsData: ArrayList<PromotedClosetsDataModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = itemsData
    var context: Context? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val data: PromotedClosetsDataModel = items[i]
        val viewHolder = holder as ViewHolderForPromotedClosets<*>
        // context is only set in onCreateViewHolder, so binding is skipped while it is still null.
        // It holds the parent's context from the most recent creation.
        context?.let { viewHolder.bind(it, null, data, null) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val v = LayoutInflater.from(context).inflate(
            R.layout.closet_promotion_list_container_item,
            parent,
            false
        )
        return ViewHolderForPromotedClosets<PromotedClosetItem>(v)
    }
}
