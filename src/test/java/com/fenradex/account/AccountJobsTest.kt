/*
 * Runs the account screens end to end under Robolectric and checks both what each screen shows and
 * what it sends to the test backend held by the AppRun rule. Each test signs in, opens the main
 * screen's profile tab, clicks a row, and then follows the clicks the screens listen to through
 * activities, fragments and bottom sheets. Shared steps sit in private helpers. profileRow opens a
 * section, page and allFragments find a fragment in any nested fragment manager, and rowWith and
 * holderRow pick list rows. clockUntil and laidOutUntil move the main looper's clock, and lay the
 * screen out again, while they wait. Most waits go through app.waitFor, whose block is retried
 * until it gives a value. A block ending in takeIf or as? keeps waiting until the right content is
 * bound, so the order of clicks, waits and request checks matters. Some tests switch the backend's
 * data folder with setDataOver to get a refusal, then switch back so the retry goes through.
 */
package com.fenradex.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.AppRun
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.controller.estimator.EstimatorActivity
import com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingBottomSheet
import com.fenradex.controller.estimator.howtocalculate.EstimatorHowToCalculateBottomSheet
import com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatsFragment
import com.fenradex.controller.finance.FinanceActivity
import com.fenradex.controller.finance.bankOffers.FinanceBankOffersFragment
import com.fenradex.controller.finance.main.presentation.cards.FinanceCreditCardsContentFragment
import com.fenradex.controller.finance.main.presentation.container.FinanceMainContainerFragment
import com.fenradex.controller.finance.main.presentation.loan.FinanceLoanCreditContentFragment
import com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentAdapter
import com.fenradex.controller.finance.results.FinanceCalculateAgainBottomSheet
import com.fenradex.controller.finance.results.FinanceCreditResultsFragment
import com.fenradex.controller.finance.webview.presentation.detail.FinanceDetailWebViewFragment
import com.fenradex.controller.finance.webview.presentation.redirection.FinanceRedirectionWebViewFragment
import com.fenradex.controller.helpCenter.chatLog.HelpCenterChatLogActivity
import com.fenradex.controller.helpCenter.conversationFeedback.HelpCenterConversationFeedbackBottomSheet
import com.fenradex.controller.helpCenter.conversationFeedback.HelpCenterConversationFeedbackSuccessBottomSheet
import com.fenradex.controller.helpCenter.conversationFeedback.HelpCenterEndConversationBottomSheet
import com.fenradex.controller.helpCenter.conversationList.HelpCenterConversationListActivity
import com.fenradex.controller.helpCenter.helpTopicList.HelpTopicListActivity
import com.fenradex.controller.helpCenter.main.HelpCenterActivity
import com.fenradex.controller.helpCenter.main.HelpCenterTopicWebViewActivity
import com.fenradex.controller.helpCenter.phoneVerification.HelpCenterVerificationBottomSheet
import com.fenradex.controller.helpCenter.search.HelpCenterSearchActivity
import com.fenradex.controller.premiumPanel.filteredProducts.PremiumFilteredProductsActivity
import com.fenradex.controller.premiumPanel.main.PremiumActivity
import com.fenradex.controller.premiumPanel.packetDetails.PremiumPacketDetailsActivity
import com.fenradex.controller.premiumPanel.sendPacket.PremiumSendPacketActivity
import com.fenradex.controller.premiumPanel.sendPacket.PremiumSendPacketPhoneVerificationActivity
import com.fenradex.controller.settingsRemake.iban.SettingsIbanActivity
import com.fenradex.controller.wallet.cashout.WalletCashoutActivity
import com.fenradex.controller.wallet.extracts.WalletExtractsActivity
import com.fenradex.controller.wallet.extracts.WalletExtractsRefundInfoDetailsBottomSheet
import com.fenradex.controller.wallet.info.ConfirmedBalanceInfoBottomSheet
import com.fenradex.controller.wallet.main.WalletActivity
import com.fenradex.controller.wallet.teb.TebCashDrawActivity
import com.fenradex.library.components.textInputLayout.FenradexInputLayout
import com.fenradex.library.configManager.ConfigKey
import com.fenradex.model.premiumPanel.main.PremiumAdapter
import com.fenradex.model.wallet.extracts.WalletExtractsResponseModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths
import java.time.Duration

// Wallet, premium panel, estimator, finance and help center jobs, each from the launcher
// along the clicks the code listens to.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AccountJobsTest {

    /**
     * One rule instance per test; its "account" name matches the resources folder the tests later
     * pass to setDataOver, and every call to the app or its backend goes through it.
     */
    @get:Rule
    val app = AppRun("account")

    @Test
    fun walletShowsTheBalanceAndCashesOutToTheIban() {
        val wallet = wallet()
        val cashout = wallet.findViewById<View>(R.id.cashoutBtn)
        cashout.performClick()
        // app.next takes the activity the wallet just started and returns it built, so the form's
        // views can be read directly.
        val form = app.next(wallet, WalletCashoutActivity::class.java)
        app.waitFor { "AYSE KAYA" in app.shows(form) }
        val send = form.findViewById<View>(R.id.sendMoneyToIbanBtn)
        // With the amount field still empty, the send button starts off; the test then waits for
        // isEnabled instead of asserting it, because the button turns on only after the typed text
        // is handled.
        assertFalse(send.isEnabled)
        // 500,00 is above the 300,00 TL that wallet() confirms on screen, so this first cashout is
        // expected to be refused.
        form.findViewById<EditText>(R.id.sendMoneyToIbanET).setText("500,00")
        app.waitFor { send.isEnabled }
        send.performClick()
        app.request("POST", "/V1.1/shop/myWallet/cashout/create")
        // The refusal dialog is looked for only after the request has reached the backend, so the
        // dialog checked is the one that answer caused.
        val refused = app.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        app.waitFor { "Çekilebilir bakiyenizden fazla tutar çekemezsiniz." in app.texts(refused.window!!.decorView) }
        refused.dismiss()
        // Clearing the recorded requests makes the next app.request match only the second cashout,
        // not the refused one still on record.
        app.backend.clearRequests()
        // takeAllMoneyTV fills in the whole cashable amount; the assertion below shows it is the
        // same 300,00 the wallet screen shows, written with a comma decimal.
        form.findViewById<View>(R.id.takeAllMoneyTV).performClick()
        send.performClick()
        val sent = app.request("POST", "/V1.1/shop/myWallet/cashout/create")
        assertEquals("300,00", sent.param("cashoutAmount"))
        // The test ends once the form holds a fragment under the dialog_fragment tag, which it
        // does only after the accepted request.
        app.waitFor { form.supportFragmentManager.findFragmentByTag("dialog_fragment") }
    }

    @Test
    fun aCashoutCannotBeSentTwiceByADoubleTap() {
        // Checks that the send button turns itself off within the same click, before any answer
        // arrives, so a second tap cannot post a second cashout.
        val wallet = wallet()
        wallet.findViewById<View>(R.id.cashoutBtn).performClick()
        val form = app.next(wallet, WalletCashoutActivity::class.java)
        app.waitFor { "AYSE KAYA" in app.shows(form) }
        val send = form.findViewById<View>(R.id.sendMoneyToIbanBtn)
        form.findViewById<View>(R.id.takeAllMoneyTV).performClick()
        app.waitFor { send.isEnabled }
        send.performClick()
        // The answer comes only when the main looper runs again: the double tap's second touch finds the button off.
        assertFalse(send.isEnabled)
        // The request is awaited only after the disabled check; awaiting it first would run the
        // looper and let the answer re-enable the button.
        app.request("POST", "/V1.1/shop/myWallet/cashout/create")
        app.waitFor { form.supportFragmentManager.findFragmentByTag("dialog_fragment") }
    }

    @Test
    fun walletCancelsThePendingCashoutExplainsTheBalanceAndListsTheStatement() {
        val wallet = wallet()
        // lastCashoutLayout opens the pending cashout's sheet; its cancel button asks for
        // confirmation in an AlertDialog before anything is sent.
        wallet.findViewById<View>(R.id.lastCashoutLayout).performClick()
        val sheet = app.waitFor { wallet.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view }
        sheet.findViewById<View>(R.id.cancelButton).performClick()
        val confirm = app.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        confirm.findViewById<View>(R.id.accept)!!.performClick()
        val sent = app.request("POST", "/V1.1/shop/myWallet/cashout/cancel")
        // c-5 is the pending cashout's id from the wallet data; the cancel request must carry it
        // as cashoutId.
        assertEquals("c-5", sent.param("cashoutId"))
        // The cancel sheet and the info sheet share the dialog_fragment tag, so the cancel sheet
        // must be gone before the next lookup; otherwise the as? cast below would only fail and
        // keep waiting.
        app.waitFor { wallet.supportFragmentManager.findFragmentByTag("dialog_fragment") == null }
        wallet.findViewById<View>(R.id.confirmedBalanceInfo).performClick()
        val info = app.waitFor { wallet.supportFragmentManager.findFragmentByTag("dialog_fragment") as? ConfirmedBalanceInfoBottomSheet }
        info.dismiss()
        // Running the looper lets the dismissal finish, so the tag is free before the edit IBAN
        // click.
        app.idle()
        wallet.findViewById<View>(R.id.editIbanBtn).performClick()
        // Without the remote config override that walletIbanSheet applies, edit IBAN starts
        // SettingsIbanActivity instead of opening the wallet's own sheet; only the started Intent
        // is checked.
        val iban = app.waitFor { shadowOf(wallet).nextStartedActivity }
        assertEquals(SettingsIbanActivity::class.java.name, iban.component?.className)
        wallet.findViewById<View>(R.id.extractsBtn).performClick()
        val extracts = app.next(wallet, WalletExtractsActivity::class.java)
        // The sale label and its signed amount are checked in one poll on the list, so the wait
        // ends only once a row carrying both is bound.
        app.waitFor { extracts.findViewById<RecyclerView>(R.id.extractsRV)?.let { "Satış: Mavi ceket" in app.texts(it) && "+250,00 TL" in app.texts(it) } }
    }

    @Test
    fun premiumPanelListsPacketsAndOpensOne() {
        val main = profileRow("Premium panel")
        val panel = app.next(main, PremiumActivity::class.java)
        // The panel list fills after its request, so takeIf keeps polling until a row with the
        // processing status is bound; that row is then clicked.
        val rv = app.waitFor { panel.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { "İşleniyor" in app.texts(it) } }
        rowWith(rv, "İşleniyor").performClick()
        val details = app.next(panel, PremiumPacketDetailsActivity::class.java)
        // The details screen asks for the clicked packet by id, so P-7 ties the request to the row
        // that was tapped.
        val sent = app.request("POST", "/V1.1/profile/premium-panel/package-details")
        assertEquals("P-7", sent.param("packageId"))
        app.waitFor { "Paketiniz işleniyor." in app.shows(details) }
    }

    @Test
    fun estimatorShowsTheRevenueAndOpensItsSheets() {
        val main = profileRow("Kazanç hesapla")
        val estimator = app.next(main, EstimatorActivity::class.java)
        // The estimator's data request must reach the backend before the categories list can hold
        // any rows.
        app.request("POST", "/V3/revenue-estimator")
        val rv = app.waitFor { estimator.findViewById<RecyclerView>(R.id.categoriesRecyclerView)?.takeIf { "Erkek" in app.texts(it) } }
        // The product count is read once the categories show, after the same answer has been
        // applied.
        assertEquals("10 ürün", estimator.findViewById<TextView>(R.id.productCountText).text.toString())
        rowWith(rv, "Kadın").performClick()
        // Tapping a category row opens the average selling sheet for that category; the wait is on
        // the sheet's view, since page ignores fragments that have no view yet.
        val average = app.waitFor { page<EstimatorAverageSellingBottomSheet>(estimator)?.view }
        app.waitFor { "Elbise" in app.texts(average) }
        (page<EstimatorAverageSellingBottomSheet>(estimator) as DialogFragment).dismiss()
        // Running the looper lets the dismissal finish before the top bar button opens the next
        // sheet.
        app.idle()
        estimator.findViewById<View>(R.id.topBarButton).performClick()
        app.waitFor { page<EstimatorHowToCalculateBottomSheet>(estimator) }
    }

    @Test
    fun financeListsLoansAndCalculatesOffers() {
        val main = profileRow("Kredi karşılaştır")
        val finance = app.next(main, FinanceActivity::class.java)
        // The loans page sits inside the container fragment, so page has to search nested fragment
        // managers to find it.
        app.waitFor { page<FinanceLoanCreditContentFragment>(finance)?.view?.let { "Ziraat İhtiyaç" in app.texts(it) } }
        val container = page<FinanceMainContainerFragment>(finance)!!.requireView()
        container.findViewById<EditText>(R.id.amountET).setText("75000")
        // The term dropdown is filled in on its own; waiting for the 24 ay text makes sure a term
        // is picked before calculating, so term=24 goes out with the request.
        app.waitFor { container.findViewById<TextView>(R.id.termDropdown).text.toString() == "24 ay" }
        container.findViewById<View>(R.id.calculateBtn).performClick()
        // The request is polled straight from the backend's record; firstOrNull returns null until
        // the first calculation request exists, so waitFor keeps trying.
        val sent = app.waitFor { app.backend.requests("POST", "/V3/loan-comparison/loan/calculation-result").firstOrNull() }
        // The amount goes out as typed (75000, with no grouping) and the term as its month count.
        assertEquals(listOf("75000", "24"), listOf(sent.param("amount"), sent.param("term")))
        app.waitFor { page<FinanceCreditResultsFragment>(finance)?.view?.let { "Ziraat 24 ay özel" in app.texts(it) } }
    }

    @Test
    fun helpCenterOpensATopicAndItsArticle() {
        val main = profileRow("Yardım merkezi")
        val help = app.next(main, HelpCenterActivity::class.java)
        val rv = app.waitFor { help.findViewById<RecyclerView>(R.id.helpCenterRV)?.takeIf { "Siparişler" in app.texts(it) } }
        // The Siparişler row opens the topic list, which asks for its topics with listId orders.
        rowWith(rv, "Siparişler").performClick()
        val topics = app.next(help, HelpTopicListActivity::class.java)
        val sent = app.request("POST", "/V1.1/help/topic/list")
        assertEquals("orders", sent.param("listId"))
        val list = app.waitFor { topics.findViewById<RecyclerView>(R.id.helpTopicRV)?.takeIf { "İade nasıl yapılır" in app.texts(it) } }
        rowWith(list, "İade nasıl yapılır").performClick()
        // nextStartedActivity takes the queued Intent without building the article activity, so
        // only its target class and url extra are checked.
        val article = app.waitFor { shadowOf(topics).nextStartedActivity }
        assertEquals(HelpCenterTopicWebViewActivity::class.java.name, article.component?.className)
        assertEquals("https://api.marketplace.example/help/iade", article.getStringExtra("url"))
    }

    @Test
    fun helpCenterSearchFindsAnArticle() {
        val main = profileRow("Yardım merkezi")
        val help = app.next(main, HelpCenterActivity::class.java)
        val rv = app.waitFor { help.findViewById<RecyclerView>(R.id.helpCenterRV)?.takeIf { "Siparişler" in app.texts(it) } }
        // The search card is a view inside the help list, found through the RecyclerView rather
        // than the activity.
        rv.findViewById<View>(R.id.mainSearchCard).performClick()
        val search = app.next(help, HelpCenterSearchActivity::class.java)
        val field = search.findViewById<EditText>(R.id.searchET)
        field.setText("kargo")
        // After the text is set, the keyboard's search action is simulated; it is that action
        // which sends the query here.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val sent = app.waitFor { app.backend.requests("POST", "/V1.1/help/search").firstOrNull() }
        assertEquals("kargo", sent.param("searchText"))
        app.waitFor { search.findViewById<RecyclerView>(R.id.searchResultRV)?.let { "Kargo ücreti kimde" in app.texts(it) } }
    }

    @Test
    fun liveSupportChatStartsAndTakesAMessage() {
        val main = profileRow("Yardım merkezi")
        val help = app.next(main, HelpCenterActivity::class.java)
        val rv = app.waitFor { help.findViewById<RecyclerView>(R.id.helpCenterRV)?.takeIf { "Siparişler" in app.texts(it) } }
        // clockUntil moves the looper's clock on, because the connect button shows up only after
        // frames or delays; a plain wait would not run those.
        clockUntil { rv.findViewById<View>(R.id.connectLiveSupportBtn) != null }
        rv.findViewById<View>(R.id.connectLiveSupportBtn).performClick()
        val chat = app.next(help, HelpCenterChatLogActivity::class.java)
        val sent = app.waitFor { app.backend.requests("POST", "/V1.1/help/chat/agent/connect").firstOrNull() }
        // hc-1 is the conversation id from the backend data; the connect request and, below, the
        // reply both carry it.
        assertEquals("hc-1", sent.param("conversationId"))
        val log = app.waitFor { chat.findViewById<RecyclerView>(R.id.chatLogRV)?.takeIf { "Merhaba, size nasıl yardımcı olabilirim?" in app.texts(it) } }
        chat.findViewById<EditText>(R.id.messageET).setText("Kargom nerede?")
        chat.findViewById<View>(R.id.sendBtn).performClick()
        val reply = app.waitFor { app.backend.requests("POST", "/V1.1/help/chat/agent/reply").firstOrNull() }
        assertEquals(listOf("hc-1", "Kargom nerede?"), listOf(reply.param("conversationId"), reply.param("message")))
        // The sent message has to show up in the same chat log list found earlier, not just in the
        // request.
        app.waitFor { "Kargom nerede?" in app.texts(log) }
    }

    @Test
    fun financeOpensTheBanksPageForALoan() {
        val main = profileRow("Kredi karşılaştır")
        val finance = app.next(main, FinanceActivity::class.java)
        val loans = app.waitFor { page<FinanceLoanCreditContentFragment>(finance)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { "Ziraat İhtiyaç" in app.texts(it) } }
        // The button is found inside the matched row, so the bank opened is the one for that loan.
        rowWith(loans, "Ziraat İhtiyaç").findViewById<View>(R.id.seeOnBankBtn).performClick()
        val bank = app.waitFor { page<FinanceRedirectionWebViewFragment>(finance)?.view }
        // The redirection page's WebView is checked by the URL it last loaded, which comes from
        // the loan's data.
        assertEquals("https://api.marketplace.example/bank/ziraat", shadowOf(bank.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Other engagement requests may be on record too, so the filter picks the VIEW_IN_BANK
        // one; its key names the bank of the tapped row.
        val tracked = app.waitFor { app.backend.requests("POST", "/V3/loan-comparison/engagement").firstOrNull { it.param("action") == "VIEW_IN_BANK" } }
        assertEquals("ziraat", tracked.param("key"))
    }

    @Test
    fun supportConversationsAreListedAndOpen() {
        val main = profileRow("Yardım merkezi")
        val help = app.next(main, HelpCenterActivity::class.java)
        // This row's text reports one ongoing conversation from the backend data; the wait goes on
        // until it is bound.
        val rv = app.waitFor { help.findViewById<RecyclerView>(R.id.helpCenterRV)?.takeIf { "Süren 1 görüşmeniz var" in app.texts(it) } }
        rowWith(rv, "Süren 1 görüşmeniz var").performClick()
        val list = app.next(help, HelpCenterConversationListActivity::class.java)
        app.request("POST", "/V1.1/help/chat/conversation/list")
        val conversations = app.waitFor { list.findViewById<RecyclerView>(R.id.previousConversationRV)?.takeIf { "Siparişiniz kargoya verildi." in app.texts(it) } }
        // With conversations in the list, the empty state group must be hidden (GONE).
        assertEquals(View.GONE, list.findViewById<View>(R.id.emptyGroup).visibility)
        rowWith(conversations, "Destek Ekibi").performClick()
        val chat = app.waitFor { shadowOf(list).nextStartedActivity }
        assertEquals(HelpCenterChatLogActivity::class.java.name, chat.component?.className)
        // The chat is opened as an existing conversation, with the id of the tapped row (hc-9)
        // passed in a parcelable extra rather than a new one started.
        assertEquals(HelpCenterChatLogActivity.ConversationType.EXISTING, chat.getSerializableExtra("conversationType"))
        assertEquals("hc-9", chat.getParcelableExtra<HelpCenterChatLogActivity.ConversationInfo>("conversationInfo")?.conversationId)
    }

    @Test
    fun estimatorShowsWhatOtherSellersEarn() {
        val main = profileRow("Kazanç hesapla")
        val estimator = app.next(main, EstimatorActivity::class.java)
        app.request("POST", "/V3/revenue-estimator")
        // gradientText appears only after the estimator's answer has been bound; waiting returns
        // the view, which is then clicked.
        app.waitFor { estimator.findViewById<View>(R.id.gradientText) }.performClick()
        app.waitFor { app.backend.requests("POST", "/V3/revenue-estimator/seller-stats").firstOrNull() }
        // The seller stats list is built over later frames, so clockUntil moves the clock on until
        // a seller's name shows in it.
        val stats = clockUntil { page<EstimatorSellerStatsFragment>(estimator)?.view?.findViewById<RecyclerView>(R.id.sellerStatsRecyclerView)?.takeIf { "mavi_dolap" in app.texts(it) } }
        assertTrue(app.texts(stats).containsAll(listOf("Diğer satıcılar ortalama ne kadar kazanıyor?", "42")))
    }

    @Test
    fun premiumPanelSendsAPacketAfterTheSmsCode() {
        val form = sendPacketForm()
        val complete = form.findViewById<View>(R.id.completeBtn)
        // The second radio choice asks for refused items to be returned, which is sent below as
        // returnUnacceptedItems=true.
        form.findViewById<View>(R.id.unacceptableProductsRadio2).performClick()
        // Complete stays off until the agreement box is ticked; picking the radio alone is not
        // enough.
        assertFalse(complete.isEnabled)
        form.findViewById<View>(R.id.agreementCheckBox).performClick()
        assertTrue(complete.isEnabled)
        complete.performClick()
        val sent = app.waitFor { app.backend.requests("POST", "/V1.1/profile/premium-panel/form/create").firstOrNull() }
        // The create request carries the name from the saved address, the pickup date picked in
        // sendPacketForm and the return choice as the string "true".
        assertEquals(listOf("AYSE KAYA", "2026-12-16", "true"), listOf(sent.param("name"), sent.param("pickUpDate"), sent.param("returnUnacceptedItems")))
        val sms = app.next(form, PremiumSendPacketPhoneVerificationActivity::class.java)
        // The SMS screen asks for its code to be sent when it opens, before any code is typed.
        app.waitFor { app.backend.requests("POST", "/V1.1/profile/premium-panel/form/send-sms").firstOrNull() }
        // No button is clicked here: entering a four-digit code is enough to send the complete
        // request.
        sms.findViewById<EditText>(R.id.verificationCodeET).setText("1234")
        val code = app.waitFor { app.backend.requests("POST", "/V1.1/profile/premium-panel/form/complete").firstOrNull() }
        // formToken and requestId come from the earlier create and send-sms answers, so the
        // complete request joins all three steps.
        assertEquals(listOf("ft-1", "rq-1", "1234"), listOf(code.param("formToken"), code.param("requestId"), code.param("smsVerificationCode")))
        app.waitFor { sms.supportFragmentManager.findFragmentByTag("dialog_fragment") }
    }

    @Test
    fun financeBankOffersListTheBanksLoansAndCards() {
        val main = profileRow("Kredi karşılaştır")
        val finance = app.next(main, FinanceActivity::class.java)
        val loans = app.waitFor { page<FinanceLoanCreditContentFragment>(finance)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { "Ziraat İhtiyaç" in app.texts(it) } }
        // The bank row has no unique text to match, so it is found by its view holder type;
        // clockUntil waits until it is laid out.
        clockUntil { (0 until loans.childCount).map { loans.getChildAt(it) }.firstOrNull { loans.getChildViewHolder(it) is FinanceLoanCreditContentAdapter.BankItemViewHolder } }.performClick()
        val sent = app.waitFor { app.backend.requests("POST", "/V3/loan-comparison/bank-product/list").firstOrNull() }
        assertEquals("ziraat", sent.param("key"))
        // The offers page is built over later frames, so the clock is moved until a card offer
        // shows.
        val offers = clockUntil { page<FinanceBankOffersFragment>(finance)?.view?.findViewById<RecyclerView>(R.id.bankOffersRV)?.takeIf { "Bankkart Combo" in app.texts(it) } }
        // Both section headers and an entry from each section must be in the same list.
        assertTrue(app.texts(offers).containsAll(listOf("Kredi Teklifleri", "Ziraat Kampanyalı", "Kredi Kartı Teklifleri")))
    }

    @Test
    fun premiumSendPacketRecyclesRefusedItemsAndShowsAnErrorWhenTheFormIsNotTaken() {
        val form = sendPacketForm()
        // The first radio choice means refused items are recycled; its description line changes to
        // say so, and the flag is sent as "false".
        form.findViewById<View>(R.id.unacceptableProductsRadio1).performClick()
        assertEquals("Kabul edilmeyen ürünleri sizin için geri dönüşüme göndereceğiz", form.findViewById<TextView>(R.id.unacceptableProductsRadioDescTV).text.toString())
        form.findViewById<View>(R.id.agreementCheckBox).performClick()
        form.findViewById<View>(R.id.completeBtn).performClick()
        val sent = app.waitFor { app.backend.requests("POST", "/V1.1/profile/premium-panel/form/create").firstOrNull() }
        assertEquals("false", sent.param("returnUnacceptedItems"))
        // The create answer on this path leads to an error dialog instead of the SMS screen.
        val error = app.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        app.waitFor { "Sistemsel bir hata oluştu" in app.texts(error.window!!.decorView) }
        // Confirms that no next screen was started after the failed create.
        assertEquals(null, shadowOf(form).nextStartedActivity)
    }

    /** Premium panel -> send a packet; the form shows the saved address and has "Yarın" picked as the pickup date. */
    private fun sendPacketForm(): PremiumSendPacketActivity {
        val panel = app.next(profileRow("Premium panel"), PremiumActivity::class.java)
        val rv = app.waitFor { panel.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { "İşleniyor" in app.texts(it) } }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { rv.getChildViewHolder(it) is PremiumAdapter.SendPacketButtonViewHolder }.performClick()
        val form = app.next(panel, PremiumSendPacketActivity::class.java)
        app.waitFor { "AYSE KAYA" in app.shows(form) }
        // The delivery date card opens a sheet whose list of dates is built over later frames,
        // hence clockUntil below.
        form.findViewById<View>(R.id.deliveryDateCard).performClick()
        val sheet = app.waitFor { form.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view }
        val dates = clockUntil { sheet.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { "Yarın" in app.texts(it) } }
        // The row's radio button, not the row itself, marks the choice; OK then writes it back to
        // the form.
        rowWith(dates, "Yarın").findViewById<View>(R.id.radioButton).performClick()
        sheet.findViewById<View>(R.id.buttonOk).performClick()
        app.waitFor { "Yarın" in app.shows(form) }
        return form
    }

    private fun wallet(): WalletActivity {
        // Opening the wallet starts from the main screen returned by profileRow.
        val wallet = profileRow("Cüzdanım").let { app.next(it, WalletActivity::class.java) }
        // Both the cashable balance and the account holder's name must be bound before any test
        // goes on.
        app.waitFor { "300,00 TL" in app.shows(wallet) && "AYSE KAYA" in app.shows(wallet) }
        // A second amount on the same screen is checked once the screen has loaded, with a dot for
        // thousands and a comma for decimals.
        assertTrue(app.shows(wallet).contains("1.250,00 TL"))
        return wallet
    }

    /** Signed in, the profile tab's row with [title] is clicked; returns the main screen. */
    private fun profileRow(title: String): MainActivity {
        // Signing in comes first, so the profile tab lists the signed-in rows this helper clicks.
        app.signIn()
        val main = app.main()
        // Index 3 is the tab whose list, preProfileRV, holds these rows.
        main.selectTab(3)
        // takeIf keeps waiting until the wanted title is bound, not just until the list exists.
        val rows = app.waitFor { main.findViewById<RecyclerView>(R.id.preProfileRV)?.takeIf { title in app.texts(it) } }
        rowWith(rows, title).performClick()
        return main
    }

    /**
     * page returns the first fragment of type F anywhere in the activity's fragment tree,
     * including pages inside container fragments. takeIf makes a fragment whose view is not yet
     * created count as absent, so waits go on until it can be read. When several match, the first
     * in the depth-first order of allFragments wins.
     */
    private inline fun <reified F : Fragment> page(activity: FragmentActivity): F? =
        allFragments(activity.supportFragmentManager.fragments).filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null }

    /**
     * Flattens the tree depth first: each fragment comes before its child fragments, and an empty
     * list gives an empty result.
     */
    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /** Waits while the looper's clock moves on with the real one (frames, delays). */
    private fun <T> clockUntil(value: () -> T?): T = app.waitFor {
        // Each attempt moves the paused main looper 50 ms ahead, running the posts, frames and
        // animations that fall due, before the block is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        value()
    }

    /**
     * Only rows currently attached to the RecyclerView are searched; first throws when none holds
     * the text, which is why callers first wait for that text in the list.
     */
    private fun rowWith(rv: RecyclerView, text: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in app.texts(it) }

    @Test
    fun tebCashDrawShowsARefusalThenOpensTheBanksPageOrTheIbanForAnExistingAccount() {
        val main = profileRow("Cüzdanım")
        // This wallet's account has no fast pay, so cashing out offers the TEB draw first.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/account/teb"))
        val wallet = app.next(main, WalletActivity::class.java)
        app.waitFor { "AYSE KAYA" in app.shows(wallet) }
        wallet.findViewById<View>(R.id.cashoutBtn).performClick()
        val sheet = app.waitFor { wallet.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view }
        // The sheet offers the TebCashDrawActivity path as a button container; clicking it starts
        // that activity for a result.
        sheet.findViewById<View>(R.id.tebDrawButtonContainer).performClick()
        // peek leaves the Intent in the queue, so app.next can still take it; the peeked copy
        // keeps the request code that receiveResult needs below.
        val started = app.waitFor { shadowOf(wallet).peekNextStartedActivityForResult() }
        val teb = app.next(wallet, TebCashDrawActivity::class.java)
        // With the refusing data, the download button is answered by a toast and no screen is
        // started.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/account/teb-refused"))
        teb.findViewById<View>(R.id.downloadAppBtn).performClick()
        app.waitFor { ShadowToast.getTextOfLatestToast() == "Hesap açılışı şu an yapılamıyor." }
        // Switching back to the normal data lets the same button open the account page in a
        // browser as an ACTION_VIEW Intent.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/account/teb"))
        teb.findViewById<View>(R.id.downloadAppBtn).performClick()
        val bank = app.waitFor { shadowOf(teb).nextStartedActivity }
        assertEquals(listOf(Intent.ACTION_VIEW, "https://bank.example/hesap-ac"), listOf(bank.action, bank.dataString))
        teb.findViewById<View>(R.id.alreadyHaveAccountContainer).performClick()
        // Robolectric does not hand a finished activity's result back by itself; receiveResult
        // gives the wallet the result code and Intent that TebCashDrawActivity set, as
        // onActivityResult would receive them.
        shadowOf(wallet).receiveResult(started.intent, shadowOf(teb).resultCode, shadowOf(teb).resultIntent)
        val iban = app.waitFor { shadowOf(wallet).nextStartedActivity }
        assertEquals(SettingsIbanActivity::class.java.name, iban.component?.className)
        // After the result, the wallet starts the IBAN settings screen and closes its cashout
        // sheet.
        app.waitFor { wallet.supportFragmentManager.findFragmentByTag("dialog_fragment") == null }
    }

    @Test
    fun walletEditsTheIbanThroughItsVerificationPages() {
        val (wallet, sheet) = walletIbanSheet()
        val save = sheet.findViewById<View>(R.id.saveBtn)
        // A partial IBAN keeps save disabled; only the full length turns it on.
        sheet.findViewById<EditText>(R.id.ibanNumberET).setText("TR12 0006 2000")
        assertFalse(save.isEnabled)
        sheet.findViewById<EditText>(R.id.ibanNumberET).setText("TR12 0006 2000 0000 0001 2345 67")
        save.performClick()
        val sent = app.request("POST", "/V1.1/shop/myWallet/iban/save")
        // The IBAN is sent without its spaces: the typed groups 4+4+4+4+4+4+2 give 26 characters.
        assertEquals(listOf("AYSE KAYA", "TR120006200000000001234567"), listOf(sent.param("name"), sent.param("iban")))
        // The saved IBAN shown is the one from the server's answer, not the one typed, so the view
        // is updated from the response.
        app.waitFor { sheet.findViewById<TextView>(R.id.savedIbanTV)?.takeIf { it.text.toString() == "TR33 0006 1005 1978 6457 8413 26" } }
        // This link switches the sheet to phone verification; the code field appears only after
        // that.
        sheet.findViewById<View>(R.id.alternativeWayAsPhoneVerificationTV).performClick()
        app.waitFor { sheet.findViewById<EditText>(R.id.verificationCodeET) }.setText("123456")
        sheet.findViewById<View>(R.id.verifyBtn).performClick()
        // Both agreement boxes must be ticked before the agreement button finishes the save.
        app.waitFor { sheet.findViewById<CheckBox>(R.id.matchAgreementCheckBox) }.isChecked = true
        sheet.findViewById<CheckBox>(R.id.accountAgreementCheckBox).isChecked = true
        sheet.findViewById<View>(R.id.agreementBtn).performClick()
        // Several save requests are on record by now, so the last one is taken and the wait goes
        // on until it carries lastConfirmationChecked=true.
        val last = app.waitFor { app.backend.requests("POST", "/V1.1/shop/myWallet/iban/save").lastOrNull()?.takeIf { it.param("lastConfirmationChecked") == "true" } }
        // The final save carries the otp token from an earlier answer along with the typed phone
        // code.
        assertEquals(listOf("ot-1", "123456"), listOf(last.param("otpToken"), last.param("phoneVerificationCode")))
        // Clearing the requests makes the wallet request awaited below the reload after OK, not
        // the first load.
        app.backend.clearRequests()
        app.waitFor { sheet.findViewById<View>(R.id.okBtn) }.performClick()
        app.waitFor { wallet.supportFragmentManager.findFragmentByTag("dialog_fragment") == null }
        app.request("POST", "/V1.1/shop/myWallet")
    }

    @Test
    fun walletIbanSheetShowsTheServersRefusal() {
        val sheet = walletIbanSheet().second
        sheet.findViewById<EditText>(R.id.ibanNumberET).setText("TR00 0000 0000 0000 0000 0000 00")
        sheet.findViewById<View>(R.id.saveBtn).performClick()
        // A refused IBAN is reported as a toast from the server's answer.
        app.waitFor { ShadowToast.getTextOfLatestToast() == "Bu IBAN geçersiz." }
        // Save stays enabled after the refusal, so the IBAN can be fixed and sent again.
        assertTrue(sheet.findViewById<View>(R.id.saveBtn).isEnabled)
    }

    @Test
    fun premiumPanelListsTheProductsOnSaleAndNoSoldOnes() {
        val panel = app.next(profileRow("Premium panel"), PremiumActivity::class.java)
        val rv = app.waitFor { panel.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { "Satışlarım" in app.texts(it) } }
        // The on-sale entry sits inside a section row found by view holder type, since it has no
        // unique row text.
        holderRow<PremiumAdapter.MyPacketsSectionViewHolder>(rv).findViewById<View>(R.id.productsOnSaleLayer).performClick()
        val onSale = app.next(panel, PremiumFilteredProductsActivity::class.java)
        val sent = app.request("POST", "/V1.1/profile/premium-panel/my-store-products")
        // The product list asks for listed items starting from feedLine 0, the first page.
        assertEquals(listOf("ON_LISTING", "0"), listOf(sent.param("status"), sent.param("feedLine")))
        app.waitFor { onSale.findViewById<RecyclerView>(R.id.recyclerView)?.let { "Mavi ceket" in app.texts(it) } }
        // Back on the same panel list, the sales row opens the same activity class again, this
        // time for sold products.
        rowWith(rv, "Satışlarım").performClick()
        val sold = app.next(panel, PremiumFilteredProductsActivity::class.java)
        app.waitFor { "Henüz siparişin yok" in app.shows(sold) }
        // The sold screen is told apart by its toolbar title and its empty state text.
        assertEquals("Satılan ürünlerim", sold.findViewById<TextView>(R.id.toolbarTitle).text.toString())
    }

    @Test
    fun premiumSupportShowsTheAssistantCodeAndDials() {
        val panel = app.next(profileRow("Premium panel"), PremiumActivity::class.java)
        val rv = app.waitFor { panel.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { "Premium Destek" in app.texts(it) } }
        rowWith(rv, "Premium Destek").performClick()
        // Several sheets share the dialog_fragment tag, so the wait goes on until the sheet
        // holding the assistant card is shown.
        val sheet = app.waitFor { panel.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view?.takeIf { it.findViewById<View>(R.id.premiumAssistantCard) != null } }
        sheet.findViewById<View>(R.id.premiumAssistantCard).performClick()
        // The assistant code is filled in only after the card is tapped, from the backend's
        // answer.
        app.waitFor { sheet.findViewById<TextView>(R.id.validationCodeTV)?.takeIf { it.text.toString() == "4821" } }
        sheet.findViewById<View>(R.id.callBtn).performClick()
        val dial = app.waitFor { shadowOf(panel).nextStartedActivity }
        // The call button only opens the dialer (ACTION_DIAL) with the number; nothing is called.
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:05320000000"), listOf(dial.action, dial.dataString))
    }

    @Test
    fun premiumPanelShowsWhereToDonate() {
        val panel = app.next(profileRow("Premium panel"), PremiumActivity::class.java)
        val rv = app.waitFor { panel.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { "Satışlarım" in app.texts(it) } }
        // The donate card sits in the recycle report section row, found by view holder type.
        holderRow<PremiumAdapter.RecycleReportSectionViewHolder>(rv).findViewById<View>(R.id.whereToDonateCard).performClick()
        // The donation sheet's list is built over later frames, so the clock is moved until a
        // foundation row shows.
        clockUntil { panel.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { "Vakıf" in app.texts(it) } }
    }

    /** Wallet -> edit IBAN with the remote config's settings screens off: the wallet's own IBAN sheet, prefilled. */
    private fun walletIbanSheet(): Pair<WalletActivity, View> {
        val main = profileRow("Cüzdanım")
        // The defaults map is copied with this one key set to false; Firebase uses defaults when
        // no fetched value is active, so the wallet opened next reads the flag as off.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.DEFAULTS + ("settingsRemakeScreensEnabled" to false))
        val wallet = app.next(main, WalletActivity::class.java)
        app.waitFor { "AYSE KAYA" in app.shows(wallet) }
        wallet.findViewById<View>(R.id.editIbanBtn).performClick()
        // takeIf on saveBtn waits for the IBAN sheet itself and not some other dialog_fragment
        // sheet.
        return wallet to app.waitFor { wallet.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view?.takeIf { it.findViewById<View>(R.id.saveBtn) != null } }
    }

    /** The list's row whose view holder is an [H], once laid out. */
    private inline fun <reified H> holderRow(rv: RecyclerView): View =
        clockUntil { (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { rv.getChildViewHolder(it) is H } }

    @Test
    fun financeCreditCardsTabListsCardsAndOpensTheBanksPage() {
        val finance = app.next(profileRow("Kredi karşılaştır"), FinanceActivity::class.java)
        app.waitFor { page<FinanceLoanCreditContentFragment>(finance)?.view?.let { "Ziraat İhtiyaç" in app.texts(it) } }
        // The tab layout lives in the container fragment's view, which exists once the loans page
        // has shown.
        val tabs = page<FinanceMainContainerFragment>(finance)!!.requireView().findViewById<TabLayout>(R.id.financeTabLayout)
        // Tab 1 is clicked through its view only after its label is bound, so the click lands on
        // the cards tab.
        app.waitFor { tabs.getTabAt(1)?.takeIf { "Kredi kartı" in app.texts(it.view) } }.view.performClick()
        // The cards page is made in a layout pass of its pager, so laidOutUntil lays the screen
        // out again on each try.
        val cards = laidOutUntil(finance) { page<FinanceCreditCardsContentFragment>(finance)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { "Bonus Platinum" in app.texts(it) } }
        rowWith(cards, "Bonus Platinum").findViewById<View>(R.id.seeOnBankBtn).performClick()
        val bank = app.waitFor { page<FinanceRedirectionWebViewFragment>(finance)?.view }
        assertEquals("https://api.marketplace.example/bank/bonus", shadowOf(bank.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val tracked = app.waitFor { app.backend.requests("POST", "/V3/loan-comparison/engagement").firstOrNull { it.param("action") == "VIEW_IN_BANK" } }
        // For a card the engagement request names the product type as CREDIT_CARD along with the
        // card's key.
        assertEquals(listOf("bonus", "CREDIT_CARD"), listOf(tracked.param("key"), tracked.param("productType")))
    }

    @Test
    fun financeCalculatesAgainWithANewAmountAndRefusesAnEmptyOne() {
        val finance = app.next(profileRow("Kredi karşılaştır"), FinanceActivity::class.java)
        // The container is awaited until its default term is shown, so the first calculation goes
        // out with 24 months.
        val container = app.waitFor { page<FinanceMainContainerFragment>(finance)?.view?.takeIf { it.findViewById<TextView>(R.id.termDropdown).text.toString() == "24 ay" } }
        container.findViewById<EditText>(R.id.amountET).setText("75000")
        container.findViewById<View>(R.id.calculateBtn).performClick()
        val results = app.waitFor { page<FinanceCreditResultsFragment>(finance)?.view?.takeIf { "Ziraat 24 ay özel" in app.texts(it) } }
        results.findViewById<View>(R.id.calculateAgainBtn).performClick()
        // The calculate again sheet opens over the results and is prefilled with the last amount,
        // 75000.
        val sheet = clockUntil { page<FinanceCalculateAgainBottomSheet>(finance)?.view }
        val amount = sheet.findViewById<EditText>(R.id.amountET)
        clockUntil { amount.text.toString() == "75000" }
        // Clearing the field must raise the input layout's empty amount error.
        amount.setText("")
        val amountField = sheet.findViewById<FenradexInputLayout>(R.id.amountInputLayout)
        clockUntil { amountField.error?.toString() == "Tutar boş bırakılamaz" }
        amount.setText("120000")
        // A new amount removes the error, which is checked before calculate is clicked.
        clockUntil { amountField.error == null }
        sheet.findViewById<View>(R.id.calculateBtn).performClick()
        // Index 1 is the second calculation request; index 0 is the first one, sent with 75000.
        val sent = app.waitFor { app.backend.requests("POST", "/V3/loan-comparison/loan/calculation-result").getOrNull(1) }
        assertEquals(listOf("120000", "24"), listOf(sent.param("amount"), sent.param("term")))
        clockUntil { "Ziraat 120 bin özel" in app.texts(results) }
        // The results show the new amount grouped with a dot, so 120000 reads as 120.000 ₺.
        assertTrue(results.findViewById<TextView>(R.id.valueTV).text.startsWith("120.000 ₺"))
    }

    @Test
    fun financeBankLinksIntoAnAppOpenAsBrowsableLinks() {
        val finance = app.next(profileRow("Kredi karşılaştır"), FinanceActivity::class.java)
        val container = app.waitFor { page<FinanceMainContainerFragment>(finance)?.view?.takeIf { it.findViewById<TextView>(R.id.termDropdown).text.toString() == "24 ay" } }
        container.findViewById<EditText>(R.id.amountET).setText("75000")
        container.findViewById<View>(R.id.calculateBtn).performClick()
        val results = app.waitFor { page<FinanceCreditResultsFragment>(finance)?.view?.takeIf { "Ziraat 24 ay özel" in app.texts(it) } }
        results.findViewById<View>(R.id.detailsBtn).performClick()
        val detail = app.waitFor { page<FinanceDetailWebViewFragment>(finance)?.view }
        // The details page's WebView must open intent: links outside the page, like the
        // redirection page does.
        opensAsBrowsable(finance, detail.findViewById(R.id.webView))
        // page returns null once the details fragment is gone or has no view; the results must be
        // back before their bank button is clicked.
        app.waitFor { page<FinanceDetailWebViewFragment>(finance) == null }
        results.findViewById<View>(R.id.seeOnBankBtn).performClick()
        val bank = app.waitFor { page<FinanceRedirectionWebViewFragment>(finance)?.view }
        opensAsBrowsable(finance, bank.findViewById(R.id.webView))
    }

    /** A bank page's link into the bank's app (intent:) is opened outside as a browsable link. */
    private fun opensAsBrowsable(activity: Activity, webView: WebView) {
        // A hand-built request stands for a tapped main-frame link, so the WebViewClient can be
        // called without loading any page.
        val link = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("intent://basvuru#Intent;scheme=bankapp;package=com.bank.example;end")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the WebView does not load the link itself but leaves it to the app.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        val opened = app.waitFor { shadowOf(activity).nextStartedActivity }
        // The started Intent carries the link's own scheme and path as data, the package named in
        // the link, and the browsable category.
        assertEquals(listOf("bankapp://basvuru", "com.bank.example"), listOf(opened.dataString, opened.`package`))
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun refundDetailsStayWhenTheExtractsScreenIsRecreated() {
        app.signIn()
        // The extracts screen is built alone, without the wallet flow, since only the restore
        // after recreation matters here.
        val extracts = Robolectric.buildActivity(WalletExtractsActivity::class.java).setup()
        // The sheet gets its values through newInstance, so they can outlive recreation.
        WalletExtractsRefundInfoDetailsBottomSheet.newInstance(WalletExtractsResponseModel.RefundDetails("80,00 TL", "20,00 TL"), "H-7", "A-9", true)
            .show(extracts.get().supportFragmentManager, "dialog_fragment")
        // Running the looper commits the show before recreate, so the sheet is part of the saved
        // state.
        app.idle()
        // recreate destroys the activity and builds a new one; the fragment manager restores the
        // sheet under its tag.
        extracts.recreate()
        val sheet = app.waitFor { extracts.get().supportFragmentManager.findFragmentByTag("dialog_fragment")?.view }
        // Each value must be back in its own view after the rebuild.
        assertEquals(listOf("80,00 TL", "20,00 TL", "H-7", "A-9"), listOf(R.id.refundAmountToCardTV, R.id.refundAmountToWalletTV, R.id.hostReferenceTV, R.id.authCodeTV)
            .map { sheet.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun liveSupportChatEndsWithFeedbackAfterARefusedReview() {
        val chat = liveSupportChat()
        chat.findViewById<View>(R.id.endConversationBtn).performClick()
        // The end button in the chat opens a sheet whose own end button confirms the choice.
        clockUntil { page<HelpCenterEndConversationBottomSheet>(chat) }.requireView().findViewById<View>(R.id.endConversationBtn).performClick()
        val feedback = clockUntil { page<HelpCenterConversationFeedbackBottomSheet>(chat)?.view }
        val send = feedback.findViewById<View>(R.id.sendBtn)
        // Send stays off until a rating is given; the comment alone is not checked.
        assertFalse(send.isEnabled)
        feedback.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        assertTrue(send.isEnabled)
        feedback.findViewById<EditText>(R.id.commentET).setText("Teşekkürler")
        // The refusing data makes the first review fail, so the send button's recovery can be
        // checked.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/account/review-refused"))
        send.performClick()
        // Waiting for send to turn on again means the failed answer has been handled before the
        // toast is read.
        app.waitFor { send.isEnabled }
        assertEquals("Değerlendirme gönderilemedi", ShadowToast.getTextOfLatestToast())
        app.backend.setDataOver(Paths.get("src/test/resources/standin/account"))
        send.performClick()
        // Index 1 is the second review request; index 0 is the refused one.
        val review = app.waitFor { app.backend.requests("POST", "/V1.1/help/chat/conversation/review").getOrNull(1) }
        assertEquals(listOf("hc-1", "4", "Teşekkürler"), listOf(review.param("conversationId"), review.param("rate"), review.param("comment")))
        val thanks = clockUntil { page<HelpCenterConversationFeedbackSuccessBottomSheet>(chat)?.view }
        thanks.findViewById<View>(R.id.cancelBtn).performClick()
        // Closing the thanks sheet finishes the chat activity; the clock is moved until
        // isFinishing turns true.
        clockUntil { chat.isFinishing }
    }

    @Test
    fun liveSupportAsksForPhoneVerificationThenSendsTheMessageAgain() {
        val chat = liveSupportChat()
        chat.findViewById<EditText>(R.id.messageET).setText("iade")
        chat.findViewById<View>(R.id.sendBtn).performClick()
        // On this backend data the message "iade" is answered by asking for phone verification, so
        // the verification sheet opens instead of the message showing.
        val sheet = clockUntil { page<HelpCenterVerificationBottomSheet>(chat)?.view?.takeIf { it.findViewById<View>(R.id.verifyPhoneNumber) != null } }
        // The sheet's start request gives the verifyToken that the send request must carry.
        app.request("POST", "/V1.1/member/sms-verification/start")
        val phoneSend = sheet.findViewById<View>(R.id.sendBtn)
        sheet.findViewById<EditText>(R.id.verifyPhoneNumber).setText("0532123456")
        // The button stays off at 10 digits and turns on at 11.
        assertFalse(phoneSend.isEnabled)
        sheet.findViewById<EditText>(R.id.verifyPhoneNumber).setText("05321234567")
        assertTrue(phoneSend.isEnabled)
        // The button does nothing (and stays enabled) until the start request has given its token.
        val sent = app.waitFor {
            // The click is repeated on each poll, so the send request goes out as soon as the
            // token is there, without a fixed delay.
            if (phoneSend.isEnabled) phoneSend.performClick()
            app.backend.requests("POST", "/V1.1/member/sms-verification/send").firstOrNull()
        }
        assertEquals(listOf("05321234567", "vt-1"), listOf(sent.param("phone"), sent.param("verifyToken")))
        val code = clockUntil { sheet.findViewById<EditText>(R.id.verificationCodeET) }
        code.setText("1111")
        // A wrong code shows the error text under the field.
        clockUntil { sheet.findViewById<TextView>(R.id.verificationCodeErrorTV).takeIf { it.isShown && it.text.toString() == "Kod hatalı" } }
        code.setText("1234")
        val ok = clockUntil { sheet.findViewById<View>(R.id.okBtn) }
        // The data folder is switched before OK, so the message sent again after OK gets the
        // answers for a verified phone.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/account/phone-verified"))
        ok.performClick()
        val again = app.waitFor { app.backend.requests("POST", "/V1.1/help/chat/agent/reply").getOrNull(1) }
        // After verification the chat sends the first message again; it is the second reply
        // request, at index 1.
        assertEquals("iade", again.param("message"))
        clockUntil { page<HelpCenterVerificationBottomSheet>(chat) == null }
    }

    /** Help center -> live support: the agent's greeting is shown; returns the chat. */
    private fun liveSupportChat(): HelpCenterChatLogActivity {
        val help = app.next(profileRow("Yardım merkezi"), HelpCenterActivity::class.java)
        val rv = app.waitFor { help.findViewById<RecyclerView>(R.id.helpCenterRV)?.takeIf { "Siparişler" in app.texts(it) } }
        // The connect button appears only after frames or delays, so clockUntil moves the clock on
        // until it exists.
        clockUntil { rv.findViewById<View>(R.id.connectLiveSupportBtn) }.performClick()
        val chat = app.next(help, HelpCenterChatLogActivity::class.java)
        app.waitFor { chat.findViewById<RecyclerView>(R.id.chatLogRV)?.takeIf { "Merhaba, size nasıl yardımcı olabilirim?" in app.texts(it) } }
        return chat
    }

    /** Moves the looper's clock and lays the screen out again until [value] answers (a pager makes its pages in layout passes). */
    private fun <T> laidOutUntil(activity: Activity, value: () -> T?): T = clockUntil {
        activity.window.decorView.run {
            // Measuring with EXACTLY at the decor view's current size and laying out at its
            // current bounds forces a full pass without changing size; each try also moves the
            // clock 50 ms through clockUntil.
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        value()
    }
}
