/*
 * Reports which screen is showing to Firebase Analytics from a singleton. Each screen method
 * passes the calling activity and a Screens constant's name to setCurrentScreen. setup must run
 * before any of them; until then firebaseAnalytics is null and each call does nothing.
 */
package com.fenradex.library.trackingManagers

import android.app.Activity
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Screen view tracking via Firebase Analytics. */
object TrackingScreenManager {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /** Enum of screens (key name = logged screen name). */
    enum class Screens {
        /**
         * Each constant's name is the reported screen name, so renaming one changes what Firebase
         * records.
         */
        MAIN_SCREEN, PRODUCT_SCREEN, PROFILE_SCREEN, CATALOG_SCREEN, CATALOG_FILTER_SCREEN, BUNDLE_SCREEN,
        ONBOARDING_SCREEN, LOGIN_SCREEN, REGISTER_SCREEN, MESSAGES_SCREEN,
        CHATLOG_SCREEN, NEW_MESSAGE_SCREEN, NEW_PRODUCT_SCREEN, FAMOUS_FENRADEX_SCREEN, PRE_PROFILE_SCREEN, BASKET_SCREEN
    }

    fun setup(context: Context) {
        // Every screen method reads this field, so screens shown before this call go unrecorded.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * The null third argument leaves the screen class unset, so Firebase uses the activity's class
     * name for it. Firebase expects setCurrentScreen on the main thread, so these methods belong
     * in UI code.
     */
    fun mainScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.MAIN_SCREEN.name, null) }

    fun productScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.PRODUCT_SCREEN.name, null) }

    fun profileScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.PROFILE_SCREEN.name, null) }

    fun catalogScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.CATALOG_SCREEN.name, null) }

    /**
     * Reports the same CATALOG_FILTER_SCREEN name as catalogFilterScreen, so Firebase cannot tell
     * the two apart.
     */
    fun exploreScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.CATALOG_FILTER_SCREEN.name, null) }

    fun catalogFilterScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.CATALOG_FILTER_SCREEN.name, null) }

    fun bundleScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.BUNDLE_SCREEN.name, null) }

    fun onBoardingScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.ONBOARDING_SCREEN.name, null) }

    fun loginScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.LOGIN_SCREEN.name, null) }

    fun registerScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.REGISTER_SCREEN.name, null) }

    fun messagesScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.MESSAGES_SCREEN.name, null) }

    fun chatLogScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.CHATLOG_SCREEN.name, null) }

    fun newMessageScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.NEW_MESSAGE_SCREEN.name, null) }

    fun newProductScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.NEW_PRODUCT_SCREEN.name, null) }

    fun famousFenradexScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.FAMOUS_FENRADEX_SCREEN.name, null) }

    fun preProfileScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.PRE_PROFILE_SCREEN.name, null) }

    fun basketScreen(activity: Activity) { firebaseAnalytics?.setCurrentScreen(
        activity, Screens.BASKET_SCREEN.name, null) }
}
