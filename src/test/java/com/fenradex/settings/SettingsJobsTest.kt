/*
 * Drives the settings and verification screens under Robolectric from start to finish. Each test
 * opens the main screen through the AppRun rule and walks into a screen by clicking rows found by
 * their visible text. It then fills fields, clicks buttons and checks the parameters of the
 * request the backend received. The private helpers at the end share this path: profileRow,
 * settings and settingsEntry each go one screen deeper, page and allFragments find fragments
 * including nested ones, and rowWith picks a list row by its text. The tests use app.waitFor as a
 * wait that ends once its block yields a view, a request or true, and then returns that value;
 * clockUntil and type also move the main looper's clock. Backend data swaps with setDataOver must
 * happen before the click that loads the screen. Clearing the recorded requests is needed before
 * the same path is expected to be posted a second time.
 */
package com.fenradex.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.AppRun
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.controller.messages.newMessage.NewMessage
import com.fenradex.controller.messages.newMessage.SearchUserListToNewMessage
import com.fenradex.controller.onboarding.OnboardActivity
import com.fenradex.controller.personalisation.PersonalisationActivity
import com.fenradex.controller.personalisation.PersonalisationSizeListActivity
import com.fenradex.controller.verifyUser.VerifyUserActivity
import com.fenradex.controller.core.verification.presentation.PhoneVerificationActivity
import com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressDeliveryFragment
import com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoActivity
import com.fenradex.controller.settingsRemake.ai.SettingsAiActivity
import com.fenradex.controller.settingsRemake.blockList.SettingsBlockListActivity
import com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountActivity
import com.fenradex.controller.settingsRemake.donation.SettingsDonationActivity
import com.fenradex.controller.settingsRemake.iban.SettingsIbanActivity
import com.fenradex.controller.settingsRemake.iban.SettingsIbanPasswordVerificationActivity
import com.fenradex.controller.settingsRemake.iban.SettingsIbanPreviousIbanVerificationActivity
import com.fenradex.controller.settingsRemake.iban.SettingsIbanVerificationMethodActivity
import com.fenradex.library.components.inputBottomSheet.FenradexInputBottomSheet
import com.fenradex.library.configManager.ConfigKey
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.controller.sellerVerification.presentation.form.SellerVerificationFormFragment
import com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneFragment
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationActivity
import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpBottomSheet
import com.fenradex.controller.sellerVerification.presentation.webView.SellerVerificationWebViewActivity
import com.fenradex.controller.settingsRemake.main.SettingsActivity
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountActivity
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountAgreementFragment
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountFeedbackFragment
import com.fenradex.controller.settingsRemake.notification.SettingsNotificationActivity
import com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyActivity
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationActivity
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationSizeActivity
import com.fenradex.controller.settingsRemake.showCity.SettingsShowCityActivity
import com.fenradex.controller.settingsRemake.vacation.SettingsVacationModeActivity
import com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordActivity
import com.fenradex.controller.settingsRemake.password.SettingsUpdatePasswordActivity
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoActivity
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoEmailFragment
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoNameFragment
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoUsernameFragment
import com.fenradex.others.util.PerstntSharedPref
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import java.nio.file.Paths
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Settings and verification jobs, each from the launcher along the clicks the code listens to.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SettingsJobsTest {

    /**
     * The rule, built with "settings", gives each test its app run. Every helper below reaches
     * activities, the backend's recorded requests and the waiting logic through it. The class's
     * h2000dp qualifier gives a tall screen, so lists lay out enough rows for rowWith to find them
     * among the attached children.
     */
    @get:Rule
    val app = AppRun("settings")

    @Test
    fun settingsMenuListsEntriesAndLogsOut() {
        // Goes profile tab, then the settings row, then SettingsActivity; the menu rows are bound
        // only after the menu loads.
        val settings = settings()
        // Waits until the logout row itself is bound; the takeIf keeps returning null, so waitFor
        // keeps polling, until that text is among the list's texts.
        val rv = app.waitFor { settings.findViewById<RecyclerView>(R.id.settingsRV)?.takeIf { "Çıkış yap" in app.texts(it) } }
        assertTrue(app.texts(rv).containsAll(listOf("Hesap", "Kişisel bilgiler", "Gizlilik")))
        // rowWith throws if no attached row shows the text, so the wait above must come first.
        rowWith(rv, "Çıkış yap").performClick()
        // The safe cast yields null while no dialog, or a dialog of another type, is latest, which
        // keeps the wait going until the confirmation appears.
        val dialog = app.waitFor { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button must trigger a POST to the logout path; the returned request is not
        // inspected here.
        app.request("POST", "/V1.1/member/logout")
        // nextStartedActivity hands out each started intent once, so this waits until logout has
        // started the onboarding screen.
        val next = app.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(OnboardActivity::class.java.name, next.component?.className)
        // A null token and an empty one both count as signed out here, since null is mapped to an
        // empty string before comparing.
        assertEquals("", PerstntSharedPref.getToken() ?: "")
    }

    @Test
    fun personalInfoSavesTheNameAndRefusesAnEmptyOne() {
        val info = settingsEntry("Kişisel bilgiler", SettingsPersonalInfoActivity::class.java)
        // The name page only counts as ready once its field holds the loaded first name; checking
        // earlier would see an empty field that the load then overwrites.
        val page = app.waitFor { page<SettingsPersonalInfoNameFragment>(info)?.takeIf { it.firstNameET().text.toString() == "Ayşe" } }.requireView()
        val save = page.findViewById<View>(R.id.saveBtn)
        // With the loaded values untouched, the save button stays disabled.
        assertFalse(save.isEnabled)
        page.findViewById<EditText>(R.id.firstNameET).setText("")
        // Clearing the name shows the empty-name error on the input layout rather than a toast.
        app.waitFor { page.findViewById<TextInputLayout>(R.id.firstNameInputLayout).error?.toString() == "Ad boş bırakılamaz." }
        assertFalse(save.isEnabled)
        page.findViewById<EditText>(R.id.firstNameET).setText("Ayşe Nur")
        // Any non-empty name that differs from the loaded one re-enables saving.
        app.waitFor { save.isEnabled }
        save.performClick()
        // The request is read after the click, so it is the one the click produced.
        val sent = app.request("POST", "/V3/settings/member-real-name/update")
        assertEquals("Ayşe Nur", sent.param("firstName"))
        // The last name was not edited, so the update sends the loaded value alongside the new
        // first name.
        assertEquals("Kaya", sent.param("lastName"))
        // After the update succeeds, a fragment tagged "dialog_fragment" is added to the
        // activity's fragment manager.
        app.waitFor { info.supportFragmentManager.findFragmentByTag("dialog_fragment") }
    }

    @Test
    fun personalInfoUsernameIsChecked() {
        val info = settingsEntry("Kişisel bilgiler", SettingsPersonalInfoActivity::class.java)
        // The first page must finish loading before the tab switch, so that its load does not land
        // on the wrong page.
        app.waitFor { page<SettingsPersonalInfoNameFragment>(info)?.takeIf { it.firstNameET().text.toString() == "Ayşe" } }
        // Tab 1 of the view pager holds the username page; tab 2 holds the email page.
        info.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val page = app.waitFor { page<SettingsPersonalInfoUsernameFragment>(info)?.view }
        val field = page.findViewById<EditText>(R.id.userNameET)
        // A lambda, so each call reads the layout's current error instead of a value captured
        // once.
        val error = { page.findViewById<TextInputLayout>(R.id.userNameInputLayout).error?.toString() }
        val save = page.findViewById<View>(R.id.saveBtn)
        // The two-letter name fails the minimum of three characters before any availability check
        // is made.
        field.type("ay")
        app.waitFor { error() == "Kullanıcı adı en az 3 karakter olmalıdır" }
        // A name the backend reports as taken shows the in-use error and keeps saving off.
        field.type("mehmet")
        app.waitFor { error() == "Bu kullanıcı adı kullanımda" }
        assertFalse(save.isEnabled)
        field.type("aysekaya")
        // A free name needs both the enabled button and a cleared error; either alone could still
        // be a transient state.
        app.waitFor { save.isEnabled && error() == null }
        // Saving needs a verification token made with the app's encryption key, which the source lacks (see report).
    }

    @Test
    fun personalInfoEmailGoesThroughPhoneVerification() {
        val info = settingsEntry("Kişisel bilgiler", SettingsPersonalInfoActivity::class.java)
        app.waitFor { page<SettingsPersonalInfoNameFragment>(info)?.takeIf { it.firstNameET().text.toString() == "Ayşe" } }
        info.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val page = app.waitFor { page<SettingsPersonalInfoEmailFragment>(info)?.view }
        val field = page.findViewById<EditText>(R.id.emailET)
        val save = page.findViewById<View>(R.id.saveBtn)
        // A value ending at the at sign fails the format check shown on the email layout.
        field.type("ayse@")
        app.waitFor { page.findViewById<TextInputLayout>(R.id.emailInputLayout).error?.toString() == "E-mail geçersiz" }
        field.type("yeni@example.com")
        app.waitFor { save.isEnabled }
        // Saving a new email does not post the update directly; it first opens phone verification.
        save.performClick()
        val verify = app.next(info, PhoneVerificationActivity::class.java)
        // Opening the verification screen posts an OTP send request before any code is typed.
        app.request("POST", "/otp/send")
        // app.shows reads what the screen displays; the masked phone ending appears once the send
        // has answered.
        app.waitFor { "*** 12" in app.shows(verify) }
        verify.findViewById<EditText>(R.id.verificationET).setText("123456")
        app.waitFor { verify.findViewById<View>(R.id.verifyBtn).isEnabled }
        verify.findViewById<View>(R.id.verifyBtn).performClick()
        // The update is posted only after the code is verified, and it carries the new address,
        // the OTP token and the typed code together.
        val sent = app.request("POST", "/V3/settings/email/update")
        assertEquals("yeni@example.com", sent.param("newEmail"))
        assertEquals("otp-1", sent.param("otpToken"))
        assertEquals("123456", sent.param("otp"))
    }

    @Test
    fun passwordIsCheckedThenAsksForTheCurrentOne() {
        val update = settingsEntry("Şifre", SettingsUpdatePasswordActivity::class.java)
        val save = update.findViewById<View>(R.id.saveBtn)
        // Takes the layout id, because the two password fields report their errors on separate
        // layouts.
        val error = { id: Int -> update.findViewById<TextInputLayout>(id).error?.toString() }
        update.findViewById<EditText>(R.id.passwordET).setText("abc1")
        // The rules are checked in order: length first, so "abc1" (4 characters) fails on the
        // 8-character minimum.
        app.waitFor { error(R.id.passwordInputLayout) == "Şifre en az 8 karakter olmalıdır" }
        update.findViewById<EditText>(R.id.passwordET).setText("abcdefgh")
        // "abcdefgh" has 8 characters and passes the length rule, then fails on the missing digit.
        app.waitFor { error(R.id.passwordInputLayout) == "Şifre en az bir rakam içermelidir" }
        update.findViewById<EditText>(R.id.passwordET).setText("abcdefg1")
        update.findViewById<EditText>(R.id.passwordAgainET).setText("abcdefg2")
        // Both fields now pass alone, but "abcdefg1" against "abcdefg2" gives the mismatch error
        // on the second layout.
        app.waitFor { error(R.id.passwordAgainInputLayout) == "Şifreler eşleşmiyor" }
        assertFalse(save.isEnabled)
        update.findViewById<EditText>(R.id.passwordAgainET).setText("abcdefg1")
        app.waitFor { save.isEnabled }
        save.performClick()
        // A valid new password leads to the current-password screen instead of an update request.
        val current = app.next(update, SettingsCurrentPasswordActivity::class.java)
        current.findViewById<EditText>(R.id.currentPasswordET).setText("eski1234")
        app.waitFor { current.findViewById<View>(R.id.saveBtn).isEnabled }
        // The new password reaches that screen as the intent extra "password".
        assertEquals("abcdefg1", current.intent.getStringExtra("password"))
        // Saving needs a verification token made with the app's encryption key, which the source lacks (see report).
    }

    @Test
    fun vacationModeFromTheProfileTabRollsBackWhenRefused() {
        // Vacation mode is reached from the profile tab's own row, not through the settings list.
        val main = profileRow("Tatil modu")
        val vacation = app.next(main, SettingsVacationModeActivity::class.java)
        val switch = vacation.findViewById<CompoundButton>(R.id.switchBtn)
        // The screen loads the current mode first; the switch stays disabled until that load
        // answers.
        app.request("POST", "/V3/settings/vacation-mode")
        app.waitFor { switch.isEnabled }
        assertFalse(switch.isChecked)
        // A plain setChecked would not count, because the switch reacts only to pressed changes;
        // tap simulates the press.
        tap(switch)
        val sent = app.request("POST", "/V3/settings/vacation-mode/update")
        // Turning the switch on sends "ACTIVE" as the new mode.
        assertEquals("ACTIVE", sent.param("vacationMode"))
        // The refused update rolls the switch back to off and enables it again; this can take
        // delays that need the looper's clock to move.
        clockUntil { !switch.isChecked && switch.isEnabled }
        assertEquals("Tatil modu şu an değiştirilemiyor.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showCityPicksACityThenShowsIt() {
        val city = settingsEntry("Şehrimi göster", SettingsShowCityActivity::class.java)
        val switch = city.findViewById<CompoundButton>(R.id.switchBtn)
        app.waitFor { switch.isEnabled }
        val dropdown = city.findViewById<AutoCompleteTextView>(R.id.showCityDropdown)
        // Calls the dropdown's listener directly with position 1; the parent and view arguments
        // are null, so the listener must work from the position alone.
        dropdown.onItemClickListener.onItemClick(null, null, 1, 0)
        var sent = app.request("POST", "/V3/settings/city/update")
        // Picking a city posts at once with visible still "false", because the switch has not been
        // touched yet.
        assertEquals(listOf("false", "6"), listOf(sent.param("visible"), sent.param("cityId")))
        clockUntil { switch.isEnabled }
        // Clears the recorded requests, so the next app.request sees the switch's update and not
        // the dropdown's earlier one.
        app.backend.clearRequests()
        tap(switch)
        sent = app.request("POST", "/V3/settings/city/update")
        // The switch sends visible "true" together with the city picked before, "6".
        assertEquals(listOf("true", "6"), listOf(sent.param("visible"), sent.param("cityId")))
    }

    @Test
    fun blockedUsersAreListedAndOneIsUnblocked() {
        val blocked = settingsEntry("Engellenenler", SettingsBlockListActivity::class.java)
        val rv = app.waitFor { blocked.findViewById<RecyclerView>(R.id.blockedUsersRV)?.takeIf { "zeynep" in app.texts(it) } }
        // Only the remove button inside the row triggers the unblock; clicking the row itself is
        // not used.
        rowWith(rv, "mehmet").findViewById<View>(R.id.removeBlockBtn).performClick()
        val sent = app.request("POST", "/V3/settings/block-user")
        // params() maps each name to a list, so comparing with a one-element list also proves that
        // only one profileId was sent.
        assertEquals(listOf("77"), sent.params()["profileId"])
        // The list rebinds without the unblocked user while the other user stays.
        app.waitFor { app.texts(rv).let { "mehmet" !in it && "zeynep" in it } }
    }

    @Test
    fun aRefusedBlockListStopsLoading() {
        val settings = settings()
        val rv = app.waitFor { settings.findViewById<RecyclerView>(R.id.settingsRV)?.takeIf { "Engellenenler" in app.texts(it) } }
        // Changes the backend data after the menu has loaded but before the click, so only the
        // block list request meets the refusing data.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/settings/block-list-refused"))
        rowWith(rv, "Engellenenler").performClick()
        val blocked = app.next(settings, SettingsBlockListActivity::class.java)
        app.waitFor { ShadowToast.getTextOfLatestToast() == "Engellenenler alınamadı" }
        // A refused load must still hide the loading shimmer, or the screen would keep showing
        // placeholders.
        app.waitFor { blocked.findViewById<View>(R.id.shimmerLayout).visibility == View.GONE }
    }

    @Test
    fun privacyHidesSoldItems() {
        val privacy = settingsEntry("Gizlilik", SettingsPrivacyActivity::class.java)
        // Pages are told apart by their "navState" argument; toString turns the enum into its
        // name. A missing argument gives "null", which matches no page.
        val page = app.waitFor { privacy.supportFragmentManager.fragments.firstOrNull { it.arguments?.getSerializable("navState").toString() == "SOLD" }?.view }
        val switch = page.findViewById<CompoundButton>(R.id.switchBtn)
        app.waitFor { switch.isEnabled }
        tap(switch)
        val sent = app.request("POST", "/V3/settings/privacy/update")
        // Hiding is sent as "HIDDEN" for the "SOLD" section, with the section under the key "for".
        assertEquals(listOf("SOLD", "HIDDEN"), listOf(sent.param("for"), sent.param("visibility")))
    }

    @Test
    fun aiSearchIsTurnedOff() {
        val ai = settingsEntry("Yapay zeka", SettingsAiActivity::class.java)
        // The AI page is found by the text it shows; fragments without a view contribute an empty
        // list through orEmpty.
        val page = app.waitFor { ai.supportFragmentManager.fragments.firstOrNull { "Yapay zeka ile ürün arama" in it.view?.let(app::texts).orEmpty() }?.view }
        val switch = page.findViewById<CompoundButton>(R.id.switchBtn)
        // The loaded state has search turned on, so the tap below turns it off.
        app.waitFor { switch.isChecked }
        tap(switch)
        val sent = app.request("POST", "/V3/settings/ai/update")
        assertEquals(listOf("SEARCH", "DISABLED"), listOf(sent.param("for"), sent.param("status")))
        // The switch ends off and enabled again only after the update answers and any delay has
        // passed on the looper's clock.
        clockUntil { switch.isEnabled && !switch.isChecked }
    }

    @Test
    fun notificationPreferencesToggle() {
        val prefs = settingsEntry("Bildirimler", SettingsNotificationActivity::class.java)
        val rv = app.waitFor { prefs.findViewById<RecyclerView>(R.id.notificationPreferencesRV)?.takeIf { "Sms bildirimleri" in app.texts(it) } }
        // The row with the given text holds its own switch; other rows each have a switch with the
        // same id.
        val switch = rowWith(rv, "Yorum").findViewById<CompoundButton>(R.id.switchBtn)
        tap(switch)
        // The row is looked up again because the list may rebind after the change, leaving the
        // earlier view reference stale.
        app.waitFor { rowWith(rv, "Yorum").findViewById<CompoundButton>(R.id.switchBtn).isChecked }
    }

    @Test
    fun bundleDiscountForTwoItemsIsChanged() {
        val bundle = settingsEntry("Paket indirimi", SettingsBundleDiscountActivity::class.java)
        val two = bundle.findViewById<AutoCompleteTextView>(R.id.secondProductDiscountET)
        // The dropdown is usable only after the options load; here there are exactly 3 choices.
        app.waitFor { two.adapter?.count == 3 }
        // Picking position 2 saves at once; no save button is involved.
        two.onItemClickListener.onItemClick(null, null, 2, 0)
        val sent = app.request("POST", "/V3/settings/bundle/update")
        assertEquals("true", sent.param("isBundleActive"))
        // The whole tier list is sent as JSON with the bundle flag, not just the changed tier; the
        // tiers for 3 and 5 items keep their loaded discounts.
        assertEquals("""[{"numberOfItems":2,"discount":10},{"numberOfItems":3,"discount":10},{"numberOfItems":5,"discount":15}]""",
            sent.param("bundledDiscounts"))
    }

    @Test
    fun ibanIsCheckedThenChangedAfterTheLastSixDigits() {
        val iban = settingsEntry("IBAN", SettingsIbanActivity::class.java)
        val ibanET = iban.findViewById<EditText>(R.id.ibanET)
        // The loaded IBAN is shown in groups of four characters.
        app.waitFor { ibanET.text.toString() == "TR12 0006 1005 1978 6457 8413 26" }
        val save = iban.findViewById<View>(R.id.saveBtn)
        // Without spaces this value has 25 characters, against 26 in the accepted one below, and
        // it draws the invalid error.
        ibanET.setText("TR33000610051978645784132")
        app.waitFor { iban.findViewById<TextInputLayout>(R.id.ibanInputLayout).error?.toString() == "IBAN geçersiz" }
        ibanET.setText("TR33 0006 1005 1978 6457 8413 26")
        listOf(R.id.matchAgreementCheckBox, R.id.singleIbanAgreementCheckBox).forEach { iban.findViewById<CompoundButton>(it).isChecked = true }
        // Lets the checkbox listeners run; with two of the three agreements checked, saving must
        // stay off.
        app.idle()
        assertFalse(save.isEnabled)
        iban.findViewById<CompoundButton>(R.id.ibanAccountAgreementCheckBox).isChecked = true
        app.waitFor { save.isEnabled }
        // The holder name is edited so that the backend pre-validation refuses this IBAN and name
        // pair.
        iban.findViewById<EditText>(R.id.nameET).setText("AYSE YANLIS")
        save.performClick()
        app.request("POST", "/V3/settings/withdrawal/pre-validation")
        // The refusal shows as a toast, and the screen stays open for a retry.
        app.waitFor { ShadowToast.getTextOfLatestToast() == "IBAN geçerli değil!" }
        iban.findViewById<EditText>(R.id.nameET).setText("AYSE KAYA")
        // Editing the name again re-enables saving after the refused attempt.
        app.waitFor { save.isEnabled }
        save.performClick()
        val methods = app.next(iban, SettingsIbanVerificationMethodActivity::class.java)
        // Waits for at least 3 rows, because the three methods are checked together below.
        val rv = app.waitFor { methods.findViewById<RecyclerView>(R.id.methodsRV)?.takeIf { app.texts(it).size >= 3 } }
        assertTrue(app.texts(rv).containsAll(listOf("Telefon ile doğrula", "Son 6 hane ile doğrula", "Şifre ile doğrula")))
        // A method row only selects; proceeding is a separate click once the proceed button is
        // enabled.
        rowWith(rv, "Son 6 hane ile doğrula").performClick()
        app.waitFor { methods.findViewById<View>(R.id.proceedBtn).isEnabled }
        methods.findViewById<View>(R.id.proceedBtn).performClick()
        val digits = app.next(methods, SettingsIbanPreviousIbanVerificationActivity::class.java)
        // The last six digits of the previous IBAN: "8413 26" at the end of the loaded value gives
        // "841326".
        digits.findViewById<EditText>(R.id.verificationET).setText("841326")
        app.waitFor { digits.findViewById<View>(R.id.verifyBtn).isEnabled }
        digits.findViewById<View>(R.id.verifyBtn).performClick()
        val sent = app.request("POST", "/V3/settings/withdrawal/update")
        // The account number is sent without the spaces typed into the field, along with the
        // method and the six digits.
        assertEquals(listOf("LAST_SIX_DIGITS", "841326", "TR330006100519786457841326", "AYSE KAYA"),
            listOf("updateVerificationMethod", "lastSixDigitOfPreviousBankAccount", "accountNumber", "accountHolder").map { sent.param(it) })
    }

    @Test
    fun ibanIsChangedAfterAnSmsCode() {
        // The helper leaves the chooser after proceed; the phone screen's class is read from the
        // intent it started.
        val methods = ibanVerifiedBy("Telefon ile doğrula")
        // The phone screen is the class the chooser starts.
        val started = app.waitFor { shadowOf(methods).nextStartedActivity }
        // asSubclass fails fast if the started class is not a FragmentActivity, before app.open
        // builds it.
        val verify = app.open(started, Class.forName(started.component!!.className).asSubclass(FragmentActivity::class.java))
        app.request("POST", "/otp/send")
        app.waitFor { "*** 12" in app.shows(verify) }
        verify.findViewById<EditText>(R.id.verificationET).setText("123456")
        app.waitFor { verify.findViewById<View>(R.id.verifyBtn).isEnabled }
        verify.findViewById<View>(R.id.verifyBtn).performClick()
        val sent = app.request("POST", "/V3/settings/withdrawal/update")
        assertEquals(listOf("SMS", "otp-1", "123456", "TR330006100519786457841326", "AYSE KAYA"),
            listOf("updateVerificationMethod", "otpToken", "otp", "accountNumber", "accountHolder").map { sent.param(it) })
        // On success the verification screen adds the dialog and sets a result that carries the
        // new bank account.
        app.waitFor { verify.supportFragmentManager.findFragmentByTag("dialog_fragment") }
        assertTrue(shadowOf(verify).resultIntent.hasExtra("bankAccount"))
    }

    @Test
    fun ibanIsChangedWithThePasswordAfterAWrongOneIsRefused() {
        val verify = app.next(ibanVerifiedBy("Şifre ile doğrula"), SettingsIbanPasswordVerificationActivity::class.java)
        val password = verify.findViewById<EditText>(R.id.passwordET)
        val button = verify.findViewById<View>(R.id.verifyBtn)
        password.setText("yanlis123")
        // Any typed password enables the button; the check happens on the backend.
        app.waitFor { button.isEnabled }
        button.performClick()
        // A wrong password comes back as an error on the input layout.
        app.waitFor { verify.findViewById<TextInputLayout>(R.id.passwordInputLayout).error?.toString() == "Şifre hatalı." }
        // After the refusal, the button stays disabled until the text changes.
        assertFalse(button.isEnabled)
        password.setText("dogru1234")
        app.waitFor { button.isEnabled }
        button.performClick()
        app.waitFor { verify.supportFragmentManager.findFragmentByTag("dialog_fragment") }
        // The wrong attempt also posted to this path, so the last request is the one with the
        // correct password.
        val sent = app.backend.requests("POST", "/V3/settings/withdrawal/update").last()
        assertEquals(listOf("PASSWORD", "dogru1234", "TR330006100519786457841326", "AYSE KAYA"),
            listOf("updateVerificationMethod", "password", "accountNumber", "accountHolder").map { sent.param(it) })
        assertTrue(shadowOf(verify).resultIntent.hasExtra("bankAccount"))
    }

    @Test
    fun accountIsDeactivatedAfterAgreementAndReason() {
        val passivate = settingsEntry("Hesabı kapat", SettingsPassivateAccountActivity::class.java)
        // The OK button belongs to the activity and is shared by every page of the pager.
        val ok = passivate.findViewById<View>(R.id.okBtn)
        val agreement = app.waitFor { page<SettingsPassivateAccountAgreementFragment>(passivate)?.view }
        agreement.findViewById<CompoundButton>(R.id.firstCheckBox).isChecked = true
        app.idle()
        // One of the two agreements is not enough to enable OK.
        assertFalse(ok.isEnabled)
        agreement.findViewById<CompoundButton>(R.id.secondCheckBox).isChecked = true
        app.waitFor { ok.isEnabled }
        ok.performClick()
        // The first OK moves the pager to page 1.
        app.waitFor { passivate.findViewById<ViewPager2>(R.id.viewPager2).currentItem == 1 }
        // The OK on page 1 leads on to the feedback page with the reasons.
        ok.performClick()
        val feedback = app.waitFor { page<SettingsPassivateAccountFeedbackFragment>(passivate)?.view?.takeIf { "Başka bir uygulama" in app.texts(it) } }
        // On the reasons page, OK starts disabled until a reason is picked.
        app.waitFor { !ok.isEnabled }
        val group = feedback.findViewById<RadioGroup>(R.id.radioGroup)
        (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<RadioButton>().first { it.text == "Başka bir uygulama" }.performClick()
        app.waitFor { ok.isEnabled }
        ok.performClick()
        val sent = app.request("POST", "/V3/settings/account-passivation/passivate")
        // The picked reason is sent by its id, not its text.
        assertEquals("r2", sent.param("passivationReasonId"))
        // After passivation the pager ends on page 3 and the token is cleared to null.
        app.waitFor { passivate.findViewById<ViewPager2>(R.id.viewPager2).currentItem == 3 }
        assertEquals(null, PerstntSharedPref.getToken())
    }

    @Test
    fun loginKeyIsSent() {
        val settings = settings()
        val rv = app.waitFor { settings.findViewById<RecyclerView>(R.id.settingsRV)?.takeIf { "Giriş anahtarı" in app.texts(it) } }
        rowWith(rv, "Giriş anahtarı").performClick()
        // Clicking the row sends an OTP for the login key directly from the settings screen; no
        // new activity opens.
        app.request("POST", "/otp/send/manage-login-key")
        // The answer is shown in a fragment tagged "dialog_fragment" on the settings screen
        // itself.
        app.waitFor { settings.supportFragmentManager.findFragmentByTag("dialog_fragment") }
    }

    @Test
    fun sellerIsVerifiedThroughTheStateGateway() {
        val verification = settingsEntry("Satıcı doğrulama", SellerVerificationActivity::class.java)
        // Opening seller verification posts to the gateway path before the form is shown.
        app.request("POST", "/V3/seller-verification/e-devlet")
        val form = app.waitFor { page<SellerVerificationFormFragment>(verification)?.view }
        form.findViewById<EditText>(R.id.firstNameET).setText("Ayşe")
        form.findViewById<EditText>(R.id.lastNameET).setText("Kaya")
        // The city comes from the dropdown position 1, sent below as cityId "6".
        form.findViewById<AutoCompleteTextView>(R.id.cityDropdown).onItemClickListener.onItemClick(null, null, 1, 0)
        app.waitFor { form.findViewById<View>(R.id.saveBtn).isEnabled }
        form.findViewById<View>(R.id.saveBtn).performClick()
        // Saving the form opens the web view screen, which loads the gateway's start page.
        val web = app.next(verification, SellerVerificationWebViewActivity::class.java)
        val webView = web.findViewById<WebView>(R.id.webView)
        assertEquals("https://api.marketplace.example/e-devlet/start", shadowOf(webView).lastLoadedUrl)
        // The gateway sends the browser back to the app's callback address.
        shadowOf(webView).webViewClient.onPageStarted(webView,
            "https://api.marketplace.example/V3/seller-verification/e-devlet/callback?durum=Basarili&yetkiKodu=k-9", null)
        // Starting to load the callback address makes the client post verify, with the form fields
        // and the "yetkiKodu" value from the query as authKey.
        val sent = app.request("POST", "/V3/seller-verification/e-devlet/verify")
        assertEquals(listOf("Ayşe", "Kaya", "6", "k-9"), listOf("firstName", "lastName", "cityId", "authKey").map { sent.param(it) })
        // After verify, the web screen finishes and sets a result with at least one extra.
        app.waitFor { web.isFinishing }
        assertTrue(shadowOf(web).resultIntent.extras!!.keySet().isNotEmpty())
    }

    @Test
    fun sellerPhoneIsVerifiedWithTheTypedCode() {
        val settings = settings()
        val rv = app.waitFor { settings.findViewById<RecyclerView>(R.id.settingsRV)?.takeIf { "Satıcı doğrulama" in app.texts(it) } }
        // Swaps the data before the click, so the verification screen opens on the phone page
        // rather than the form.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/settings/phone-unverified"))
        rowWith(rv, "Satıcı doğrulama").performClick()
        val verification = app.next(settings, SellerVerificationActivity::class.java)
        val phone = app.waitFor { page<SellerVerificationPhoneFragment>(verification)?.view }
        phone.findViewById<EditText>(R.id.phoneET).setText("05321234567")
        app.waitFor { phone.findViewById<View>(R.id.continueBtn).isEnabled }
        // Continue opens an OTP bottom sheet inside the verification activity.
        phone.findViewById<View>(R.id.continueBtn).performClick()
        val sheet = app.waitFor { page<SellerVerificationOtpBottomSheet>(verification)?.view }
        // Typing the 4-digit code is enough to post verify; no button is clicked.
        sheet.findViewById<EditText>(R.id.verificationET).setText("1234")
        val sent = app.request("POST", "/V1.1/member/sms-verification/verify")
        // The verify request carries the typed phone, the token "vt-1" and the code.
        assertEquals(listOf("05321234567", "vt-1", "1234"), listOf("phone", "verifyToken", "otp").map { sent.param(it) })
        // After verification the flow moves on to the form page; delays are passed on the looper's
        // clock.
        clockUntil { page<SellerVerificationFormFragment>(verification) != null }
    }

    @Test
    fun deliveryAddressIsChangedAndAnEmptyPhoneRefused() {
        val address = settingsEntry("Adres bilgileri", SettingsAddressInfoActivity::class.java)
        // The delivery page is ready only once the loaded address is in its field.
        val page = app.waitFor { page<SettingsAddressDeliveryFragment>(address)?.view?.takeIf { it.findViewById<EditText>(R.id.addressET).text.toString() == "Moda Cad. 5" } }
        val save = page.findViewById<View>(R.id.saveBtn)
        val phone = page.findViewById<EditText>(R.id.phoneET)
        // An emptied phone shows its own error and disables saving.
        phone.setText("")
        app.waitFor { page.findViewById<TextInputLayout>(R.id.phoneInputLayout).error?.toString() == "Telefon numarası boş bırakılamaz." }
        assertFalse(save.isEnabled)
        // The formatted number "0 (532) 765 43 21" is sent stripped to digits as "05327654321".
        phone.setText("0 (532) 765 43 21")
        // The address field is not typed into; clicking it opens an input bottom sheet.
        page.findViewById<View>(R.id.addressET).performClick()
        // allFragments searches nested managers as well, so the sheet is found wherever it was
        // added.
        val sheet = app.waitFor { allFragments(address.supportFragmentManager.fragments).firstOrNull { it is FenradexInputBottomSheet }?.view }
        sheet.findViewById<EditText>(R.id.inputET).setText("Bahariye Cad. 12")
        app.waitFor { sheet.findViewById<View>(R.id.saveBtn).isEnabled }
        // Saving the sheet writes the new address back to the page, which then enables the page's
        // own save.
        sheet.findViewById<View>(R.id.saveBtn).performClick()
        app.waitFor { save.isEnabled }
        save.performClick()
        val sent = app.request("POST", "/V3/settings/delivery-address/update")
        // The city and district ids are not edited, so they are sent as loaded.
        assertEquals(listOf("Bahariye Cad. 12", "05327654321", "34", "341"), listOf("address", "phone", "cityId", "districtId").map { sent.param(it) })
    }

    @Test
    fun sizePreferencesAreSaved() {
        val sizes = settingsEntry("Beden", SettingsPersonalisationActivity::class.java)
        // The women's page is picked by its "navState" argument among all fragments, nested ones
        // included.
        val groups = app.waitFor { allFragments(sizes.supportFragmentManager.fragments).firstOrNull { it.arguments?.getSerializable("navState").toString() == "WOMEN" }?.view
            ?.findViewById<RecyclerView>(R.id.personalisationRV)?.takeIf { "Üst giyim" in app.texts(it) } }
        rowWith(groups, "Üst giyim").performClick()
        val group = app.next(sizes, SettingsPersonalisationSizeActivity::class.java)
        val options = app.waitFor { group.findViewById<RecyclerView>(R.id.personalisationSizeRV)?.takeIf { "M" in app.texts(it) } }
        // The size checkbox reacts only to pressed changes, so it needs tap.
        tap(rowWith(options, "M").findViewById(R.id.personalisationSizeCheckBox))
        group.findViewById<View>(R.id.saveBtn).performClick()
        // Polls the backend's recorded requests until the save appears.
        val sent = app.waitFor { app.backend.requests("POST", "/V1.1/personalisation/save").firstOrNull() }
        // sizeList is a JSON array of size ids as strings.
        assertEquals("""["1","2"]""", sent.param("sizeList"))
    }

    @Test
    fun theOlderSizeScreenSavesWhenTheFlagIsOff() {
        // Signing in here comes before the flag change, because the older screen is reached from
        // the main screen.
        app.signIn()
        val main = app.main()
        // The flag as Remote Config would serve it; the app's next start installs the in-app defaults again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.DEFAULTS + (ConfigKeys.SETTINGS_REMAKE_ENABLED.key to false))
        main.selectTab(3)
        val rows = app.waitFor { main.findViewById<RecyclerView>(R.id.preProfileRV)?.takeIf { "Beden tercihleri" in app.texts(it) } }
        rowWith(rows, "Beden tercihleri").performClick()
        val sizes = app.next(main, PersonalisationActivity::class.java)
        val groups = app.waitFor { sizes.findViewById<RecyclerView>(R.id.personalisationSizeGroupListRV)?.takeIf { "Üst giyim" in app.texts(it) } }
        // Each group row shows the size already chosen in that group.
        assertTrue("S" in app.texts(rowWith(groups, "Üst giyim")))
        sizes.findViewById<TabLayout>(R.id.personalisationTabView).getTabAt(1)!!.select()
        // Tab 1 reuses the same list, so the wait checks that its contents changed to the other
        // section.
        app.waitFor { app.texts(groups).let { "Ayakkabı" in it && "Üst giyim" !in it } }
        rowWith(groups, "Ayakkabı").performClick()
        val group = app.next(sizes, PersonalisationSizeListActivity::class.java)
        val options = app.waitFor { group.findViewById<RecyclerView>(R.id.personalisationSizeListRV)?.takeIf { "42" in app.texts(it) } }
        // Clicking a size row selects it; the list has no separate checkbox.
        rowWith(options, "42").performClick()
        group.findViewById<View>(R.id.saveMySizesBtn).performClick()
        // The women's size chosen before goes with the new one.
        val sent = app.request("POST", "/V1.1/personalisation/save")
        assertEquals("""["1","3"]""", sent.param("sizeList"))
        // The older size screen closes itself after saving.
        app.waitFor { group.isFinishing }
    }

    @Test
    fun donationGoesToAChosenPlatform() {
        val donation = settingsEntry("Bağış", SettingsDonationActivity::class.java)
        val rv = app.waitFor { donation.findViewById<RecyclerView>(R.id.donationRV)?.takeIf { "Darüşşafaka" in app.texts(it) } }
        // Checking a platform saves at once; no save button is involved.
        tap(rowWith(rv, "Darüşşafaka").findViewById(R.id.checkBox))
        val sent = app.waitFor { app.backend.requests("POST", "/V3/settings/donations/update").firstOrNull() }
        // The request carries the donation percentage together with the chosen platform id.
        assertEquals(listOf("10", "7"), listOf(sent.param("donationPercentage"), sent.param("preferredPlatforms")))
    }

    @Test
    fun aNewMessageAsksToVerifyThePhoneFirst() {
        app.signIn()
        val main = app.main()
        // Tab 2 is the messages tab, whose toolbar holds the new-message button.
        main.selectTab(2)
        app.waitFor { main.findViewById<View>(R.id.toolbarNewMessageBtn) }.performClick()
        val search = app.next(main, SearchUserListToNewMessage::class.java)
        // type lets the search debounce pass before results are awaited.
        search.findViewById<EditText>(R.id.searchUser).type("zey")
        // Looks for a list child showing the user, then clicks its userItem view instead of the
        // row itself.
        val user = app.waitFor { allViews(search.window.decorView).firstOrNull { it.parent is RecyclerView && "zeynep" in app.texts(it) }?.findViewById<View>(R.id.userItem) }
        user.performClick()
        val compose = app.next(search, NewMessage::class.java)
        compose.findViewById<EditText>(R.id.chatLogMessageInput).setText("Merhaba")
        // Sending a first message without a verified phone opens the verification screen instead
        // of posting the message.
        compose.findViewById<View>(R.id.chatLogSubmit).performClick()
        val verify = app.next(compose, VerifyUserActivity::class.java)
        // The typed message travels to the verification screen as the "message" extra.
        assertEquals("Merhaba", verify.intent.getStringExtra("message"))
        verify.findViewById<View>(R.id.startButton).performClick()
        verify.findViewById<EditText>(R.id.verifyPhoneNumber).setText("05321234567")
        // The button does nothing until the start request has given its token.
        val sent = app.waitFor {
            verify.findViewById<View>(R.id.verifyPhoneButton).performClick()
            app.backend.requests("POST", "/V1.1/member/sms-verification/send").firstOrNull()
        }
        // The send carries the token "vt-1" that the start request got back.
        assertEquals("vt-1", sent.param("verifyToken"))
        app.waitFor { verify.findViewById<View>(R.id.verifyPhoneView).isShown }
        verify.findViewById<EditText>(R.id.verifyCode).setText("1234")
        verify.findViewById<View>(R.id.verifyCodeButton).performClick()
        // The verify request reuses that token together with the typed code.
        val checked = app.waitFor { app.backend.requests("POST", "/V1.1/member/sms-verification/verify").firstOrNull() }
        assertEquals(listOf("vt-1", "1234"), listOf(checked.param("verifyToken"), checked.param("otp")))
        app.waitFor { verify.findViewById<View>(R.id.successView).isShown }
    }

    /** Signed in, the profile tab's row with [title] is clicked; returns the main screen. */
    private fun profileRow(title: String): MainActivity {
        // Every path into the settings screens starts here, so each test that uses it begins
        // signed in.
        app.signIn()
        val main = app.main()
        main.selectTab(3)
        // Profile rows load after the tab opens; waiting for the title avoids rowWith failing on a
        // half-built list.
        val rows = app.waitFor { main.findViewById<RecyclerView>(R.id.preProfileRV)?.takeIf { title in app.texts(it) } }
        rowWith(rows, title).performClick()
        return main
    }

    /** A new IBAN saved on the IBAN screen, then the verification [method] picked; returns the chooser. */
    private fun ibanVerifiedBy(method: String): Activity {
        val iban = settingsEntry("IBAN", SettingsIbanActivity::class.java)
        val ibanET = iban.findViewById<EditText>(R.id.ibanET)
        // Waits until the load has filled the field, so that typing is not followed by the loaded
        // value.
        app.waitFor { ibanET.text.isNotEmpty() }
        ibanET.setText("TR33 0006 1005 1978 6457 8413 26")
        // All three agreements are needed to enable saving.
        listOf(R.id.matchAgreementCheckBox, R.id.singleIbanAgreementCheckBox, R.id.ibanAccountAgreementCheckBox)
            .forEach { iban.findViewById<CompoundButton>(it).isChecked = true }
        app.waitFor { iban.findViewById<View>(R.id.saveBtn).isEnabled }
        iban.findViewById<View>(R.id.saveBtn).performClick()
        val methods = app.next(iban, SettingsIbanVerificationMethodActivity::class.java)
        val rv = app.waitFor { methods.findViewById<RecyclerView>(R.id.methodsRV)?.takeIf { method in app.texts(it) } }
        rowWith(rv, method).performClick()
        app.waitFor { methods.findViewById<View>(R.id.proceedBtn).isEnabled }
        methods.findViewById<View>(R.id.proceedBtn).performClick()
        // Returns the chooser, not the screen it started; callers follow with app.next or read the
        // started intent.
        return methods
    }

    /**
     * Builds on profileRow, so a fresh sign-in and main screen come first.
     */
    private fun settings(): SettingsActivity = profileRow("Ayarlar").let { app.next(it, SettingsActivity::class.java) }

    private fun <T : Activity> settingsEntry(title: String, type: Class<T>): T {
        val settings = settings()
        // Waits for the given title in the settings list, because rowWith throws on a list without
        // it.
        val rv = app.waitFor { settings.findViewById<RecyclerView>(R.id.settingsRV)?.takeIf { title in app.texts(it) } }
        rowWith(rv, title).performClick()
        // The result is typed by the expected class; app.next gets the next screen started from
        // settings as that type.
        return app.next(settings, type)
    }

    /**
     * Returns the first fragment of the type that already has a view, or null, so waitFor can keep
     * polling until it is created.
     */
    private inline fun <reified F : Fragment> page(activity: FragmentActivity): F? =
        allFragments(activity.supportFragmentManager.fragments).filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null }

    /** Fragments with those they hold (a navigation host's pages). */
    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /** Types into a field and lets the form's 100 ms debounce pass on the looper's clock. */
    private fun EditText.type(text: String) {
        // setText alone would leave the debounced check pending.
        setText(text)
        // Moves the clock 150 ms, past the 100 ms debounce, so the check runs before the next
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
    }

    /**
     * requireView throws if the fragment has no view, so page only returns fragments whose view
     * exists.
     */
    private fun Fragment.firstNameET(): EditText = requireView().findViewById(R.id.firstNameET)

    /** A tap from the user: the switches listen only to pressed changes. */
    private fun tap(view: CompoundButton) {
        // The listeners treat a change as the user's only while the view is pressed.
        view.isPressed = true
        view.performClick()
        // Clears the pressed state again, so later changes made in code are not taken as taps.
        view.isPressed = false
    }

    /** Waits while the looper's clock moves on with the real one (delays, debounces, minimum wait times). */
    private fun clockUntil(condition: () -> Boolean) = app.waitFor {
        // Each poll moves the clock 50 ms before checking, so posted delays and minimum wait times
        // run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /**
     * Walks the view tree with each parent before its children; views that are not groups end the
     * walk.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only attached children count, and first throws NoSuchElementException when no row shows the
     * text.
     */
    private fun rowWith(rv: RecyclerView, text: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in app.texts(it) }
}
