/*
 * Declares app-wide navigation; the companion delegates every call to GlobalNavigatorImpl.
 */
package com.fenradex.library.navigation

interface GlobalNavigator {

    fun navigate(route: NavigatorRoute)

    companion object INSTANCE : GlobalNavigator by GlobalNavigatorImpl()
}
