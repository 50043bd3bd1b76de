/*
 * Breadcrumb categories, where displayName is the string SentryLogger stores as each breadcrumb's
 * category.
 */
package com.fenradex.library.logger

enum class BreadCrumbCategory(val displayName: String) {
    AUTH("auth")
}
