/*
 * Tells the shared swipe-translate listener which chat log rows may move: selection rows stay put,
 * and directional message rows supply their own views to translate.
 */
package com.fenradex.controller.helpCenter.chatLog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.library.customViews.TranslatableRecyclerListener
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatLogAdapter

internal class HandleRecyclerViewSwipeTranslatableListener(
    recyclerView: RecyclerView
) : TranslatableRecyclerListener(recyclerView){

    override fun checkIfHolderIsTranslatable(holder: RecyclerView.ViewHolder): Boolean {
        // Only order and product selection rows return false.
        return !(holder is HelpCenterChatLogAdapter.SelectOrderViewHolder || holder is HelpCenterChatLogAdapter.SelectProductViewHolder)
    }

    override fun checkIfHolderIsSelfTranslatable(holder: RecyclerView.ViewHolder): Boolean {
        return holder is HelpCenterChatLogAdapter.DirectionalMessageViewHolder<*>
    }

    override fun getSelfTranslatableHolderViews(holder: RecyclerView.ViewHolder): List<View> {
        // The cast throws for any holder that did not pass checkIfHolderIsSelfTranslatable.
        return (holder as HelpCenterChatLogAdapter.DirectionalMessageViewHolder<*>).viewsToTranslate
    }
}
