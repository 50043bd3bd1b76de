/*
 * Drives the profile screens and the account hub end to end under Robolectric, against the backend
 * responses the AppRun rule serves for "profile". Tests reach a profile either from the hub in the
 * main activity's profile tab or by a PROFILE landing link, click views as a user would, and check
 * the recorded requests, toasts, alerts and screen texts. The helpers below build the shared
 * starting points and open the bottom sheets that carry most actions. Sheets are looked up by the
 * tag dialog_fragment or menu_dialog in the fragment manager that hosts them. The avatar tests
 * fake a gallery photo and walk it through the image crop screen, delivering each activity result
 * by hand.
 */
package com.fenradex.profile

import android.Manifest
import android.app.Activity
import com.fenradex.library.imagePicker.ImageCropActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.AppRun
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.controller.certificate.FenradexCertificateActivity
import com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment
import com.fenradex.controller.order.orderList.OrderListActivity
import com.fenradex.controller.profilePageRemake.edit.ProfileRemakeEditBottomSheet
import com.fenradex.controller.profilePageRemake.filterSort.ProfileRemakeFilterSortBottomSheet
import com.fenradex.controller.profilePageRemake.follow.ProfileRemakeFollowActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakePageFragment
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeProductOptionsBottomSheet
import com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewReportBottomSheet
import com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewSortBottomSheet
import com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsActivity
import com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsViewModel
import com.fenradex.controller.profilePageRemake.shopping.ProfileRemakeShoppingActivity
import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.core.data.LandingScreenType
import com.fenradex.library.components.inputBottomSheet.FenradexInputBottomSheet
import com.fenradex.library.menuBottomSheet.FenradexMenuBottomSheet
import com.fenradex.util.extension.buildLandingScreenIntent
import com.google.android.material.tabs.TabLayout
import java.nio.file.Paths
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Profiles and the account hub: from the launcher to the profile tab's hub, or by the app's
// PROFILE landing link, along the clicks the code listens on, against the stand-in (standin/profile).
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @get:Rule
    val app = AppRun("profile")

    /** Signed in, MainActivity's profile tab: the account hub with the stand-in's entries. */
    private fun hub(): Pair<MainActivity, RecyclerView> {
        app.signIn()
        val main = app.main()
        main.selectTab(3)
        // The hub's list sits inside settingsFragmentHolder, and the wait covers the fragment
        // being attached after the tab change.
        val list = app.waitFor { main.findViewById<View>(R.id.settingsFragmentHolder).findViewById<RecyclerView>(R.id.preProfileRV) }
        // The orders row is bound only once the hub's data has arrived, so later reads see every
        // entry.
        app.waitFor { "Siparişlerim" in app.texts(list) }
        return main to list
    }

    /** Clicks the hub row that shows [title]. */
    private fun clickRow(list: RecyclerView, title: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in app.texts(it) }.performClick()

    /** Signed in, from the hub's header, my own profile. */
    private fun myProfile(): ProfileRemakeActivity {
        val (main, list) = hub()
        // The hub's first child is the header, and clicking it opens my own profile.
        list.getChildAt(0).performClick()
        val profile = app.next(main, ProfileRemakeActivity::class.java)
        // The bio shows only after the profile has loaded.
        app.waitFor { "Vintage sever" in app.shows(profile) }
        return profile
    }

    /** Signed in, from the start, another user's profile through the app's PROFILE landing link. */
    private fun otherProfile(id: Int = 601, bio: String? = "Retro ceketler"): ProfileRemakeActivity {
        app.signIn()
        val main = app.main()
        // The landing link carries only the profile id. The default 601 is a user whose profile
        // loads with a bio.
        val link = LandingScreenResponse(LandingScreenType.PROFILE, profile = LandingScreenResponse.ProfileItem(id))
        val profile = app.open(main.buildLandingScreenIntent(link)!!, ProfileRemakeActivity::class.java)
        // With a null bio, nothing is awaited. This is for profiles that fail to load and would
        // never show a bio.
        bio?.let { app.waitFor { it in app.shows(profile) } }
        return profile
    }

    /** Opens another user's profile menu and clicks the entry titled [title]. */
    private fun menu(profile: ProfileRemakeActivity, title: String) {
        profile.findViewById<View>(R.id.toolbarMenuBtn).performClick()
        // The profile menu uses the tag menu_dialog and not the shared dialog_fragment tag.
        val menu = app.waitFor { profile.supportFragmentManager.findFragmentByTag("menu_dialog") as? FenradexMenuBottomSheet }
        val rows = app.waitFor { menu.dialog?.findViewById<RecyclerView>(R.id.menuRV)?.takeIf { title in app.texts(it) } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { title in app.texts(it) }.performClick()
        app.idle()
    }

    /** Long-presses my listing that shows [label] and returns its options sheet. */
    private fun options(profile: ProfileRemakeActivity, label: String): ProfileRemakeProductOptionsBottomSheet {
        val list = app.waitFor { profile.findViewById<RecyclerView>(R.id.productsRV)?.takeIf { label in app.texts(it) } }
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { label in app.texts(it) }
        // A long press on the listing's cover opens its options sheet.
        card.findViewById<View>(R.id.coverCV).performLongClick()
        // The sheet is hosted by the page fragment of the current tab, which is the one resumed
        // among the pager's pages, so it is looked up in that page's child fragment manager.
        val page = profile.supportFragmentManager.fragments.first { it is ProfileRemakePageFragment && it.isResumed }
        return page.childFragmentManager.dialog()
    }

    /** The filters of every listings request sent since the last clear. */
    private fun sentFilters() = app.backend.requests("POST", "/V3/profile/listings").map { JSONObject(it.param("filters")) }

    /**
     * The reified type lets as? T check the fragment's class at run time, so the wait keeps
     * polling while the tag is empty or holds another sheet.
     */
    private inline fun <reified T : Fragment> FragmentManager.dialog(): T =
        app.waitFor { findFragmentByTag("dialog_fragment") as? T }

    @Test
    fun hubListsEntriesAndItsHeaderOpensMyProfile() {
        val (main, list) = hub()
        // The hub shows my username and its own entries besides the orders row.
        assertTrue(app.texts(list).containsAll(listOf("ayse", "Öne çıkardıklarım", "Geri dönüşüm sertifikam")))
        clickRow(list, "Siparişlerim")
        // The orders row starts the order list. Only the started intent is checked, and the
        // activity is never created.
        assertEquals(OrderListActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        list.getChildAt(0).performClick()
        val profile = app.next(main, ProfileRemakeActivity::class.java)
        app.waitFor { app.shows(profile).let { "Vintage sever" in it && "Zara / S" in it && "Koton / M" in it } }
        // Tab 1 of my profile loads a second group of listings.
        profile.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.waitFor { "Mango / S" in app.shows(profile) }
        // My own profile is requested with my id, 501.
        assertEquals("501", app.request("POST", "/V3/profile-legacy/details").param("profileId"))
    }

    @Test
    fun hubShowsTheServerRefusal() {
        // Responses from the refused directory take over, and the hub's pre-profile request gets a
        // refusal.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/profile/refused")) // pre-profile is refused
        app.signIn()
        val main = app.main()
        main.selectTab(3)
        assertEquals("Hesap bilgileri alınamadı", app.waitFor { ShadowToast.getTextOfLatestToast() })
        val hub = main.findViewById<View>(R.id.settingsFragmentHolder)
        // On refusal, the shimmer is hidden and the hub list stays empty.
        assertEquals(View.GONE, hub.findViewById<View>(R.id.shimmerLayout).visibility)
        assertEquals(0, hub.findViewById<RecyclerView>(R.id.preProfileRV).adapter!!.itemCount)
    }

    @Test
    fun filterMyListingsByCategory() {
        val profile = myProfile()
        app.waitFor { "Zara / S" in app.shows(profile) }
        app.backend.clearRequests()
        profile.findViewById<View>(R.id.toolbarFilterBtn).performClick()
        val sheet = profile.supportFragmentManager.dialog<ProfileRemakeFilterSortBottomSheet>()
        val categories = app.waitFor { sheet.dialog?.findViewById<RecyclerView>(R.id.filterRV)?.takeIf { "Elbise" in app.texts(it) } }
        (0 until categories.childCount).map { categories.getChildAt(it) }.first { "Elbise" in app.texts(it) }
            .findViewById<CompoundButton>(R.id.checkBox).isChecked = true
        sheet.dialog!!.findViewById<View>(R.id.applyBtn).performClick()
        // Page loads send an empty category list, so the first request with a category is the one
        // the filter applied.
        val filters = app.waitFor { sentFilters().firstOrNull { it.getJSONArray("subCats").length() > 0 } } // not a page load
        // The chosen category is sent as its id, "14".
        assertEquals("14", filters.getJSONArray("subCats").getString(0))
        // The badge counts the active filters: one category gives "1".
        app.waitFor { profile.findViewById<TextView>(R.id.toolbarFilterBadgeTV).text.toString() == "1" }
    }

    @Test
    fun sortMyListingsByLowestPrice() {
        val profile = myProfile()
        app.waitFor { "Zara / S" in app.shows(profile) }
        app.backend.clearRequests()
        profile.findViewById<View>(R.id.toolbarFilterBtn).performClick()
        val sheet = profile.supportFragmentManager.dialog<ProfileRemakeFilterSortBottomSheet>()
        // Tab 1 of the sheet holds the sort orders.
        sheet.dialog!!.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.idle()
        val orders = app.waitFor { sheet.dialog?.findViewById<RecyclerView>(R.id.sortRV)?.takeIf { "En düşük fiyat" in app.texts(it) } }
        (0 until orders.childCount).map { orders.getChildAt(it) }.first { "En düşük fiyat" in app.texts(it) }
            .findViewById<CompoundButton>(R.id.radioButton).isChecked = true
        sheet.dialog!!.findViewById<View>(R.id.applyBtn).performClick()
        // The lowest-price order is sent as orderByPriceAsc in the filters JSON.
        app.waitFor { sentFilters().firstOrNull { it.getString("orderBy") == "orderByPriceAsc" } }
        // A sort alone also counts as one active filter on the badge.
        app.waitFor { profile.findViewById<TextView>(R.id.toolbarFilterBadgeTV).text.toString() == "1" }
    }

    @Test
    fun followAnotherUserAndSeeTheirFollowers() {
        val profile = otherProfile()
        val follow = profile.findViewById<TextView>(R.id.primaryActionBtn)
        assertEquals("Takip Et", follow.text.toString())
        // Following sends the profile id with the FOLLOW action.
        follow.performClick()
        val sent = app.request("POST", "/V3/profile-legacy/follow")
        assertEquals("601" to "FOLLOW", sent.param("profileId") to sent.param("action"))
        app.waitFor { follow.isEnabled }
        assertEquals("Takiptesin", follow.text.toString())

        profile.findViewById<View>(R.id.userFollowersLayer).performClick()
        val followers = app.next(profile, ProfileRemakeFollowActivity::class.java)
        // The followers screen opens on its first tab, the followers.
        app.waitFor { "elif" in app.shows(followers) }
        // Tab 1 lists the other direction, with two users.
        followers.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.waitFor { app.shows(followers).let { "zeynep" in it && "can" in it } }
    }

    @Test
    fun aRefusedFollowIsUndoneAndAProfileThatFailsToLoadCloses() {
        val profile = otherProfile(602, "Sadece kitap")
        val follow = profile.findViewById<TextView>(R.id.primaryActionBtn)
        // Profile 602's follow is refused by the server.
        follow.performClick()
        app.request("POST", "/V3/profile-legacy/follow")
        app.waitFor { follow.isEnabled }
        // After the refusal, the button's text goes back to the follow label.
        assertEquals("Takip Et", follow.text.toString())

        // Profile 603 fails to load, so no bio is awaited.
        val missing = otherProfile(603, bio = null)
        val alert = app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("Profil bulunamadı", alert.findViewById<TextView>(R.id.message)!!.text.toString())
        alert.findViewById<View>(R.id.accept)!!.performClick()
        app.idle()
        // Accepting the alert closes the profile that failed to load.
        assertTrue(missing.isFinishing)
    }

    @Test
    fun reviewsOfMyProfileAndReplyToOne() {
        val profile = myProfile()
        profile.findViewById<View>(R.id.reviewsLayer).performClick()
        val reviews = app.next(profile, ProfileRemakeReviewsActivity::class.java)
        val list = reviews.findViewById<RecyclerView>(R.id.reviewsRV)
        app.waitFor { app.texts(list).containsAll(listOf("Hızlı kargo, teşekkürler", "Ürün açıklandığı gibi")) }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Hızlı kargo, teşekkürler" in app.texts(it) }
        row.findViewById<View>(R.id.replyBtn).performClick()
        app.idle()
        // The row is found again after the click, because rebinding can swap the views, and the
        // wait lasts until its reply field shows.
        val reply = app.waitFor { (0 until list.childCount).map { list.getChildAt(it) }.first { "Hızlı kargo, teşekkürler" in app.texts(it) }.takeIf { it.findViewById<View>(R.id.inputET).isShown } }
        reply.findViewById<EditText>(R.id.inputET).setText("Rica ederim")
        reply.findViewById<View>(R.id.submitBtn).performClick()
        val sent = app.request("POST", "/V3/profile-legacy/review/reply")
        // The reply is sent with the review's id, r1, and the text typed.
        assertEquals("r1" to "Rica ederim", sent.param("reviewId") to sent.param("replyText"))
        // The reply shows in the list once it has been sent.
        app.waitFor { "Rica ederim" in app.texts(list) }
    }

    @Test
    fun sortMyReviewsAndReportOne() {
        val profile = myProfile()
        profile.findViewById<View>(R.id.reviewsLayer).performClick()
        val reviews = app.next(profile, ProfileRemakeReviewsActivity::class.java)
        val list = reviews.findViewById<RecyclerView>(R.id.reviewsRV)
        app.waitFor { "Ürün açıklandığı gibi" in app.texts(list) }
        // A sort while the next page is still loading races with it (the late page lands on the sorted list).
        app.waitFor { ViewModelProvider(reviews)[ProfileRemakeReviewsViewModel::class.java].isNoMoreData.value }
        app.backend.clearRequests()
        // The sort button sits in the list's first child, the header.
        list.getChildAt(0).findViewById<View>(R.id.sortBtn).performClick()
        val sort = reviews.supportFragmentManager.dialog<ProfileRemakeReviewSortBottomSheet>()
        val orders = app.waitFor { sort.dialog?.findViewById<RecyclerView>(R.id.sortListRV)?.takeIf { "Azalan puan" in app.texts(it) } }
        (0 until orders.childCount).map { orders.getChildAt(it) }.first { "Azalan puan" in app.texts(it) }
            .findViewById<CompoundButton>(R.id.radioButton).run { isPressed = true; performClick() } // the row reacts to a touch only
        // "Descending rating" is sent as highestRatingsFirst.
        assertEquals("highestRatingsFirst", app.request("POST", "/V3/profile/review/list").param("orderBy"))
        // After the sort, the list holds the highest-rated reviews, and the header shows the
        // chosen order.
        app.waitFor { app.texts(list).let { "Çok özenli paketlenmiş" in it && "Ürün açıklandığı gibi" !in it && "Azalan puan" in it } }

        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Çok özenli paketlenmiş" in app.texts(it) }
        row.findViewById<View>(R.id.reportBtn).performClick()
        val report = reviews.supportFragmentManager.dialog<ProfileRemakeReviewReportBottomSheet>()
        val reasons = app.waitFor { report.dialog?.findViewById<RecyclerView>(R.id.reportListRV)?.takeIf { "Sahte görünüyor" in app.texts(it) } }
        (0 until reasons.childCount).map { reasons.getChildAt(it) }.first { "Sahte görünüyor" in app.texts(it) }
            .findViewById<CompoundButton>(R.id.radioButton).run { isPressed = true; performClick() }
        app.idle()
        report.dialog!!.findViewById<View>(R.id.submitBtn).performClick()
        val sent = app.request("POST", "/V3/profile-legacy/report")
        // A review report sends the type REVIEW, the reason FAKE, and the review's id r3 in
        // uidToReport.
        assertEquals(listOf("REVIEW", "FAKE", "r3"), listOf(sent.param("reportType"), sent.param("reportReason"), sent.param("uidToReport")))
        // The toast confirms the report was sent.
        assertEquals("Şikayetiniz başarıyla gönderildi.", app.waitFor { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun myShoppingBoughtAndSold() {
        val profile = myProfile()
        profile.findViewById<View>(R.id.userShoppingLayer).performClick()
        val shopping = app.next(profile, ProfileRemakeShoppingActivity::class.java)
        // The shopping screen opens on its first tab of listings.
        app.waitFor { "Lacoste / L" in app.shows(shopping) }
        shopping.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Tab 1 shows the other tab's listings.
        app.waitFor { "Defacto / L" in app.shows(shopping) }
    }

    @Test
    fun editMyBioFromTheProfile() {
        val profile = myProfile()
        profile.findViewById<TextView>(R.id.primaryActionBtn).run { assertEquals("Profili Düzenle", text.toString()); performClick() }
        val edit = profile.supportFragmentManager.dialog<ProfileRemakeEditBottomSheet>()
        // The edit sheet's bio row starts with the current bio.
        val bioText = app.waitFor { edit.dialog?.findViewById<TextView>(R.id.bioTV)?.takeIf { it.text.startsWith("Vintage sever") } }
        bioText.performClick()
        // The bio input sheet is a child of the edit sheet and is found in the edit sheet's child
        // fragment manager.
        val input = edit.childFragmentManager.dialog<FenradexInputBottomSheet>()
        val field = app.waitFor { input.dialog?.findViewById<EditText>(R.id.inputET) }
        val save = input.dialog!!.findViewById<View>(R.id.saveBtn)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)) // the sheet's delayed focus
        assertFalse("an unchanged bio is not saved", save.isEnabled)
        field.setText("Retro ve vintage")
        app.idle()
        save.performClick()
        // Saving sends the new bio as typed.
        assertEquals("Retro ve vintage", app.request("POST", "/V3/settings/bio/update").param("bio"))
        // The input sheet is gone or on its way out after a save.
        app.waitFor { input.isRemoving || !input.isAdded }
        val rows = edit.dialog!!.findViewById<RecyclerView>(R.id.editRV)
        // The edit sheet's rows show the new bio once the save has been answered.
        app.waitFor { app.texts(rows).any { it.startsWith("Retro ve vintage") } }
    }

    @Test
    fun theBioSheetClosedAtOnceLeavesTheEditSheetOpen() {
        val profile = myProfile()
        profile.findViewById<View>(R.id.primaryActionBtn).performClick()
        val edit = profile.supportFragmentManager.dialog<ProfileRemakeEditBottomSheet>()
        app.waitFor { edit.dialog?.findViewById<TextView>(R.id.bioTV)?.takeIf { it.text.startsWith("Vintage sever") } }.performClick()
        val input = edit.childFragmentManager.dialog<FenradexInputBottomSheet>()
        // Closing the input sheet at once, before its delayed focus runs, must dismiss only that
        // sheet.
        app.waitFor { input.dialog?.findViewById<View>(R.id.closeBtn) }.performClick()
        app.idle()
        assertFalse(input.isAdded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)) // past the sheet's delayed focus
        // After the delayed focus has run, the edit sheet is still added.
        assertTrue(edit.isAdded)
    }

    /** The device's gallery holds one photo at [picked]; the camera permission is granted unless [camera] is false. */
    private fun galleryHoldsAPhoto(picked: Uri, camera: Boolean = true) {
        val context = RuntimeEnvironment.getApplication()
        // Without the camera permission, the picker asks for it before opening.
        if (camera) shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val photo = File(context.cacheDir, "avatar.jpg")
        // A 400 by 300 black JPEG is written with the JVM's ImageIO into the cache dir. The
        // resolver then serves a fresh stream of it for the picked URI.
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(context.contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
    }

    /** From my profile's edit sheet, taps the avatar's edit card. */
    private fun editAvatar(profile: ProfileRemakeActivity) {
        profile.findViewById<View>(R.id.primaryActionBtn).performClick()
        val edit = profile.supportFragmentManager.dialog<ProfileRemakeEditBottomSheet>()
        // The avatar's card in the edit sheet starts the picker, or first asks for the camera
        // permission.
        app.waitFor { edit.dialog?.findViewById<View>(R.id.editProfilePictureCard) }.performClick()
        app.idle()
    }

    /** In the picker's chooser, the gallery; the gallery answers [picked]; the crop screen saves. */
    private fun pickFromTheGalleryAndCrop(profile: ProfileRemakeActivity, picked: Uri) {
        // The picker's choices show in a menu sheet under menu_dialog.
        val chooser = app.waitFor { profile.supportFragmentManager.findFragmentByTag("menu_dialog") as? FenradexMenuBottomSheet }
        val rows = app.waitFor { chooser.dialog?.findViewById<RecyclerView>(R.id.menuRV)?.takeIf { "Galeriden seç" in app.texts(it) } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Galeriden seç" in app.texts(it) }.performClick()
        app.idle()
        // Taking the started intent removes it from the queue, so the next take sees the crop
        // screen's intent.
        val gallery = app.waitFor { shadowOf(profile).nextStartedActivityForResult }
        // The gallery's answer is delivered by hand, with the picked URI as data.
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        app.idle()
        val toCrop = app.waitFor { shadowOf(profile).nextStartedActivityForResult }
        // The crop screen is started for a result, with the picked URI in imageToCrop.
        assertEquals(picked, toCrop.intent.getParcelableExtra<Uri>("imageToCrop"))
        // FileProvider keeps its roots in a static map across runs in this JVM; each run has its own files dir.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // The crop screen is created from the started intent itself.
        val crop = app.open(toCrop.intent, ImageCropActivity::class.java)
        crop.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) } // the crop frame is laid out on the first draw
        app.idle()
        crop.findViewById<View>(R.id.saveBtn).performClick()
        // Saving the crop sets RESULT_OK with a result intent, which is passed back to the
        // profile.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        shadowOf(profile).receiveResult(toCrop.intent, Activity.RESULT_OK, shadowOf(crop).resultIntent)
    }

    @Test
    fun changeMyAvatarFromTheGalleryThroughTheCrop() {
        val picked = Uri.parse("content://media/external/images/media/7")
        galleryHoldsAPhoto(picked)
        val profile = myProfile()
        editAvatar(profile)
        pickFromTheGalleryAndCrop(profile, picked)
        val upload = app.request("POST", "/V1.1/profile/upload/avatar")
        // The upload's multipart body names its file part file.jpeg.
        assertTrue(upload.bodyText().contains("file.jpeg"))
        // The avatar goes to a separate storage host, not the profile API's host.
        assertEquals("storageservices.marketplace.example", upload.host())
    }

    @Test
    fun theAvatarPickerNeedsTheCameraPermissionAndARefusedUploadIsShown() {
        val picked = Uri.parse("content://media/external/images/media/7")
        galleryHoldsAPhoto(picked, camera = false)
        val profile = myProfile()
        editAvatar(profile)
        // Robolectric shows no permission dialog, so the request is read from the shadow and
        // answered by hand.
        val asked = app.waitFor { shadowOf(profile).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Denying the camera permission keeps the picker from opening.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.idle()
        assertEquals("Kamera izni verilmediği için resim seçilemiyor", ShadowToast.getTextOfLatestToast())
        // No menu under menu_dialog proves the chooser never showed.
        assertTrue(profile.supportFragmentManager.findFragmentByTag("menu_dialog") == null)

        // Granting the permission now and serving the refused-avatar responses lets the same flow
        // reach an upload the server refuses.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        app.backend.setDataOver(Paths.get("src/test/resources/standin/profile/refused-avatar")) // the upload is refused
        editAvatar(profile)
        pickFromTheGalleryAndCrop(profile, picked)
        app.request("POST", "/V1.1/profile/upload/avatar")
        val alert = app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The refused upload shows the server's message in an alert.
        assertEquals("Profil fotoğrafı yüklenemedi", alert.findViewById<TextView>(R.id.message)!!.text.toString())
    }

    @Test
    fun myListingOptionsPinHideAndDelete() {
        val profile = myProfile()
        options(profile, "Zara / S").dialog!!.findViewById<View>(R.id.pinCard).performClick()
        val pin = app.request("POST", "/V3/profile-legacy/product/pin")
        // A listing not yet pinned is sent with removePin false, and its pid is 3001.
        assertEquals("3001" to "false", pin.param("pid") to pin.param("removePin"))

        val hide = options(profile, "Koton / M")
        // Setting isChecked fires the switch's change listener, which sends the visibility as
        // PRIVATE for listing 3002.
        hide.dialog!!.findViewById<CompoundButton>(R.id.hideProductSwitchBtn).isChecked = true
        val visibility = app.request("POST", "/V3/profile-legacy/product/update-visibility")
        assertEquals("3002" to "PRIVATE", visibility.param("pid") to visibility.param("visibility"))
        // The sheet is dismissed so the next options call finds a new sheet under the same tag.
        hide.dismiss()
        app.idle()

        options(profile, "Zara / S").dialog!!.findViewById<View>(R.id.deleteProductLayer).performClick()
        // Delete asks for confirmation in a dialog fragment hosted by the activity.
        val confirm = profile.supportFragmentManager.dialog<NewProductRemakeDialogFragment>()
        confirm.dialog!!.findViewById<View>(R.id.primaryBtn).performClick()
        assertEquals("3001", app.request("POST", "/product/remove").param("pid"))
        // The removed listing disappears from my profile.
        app.waitFor { "Zara / S" !in app.shows(profile) }
    }

    @Test
    fun aPinnedListingThatIsHiddenLosesItsPinBadge() {
        val profile = myProfile()
        options(profile, "Zara / S").dialog!!.findViewById<View>(R.id.pinCard).performClick()
        app.request("POST", "/V3/profile-legacy/product/pin")
        // The row is looked up on every call, because rebinding can move the listing to another
        // view.
        val pinBadge = {
            val list = profile.findViewById<RecyclerView>(R.id.productsRV)
            (0 until list.childCount).map { list.getChildAt(it) }.first { "Zara / S" in app.texts(it) }.findViewById<View>(R.id.pinBadge)
        }
        // The pin badge shows once the pin's reply has been applied.
        app.waitFor { pinBadge().visibility == View.VISIBLE }

        val hide = options(profile, "Zara / S")
        hide.dialog!!.findViewById<CompoundButton>(R.id.hideProductSwitchBtn).isChecked = true
        app.request("POST", "/V3/profile-legacy/product/update-visibility")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the sheet's least wait for a reply
        // Hiding a pinned listing removes its pin badge.
        app.waitFor { pinBadge().visibility == View.GONE }
    }

    @Test
    fun messageReportAndBlockAnotherUser() {
        val profile = otherProfile()
        // The message button first asks for the conversation header of the user, with the creation
        // type PROFILE.
        profile.findViewById<TextView>(R.id.secondaryActionBtn).run { assertEquals("Mesaj Gönder", text.toString()); performClick() }
        val message = app.request("POST", "/messages/new-conversation-header-info")
        assertEquals("601" to "PROFILE", message.param("toUid") to message.param("creationType"))

        menu(profile, "Şikayet et")
        val report = profile.supportFragmentManager.dialog<ProfileRemakeReviewReportBottomSheet>()
        val reasons = app.waitFor { report.dialog?.findViewById<RecyclerView>(R.id.reportListRV)?.takeIf { "Bu bir spam" in app.texts(it) } }
        (0 until reasons.childCount).map { reasons.getChildAt(it) }.first { "Bu bir spam" in app.texts(it) }
            .findViewById<CompoundButton>(R.id.radioButton).run { isPressed = true; performClick() } // the row reacts to a touch only
        app.idle()
        report.dialog!!.findViewById<View>(R.id.submitBtn).performClick()
        val sent = app.request("POST", "/V3/profile-legacy/report")
        // A user report sends the profile id in uidToReport, with the reason SPAM.
        assertEquals("601" to "SPAM", sent.param("uidToReport") to sent.param("reportReason"))
        assertEquals("Şikayetiniz başarıyla gönderildi.", app.waitFor { ShadowToast.getTextOfLatestToast() })

        menu(profile, "Engelle")
        // Blocking from the menu sends no confirmation alert in this flow.
        val block = app.request("POST", "/V3/settings/block-user")
        assertEquals("601" to "BLOCK", block.param("profileId") to block.param("action"))
        // The primary button turns into the unblock action after the block.
        app.waitFor { profile.findViewById<TextView>(R.id.primaryActionBtn).text.toString() == "Engellemeyi Kaldır" }
    }

    @Test
    fun certificateFromTheHubShowsTheFootprintsAndSharesTheCard() {
        val (main, list) = hub()
        clickRow(list, "Geri dönüşüm sertifikam")
        // The certificate row opens the certificate screen.
        val certificate = app.next(main, FenradexCertificateActivity::class.java)
        app.waitFor { "Ayşe Yılmaz" in app.shows(certificate) }
        // The certificate shows the three footprint amounts with their units.
        assertTrue(app.shows(certificate).let { "12 TON" in it && "340 MJ" in it && "25 KG" in it })
        certificate.findViewById<View>(R.id.shareButton).performClick()
        val chooser = shadowOf(certificate).nextStartedActivity
        // Sharing starts a chooser, with the share intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The card is shared as a content URI of the app's file provider.
        assertEquals("com.fenradex.file_provider", uri.authority)
        // The shared URI opens and holds data, so the card was written before sharing.
        assertTrue(certificate.contentResolver.openInputStream(uri)!!.use { it.readBytes().isNotEmpty() })
    }
}
