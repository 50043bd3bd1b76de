/*
 * Pairs marker tokens with span types and compiles one alternation regex from them.
 */
package com.fenradex.util.extension

class StyledStringRegex(val params: List<Pair<String, SpanType>>) {
    val regex = styledStringRegexFromParams(params)
    constructor(vararg params: Pair<String, SpanType>): this(params.toList())
}
