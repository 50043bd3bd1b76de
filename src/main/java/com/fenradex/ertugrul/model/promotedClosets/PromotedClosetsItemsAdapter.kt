/*
 * Shows a list of PromotedClosetsDataModel items, inflating each row from a layout and handing it
 * to PromotedClosetsManager's holder to bind. The inflating parent's Context is kept in a field
 * and reused when binding, so rows are only bound once a holder has been created.
 */
package com.fenradex.ertugrul.model.promotedClosets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R

class PromotedClosetsItemsAdapter(itemsData: ArrayList<PromotedClosetsDataModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<PromotedClosetsDataModel>
    /**
     * Stays null until the first onCreateViewHolder call; while null, onBindViewHolder binds
     * nothing.
     */
    var context: Context? = null

    init {
        items = itemsData
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val promotedClosetsDataModel = items[i]
        // The view type i is ignored, so every holder is assumed to come from onCreateViewHolder.
        val mViewHolderForPromotedClosets = viewHolder as PromotedClosetsManager.ViewHolderForPromotedClosets
        this.context?.let { mViewHolderForPromotedClosets.bind(it, null, promotedClosetsDataModel, null) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        val mViewHolderForPromotedClosets = PromotedClosetsManager.ViewHolderForPromotedClosets(
            LayoutInflater.from(context).inflate(R.layout.adapter_product_promoted_closets_for_list, viewGroup, false)
        )
        return mViewHolderForPromotedClosets
    }
}
