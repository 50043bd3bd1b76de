/*
 * Kinds of input form field. Fields with no type become TEXT.
 */
package com.fenradex.model.helpCenter.chatLog

enum class InputFieldType {
    IBAN,
    PHONE,
    DATE,
    PRICE,
    TEXT,
    NUMBER
}
