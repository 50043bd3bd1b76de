/*
 * Drives a help-center chat RecyclerView from one mutable list, `data`, which is kept newest
 * first. Index 0 holds the latest row, or the typing indicator while one is shown, and each date
 * header sits at a higher index than its day's items. The insert, remove, replace and typing
 * methods change that list and send matching fine-grained notify calls; several of them then
 * refresh the typing row through `updateTyping`. Each view type has an inner holder, and the
 * message-like holders share `DirectionalMessageViewHolder`, which reads the next list entry to
 * set spacing and avatar visibility. User choices mutate the bound item and are reported through
 * `onActionTrigger`, and `onActionFail` clears that state again.
 */
package com.fenradex.model.helpCenter.chatLog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.helpCenter.chatLog.HelpCenterChatLogActivity
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.SpanType
import com.fenradex.util.extension.StyledStringRegex
import com.fenradex.util.extension.spannableFromStyledString
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDividerItemDecoration

/**
 * `conversationInfo` supplies the partner avatar URL for every directional row. The three lambdas
 * are called only from holder click handlers: `onActionTrigger` for buttons, prompts, products,
 * orders, forms and info taps, `onImageMessageClick` for image bubbles, and
 * `onMessageUploadFailClick` for the error icon.
 */
class HelpCenterChatLogAdapter(
    private val conversationInfo: HelpCenterChatLogActivity.ConversationInfo,
    private val onActionTrigger: (ActionTriggerPayload) -> Unit,
    private val onImageMessageClick: (HelpCenterChatLogItem.Message) -> Unit,
    private val onMessageUploadFailClick: (HelpCenterChatLogItem.Message) -> Unit
) : RecyclerView.Adapter<BindableViewHolder<out HelpCenterChatLogItem>>() {

    /**
     * Passed to `onActionTrigger` when the user acts on an item. `messageId` is the same id that
     * `findItem`, `replaceItem` and `onActionFail` search by. `inputData` is filled only by the
     * input form, with one title/value pair per field; it stays null for every other action.
     */
    data class ActionTriggerPayload(
        val messageId: String,
        val action: HelpCenterChatMessageResponseModel.BubbleAction,
        val inputData: List<TitleValue>? = null
    ) {
        data class TitleValue(
            val title: String,
            val value: String
        )
    }

    /**
     * Marks spans in Info text and text messages: content wrapped in `**` is made bold and content
     * wrapped in `__` is underlined when passed to `spannableFromStyledString`.
     */
    private val styledStringRegex = StyledStringRegex(
        Pair("**", SpanType.Bold),
        Pair("__", SpanType.Underline),
    )

    /**
     * True while the row with messageId TYPING sits at index 0. While it is set, new rows are
     * inserted at index 1 so they come after the typing row.
     */
    private var isTyping = false
    /**
     * The backing list, newest first. The typing row, when present, is at index 0. A DateSection
     * follows the items of its day at higher indexes.
     */
    private val data = mutableListOf<HelpCenterChatLogItem>()

    /**
     * View type ids returned by `getItemViewType` and mapped to layouts in `onCreateViewHolder`;
     * the two places must stay in step.
     */
    object ViewTypes {
        const val DATE_SECTION = 0
        const val MESSAGE = 1
        const val ACTION = 2
        const val SELECT_PROMPT = 3
        const val SELECT_ORDER = 4
        const val SELECT_PRODUCT = 5
        const val INPUT_FORM = 6
        const val INFO = 7
    }

    /**
     * Info rows never start a new date header. Every other item type starts one when its day
     * differs from the current header.
     */
    private fun isDateSectionNeeded(item: HelpCenterChatLogItem): Boolean {
        return item !is HelpCenterChatLogItem.Info
    }

    /**
     * Rebinds the typing row with payload false after the list changes, because its spacing and
     * avatar are computed from the row that follows it. It does nothing when no typing row is
     * shown.
     */
    private fun updateTyping() {
        if (isTyping) {
            val typingItemPos = data.indexOfFirst { it.messageId == "TYPING" }
            if (typingItemPos != -1) notifyItemChanged(typingItemPos, false)
        }
    }

    override fun getItemCount() = data.size

    /**
     * The `when` has no `else`, so it must be exhaustive over the sealed item type. A new item
     * subtype will not compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is HelpCenterChatLogItem.DateSection -> ViewTypes.DATE_SECTION
            is HelpCenterChatLogItem.Message -> ViewTypes.MESSAGE
            is HelpCenterChatLogItem.Action -> ViewTypes.ACTION
            is HelpCenterChatLogItem.SelectPrompt -> ViewTypes.SELECT_PROMPT
            is HelpCenterChatLogItem.SelectOrder -> ViewTypes.SELECT_ORDER
            is HelpCenterChatLogItem.SelectProduct -> ViewTypes.SELECT_PRODUCT
            is HelpCenterChatLogItem.InputForm -> ViewTypes.INPUT_FORM
            is HelpCenterChatLogItem.Info -> ViewTypes.INFO
        }
    }

    /**
     * Unknown ids throw, so every id added to `ViewTypes` needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out HelpCenterChatLogItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.DATE_SECTION -> DateSectionViewHolder(inflater.inflate(R.layout.help_center_chat_log_date_section, parent, false))
            ViewTypes.MESSAGE -> MessageViewHolder(inflater.inflate(R.layout.help_center_chat_log_message_item, parent, false))
            ViewTypes.ACTION -> ActionViewHolder(inflater.inflate(R.layout.help_center_chat_log_action_item, parent, false))
            ViewTypes.SELECT_PROMPT -> SelectPromptViewHolder(inflater.inflate(R.layout.help_center_chat_log_select_prompt_item, parent, false))
            ViewTypes.SELECT_ORDER -> SelectOrderViewHolder(inflater.inflate(R.layout.help_center_chat_log_select_order_item, parent, false))
            ViewTypes.SELECT_PRODUCT -> SelectProductViewHolder(inflater.inflate(R.layout.help_center_chat_log_select_product_item, parent, false))
            ViewTypes.INPUT_FORM -> InputFormViewHolder(inflater.inflate(R.layout.help_center_chat_log_input_form_item, parent, false))
            ViewTypes.INFO -> InfoViewHolder(inflater.inflate(R.layout.help_center_chat_log_info_item, parent, false))
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    /**
     * RecyclerView calls the overload with payloads for every bind, passing an empty list for a
     * full bind. This one is therefore not reached while that override exists.
     */
    override fun onBindViewHolder(holder: BindableViewHolder<out HelpCenterChatLogItem>, position: Int) {
        // Binding is done in the overload with payloads
    }

    /**
     * Hands the row's item and payloads to the holder through `bindAny`. The payloads this adapter
     * sends are the Boolean false, the string FAIL_CALLBACK, or none for a full rebind.
     */
    override fun onBindViewHolder(holder: BindableViewHolder<out HelpCenterChatLogItem>, position: Int, payloads: MutableList<Any>) {
        holder.bindAny(data[position], payloads)
    }

    /**
     * Appends a batch after the existing rows. The loop walks the batch in order and writes a
     * header before the first item of each new day, then the whole run is reversed to match the
     * newest-first list. Example: a(day1), b(day1), c(day2) becomes DS1, a, b, DS2, c and is
     * stored as c, DS2, b, a, DS1.
     */
    fun insertInitialItems(data: List<HelpCenterChatLogItem>) {
        val start = this.data.size

        val newItems = mutableListOf<HelpCenterChatLogItem>()
        // Starts from the first DateSection already in the list, which is the newest header. A
        // batch item whose day equals that header's day therefore adds no new header.
        var lastDateSection = this.data.find { it is HelpCenterChatLogItem.DateSection } as? HelpCenterChatLogItem.DateSection

        for (it in data) {
            // Info items skip this check and do not change `lastDateSection`, so a day change
            // after an Info row is still detected against the previous header.
            if (isDateSectionNeeded(it) && (lastDateSection == null || it.day != lastDateSection.day)) {
                lastDateSection = HelpCenterChatLogItem.DateSection(it.day)
                newItems.add(lastDateSection)
            }

            newItems.add(it)
        }

        val addData = newItems.reversed()

        this.data.addAll(addData)

        // Notified from the old size, since the rows were appended at the end.
        notifyItemRangeInserted(start, addData.size)

        updateTyping()
    }

    /**
     * Adds one item at the newest position, right after the typing row if it is shown. A header is
     * added when the item's day differs from the newest header. Example: with typing shown and a
     * new day, the list becomes TYPING, item, DateSection, … and positions 1 and 2 are notified as
     * inserted.
     */
    fun insertItem(item: HelpCenterChatLogItem) {
        val newItems = mutableListOf<HelpCenterChatLogItem>()

        val lastDateSection = data.find { it is HelpCenterChatLogItem.DateSection } as? HelpCenterChatLogItem.DateSection

        if (isDateSectionNeeded(item) && (lastDateSection == null || item.day != lastDateSection.day)) {
            newItems += HelpCenterChatLogItem.DateSection(item.day)
        }

        newItems += item

        val addData = newItems.reversed()
        // Index 0 belongs to the typing row while it is shown, so new rows go at 1.
        val start = if (isTyping) 1 else 0

        data.addAll(start, addData)

        notifyItemRangeInserted(start, addData.size)

        // The typing row's next neighbour is now the new item, so its spacing and avatar are
        // recomputed.
        updateTyping()
    }

    /**
     * Returns the first row with that id, searching newest first, or null when there is none.
     */
    fun findItem(messageId: String): HelpCenterChatLogItem? {
        return data.find { it.messageId == messageId }
    }

    /**
     * Adds the typing row at index 0 only once; repeat calls return early, so at most one TYPING
     * row exists. It is a Message with Typing content, so `MessageViewHolder` renders it.
     */
    fun showTyping() {
        if (isTyping) return
        isTyping = true
        val typingItem =
            HelpCenterChatLogItem.Message("TYPING", HelpCenterChatLogItem.Message.Content.Typing, true, "", "")
        data.add(0, typingItem)
        notifyItemInserted(0)
    }

    /**
     * The flag is cleared even if no TYPING row is found, so later inserts go back to index 0.
     */
    fun hideTyping() {
        if (isTyping) {
            isTyping = false
            val typingItemPos = data.indexOfFirst { it.messageId == "TYPING" }
            if (typingItemPos != -1) {
                data.removeAt(typingItemPos)
                notifyItemRemoved(typingItemPos)
            }
        }
    }

    /**
     * Removes only the first row with that id, searching newest first, and leaves any date header
     * in place.
     */
    fun removeItem(messageId: String) {
        val pos = data.indexOfFirst { it.messageId == messageId }
        if (pos != -1) {
            data.removeAt(pos)
            notifyItemRemoved(pos)
            // The removed row may have been the typing row's neighbour, so the typing row is
            // rebound.
            updateTyping()
        }
    }

    /**
     * Swaps in a new item and moves it to the newest slot, sent as a remove followed by an insert.
     * Example: with typing shown, a message at position 5 is removed and its replacement is
     * inserted at 1. No date header is added for the new position.
     */
    fun replaceAndMoveItem(messageId: String, replaceWith: HelpCenterChatLogItem) {
        val pos = data.indexOfFirst { it.messageId == messageId }
        if (pos != -1) {
            val start = if (isTyping) 1 else 0
            data.removeAt(pos)
            data.add(start, replaceWith)
            notifyItemRemoved(pos)
            notifyItemInserted(start)
            updateTyping()
        }
    }

    /**
     * Keeps the row at its index and sends a change without payload, so the holder does a full
     * bind of the new item.
     */
    fun replaceItem(messageId: String, replaceWith: HelpCenterChatLogItem) {
        val pos = data.indexOfFirst { it.messageId == messageId }
        if (pos != -1) {
            data[pos] = replaceWith
            notifyItemChanged(pos)
        }
    }

    // Resets the completed or selected state of an actionable item after its action failed
    fun onActionFail(messageId: String) {
        // Ids not found in the list are ignored and nothing is notified.
        val pos = data.indexOfFirst { it.messageId == messageId }
        if (pos == -1) return
        when (val item = data[pos]) {
            is HelpCenterChatLogItem.DateSection -> return
            is HelpCenterChatLogItem.Info -> return
            is HelpCenterChatLogItem.Action -> { item.isCompleted = false }
            is HelpCenterChatLogItem.InputForm -> { item.isCompleted = false }
            is HelpCenterChatLogItem.Message -> return
            is HelpCenterChatLogItem.SelectOrder -> { item.selectedOrder = null }
            is HelpCenterChatLogItem.SelectProduct -> { item.selectedProduct = null }
            is HelpCenterChatLogItem.SelectPrompt -> { item.selectedPrompt = null }
        }
        // FAIL_CALLBACK lets the order and product holders rebind the cleared selection without
        // scrolling their lists. The other holders have no special branch for it.
        notifyItemChanged(pos, "FAIL_CALLBACK")
    }

    /**
     * Renders a styled notice row. Tapping it fires its action only while the item has an action
     * and is not completed; the tap itself does not mark the item completed.
     */
    inner class InfoViewHolder(v: View) : BindableViewHolder<HelpCenterChatLogItem.Info>(v) {
        private val infoTextView: TextView = v.findViewById(R.id.infoTV)

        override fun bind(item: HelpCenterChatLogItem.Info) {
            val context = itemView.context

            infoTextView.text = context.spannableFromStyledString(item.text, styledStringRegex, true)

            val completed = item.isCompleted
            val action = item.action

            if (!completed && action != null) {
                itemView.setOnClickListener { onActionTrigger(ActionTriggerPayload(item.messageId, action)) }
            } else {
                // Cleared so that a reused holder does not keep the listener of a previous,
                // actionable Info row.
                itemView.setOnClickListener(null)
            }
        }
    }

    /**
     * Shared base for chat bubbles. Subclasses expose their avatar, time label and bubble
     * container. `bind` fills in the time and direction icon, loads the partner avatar, and uses
     * the next row in the list (the earlier message) to group consecutive messages.
     */
    abstract inner class DirectionalMessageViewHolder<T: HelpCenterChatLogItem.DirectionalMessage>(v: View): BindableViewHolder<T>(v) {
        abstract fun getUserAvatarImageView(): ImageView
        abstract fun getDateTextView(): TextView
        abstract fun getMessageContainer(): View

        /**
         * Lazy so the abstract getters are called only after the subclass has assigned its view
         * fields; during base-class construction those fields are not yet set.
         */
        val viewsToTranslate: List<View> by lazy { listOf(getMessageContainer(), getDateTextView()) }

        override fun bind(item: T) {
            // The partner image is loaded for every row, outgoing ones included; their avatar view
            // is hidden further down.
            Glide.with(FenradexApplication.getInstance()).load(conversationInfo.partnerImageUrl).transition(
                DrawableTransitionOptions.withCrossFade()).into(getUserAvatarImageView())

            getDateTextView().text = item.hour
            val directionIconResId = if (item.isIncomingMessage) R.drawable.ic_incoming_direction else R.drawable.ic_outgoing_direction
            getDateTextView().setCompoundDrawablesRelativeWithIntrinsicBounds(directionIconResId, 0, 0, 0)

            // Looks at position + 1, the older neighbour in the newest-first list. A row that is
            // not a DirectionalMessage, or the end of the list, counts as no neighbour.
            val nextOppositeItem = (bindingAdapterPosition + 1).let { if (it < data.size && data[it] is HelpCenterChatLogItem.DirectionalMessage) data[it] as HelpCenterChatLogItem.DirectionalMessage else null}
            // A missing neighbour compares null with a Boolean and gives false. Example: incoming
            // after incoming gives true, a 2dp top margin and a hidden avatar. Incoming after
            // outgoing or after a date header gives false, 16dp and a visible avatar.
            val nextSameDirection = nextOppositeItem?.isIncomingMessage == item.isIncomingMessage

            (itemView.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = (if (nextSameDirection) 2 else 16).dp()
                itemView.layoutParams = this
            }

            // Outgoing rows always hide the avatar, and incoming rows show it only when the
            // neighbour is not another incoming message. The typing row always shows it. INVISIBLE
            // keeps the avatar's layout space.
            getUserAvatarImageView().visibility = if (item.messageId != "TYPING" && (!item.isIncomingMessage || nextSameDirection)) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Shows a vertical list of selectable prompts inside a bubble. The inner adapter is created
     * once per holder and calls through `onItemSelect`, which `bind` replaces each time, so a
     * selection always applies to the item currently bound.
     */
    inner class SelectPromptViewHolder(v: View) : DirectionalMessageViewHolder<HelpCenterChatLogItem.SelectPrompt>(v) {
        private val userAvatarImageView: ImageView = v.findViewById(R.id.userAvatarImg)
        private val dateTextView: TextView = v.findViewById(R.id.dateTV)
        private val messageContainer: View = v.findViewById(R.id.messageContainer)
        private val promptsRecyclerView: RecyclerView = v.findViewById(R.id.promptsRV)
        private val promptCardView: MaterialCardView = v.findViewById(R.id.promptCard)
        override fun getDateTextView() = dateTextView
        override fun getMessageContainer() = messageContainer
        override fun getUserAvatarImageView() = userAvatarImageView

        private var onItemSelect: ((HelpCenterChatMessageResponseModel.SelectListBubble.Item) -> Unit)? = null

        private val adapter = HelpCenterChatLogPromptAdapter {
            onItemSelect?.invoke(it)
        }

        init {
            promptsRecyclerView.layoutManager = LinearLayoutManager(promptsRecyclerView.context)

            // Draws dividers between prompts only; `isLastItemDecorated` set to false leaves none
            // after the last one.
            val divider = MaterialDividerItemDecoration(promptsRecyclerView.context, LinearLayoutManager.VERTICAL).apply {
                dividerThickness = 0.5f.dp()
                dividerColor = 0xFFD1D1D1.toInt()
                isLastItemDecorated = false
            }

            promptsRecyclerView.addItemDecoration(divider)

            promptsRecyclerView.adapter = adapter
        }

        override fun bind(item: HelpCenterChatLogItem.SelectPrompt) {
            super.bind(item)

            // Stores the choice on the item before reporting it, then rebinds with payload false
            // so the inner list and the card elevation reflect the selection. `onActionFail`
            // clears `selectedPrompt` again.
            onItemSelect = {
                item.selectedPrompt = it
                onActionTrigger(ActionTriggerPayload(item.messageId, it.action))
                notifyItemChanged(bindingAdapterPosition, false)
            }

            adapter.updateData(item.prompts, item.selectedPrompt, item.allowToSelect)

            // The card is raised by 6dp only while a prompt can still be chosen. Once a prompt is
            // selected, or if selection is not allowed, the card lies flat.
            promptCardView.cardElevation = if (item.allowToSelect && item.selectedPrompt == null) 6.dp().toFloat() else 0f
        }
    }

    /**
     * Shows an optional icon, title and subtitle plus up to two buttons; entries of `item.buttons`
     * past the second are not shown.
     */
    inner class ActionViewHolder(v: View) : DirectionalMessageViewHolder<HelpCenterChatLogItem.Action>(v) {
        private val userAvatarImageView: ImageView = v.findViewById(R.id.userAvatarImg)
        private val dateTextView: TextView = v.findViewById(R.id.dateTV)
        private val messageContainer: View = v.findViewById(R.id.messageContainer)
        private val iconImageView: ImageView = v.findViewById(R.id.iconImg)
        private val titleTextView: TextView = v.findViewById(R.id.titleTV)
        private val subTitleTextView: TextView = v.findViewById(R.id.subTitleTV)
        private val button1: TextView = v.findViewById(R.id.actionBtn1)
        private val button2: TextView = v.findViewById(R.id.actionBtn2)
        private val buttons = listOf(button1, button2)

        override fun getDateTextView(): TextView {
            return dateTextView
        }

        override fun getMessageContainer(): View {
            return messageContainer
        }

        override fun getUserAvatarImageView(): ImageView {
            return userAvatarImageView
        }

        override fun bind(item: HelpCenterChatLogItem.Action) {
            super.bind(item)

            iconImageView.isVisible = item.iconUrl != null

            Glide.with(FenradexApplication.getInstance()).load(item.iconUrl).transition(DrawableTransitionOptions.withCrossFade()).into(iconImageView)

            titleTextView.isVisible = item.title != null
            titleTextView.text = item.title
            (titleTextView.layoutParams as ViewGroup.MarginLayoutParams).run {
                // The title keeps a 7dp bottom gap only when a subtitle follows it.
                bottomMargin = if (item.subTitle != null) 7.dp() else 0
                titleTextView.layoutParams = this
            }

            subTitleTextView.isVisible= item.subTitle != null
            subTitleTextView.text = item.subTitle

            // Each of the two button views takes the entry at its index. A null list, or a list
            // shorter than two, hides the remaining views.
            buttons.forEachIndexed { index, button ->
                val bubbleButton = item.buttons?.getOrNull(index)

                if (bubbleButton == null) {
                    button.isVisible = false
                    return@forEachIndexed
                }

                button.isVisible = true
                button.text = bubbleButton.text
                // Completed items show their buttons disabled and with no listener. `onActionFail`
                // reverses this by clearing `isCompleted`.
                button.isEnabled = !item.isCompleted

                if (item.isCompleted) {
                    button.setOnClickListener(null)
                } else {
                    button.setOnClickListener {
                        // Marked completed before the callback, so the rebind that follows shows
                        // both buttons disabled.
                        item.isCompleted = true
                        onActionTrigger(ActionTriggerPayload(item.messageId, bubbleButton.action))
                        notifyItemChanged(bindingAdapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Shows the day text of a header row.
     */
    inner class DateSectionViewHolder(v: View) : BindableViewHolder<HelpCenterChatLogItem.DateSection>(v) {
        private val dateTextView: TextView = v.findViewById(R.id.dateTV)

        override fun bind(item: HelpCenterChatLogItem.DateSection) {
            dateTextView.text = item.day
        }
    }

    /**
     * Shows a horizontal product strip. Unlike the prompt holder, selecting a product only stores
     * it and reports it; this holder does not request a rebind itself.
     */
    inner class SelectProductViewHolder(v: View) : DirectionalMessageViewHolder<HelpCenterChatLogItem.SelectProduct>(v) {
        private val userAvatarImageView: ImageView = v.findViewById(R.id.userAvatarImg)
        private val dateTextView: TextView = v.findViewById(R.id.dateTV)
        private val messageContainer: View = v.findViewById(R.id.messageContainer)
        private val productsRecyclerView: RecyclerView = v.findViewById(R.id.productsRV)
        override fun getDateTextView() = dateTextView
        override fun getMessageContainer() = messageContainer
        override fun getUserAvatarImageView() = userAvatarImageView

        private var onItemSelect: ((HelpCenterChatMessageResponseModel.ProductListBubble.Product) -> Unit)? = null

        private val productsAdapter: HelpCenterChatLogProductAdapter

        init {
            productsRecyclerView.layoutManager =
                LinearLayoutManager(productsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)

            productsAdapter = HelpCenterChatLogProductAdapter {
                onItemSelect?.invoke(it)
            }

            productsRecyclerView.adapter = productsAdapter
        }

        /**
         * `super.bind` here is the directional base `bind`, not this class's override, so
         * `bindCommon` never scrolls and does not recurse.
         */
        private fun bindCommon(item: HelpCenterChatLogItem.SelectProduct) {
            super.bind(item)

            onItemSelect = {
                item.selectedProduct = it
                onActionTrigger(ActionTriggerPayload(item.messageId, it.action))
            }

            productsAdapter.updateData(item.products, item.selectedProduct, item.allowToSelect)
        }

        override fun bind(item: HelpCenterChatLogItem.SelectProduct) {
            bindCommon(item)

            // On every full bind, scrolls to the selected product's index, or to the start when
            // nothing is selected.
            val pos = item.selectedProduct?.let { item.products.indexOf(it) } ?: 0

            productsRecyclerView.scrollToPosition(pos)
        }

        /**
         * A FAIL_CALLBACK from `onActionFail` only refreshes the cleared selection and leaves the
         * strip where the user scrolled it. Any other payload goes to the base payload handling.
         */
        override fun bind(item: HelpCenterChatLogItem.SelectProduct, payloads: List<Any>) {
            // just update selectedProduct
            if (payloads.contains("FAIL_CALLBACK")) return bindCommon(item)
            super.bind(item, payloads)
        }
    }

    /**
     * Works like the product holder, but for orders: a horizontal strip, an `onItemSelect` set on
     * each bind, and a FAIL_CALLBACK path that rebinds without scrolling.
     */
    @SuppressLint("ClickableViewAccessibility")
    inner class SelectOrderViewHolder(v: View) : DirectionalMessageViewHolder<HelpCenterChatLogItem.SelectOrder>(v) {
        private val userAvatarImageView: ImageView = v.findViewById(R.id.userAvatarImg)
        private val dateTextView: TextView = v.findViewById(R.id.dateTV)
        private val messageContainer: View = v.findViewById(R.id.messageContainer)
        private val ordersRecyclerView: RecyclerView = v.findViewById(R.id.ordersRV)
        override fun getDateTextView() = dateTextView
        override fun getMessageContainer() = messageContainer
        override fun getUserAvatarImageView() = userAvatarImageView

        private var onItemSelect: ((HelpCenterChatMessageResponseModel.OrderListBubble.Order) -> Unit)? = null

        private val ordersAdapter: HelpCenterChatLogOrderAdapter

        init {
            ordersRecyclerView.layoutManager =
                LinearLayoutManager(ordersRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)

            ordersAdapter = HelpCenterChatLogOrderAdapter {
                onItemSelect?.invoke(it)
            }

            ordersRecyclerView.adapter = ordersAdapter
        }

        private fun bindCommon(item: HelpCenterChatLogItem.SelectOrder) {
            super.bind(item)

            onItemSelect = {
                item.selectedOrder = it
                onActionTrigger(ActionTriggerPayload(item.messageId, it.action))
            }

            ordersAdapter.updateData(item.orders, item.selectedOrder, item.allowToSelect)
        }

        override fun bind(item: HelpCenterChatLogItem.SelectOrder) {
            bindCommon(item)

            // Example: with orders A, B, C and B selected, the strip scrolls to 1; with no
            // selection it scrolls to 0.
            val pos = item.selectedOrder?.let { item.orders.indexOf(it) } ?: 0

            ordersRecyclerView.scrollToPosition(pos)
        }

        override fun bind(item: HelpCenterChatLogItem.SelectOrder, payloads: List<Any>) {
            // just update selectedOrder
            if (payloads.contains("FAIL_CALLBACK")) return bindCommon(item)
            super.bind(item, payloads)
        }
    }

    /**
     * Shows a list of input fields and a send button. The fields are editable only while the item
     * is not completed.
     */
    inner class InputFormViewHolder(v: View) : DirectionalMessageViewHolder<HelpCenterChatLogItem.InputForm>(v) {
        private val userAvatarImageView: ImageView = v.findViewById(R.id.userAvatarImg)
        private val dateTextView: TextView = v.findViewById(R.id.dateTV)
        private val messageContainer: View = v.findViewById(R.id.messageContainer)
        private val inputRecyclerView: RecyclerView = v.findViewById(R.id.inputRV)
        private val inputButton: TextView = v.findViewById(R.id.inputBtn)
        override fun getDateTextView() = dateTextView
        override fun getMessageContainer() = messageContainer
        override fun getUserAvatarImageView() = userAvatarImageView

        private val inputFormAdapter: HelpCenterChatLogInputFormAdapter

        init {
            inputRecyclerView.layoutManager =
                LinearLayoutManager(inputRecyclerView.context)

            inputFormAdapter = HelpCenterChatLogInputFormAdapter()

            inputRecyclerView.adapter = inputFormAdapter
        }

        override fun bind(item: HelpCenterChatLogItem.InputForm) {
            super.bind(item)

            inputFormAdapter.updateData(item.fields, !item.isCompleted)

            // The label switches between the completed and pending texts according to
            // `isCompleted`.
            inputButton.text = if (item.isCompleted) "Gönderildi" else "Gönder"

            inputButton.isEnabled = !item.isCompleted
            // The listener is set even when the item is completed, but a disabled button does not
            // deliver clicks.
            inputButton.setOnClickListener {
                // Fields are checked in order. The first invalid one stops the send with a long
                // toast naming its title, and the item is not marked completed.
                for (field in item.fields) {
                    if (!field.isValid()) { // show error message
                        Toast.makeText(it.context, field.title + " alanına geçerli bir değer giriniz.", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                }

                // Marked completed first; then one title/value pair per field, in field order, is
                // passed to `onActionTrigger` as `inputData`.
                item.isCompleted = true
                onActionTrigger(ActionTriggerPayload(
                    item.messageId,
                    item.action,
                    item.fields.map { ActionTriggerPayload.TitleValue(it.title, it.value) }
                ))

                (itemView.context as? Activity)?.let { activity ->
                    (activity.currentFocus ?: View(activity)).hideKeyboard()
                }

                notifyItemChanged(bindingAdapterPosition, false) // for update button state
            }
        }
    }

    /**
     * Renders text, image (URL or raw bytes) and typing bubbles in one layout by toggling view
     * visibility. Each branch sets all seven toggled views, because a reused holder may have shown
     * another content type before.
     */
    inner class MessageViewHolder(v: View) : DirectionalMessageViewHolder<HelpCenterChatLogItem.Message>(v) {
        private val userAvatarImageView: ImageView = v.findViewById(R.id.userAvatarImg)
        private val dateTextView: TextView = v.findViewById(R.id.dateTV)
        private val messageContainer: View = v.findViewById(R.id.messageContainer)

        private val messageTextView: TextView = v.findViewById(R.id.messageTV)
        private val messageImageView: ImageView = v.findViewById(R.id.messageImg)

        private val messageUploadErrorImageView: ImageView = v.findViewById(R.id.messageUploadErrorImg)

        private val imageUploadProgressCardView: View = v.findViewById(R.id.imageUploadProgressCard)
        private val imageUploadSuccessImageView: ImageView = v.findViewById(R.id.imageUploadSuccessImg)

        private val typingAnimationView: View = v.findViewById(R.id.lottieTypingAnimationView)

        override fun getUserAvatarImageView(): ImageView {
            return userAvatarImageView
        }

        override fun getDateTextView(): TextView {
            return dateTextView
        }

        override fun getMessageContainer(): View {
            return messageContainer
        }

        override fun bind(item: HelpCenterChatLogItem.Message) {
            super.bind(item) // for message avatar etc.

            when (val messageContent = item.messageContent) {
                is HelpCenterChatLogItem.Message.Content.Text -> {
                    messageTextView.isVisible = true
                    messageImageView.isVisible = false

                    // The error icon shows only for FAILED sends, and tapping it calls
                    // `onMessageUploadFailClick` with this item.
                    messageUploadErrorImageView.isVisible = item.messageStatus == HelpCenterChatLogItem.MessageStatus.FAILED

                    imageUploadProgressCardView.isVisible = false
                    imageUploadSuccessImageView.isVisible = false

                    typingAnimationView.isVisible = false
                    dateTextView.isVisible = true

                    messageTextView.text = itemView.context.spannableFromStyledString(messageContent.message, styledStringRegex,true)

                    val messageBackgroundResId = if (!item.isIncomingMessage) R.drawable.help_center_chat_log_outgoing_text_message_bg else R.drawable.help_center_chat_log_incoming_text_message_bg
                    messageTextView.setBackgroundResource(messageBackgroundResId)

                    (messageTextView.layoutParams as ConstraintLayout.LayoutParams).run {
                        // A bias of 0 pins incoming bubbles to the start and 1 pins outgoing ones
                        // to the end. A FAILED message uses a 9dp end margin instead of 16dp.
                        horizontalBias = if (item.isIncomingMessage) 0f else 1f
                        marginEnd = (if (item.messageStatus == HelpCenterChatLogItem.MessageStatus.FAILED) 9 else 16).dp()
                        messageTextView.layoutParams = this
                    }

                    messageUploadErrorImageView.setOnClickListener {
                        onMessageUploadFailClick(item)
                    }
                }

                is HelpCenterChatLogItem.Message.Content.Image,
                is HelpCenterChatLogItem.Message.Content.ImageAsBytes -> {
                    messageTextView.isVisible = false
                    messageImageView.isVisible = true

                    messageUploadErrorImageView.isVisible = item.messageStatus == HelpCenterChatLogItem.MessageStatus.FAILED

                    // PENDING shows the progress card and RECENTLY_SENT shows the success mark;
                    // any other status shows neither.
                    imageUploadProgressCardView.isVisible = item.messageStatus == HelpCenterChatLogItem.MessageStatus.PENDING
                    imageUploadSuccessImageView.isVisible = item.messageStatus == HelpCenterChatLogItem.MessageStatus.RECENTLY_SENT

                    typingAnimationView.isVisible = false
                    dateTextView.isVisible = true

                    // Glide gets either the URL or the byte array, depending on which content type
                    // this is.
                    val image: Any? = (messageContent as? HelpCenterChatLogItem.Message.Content.Image)?.url
                        ?: (messageContent as? HelpCenterChatLogItem.Message.Content.ImageAsBytes)?.bytes

                    Glide.with(FenradexApplication.getInstance()).load(image)
                        .transition(DrawableTransitionOptions.withCrossFade()).into(messageImageView)

                    (messageImageView.layoutParams as ConstraintLayout.LayoutParams).run {
                        horizontalBias = if (item.isIncomingMessage) 0f else 1f
                        marginEnd = (if (item.messageStatus == HelpCenterChatLogItem.MessageStatus.FAILED) 9 else 16).dp()
                        messageImageView.layoutParams = this
                    }

                    messageImageView.setOnClickListener {
                        onImageMessageClick(item)
                    }

                    messageUploadErrorImageView.setOnClickListener {
                        onMessageUploadFailClick(item)
                    }
                }

                is HelpCenterChatLogItem.Message.Content.Typing -> {
                    messageTextView.isVisible = true
                    messageTextView.isVisible = true
                    messageImageView.isVisible = false

                    messageUploadErrorImageView.isVisible = false

                    imageUploadProgressCardView.isVisible = false
                    imageUploadSuccessImageView.isVisible = false

                    typingAnimationView.isVisible = true
                    dateTextView.isVisible = false

                    // The bubble holds only spaces, uses the incoming background and start
                    // alignment, and hides its time while the typing animation view is shown.
                    messageTextView.text = "        "

                    messageTextView.setBackgroundResource(R.drawable.help_center_chat_log_incoming_text_message_bg)

                    (messageTextView.layoutParams as ConstraintLayout.LayoutParams).run {
                        horizontalBias = 0f
                        marginEnd = 16.dp()
                        messageTextView.layoutParams = this
                    }
                }
            }
        }
    }
}
