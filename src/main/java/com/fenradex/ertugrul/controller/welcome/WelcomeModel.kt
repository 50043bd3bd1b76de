/*
 * Holds the welcome reply's flags and token; null means the key was absent.
 */
package com.fenradex.ertugrul.controller.welcome

class WelcomeModel {
    var shouldTokenUpdate: Boolean? = null
    var shouldUserLogout: Boolean? = null
    var shouldUpdate: Boolean? = null
    var forceUpdate: Boolean? = null
    var newToken: String? = null
}
