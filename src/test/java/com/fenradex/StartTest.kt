/*
 * Runs the launcher under Robolectric with native graphics, so that show saves real pixels, and
 * checks where a fresh start and a signed-in start land. AppRun gets no job here, so only the
 * start data is served.
 */
package com.fenradex

import android.view.View
import android.view.ViewGroup
import com.fenradex.controller.onboarding.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The start: the launcher, against the backend stand-in, to the screen it routes to. Each test
// prints what that screen shows and saves a screenshot in target/start/ (README's start command).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun loggedOutLandsOnOnboarding() {
        val onboarding = app.open(app.launch(), OnboardActivity::class.java)
        app.show(onboarding, "onboarding")
        // Logged out, the first screen is onboarding, recognised by its log-in text.
        assertTrue(app.shows(onboarding).contains("Log in"))
    }

    @Test
    fun loggedInLandsOnMainActivityWithTheFeedAndFourTabs() {
        app.signIn()
        val main = app.main()
        // The home tab lists the feed's products (brands of stubs/server-data/start's feed).
        val home = main.findViewById<View>(R.id.productsFragmentHolder)
        // Returns once both brand names appear among the home holder's texts.
        app.waitFor { app.texts(home).joinToString().let { "Mavi" in it && "Nike" in it } }
        app.show(main, "main-home")
        // Each tab once its content has loaded (stubs/server-data/start): a category, a conversation, a hub entry.
        listOf(Triple("explore", R.id.exploreFragmentHolder, "Kadın"), Triple("messages", R.id.messagesFragmentHolder, "zeynep"),
            Triple("profile", R.id.settingsFragmentHolder, "Siparişlerim"))
            .forEachIndexed { i, (name, holder, loaded) ->
                main.selectTab(i + 1)
                app.idle()
                assertEquals(View.VISIBLE, main.findViewById<View>(holder).visibility)
                // Checks that the holder is not merely visible but that the tab's fragment has
                // added content to it.
                assertTrue(main.findViewById<ViewGroup>(holder).childCount > 0)
                app.waitFor { loaded in app.texts(main.findViewById(holder)) }
                app.show(main, "main-$name")
            }
    }
}
