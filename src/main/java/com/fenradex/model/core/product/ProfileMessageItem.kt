/*
 * Pairs a title with a subtitle in one immutable value with value equality.
 */
package com.fenradex.model.core.product

data class ProfileMessageItem(
    val title: String, val subTitle: String
) {
    override fun toString(): String {
        return "ProfileMessageItem(title=$title, subTitle=$subTitle)"
    }

}
