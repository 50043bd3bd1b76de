/*
 * Navigation helpers that only navigate when the current destination defines the action of the
 * given directions, so a missing action or no current destination does nothing. navigateAnim and
 * leftToRightNavigateAnim pass the same four animation resources with the enter and pop pairs
 * swapped.
 */
package com.fenradex.util.extension

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.fenradex.R

fun NavController.safeNavigate(
    directions: NavDirections,
    navOptions: NavOptions? = null
) {
    currentDestination?.getAction(directions.actionId)?.let {
        navigate(directions, navOptions)
    }
}

fun NavController.navigateAnim(directions: NavDirections) = safeNavigate(
    directions, NavOptions.Builder()
        .setEnterAnim(R.anim.nav_enter)
        .setExitAnim(R.anim.nav_exit)
        .setPopEnterAnim(R.anim.nav_pop_enter)
        .setPopExitAnim(R.anim.nav_pop_exit)
        .build()
)


fun NavController.leftToRightNavigateAnim(directions: NavDirections) = safeNavigate(
    directions, NavOptions.Builder()
        .setEnterAnim(R.anim.nav_pop_enter)
        .setExitAnim(R.anim.nav_pop_exit)
        .setPopEnterAnim(R.anim.nav_enter)
        .setPopExitAnim(R.anim.nav_exit)
        .build()
)
