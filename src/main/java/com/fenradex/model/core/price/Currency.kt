/*
 * Lists the currencies, each with the single character shown after amounts.
 */
package com.fenradex.model.core.price

enum class Currency (val symbol: Char) {
    TRY('₺'),
    UNSPECIFIED('-')
}
