/*
 * Pairs the enum's name, not the constant, with a value: SIZE pairTo 3 gives ("SIZE", 3).
 */
package com.fenradex.util.extension

infix fun <A : Enum<A>, B> A.pairTo(that: B): Pair<String, B> = Pair(this.name, that)
