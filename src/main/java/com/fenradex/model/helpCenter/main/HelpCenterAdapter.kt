/*
 * Renders the help center screen as a RecyclerView list with four row kinds: a header with a
 * search card, an ongoing conversation teaser, topic rows with icons, and a footer with a live
 * support button. Callers push rows through updateData. getItemViewType maps each row's subtype to
 * a ViewTypes code, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder passes the row to that holder. Clicks are routed back to the four constructor
 * callbacks.
 */
package com.fenradex.model.helpCenter.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.google.android.material.card.MaterialCardView

/**
 * The four callbacks are captured by the inner view holders, which is why those holders are inner
 * classes rather than nested ones.
 */
class HelpCenterAdapter(
    private val onHelpTopicClick: (HelpCenterItem.TopicItem) -> Unit,
    private val onOngoingConversationClick: () -> Unit,
    private val onLiveSupportClick: () -> Unit,
    private val onSearchClick: () -> Unit
) : RecyclerView.Adapter<BindableViewHolder<out HelpCenterItem>>() {

    // <editor-fold defaultstate="collapsed" desc="Types">
    object ViewTypes {
        /**
         * These codes link getItemViewType to onCreateViewHolder, so each code must map to exactly
         * one layout and holder in both places.
         */
        const val HEADER = 0
        const val ONGOING_CONVERSATION = 1
        const val TOPIC_ITEM = 2
        const val FOOTER = 3
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Variables">
    private val data = mutableListOf<HelpCenterItem>()
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Override Declarations">
    /** Get view count. */
    override fun getItemCount() = data.size

    /** Get view type. */
    override fun getItemViewType(position: Int): Int =
        when (data[position]) {
            is HelpCenterItem.Header -> ViewTypes.HEADER
            is HelpCenterItem.OngoingConversation -> ViewTypes.ONGOING_CONVERSATION
            is HelpCenterItem.TopicItem -> ViewTypes.TOPIC_ITEM
            is HelpCenterItem.Footer -> ViewTypes.FOOTER
        }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Updaters">
    /** Update data. **/
    fun updateData(data: List<HelpCenterItem>) {
        // The rows are copied into the adapter's own list, so later changes to the caller's list
        // do not affect what is shown.
        this.data.clear()
        this.data.addAll(data)

        // Every row is redrawn with no per-item diffing, even when only one row changed.
        notifyDataSetChanged()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ViewHolder Declarations">
    override fun onBindViewHolder(holder: BindableViewHolder<out HelpCenterItem>, position: Int) {
        // For example, the rows [Header, OngoingConversation, TopicItem, TopicItem, Footer] give
        // view types 0, 1, 2, 2, 3, so position 3 reaches a TopicItemViewHolder here.
        val item = data[position]

        holder.bindAny(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out HelpCenterItem> {
        val inflater = LayoutInflater.from(parent.context)

        // Any code missing from ViewTypes throws, which keeps this method and getItemViewType in
        // step.
        return when (viewType) {
            ViewTypes.HEADER -> HeaderViewHolder(inflater.inflate(R.layout.help_center_main_header_item, parent, false))
            ViewTypes.ONGOING_CONVERSATION -> OngoingConversationViewHolder(inflater.inflate(R.layout.help_center_main_ongoing_conversation_item, parent, false))
            ViewTypes.TOPIC_ITEM -> TopicItemViewHolder(inflater.inflate(R.layout.help_center_main_topic_item, parent, false))
            ViewTypes.FOOTER -> FooterViewHolder(inflater.inflate(R.layout.help_center_main_footer_item, parent, false))
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ViewHolders">
    inner class HeaderViewHolder(v: View) : BindableViewHolder<HelpCenterItem.Header>(v) {
        // <editor-fold defaultstate="collapsed" desc="Variables">
        private val titleTV = v.findViewById<TextView>(R.id.titleTV)!!
        private val subTitleTV = v.findViewById<TextView>(R.id.subTitleTV)!!
        private val mainSearchCard = v.findViewById<MaterialCardView>(R.id.mainSearchCard)!!
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Bind">
        override fun bind(item: HelpCenterItem.Header) {
            titleTV.text = item.title
            subTitleTV.text = item.subTitle

            // The listener is set again on every bind, so a recycled header always calls the
            // current adapter's search callback.
            mainSearchCard.setOnClickListener { onSearchClick() }
        }
        // </editor-fold>
    }

    inner class OngoingConversationViewHolder(v: View) : BindableViewHolder<HelpCenterItem.OngoingConversation>(v) {
        // <editor-fold defaultstate="collapsed" desc="Variables">
        private val conversationTeaserTextView = v.findViewById<TextView>(R.id.teaserTV)!!
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Bind">
        override fun bind(item: HelpCenterItem.OngoingConversation) {
            conversationTeaserTextView.text = item.conversationTeaser
            // The whole row is clickable, not just the teaser text.
            itemView.setOnClickListener { onOngoingConversationClick() }
        }
        // </editor-fold>
    }

    inner class TopicItemViewHolder(v: View) : BindableViewHolder<HelpCenterItem.TopicItem>(v) {
        // <editor-fold defaultstate="collapsed" desc="Variables">
        private val titleTV = v.findViewById<TextView>(R.id.titleTV)!!
        private val iconImage: ImageView? = v.findViewById(R.id.iconImg)
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Bind">
        override fun bind(item: HelpCenterItem.TopicItem) {
            titleTV.text = item.item.title

            // Glide loads through the application instance, so the request is tied to the
            // application lifecycle rather than to a screen's lifecycle.
            val app = FenradexApplication.getInstance()

            Glide.with(app)
                .load(item.item.icon)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iconImage!!)

            // The bound TopicItem is captured when bind runs, so after a rebind the click reports
            // the row's new topic.
            itemView.setOnClickListener { onHelpTopicClick(item) }
        }
        // </editor-fold>
    }

    inner class FooterViewHolder(v: View) : BindableViewHolder<HelpCenterItem.Footer>(v) {
        // <editor-fold defaultstate="collapsed" desc="Variables">
        private val connectLiveSupportBtn: View = v.findViewById(R.id.connectLiveSupportBtn)
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Init">
        init {
            // The listener is set once when the holder is created, because the footer has no
            // per-item data that could change it.
            connectLiveSupportBtn.setOnClickListener { onLiveSupportClick() }
        }
        // </editor-fold>
    }
    // </editor-fold>
}
