/*
 * Reports which screen is on display to Firebase Analytics, with one function per screen that
 * passes the matching Screens constant's name. All of them read one shared, nullable
 * FirebaseAnalytics instance that only setup assigns. Until setup runs, every reporting call does
 * nothing because of the safe call. As an object, this state is shared across the whole process.
 */
package com.fenradex.ertugrul.library.trackingManagers

import android.app.Activity
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object TrackingScreenManager {

    /**
     * Kept for the life of the process. A later setup call replaces it with whatever getInstance
     * returns for the new context.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Each constant's name string is the screen name that is sent, so renaming a constant changes
     * the name reported to analytics.
     */
    enum class Screens{
        MAIN_SCREEN,
        PRODUCT_SCREEN,
        PROFILE_SCREEN,
        CATALOG_SCREEN,
        CATALOG_FILTER_SCREEN,
        BUNDLE_SCREEN,
        ONBOARDING_SCREEN,
        LOGIN_SCREEN,
        REGISTER_SCREEN,
        MESSAGES_SCREEN,
        CHATLOG_SCREEN,
        NEW_MESSAGE_SCREEN,
        NEW_PRODUCT_SCREEN,
        FAMOUS_FENRADEX_SCREEN,
        PRE_PROFILE_SCREEN,
        BASKET_SCREEN,
    }

    fun basketScreen(activity : Activity){
        // The null third argument leaves the screen class override unset, so Firebase falls back
        // to the activity's own class name.
        firebaseAnalytics?.setCurrentScreen(activity, Screens.BASKET_SCREEN.name, null)
    }
    fun bundleScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.BUNDLE_SCREEN.name, null)
    }

    fun catalogFilterScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.CATALOG_FILTER_SCREEN.name, null)
    }
    fun catalogScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.CATALOG_SCREEN.name, null)
    }

    fun chatLogScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.CHATLOG_SCREEN.name, null)
    }

    fun exploreScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.CATALOG_FILTER_SCREEN.name, null)
    }

    fun famousFenradexScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.FAMOUS_FENRADEX_SCREEN.name, null)
    }

    fun loginScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.LOGIN_SCREEN.name, null)
    }

    fun mainScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.MAIN_SCREEN.name, null)
    }

    fun messagesScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.MESSAGES_SCREEN.name, null)
    }

    fun newMessageScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.NEW_MESSAGE_SCREEN.name, null)
    }

    fun newProductScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.NEW_PRODUCT_SCREEN.name, null)
    }

    fun onBoardingScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.ONBOARDING_SCREEN.name, null)
    }

    fun preProfileScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.PRE_PROFILE_SCREEN.name, null)
    }

    fun productScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.PRODUCT_SCREEN.name, null)
    }

    fun profileScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.PROFILE_SCREEN.name, null)
    }

    fun registerScreen(activity : Activity){
        firebaseAnalytics?.setCurrentScreen(activity, Screens.REGISTER_SCREEN.name, null)
    }

    /**
     * This must run before any screen function, because they only report once this field is
     * non-null.
     */
    fun setup(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    }
}
