/*
 * Counts pattern matches only when the whole string matches; otherwise returns null.
 */
@file:JvmName("EmojiUtils")

package com.fenradex.util.extension

fun String.checkIfAllAreEmoji(): Int? =
    if (this.matches(Regex(""))) {
        Regex("").findAll(this).count()
    } else
        null
