package com.fenradex.messages

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.allViews
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenradex.AppRun
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.controller.deepLink.DeepLinkActivity
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.controller.messages.chatLog.ChatLog
import com.fenradex.controller.messages.newMessage.NewMessage
import com.fenradex.controller.messages.newMessage.SearchUserListToNewMessage
import com.fenradex.controller.onboarding.OnboardActivity
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.library.pushNotification.FenradexFirebaseMessagingService
import com.fenradex.others.util.PerstntSharedPref
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The jobs of the messages tab, push, deep links, in-app messages and web pages, from the start.
// A tall screen, so that the chat lists its offer and the messages sent after it together.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class MessagesJobsTest {

    @get:Rule
    val app = AppRun("messages")

    @Test
    fun messagesTabListsConversationsAndTheTabShowsTheUnreadCount() {
        // signedIn signs in and returns the main screen, which every test except the push and
        // deep-link ones starts from.
        val main = signedIn()
        // The count request is read back before the badge is checked, so the badge value can be
        // tied to that request's answer.
        app.request("POST", "/messages/count-unreadeds")
        // waitFor is given both booleans and nullable values in these tests; takeIf makes a hidden
        // badge read as null, so the wait goes on until the badge is shown.
        app.waitFor { main.findViewById<TextView>(R.id.notificationTextViewMain).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("3", main.findViewById<TextView>(R.id.notificationTextViewMain).text.toString())
        // Index 2 is the tab that openChat and openNotifications also select to reach the messages
        // screens.
        main.selectTab(2)
        val holder = app.waitFor { main.findViewById<View>(R.id.conversationListFragmentHolder) }
        // Both partner names are checked in one joined string because the rows may bind at
        // different moments.
        app.waitFor { app.texts(holder).joinToString().let { "zeynep" in it && "mert" in it } }
        // contains needs an exact element of texts, not a substring, so the preview must match
        // this whole string.
        assertTrue(app.texts(holder).contains("Is it still for sale?"))
    }

    @Test
    fun chatOpensFromTheListSendsATextButNoEmptyOneAndAcceptsAnOffer() {
        val chat = openChat(signedIn())
        assertEquals("101", app.request("POST", "/messages/chat-log-V2").param("conversationId"))
        // The offer price appears only after the chat log has bound, so nothing is typed until
        // then.
        app.waitFor { "150 TL" in app.shows(chat) }

        val input = chat.findViewById<EditText>(R.id.chatLogMessageInput)
        // Three spaces only; the click that follows must send nothing, and the count of reply
        // requests below proves it.
        input.setText("   ")
        chat.findViewById<View>(R.id.chatLogSubmit).performClick()
        input.setText("Can you ship tomorrow?")
        chat.findViewById<View>(R.id.chatLogSubmit).performClick()
        // This is the reply made by the second click, the one with real text.
        val reply = app.request("POST", "/messages/reply")
        assertEquals("Can you ship tomorrow?", reply.param("text"))
        assertEquals("77", reply.param("partnerUid"))
        app.waitFor { "Can you ship tomorrow?" in app.shows(chat) }
        // Exactly 1 reply request for 2 clicks: the blank input was dropped before any request was
        // made.
        assertEquals(1, app.backend.requests("POST", "/messages/reply").size)

        (findText(chat.window.decorView, "Accept")!!.parent as View).performClick()
        // The click above goes to the parent of the Accept label, not to the label itself, and the
        // accept request must name offer o9.
        assertEquals("o9", app.request("POST", "/offer/accept-V2").param("offerId"))
        // After the offer is accepted, the chat starts another ChatLog, which app.next checks.
        app.next(chat, ChatLog::class.java)
    }

    @Test
    fun anImagePickedFromTheGalleryIsUploadedToTheChat() {
        val chat = openChat(signedIn())
        app.waitFor { "150 TL" in app.shows(chat) }
        // Storage and camera are granted up front so that the upload button goes straight to the
        // source dialog; the camera test grants the same pair.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        chat.findViewById<View>(R.id.uploadImageButton).performClick()
        // The source picker is a platform android.app.AlertDialog, unlike the appcompat dialogs
        // that confirm uses.
        val sources = app.waitFor { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it.isShowing } }
        val list = sources.listView
        // Item 1 is the gallery source here; item 0 is the camera source in the next test.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        // The started-for-result intent is kept so that the picked image can be delivered back to
        // that same request.
        val pick = shadowOf(chat).nextStartedActivityForResult

        val photo = File(chat.cacheDir, "photo.png")
        // A real 64 by 48 PNG is written so that the chat has image bytes it can decode from the
        // returned file URI.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val upload = app.waitFor { app.backend.requests("POST", "/messages/upload/image").firstOrNull() }
        val body = upload.bodyText()
        // The upload body must name IMAGE, conversation 101 and image/jpeg, even though the picked
        // file was a PNG.
        assertTrue(body.contains("IMAGE") && body.contains("101") && body.contains("image/jpeg"))
    }

    @Test
    fun aPhotoTakenWithTheCameraIsUploadedToTheChat() {
        val chat = openChat(signedIn())
        app.waitFor { "150 TL" in app.shows(chat) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // FileProvider keeps its roots in a static map across runs in this JVM; each run has its own files dir.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        chat.findViewById<View>(R.id.uploadImageButton).performClick()
        val sources = app.waitFor { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it.isShowing } }
        val list = sources.listView
        // Item 0 is the camera source.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val capture = shadowOf(chat).nextStartedActivityForResult
        // A file: URI leaving the app throws FileUriExposedException on API 24+; the camera gets a content URI.
        val output = capture.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Scheme and authority are compared as one pair, so a file: URI or another authority fails
        // the same assertion.
        assertEquals("content" to "com.fenradex.file_provider", output.scheme to output.authority)

        // No camera runs, so the test itself writes the photo into currentTargetFile, the file
        // behind that output URI; the result then comes back with null data, as the output is
        // already in place.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", chat.imageUploadHelper.currentTargetFile)
        shadowOf(chat).receiveResult(capture.intent, Activity.RESULT_OK, null)
        val upload = app.waitFor { app.backend.requests("POST", "/messages/upload/image").firstOrNull() }
        assertTrue(upload.bodyText().contains("image/jpeg"))
    }

    @Test
    fun anAcceptedOfferIsPaidFromTheChatThroughCheckout() {
        val chat = openChat(signedIn(), "mert")
        // The second partner's chat shows 180 TL; its Buy now action is clicked through its parent
        // view below.
        app.waitFor { "180 TL" in app.shows(chat) }
        (findText(chat.window.decorView, "Buy now")!!.parent as View).performClick()
        val initiate = app.request("POST", "/api/checkout/initiate")
        assertTrue(initiate.bodyText().contains("1001") && initiate.bodyText().contains("2001"))
        // nextStartedActivity is null until the chat starts the next screen, so it is polled
        // inside waitFor.
        val checkout = app.waitFor { shadowOf(chat).nextStartedActivity }
        assertEquals(PaymentCheckoutActivity::class.java.name, checkout.component?.className)
    }

    @Test
    fun aChatWhoseProductBarHasNoActionsShowsTheProduct() {
        val main = signedIn()
        app.backend.setDataOver(Paths.get("src/test/resources/standin/messages/no-actions")) // mert's chat: a product bar without "actions"
        val chat = openChat(main, "mert")
        // The second partner's row opens conversation 102.
        assertEquals("102", app.request("POST", "/messages/chat-log-V2").param("conversationId"))
        val price = app.waitFor { chat.findViewById<TextView>(R.id.chatLogPSingleDetailPPrice).takeIf { it.isShown } }
        // The product bar's price field holds only "180", without the currency that the chat text
        // shows.
        assertEquals("180", price.text.toString())
    }

    @Test
    fun chatMenuReportsBlocksAndDeletesOnlyAfterTheUserConfirms() {
        val chat = openChat(signedIn())
        app.waitFor { "150 TL" in app.shows(chat) }

        // Menu entries are matched by the exact text the screen shows them with.
        pickFromMenu(chat, "Şikayet et")
        val reasons = ShadowDialog.getLatestDialog() as AlertDialog
        // The reason at index 1 is sent as SPAM, as the assertion below shows.
        reasons.listView.performItemClick(reasons.listView.adapter.getView(1, null, reasons.listView), 1, 1)
        val report = app.request("POST", "/messages/report-conversation")
        // Reason, conversation and partner are compared as one list, so any one of them being
        // wrong fails the whole check.
        assertEquals(listOf("SPAM", "101", "77"), listOf(report.param("reason"), report.param("conversationId"), report.param("partnerUid")))

        // A refused block is shown and leaves the chat open.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/messages/refused"))
        // The refused folder set above is still in use, so the block request gets the refusal
        // answer.
        pickFromMenu(chat, "Engelle")
        confirm(true)
        // The block names the partner 77 as profileId, with the action BLOCK.
        assertEquals(listOf("77", "BLOCK"), app.request("POST", "/V3/settings/block-user").let { listOf(it.param("profileId"), it.param("action")) })
        // The refusal's message reaches the user as a toast.
        app.waitFor { ShadowToast.getTextOfLatestToast() == "You cannot block this user now." }
        assertFalse(chat.isFinishing)

        // The base folder is set back so that the delete below gets a normal answer.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/messages"))
        pickFromMenu(chat, "Konuşmayı sil")
        // Pressing no must send nothing, which the empty list of delete requests checks.
        confirm(false)
        assertTrue(app.backend.requests("POST", "/messages/delete").isEmpty())
        pickFromMenu(chat, "Konuşmayı sil")
        confirm(true)
        assertEquals("101", app.request("POST", "/messages/delete").param("conversationId"))
        // A confirmed delete closes the chat once its answer arrives.
        app.waitFor { chat.isFinishing }
    }

    @Test
    fun aReplyTheServerRefusesIsMarkedFailedAndCanBeSentAgain() {
        val chat = openChat(signedIn())
        app.waitFor { "150 TL" in app.shows(chat) }
        // The refusal is set before sending, so the first reply fails.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/messages/refused"))
        chat.findViewById<EditText>(R.id.chatLogMessageInput).setText("Still there?")
        chat.findViewById<View>(R.id.chatLogSubmit).performClick()
        // The reply is read back first so that the failure mark is awaited only once the request
        // has been made.
        app.request("POST", "/messages/reply")
        // rowOf is looked up again on each poll, and the failure mark counts only while it is
        // shown.
        val failed = app.waitFor { rowOf(chat.findViewById(R.id.conversationsRV), "Still there?").findViewById<View>(R.id.messageUploadErrorImg).takeIf { it.isShown } }

        // The base folder is set back before the retry, so the second attempt succeeds.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/messages"))
        failed.performClick()
        // Tapping the failure mark opens a dialog; its retryBtn is the view that sends again.
        val sheet = app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.findViewById<View>(R.id.retryBtn) }
        sheet.performClick()
        // Two reply requests: the refused one and the retry.
        app.waitFor { app.backend.requests("POST", "/messages/reply").size == 2 }
        assertEquals("Still there?", app.backend.requests("POST", "/messages/reply")[1].param("text"))
        // After the retry succeeds, the same row no longer shows the failure mark.
        app.waitFor { !rowOf(chat.findViewById(R.id.conversationsRV), "Still there?").findViewById<View>(R.id.messageUploadErrorImg).isShown }
    }

    @Test
    fun newMessageToAFoundUserStartsTheConversationButNoEmptyOne() {
        val main = signedIn()
        main.selectTab(2)
        // The new-message button sits in the messages tab's toolbar and may appear after the tab
        // loads.
        app.waitFor { main.findViewById<View>(R.id.toolbarNewMessageBtn) }.performClick()
        val search = app.next(main, SearchUserListToNewMessage::class.java)
        search.findViewById<EditText>(R.id.searchUser).setText("zey")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the search waits for typing to pause
        // The search request carries exactly the three typed characters.
        assertEquals("zey", app.waitFor { app.backend.requests("POST", "/V1.1/search/user").firstOrNull() }.param("searchText"))
        app.waitFor { findText(search.window.decorView, "zeynep") }
        // The click goes to userItem inside the found user's row.
        rowOf(search.window.decorView, "zeynep").findViewById<View>(R.id.userItem).performClick()
        val compose = app.next(search, NewMessage::class.java)

        val input = compose.findViewById<EditText>(R.id.chatLogMessageInput)
        // Two spaces; like the chat, the compose screen must not send them, and the count below
        // checks this.
        input.setText("  ")
        compose.findViewById<View>(R.id.chatLogSubmit).performClick()
        input.setText("Hello, is the jacket available?")
        compose.findViewById<View>(R.id.chatLogSubmit).performClick()
        val created = app.request("POST", "/messages/create-new")
        // One create request carries the partner 77, the typed text and the type TEXT.
        assertEquals(listOf("77", "Hello, is the jacket available?", "TEXT"),
            listOf(created.param("toUid"), created.param("message"), created.param("conversationType")))
        // 1 request for 2 clicks proves that the blank text was dropped.
        assertEquals(1, app.backend.requests("POST", "/messages/create-new").size)
        app.next(compose, ChatLog::class.java)
        // The compose screen closes itself once the new chat opens.
        assertTrue(compose.isFinishing)
    }

    @Test
    fun messagesPolicyIsShownOverTheListUntilTheUserAgrees() {
        val main = signedIn()
        // The policy folder makes the list answer with the messaging rules that cover the
        // conversations.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/messages/policy"))
        main.selectTab(2)
        val holder = app.waitFor { main.findViewById<View>(R.id.conversationListFragmentHolder) }
        app.waitFor { findText(holder, "Messaging rules") }
        // The rules text, the read-more link and the agree button must all be on the list screen.
        assertTrue(app.texts(holder).containsAll(listOf("Keep payments in the app.", "Read more", "I agree")))

        main.findViewById<View>(R.id.policyWebViewButton).performClick()
        val page = app.next(main, WebViewActivity2::class.java)
        // The web page loads the rules address that the policy answer gives.
        assertEquals("https://www.marketplace.example/messaging-rules", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Opening the rules page does not count as agreeing.
        assertFalse(PerstntSharedPref.getMessagesPolicyConfirmed())

        main.findViewById<View>(R.id.policyConfirmationButton).performClick()
        // Agreeing removes the rules from the list screen at once, with no wait.
        assertFalse("Messaging rules" in app.texts(holder))
        // The agreement is kept in shared preferences, which the next start reads.
        assertTrue(PerstntSharedPref.getMessagesPolicyConfirmed())
    }

    @Test
    fun notificationsListOpensItsTargetAndFollowsBack() {
        val main = signedIn()
        val list = openNotifications(main)
        // openNotifications returns the holder at once, so the follow row is awaited here.
        app.waitFor { "mert started following you" in app.texts(list).joinToString() }

        // actionBtn on the follow row follows that user back.
        rowOf(list, "mert started following you").findViewById<View>(R.id.actionBtn).performClick()
        val follow = app.request("POST", "/V3/profile-legacy/follow")
        // The follow request names profile 78 with the action FOLLOW.
        assertEquals(listOf("78", "FOLLOW"), listOf(follow.param("profileId"), follow.param("action")))

        // Tapping the message notification row itself opens the chat.
        rowOf(list, "zeynep sent you a message").performClick()
        val chat = app.next(main, ChatLog::class.java)
        // The chat opened from the notification loads the same conversation, 101.
        assertEquals("101", app.request("POST", "/messages/chat-log-V2").param("conversationId"))
        app.waitFor { "Is it still for sale?" in app.shows(chat) }
    }

    @Test
    fun notificationsReloadOnPullToRefresh() {
        val list = openNotifications(signedIn())
        app.waitFor { "mert started following you" in app.texts(list).joinToString() }
        // Earlier requests are cleared, so the list request below can only come from the refresh.
        app.backend.clearRequests()
        // A finished pull calls the listener the screen set on its SwipeRefreshLayout.
        val swipe = list.allViews.filterIsInstance<SwipeRefreshLayout>().first()
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh has to reload the notification list.
        app.request("POST", "/V3/notification/list")
    }

    @Test
    fun notificationPermissionSheetIsOfferedWhileNotificationsAreOffAndRestsADayWhenDeclined() {
        // Notifications are turned off before signing in, so the sheet has a reason to appear.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = signedIn()
        openNotifications(main)
        val sheet = app.waitFor { permissionSheet() }
        // Leaving the switch off and saving is the decline.
        sheet.findViewById<CompoundButton>(R.id.switchBtn).isChecked = false
        sheet.findViewById<View>(R.id.saveBtn).performClick()
        app.idle()
        // After the decline is saved, no showing dialog holds a saveBtn.
        assertNull(permissionSheet())

        val tabs = main.findViewById<TabLayout>(R.id.masterViewTab)
        tabs.getTabAt(0)!!.select()
        tabs.getTabAt(1)!!.select()
        app.idle()
        // Leaving and coming back to the notifications sub-tab the same day must not bring the
        // sheet back.
        assertNull(permissionSheet())
    }

    @Test
    fun pushInTheBackgroundPostsANotificationWhoseTapOpensTheChatOverTheMessagesTab() {
        app.signIn()
        // The messaging service is built and created directly; no push arrives through Firebase.
        val service = Robolectric.buildService(FenradexFirebaseMessagingService::class.java).create().get()
        // The token is handed over on a worker thread, as in onWorker, and the device/add request
        // must carry it.
        onWorker { service.onNewToken("fcm-token-1") }
        assertEquals("fcm-token-1", app.request("POST", "/V1.1/device/add").param("deviceToken"))

        onWorker { service.onMessageReceived(chatPush()) }
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        val notification = app.waitFor { notifications.allNotifications.firstOrNull() }
        // The notification title comes from the payload's title field.
        assertEquals("zeynep", notification.extras.getString(Notification.EXTRA_TITLE))
        // The content intent holds a stack of intents, whose order gives the back stack.
        val stack = shadowOf(notification.contentIntent).savedIntents
        // The main screen is under the chat, so going back from the chat leads to the app's main
        // screen.
        assertEquals(listOf(MainActivity::class.java.name, ChatLog::class.java.name), stack.map { it.component?.className })
        // The main screen in that stack opens on the messages tab.
        assertTrue(stack[0].getBooleanExtra("isMessagesTabActive", false))

        // Only the top intent of the stack is opened, and it must load conversation 101.
        val chat = app.open(stack[1], ChatLog::class.java)
        assertEquals("101", app.request("POST", "/messages/chat-log-V2").param("conversationId"))
        app.waitFor { "Is it still for sale?" in app.shows(chat) }
    }

    @Test
    fun pushInTheForegroundShowsTheBannerWhoseTapOpensTheChat() {
        // Android starts the manifest's providers with the process; Robolectric does not. This one
        // sets up ProcessLifecycleOwner, which tells the banner queue that the app is in front.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val main = signedIn()
        val service = Robolectric.buildService(FenradexFirebaseMessagingService::class.java).create().get()
        onWorker { service.onMessageReceived(chatPush()) }
        // The foreground banner is a dialog rather than a system notification.
        val banner = app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val view = banner.window!!.decorView
        assertTrue(app.texts(view).containsAll(listOf("zeynep", "Can you ship tomorrow?")))
        // The touch goes to the banner's first content view, where a tap is handled.
        val content = view.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // A DOWN and then an UP at the same point (10, 10) make one tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            content.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, 10f, 0))
        }
        app.next(main, ChatLog::class.java)
        // A push shown as a banner posts no system notification.
        assertEquals(0, shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun deepLinkIsSentToTheDeepLinkServiceAndOpensTheScreenItNames() {
        app.signIn()
        // viewLink resolves the activity that handles this link, so the test opens the screen the
        // manifest routes it to.
        val link = app.open(viewLink("https://www.marketplace.example/chat/101"), DeepLinkActivity::class.java)
        // The link is sent whole to the deep-link service as url.
        assertEquals("https://www.marketplace.example/chat/101", app.request("POST", "/V3/deep-link").param("url"))
        val chat = app.next(link, ChatLog::class.java)
        // The deep-link screen closes itself once it has handed off to the chat.
        assertTrue(link.isFinishing)
        app.waitFor { "Is it still for sale?" in app.shows(chat) }
    }

    @Test
    fun aRefusedDeepLinkShowsTheServersReasonAndCloses() {
        app.signIn()
        // With the refused folder, the deep-link service refuses the link.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/messages/refused"))
        val link = app.open(viewLink("https://www.shop.example/p/9"), DeepLinkActivity::class.java)
        app.waitFor { link.isFinishing }
        // The toast shows the reason the server sent.
        assertEquals("This link has expired.", ShadowToast.getTextOfLatestToast())
        // A refused link starts no screen.
        assertNull(shadowOf(link).nextStartedActivity)
    }

    @Test
    fun aReceivedOfferShownOnResumeIsAcceptedFromTheSheet() {
        // Only the sheet is needed here; the screen under it is ignored.
        val (_, sheet) = inAppMessageOnTheNextScreen(signedIn(), "offer-received")
        app.waitFor { findText(sheet, "150 TL") }
        // primaryBtn inside the offer's row is the accept action.
        rowOf(sheet, "150 TL").findViewById<View>(R.id.primaryBtn).performClick()
        val accept = app.request("POST", "/offer/accept-V2")
        // The accept request carries the offer, the partner and the conversation.
        assertEquals(listOf("o9", "77", "101"), listOf(accept.param("offerId"), accept.param("partnerUid"), accept.param("conversationId")))
    }

    @Test
    fun anAnnouncementShownOnResumeOpensTheScreenItsButtonNames() {
        val (screen, sheet) = inAppMessageOnTheNextScreen(signedIn(), "announcement")
        app.waitFor { findText(sheet, "Chat got better") }
        // The base folder is set back before tapping, so the screen the button opens loads
        // normally.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/messages"))
        sheet.findViewById<View>(R.id.primaryBtn).performClick()
        // The button opens the chat from the search screen that the sheet covered.
        app.next(screen, ChatLog::class.java)
        assertEquals("101", app.request("POST", "/messages/chat-log-V2").param("conversationId"))
    }

    @Test
    fun webPageOpensFromANotificationAndItsDeepLinkingLinksAct() {
        val main = signedIn()
        val list = openNotifications(main)
        app.waitFor { findText(list, "Read the new selling rules") }
        rowOf(list, "Read the new selling rules").performClick()
        val web = app.next(main, WebViewActivity2::class.java)
        val webView = web.findViewById<WebView>(R.id.webView)
        val page = shadowOf(webView)
        assertEquals("https://www.marketplace.example/rules", page.lastLoadedUrl)

        // A link the page follows: catalog links open the product list on their category.
        val client = page.webViewClient
        // An ordinary link returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.marketplace.example/help"))
        // A link with DEEP_LINKING=TRUE and type=catalog returns true: the app handles it and the
        // page stays where it is.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.marketplace.example/x?DEEP_LINKING=TRUE&type=catalog&catId=4"))
        // The catalog link opens the product list screen.
        assertEquals(ExploreRemakeProductActivity::class.java.name, shadowOf(web).nextStartedActivity.component?.className)

        // The logout link asks first; only a yes logs out, then the app starts over at onboarding.
        client.shouldOverrideUrlLoading(webView, "https://www.marketplace.example/x?DEEP_LINKING=TRUE&type=logout")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Saying no to the logout link must send no logout request.
        app.idle()
        // No logout request was made.
        assertTrue(app.backend.requests("POST", "/V1.1/member/logout").isEmpty())
        client.shouldOverrideUrlLoading(webView, "https://www.marketplace.example/x?DEEP_LINKING=TRUE&type=logout")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The yes sends the logout request.
        app.request("POST", "/V1.1/member/logout")
        // The restart is read from the application's started activities, not from the web
        // screen's.
        val onboard = app.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(OnboardActivity::class.java.name, onboard.component?.className)
        // Logging out clears the stored token.
        assertFalse(PerstntSharedPref.hasToken())
    }

    /** Runs [work] on a worker thread, as Firebase calls the service, while the main looper runs. */
    private fun onWorker(work: () -> Unit) {
        // The thread starts before the wait, so main-thread work the call posts can run during
        // waitFor.
        val worker = Thread(work).apply { start() }
        // Polling with waitFor rather than join keeps the main looper running; a join here would
        // block the posts the worker waits on.
        app.waitFor { !worker.isAlive }
    }

    /**
     * Half an hour after the last look, the next screen the user opens (here the new-message search
     * of the messages tab) asks for in-app messages, answered from the data folder [data]; returns
     * that screen and the sheet shown over it.
     */
    private fun inAppMessageOnTheNextScreen(main: MainActivity, data: String): Pair<Activity, View> {
        // The new-message button exists only after the messages tab has loaded.
        main.selectTab(2)
        app.waitFor { main.findViewById<View>(R.id.toolbarNewMessageBtn) }
        // Setting the last fetch 31 minutes back (31*60*1000 = 1,860,000 ms) puts it just past the
        // half hour, so the next screen fetches again.
        PerstntSharedPref.setInAppMessageLastFetchTime(System.currentTimeMillis() - 31 * 60 * 1000)
        // The named subfolder supplies the in-app message answer for this test.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/messages", data))
        main.findViewById<View>(R.id.toolbarNewMessageBtn).performClick()
        val search = app.next(main, SearchUserListToNewMessage::class.java)
        // The sheet is found by its fragment tag on the search screen.
        val sheet = app.waitFor { search.supportFragmentManager.findFragmentByTag("in_app_message_bottom_sheet") as? DialogFragment }
        // The dialog and its window exist only after the fragment has been shown, hence the second
        // wait.
        return search to app.waitFor { sheet.dialog?.window?.decorView }
    }

    private fun viewLink(url: String): Intent {
        // BROWSABLE matches how a browser sends the link, so only activities that accept browser
        // links are chosen.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The !! fails the test when no activity in the app handles the link.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
        // An explicit class name lets app.open start exactly the resolved screen.
        return intent.setClassName(target.packageName, target.name)
    }

    private fun chatPush() = RemoteMessage(Bundle().apply {
        // The payload is one JSON string: a message push whose landing screen is the chat of
        // conversation 101.
        putString("payload", """{"title":"zeynep","body":"Can you ship tomorrow?","pushType":"NEW_MESSAGE","pushId":5,
            "landingScreen":{"type":"CHAT_LOG","chatLog":{"conversationId":101}}}""")
    })

    private fun permissionSheet(): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.firstOrNull { it.findViewById<View>(R.id.saveBtn) != null }

    private fun openNotifications(main: MainActivity): View {
        // Messages tab first, then sub-tab 1 inside it, the notifications.
        main.selectTab(2)
        val tabs = app.waitFor { main.findViewById<TabLayout>(R.id.masterViewTab) }
        tabs.getTabAt(1)!!.select()
        // idle lets the sub-tab switch finish before the holder is read.
        app.idle()
        return main.findViewById(R.id.notificationsFragmentHolder)
    }

    private fun pickFromMenu(chat: ChatLog, title: String) {
        chat.findViewById<View>(R.id.menu_button).performClick()
        app.idle()
        // The menu is a dialog; the entry is first found by its text.
        val menu = app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, title) } }
        var v: View = menu
        // The loop climbs from the text to the first ancestor with a click listener; if none has
        // one, the cast fails at the root.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // idle lets any dialog the entry opens appear before the caller looks for it.
        app.idle()
    }

    private fun confirm(yes: Boolean) {
        // Only an appcompat AlertDialog that is showing counts, so an older closed dialog is not
        // pressed.
        val ask = app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // yes presses the positive button and no the negative one.
        ask.getButton(if (yes) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        app.idle()
    }

    private fun signedIn(): MainActivity {
        app.signIn()
        // app.main returns the main screen reached after signing in.
        return app.main()
    }

    private fun openChat(main: MainActivity, partner: String = "zeynep"): ChatLog {
        main.selectTab(2)
        val holder = app.waitFor { main.findViewById<View>(R.id.conversationListFragmentHolder) }
        // The partner's row may bind after the holder appears, so it is awaited.
        app.waitFor { findText(holder, partner) }
        // The row's click target is the view the adapter listens on.
        rowOf(holder, partner).findViewById<View>(R.id.conversationRow).performClick()
        // The chat must be the next screen the main screen starts.
        return app.next(main, ChatLog::class.java)
    }

    /** The list row (a direct child of its RecyclerView) that shows [text]. */
    private fun rowOf(root: View, text: String): View {
        // The !! fails the test when no view shows the text.
        var v = findText(root, text)!!
        // The climb stops at the row whose parent is the RecyclerView; a text outside any list
        // would fail the cast at the root.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun findText(view: View, text: String): View? = when {
        // Matching is by prefix: "Accept" would also match a label "Accepted".
        view is TextView && view.text.startsWith(text) -> view
        // Depth-first in child order: the first match in that order wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
