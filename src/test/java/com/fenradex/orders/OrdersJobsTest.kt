/*
 * Drives the order screens end to end under Robolectric. Each test signs in, reaches an order list
 * or an order's details from the main activity, clicks views the way a user would, and then checks
 * what the backend recorded and what the screens show. The AppRun rule supplies the running app,
 * the recorded requests and the polling helpers. Loads finish on later looper turns, so every read
 * of a screen goes through app.waitFor instead of assuming the screen is ready. The private
 * helpers at the bottom find rows by their visible text, tap order actions whether the listener
 * sits on a button or around a text, and read the alerts and bottom sheets the screens raise. All
 * sheets share the tag dialog_fragment, so those helpers see only the one sheet that is open.
 */
package com.fenradex.orders

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.AppRun
import com.fenradex.R
import com.fenradex.controller.helpCenter.main.HelpCenterActivity
import com.fenradex.controller.messages.chatLog.ChatLog
import com.fenradex.controller.messages.newMessage.NewMessage
import com.fenradex.controller.order.address.OrderChangeAddressActivity
import com.fenradex.controller.order.cancel.OrderCancelFormActivity
import com.fenradex.controller.order.orderDetails.OrderDetailsActivity
import com.fenradex.controller.order.orderDetails.OrderDetailsProductListActivity
import com.fenradex.controller.order.orderList.OrderListActivity
import com.fenradex.controller.order.review.OrderRefuseRefundRequestActivity
import com.fenradex.controller.order.review.OrderReviewCancelOrRefundRequestActivity
import com.fenradex.controller.order.review.ReviewSellerFragment
import com.fenradex.controller.order.shipping.remake.calculate.OrderRemakeCalculatePackageBottomSheet
import com.fenradex.controller.order.shipping.remake.detail.OrderRemakeShippingDetailsActivity
import com.fenradex.controller.order.shipping.remake.options.OrderRemakeShippingOptionsBottomSheet
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.core.data.LandingScreenType
import com.fenradex.util.extension.buildLandingScreenIntent
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

// Order jobs, each from the launcher along the clicks the code listens to: the profile tab's
// "orders" row, or the ORDERS / ORDER_DETAILS landing links that push and deep links use. A tall
// screen, so that the order details list lays out all its rows.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OrdersJobsTest {

    @get:Rule
    val app = AppRun("orders")

    @Test
    fun profileTabListsOrdersAndOpensOneWithItsProducts() {
        val list = orderList()
        // The list's first load asks for every order, so its filter parameter is ALL before any
        // tab or filter is touched.
        assertEquals("ALL", app.request("POST", "/api/order-legacy/list").param("filter"))
        // More than one child means both orders in the response are bound before their texts are
        // read. A list that is shown but still empty would otherwise pass the wait.
        val rv = app.waitFor { list.findViewById<RecyclerView>(R.id.orderListRV)?.takeIf { it.isShown && it.childCount > 1 } }
        assertTrue(app.texts(rv).containsAll(listOf("mehmet", "zeynep", "450 TL")))
        // The click goes to the card view inside the row, and the card opens the order's details.
        rowWith(rv, "mehmet").findViewById<View>(R.id.cardView).performClick()
        val details = app.next(list, OrderDetailsActivity::class.java)
        // The status text appears only once the details request has been answered and bound into
        // the list. Reading the related id earlier could see an empty view.
        val rows = app.waitFor { details.findViewById<RecyclerView>(R.id.orderDetailsRecyclerView)?.takeIf { "Kargoda" in app.texts(it) } }
        assertEquals("T-71", details.findViewById<TextView>(R.id.orderRelatedIdTV).text.toString())
        assertTrue(app.texts(rows).containsAll(listOf("Siparişi onayla", "İptal talebi", "Yardım al")))
        // The show-all button opens the full product list as its own activity, which loads and
        // shows every product of the order.
        details.findViewById<View>(R.id.showAllButton).performClick()
        val products = app.next(details, OrderDetailsProductListActivity::class.java)
        app.waitFor { app.shows(products).let { "Mavi ceket" in it && "Nike ayakkabı" in it } }
    }

    @Test
    fun confirmReceivedCompletesTheOrderAndRatesTheSeller() {
        val details = details("tok-71")
        tap(details, "Siparişi onayla")
        // Confirming receipt raises an alert first. The complete request is checked only after its
        // accept button has been clicked.
        accept()
        assertEquals("tok-71", app.request("POST", "/api/order-legacy/complete").param("orderToken"))
        // After completion the screen shows a ReviewSellerFragment under the shared tag. Its views
        // live in the fragment's dialog, not in the activity, so they are read through
        // requireDialog.
        val sheet = app.waitFor { details.supportFragmentManager.findFragmentByTag("dialog_fragment") as? ReviewSellerFragment }
        val dialog = sheet.requireDialog()
        assertEquals("mehmet", dialog.findViewById<TextView>(R.id.reviewSellerUsernameTV).text.toString())
        // A rating of 4f is sent as the string "4", as the assertion below shows, so the request
        // carries no decimal part.
        dialog.findViewById<RatingBar>(R.id.reviewSellerRB).rating = 4f
        dialog.findViewById<EditText>(R.id.reviewSellerCommentET).setText("Hızlı kargo")
        dialog.findViewById<View>(R.id.reviewSellerSubmitBtn).performClick()
        val review = app.request("POST", "/api/order-legacy/review-seller")
        // The review is tied to the order's related id (T-71) and not to its token.
        assertEquals(listOf("4", "Hızlı kargo", "T-71"), listOf(review.param("rate"), review.param("comment"), review.param("orderRelatedId")))
        // The completed review reloads the order.
        app.waitFor { app.backend.requests("POST", "/api/order-legacy/details").size >= 2 }
    }

    @Test
    fun cancelFormIsRefusedWithoutAReasonAndSentWithOne() {
        val details = details("tok-71")
        tap(details, "İptal talebi")
        val form = app.next(details, OrderCancelFormActivity::class.java)
        // The hint text shows only once the form has loaded its reasons, so clicks before this
        // could find an empty form.
        app.waitFor { "Talebin satıcıya iletilir." in app.shows(form) }
        // No reason chosen: the server refuses and its message is shown; the success sheet stays shut.
        form.findViewById<View>(R.id.actionButtonTitle).performClick()
        // With no reason chosen, the form still sends the request with an empty cancelReason. The
        // refusal comes from the server's reply, not from a check on the device.
        assertEquals("", app.request("POST", "/api/order-legacy/cancel/create-request").param("cancelReason"))
        assertEquals("İptal sebebini seçmelisin.", app.waitFor { alertMessage() })
        accept()
        // No fragment under the sheet tag proves the success sheet was never added after the
        // refusal.
        assertNull(form.supportFragmentManager.findFragmentByTag("dialog_fragment"))
        // With a reason from the sheet, the request goes through.
        form.findViewById<View>(R.id.cancelOptionSelectBox).performClick()
        val sheet = app.waitFor { form.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view }
        // Two children means both reasons offered for this order are bound in the sheet's list.
        val reasons = app.waitFor { sheet.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 2 } }
        rowWith(reasons, "Yanlış beden").findViewById<View>(R.id.radioButton).performClick()
        // Advances the main looper's clock by 500 ms so that tasks the sheet posts with a delay
        // after the selection get to run, and the chosen reason reaches the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("Yanlış beden", form.findViewById<TextView>(R.id.cancelOptionSelectBoxTitle).text.toString())
        // Clearing drops the refused request, so the lookup below can only match the request sent
        // with a reason.
        app.backend.clearRequests()
        form.findViewById<View>(R.id.actionButtonTitle).performClick()
        // The reason goes out as its id ("2"), while the form's box shows its label.
        assertEquals("2", app.request("POST", "/api/order-legacy/cancel/create-request").param("cancelReason"))
        app.waitFor { "İptal talebini aldık" in sheetTexts(form) }
    }

    @Test
    fun detailsServerErrorIsShownAndClosesTheScreen() {
        val details = details("tok-broken")
        // The token tok-broken gets an error reply for its details. The screen shows the server's
        // message in an alert.
        assertEquals("Sipariş bulunamadı.", app.waitFor { alertMessage() })
        assertFalse(details.isFinishing)
        // The screen stays open while the alert shows and finishes only when the alert is
        // accepted.
        accept()
        assertTrue(details.isFinishing)
    }

    @Test
    fun sellerRefusesARefundRequestWithAReason() {
        val details = details("tok-81")
        tap(details, "İade talebini incele")
        val review = app.next(details, OrderReviewCancelOrRefundRequestActivity::class.java)
        app.waitFor { "Ürün kusurlu" in app.shows(review) && "İtiraz et" in app.shows(review) }
        review.findViewById<View>(R.id.orderReviewCancelOrRefundSecondaryBtn).performClick()
        // Peeking leaves the started intent queued, so app.next can still open the refusal screen
        // from it. The intent is also needed later to hand back the result.
        val started = app.waitFor { shadowOf(review).peekNextStartedActivityForResult() }
        val refuse = app.next(review, OrderRefuseRefundRequestActivity::class.java)
        refuse.findViewById<EditText>(R.id.orderRefuseRefundTextET).setText("Ürün sağlam gönderildi")
        refuse.findViewById<View>(R.id.orderRefuseRefundSubmitBtn).performClick()
        accept()
        val sent = app.request("POST", "/api/order-legacy/refund/refuse-request-v2")
        assertEquals(listOf("Ürün sağlam gönderildi", "tok-81"), listOf(sent.param("refuseReason"), sent.param("orderToken")))
        app.waitFor { "İtiraz talebin gönderildi" in sheetTexts(refuse) }
        // The success sheet's action button closes the refusal screen with RESULT_OK.
        sheet(refuse).findViewById<View>(R.id.actionButton).performClick()
        app.idle()
        assertTrue(refuse.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(refuse).resultCode)
        // The review screen closes on the refusal's OK.
        shadowOf(review).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(review.isFinishing)
    }

    @Test
    fun sellerAcceptsACancelRequestAndCancelsAnOrderWithoutTheForm() {
        val details = details("tok-81")
        tap(details, "İptal talebini incele")
        val review = app.next(details, OrderReviewCancelOrRefundRequestActivity::class.java)
        app.waitFor { "Vazgeçtim" in app.shows(review) && "İptal talebini kabul et" in app.shows(review) }
        review.findViewById<View>(R.id.orderReviewCancelOrRefundPrimaryBtn).performClick()
        // Accepting a cancel request needs one confirmation alert before the cancel request goes
        // out.
        accept()
        assertEquals("tok-81", app.request("POST", "/api/order-legacy/cancel/order").param("orderToken"))
        app.waitFor { review.isFinishing }
        // The seller's own cancel takes one confirmation and no form, then reloads the order.
        app.backend.clearRequests()
        tap(details, "Siparişi iptal et")
        accept()
        assertEquals("tok-81", app.request("POST", "/api/order-legacy/cancel/order").param("orderToken"))
        // The lookup proves the details were requested again after the cancel.
        app.request("POST", "/api/order-legacy/details")
        // No started activity proves that the seller's cancel opened no form.
        assertNull(shadowOf(details).nextStartedActivity)
    }

    @Test
    fun refundRequestUploadsAPhotoAndSendsItWithReasonAndChannel() {
        val details = details("tok-71")
        tap(details, "İade talebi")
        val form = app.next(details, OrderCancelFormActivity::class.java)
        app.waitFor { "Cüzdana iade" in app.shows(form) }
        // A photo from the gallery goes to the first free slot and is uploaded at once.
        shadowOf(form.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val photo = Uri.parse("content://com.fenradex.test.gallery/photo/71")
        // An 8 by 8 bitmap compressed to PNG in memory. The content resolver's shadow serves those
        // bytes for the photo's URI, with a fresh stream for each read.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(form.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png.toByteArray()) }
        val slots = form.findViewById<RecyclerView>(R.id.refundReasonImagesRV)
        // The first slot's cell opens a picker dialog for adding a photo.
        slots.getChildAt(0).findViewById<View>(R.id.cell).performClick()
        app.idle()
        val picker = app.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        // Position 1 is the picker entry that starts an activity for a result. The returned data
        // URI is the registered photo.
        picker.listView.performItemClick(null, 1, 1)
        app.idle()
        val chooser = app.waitFor { shadowOf(form).peekNextStartedActivityForResult() }
        shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(photo))
        val upload = app.request("POST", "/order-refund-upload")
        // A body larger than 100 bytes shows that the upload carried the image data and not just
        // form fields.
        assertTrue(upload.body().size > 100)
        // The uploaded photo shows in its slot, with a remove button.
        app.waitFor { slots.getChildAt(0).findViewById<View>(R.id.removeButton).isShown }
        // The reason, then the refund channel, confirmed in its info sheet.
        form.findViewById<View>(R.id.cancelOptionSelectBox).performClick()
        // This order offers a single refund reason, so the wait is for exactly one row.
        val reasons = app.waitFor { form.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 1 } }
        reasons.getChildAt(0).findViewById<View>(R.id.radioButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Choosing the primary channel opens an info sheet. The channel counts as chosen only
        // after that sheet's confirm button.
        form.findViewById<View>(R.id.refundChannelPrimary).performClick()
        app.idle()
        sheet(form).findViewById<View>(R.id.confirmButton).performClick()
        app.idle()
        form.findViewById<View>(R.id.actionButtonTitle).performClick()
        val sent = app.request("POST", "/api/order-legacy/refund/create-request")
        // Reason id 7, channel WALLET, and the photo URL returned by the upload in a JSON array,
        // with its slashes escaped as \/.
        assertEquals(listOf("7", "WALLET", "[\"https:\\/\\/img.shop.example\\/refund\\/71-1.jpg\"]"),
            listOf(sent.param("cancelReason"), sent.param("refundChannel"), sent.param("images")))
        app.waitFor { "İade talebini aldık" in sheetTexts(form) }
    }

    @Test
    fun changeAddressIsRefusedWithoutADistrictAndSavedWithOne() {
        val details = details("tok-71")
        tap(details, "Adresi değiştir")
        val form = app.next(details, OrderChangeAddressActivity::class.java)
        // The address field is prefilled from the order's current address, which shows the form
        // has loaded.
        app.waitFor { form.findViewById<EditText>(R.id.addressEditText).text.toString() == "Moda Cad. 5" }
        assertEquals("Kadıköy", form.findViewById<Spinner>(R.id.districtListSpinner).selectedItem)
        // Another city: its districts replace the old ones, none chosen yet, and the server refuses.
        form.findViewById<Spinner>(R.id.cityListSpinner).setSelection(2)
        app.idle()
        val districts = form.findViewById<Spinner>(R.id.districtListSpinner)
        // Position 0 is the placeholder, followed by the new city's two districts.
        assertEquals(listOf("ilçe", "Bornova", "Karşıyaka"), (0 until districts.count).map { districts.getItemAtPosition(it) })
        form.findViewById<EditText>(R.id.addressEditText).setText("Kazımdirik Mah. 12")
        form.findViewById<View>(R.id.updateButton).performClick()
        // The server refuses the update when no district is given, and its message shows in an
        // alert.
        assertEquals("İlçe seçmelisin.", app.waitFor { alertMessage() })
        accept()
        // Position 2 of the placeholder and the two districts is the second district. It is sent
        // below as district id 3502, under city id 35.
        districts.setSelection(2)
        app.idle()
        // Clearing drops the refused update, so the lookup below matches only the accepted one.
        app.backend.clearRequests()
        form.findViewById<View>(R.id.updateButton).performClick()
        val sent = app.request("POST", "/api/order-legacy/address/update")
        assertEquals(listOf("35", "3502", "Kazımdirik Mah. 12", "Ayşe", "tok-71"),
            listOf("cityId", "districtId", "address", "firstName", "orderToken").map { sent.param(it) })
        app.waitFor { "Başarıyla güncellendi!" in sheetTexts(form) }
        // The success sheet's action button finishes the form.
        sheet(form).findViewById<View>(R.id.actionButton).performClick()
        app.idle()
        assertTrue(form.isFinishing)
    }

    @Test
    fun sellerCreatesAShippingCodeWithAnotherCarrierAndCopiesIt() {
        val details = details("tok-91")
        tap(details, "Kargo kodu oluştur")
        // The create-code action opens the shipping options sheet. The sheet loads its carriers,
        // so the wait below is for a carrier's name in its list.
        val options = app.waitFor { (details.supportFragmentManager.findFragmentByTag("dialog_fragment") as? OrderRemakeShippingOptionsBottomSheet)?.view }
        val rv = app.waitFor { options.findViewById<RecyclerView>(R.id.shippingOptionsRV)?.takeIf { "Yurtiçi Kargo" in app.texts(it) } }
        // Clicking a carrier row selects it, and continue sends the chosen carrier's code with the
        // order token.
        rowWith(rv, "Yurtiçi Kargo").performClick()
        app.idle()
        options.findViewById<View>(R.id.continueBtn).performClick()
        val create = app.request("POST", "/api/order/shipping/create")
        assertEquals(listOf("YURTICI", "tok-91"), listOf(create.param("cargoCompany"), create.param("orderToken")))
        // The created code opens in the shipping details, under the token the server returned.
        val shipping = app.next(details, OrderRemakeShippingDetailsActivity::class.java)
        // The shipping details open for the token in the create reply (tok-92), not for the
        // order's own token (tok-91).
        assertEquals("tok-92", shipping.intent.getStringExtra("orderToken"))
        val rows = app.waitFor { shipping.findViewById<RecyclerView>(R.id.shippingDetailsRV)?.takeIf { "YK-556677" in app.texts(it) } }
        assertTrue(app.texts(rows).containsAll(listOf("Küçük paket", "Kazak")))
        rowWith(rows, "YK-556677").findViewById<View>(R.id.copyBtn).performClick()
        val clipboard = shipping.getSystemService(ClipboardManager::class.java)
        // The copy button puts exactly the shipping code on the clipboard as the first item.
        assertEquals("YK-556677", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun cargoTrackingOpensTheCarrierPage() {
        val details = details("tok-91")
        tap(details, "Kargo takibi")
        // The tracking URL is asked of the server first, using the order's token.
        assertEquals("tok-91", app.request("POST", "/api/order-legacy/shipping/prepare-tracking-url").param("orderToken"))
        val page = app.waitFor { shadowOf(details).nextStartedActivity }
        assertEquals(WebViewActivity2::class.java.name, page.component?.className)
        // The web view opens on the URL the server returned, passed in the url extra.
        assertEquals("https://track.cargo.example/YK-556677", page.getStringExtra("url"))
    }

    @Test
    fun sellerExtendsTheShippingDeadline() {
        val details = details("tok-91")
        tap(details, "Süreyi uzat")
        // The sheet exists under the shared tag before it shows, so the wait is for isShowing.
        val sheet = app.waitFor { sheet(details).takeIf { it.isShowing } }
        sheet.findViewById<View>(R.id.confirmButton).performClick()
        // The sheet's confirm raises a further alert, and the extend request goes out only after
        // it is accepted.
        accept()
        assertEquals("tok-91", app.request("POST", "/api/order-legacy/shipping/extend-expire").param("orderToken"))
        // The sheet turns to its success view.
        app.waitFor { sheet.findViewById<View>(R.id.extendShippingView).visibility == View.GONE }
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.successView).visibility)
    }

    @Test
    fun sellerExpeditesTheCargo() {
        val details = details("tok-91")
        tap(details, "Kargoyu hızlandır")
        val sheet = app.waitFor { sheet(details).takeIf { it.isShowing } }
        sheet.findViewById<View>(R.id.confirmButton).performClick()
        // Right after confirming, the extend view still shows. The switch comes from a delayed
        // task, not at once.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.extendShippingView).visibility)
        // A second of looper time lets that delayed switch run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.extendShippingView).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.successView).visibility)
        sheet.findViewById<View>(R.id.successViewOkButton).performClick()
        app.idle()
        // The success view's OK button dismisses the sheet.
        assertFalse(sheet.isShowing)
    }

    @Test
    fun orderChatOpensTheConversationOrStartsOne() {
        app.signIn()
        val main = app.main()
        // The order has a conversation: the chat opens on it.
        val sold = detailsFrom(main, "tok-91")
        tap(sold, "Alıcıya yaz")
        // Both order chats first ask the server for the order's existing conversation.
        assertEquals("tok-91", app.request("POST", "/messages/find-order-conversation").param("orderToken"))
        val chat = app.waitFor { shadowOf(sold).nextStartedActivity }
        assertEquals(ChatLog::class.java.name, chat.component?.className)
        // A conversation was found, so the chat log opens on its id.
        assertEquals("3301", chat.getStringExtra("conversationId"))
        // None yet: a new message to the seller.
        val bought = detailsFrom(main, "tok-71")
        tap(bought, "Satıcıya yaz")
        // This order's lookup finds no conversation, so a new message opens instead.
        app.request("POST", "/messages/find-order-conversation")
        val message = app.waitFor { shadowOf(bought).nextStartedActivity }
        assertEquals(NewMessage::class.java.name, message.component?.className)
        // The new message is addressed to the seller's user id.
        assertEquals("88", message.getStringExtra("toUid"))
    }

    @Test
    fun getSupportOpensTheHelpCenter() {
        val details = details("tok-71")
        tap(details, "Yardım al")
        assertEquals(HelpCenterActivity::class.java.name, app.waitFor { shadowOf(details).nextStartedActivity }.component?.className)
    }

    @Test
    fun listFilterNarrowsTheListAndATabChangeClearsIt() {
        app.signIn()
        val main = app.main()
        // The ORDERS landing link opens the list directly. buildLandingScreenIntent returns a
        // nullable intent, so !! fails the test if no intent is built.
        val list = app.open(main.buildLandingScreenIntent(LandingScreenResponse(LandingScreenType.ORDERS))!!, OrderListActivity::class.java)
        // page reads the fragment tagged "f0". FragmentStateAdapter tags its pages "f" plus the
        // item id, which here is the tab position.
        app.waitFor { "zeynep" in page(list, 0) }
        list.findViewById<View>(R.id.filterBtn).performClick()
        val sheet = app.waitFor { list.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view }
        // Four children means every filter option is bound.
        val options = app.waitFor { sheet.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 4 } }
        rowWith(options, "Kargodakiler").findViewById<View>(R.id.radioButton).performClick()
        // Lets the sheet's delayed work after the selection run, so the filter reaches the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The filtered first tab keeps the order on its way and drops the other.
        app.waitFor { page(list, 0).let { "mehmet" in it && "zeynep" !in it } }
        assertTrue(listRequests("filter").contains("ON_SHIPPING"))
        // The badge shows while a filter is applied to the list.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.toolbarFilterBadgeTV).visibility)
        // Another tab drops the filter and lists that tab's orders.
        list.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        app.idle()
        app.waitFor { "zeynep" in page(list, 2) }
        assertTrue(listRequests("filter").contains("SELLINGS"))
        assertEquals(View.GONE, list.findViewById<View>(R.id.toolbarFilterBadgeTV).visibility)
    }

    @Test
    fun packageSizeCalculatorNeedsAllThreeSizesAndShowsTheResult() {
        val details = details("tok-91")
        tap(details, "Desi hesapla")
        // The calculator loads its package sizes first, and the wait is for one of them to be
        // listed in the sheet.
        val calc = app.waitFor {
            (details.supportFragmentManager.findFragmentByTag("dialog_fragment") as? OrderRemakeCalculatePackageBottomSheet)?.view?.takeIf { "Küçük paket" in app.texts(it) }
        }
        val button = calc.findViewById<View>(R.id.calculateBtn)
        calc.findViewById<EditText>(R.id.widthET).setText("30")
        calc.findViewById<EditText>(R.id.heightET).setText("20")
        app.idle()
        // With only two of the three sizes filled, the calculate button stays disabled.
        assertFalse(button.isEnabled)
        // The length uses a comma decimal, which is accepted and sent as 15.5.
        calc.findViewById<EditText>(R.id.lengthET).setText("15,5")
        app.waitFor { button.isEnabled }
        button.performClick()
        val sent = app.request("POST", "/api/order/shipping/calculate-size")
        // Every size is sent with a decimal point: 30 becomes "30.0" and "15,5" becomes "15.5".
        assertEquals(listOf("30.0", "20.0", "15.5"), listOf("width", "height", "length").map { sent.param(it) })
        // The reply's package class, size range and price replace what the sheet shows.
        app.waitFor { app.texts(calc).containsAll(listOf("Orta paket", "6-10 desi", "30 TL")) }
    }

    @Test
    fun aTabWithoutOrdersShowsItsEmptyState() {
        app.signIn()
        val main = app.main()
        val list = app.open(main.buildLandingScreenIntent(LandingScreenResponse(LandingScreenType.ORDERS))!!, OrderListActivity::class.java)
        list.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Tab 1 sends the BUYINGS filter, and the wait is for that request.
        app.waitFor { "BUYINGS" in listRequests("filter") }
        val page = app.waitFor { list.supportFragmentManager.findFragmentByTag("f1")?.view?.takeIf { "Henüz aldığın ürün yok" in app.texts(it) } }
        // With no orders, the tab shows its empty text and hides its list.
        assertFalse(page.findViewById<View>(R.id.orderListRV).isShown)
    }

    @Test
    fun bundleRefundAsksForOnePackageFirstAndDecliningSendsNothing() {
        val details = details("tok-95")
        // The screen shows the related id from the details reply (B-95), not the T-71 in the
        // landing link, so a non-empty id means this bundle order has loaded.
        assertEquals("B-95", app.waitFor { details.findViewById<TextView>(R.id.orderRelatedIdTV).text.toString().takeIf { it.isNotEmpty() } })
        tap(details, "İade talebi")
        val form = app.next(details, OrderCancelFormActivity::class.java)
        app.waitFor { "Cüzdana iade" in app.shows(form) }
        form.findViewById<View>(R.id.actionButtonTitle).performClick()
        // For a bundle order, the form's action asks before sending whether the refund should go
        // ahead.
        assertTrue(app.waitFor { alertMessage() }.startsWith("Toplu sipariş iadesinde"))
        app.waitFor { ShadowDialog.getLatestDialog() }.findViewById<View>(R.id.cancel).performClick()
        app.idle()
        // Declining closes the form. The check below proves that no refund request went out.
        assertTrue(form.isFinishing)
        assertTrue(app.backend.requests("POST", "/api/order-legacy/refund/create-request").isEmpty())
    }

    @Test
    fun orderSummaryShowsThePriceBreakdown() {
        val details = details("tok-71")
        app.waitFor { details.findViewById<TextView>(R.id.orderRelatedIdTV).text.isNotEmpty() }
        // Clicking the details area asks the server for the order's summary, keyed by its token.
        details.findViewById<View>(R.id.orderDetailsArea).performClick()
        assertEquals("tok-71", app.waitFor { app.backend.requests("POST", "/api/order/summary/details").firstOrNull() }.param("orderToken"))
        val sheet = app.waitFor { details.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view?.takeIf { "Toplam" in app.texts(it) } }
        // The sheet lists the price breakdown with the item amount and the total.
        assertTrue(app.texts(sheet).containsAll(listOf("Sipariş özeti", "Ürün tutarı", "430 TL", "450 TL")))
    }

    /** Signed in, the ORDER_DETAILS landing link (push, deep link) opens an order's details. */
    private fun details(token: String): OrderDetailsActivity {
        app.signIn()
        return detailsFrom(app.main(), token)
    }

    private fun detailsFrom(main: Activity, token: String): OrderDetailsActivity {
        // Clearing first means the wait below and every later request lookup see only this order's
        // requests.
        app.backend.clearRequests()
        // The related id is always T-71 here. The token alone decides which order the backend
        // answers with.
        val link = LandingScreenResponse(LandingScreenType.ORDER_DETAILS, orderDetails = LandingScreenResponse.OrderDetailsItem("T-71", token))
        val details = app.open(main.buildLandingScreenIntent(link)!!, OrderDetailsActivity::class.java)
        // Returns once the details request has gone out, not once it has been answered, so callers
        // still wait for what they read.
        app.waitFor { app.backend.requests("POST", "/api/order-legacy/details").isNotEmpty() }
        return details
    }

    /** Taps the action the details list shows with [title] (main, list or bottom button). */
    private fun tap(details: OrderDetailsActivity, title: String) {
        // Waits until the action's title is bound somewhere in the details list.
        val rows = app.waitFor { details.findViewById<RecyclerView>(R.id.orderDetailsRecyclerView)?.takeIf { title in app.texts(it) } }
        val row = rowWith(rows, title)
        val button = row.findViewById<View>(R.id.actionButton)
        // Some rows carry their action on actionButton. When that button is missing or has no
        // listener, the click goes to the nearest listening view around the title instead.
        if (button != null && button.hasOnClickListeners()) button.performClick() else clickText(row, title)
        app.idle()
    }

    /** Clicks the nearest view listening for clicks around the text [text]. */
    private fun clickText(root: View, text: String) {
        // Starts from the first TextView whose text equals text exactly.
        var v: View? = find(root) { it is TextView && it.text.toString() == text }
        // Climbs the parents until a view has click listeners. If none has, v ends as null and the
        // !! below fails.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        app.idle()
    }

    /**
     * Depth-first and pre-order: a matching view wins over its children, and earlier children are
     * searched before later ones.
     */
    private fun find(v: View, test: (View) -> Boolean): View? = when {
        test(v) -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), test) }
        else -> null
    }

    /** The texts of the sheet an activity shows (its sheets share the tag "dialog_fragment"). */
    private fun sheetTexts(activity: androidx.fragment.app.FragmentActivity): List<String> =
        (activity.supportFragmentManager.findFragmentByTag("dialog_fragment") as? androidx.fragment.app.DialogFragment)
            ?.dialog?.window?.decorView?.let { app.texts(it) } ?: emptyList()

    /**
     * Unlike sheetTexts, this casts without a check and throws if no sheet is added or its dialog
     * is not created yet.
     */
    private fun sheet(activity: androidx.fragment.app.FragmentActivity): android.app.Dialog =
        (activity.supportFragmentManager.findFragmentByTag("dialog_fragment") as androidx.fragment.app.DialogFragment).requireDialog()

    /** The message of the alert on screen, if one shows. */
    private fun alertMessage(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.message)?.text?.toString()

    private fun accept() {
        // Waits for a showing dialog and clicks its accept button. It throws if the latest dialog
        // has no such button.
        app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.accept).performClick()
        app.idle()
    }

    /** The texts the list page of tab [index] shows. */
    private fun page(list: OrderListActivity, index: Int): List<String> =
        list.supportFragmentManager.findFragmentByTag("f$index")?.view?.findViewById<RecyclerView>(R.id.orderListRV)?.let { app.texts(it) } ?: emptyList()

    /**
     * One entry per recorded list request, in recorded order, with null where the parameter is
     * missing.
     */
    private fun listRequests(param: String): List<String?> =
        app.backend.requests("POST", "/api/order-legacy/list").map { it.param(param) }

    /** Signed in, the profile tab's "orders" row opens the order list. */
    private fun orderList(): OrderListActivity {
        app.signIn()
        val main = app.main()
        // Tab 3 is the profile tab that holds the account hub.
        main.selectTab(3)
        val rows = app.waitFor { main.findViewById<RecyclerView>(R.id.preProfileRV)?.takeIf { "Siparişlerim" in app.texts(it) } }
        rowWith(rows, "Siparişlerim").performClick()
        return app.next(main, OrderListActivity::class.java)
    }

    /**
     * Only rows laid out as children are searched, hence the tall screen. first throws if no bound
     * row shows the text.
     */
    private fun rowWith(rv: RecyclerView, text: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in app.texts(it) }
}
