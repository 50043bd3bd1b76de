/*
 * Styles that styled-string parsing turns into spans. Multiple nests other types so that one
 * marker applies several spans, flattened in list order.
 */
package com.fenradex.util.extension

import androidx.annotation.ColorInt

sealed interface SpanType {
    object Bold : SpanType
    object Underline : SpanType
    object Light : SpanType
    data class Clickable(val onClick: () -> Unit) : SpanType
    data class TextColor(@ColorInt val color: Int) : SpanType
    data class BackgroundColor(@ColorInt val color: Int) : SpanType
    data class Relative(val scale: Float) : SpanType
    data class Multiple(val types: List<SpanType>) : SpanType
}
