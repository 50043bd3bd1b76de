/*
 * Robolectric tests that drive the selling screens through their real views, then check what the
 * app sent by reading app.backend's recorded requests by method and path. Each test gets a new
 * AppRun, reaches NewProductRemakeActivity through openListing or openEdit, and moves through the
 * form's pages with shown, which reads the navigation host's top fragment. Asynchronous steps are
 * met with app.waitFor, which polls a condition or a value, and with a few explicit main-looper
 * advances. Request parameters are compared as strings, and screen text is matched in the app's
 * Turkish copy.
 */
package com.fenradex.sell

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.AppRun
import com.fenradex.R
import com.fenradex.controller.core.verification.presentation.PhonePreVerificationActivity
import com.fenradex.controller.core.verification.presentation.PhoneVerificationActivity
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheet
import com.fenradex.controller.exploreRemake.search.imageSearch.GalleryPermissionBottomDialog
import com.fenradex.controller.newProduct.NewProduct
import com.fenradex.controller.newProduct.NewProductSuccess
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.NewProductRemakeCategoryFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.NewProductRemakeColorFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.NewProductRemakeConditionFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation.NewProductRemakeDeniedReasonFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.NewProductRemakePriceFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.NewProductRemakeSizeFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation.NewProductRemakeSuccessFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation.NewProductRemakeSuccessFragmentArgs
import com.fenradex.controller.newProductRemake.presentation.fragment.warning.NewProductRemakeWarningFragment
import com.fenradex.controller.sendFeedback.presentation.SendFeedbackBottomSheet
import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.core.data.LandingScreenType
import com.fenradex.library.components.inputBottomSheet.FenradexInputBottomSheet
import com.fenradex.library.configManager.ConfigKey
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.util.extension.buildLandingScreenIntent
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.nio.file.Paths

/**
 * Selling: the listing flow (NewProductRemakeActivity) from MainActivity's centre button, editing a
 * listing through the UPDATE_PRODUCT landing link, the older flow the remote-config flag chooses,
 * phone verification before the first listing, and the listing feedback form.
 *
 * Photos come from the gallery route the camera screen offers (its gallery button, the in-app
 * gallery sheet over MediaStore): CameraX cannot capture under Robolectric. The device's gallery is
 * a MediaStore provider in this file holding one JPEG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SellJobsTest {

    /**
     * A JUnit rule on an instance field, so each test method gets its own AppRun. The "sell"
     * argument is passed as is, and every helper below reaches the app, its backend and its waits
     * through this object.
     */
    @get:Rule
    val app = AppRun("sell")

    @Test
    fun aGalleryPhotoUnder200PixelsIsRefusedBeforeUpload() {
        // The gallery must hold its single image before openListing, so the image is in place when
        // the gallery sheet later lists the MediaStore. 150 by 150 is below the 200-pixel floor
        // the test name states.
        app.galleryHolds(150, 150)
        val sell = openListing()
        // The initial-data request is looked up before the photo is picked, and its returned
        // request is not inspected.
        app.request("POST", "/product/upload/initial-data")
        pickTheGalleryPhoto(sell)
        // The photo's row on the camera screen is marked as failed, and nothing was uploaded.
        val row = sell.findViewById<RecyclerView>(R.id.capturedPhotosRV)
        // The chain stays null until the adapter has bound position 0 and its error view. The
        // value passed back is taken as false until errorView is shown.
        app.waitFor { row.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.errorView)?.isShown }
        // This check runs only after the error mark appears, so an upload sent before the refusal
        // would still be caught. An empty list means no image upload was requested at all.
        assertTrue(app.backend.requests("POST", "/product/image/upload").isEmpty())
    }

    @Test
    fun editsAListing() {
        val edit = openEdit()
        // form is taken once here and clicked again for the price row after the condition page
        // closes.
        val form = shown(edit) as NewProductRemakeFragment
        form.binding.condition.root.performClick()
        val conditions = app.waitFor { shown(edit) as? NewProductRemakeConditionFragment }.binding.conditionRV
        // Rows come from the RecyclerView's laid-out children, so only bound rows can match. The
        // wait repeats until a row showing Yeni exists, and that row's radio button picks the
        // condition.
        app.waitFor { (0 until conditions.childCount).map { conditions.getChildAt(it) }.firstOrNull { "Yeni" in app.texts(it) } }
            .findViewById<View>(R.id.radioBtn).performClick()
        // Waiting for the main form again confirms the condition page has closed before the price
        // row is tapped.
        app.waitFor { shown(edit) as? NewProductRemakeFragment }
        form.binding.price.root.performClick()
        val price = app.waitFor { shown(edit) as? NewProductRemakePriceFragment }
        val priceField = price.binding.priceET
        // 60000 is above the price cap. The revenue text must show the max price error and save
        // must stay disabled, and the wait covers the check arriving after the text change.
        priceField.setText("60000")
        app.waitFor { "max price error" in price.binding.revenueTV.text }
        assertFalse(price.binding.saveBtn.isEnabled)
        // 300 is within range, so save enables again. This is the price the update request must
        // carry.
        priceField.setText("300")
        app.waitFor { price.binding.saveBtn.isEnabled }
        price.binding.saveBtn.performClick()
        app.waitFor { shown(edit) as? NewProductRemakeFragment }.binding.buttons.publishBtn.performClick()
        val sent = app.waitFor { app.backend.requests("POST", "/product/update").firstOrNull() }
        // The first update request is checked field by field: s-2 as the session, 7001 as the
        // listing openEdit opened, 300 as the saved price, and 2 as the condition id behind the
        // Yeni row in the backend's data.
        assertEquals(listOf("s-2", "7001", "300", "2"), listOf(sent.param("sessionId"), sent.param("pid"), sent.param("price"), sent.param("conditionId")))
        app.waitFor { edit.isFinishing }
        // A successful update finishes the screen with RESULT_OK, which is the result the starter
        // of the edit flow receives.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
    }

    @Test
    fun verifiesThePhoneBeforeTheFirstListing() {
        // This run's backend asks for a verified phone before the listing's initial data.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/sell/phone"))
        // sell is kept so that the pre-verification screen's result can later be handed back to
        // it.
        val sell = openListing()
        val pre = app.next(sell, PhonePreVerificationActivity::class.java)
        // The start call's reply supplies the verify token vt-9, which the send request below must
        // echo.
        app.waitFor { app.backend.requests("POST", "/V1.1/member/sms-verification/start").isNotEmpty() }
        val continueButton = pre.findViewById<View>(R.id.continueBtn)
        pre.findViewById<EditText>(R.id.phoneET).setText("532123")
        app.idle()
        // Six digits are too short. app.idle is used instead of waitFor because the expected state
        // is one that does not change: the button stays disabled.
        assertFalse(continueButton.isEnabled)
        pre.findViewById<EditText>(R.id.phoneET).setText("5321234567")
        app.waitFor { continueButton.isEnabled }
        continueButton.performClick()
        val verification = app.next(pre, PhoneVerificationActivity::class.java)
        // single() requires exactly one send request, so a duplicate tap or a retry fails the
        // test.
        val sent = app.backend.requests("POST", "/V1.1/member/sms-verification/send").single()
        assertEquals(listOf("5321234567", "vt-9"), listOf(sent.param("phone"), sent.param("verifyToken")))

        // A wrong code is refused with the server's message; the right one verifies the phone.
        val code = verification.findViewById<EditText>(R.id.verificationET)
        val verifyButton = verification.findViewById<View>(R.id.verifyBtn)
        // The backend's data refuses 9999, and its refusal text must then appear on the
        // verification screen.
        code.setText("9999")
        app.waitFor { verifyButton.isEnabled }
        verifyButton.performClick()
        app.waitFor { "Kod hatalı" in app.shows(verification) }
        code.setText("1234")
        app.waitFor { verifyButton.isEnabled }
        verifyButton.performClick()
        // Success appears as a DialogFragment tagged dialog_fragment. Its close button is what
        // leads to the verification screen finishing.
        val done = app.waitFor { verification.supportFragmentManager.findFragmentByTag("dialog_fragment") as? DialogFragment }
        done.dialog!!.findViewById<View>(R.id.closeBtn).performClick()
        app.waitFor { verification.isFinishing }

        // The results go back up: the listing screen starts over, now for a verified user.
        shadowOf(pre).receiveResult(verification.intent, Activity.RESULT_OK, shadowOf(verification).resultIntent)
        app.waitFor { pre.isFinishing }
        shadowOf(sell).receiveResult(pre.intent, Activity.RESULT_OK, shadowOf(pre).resultIntent)
        app.waitFor { sell.isFinishing }
        // Before finishing, the listing screen must have started a new NewProductRemakeActivity
        // for the now-verified user.
        assertEquals(NewProductRemakeActivity::class.java.name, shadowOf(sell).nextStartedActivity.component?.className)
    }

    @Test
    fun listsAnItemWithTheOlderFlowWhenTheFlagIsOff() {
        app.signIn()
        val main = app.main()
        // The flag as Remote Config would serve it; the app's next start installs the in-app defaults again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.DEFAULTS + (ConfigKeys.LISTING_REMAKE_ENABLED.key to false))
        // The flag is set before the tap, so the centre button sees LISTING_REMAKE_ENABLED as
        // false and starts NewProduct.
        main.findViewById<View>(R.id.newProductButton).performClick()
        val sell = app.next(main, NewProduct::class.java)
        // The Hemen Yükle text marks the older form as loaded before any field is filled.
        app.waitFor { "Hemen Yükle" in app.shows(sell) }
        val title = sell.findViewById<EditText>(R.id.titleEditText)
        val submit = sell.findViewById<View>(R.id.newProductSubmitButton)
        sell.findViewById<EditText>(R.id.descEditText).setText("Bir kez giyildi")

        // The server refuses the form field by field; the screen shows each field's message.
        title.setText("Elbise")
        submit.performClick()
        // With the title Elbise, the backend refuses the category. The category's error view must
        // be visible and show exactly that message.
        app.waitFor { sell.findViewById<TextView>(R.id.fieldError_category).takeIf { it.isShown }?.text?.toString() == "Kategori seçmelisin" }

        title.setText("Siyah elbise")
        submit.performClick()
        // getOrNull(1) skips the refused first submit at index 0 and reads the second
        // /new/complete call, the one with the new title. 8001 is the product id that call posts.
        val sent = app.waitFor { app.backend.requests("POST", "/new/complete").getOrNull(1) }
        assertEquals(listOf("8001", "Siyah elbise", "Bir kez giyildi"), listOf(sent.param("pid"), sent.param("title"), sent.param("desc")))
        app.next(sell, NewProductSuccess::class.java)
    }

    @Test
    fun aRejectedEditShowsTheReasonAndTakesAnAppeal() {
        val edit = openEdit()
        // In the backend's data, price 999 is answered with a rejection, which sends the flow to
        // the denied-reason page.
        publishAtPrice(edit, "999")
        val denied = app.waitFor { shown(edit) as? NewProductRemakeDeniedReasonFragment }
        app.waitFor { "Görsel kurallarımıza uymuyor" in app.texts(denied.requireView()) }
        denied.binding.reportBtn.performClick()
        // The appeal form is a FenradexInputBottomSheet that becomes the navigation's top
        // fragment, and its dialog holds the fields.
        val appeal = app.waitFor { (shown(edit) as? FenradexInputBottomSheet)?.dialog }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the sheet focuses its field 100 ms after it opens
        val input = appeal.findViewById<EditText>(R.id.inputET)
        val send = appeal.findViewById<View>(R.id.saveBtn)
        // The field arrives prefilled, and its prefilled text is checked before it is replaced.
        assertEquals("Görselim kurallara uygun", input.text.toString())
        input.setText("Görsel benim ürünümün kendi fotoğrafı")
        app.waitFor { send.isEnabled }
        send.performClick()
        val sent = app.waitFor { app.backend.requests("POST", "/product/moderation/appeal-rejection").firstOrNull() }
        // imageId 55 comes from the rejection reply and ties the appeal to the refused image.
        assertEquals(listOf("55", "Görsel benim ürünümün kendi fotoğrafı"), listOf(sent.param("imageId"), sent.param("comment")))
        // The toast text is compared exactly, including its double space.
        app.waitFor { ShadowToast.getTextOfLatestToast() == "Hata  bildirimini aldık" }
    }

    @Test
    fun aWarnedEditIsPublishedOnlyWhenTheUserGoesOn() {
        val edit = openEdit()
        // Price 111 draws a warning instead of an error. The warning page opens, and the screen
        // stays open until the user goes on.
        publishAtPrice(edit, "111")
        val warning = app.waitFor { shown(edit) as? NewProductRemakeWarningFragment }
        app.waitFor { "Fiyatın düşük görünüyor" in app.texts(warning.requireView()) }
        assertFalse(edit.isFinishing)
        warning.binding.continueBtn.performClick()
        // The first update is the one that drew the warning. The second, sent on continue, must
        // carry ignoreWarning=true.
        val sent = app.waitFor { app.backend.requests("POST", "/product/update").getOrNull(1) }
        assertEquals("true", sent.param("ignoreWarning"))
        app.waitFor { edit.isFinishing }
    }

    @Test
    fun aRefusedEditShowsTheServerMessageAndKeepsTheForm() {
        val edit = openEdit()
        // Price 222 is refused with a server message. The flow returns to the main form and the
        // screen does not finish, so the edits are kept.
        publishAtPrice(edit, "222")
        app.waitFor { ShadowToast.getTextOfLatestToast() == "İlan şu an güncellenemiyor" }
        app.waitFor { shown(edit) as? NewProductRemakeFragment }
        assertFalse(edit.isFinishing)
    }

    @Test
    fun aRefusedBoostOnTheSuccessPageShowsTheServerMessage() {
        // The success page as the publish step opens it, with the listing the server answered.
        val edit = openEdit()
        // The success item is read from the same update.json the backend serves, under
        // response.success. isEligibleForBoost is forced to true so that the page offers the boost
        // button.
        val reply = JSONObject(File("src/test/resources/standin/sell/POST/product/update.json").readText())
        val item = Gson().fromJson(reply.getJSONObject("response").getJSONObject("success").toString(),
            NewProductRemakeUploadResponse.SuccessItem::class.java).copy(isEligibleForBoost = true)
        (edit.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
            .navigate(R.id.newProductRemakeSuccessFragment, NewProductRemakeSuccessFragmentArgs(item).toBundle())
        app.waitFor { shown(edit) as? NewProductRemakeSuccessFragment }.binding.boostBtn.performClick()
        // The boost request must carry the listing id 7001 from the success item. The server
        // refuses it, the toast shows its message, and the edit screen stays open.
        assertEquals("7001", app.request("POST", "/api/boost/products/single").param("productId"))
        app.waitFor { ShadowToast.getTextOfLatestToast() == "Öne çıkarma şu an yapılamıyor" }
        assertFalse(edit.isFinishing)
    }

    @Test
    fun sendsListingFeedback() {
        val edit = openEdit()
        (shown(edit) as NewProductRemakeFragment).binding.rateUs.rateBtn.performClick()
        val sheet = app.waitFor { shown(edit) as? SendFeedbackBottomSheet }
        // Opening the sheet fetches the form once, with type UPLOAD. single() fails on no fetch or
        // on a repeated fetch.
        val form = app.backend.requests("POST", "/V1.1/member/feedback/form").single()
        assertEquals("UPLOAD", form.param("type"))
        val view = sheet.requireView()
        assertTrue(app.texts(view).contains("İlan verme nasıldı?"))
        // Rating 4 and the Hızlıydı chip are sent as rate 4 and tagIds 7, the chip's id in the
        // form reply.
        view.findViewById<RadioButton>(R.id.radioFeedback4).performClick()
        view.findViewById<ChipGroup>(R.id.chipGroupFeedback).children.map { it as Chip }.first { it.text == "Hızlıydı" }.performClick()
        view.findViewById<EditText>(R.id.editTextFeedbackDetails).setText("Fiyat önerisi işe yaradı")
        view.findViewById<View>(R.id.buttonSendFeedback).performClick()
        val sent = app.waitFor { app.backend.requests("POST", "/V1.1/member/feedback/add-V2").firstOrNull() }
        assertEquals(listOf("UPLOAD", "4", "7", "Fiyat önerisi işe yaradı"),
            listOf(sent.param("type"), sent.param("rate"), sent.param("tagIds"), sent.param("comment")))
        // The end state is the thank-you dialog's OK button being shown.
        app.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonOk)?.isShown }
    }

    /** On the edit form, the price page with [price] saved, then the form's publish button. */
    private fun publishAtPrice(edit: NewProductRemakeActivity, price: String) {
        (shown(edit) as NewProductRemakeFragment).binding.price.root.performClick()
        // The backend's reply in the tests that use this depends on the price alone, so only the
        // price is changed before publishing.
        val page = app.waitFor { shown(edit) as? NewProductRemakePriceFragment }
        page.binding.priceET.setText(price)
        // The wait lets the page accept the typed price before save is pressed.
        app.waitFor { page.binding.saveBtn.isEnabled }
        page.binding.saveBtn.performClick()
        app.waitFor { shown(edit) as? NewProductRemakeFragment }.binding.buttons.publishBtn.performClick()
    }

    /** Signed in, to MainActivity, and from there the landing link that edits listing 7001. */
    private fun openEdit(): NewProductRemakeActivity {
        app.signIn()
        val main = app.main()
        // buildLandingScreenIntent returns a nullable intent, and !! fails the test if no
        // UPDATE_PRODUCT intent is built. 7001 is the listing every edit test checks for, and 501
        // is passed as is.
        val edit = app.open(main.buildLandingScreenIntent(LandingScreenResponse(LandingScreenType.UPDATE_PRODUCT,
            updateProduct = LandingScreenResponse.UpdateProductItem(7001, 501)))!!, NewProductRemakeActivity::class.java)
        app.waitFor { shown(edit) as? NewProductRemakeFragment }
        // Siyah elbise is the title from the initial-data reply. Waiting for it ensures the form
        // is filled before any caller acts.
        app.waitFor { "Siyah elbise" in app.shows(edit) }
        // single() also confirms that the initial data was requested exactly once, for listing
        // 7001.
        assertEquals("7001", app.backend.requests("POST", "/product/update/initial-data").single().param("pid"))
        return edit
    }

    /** Signed in, from the launcher to MainActivity, and its centre button to the listing screen. */
    private fun openListing(): NewProductRemakeActivity {
        app.signIn()
        val main = app.main()
        // The user is signed in before main() is called, as in openEdit. The centre button is then
        // expected to start the listing screen.
        main.findViewById<View>(R.id.newProductButton).performClick()
        return app.next(main, NewProductRemakeActivity::class.java)
    }

    /** The camera screen's gallery button, the gallery sheet's first photo, its continue button. */
    private fun pickTheGalleryPhoto(sell: NewProductRemakeActivity) {
        sell.findViewById<View>(R.id.openGalleryButtonIV).performClick()
        // Any DialogFragment on top is taken to be the gallery sheet.
        val gallery = app.waitFor { shown(sell) as? DialogFragment }
        val grid = gallery.dialog!!.findViewById<RecyclerView>(R.id.galleryRecyclerView)
        // Row 0 is the only photo the MediaStore holds.
        app.waitFor { grid.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        gallery.dialog!!.findViewById<View>(R.id.continueButton).performClick()
        // Idling lets the picked photo's work run before the caller checks the outcome.
        app.idle()
    }

    /** The fragment the listing flow's navigation shows now. */
    private fun shown(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
            ?.childFragmentManager?.fragments?.lastOrNull()

    @Test
    fun changesTheCategoryBrandSizeAndColourOfAListing() {
        val edit = openEdit()
        val form = shown(edit) as NewProductRemakeFragment
        form.binding.category.root.performClick()
        // Each level opens the next; a leaf is taken with its radio button.
        var page: NewProductRemakeCategoryFragment? = null
        for (name in listOf("Kadın", "Giyim", "Etek")) {
            // page starts as null, and each wait asks for a fragment instance other than the last
            // one. The loop therefore does not tap the previous level again while navigation is
            // still moving on.
            page = app.waitFor { (shown(edit) as? NewProductRemakeCategoryFragment)?.takeIf { it != page } }
            // Kadın and Giyim rows are tapped whole to open the next level. Only the leaf Etek is
            // picked with its radio button.
            rowWith(page.binding.categoryRV, name).let { if (name == "Etek") it.findViewById<View>(R.id.radioBtn) else it }.performClick()
        }
        // A new category drops the size, and the form goes on to the size page: the category's sizes only.
        val sizes = app.waitFor { shown(edit) as? NewProductRemakeSizeFragment }.binding.sizeRV
        val large = rowWith(sizes, "L")
        // rowWith has already waited for L, so the list is loaded when the missing 38 is checked.
        assertFalse(app.texts(sizes).contains("38"))
        large.findViewById<View>(R.id.checkBox).performClick()
        app.waitFor { shown(edit) as? NewProductRemakeFragment }
        form.binding.brand.root.performClick()
        val brands = app.waitFor { shown(edit) as? NewProductRemakeBrandFragment }.binding.brandRV
        rowWith(brands, "Zara").findViewById<View>(R.id.radioBtn).performClick()
        // The popular-brands request must carry subCatId 101, the id Etek is sent with, so brands
        // follow the new category.
        assertEquals("101", app.backend.requests("POST", "/product/search/brands/popular").single().param("subCatId"))
        app.waitFor { shown(edit) as? NewProductRemakeFragment }
        form.binding.color.root.performClick()
        val colours = app.waitFor { shown(edit) as? NewProductRemakeColorFragment }.binding.colorRV
        rowWith(colours, "Kırmızı").performClick()
        app.waitFor { shown(edit) as? NewProductRemakeFragment }.binding.buttons.publishBtn.performClick()
        val sent = app.waitFor { app.backend.requests("POST", "/product/update").firstOrNull() }
        // 101, 9, 8 and 5 are the ids the backend's data gives Etek, Zara, L and Kırmızı.
        assertEquals(listOf("101", "9", "8", "5"), listOf(sent.param("subCatId"), sent.param("brandId"), sent.param("sizeId"), sent.param("colorId")))
        app.waitFor { edit.isFinishing }
    }

    @Test
    fun aPriceBelowTheMinimumShowsTheMinimumErrorAndNoEarnings() {
        val edit = openEdit()
        (shown(edit) as NewProductRemakeFragment).binding.price.root.performClick()
        val page = app.waitFor { shown(edit) as? NewProductRemakePriceFragment }
        page.binding.priceET.setText("10")
        // After each price change, the main looper is advanced 150 ms so that any delayed price
        // check runs before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        app.waitFor { "min price error" in page.binding.revenueTV.text }
        assertFalse(page.binding.saveBtn.isEnabled)
        // No revenue request may carry price 10, so the price below the minimum is refused without
        // asking the server.
        assertTrue(app.backend.requests("POST", "/product/price/revenue").none { it.param("price") == "10" })
        // The minimum itself is allowed, and the server tells the earnings for it.
        page.binding.priceET.setText("20")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // For 20, the revenue text shows 270 from the server's reply, and the last revenue request
        // must be for 20.
        app.waitFor { "270" in page.binding.revenueTV.text }
        assertTrue(page.binding.saveBtn.isEnabled)
        assertEquals("20", app.backend.requests("POST", "/product/price/revenue").last().param("price"))
    }

    @Test
    fun theGalleryAsksForPhotoAccessBeforeItOpens() {
        app.galleryHolds(400, 400)
        // With READ_MEDIA_IMAGES denied up front, the first tap goes through the explanation
        // sheet.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val sell = openListing()
        val gallery = sell.findViewById<View>(R.id.openGalleryButtonIV)
        // The first tap explains why; allowing asks the system, and a refusal is told.
        gallery.performClick()
        app.waitFor { (shown(sell) as? GalleryPermissionBottomDialog)?.dialog }.findViewById<View>(R.id.allowBtn).performClick()
        // The refusal is fed back as the system's answer, and the screen must tell it with a
        // toast.
        answerPhotoAccess(sell, PackageManager.PERMISSION_DENIED)
        app.waitFor { ShadowToast.getTextOfLatestToast() == "İzin verilmediği için galeri açılamıyor" }
        // The next tap asks the system straight away; granted, the gallery opens.
        gallery.performClick()
        // The permission is granted in the shadow application before the answer is delivered, so a
        // permission check made on the result also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        answerPhotoAccess(sell, PackageManager.PERMISSION_GRANTED)
        app.waitFor { (shown(sell) as? ExploreRemakeImageSearchBottomSheet)?.dialog?.findViewById<RecyclerView>(R.id.galleryRecyclerView) }
    }

    /** The system's answer to the screen's request for photo access, as its permission screen returns it. */
    private fun answerPhotoAccess(activity: Activity, result: Int) {
        // The request is found as a started activity with the REQUEST_PERMISSIONS action, which is
        // the intent an Activity's permission request becomes. Exactly one permission,
        // READ_MEDIA_IMAGES, may be asked for.
        val asked = app.waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" } }
        val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), names.toList())
        // The result intent repeats the names and gives one result per name, in the same order.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
    }

    /** The row of [list] that shows [text]. */
    private fun rowWith(list: RecyclerView, text: String): View =
        app.waitFor { list.children.firstOrNull { text in app.texts(it) } }
}
