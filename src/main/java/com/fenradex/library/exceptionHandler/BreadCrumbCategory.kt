/*
 * Names breadcrumb categories; displayName becomes the category text on Sentry breadcrumbs.
 */
package com.fenradex.library.exceptionHandler

enum class BreadCrumbCategory(val displayName: String) {
    AUTH("auth")
}
