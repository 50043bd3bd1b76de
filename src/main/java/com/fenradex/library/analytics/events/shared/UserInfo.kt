/*
 * Carries a user's uid as a single-field data class for analytics events.
 */
package com.fenradex.library.analytics.events.shared

data class UserInfo(val uid: String)
