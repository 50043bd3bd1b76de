/*
 * Lists the styles a delimiter can apply; Clickable carries its tap handler.
 */
package com.fenradex.others.util

sealed interface SpanType {
    object Bold : SpanType
    object Underline : SpanType
    object Light : SpanType
    data class Clickable(val onClick: () -> Unit) : SpanType
}
