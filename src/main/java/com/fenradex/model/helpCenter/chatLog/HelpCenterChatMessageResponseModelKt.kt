/*
 * Turns a raw chat message into the chat log item that shows it, picking the item kind from the
 * message type and reading only the bubble that matches that type. A missing matching bubble fails
 * fast through assertBubble, not later in the UI. Text and image messages become one item kind,
 * with a flag that is true for any sender other than the client. Select, order and product lists
 * resolve the chosen entry by action id. The action, input and info items get the inverse of
 * isActive, while list items get isActive as is.
 */
package com.fenradex.model.helpCenter.chatLog

import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.Bubble
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.Message
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.MessageSenderType
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.MessageType

/**
 * The reified type puts the bubble class name into the message. requireNotNull throws
 * IllegalArgumentException, and the message also names the message type and id.
 */
private inline fun <reified T : Bubble> Message.assertBubble(bubble: T?): T =
    requireNotNull(bubble) { "${T::class.simpleName} must not be null for type $type, message id: $id!" }

/**
 * This is a when expression with no else branch, so the compiler makes it cover every MessageType
 * value.
 */
fun Message.toChatLogItem(): HelpCenterChatLogItem = when (type) {
    MessageType.TEXT -> assertBubble(textBubble).let { bubble ->
        HelpCenterChatLogItem.Message(
            id,
            HelpCenterChatLogItem.Message.Content.Text(bubble.text),
            sender != MessageSenderType.CLIENT,
            whichDay,
            createdHour
        )
    }

    MessageType.IMAGE -> assertBubble(imageBubble).let { bubble ->
        HelpCenterChatLogItem.Message(
            id,
            HelpCenterChatLogItem.Message.Content.Image(bubble.url),
            sender != MessageSenderType.CLIENT,
            whichDay,
            createdHour
        )
    }

    // The selected entry is null when selectedBubbleAction is null or when no item's action id
    // matches it. If several items match, find returns the first.
    MessageType.SELECT_LIST -> assertBubble(selectListBubble).let { bubble ->
        HelpCenterChatLogItem.SelectPrompt(
            id,
            bubble.items,
            isActive,
            bubble.selectedBubbleAction?.let { selectedAction ->
                bubble.items.find { it.action.id == selectedAction }
            },
            whichDay,
            createdHour
        )
    }

    MessageType.ORDER_LIST -> assertBubble(orderListBubble).let { bubble ->
        HelpCenterChatLogItem.SelectOrder(
            id,
            bubble.orders,
            isActive,
            bubble.selectedBubbleAction?.let { selectedAction ->
                bubble.orders.find { it.action.id == selectedAction }
            },
            whichDay,
            createdHour
        )
    }

    MessageType.PRODUCT_LIST -> assertBubble(productListBubble).let { bubble ->
        HelpCenterChatLogItem.SelectProduct(
            id,
            bubble.products,
            isActive,
            bubble.selectedBubbleAction?.let { selectedAction ->
                bubble.products.find { it.action.id == selectedAction }
            },
            whichDay,
            createdHour
        )
    }

    MessageType.ACTION -> assertBubble(actionBubble).let { bubble ->
        HelpCenterChatLogItem.Action(
            id,
            bubble.icon,
            bubble.title,
            bubble.text,
            // Primary buttons come first
            bubble.buttons?.sortedBy {
                // The key is false for PRIMARY and true for any other type, and false sorts first.
                // sortedBy is stable, so [OTHER a, PRIMARY b, PRIMARY c] becomes [b, c, a]. Null
                // buttons stay null.
                it.type != "PRIMARY"
            }?.map {
                HelpCenterChatLogItem.Action.Button(
                    it.title,
                    it.action
                )
            },
            !isActive,
            whichDay,
            createdHour
        )
    }

    MessageType.INPUT -> assertBubble(inputBubble).let { bubble ->
        HelpCenterChatLogItem.InputForm(
            id,
            bubble.inputs.map {
                // A field with no type becomes TEXT, and a null value becomes an empty string.
                HelpCenterChatLogItem.InputForm.Field(
                    it.type ?: InputFieldType.TEXT,
                    it.title,
                    it.value ?: ""
                )
            },
            !isActive,
            bubble.action,
            whichDay,
            createdHour
        )
    }

    MessageType.INFO -> assertBubble(infoBubble).let {
        HelpCenterChatLogItem.Info(
            id,
            it.text,
            !isActive,
            it.action,
            whichDay,
            createdHour
        )
    }
}
