/*
 * Holds one help-center chat response as plain immutable values: a nullable list of messages next
 * to a nullable error type. Each Message pairs a MessageType tag with one nullable field per
 * bubble kind, and nothing here ties the tag to which field is set. Interactive bubbles carry a
 * BubbleAction whose type and optional ids describe what choosing it leads to.
 */
package com.fenradex.model.helpCenter.chatLog

data class HelpCenterChatMessageResponseModel(
    val messages: List<Message>?,
    val errorType: ErrorType?
) {
    /**
     * whichDay and createdHour stay raw strings, so any date parsing or grouping happens outside
     * this class.
     */
    data class Message(
        val id: String,
        val isActive: Boolean,
        val type: MessageType,
        val sender: MessageSenderType,
        val whichDay: String,
        val createdHour: String,
        val replayable: Boolean,
        val textBubble: TextBubble?,
        val imageBubble: ImageBubble?,
        val selectListBubble: SelectListBubble?,
        val orderListBubble: OrderListBubble?,
        val productListBubble: ProductListBubble?,
        val actionBubble: ActionBubble?,
        val inputBubble: InputBubble?,
        val infoBubble: InfoBubble?
    )

    /**
     * Bubble declares no members and only marks the bubble classes as one type; Message's fields
     * use the concrete classes instead.
     */
    interface Bubble
    data class TextBubble(
        val text: String
    ): Bubble

    data class ImageBubble(
        val url: String
    ): Bubble

    /**
     * selectedBubbleAction is a plain nullable string, not a BubbleAction, and the order and
     * product list bubbles repeat this same list-plus-selection shape.
     */
    data class SelectListBubble(
        val items: List<Item>,
        val selectedBubbleAction: String?
    ): Bubble {
        data class Item (
            val title: String,
            val action: BubbleAction
        )
    }

    data class OrderListBubble(
        val orders: List<Order>,
        val selectedBubbleAction: String?
    ): Bubble {
        /**
         * amount, currency and date are strings, so no arithmetic or formatting happens here, and
         * products is a list of strings rather than Product values.
         */
        data class Order (
            val title: String,
            val subTitle: String,
            val amount: String,
            val currency: String,
            val date: String,
            val products: List<String>,
            val action: BubbleAction
        )
    }

    data class ProductListBubble(
        val products: List<Product>,
        val selectedBubbleAction: String?
    ): Bubble {
        data class Product (
            val title: String,
            val subTitle: String,
            val price: String,
            val currency: String,
            val imageUrl: String,
            val action: BubbleAction
        )
    }

    /**
     * Every field here is nullable, so an action bubble may lack icon, text or buttons.
     */
    data class ActionBubble(
        val icon: String?,
        val title: String?,
        val text: String?,
        val buttons: List<Button>?
    ): Bubble {
        data class Button (
            val type: String,
            val title: String,
            val action: BubbleAction
        )
    }

    /**
     * One action is shared by all inputs, while each Input's type and value may be null.
     */
    data class InputBubble(
        val action: BubbleAction,
        val inputs: List<Input>
    ): Bubble {
        data class Input (
            val title: String,
            val type: InputFieldType?,
            val value: String?
        )
    }

    /**
     * InfoBubble is the only bubble with a nullable action field.
     */
    data class InfoBubble(
        val text: String,
        val action: BubbleAction?
    ): Bubble

    /**
     * url, orderRelatedId, orderToken, pid and puid are all nullable, and nothing here checks that
     * the one a given type needs is set.
     */
    data class BubbleAction(
        val id: String,
        val nextStepExistence: Boolean,
        val type: BubbleActionType,
        val url: String?,
        val orderRelatedId: String?,
        val orderToken: String?,
        val pid: String?,
        val puid: String?
    )

    enum class BubbleActionType {
        NEXT_STEP,
        WEB_VIEW,
        CONNECT_AGENT,
        RATE_US,
        ORDERS,
        WALLETS,
        SETTINGS,
        PREMIUM_PANEL,
        RESTART,
        SELECT,
        PRODUCT_PAGE,
        EDIT_PRODUCT,
        ORDER_DETAILS,
        START_NEW_CONVERSATION
    }

    enum class MessageType {
        TEXT,
        IMAGE,
        SELECT_LIST,
        ORDER_LIST,
        PRODUCT_LIST,
        ACTION,
        INPUT,
        INFO
    }

    enum class MessageSenderType {
        BOT,
        AGENT,
        CLIENT
    }

    /**
     * Since both outer fields are nullable, a response can carry messages, an error, both or
     * neither.
     */
    enum class ErrorType {
        SMS_VERIFICATION_NEEDED,
        UNAVAILABLE_HOURS,
        NO_AVAILABLE_AGENT
    }
}
