package com.fenradex.promote

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.AppRun
import com.fenradex.R
import com.fenradex.controller.boost.BoostActivity
import com.fenradex.controller.boost.BoostPaymentWebView
import com.fenradex.controller.boost.BoostSummaryActivity
import com.fenradex.controller.boostRemake.info.BoostRemakeInfoActivity
import com.fenradex.controller.boostRemake.main.BoostRemakeActivity
import com.fenradex.controller.boostRemake.product.BoostRemakeProductActivity
import com.fenradex.controller.boostRemake.statistics.details.BoostRemakeStatisticsDetailsActivity
import com.fenradex.controller.boostRemake.statistics.main.BoostRemakeStatisticsActivity
import com.fenradex.controller.boostRemake.summary.BoostRemakeSummaryActivity
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterActivity
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.controller.promotedClosets.ClosetPromotionListActivity
import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.core.data.LandingScreenType
import com.fenradex.library.configManager.ConfigKey
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.util.extension.buildLandingScreenIntent
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.fenradex.model.promotedClosets.PromotedClosetsDataParser
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths
import java.time.Duration

// Promote jobs: from the launcher through the hub's "boosted items" entry, or by the app's
// CLOSET_PROMOTIONS landing link, against the stand-in (standin/promote).
@RunWith(RobolectricTestRunner::class)
class PromoteJobsTest {

    /**
     * A new rule runs for each test under the name "promote".
     */
    @get:Rule
    val app = AppRun("promote")

    /** Signed in, the profile tab's "boosted items" entry: the boost screen. */
    private fun boostScreen(): BoostRemakeActivity {
        app.signIn()
        val main = app.main()
        // Tab 3 holds the settings holder with the profile list.
        main.selectTab(3)
        val list = app.waitFor { main.findViewById<View>(R.id.settingsFragmentHolder).findViewById<RecyclerView>(R.id.preProfileRV) }
        // A row counts once its texts contain the entry label; until the row binds, firstOrNull
        // gives null and the wait goes on.
        app.waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Öne çıkardıklarım" in app.texts(it) } }.performClick()
        return app.next(main, BoostRemakeActivity::class.java)
    }

    /** The first view under [view] that the code listens on for clicks. */
    private fun clickable(view: View): View? = when {
        // The view itself comes first, so a clickable row container wins over its clickable
        // children.
        view.hasOnClickListeners() -> view
        // Depth-first in child order: the first listening view found is returned.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }

    /** The latest screen of [type] started so far (earlier starts of other screens are passed over). */
    private fun started(from: Activity, type: Class<*>): Intent? =
        generateSequence { shadowOf(from).nextStartedActivity }.lastOrNull { it.component?.className == type.name }

    @Test
    fun boostAProductAndPayThroughCheckout() {
        val boost = boostScreen()
        // The boost screen must show its heading and a count of 3 before the button is pressed.
        app.waitFor { "Daha çok görüntülenme" in app.shows(boost) && "3" in app.texts(boost.window.decorView) }
        boost.findViewById<View>(R.id.boostBtn).performClick()
        val products = app.next(boost, BoostRemakeProductActivity::class.java)
        val list = products.findViewById<RecyclerView>(R.id.boostProductsRV)
        app.waitFor { "450 TL" in app.texts(list) }
        // The first product row's first clickable view adds that product.
        clickable(list.getChildAt(0))!!.performClick()
        assertEquals("3001", app.request("POST", "/api/boost/products/add").param("productId"))
        // The added row's button now offers removal, which shows the add has been applied.
        app.waitFor { "Çıkar" in app.texts(list) }
        products.findViewById<View>(R.id.continueBtn).performClick()
        val summary = app.next(products, BoostRemakeSummaryActivity::class.java)
        // The summary shows one boost for 49 TL.
        app.waitFor { app.shows(summary).let { "1 öne çıkarma" in it && "49 TL" in it } }
        summary.findViewById<View>(R.id.boostBtn).performClick()
        // The checkout is started as a BOOST payment.
        assertEquals("BOOST", app.request("POST", "/api/checkout/initiate").param("paymentType"))
        // started takes every pending start and keeps the last checkout, passing over other
        // screens started on the way.
        val checkout = app.waitFor { started(summary, PaymentCheckoutActivity::class.java) }
        // The token from the initiate answer goes to checkout inside the parcelable extra.
        assertEquals("tok-9", checkout.getParcelableExtra<PaymentInitiationResponseModel>("paymentInitiationData")!!.token)
        // Package 11 is the one the summary offers by default in the base folder.
        assertEquals(11, checkout.getIntExtra("selectedPackageId", -1))
    }

    @Test
    fun theTappedOfTwoEqualBoostPackagesIsTheOneSentToCheckout() {
        val boost = boostScreen()
        app.waitFor { "Daha çok görüntülenme" in app.shows(boost) }
        boost.findViewById<View>(R.id.boostBtn).performClick()
        val products = app.next(boost, BoostRemakeProductActivity::class.java)
        val list = products.findViewById<RecyclerView>(R.id.boostProductsRV)
        app.waitFor { "450 TL" in app.texts(list) }
        clickable(list.getChildAt(0))!!.performClick()
        app.waitFor { "Çıkar" in app.texts(list) }
        app.backend.setDataOver(Paths.get("src/test/resources/standin/promote/twins")) // packages 12 and 13, both of 5 credits
        products.findViewById<View>(R.id.continueBtn).performClick()
        val summary = app.next(products, BoostRemakeSummaryActivity::class.java)
        val packages = summary.findViewById<RecyclerView>(R.id.packagesRV)
        // The summary is awaited on the twin packages' price before the folder is set back.
        app.waitFor { "199 TL" in app.texts(packages) }
        // The base folder is set back for the checkout request that follows.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/promote"))
        packages.scrollToPosition(1) // a package fills the list's width: the second one lies to the right
        // After the scroll the second package's row is bound; it is the one showing 149 TL.
        val second = app.waitFor { (0 until packages.childCount).map { packages.getChildAt(it) }.firstOrNull { "149 TL" in app.texts(it) } }
        // The button reports only a change the user pressed (onCheckedChangedFromUser): a tap.
        second.findViewById<View>(R.id.radioBoostBtn).apply { isPressed = true; performClick(); isPressed = false }
        // Boost is pressed with the second package chosen.
        summary.findViewById<View>(R.id.boostBtn).performClick()
        val checkout = app.waitFor { started(summary, PaymentCheckoutActivity::class.java) }
        // 13, not 12: of two packages with equal credits, the tapped one is sent.
        assertEquals(13, checkout.getIntExtra("selectedPackageId", -1))
    }

    @Test
    fun boostStatisticsListDetailsAndInfo() {
        val boost = boostScreen()
        app.waitFor { "Daha çok görüntülenme" in app.shows(boost) }
        boost.findViewById<View>(R.id.myStatsTV).performClick()
        val stats = app.next(boost, BoostRemakeStatisticsActivity::class.java)
        // The statistics show the view count and the days left.
        app.waitFor { app.shows(stats).let { "1.240" in it && "2 gün kaldı" in it } }
        // The first actionBtn under the statistics screen opens the details of that boost.
        app.waitFor { stats.window.decorView.findViewById<View>(R.id.actionBtn) }.performClick()
        val details = app.next(stats, BoostRemakeStatisticsDetailsActivity::class.java)
        val sent = app.request("POST", "/api/boost/statistics/details")
        // The details request sends the product 3001 and the boost transaction 77.
        assertEquals("3001" to "77", sent.param("pid") to sent.param("boostTransactionId"))
        app.waitFor { app.shows(details).let { "Zara ceket" in it && "12 Aralık" in it } }

        // The boost screen is still alive under the statistics screens, so its info link can be
        // clicked.
        boost.findViewById<View>(R.id.infoTV).performClick()
        val info = app.next(boost, BoostRemakeInfoActivity::class.java)
        app.waitFor { "Öne çıkarma nedir?" in app.shows(info) }
    }

    @Test
    fun theOlderBoostScreensWhenTheFlagIsOffReachTheirPaymentPage() {
        app.signIn()
        val main = app.main()
        // The flag as Remote Config would serve it; the app's next start installs the in-app defaults again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.DEFAULTS + (ConfigKeys.PAYMENT_REMAKE_ENABLED.key to false))
        // With the flag off, the BOOSTS landing intent opens the older BoostActivity.
        val boost = app.open(main.buildLandingScreenIntent(LandingScreenResponse(LandingScreenType.BOOSTS))!!, BoostActivity::class.java)
        val list = boost.findViewById<RecyclerView>(R.id.boostItems)
        app.waitFor { "450 TL" in app.texts(list) }
        // The older list asks the server to flush earlier picks when it loads.
        assertEquals("true", app.request("POST", "/V1.1/boost/product/list").param("shouldFlushPreviousBoosts"))
        boost.findViewById<View>(R.id.continueBoost).performClick() // nothing picked yet: continue does nothing
        // Continuing with no pick starts no summary.
        assertNull(started(boost, BoostSummaryActivity::class.java))
        list.getChildAt(0).findViewById<View>(R.id.actionButton).performClick()
        // The older add request names the product as pid.
        assertEquals("3001", app.request("POST", "/V1.1/boost/product/add").param("pid"))
        app.waitFor { "Çıkar" in app.texts(list) }
        boost.findViewById<View>(R.id.continueBoost).performClick()
        val summary = app.next(boost, BoostSummaryActivity::class.java)
        // The older summary shows one product and the price on its pay button.
        app.waitFor { app.shows(summary).let { "1 Ürün" in it && "49 TL öde" in it } }
        // Pressing pay leads to a web payment page, not to checkout.
        summary.findViewById<View>(R.id.paymentButton).performClick()
        val payment = app.next(summary, BoostPaymentWebView::class.java)
        assertEquals("https://payment.shop.example/boost/pay?session=s-7", shadowOf(payment.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun promoteTheWholeClosetFromItsLandingLink() {
        app.signIn()
        val main = app.main()
        val link = LandingScreenResponse(LandingScreenType.CLOSET_PROMOTIONS)
        // The CLOSET_PROMOTIONS landing intent opens the closet promotion screen.
        val promotion = app.open(main.buildLandingScreenIntent(link)!!, ClosetPromotionMasterActivity::class.java)
        // The offer shows its three days and 89 TL.
        app.waitFor { app.shows(promotion).let { "3 gün öne çıkar" in it && "89 TL" in it } }
        promotion.findViewById<View>(R.id.submitBtn).performClick()
        // The checkout is started as a CLOSET_PROMOTION payment.
        assertEquals("CLOSET_PROMOTION", app.request("POST", "/api/checkout/initiate").param("paymentType"))
        val checkout = app.waitFor { started(promotion, PaymentCheckoutActivity::class.java) }
        assertEquals("tok-9", checkout.getParcelableExtra<PaymentInitiationResponseModel>("paymentInitiationData")!!.token)
        assertEquals(21, checkout.getIntExtra("selectedPackageId", -1))
    }

    @Test
    fun statisticsOfTheActiveClosetPromotion() {
        // The folder is set before signing in, so every answer from the start describes a running
        // promotion.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/promote/active")) // a promotion is running
        app.signIn()
        val main = app.main()
        val link = LandingScreenResponse(LandingScreenType.CLOSET_PROMOTIONS)
        val promotion = app.open(main.buildLandingScreenIntent(link)!!, ClosetPromotionMasterActivity::class.java)
        app.waitFor { app.shows(promotion).let { "Dolabın öne çıkarılıyor" in it && "+12 beğeni" in it && "+4 takipçi" in it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500)) // the count runs up over 2 s
        // Once the count has run its full length, the sentence reads the final total of 280.
        assertEquals("Fenradex’un, ana sayfada ve arama sonuçlarında 280 kez görüntülendi.",
            promotion.findViewById<TextView>(R.id.totalViewCountTV).text.toString())
    }

    @Test
    fun promotedClosetsCarouselOpensTheirList() {
        app.signIn()
        val main = app.main()
        // The CATEGORY landing intent with category 112 opens the product list for that category.
        val link = LandingScreenResponse(LandingScreenType.CATEGORY, category = LandingScreenResponse.CategoryItem(112, "Ceket"))
        val products = app.open(main.buildLandingScreenIntent(link)!!, ExploreRemakeProductActivity::class.java)
        val grid = products.findViewById<RecyclerView>(R.id.productsRV)
        app.waitFor { "Defacto" in app.texts(grid) }
        // The carousel's request asks for closets of type catalog.
        assertEquals("catalog", app.request("POST", "/V3/closet-promotion").param("type"))
        // When the button is not bound yet, the list scrolls to position 5 and idles, and
        // null.also returns null so the wait tries again.
        val seeMore = app.waitFor { grid.findViewById<View>(R.id.seeMoreButton) ?: null.also { grid.scrollToPosition(5); app.idle() } }
        seeMore.performClick()
        val closets = app.next(products, ClosetPromotionListActivity::class.java)
        // The list opens on its first page, feedLine 0.
        assertEquals("0", app.request("POST", "/V1.1/closet-promotion/list").param("feedLine"))
        // Both promoted closets must be listed.
        app.waitFor { app.texts(closets.findViewById(R.id.promotedClosetsRV)).containsAll(listOf("derya", "melis")) }
        // The how-to link opens the closet promotion screen.
        closets.findViewById<View>(R.id.howToPromoteMyClosetTV).performClick()
        app.next(closets, ClosetPromotionMasterActivity::class.java)
    }

    @Test
    fun aPromotedClosetItemTheUserLikedIsReadAsLiked() {
        val reply = JSONObject("""{"promotedCloset":{"title":"Öne çıkan dolap","items":[
            {"type":"PRODUCT_BOX","pid":"3301","likeCount":"1","isLiked":true},
            {"type":"PRODUCT_BOX","pid":"3302","likeCount":"0"}]}}""")
        // The parser is fed the JSON directly, with no screen or request.
        val items = PromotedClosetsDataParser().initialize(reply).items
        // A liked item reads true, and an item without isLiked reads null, not false.
        assertEquals(listOf(true, null), items.map { it.isLiked })
    }

    @Test
    fun boostingNeedsAProductAndARefusedClosetPaymentIsShown() {
        val boost = boostScreen()
        app.waitFor { "Daha çok görüntülenme" in app.shows(boost) }
        boost.findViewById<View>(R.id.boostBtn).performClick()
        val products = app.next(boost, BoostRemakeProductActivity::class.java)
        app.waitFor { "450 TL" in app.texts(products.findViewById(R.id.boostProductsRV)) }
        // Continue with nothing picked.
        products.findViewById<View>(R.id.continueBtn).performClick()
        val notice = app.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        // The notice text says that at least one product must be chosen.
        assertEquals("Öne çıkarma için en az 1 ürün seçmelisiniz.", notice.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // No summary was started.
        assertNull(started(products, BoostRemakeSummaryActivity::class.java))

        val link = LandingScreenResponse(LandingScreenType.CLOSET_PROMOTIONS)
        // The landing intent is built from the products screen and opens the closet promotion over
        // it.
        val promotion = app.open(products.buildLandingScreenIntent(link)!!, ClosetPromotionMasterActivity::class.java)
        app.waitFor { "3 gün öne çıkar" in app.shows(promotion) }
        app.backend.setDataOver(Paths.get("src/test/resources/standin/promote/refused")) // the payment is refused
        promotion.findViewById<View>(R.id.submitBtn).performClick()
        // The initiate request is still made; only its answer is refused.
        app.request("POST", "/api/checkout/initiate")
        app.waitFor { ShadowToast.showedToast("Ödeme başlatılamadı") } // its own toast: other requests may toast too
        // A refused payment starts no checkout.
        assertNull(started(promotion, PaymentCheckoutActivity::class.java))
    }
}
