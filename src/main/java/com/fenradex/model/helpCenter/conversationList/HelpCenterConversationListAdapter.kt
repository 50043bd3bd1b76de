package com.fenradex.model.helpCenter.conversationList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

/**
 * The user's help center conversations, then an optional footer leading to the old help center.
 */
class HelpCenterConversationListAdapter(
    private val onConversationClick: (HelpCenterConversationListItem.Conversation) -> Unit,
    private val onFooterClick: () -> Unit,
) : RecyclerView.Adapter<BindableViewHolder<out HelpCenterConversationListItem>>() {

    object ViewTypes {
        const val CONVERSATION = 0
        const val FOOTER = 1
    }

    private val data = mutableListOf<HelpCenterConversationListItem>()

    override fun getItemCount() = data.size

    /**
     * Replaces the whole list; every row rebinds.
     */
    fun updateData(items: List<HelpCenterConversationListItem>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The position of the item, or -1 when it is not in the list.
     */
    fun findItemIndex(item: HelpCenterConversationListItem): Int = data.indexOf(item)

    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is HelpCenterConversationListItem.Conversation -> ViewTypes.CONVERSATION
        is HelpCenterConversationListItem.Footer -> ViewTypes.FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out HelpCenterConversationListItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.CONVERSATION -> ConversationViewHolder(inflater.inflate(R.layout.help_center_conversation_list_item, parent, false))
            ViewTypes.FOOTER -> FooterViewHolder(inflater.inflate(R.layout.help_center_conversation_list_footer_item, parent, false))
            else -> throw IllegalStateException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out HelpCenterConversationListItem>, position: Int) {
        holder bindAny data[position]
    }

    /**
     * Payloads only signal a change of the typing state; every bind draws the whole row.
     */
    override fun onBindViewHolder(holder: BindableViewHolder<out HelpCenterConversationListItem>, position: Int, payloads: MutableList<Any>) {
        holder.bindAny(data[position], payloads)
    }

    inner class ConversationViewHolder(v: View) : BindableViewHolder<HelpCenterConversationListItem.Conversation>(v) {
        private val avatarImageView = v.findViewById<ImageView>(R.id.avatarImg)!!
        private val userNameTextView = v.findViewById<TextView>(R.id.userNameTV)!!
        private val messageTextView = v.findViewById<TextView>(R.id.messageTV)!!
        private val dateTextView = v.findViewById<TextView>(R.id.dateTV)!!

        override fun bind(item: HelpCenterConversationListItem.Conversation) {
            val conversation = item.item
            userNameTextView.text = conversation.partnerUsername
            // While the other side types, the typing note stands in for the last message.
            messageTextView.text = if (conversation.isTyping) "yazıyor..." else conversation.lastMessage
            dateTextView.text = conversation.date

            Glide.with(FenradexApplication.getInstance())
                .load(conversation.partnerAvatar)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(avatarImageView)

            itemView.setOnClickListener { onConversationClick(item) }
        }
    }

    inner class FooterViewHolder(v: View) : BindableViewHolder<HelpCenterConversationListItem.Footer>(v) {
        private val titleTextView = v.findViewById<TextView>(R.id.titleTV)!!
        private val buttonTextView = v.findViewById<TextView>(R.id.buttonTV)!!

        init {
            buttonTextView.setOnClickListener { onFooterClick() }
        }

        override fun bind(item: HelpCenterConversationListItem.Footer) {
            titleTextView.text = item.title
            buttonTextView.text = item.buttonText
            (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin = item.extraMarginTop
                itemView.layoutParams = params
            }
        }
    }
}
