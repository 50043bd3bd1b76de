/*
 * Defines every kind of entry a help-center chat log can hold: messages, date separators, info
 * notes, selection lists, action cards and input forms, all under one sealed interface so a when
 * over them must cover each case. Each entry carries an id, a day and an hour. messageStatus is
 * computed by ChatMessageStatuses.getSentStatus, except in Message, which stores it and defaults
 * it to SENT. The selection, action and form entries are directional and incoming by default, and
 * several keep var flags or selections that can be updated on the same instance once the user
 * answers.
 */
package com.fenradex.model.helpCenter.chatLog

import android.os.Parcelable
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.BubbleAction
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.OrderListBubble
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.ProductListBubble
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.SelectListBubble
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import unnamed.ChatMessageStatuses

sealed interface HelpCenterChatLogItem {

    val messageId: String
    val day: String
    val hour: String

    val messageStatus: MessageStatus
        get() = ChatMessageStatuses.getSentStatus(this)

    @Parcelize
    data class Message(
        override val messageId: String,
        val messageContent: Content,
        override val isIncomingMessage: Boolean,
        override val day: String,
        override val hour: String,
        override val messageStatus: MessageStatus = MessageStatus.SENT
    ) : HelpCenterChatLogItem, DirectionalMessage, Parcelable {

        // Content is Parcelable so that a Message can be parcelled with it. Typing carries no
        // data, so one object serves every use.
        sealed interface Content : Parcelable {

            @Parcelize
            object Typing : Content

            @JvmInline
            @Parcelize
            value class Text(val message: String) : Content

            @JvmInline
            @Parcelize
            value class Image(val url: String) : Content

            @JvmInline
            @Parcelize
            value class ImageAsBytes(val bytes: ByteArray) : Content

        }

    }

    /**
     * isCompleted is a var, so the note can be marked done without building a new entry.
     */
    data class Info(
        override val messageId: String,
        val text: String,
        var isCompleted: Boolean,
        val action: BubbleAction?,
        override val day: String,
        override val hour: String,
    ) : HelpCenterChatLogItem {
        override val messageStatus: MessageStatus
            get() = ChatMessageStatuses.getSentStatus(this)
    }

    /**
     * This groups the entries that belong to one side of the conversation. The selection, action
     * and form types below default isIncomingMessage to true.
     */
    sealed interface DirectionalMessage : HelpCenterChatLogItem {
        val isIncomingMessage: Boolean
        override val messageStatus: MessageStatus
            get() = ChatMessageStatuses.getSentStatus(this)
    }

    /**
     * allowToSelect and selectedPrompt are vars, so a choice can be recorded on this same entry;
     * SelectOrder and SelectProduct follow the same pattern.
     */
    data class SelectPrompt(
        override val messageId: String,
        val prompts: List<SelectListBubble.Item>,
        var allowToSelect: Boolean,
        var selectedPrompt: SelectListBubble.Item? = null,
        override val day: String,
        override val hour: String,
        override val isIncomingMessage: Boolean = true,
    ) : DirectionalMessage

    data class SelectOrder(
        override val messageId: String,
        val orders: List<OrderListBubble.Order>,
        var allowToSelect: Boolean,
        var selectedOrder: OrderListBubble.Order? = null,
        override val day: String,
        override val hour: String,
        override val isIncomingMessage: Boolean = true,
    ) : DirectionalMessage

    data class SelectProduct(
        override val messageId: String,
        val products: List<ProductListBubble.Product>,
        var allowToSelect: Boolean,
        var selectedProduct: ProductListBubble.Product? = null,
        override val day: String,
        override val hour: String,
        override val isIncomingMessage: Boolean = true,
    ) : DirectionalMessage

    /**
     * messageId is the day string itself, so two separators for the same day share an id. hour is
     * empty because a separator has no time.
     */
    data class DateSection(
        override val day: String
    ) : HelpCenterChatLogItem {
        override val messageId: String = this.day
        override val hour: String = ""
    }

    data class Action(
        override val messageId: String,
        val iconUrl: String?,
        val title: String?,
        val subTitle: String?,
        val buttons: List<Button>?,
        var isCompleted: Boolean,
        override val day: String,
        override val hour: String,
        override val isIncomingMessage: Boolean = true,
    ) : DirectionalMessage {

        data class Button(
            val text: String,
            val action: BubbleAction,
        )

    }

    data class InputForm(
        override val messageId: String,
        val fields: List<Field>,
        var isCompleted: Boolean,
        val action: BubbleAction,
        override val day: String,
        override val hour: String,
        override val isIncomingMessage: Boolean = true,
    ) : DirectionalMessage {

        /**
         * value is a var: the input form adapter writes every edit into it, and extractedValue and
         * isValid read it back.
         */
        data class Field(
            val type: InputFieldType,
            val title: String,
            var value: String,
        )
    }

    enum class MessageStatus {
        PENDING,
        RECENTLY_SENT,
        SENT,
        FAILED,
    }
}
