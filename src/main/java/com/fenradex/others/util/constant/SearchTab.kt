/*
 * Search tabs: the ordinal is the page index and title is the label.
 */
package com.fenradex.others.util.constant

/**
 * Tabs of the search master page, in page order: products at 0, users at 1.
 */
enum class SearchTab(val title: String) {
    PRODUCTS("Ürünler"),
    USERS("Kullanıcılar")
}
