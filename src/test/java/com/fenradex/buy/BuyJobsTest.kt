/*
 * Drives the app's buying flows end to end under Robolectric, against a backend that answers from
 * recorded data and keeps the requests it receives. Each test signs in through the AppRun rule and
 * opens a screen, either by clicking from the home screen or by starting an intent. It then polls
 * with app.waitFor until the expected text shows, and checks the POST the app sent by reading it
 * back with sent. Private helpers near the end build the shared paths and find views by walking
 * the view tree: feed to product page, home to basket to checkout, and landing link to coupons or
 * to an owner's product. Tests that change process-wide state restore it in finally blocks so
 * later tests start clean; that state is the window-visibility property and the bundle singleton.
 */
package com.fenradex.buy

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.fenradex.AppRun
import com.fenradex.R
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.library.components.productItem.ProductCardView
import com.fenradex.controller.messages.chatLog.ChatLog
import com.fenradex.controller.wishlist.WishlistActivity
import com.fenradex.controller.wishlist.WishlistSellerOtherItemsFragment
import com.fenradex.controller.wishlist.WishlistPremiumAddMoreBottomSheet
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.controller.productPage.ProductPageResult
import com.fenradex.controller.bundle.BundleActivity
import com.fenradex.controller.bundle.BundleRemakeSummaryActivity
import com.fenradex.controller.bundle.BundleSummaryActivity
import com.fenradex.controller.bundle.BundlePaymentWebView
import com.fenradex.model.bundle.BundleSingletonDataManager
import com.fenradex.model.payment.core.PaymentType
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import com.fenradex.controller.payment.webView.PaymentRemakeWebView as OlderPaymentWebView
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity
import com.fenradex.controller.payment.threeds.Payment3dsActivity
import com.fenradex.controller.payment.inProgress.PaymentInProgressActivity
import android.webkit.WebView
import android.os.Looper
import java.time.Duration
import com.fenradex.controller.payment.success.PaymentSuccessActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.payment.address.missingPhone.PaymentMissingPhoneBottomSheet
import android.content.Intent
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.library.components.textInputLayout.FenradexInputLayout
import com.fenradex.controller.coupons.presentation.main.container.CouponsContainerActivity
import com.fenradex.controller.coupons.presentation.howToUse.CouponsHowToUseBottomSheet
import java.nio.file.Paths
import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.core.data.LandingScreenType
import com.fenradex.util.extension.buildLandingScreenIntent
import android.widget.EditText
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.fenradex.stubs.server.RecordedRequest
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A product, the basket and paying: from the home feed (or a landing link) to the product page,
// its offers and coupons, the basket, the checkout with 3-D Secure, bundles and the coupons list,
// against the backend stand-in fed with src/test/resources/standin/buy.
@RunWith(RobolectricTestRunner::class)
class BuyJobsTest {

    @get:Rule
    val app = AppRun("buy")

    @Test
    fun productPageShowsImagesPriceSellerAndLikes() {
        // Listing 1002, sold by user 502, is the product behind this card in the data, and those
        // are the ids the asserts below check.
        val page = openProductFromFeed("Nike")
        // The seller banner and the seller's name arrive only after the details call answers, so
        // waiting on both keeps the asserts off a half-filled page.
        app.waitFor { page.findViewById<View>(R.id.profileDetailsBanner).isShown && "mehmet" in app.shows(page) }
        val shows = app.shows(page)
        assertTrue(shows, "Nike Air koşu ayakkabısı" in shows)
        // Both grouping separators are accepted, so the check holds whichever locale formats the
        // price.
        assertTrue(shows, "1.250" in shows || "1,250" in shows)
        assertTrue(shows, "mehmet" in shows)
        // This is a plain substring test: it passes if any shown text contains these two digits.
        assertTrue(shows, "30" in shows)
        // The page asks the backend for the product by the id that the clicked card carried.
        assertEquals("1002", sent("/V3/products/details").param("pid"))

        // Share hands the product's link to the system's chooser.
        page.findViewById<View>(R.id.shareButton).performClick()
        // The chooser is started during the click itself, so the started-activity queue is read
        // without waiting; it would be null if nothing had been started yet.
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text sits on the intent wrapped in EXTRA_INTENT, not on the chooser itself;
        // the !! fails the test if there is no inner intent.
        assertEquals("https://shop.example/p/1002", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun makeAnOfferOpensTheChatAndAnOfferUnderTheMinimumIsRefused() {
        val page = openProductFromFeed("Nike")
        app.waitFor { "Teklif ver" in app.shows(page) }

        // Under the allowed minimum: the server's refusal is shown and nothing opens.
        offer(page, "100")
        // 100 is below the 625 named in the toast; the refusal arrives asynchronously, so the loop
        // polls until this toast is the latest one.
        app.waitFor { ShadowToast.getTextOfLatestToast() == "Teklif en az 625 TL olmalı" }
        // nextStartedActivity hands out started intents in order, so null here means the refused
        // offer opened nothing.
        assertNull(shadowOf(page).nextStartedActivity)

        // 1000 is above the 625 minimum, so this offer goes through and a conversation opens.
        offer(page, "1000")
        val chat = app.waitFor { shadowOf(page).nextStartedActivity }
        assertEquals(ChatLog::class.java.name, chat.component?.className)
        assertEquals("c-77", chat.getStringExtra("conversationId"))
        // Two offers were posted to this path, so last() picks the accepted one; no wait is needed
        // because the chat has already opened after the answer.
        val sent = app.backend.requests("POST", "/offer/make-V2").last()
        // offerPrice is the typed text unchanged, pid is the product and puid is the seller.
        assertEquals(listOf("1000", "1002", "502"), listOf(sent.param("offerPrice"), sent.param("pid"), sent.param("puid")))
    }

    @Test
    fun aCouponIsAppliedOnTheProductPage() {
        val page = openProductFromFeed("Nike")
        val coupons = page.findViewById<RecyclerView>(R.id.couponsRV)
        // findViewHolderForAdapterPosition returns null until row 0 is laid out, so the loop
        // retries until the first coupon row exists.
        val item = app.waitFor { coupons.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(app.texts(item).joinToString(), "Uygula" in app.texts(item))
        item.findViewById<View>(R.id.actionButton).performClick()
        val used = sent("/V1.1/shop/coupon/use")
        // The coupon is applied with its type, its id and the product it is for.
        assertEquals(listOf("NORMAL", "77", "1002"), listOf(used.param("type"), used.param("couponId"), used.param("pid")))
        // The holder is looked up again instead of reusing item, because the adapter may rebind
        // the row when the coupon's state changes.
        app.waitFor { "Uygulandı" in app.texts(coupons.findViewHolderForAdapterPosition(0)!!.itemView) }
    }

    @Test
    fun theSellerSeesWhoLikedAndTheInfoBoardAndRenews() {
        // Product 1001 is opened as its owner through a landing link, not from the feed.
        val page = ownProduct(1001)
        app.waitFor { page.findViewById<View>(R.id.product_page_owner_look_holder).isShown }
        // The like count shows only in the owner's view of the page.
        app.waitFor { "2 beğeni" in app.shows(page) }
        // The owner gets neither the buy nor the offer button.
        assertFalse(page.findViewById<View>(R.id.product_page_buy_button).isShown)

        // Edit opens the listing editor on this product.
        page.findViewById<View>(R.id.product_page_edit_product_button).performClick()
        // The editor is started right from the click, so the queue is read without waiting.
        val editor = shadowOf(page).nextStartedActivity
        assertEquals(NewProductRemakeActivity::class.java.name, editor.component?.className)

        // For a listing on sale this button renews it; for a hidden listing the same view puts it
        // back on sale, as a later test shows.
        page.findViewById<View>(R.id.sendToMainPage).performClick()
        assertEquals("1001", sent("/V3/profile-legacy/product/renew").param("pid"))
        // Once the renewal succeeds the page finishes, shows a toast and starts itself again.
        app.waitFor { page.isFinishing }
        assertEquals("Ürününüz yeniden yayında!", ShadowToast.getTextOfLatestToast())
        // The editor's intent was already taken from the queue above, so the next started intent
        // is the reopened page.
        assertEquals(ProductPage::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun theBasketFromTheHomeScreenListsTheSellersGroupAndRemovesAProduct() {
        app.signIn()
        val main = app.main()
        main.findViewById<View>(R.id.basketIconBtn).performClick()
        val basket = app.next(main, WishlistActivity::class.java)
        val list = basket.findViewById<RecyclerView>(R.id.wishlist_rv)
        // The seller's name shows in the list only once the basket groups have loaded.
        app.waitFor { "mehmet" in app.texts(list) }
        // Prices in the basket are written without a grouping separator, unlike on the product
        // page.
        assertTrue(app.texts(list).joinToString(), "1250 TL" in app.texts(list))

        // findViewById returns the first match in the tree; with a single product, that is its
        // remove button.
        basket.findViewById<View>(R.id.removeProduct).performClick()
        val removed = sent("/V1.1/shop/wishlist/remove")
        // The removal names both the product (1002) and the basket entry (9001).
        assertEquals(listOf("1002", "9001"), listOf(removed.param("pid"), removed.param("wishlistId")))
        // The group comes back empty from the server, so it leaves the list.
        app.waitFor { "mehmet" !in app.texts(list) }
        // The seller's group is fetched again by the seller id, which is the same 502 the
        // product's puid carried.
        assertEquals("502", sent("/V1.1/shop/wishlist/single-group-V3").param("puid"))
    }

    @Test
    fun buyOnTheProductPageAddsToTheBasketAndGoes() {
        val page = openProductFromFeed("Nike")
        app.waitFor { "Satın al" in app.shows(page) }
        // On a product someone else sells, this button adds it to the basket and opens the basket
        // in one step.
        page.findViewById<View>(R.id.product_page_buy_button).performClick()
        val basket = app.next(page, WishlistActivity::class.java)
        val added = sent("/V1.1/shop/wishlist/add-and-go-V3")
        // add-and-go takes the product and its seller.
        assertEquals(listOf("1002", "502"), listOf(added.param("pid"), added.param("puid")))
        app.waitFor { "mehmet" in app.shows(basket) }
        // The basket's count (one product) shows on the home screen's basket badge.
        val home = app.main()
        // The badge is looked up on the home activity as it is now, after the add, and the loop
        // gives the count time to reach it.
        app.waitFor { home.findViewById<View>(R.id.basketBadgeIV).isShown }
    }

    @Test
    fun theSellersOtherItemsAreListedFromTheBasketAndOneIsAdded() {
        app.signIn()
        val main = app.main()
        main.findViewById<View>(R.id.basketIconBtn).performClick()
        val basket = app.next(main, WishlistActivity::class.java)
        // This label appears on the seller's group once the basket has loaded, and the button
        // below belongs to that group.
        app.waitFor { "Satıcının diğer ürünleri" in app.shows(basket) }
        basket.findViewById<View>(R.id.wishlistGroupBundleButton).performClick()
        // The sheet is a fragment of the basket; the nullable cast yields null while the sheet is
        // missing, so waitFor keeps trying instead of throwing.
        val sheet = app.waitFor { basket.supportFragmentManager.fragments.firstOrNull { it is WishlistSellerOtherItemsFragment } as WishlistSellerOtherItemsFragment? }
        // The seller's other products are asked for by the seller's profile id.
        assertEquals("502", sent("/V1.1/shop/wishlist/seller-product-list").param("profileUid"))
        // The sheet's list lives in its dialog window, not among the basket's views, so it is
        // reached through sheet.dialog; takeIf holds off until the wanted row is bound.
        val list = app.waitFor { sheet.dialog?.findViewById<RecyclerView>(R.id.sellerOtherItemsRV)?.takeIf { "Adidas" in app.texts(it) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Adidas" in app.texts(it) }.findViewById<View>(R.id.actionButton).performClick()
        val added = sent("/V1.1/shop/wishlist/add")
        // The added product, 1007, belongs to the same seller, 502.
        assertEquals(listOf("1007", "502"), listOf(added.param("pid"), added.param("puid")))
    }

    @Test
    fun checkoutFromTheBasketPaysWithASavedCardThrough3dSecure() {
        val checkout = openCheckoutFromBasket()
        // Buying from the basket starts a payment for the group's product and seller.
        val initiated = sent("/api/checkout/initiate")
        assertEquals(listOf("1002", "502"), listOf(initiated.param("pid"), initiated.param("puid")))
        // The amount to pay, the saved address and the saved card, and the card's instalments (BIN check by card id).
        app.waitFor { app.shows(checkout).let { "1,275.00\u00A0₺" in it && "Moda Cad. 5" in it && "•••••• 4242" in it && "3 taksit x 437.50\u00A0₺" in it } }
        // For a saved card the instalment check sends the card id, 31, which is the same id the
        // buy request carries below.
        assertEquals("31", sent("/api/card/bin-check-by-card-id").param("cardId"))
        app.show(checkout, "checkout")

        buyButton(checkout).performClick()
        val buy = sent("/api/buy")
        // The registered card is sent as the text "true" together with its id, next to this
        // payment's token and order id.
        assertEquals(listOf("pay-token-1", "order-71", "true", "31"),
            listOf(buy.param("token"), buy.param("orderId"), buy.param("useRegisteredCard"), buy.param("registeredCardId")))
        val threeDs = app.next(checkout, Payment3dsActivity::class.java)
        // The bank's form reaches the 3-D Secure screen as HTML in an extra, and PaReq is a field
        // of that form.
        assertTrue("PaReq" in threeDs.intent.getStringExtra("htmlContent")!!)

        // The bank's page sends the browser on to the payment host's callback.
        val web = threeDs.findViewById<WebView>(R.id.webView)
        // Calling onPageStarted by hand acts as the browser reaching the callback. The query
        // carries the outcome, the token, the order and the payment type, and the screen acts on
        // the URL alone.
        shadowOf(web).webViewClient.onPageStarted(web, "$THREE_DS_CALLBACK?success=true&token=pay-token-1&orderId=order-71&paymentType=TRANSACTION", null)
        // A successful callback closes the screen and sets onPaymentSuccess in its result.
        assertTrue(threeDs.isFinishing)
        assertTrue(shadowOf(threeDs).resultIntent.getBooleanExtra("onPaymentSuccess", false))
        // Its animation runs only in a window the system shows, as Robolectric marks windows on request.
        System.setProperty(WINDOWS_VISIBLE, "true")
        try {
            val inProgress = app.next(threeDs, PaymentInProgressActivity::class.java)
            // The result screen asks the payment host how the order stands.
            val details = sent("/api/order-details")
            // All three values match the callback URL's query.
            assertEquals(listOf("pay-token-1", "order-71", "TRANSACTION"), listOf(details.param("token"), details.param("orderId"), details.param("paymentType")))

            // The in-progress animation repeats until the answer is in, then the success animation plays out
            // (the clock moves on by frames), then the result screen shows the order.
            val started = app.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(inProgress).nextStartedActivity }
            assertTrue(inProgress.isFinishing)
            val success = app.open(started, PaymentSuccessActivity::class.java)
            app.show(success, "payment-success")
            val shows = app.shows(success)
            // The order id, the date, the amount and the seller's name must all show; the message
            // on failure is the whole screen text.
            assertTrue(shows, listOf("order-71", "15.12.2026", "1,275", "mehmet").all { it in shows })
            // The seller's row leads to the seller's profile.
            success.findViewById<View>(R.id.sellerLayer).performClick()
            val profile = app.waitFor { shadowOf(success).nextStartedActivity }
            assertEquals(ProfileRemakeActivity::class.java.name, profile.component?.className)
            // profileId is an int extra, so a 0 here would mean the extra was missing.
            assertEquals(502, profile.getIntExtra("profileId", 0))
        } finally {
            System.clearProperty(WINDOWS_VISIBLE)
        }
    }

    @Test
    fun aChosenInstalmentIsSentWithThePayment() {
        val checkout = openCheckoutFromBasket()
        app.waitFor { app.shows(checkout).let { "•••••• 4242" in it && "3 taksit x 437.50\u00A0₺" in it } }
        val rows = checkout.findViewById<RecyclerView>(R.id.installmentsRV)
        // This local helper takes the first laid-out child whose texts contain the label, so a row
        // scrolled out of view is not found.
        fun row(label: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.first { label in app.texts(it) }
        // One payment is chosen until the buyer picks another.
        assertTrue(row("Tek çekim (peşin)").findViewById<CompoundButton>(R.id.radioBtn).isChecked)
        // Clicking the row itself, not its radio button, selects it.
        row("3 taksit x 437.50\u00A0₺").performClick()
        // The checked state changes only after the click is handled, so it is waited on.
        app.waitFor { row("3 taksit x 437.50\u00A0₺").findViewById<CompoundButton>(R.id.radioBtn).isChecked }
        // Only one row stays checked at a time.
        assertFalse(row("Tek çekim (peşin)").findViewById<CompoundButton>(R.id.radioBtn).isChecked)

        buyButton(checkout).performClick()
        val buy = sent("/api/buy")
        // The chosen count goes out as the text "3" next to the saved card's id.
        assertEquals(listOf("3", "31"), listOf(buy.param("cardInstallmentCount"), buy.param("registeredCardId")))
    }

    @Test
    fun aSavedCardIsRemovedOnlyAfterConfirming() {
        val checkout = openCheckoutFromBasket()
        app.waitFor { app.shows(checkout).let { "•••••• 4242" in it && "3 taksit x 437.50\u00A0₺" in it } }
        // Clicking imageView33 asks for confirmation in an AlertDialog before anything is sent.
        checkout.findViewById<View>(R.id.imageView33).performClick()
        // getLatestDialog is null until a dialog has been shown; the nullable cast lets waitFor
        // retry instead of throwing.
        val dialog = app.waitFor { ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog? }
        // "Vazgeç" keeps the card.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // idle runs whatever the click queued, so any request it started would be recorded before
        // the check.
        app.idle()
        // requests reads the list without waiting; an empty list means no removal was posted.
        assertTrue(app.backend.requests("POST", "/api/card/remove").isEmpty())
        assertTrue("•••••• 4242" in app.shows(checkout))

        checkout.findViewById<View>(R.id.imageView33).performClick()
        (app.waitFor { ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog? }).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After confirming, the card is removed by its id.
        assertEquals("31", sent("/api/card/remove").param("cardId"))
        // With no saved card left, the checkout asks for a new one.
        app.waitFor { "•••••• 4242" !in app.shows(checkout) && cardInputs(checkout).first.isShown }
    }

    @Test
    fun aRefused3dSecureShowsTheBanksReasonOnTheCheckout() {
        val checkout = openCheckoutFromBasket()
        app.waitFor { app.shows(checkout).let { "•••••• 4242" in it && "3 taksit x 437.50\u00A0₺" in it } }
        buyButton(checkout).performClick()
        // The started intent is kept so the 3-D Secure screen's result can be handed back to the
        // checkout by hand.
        val started = app.waitFor { shadowOf(checkout).nextStartedActivity }
        val threeDs = app.open(started, Payment3dsActivity::class.java)
        val web = threeDs.findViewById<WebView>(R.id.webView)
        // %20 is a URL-encoded space; the checkout later shows the decoded reason.
        shadowOf(web).webViewClient.onPageStarted(web, "$THREE_DS_CALLBACK?success=false&errorMessage=Yetersiz%20bakiye", null)
        assertTrue(threeDs.isFinishing)
        // A failed callback starts no in-progress screen.
        assertNull(shadowOf(threeDs).nextStartedActivity)
        // Back on the checkout, which stays open and shows the bank's reason.
        shadowOf(checkout).receiveResult(started, shadowOf(threeDs).resultCode, shadowOf(threeDs).resultIntent)
        app.waitFor { "Yetersiz bakiye" in app.shows(checkout) }
        assertFalse(checkout.isFinishing)
    }

    @Test
    fun aNewCardIsCheckedByItsBinAndARefusedCardShowsTheError() {
        val checkout = openCheckoutFromBasket()
        // The saved card's instalments are in before the buyer turns to a new card.
        app.waitFor { app.shows(checkout).let { "•••••• 4242" in it && "3 taksit x 437.50\u00A0₺" in it } }
        // returnToNewCardTV switches the checkout from the saved card to the form for a new card.
        checkout.findViewById<View>(R.id.returnToNewCardTV).performClick()
        // idle lets the form show before its fields are looked up.
        app.idle()
        val (number, expiry, cvc) = cardInputs(checkout)
        // The number is typed with spaces; the BIN check below takes its first six digits, 400000.
        number.setText("4000 0000 0000 0002")
        expiry.setText("12/30")
        cvc.setText("123")
        // The BIN check fires on the typed digits alone, before buy is pressed.
        assertEquals("400000", sent("/api/card/bin-check").param("binNumber"))
        // The new card is expected to offer the same instalment text as the saved one.
        app.waitFor { "3 taksit x 437.50\u00A0₺" in app.shows(checkout) }

        buyButton(checkout).performClick()
        val buy = sent("/api/buy")
        // Spaces are stripped from the number, and 12/30 is split into month 12 and year 30, both
        // kept at two digits as typed.
        assertEquals(listOf("false", "4000000000000002", "12", "30", "123"),
            listOf(buy.param("useRegisteredCard"), buy.param("cardNumber"), buy.param("cardExpireMonth"), buy.param("cardExpireYear"), buy.param("cardCvc")))
        // The refusal comes back from the buy call itself and shows on the checkout, with no 3-D
        // Secure step.
        app.waitFor { "Kartınız bankanız tarafından reddedildi" in app.shows(checkout) }
        assertNull(shadowOf(checkout).nextStartedActivity)
    }

    @Test
    fun aBundleFromTheSellerGoesFromItsSummaryToTheCheckoutWhichAsksForAMissingPhone() {
        val page = openProductFromFeed("Nike")
        // The product page's bundle coupon starts a bundle with this seller.
        val coupons = page.findViewById<RecyclerView>(R.id.couponsRV)
        // The page lists two coupons, and the bundle coupon is the second one.
        app.waitFor { coupons.adapter?.itemCount == 2 }
        // The second row may lie off screen, so it is scrolled into place before its holder is
        // read.
        coupons.scrollToPosition(1)
        val bundleCoupon = app.waitFor { coupons.findViewHolderForAdapterPosition(1)?.itemView }
        assertTrue("Paket indirimi" in app.texts(bundleCoupon))
        bundleCoupon.findViewById<View>(R.id.actionButton).performClick()
        val bundle = app.next(page, BundleActivity::class.java)
        val started = sent("/V1.1/bundle/start")
        // A bundle is started with the seller's profile id and the product the page shows.
        assertEquals(listOf("502", "1002"), listOf(started.param("profileId"), started.param("pid")))

        val items = bundle.findViewById<RecyclerView>(R.id.bundleItems)
        // Only rows laid out now are searched; firstOrNull yields null until the other product's
        // row is bound.
        val adidas = app.waitFor { (0 until items.childCount).map { items.getChildAt(it) }.firstOrNull { "Adidas" in app.texts(it) } }
        adidas.findViewById<View>(R.id.actionButton).performClick()
        val added = sent("/V1.1/bundle/product/add")
        // 88 is the bundle's id from here on, in the add call, the summary and the checkout.
        assertEquals(listOf("1007", "88"), listOf(added.param("pid"), added.param("bundleId")))
        // Both products are in the bundle's bottom bar.
        app.waitFor { bundle.findViewById<RecyclerView>(R.id.bundleSelectedItems).adapter?.itemCount == 2 }

        bundle.findViewById<View>(R.id.createBundle).performClick()
        val summary = app.next(bundle, BundleRemakeSummaryActivity::class.java)
        // The summary screen loads by the same bundle id.
        assertEquals("88", sent("/api/bundle/summary").param("bundleId"))
        // 1,515.00 is the summary total for both products.
        app.waitFor { "1,515.00\u00A0₺" in app.shows(summary) }
        summary.findViewById<View>(R.id.buyBtn).performClick()
        // A bundle's payment is started by its bundleId, where a single product used pid and puid.
        assertEquals("88", sent("/api/checkout/initiate").param("bundleId"))
        val checkout = app.next(summary, PaymentCheckoutActivity::class.java)
        // The checkout then loads the payment by the token for this bundle, pay-token-2.
        assertEquals("pay-token-2", sent("/api/checkout").param("token"))

        // The saved address has no phone: paying asks for it first and sends nothing.
        app.waitFor { app.shows(checkout).let { "1,515.00\u00A0₺" in it && "3 taksit x 437.50\u00A0₺" in it } }
        buyButton(checkout).performClick()
        // The phone sheet is found by the tag dialog_fragment.
        app.waitFor { checkout.supportFragmentManager.findFragmentByTag("dialog_fragment") is PaymentMissingPhoneBottomSheet }
        // No buy request was posted, so the phone check runs before anything is sent.
        assertTrue(app.backend.requests("POST", "/api/buy").isEmpty())
    }

    @Test
    fun myCouponsListAndHowToUseThem() {
        val coupons = openCoupons()
        // findViewById may be null before the list exists; takeIf waits until a known coupon title
        // is bound.
        val list = app.waitFor { coupons.findViewById<RecyclerView>(R.id.couponsRV)?.takeIf { "Nike ürünlerinde indirim" in app.texts(it) } }
        assertTrue(app.texts(list).containsAll(listOf("Kuponların sepette otomatik uygulanır", "50", "İlk alışveriş kuponu", "Ücretsiz kargo")))
        // This only waits for the list request to be recorded; its parameters are not checked.
        sent("/api/coupon/list")

        // A coupon without a target explains how coupons are used.
        useNow(list, "İlk alışveriş kuponu")
        // The sheet may sit in a child fragment manager of the container's fragments, so both
        // levels are searched, each top fragment's children and the fragment itself.
        val sheet = app.waitFor { coupons.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.firstOrNull { it is CouponsHowToUseBottomSheet } as CouponsHowToUseBottomSheet? }
        app.waitFor { "Ödeme adımında kupon otomatik düşer" in app.texts(sheet.requireView()) }
        // The sheet is dismissed and the looper idled so the next click lands on the list, not on
        // the sheet.
        sheet.dismiss()
        app.idle()

        // A coupon with a target opens it: here the product it is for.
        useNow(list, "Nike ürünlerinde indirim")
        val product = app.waitFor { shadowOf(coupons).nextStartedActivity }
        assertEquals(ProductPage::class.java.name, product.component?.className)
        // The coupon's target is product 1002, passed as an int extra.
        assertEquals(1002, product.getIntExtra("productId", 0))
    }

    @Test
    fun aCouponsListTheServerRefusesClosesTheScreenWithItsReason() {
        // The stand-in answers from buy/refused, where the coupon list is refused.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/buy/refused"))
        val coupons = openCoupons()
        // A refused list closes the whole coupons screen.
        app.waitFor { coupons.isFinishing }
        // The toast carries the server's message.
        assertEquals("Kuponların şu an gösterilemiyor", ShadowToast.getTextOfLatestToast())
    }

    private fun openCoupons(): CouponsContainerActivity {
        app.signIn()
        val main = app.main()
        // The intent is built the same way a COUPONS landing link builds one; !! fails the test if
        // none is built.
        return app.open(main.buildLandingScreenIntent(LandingScreenResponse(LandingScreenType.COUPONS))!!, CouponsContainerActivity::class.java)
    }

    private fun useNow(list: RecyclerView, title: String) {
        // The first laid-out row whose texts contain the title is used; rows off screen are not
        // searched.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { title in app.texts(it) }
        row.findViewById<View>(R.id.useNowBtn).performClick()
        // idle runs what the click queued before the caller checks the result.
        app.idle()
    }

    /** The new card's number, expiry and CVC fields, in the card input group. */
    private fun cardInputs(checkout: PaymentCheckoutActivity): Triple<EditText, EditText, EditText> {
        // The search is depth-first in child order, so the layouts come in the order they sit in
        // the group; a FenradexInputLayout's own children are not searched further.
        fun inputs(v: View): List<FenradexInputLayout> = when (v) {
            is FenradexInputLayout -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { inputs(v.getChildAt(it)) }
            else -> emptyList()
        }
        // editText!! throws if a layout has no edit text attached.
        val fields = inputs(checkout.findViewById(R.id.cardInputGroup)).map { it.editText!! }
        // The first three fields are taken as number, expiry and CVC; fewer than three throws
        // IndexOutOfBoundsException, and any beyond three are ignored.
        return Triple(fields[0], fields[1], fields[2])
    }

    /** The last request the app sent to [path], once it has sent one (the main looper runs meanwhile). */
    private fun sent(path: String): RecordedRequest = app.waitFor { app.backend.requests("POST", path).lastOrNull() }

    private companion object {
        /**
         * Robolectric reads this system property when it creates windows. It lasts for the whole
         * JVM, so every test that sets it clears it in finally.
         */
        const val WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible"
        /**
         * The 3-D Secure screen watches for this callback address; the tests append the query that
         * carries the outcome.
         */
        const val THREE_DS_CALLBACK = "https://payment.marketplace.example/api/checkout/three-ds-callback"
    }

    /**
     * The clickable buy view is the first child of the binding's root; any other child order would
     * make this click hit another view.
     */
    private fun buyButton(checkout: PaymentCheckoutActivity): View = (checkout.buyButtonBinding.root as ViewGroup).getChildAt(0)

    /** Signed in, the basket from the home screen, the seller group's buy button: the checkout. */
    private fun openCheckoutFromBasket(): PaymentCheckoutActivity {
        app.signIn()
        val main = app.main()
        main.findViewById<View>(R.id.basketIconBtn).performClick()
        val basket = app.next(main, WishlistActivity::class.java)
        app.waitFor { "mehmet" in app.shows(basket) }
        // With one seller group, this is that group's buy button, and it starts the payment.
        basket.findViewById<View>(R.id.wishlistGroupBuyButton).performClick()
        return app.next(basket, PaymentCheckoutActivity::class.java)
    }

    private fun offer(page: ProductPage, amount: String) {
        page.findViewById<View>(R.id.product_page_new_offer_button).performClick()
        // idle lets the offer form open so that offerAmount is in the view tree.
        app.idle()
        page.findViewById<EditText>(R.id.offerAmount).setText(amount)
        page.findViewById<View>(R.id.makeOfferSubmitButton).performClick()
    }

    /** Signed in, the home feed's product card showing [brand] clicked: the product page it opens. */
    private fun openProductFromFeed(brand: String): ProductPage {
        app.signIn()
        val main = app.main()
        val home = main.findViewById<View>(R.id.productsFragmentHolder)
        // The card's texts are joined into one string, so the brand can be part of a longer title.
        val card = app.waitFor { cards(home).firstOrNull { brand in app.texts(it).joinToString() } }
        // The click goes to the card's cover, which opens the product.
        card.findViewById<View>(R.id.coverCV).performClick()
        return app.next(main, ProductPage::class.java)
    }

    /**
     * ProductCardView is tested before ViewGroup, so reaching a card ends the descent and cards
     * nested inside a card are not collected.
     */
    private fun cards(view: View): List<ProductCardView> = when (view) {
        is ProductCardView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePremiumBasketGoesFromItsSummaryToTheCheckout() {
        // The backend's answers are swapped for the premium data before anything loads, so the
        // basket shows a premium group.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/buy/premium"))
        val basket = openBasket()
        // The premium group shows what the buyer saves.
        app.waitFor { app.shows(basket).let { "Premium sepeti al" in it && "150 TL" in it } }
        // In a premium group the buy button first creates a premium basket for the seller.
        basket.findViewById<View>(R.id.wishlistGroupBuyButton).performClick()
        assertEquals("502", sent("/V1.1/shop/wishlist/create-premium-basket").param("profileUid"))
        val summary = app.next(basket, BundleRemakeSummaryActivity::class.java)
        // The summary then loads by the new premium basket's id, 66.
        assertEquals("66", sent("/api/premium-basket/summary").param("premiumBasketId"))
        // 1,125.00 is the 1,275.00 of the other checkouts less the 150 shown in the basket.
        app.waitFor { app.shows(summary).let { "Premium Kampanyası" in it && "1,125.00\u00A0₺" in it } }

        summary.findViewById<View>(R.id.buyBtn).performClick()
        val initiated = sent("/api/checkout/initiate")
        // The premium payment is started with the basket id and the payment type PREMIUM_BASKET.
        assertEquals(listOf("66", "PREMIUM_BASKET"), listOf(initiated.param("premiumBasketId"), initiated.param("paymentType")))
        val checkout = app.waitFor { shadowOf(summary).nextStartedActivity }
        assertEquals(PaymentCheckoutActivity::class.java.name, checkout.component?.className)
    }

    @Test
    fun morePremiumProductsAreFoundFromTheBasketAndFromThePremiumSummary() {
        app.backend.setDataOver(Paths.get("src/test/resources/standin/buy/premium"))
        val basket = openBasket()
        app.waitFor { "Daha fazla ekle" in app.shows(basket) }
        basket.findViewById<View>(R.id.wishlistGroupBundleButton).performClick()
        val sheet = app.waitFor { basket.supportFragmentManager.fragments.firstOrNull { it is WishlistPremiumAddMoreBottomSheet } }
        // idle lets the sheet create its view before requireView reads it.
        app.idle()
        sheet.requireView().findViewById<View>(R.id.addMoreBtn).performClick()
        // Add more opens the explore screen, titled and filtered to premium products.
        assertPremiumProducts(shadowOf(basket).nextStartedActivity)

        // The summary's add button goes back to the basket, which opens the same page.
        basket.findViewById<View>(R.id.wishlistGroupBuyButton).performClick()
        val started = app.waitFor { shadowOf(basket).nextStartedActivity }
        val summary = app.open(started, BundleRemakeSummaryActivity::class.java)
        // The summary's add button finishes the summary with a result instead of opening the page
        // itself.
        summary.findViewById<View>(R.id.addProductBtn).performClick()
        assertTrue(summary.isFinishing)
        // The basket opens the premium products page only once that result is handed to it.
        shadowOf(basket).receiveResult(started, shadowOf(summary).resultCode, shadowOf(summary).resultIntent)
        assertPremiumProducts(app.waitFor { shadowOf(basket).nextStartedActivity })
    }

    @Test
    fun theSellerPutsAHiddenListingBackOnSaleAndARefusalIsShown() {
        val page = ownProduct(1003)
        // Yayına al marks a hidden listing, and sendToMainPage is the view that shows it.
        app.waitFor { "Yayına al" in app.shows(page) }
        val unhide = page.findViewById<View>(R.id.sendToMainPage)

        // Refused (the stand-in answers from buy/refused): the reason shows and the page stays.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/buy/refused"))
        // The data is swapped between two clicks on the same open page, so this click gets the
        // refused answer.
        unhide.performClick()
        app.waitFor { ShadowToast.getTextOfLatestToast() == "Ürün şu an yayına alınamıyor" }
        assertFalse(page.isFinishing)

        // With the base data back, the same click succeeds.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/buy"))
        unhide.performClick()
        app.waitFor { page.isFinishing }
        // last() takes the request from this second click.
        val sent = app.backend.requests("POST", "/V3/profile-legacy/product/update-visibility").last()
        assertEquals(listOf("1003", "PUBLIC"), listOf(sent.param("pid"), sent.param("visibility")))
        // The result tells the caller the listing is no longer hidden.
        assertEquals(ProductPageResult.HiddenChanged(false), shadowOf(page).resultIntent.getParcelableExtra<ProductPageResult>("result"))
        // The page opens again on the listing, now on sale.
        val again = shadowOf(page).nextStartedActivity
        assertEquals(ProductPage::class.java.name, again.component?.className)
        assertEquals(1003, again.getIntExtra("productId", 0))
    }

    @Test
    fun theBuyButtonShowsTheAmountToPayOnceItsChangeHasPlayed() {
        // The button's change animates only in a window the system shows.
        System.setProperty(WINDOWS_VISIBLE, "true")
        try {
            val checkout = openCheckoutFromBasket()
            // textViewInterSemibold3 holds the amount to pay, and textViewInterSemibold2 the price
            // before the discount.
            val paid = checkout.buyButtonBinding.textViewInterSemibold3
            // The text stays empty until the change has played, so the clock is moved on 100 ms
            // per pass until it is set.
            app.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); paid.text.takeIf { it.isNotEmpty() } }
            assertEquals("1,275.00\u00A0₺", paid.text.toString())
            // No discount: no crossed-out full price.
            assertEquals("", checkout.buyButtonBinding.textViewInterSemibold2.text.toString())
        } finally {
            System.clearProperty(WINDOWS_VISIBLE)
        }
    }

    @Test
    fun aWalletTopUpByCardShowsTheWalletPartPlusTheCardsInstalmentTotal() {
        // The button's change animates only in a window the system shows.
        System.setProperty(WINDOWS_VISIBLE, "true")
        try {
            // The wallet holds 275 of the 1,275 to pay (1,375 before the discount): 1,000 goes on the card.
            val checkout = openCheckout("pay-token-3")
            // The card's instalments are in before the button's change plays (the clock stands still until then).
            app.waitFor { "Tek çekim (peşin)" in app.shows(checkout) && "3 taksit x 350.00\u00A0₺" in app.shows(checkout) }
            // The saved card for this payment is 32, not the 31 of the basket checkout.
            assertEquals("32", sent("/api/card/bin-check-by-card-id").param("cardId"))
            val paid = checkout.buyButtonBinding.textViewInterSemibold3
            app.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); paid.text.takeIf { it.isNotEmpty() } }
            // 275 from the wallet and 1,000 in one payment by card; before the discount 375 + 1,000.
            assertEquals("1,275.00\u00A0₺", paid.text.toString())
            // 1,375 − 1,275 = 100 is the discount, and all of it falls on the wallet part, which
            // goes from 375 to 275.
            assertEquals("1,375.00\u00A0₺", checkout.buyButtonBinding.textViewInterSemibold2.text.toString())
        } finally {
            System.clearProperty(WINDOWS_VISIBLE)
        }
    }

    @Test
    fun aSinglePaymentBundleSummaryGoesOnToTheCheckout() {
        app.signIn()
        val main = app.main()
        // The screen is built with Robolectric directly, so the test holds the controller and can
        // drive its lifecycle after the screen finishes.
        val screen = Robolectric.buildActivity(BundleSummaryActivity::class.java, Intent(main, BundleSummaryActivity::class.java).putExtra("bundleId", "89")).setup()
        val summary = screen.get()
        assertEquals("89", sent("/api/bundle/summary").param("bundleId"))
        // A single payment shows no summary: the screen closes, and the system then destroys it.
        app.waitFor(10000) { summary.isFinishing }
        // Under Robolectric, finishing does not destroy the activity, so pause, stop and destroy
        // are run by hand.
        screen.pause().stop().destroy()
        // pid and puid in the initiate request show that a single-product payment was started.
        assertEquals(listOf("1002", "502"), app.request("POST", "/api/checkout/initiate").let { listOf(it.param("pid"), it.param("puid")) })
        // The started checkout is read only after a second of looper time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val checkout = shadowOf(summary).nextStartedActivity
        // The ?. lets a missing intent fail as a class mismatch instead of a NullPointerException.
        assertEquals(PaymentCheckoutActivity::class.java.name, checkout?.component?.className)
        // The payment token is read from the parcelable extra the checkout receives.
        assertEquals("pay-token-1", checkout.getParcelableExtra<PaymentInitiationResponseModel>("paymentInitiationData")!!.token)
    }

    @Test
    fun theBundlePaymentPageRecordsASuccessOnTheShopsOwnHosts() {
        app.signIn()
        val main = app.main()
        val page = app.open(Intent(main, BundlePaymentWebView::class.java).putExtra("url", "https://payment.fenradex.com/bundle/pay"), BundlePaymentWebView::class.java)
        val web = page.findViewById<WebView>(R.id.webView)
        try {
            // A finished success page on the shop's main host marks the singleton as paid and
            // keeps the conversationId from the query.
            shadowOf(web).webViewClient.onPageFinished(web, "https://fenradex.com/payment/success?conversationId=c-5")
            assertEquals(BundleSingletonDataManager.PaymentStatuses.SUCCESS, BundleSingletonDataManager.paymentStatus)
            assertEquals("c-5", BundleSingletonDataManager.paymentSuccessConversationId)
            // The status is reset to PENDING so the next call shows that the payment host sets
            // SUCCESS on its own.
            BundleSingletonDataManager.paymentStatus = BundleSingletonDataManager.PaymentStatuses.PENDING
            // The payment host's success path counts as success even without a conversationId.
            shadowOf(web).webViewClient.onPageFinished(web, "https://payment.fenradex.com/payment/success")
            assertEquals(BundleSingletonDataManager.PaymentStatuses.SUCCESS, BundleSingletonDataManager.paymentStatus)
        } finally {
            // BundleSingletonDataManager holds state for the whole process, so resetting it here
            // keeps this payment from leaking into other tests.
            BundleSingletonDataManager.paymentStatus = BundleSingletonDataManager.PaymentStatuses.PENDING
            BundleSingletonDataManager.paymentSuccessConversationId = null
        }
    }

    @Test
    fun theOlderPaymentPageKeepsThePaymentDetailsFromAnotherSite() {
        app.signIn()
        val main = app.main()
        // The model is status, token, order id and payment type, with null as the last argument.
        val data = PaymentInitiationResponseModel(PaymentInitiationResponseModel.Status.INITIATED, "pay-token-1", "order-71", PaymentType.TRANSACTION, null)
        val page = app.open(Intent(main, OlderPaymentWebView::class.java).putExtra("responseModel", data), OlderPaymentWebView::class.java)
        val web = page.findViewById<WebView>(R.id.webView)
        // A page start on an unrelated site must not fill the bridge with payment data.
        shadowOf(web).webViewClient.onPageStarted(web, "https://news.example/today", null)
        // The page exposes its bridge to JavaScript under the name Android, and the shadow returns
        // the registered object.
        val bridge = shadowOf(web).getJavascriptInterface("Android") as OlderPaymentWebView.WebViewCommunicator
        // An empty JSON object means nothing from the payment model is offered to that site.
        assertEquals("{}", bridge.payload())
    }

    @Test
    fun removingTheLastGroupUnderTwoBannersLeavesBothBannersInOrder() {
        // The stand-in answers from buy/banners: two banners above the seller's group.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/buy/banners"))
        val basket = openBasket()
        val list = basket.findViewById<RecyclerView>(R.id.wishlist_rv)
        // Both the group and the first banner must be bound before the removal.
        app.waitFor { "mehmet" in app.texts(list) && "Kargo bedava" in app.texts(list) }
        basket.findViewById<View>(R.id.removeProduct).performClick()
        // The group refresh after the removal is keyed by the seller's id.
        assertEquals("502", sent("/V1.1/shop/wishlist/single-group-V3").param("puid"))
        // The group leaves; the empty message goes on top and each banner stays once, in its place.
        fun shown() = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }.flatMap { app.texts(it) }
        // Rows are sorted by their top edge, because child order can differ from screen order
        // while items animate; the clock is moved on 100 ms per pass under a longer limit.
        app.waitFor(10000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // filter keeps only the two banner texts, so a duplicated, missing or swapped banner
            // fails the list equality.
            shown().let { "mehmet" !in it && it.filter { t -> t == "Kargo bedava" || t == "Yeni sezon" } == listOf("Kargo bedava", "Yeni sezon") }
        }
    }

    @Test
    fun aDoubleTappedDeleteRemovesItsGroupOnceAndKeepsTheBanner() {
        // The stand-in answers from buy/twogroups: a banner above two sellers' groups.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/buy/twogroups"))
        val basket = openBasket()
        val list = basket.findViewById<RecyclerView>(R.id.wishlist_rv)
        app.waitFor { "mehmet" in app.texts(list) && "Kargo bedava" in app.texts(list) }
        // Two clicks on the same remove button, one right after the other, before either answer is
        // handled.
        basket.findViewById<View>(R.id.removeProduct).run { performClick(); performClick() }
        // Both taps report the group gone; the second finds no group of that id and removes nothing.
        app.waitFor { app.backend.requests("POST", "/V1.1/shop/wishlist/single-group-V3").count { it.status() != 0 } == 2 }
        // The pause runs in real time, which idling the main looper does not give to work on other
        // threads.
        Thread.sleep(500)
        // The group leaves once both answers have been handled.
        app.waitFor(10000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "mehmet" !in app.texts(list) }
        // A further second of looper time lets any late update run before the banner is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The banner is still listed after both answers.
        assertTrue(app.texts(list).joinToString(), "Kargo bedava" in app.texts(list))
    }

    /** Signed in, the checkout opened on a payment the server initiated with [token]. */
    private fun openCheckout(token: String): PaymentCheckoutActivity {
        app.signIn()
        val main = app.main()
        // The model is status INITIATED, the given token, order-73, TRANSACTION and null, as if
        // the server had started this payment.
        val data = PaymentInitiationResponseModel(PaymentInitiationResponseModel.Status.INITIATED, token, "order-73", PaymentType.TRANSACTION, null)
        return app.open(Intent(main, PaymentCheckoutActivity::class.java).putExtra("paymentInitiationData", data), PaymentCheckoutActivity::class.java)
    }

    /** Signed in as the seller (501), one of their products through the app's PRODUCT landing link. */
    private fun ownProduct(pid: Int): ProductPage {
        app.signIn()
        val main = app.main()
        // The link carries the product id and the owner id 501.
        val link = LandingScreenResponse(LandingScreenType.PRODUCT, product = LandingScreenResponse.ProductItem(pid, 501))
        // !! fails the test if no intent is built for the link.
        return app.open(main.buildLandingScreenIntent(link)!!, ProductPage::class.java)
    }

    private fun openBasket(): WishlistActivity {
        app.signIn()
        val main = app.main()
        main.findViewById<View>(R.id.basketIconBtn).performClick()
        // The basket opens from the home screen's basket icon.
        return app.next(main, WishlistActivity::class.java)
    }

    private fun assertPremiumProducts(page: Intent) {
        assertEquals(ExploreRemakeProductActivity::class.java.name, page.component?.className)
        // The explore screen's title is passed as a string extra.
        assertEquals("Premium ürünler", page.getStringExtra("title"))
        // A missing extra is null, and casting it to the non-null filter type throws before the
        // assert runs.
        assertEquals(true, (page.getSerializableExtra("preSelectedFilters") as ExploreRemakeSearchSelectedFilters).premiumProducts)
    }
}
