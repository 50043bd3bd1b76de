/*
 * Pairs each renew choice, one product or all, with its label text.
 */
package com.fenradex.model.profilePageRemake.main

enum class ProductRenewOption(val text: String) {
    SINGLE("Seçtiğim ürünü yayınla"),
    ALL("Tüm ürünleri yayınla")
}
