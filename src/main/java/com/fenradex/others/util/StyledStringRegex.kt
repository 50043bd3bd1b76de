/*
 * Keeps delimiter-style pairs with their regex, built once; list order matches capture group
 * order.
 */
package com.fenradex.others.util

class StyledStringRegex(val params: List<Pair<String, SpanType>>) {
    val regex = styledStringRegexFromParams(params)

    constructor(vararg params: Pair<String, SpanType>) : this(params.toList())
}
