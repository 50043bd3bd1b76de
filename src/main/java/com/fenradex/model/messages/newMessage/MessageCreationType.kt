/*
 * Names which kind of content a new message is created from.
 */
package com.fenradex.model.messages.newMessage

enum class MessageCreationType {
    TEXT,
    PRODUCT,
    PROFILE,
    OFFER,
}
