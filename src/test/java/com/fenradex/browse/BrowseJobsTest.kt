/*
 * Drives the app under Robolectric through its browse and search flows and checks what reaches the
 * backend and which screen opens. Most tests sign in and open MainActivity through start(), find
 * views by id or by visible text, click them, then read the requests held by the AppRun rule and
 * the intents the screens start. Answers can be swapped mid-test with setDataOver, and
 * clearRequests is called where a later request must not be mixed up with an earlier one of the
 * same path. Timed behaviour (search debounce, a sheet closing itself, a slider's advance timer)
 * is moved on by idling the main looper for a set duration. The last tests build single screens,
 * sheets, services and models directly instead of going through the launcher.
 */
package com.fenradex.browse

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.AppRun
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.controller.campaigns.presentation.CampaignsActivity
import com.fenradex.controller.celebrityFenradex.CelebrityFenradexActivity
import com.fenradex.controller.exploreRemake.brand.ExploreRemakeBrandListActivity
import com.fenradex.controller.exploreRemake.category.ExploreRemakeCategoryListActivity
import com.fenradex.controller.exploreRemake.filter.brand.ExploreRemakeFilterBrandActivity
import com.fenradex.controller.exploreRemake.filter.category.ExploreRemakeFilterCategoryActivity
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterActivity
import com.fenradex.controller.favorites.FavoriteProductsActivity
import com.fenradex.controller.lastVisited.LastVisitedActivity
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.model.exploreRemake.filter.category.ExploreRemakeFilterCategoryContentItem
import com.fenradex.model.exploreRemake.filter.category.ExploreRemakeFilterCategoryPagerAdapter
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.library.components.productItem.ProductCardView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths
import java.time.Duration
import androidx.fragment.app.FragmentManager
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCameraActivity
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCropperActivity
import org.robolectric.annotation.GraphicsMode
import android.graphics.Point
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenradex.controller.catalogPage.CatalogPageOrderBottomSheet
import com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewOrderBottomSheet
import com.fenradex.library.bottomSheet.SingleChoiceBottomSheet
import com.fenradex.library.bottomSheet.SingleChoiceBottomSheet2
import com.fenradex.model.catalogPage.CatalogFilterOptions
import com.fenradex.model.catalogPage.CatalogPageOrderBy
import com.fenradex.model.mainPage.MainFeedSliderModel
import com.fenradex.model.mainPage.SliderItem
import com.fenradex.model.profilePageRemake.review.ProfileReviewOrderBy
import com.fenradex.others.adapter.ProductAdapter
import com.fenradex.others.model.entity.product.ProductModel
import com.fenradex.util.extension.replaceFirst
import com.fenradex.util.extension.replaceLast
import org.junit.Assert.assertSame
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.widget.ListView
import com.fenradex.controller.catalogPage.CatalogPage
import com.fenradex.others.model.entity.browse.NewCategoryModel
import com.fenradex.others.model.entity.explore.ExploreCatsGroupModel
import com.fenradex.others.ui.explore.FilterForehandActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.RuntimeEnvironment

// Browse and search jobs, each from the launcher along the clicks the code listens to.
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {

    @get:Rule
    val app = AppRun("browse")

    @Test
    fun homeFeedListsProductsLikesOneAndOpensIt() {
        val main = start()
        // More than one child means the feed has laid out product rows; cardOf only sees children
        // attached to the list, so this wait has to come first.
        val list = app.waitFor { shown<RecyclerView>(main.window.decorView, R.id.productsRV)?.takeIf { it.childCount > 1 } }
        val card = app.waitFor { cardOf(list, "Nike") }
        card.findViewById<View>(R.id.favLayer).performClick()
        // The like must reach the backend before its answer can change the card's count.
        val like = app.request("POST", "/V1.1/product/add/favorites")
        assertEquals("1002", like.param("pid"))
        // The card is looked up again each round because the list can rebind its rows; its joined
        // texts must come to hold 31, one more than the 30 the card keeps when the like is refused
        // in the test below.
        app.waitFor { cardOf(list, "Nike")?.let { "31" in app.texts(it).joinToString() } }
        cardOf(list, "Nike")!!.findViewById<View>(R.id.coverCV).performClick()
        // nextStartedActivity takes the intent off the queue, so a later call in the same test
        // sees only what was started after it.
        val page = app.waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(ProductPage::class.java.name, page.component?.className)
        assertEquals(1002, page.getIntExtra("productId", 0))
    }

    @Test
    fun homeFeedOpensACampaignAUserAndABrand() {
        // The carousels' data is set before start() so the home feed loads with it from its first
        // request.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/browse/home-carousels"))
        val main = start()
        val home = main.findViewById<View>(R.id.productsFragmentHolder)
        // Both titles must be on screen before any click, since the campaign and user carousels
        // load on their own.
        app.waitFor { app.texts(home).joinToString().let { "Kış fırsatları" in it && "selin" in it } }
        click(home, "Kış fırsatları")
        val campaign = shadowOf(main).nextStartedActivity
        assertEquals(ExploreRemakeProductActivity::class.java.name, campaign.component?.className)
        // The campaign opens the product list pre-filtered to brand 8, passed as a Serializable
        // extra.
        assertEquals(listOf(8), (campaign.getSerializableExtra("preSelectedFilters") as ExploreRemakeSearchSelectedFilters).brands)
        click(home, "selin")
        val user = shadowOf(main).nextStartedActivity
        assertEquals(ProfileRemakeActivity::class.java.name, user.component?.className)
        // The user card opens the profile of id 701, the same id the follow test below sends for
        // selin.
        assertEquals(701, user.getIntExtra("profileId", 0))
        // A brand card shows its logo only: the first card of the brands carousel.
        val brands = rowOf(home, "Öne çıkan markalar", R.id.carouselRV)!!.findViewById<RecyclerView>(R.id.carouselRV)
        // Index 0 is the first attached child; waitFor is used because the carousel fills its rows
        // after the row itself is found.
        app.waitFor { brands.getChildAt(0) }.performClick()
        val brand = shadowOf(main).nextStartedActivity
        assertEquals(ExploreRemakeProductActivity::class.java.name, brand.component?.className)
        // This brand card carries brand 7, unlike the campaign's brand 8, so the two extras are
        // told apart.
        assertEquals(listOf(7), (brand.getSerializableExtra("preSelectedFilters") as ExploreRemakeSearchSelectedFilters).brands)
    }

    @Test
    fun ownProductsHeartSendsNothingAndARefusedLikeIsShownAndNotCounted() {
        val main = start()
        val list = app.waitFor { shown<RecyclerView>(main.window.decorView, R.id.productsRV)?.takeIf { it.childCount > 1 } }
        // Mavi is the signed-in user's own product (puid 501).
        app.waitFor { cardOf(list, "Mavi") }.findViewById<View>(R.id.favLayer).performClick()
        // Idling runs any work the click posted, so an empty request list afterwards means nothing
        // was sent rather than not sent yet.
        app.idle()
        assertTrue(app.backend.requests("POST", "/V1.1/product/add/favorites").isEmpty())
        // From here the backend refuses, so the next like gets an error answer.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/browse/refused"))
        cardOf(list, "Nike")!!.findViewById<View>(R.id.favLayer).performClick()
        // The refused request is waited for before the toast and the count are checked.
        app.request("POST", "/V1.1/product/add/favorites")
        app.waitFor { ShadowToast.showedToast("Ürün beğenilemedi") }
        // texts is checked with contains on the list, so one text must equal 30 exactly; the count
        // did not move to 31.
        assertTrue(app.texts(cardOf(list, "Nike")!!).contains("30"))
    }

    @Test
    fun aBlankSearchStartsNothingAndARefusedFollowIsUndone() {
        val main = start()
        // shown skips the copies of searchET kept on hidden pages and takes the visible one.
        shown<View>(main.findViewById(R.id.productsFragmentHolder), R.id.searchET)!!.performClick()
        val search = app.next(main, ExploreRemakeSearchMasterActivity::class.java)
        // The recent search elbise on screen shows the search screen has loaded before the blank
        // text is entered.
        app.waitFor { "elbise" in app.shows(search) }
        // Three spaces: a query with nothing but blanks.
        shown<EditText>(search.window.decorView, R.id.searchET)!!.setText("   ")
        shown<View>(search.window.decorView, R.id.searchBtn)!!.performClick()
        app.idle()
        // A blank query must not be saved among the recent searches.
        assertTrue(app.backend.requests("POST", "/V3/search/suggestions/recent/add").isEmpty())
        // peek leaves the queue as it is; null means the search button started no screen at all.
        assertEquals(null, shadowOf(search).peekNextStartedActivity())

        // Tab 1 is the explore tab; its content sits in exploreFragmentHolder.
        main.selectTab(1)
        val explore = main.findViewById<View>(R.id.exploreFragmentHolder)
        app.waitFor { "Ünlüler" in app.texts(explore) }
        clickSeeAll(explore, "Ünlüler")
        val celebrities = app.next(main, CelebrityFenradexActivity::class.java)
        val row = app.waitFor { rowOf(celebrities.window.decorView, "selin", R.id.followCardView) }
        // Only the follow below meets the refusal, since the celebrities list was loaded before.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/browse/refused"))
        row.findViewById<View>(R.id.followCardView).performClick()
        app.request("POST", "/V3/profile-legacy/follow")
        app.waitFor { ShadowToast.showedToast("Takip edilemedi") }
        // After the refusal the button reads Takip Et again, the text it shows for someone not
        // followed.
        app.waitFor { "Takip Et" in app.shows(celebrities) }
    }

    @Test
    fun exploreListsCategoriesAndOpensACategoryListThenItsProducts() {
        val main = start()
        main.selectTab(1)
        val explore = main.findViewById<View>(R.id.exploreFragmentHolder)
        app.waitFor { "Giyim" in app.texts(explore) }
        // The category groups come in one answer, so all three are on screen once Giyim is.
        assertTrue(app.texts(explore).containsAll(listOf("Kadın", "Erkek", "Çanta")))
        // A category with children opens their list; a child without children opens its products.
        click(explore, "Giyim")
        val categories = app.next(main, ExploreRemakeCategoryListActivity::class.java)
        app.waitFor { "Elbise" in app.shows(categories) }
        // Ceket opens a product list straight away, so it is taken here as a category with no
        // children of its own.
        click(categories.window.decorView, "Ceket")
        val products = app.next(categories, ExploreRemakeProductActivity::class.java)
        val sent = app.request("POST", "/V3/search/products")
        // assertTrue's first argument is the message, so a failure prints the whole filters JSON;
        // Ceket is sent as categoryId 112.
        assertTrue(sent.param("filters"), "\"categoryId\":112" in sent.param("filters"))
        app.waitFor { app.shows(products).let { "Zara" in it && "Koton" in it } }
    }

    @Test
    fun aProductListTheServerRefusesShowsItsErrorAndNoProducts() {
        val main = start()
        main.selectTab(1)
        val explore = main.findViewById<View>(R.id.exploreFragmentHolder)
        // The explore content is awaited before the refusal is set, so only the product list
        // request meets it.
        app.waitFor { "Çanta" in app.texts(explore) }
        app.backend.setDataOver(Paths.get("src/test/resources/standin/browse/refused"))
        click(explore, "Çanta")
        val products = app.next(main, ExploreRemakeProductActivity::class.java)
        app.request("POST", "/V3/search/products")
        app.waitFor { ShadowToast.showedToast("Ürünler yüklenemedi") }
        // The message is the screen's texts; none of the Zara products of the normal answer may
        // appear.
        assertTrue(app.shows(products), "Zara" !in app.shows(products))
    }

    @Test
    fun brandListOpensABrandsProducts() {
        val main = start()
        main.selectTab(1)
        val explore = main.findViewById<View>(R.id.exploreFragmentHolder)
        app.waitFor { "Markalar" in app.texts(explore) }
        clickSeeAll(explore, "Markalar")
        val brands = app.next(main, ExploreRemakeBrandListActivity::class.java)
        // feedLine 0 asks for the first page of brands.
        assertEquals("0", app.request("POST", "/V3/search/brands").param("feedLine"))
        app.waitFor { "Koton" in app.shows(brands) }
        click(brands.window.decorView, "Koton")
        app.next(brands, ExploreRemakeProductActivity::class.java)
        val sent = app.request("POST", "/V3/search/products").param("filters")
        // Choosing Koton sends brand 8 in the product filters.
        assertTrue(sent, "\"brands\":[8]" in sent)
    }

    @Test
    fun aBrandChosenInTheFilterSheetNarrowsTheProductList() {
        val main = start()
        main.selectTab(1)
        val explore = main.findViewById<View>(R.id.exploreFragmentHolder)
        // click waits for the text itself, so no separate wait is needed here.
        click(explore, "Çanta")
        val products = app.next(main, ExploreRemakeProductActivity::class.java)
        app.waitFor { app.shows(products).let { "Zara" in it && "Koton" in it } }
        // filterTVHolder opens the filter sheet as a dialog fragment.
        products.findViewById<View>(R.id.filterTVHolder).performClick()
        // Idling lets the sheet's fragment transaction commit before it is looked up by its tag.
        app.idle()
        val sheet = products.supportFragmentManager.findFragmentByTag("filter_list_dialog") as DialogFragment
        click(sheet.requireDialog().window!!.decorView, "Marka")
        // peek keeps the request intent in the queue; it is needed later to route the brand
        // screen's result back with receiveResult.
        val request = shadowOf(products).peekNextStartedActivityForResult().intent
        val brands = app.next(products, ExploreRemakeFilterBrandActivity::class.java)
        val zara = app.waitFor { rowOf(brands.window.decorView, "Zara", R.id.checkBox) }
        // The box reports only a change the user pressed (onCheckedChangedFromUser): a tap.
        zara.findViewById<View>(R.id.checkBox).apply { isPressed = true; performClick(); isPressed = false }
        brands.findViewById<View>(R.id.applyBtn).performClick()
        // The apply button ends the brand screen; its result is read only once it is finishing.
        app.waitFor { brands.isFinishing }
        // From here the stand-in answers as the server does for Zara alone (data in browse/brand-7).
        app.backend.setDataOver(Paths.get("src/test/resources/standin/browse/brand-7"))
        // Without this the request read below could be the product search sent before the filter
        // was chosen.
        app.backend.clearRequests()
        // receiveResult gives the product list the brand screen's result code and intent as
        // Android would on return.
        shadowOf(products).receiveResult(request, shadowOf(brands).resultCode, shadowOf(brands).resultIntent)
        val sent = app.request("POST", "/V3/search/products").param("filters")
        // The chosen brand 7 is sent together with categoryId 12 of the Çanta list the test
        // started from, so the filter narrows rather than replaces.
        assertTrue(sent, "\"brands\":[7]" in sent && "\"categoryId\":12" in sent)
        // Koton must vanish while Zara stays, matching the narrowed answer.
        app.waitFor { app.shows(products).let { "Zara" in it && "Koton" !in it } }
    }

    /** A quick filter applies every option ticked in it, also those its search text then hides. */
    @Test
    fun aQuickFilterKeepsTheTickedOptionsItsSearchTextHides() {
        val main = start()
        main.selectTab(1)
        click(main.findViewById(R.id.exploreFragmentHolder), "Çanta")
        val products = app.next(main, ExploreRemakeProductActivity::class.java)
        // Tapping Marka in the quick filter bar lists the brand options in quickFilterOptionsRV.
        click(products.findViewById(R.id.quickFilterRV), "Marka")
        val options = products.findViewById<View>(R.id.quickFilterOptionsRV)
        // The box reports only a change the user pressed (onCheckedChangedFromUser): a tap.
        for (brand in listOf("Zara", "Koton")) app.waitFor { rowOf(options, brand, R.id.checkBox) }.findViewById<View>(R.id.checkBox)
            .apply { isPressed = true; performClick(); isPressed = false }
        // The search text is set after both boxes are ticked, so Koton is ticked yet hidden.
        products.findViewById<EditText>(R.id.searchFilterET).setText("Zara")
        // The options list must first hide Koton, so the apply below runs with a hidden ticked
        // option.
        app.waitFor { "Koton" !in app.texts(options) }
        app.backend.clearRequests()
        products.findViewById<View>(R.id.applyBtn).performClick()
        val sent = app.request("POST", "/V3/search/products").param("filters")
        // Both brands are sent, 7 for Zara and 8 for Koton, in that order, though Koton was no
        // longer listed.
        assertTrue(sent, "\"brands\":[7,8]" in sent)
    }

    @Test
    fun theCategoryFiltersFirstTabListsEachCategoryUnderItsOwnName() {
        val main = start()
        main.selectTab(1)
        val explore = main.findViewById<View>(R.id.exploreFragmentHolder)
        app.waitFor { "Çanta" in app.texts(explore) }
        app.backend.setDataOver(Paths.get("src/test/resources/standin/browse/sub-cats")) // Elbise (3), in the group Kadın
        click(explore, "Çanta")
        val products = app.next(main, ExploreRemakeProductActivity::class.java)
        // Waiting for the filters request means the sheet below opens on the sub-category data
        // just set.
        app.request("POST", "/V3/search/filters")
        products.findViewById<View>(R.id.filterTVHolder).performClick()
        app.idle()
        val sheet = products.supportFragmentManager.findFragmentByTag("filter_list_dialog") as DialogFragment
        click(sheet.requireDialog().window!!.decorView, "Kategori")
        val categories = app.next(products, ExploreRemakeFilterCategoryActivity::class.java)
        // The pager's adapter is cast to its own type to read its currentList of pages.
        val pages = categories.findViewById<ViewPager2>(R.id.viewPager2).adapter as ExploreRemakeFilterCategoryPagerAdapter
        val all = app.waitFor { pages.currentList.firstOrNull() } // the first page is "Tümü"
        // Each entry is cast to Item, so any other kind of entry fails the test; the first page
        // must list Elbise alone under its own name and not its group Kadın.
        assertEquals(listOf("Elbise"), all.items.map { (it as ExploreRemakeFilterCategoryContentItem.Item).item.displayName })
    }

    @Test
    fun searchClearsASwipedRecentSearchThenSuggestsAndKeepsTheChosenOne() {
        val main = start()
        val home = main.findViewById<View>(R.id.productsFragmentHolder)
        shown<View>(home, R.id.searchET)!!.performClick()
        val search = app.next(main, ExploreRemakeSearchMasterActivity::class.java)
        // Both recent searches are awaited so one can be swiped while the other stays.
        app.waitFor { app.shows(search).let { "elbise" in it && "nike ayakkabı" in it } }
        // A recent search swiped away is removed on the server and from the list.
        swipeLeft(search.window.decorView, "elbise")
        assertEquals("elbise", app.request("POST", "/V3/search/suggestions/recent/remove").param("suggestion"))
        // Removal from the list is checked apart from the request, since the screen may update
        // after the answer.
        app.waitFor { "elbise" !in app.shows(search) }
        // Typing asks for suggestions of the text and lists them.
        shown<EditText>(search.window.decorView, R.id.searchET)!!.setText("ceket")
        // The query waits 100 ms for more typing (a debounce on the main looper's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("ceket", app.request("POST", "/V3/search/suggestions").param("searchQuery"))
        // ceket mavi is a suggestion from the answer, not the typed text.
        app.waitFor { "ceket mavi" in app.shows(search) }
        click(search.window.decorView, "ceket mavi")
        // The chosen suggestion is kept among the recent searches and opens its products.
        assertEquals("ceket mavi", app.request("POST", "/V3/search/suggestions/recent/add").param("suggestion"))
        val products = app.next(search, ExploreRemakeProductActivity::class.java)
        val sent = app.request("POST", "/V3/search/products").param("filters")
        // The filters keep the typed text ceket as searchQuery and add brand 9 with it; the
        // suggestion's own text is not sent as the query.
        assertTrue(sent, "\"searchQuery\":\"ceket\"" in sent && "\"brands\":[9]" in sent)
        app.waitFor { "Zara" in app.shows(products) }
    }

    @Test
    fun searchFindsUsersAndOpensTheChosenProfile() {
        val main = start()
        shown<View>(main.findViewById(R.id.productsFragmentHolder), R.id.searchET)!!.performClick()
        val search = app.next(main, ExploreRemakeSearchMasterActivity::class.java)
        // Tab 1 of the search screen lists users; deniz is shown there before anything is typed.
        search.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.waitFor { "deniz" in app.shows(search) }
        shown<EditText>(search.window.decorView, R.id.searchET)!!.setText("sel")
        // The user search waits for more typing as the product search does, so the looper is moved
        // on past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("sel", app.request("POST", "/V3/search/users").param("searchQuery"))
        app.waitFor { "selin" in app.shows(search) }
        click(search.window.decorView, "selin")
        // The chosen user is kept by name in the recent user searches before the profile opens.
        assertEquals("selin", app.request("POST", "/V3/search/users/recent/add").param("searchedUserName"))
        // waitFor is used because the profile may be started after the recent-user request.
        val profile = app.waitFor { shadowOf(search).nextStartedActivity }
        assertEquals(ProfileRemakeActivity::class.java.name, profile.component?.className)
        assertEquals(701, profile.getIntExtra("profileId", 0))
    }

    @Test
    fun campaignsListOpensACampaignsProducts() {
        val main = start()
        main.selectTab(1)
        val explore = main.findViewById<View>(R.id.exploreFragmentHolder)
        app.waitFor { "Kampanyalar" in app.texts(explore) }
        clickSeeAll(explore, "Kampanyalar")
        val campaigns = app.next(main, CampaignsActivity::class.java)
        // The campaigns list asks for its first page with feedLine 0.
        assertEquals("0", app.request("POST", "/V1.1/campaigns/list").param("feedLine"))
        app.waitFor { app.shows(campaigns).let { "Haftanın fırsatları" in it && "Yaz indirimi" in it } }
        click(campaigns.window.decorView, "Yaz indirimi")
        val products = app.next(campaigns, ExploreRemakeProductActivity::class.java)
        val sent = app.request("POST", "/V3/search/products").param("filters")
        // The chosen campaign opens the product list filtered to brand 7.
        assertTrue(sent, "\"brands\":[7]" in sent)
        app.waitFor { "Zara" in app.shows(products) }
    }

    @Test
    fun celebrityClosetsListedAndFollowed() {
        val main = start()
        main.selectTab(1)
        val explore = main.findViewById<View>(R.id.exploreFragmentHolder)
        app.waitFor { "Ünlüler" in app.texts(explore) }
        clickSeeAll(explore, "Ünlüler")
        val celebrities = app.next(main, CelebrityFenradexActivity::class.java)
        // Takip Et on screen shows selin is not yet followed.
        app.waitFor { app.shows(celebrities).let { "selin" in it && "Takip Et" in it } }
        val row = app.waitFor { rowOf(celebrities.window.decorView, "selin", R.id.followCardView) }
        row.findViewById<View>(R.id.followCardView).performClick()
        val follow = app.request("POST", "/V3/profile-legacy/follow")
        // The follow goes to profile 701, the id the user card on the home feed opens.
        assertEquals("701", follow.param("profileId"))
        assertEquals("FOLLOW", follow.param("action"))
        // Takiptesin replaces Takip Et once the follow is answered.
        app.waitFor { "Takiptesin" in app.shows(celebrities) }
    }

    @Test
    fun celebritySearchFindsANameWithTurkishLetters() {
        val main = start()
        main.selectTab(1)
        val explore = main.findViewById<View>(R.id.exploreFragmentHolder)
        app.waitFor { "Ünlüler" in app.texts(explore) }
        clickSeeAll(explore, "Ünlüler")
        val celebrities = app.next(main, CelebrityFenradexActivity::class.java)
        // Text typed before the field is enabled and the list holds şule could filter nothing, so
        // both are awaited.
        val search = app.waitFor { celebrities.findViewById<EditText>(R.id.searchCelebET).takeIf { it.isEnabled && "şule" in app.shows(celebrities) } }
        search.setText("şu")
        // The typed şu, beginning with a Turkish letter, must keep şule and drop selin.
        app.waitFor { app.shows(celebrities).let { "şule" in it && "selin" !in it } }
    }

    @Test
    fun favouritesListTheLikedProducts() {
        val main = start()
        val home = main.findViewById<View>(R.id.productsFragmentHolder)
        // The heart icon on the home screen opens the liked products.
        shown<View>(home, R.id.favoritesIconBtn)!!.performClick()
        val favourites = app.next(main, FavoriteProductsActivity::class.java)
        // The favourites are asked for the signed-in user's profile, 501, the same puid that marks
        // Mavi as the user's own product.
        assertEquals("501", app.request("POST", "/V3/profile/favorites").param("profileId"))
        app.waitFor { "Koton" in app.shows(favourites) }
    }

    @Test
    fun lastVisitedListsRecentlyViewedProducts() {
        val main = start()
        // Tab 3 holds the profile screen in settingsFragmentHolder.
        main.selectTab(3)
        val profile = main.findViewById<View>(R.id.settingsFragmentHolder)
        app.waitFor { "Son gezdiklerim" in app.texts(profile) }
        click(profile, "Son gezdiklerim")
        val lastVisited = app.next(main, LastVisitedActivity::class.java)
        // Both a seller name and a brand of the visited products must be shown.
        app.waitFor { app.shows(lastVisited).let { "zeynep" in it && "Zara" in it } }
    }

    /** A single-choice sheet closes itself 400 ms after a tap: the app may be in the background by then. */
    @Test
    fun aSingleChoiceSheetClosingAfterATapSurvivesTheAppGoingToTheBackground() {
        // Each entry is a factory, so every round shows a new sheet, paired with the text of the
        // item to tap; a Point's text is Point(2, 2).
        listOf<Pair<() -> DialogFragment, String>>(
            { PointSheet().apply { arguments = points() } } to "Point(2, 2)",
            { PointSheet2().apply { arguments = points() } } to "Point(2, 2)",
            { CatalogPageOrderBottomSheet.newInstance(CatalogPageOrderBy.values().toList(), null) } to "yeniden eskiye",
            { ProfileRemakeReviewOrderBottomSheet.newInstance(ProfileReviewOrderBy.values().toList(), null) } to "Eskiden yeniye",
        ).forEach { (sheet, item) ->
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            // The tag sheet is the one sheetIn looks up.
            sheet().show(screen.get().supportFragmentManager, "sheet")
            // Idling commits the show transaction so the dialog exists before the tap.
            app.idle()
            tap(sheetIn(screen).requireDialog().window!!.decorView, item)
            screen.pause().stop().saveInstanceState(Bundle()) // to the background within the 400 ms
            // 500 ms passes the 400 ms closing delay while the screen is stopped with its state
            // saved.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The message names the item, so a failure shows which sheet it was; a fragment commit
            // after the state is saved throws IllegalStateException unless state loss is allowed,
            // so the sheet must be gone without that.
            assertEquals(item, null, screen.get().supportFragmentManager.findFragmentByTag("sheet"))
        }
    }

    /** Set from outside before it is shown, a sheet keeps its title and result key through a rotation. */
    @Test
    fun aSingleChoiceSheetKeepsItsTitleAndResultKeyWhenTheScreenIsRecreated() {
        // One sheet is set through setters and the other through properties, each before show.
        for (sheet in listOf(PointSheet().apply { setTitle("Renk"); setResultRequestKey("colour") },
                PointSheet2().apply { title = "Renk"; resultRequestKey = "colour" })) {
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            sheet.apply { arguments = points() }.show(screen.get().supportFragmentManager, "sheet")
            app.idle()
            // recreate tears the screen and its fragments down and builds them again from saved
            // state.
            screen.recreate() // as a rotation does
            app.idle()
            var picked: Point? = null
            // The listener is registered on the recreated activity, since the old one no longer
            // exists; a result only reaches it if the key colour survived the rebuild.
            screen.get().supportFragmentManager.setFragmentResultListener("colour", screen.get()) { _, result -> picked = result.getParcelable("selectedItem") }
            val dialog = sheetIn(screen).requireDialog().window!!.decorView
            // The message lists the dialog's texts; Renk must have survived as the title.
            assertTrue(app.texts(dialog).toString(), "Renk" in app.texts(dialog))
            tap(dialog, "Point(2, 2)")
            // The wait covers the sheet's closing delay, after which it sends its result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The tapped Point arrives under selectedItem, so both the key and the item made it
            // through the rebuild.
            assertEquals(Point(2, 2), picked)
        }
    }

    /**
     * Fragments are rebuilt by class through a public no-arg constructor, so each generic sheet
     * gets a concrete nested class; a Kotlin nested class is static.
     */
    class PointSheet : SingleChoiceBottomSheet<Point>()
    class PointSheet2 : SingleChoiceBottomSheet2<Point>()

    /**
     * Both sheets read their choices from the items argument as Parcelable Points.
     */
    private fun points() = Bundle().apply { putParcelableArrayList("items", arrayListOf(Point(1, 1), Point(2, 2))) }

    /**
     * The cast throws if nothing with the tag sheet is in the manager.
     */
    private fun sheetIn(screen: ActivityController<AppCompatActivity>) =
        screen.get().supportFragmentManager.findFragmentByTag("sheet") as DialogFragment

    /**
     * The tap goes to the radio button in the row that shows the text, not to the text itself.
     */
    private fun tap(root: View, text: String) = rowOf(root, text, R.id.radioButton)!!.findViewById<View>(R.id.radioButton).performClick()

    @Test
    fun theCatalogFilterEntriesEachHaveTheirOwnId() {
        // The callers pick an entry by its ID: the city list and the store switch must not share one.
        val options = CatalogFilterOptions().initialize().options
        // single throws when there are none or more than one Şehir entry, so the title must be
        // unique too.
        val city = options.single { it.optionTitle == "Şehir" }
        // Only the city entry may carry the city's id.
        assertEquals(listOf(city), options.filter { it.optionID == city.optionID })
        // The set of ids is as large as the list only when no two entries share an id.
        assertEquals(options.size, options.map { it.optionID }.toSet().size)
    }

    @Test
    fun theFirstOrLastItemOfAOneItemListIsReplacedInACopy() {
        // A one-item list comes back with its only item replaced, first and last being the same
        // one.
        assertEquals(listOf("b"), listOf("a").replaceFirst("b"))
        assertEquals(listOf("b"), listOf("a").replaceLast("b"))
        val list = mutableListOf("a", "c")
        // A MutableList of two comes back as the very same object, so whoever holds list sees the
        // change; only the identity is checked here, not the contents.
        assertSame(list, list.replaceFirst("b"))
    }

    /** The feed's slider, bound again as a scrolling list does, advances 3 s after its last bind only. */
    @Test
    fun aReboundFeedSliderKeepsOneAdvanceTimer() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(screen)
        // View type 11 makes the adapter create its slider holder; the cast fails if it creates
        // anything else.
        val holder = ProductAdapter(screen, arrayListOf(), list, null).onCreateViewHolder(list, 11) as ProductAdapter.ViewHolderForSlider
        // ProductModel is built through its only constructor: false for each Boolean parameter, 0
        // for each Int one, and null for any other type, as the map has no entry for it.
        val slider = ProductModel::class.java.constructors.single().run {
            newInstance(*parameterTypes.map { mapOf<Class<*>, Any>(Boolean::class.java to false, Int::class.java to 0)[it] }.toTypedArray())
        } as ProductModel
        // Three items give the slider somewhere to go for two advances.
        slider.sliderData = MainFeedSliderModel().apply { items = arrayListOf(SliderItem(), SliderItem(), SliderItem()) }
        holder.bind(slider)
        // First bind at 0 ms, second at 2000 ms; a timer left from the first bind would fire at
        // 3000 ms, the second bind's at 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        holder.bind(slider)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // At 3500 ms only a timer left from the first bind could have fired; the slider must still
        // be at 1.
        assertEquals(1, holder.bannerViewPager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        // At 5100 ms the second bind's timer has fired once, taking the slider one step to 2.
        assertEquals(2, holder.bannerViewPager.currentItem)
    }

    /** The list row that shows [text] and holds a view with [id]. */
    private fun rowOf(root: View, text: String, id: Int): View? {
        // The first shown TextView whose trimmed text equals text, in the depth-first order of
        // find.
        var row = find(root) { it is TextView && it.isShown && it.text.toString().trim() == text }
        // findViewById also matches the view itself, so the climb stops at the first ancestor
        // holding the id; it gives null if the text is not found or no ancestor holds the id.
        while (row != null && row.findViewById<View>(id) == null) row = row.parent as? View
        return row
    }

    /** Drags the list row showing [text] to the left across the list, as a finger does. */
    private fun swipeLeft(root: View, text: String) {
        var row = find(root) { it is TextView && it.isShown && it.text.toString().trim() == text }
        // The row is taken as the list's direct child, the view a swipe moves.
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        // checkNotNull throws when the text is not on screen or is not inside a RecyclerView.
        val list = checkNotNull(row).parent as RecyclerView
        // top is relative to the list, so y is the row's middle in the coordinates the list's
        // touch events use.
        val y = row.top + row.height / 2f
        // Every event of one gesture shares the time of its ACTION_DOWN.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            list.dispatchTouchEvent(e)
            // MotionEvents come from a pool and are handed back once dispatched.
            e.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, list.width * 0.9f)
        // Nine moves a frame apart (16 ms) take the finger from 0.8 of the list's width down to
        // its left edge in steps of a tenth.
        for (i in 1..9) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            touch(MotionEvent.ACTION_MOVE, list.width * (0.9f - i * 0.1f))
        }
        touch(MotionEvent.ACTION_UP, 0f)
        // A second of idling lets whatever the swipe posted run before the caller checks the
        // request and the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }

    /** Clicks the "see all" of the carousel titled [title]. */
    private fun clickSeeAll(root: View, title: String) {
        var row = find(root) { it is TextView && it.isShown && it.text.toString().trim() == title }
        // The climb stops at the first ancestor holding a see-all button, the one nearest the
        // title.
        while (row != null && find(row) { it.id == R.id.seeAllBtn } == null) row = row.parent as? View
        // The message names the title when no see-all is found.
        checkNotNull(row?.let { r -> find(r) { it.id == R.id.seeAllBtn } }) { "no see-all for $title" }.performClick()
        // Idling runs the click's posted work so the next screen can be read.
        app.idle()
    }

    /** Clicks the view that listens for clicks on the on-screen text [text]. */
    private fun click(root: View, text: String) {
        // waitFor keeps trying until the text is shown, so callers need not wait for it first.
        var view: View? = app.waitFor { find(root) { it is TextView && it.isShown && it.text.toString().trim() == text } }
        // Rows often set the listener on a parent of the text, so the climb goes up until a view
        // with a click listener.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing listens on $text" }.performClick()
        // Idling lets the click's work run before the caller looks at the next screen.
        app.idle()
    }

    /**
     * A depth-first, pre-order walk returning the first view the test accepts, or null.
     */
    private fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * Signed in, from the launcher to MainActivity. The SDKs' own worker threads can fail under the
     * JVM, and the crash reporter's handler would then end the whole run: such failures are printed.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imageSearchWithAGalleryPhotoShowsSimilarProducts() {
        // The gallery gets its picture before the app starts; the grid below clicks its first
        // entry.
        app.galleryHolds(600, 600)
        val main = start()
        shown<View>(main.findViewById(R.id.productsFragmentHolder), R.id.searchET)!!.performClick()
        val search = app.next(main, ExploreRemakeSearchMasterActivity::class.java)
        shown<View>(search.window.decorView, R.id.cameraBtn)!!.performClick()
        val camera = app.next(search, ExploreRemakeImageSearchCameraActivity::class.java)
        shown<View>(camera.window.decorView, R.id.openGalleryButtonIV)!!.performClick()
        // The gallery dialog may be held by a child fragment, so dialogIn also searches the
        // fragments' child managers.
        val gallery = app.waitFor { dialogIn(camera.supportFragmentManager, "image_search_dialog") }
        val grid = gallery.requireDialog().findViewById<RecyclerView>(R.id.galleryRecyclerView)
        app.waitFor { grid.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val cropper = app.next(camera, ExploreRemakeImageSearchCropperActivity::class.java)
        app.waitFor { shown<View>(cropper.window.decorView, R.id.searchProductButtonTV) }.performClick()
        app.next(cropper, ExploreRemakeProductActivity::class.java)
        // The photo goes up first; the products are then asked for by the id the server gave it.
        app.request("POST", "/V3/search/similar-products/image")
        val sent = app.request("POST", "/V3/search/products").param("filters")
        // The products request carries the id img-55 from the upload's answer as
        // similarProductBaseImageId.
        assertTrue(sent, "\"similarProductBaseImageId\":\"img-55\"" in sent)
    }

    /**
     * The sign-in comes first, so MainActivity opens on a signed-in session.
     */
    private fun start(): MainActivity {
        app.signIn()
        return app.main()
    }

    /** The first view with [id] that is on screen (the pager keeps other pages' copies). */
    private fun <T : View> shown(root: View, id: Int): T? {
        // The cast to T is unchecked; a wrong T fails only where the caller uses the view.
        @Suppress("UNCHECKED_CAST")
        if (root.id == id && root.isShown) return root as T
        // isShown needs the view and all its ancestors visible, so views on hidden pages are
        // skipped.
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) shown<T>(root.getChildAt(i), id)?.let { return it }
        return null
    }

    /**
     * Only attached children are searched, and brand is matched as a substring of the card's
     * joined texts.
     */
    private fun cardOf(list: RecyclerView, brand: String): ProductCardView? =
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ProductCardView>()
            .firstOrNull { brand in app.texts(it).joinToString() }

    /**
     * The manager itself is searched first, then each fragment's child manager, depth first.
     */
    private fun dialogIn(fm: FragmentManager, tag: String): DialogFragment? =
        fm.findFragmentByTag(tag) as? DialogFragment
            ?: fm.fragments.firstNotNullOfOrNull { dialogIn(it.childFragmentManager, tag) }

    /** A push whose landing screen is a sub-category opens that sub-category, not only its category. */
    @Test
    fun aSubCategoryPushOpensTheSubCategory() {
        // The payload sits as JSON under data; its push_id 9 is the notification id read below.
        val push = RemoteMessage(Bundle().apply {
            putString("data", """{"aps":{"alert":"Elbiseler","badge":1},"landing_screen":"sub_category","cat_id":"3","sub_cat_id":"31","push_id":9}""")
        })
        // Passes the push to a service and returns the last intent saved in the content intent of
        // notification 9.
        fun landing(service: FirebaseMessagingService): Intent {
            service.onMessageReceived(push)
            val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(9)
            return shadowOf(notification.contentIntent).savedIntents.last()
        }
        // Two messaging services are checked with the same push: the one in com.fenradex and the
        // one in com.fenradex.others.
        val catalog = landing(Robolectric.buildService(com.fenradex.FenradexFirebaseMessagingService::class.java).create().get())
        val products = landing(Robolectric.buildService(com.fenradex.others.FenradexFirebaseMessagingService::class.java).create().get())
        val filters = products.getSerializableExtra("preSelectedFilters") as ExploreRemakeSearchSelectedFilters
        // One list comparison shows all three values on a failure: the catalog gets sub-category
        // 31 as a string, the product list gets subCats [31] and categoryId 3.
        assertEquals(listOf("31", listOf(31), 3), listOf(catalog.getStringExtra("preSelectedSubCat"), filters.subCats, filters.categoryId))
    }

    /** A category picked on a group's category list opens its catalog, whose OK result the list passes back as it closes. */
    @Test
    fun aCategoryListPassesBackTheCatalogsResultAndCloses() {
        val group = ExploreCatsGroupModel().apply {
            // One category, 3, whose ignoreSubCatListWithSubCatID is 31.
            catList = arrayListOf(NewCategoryModel().apply { cat_id = 3; cat_name = "Elbise"; ignoreSubCatListWithSubCatID = "31" })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), FilterForehandActivity::class.java)
            .putExtra("screenTitle", "Kadın").putExtra(FilterForehandActivity.CATEGORYLIST, group)
        // setup takes the screen through create, start and resume, so the list is laid out.
        val list = Robolectric.buildActivity(FilterForehandActivity::class.java, intent).setup().get()
        val rows = list.findViewById<ListView>(R.id.listView)
        // The click is made on a row built by the adapter for position 0, with position and id 0.
        rows.performItemClick(rows.adapter.getView(0, null, rows), 0, 0)
        // The catalog must be started for a result; this reads it from the queue.
        val catalog = shadowOf(list).nextStartedActivityForResult
        assertEquals(CatalogPage::class.java.name, catalog.intent.component?.className)
        // Android hands a result back only to a screen started with a request code of 0 or more.
        assertTrue("request code ${catalog.requestCode}", catalog.requestCode >= 0)
        // The OK result is handed back as Android would when the catalog closes.
        shadowOf(list).receiveResult(catalog.intent, Activity.RESULT_OK, Intent())
        // The list must both finish and pass on RESULT_OK as its own result.
        assertEquals(true to Activity.RESULT_OK, list.isFinishing to shadowOf(list).resultCode)
    }
}
