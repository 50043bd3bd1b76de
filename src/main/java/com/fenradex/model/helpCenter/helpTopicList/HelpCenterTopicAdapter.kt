/*
 * Shows help topics in a RecyclerView, mixing plain section titles with clickable topic rows.
 * updateData replaces the whole list. getItemViewType maps each entry's sealed subtype to a view
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the entry to
 * bindAny. Only topic rows send clicks, to the callback given at construction.
 */
package com.fenradex.model.helpCenter.helpTopicList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class HelpCenterTopicAdapter(
    private val onTopicItemClick: (item: HelpTopicItem.Item) -> Unit
): RecyclerView.Adapter<BindableViewHolder<out HelpTopicItem>>() {

    private val data: MutableList<HelpTopicItem> = mutableListOf()

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        // The when is exhaustive over the sealed interface, so a new HelpTopicItem subtype will
        // not compile here until it gets a view type.
        return when (item) {
            is HelpTopicItem.Title -> ViewTypes.TITLE
            is HelpTopicItem.Item -> ViewTypes.ITEM
        }
    }

    fun updateData(data: List<HelpTopicItem>) {
        this.data.clear()
        this.data.addAll(data)
        // No diff is computed, so the whole list is redrawn without item animations.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(v: View): BindableViewHolder<HelpTopicItem.Item>(v) {

        private val titleTextView = v.findViewById<TextView>(R.id.titleTV)

        override fun bind(item: HelpTopicItem.Item) {
            titleTextView.text = item.item.title
            // The listener is set again on every bind, so a recycled row reports its current item.
            itemView.setOnClickListener {
                onTopicItemClick(item)
            }
        }
    }

    inner class TitleViewHolder(v: View): BindableViewHolder<HelpTopicItem.Title>(v) {

        private val titleTextView = v.findViewById<TextView>(R.id.titleTV)

        override fun bind(item: HelpTopicItem.Title) {
            titleTextView.text = item.title
        }
    }

    object ViewTypes {
        const val TITLE = 0
        const val ITEM = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out HelpTopicItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two constants throws; getItemViewType only returns those
        // two.
        return when(viewType) {
            ViewTypes.TITLE -> TitleViewHolder(inflater.inflate(R.layout.help_center_topic_title_item, parent, false))
            ViewTypes.ITEM -> ItemViewHolder(inflater.inflate(R.layout.help_center_topic_item, parent, false))
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }


    override fun onBindViewHolder(holder: BindableViewHolder<out HelpTopicItem>, position: Int) {
        holder.bindAny(data[position])
    }
}
