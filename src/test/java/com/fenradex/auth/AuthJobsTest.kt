/*
 * Drives the app's sign-in, sign-up, session and logout flows end to end under Robolectric by
 * clicking real views and then checking two things: the HTTP requests the app sent, read through
 * app.request, and the session values left in PerstntSharedPref. The private helpers build on each
 * other. onboarding() opens the first screen, choose() taps a button and then an option in the
 * sheet it shows, and app.next, app.open and navigatedTo follow each activity the app starts. Some
 * tests call setDataOver before acting so the same endpoints answer differently, such as forcing a
 * phone check, a logout or a token renewal.
 */
package com.fenradex.auth

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.fenradex.AppRun
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.cnf.Endpoints
import com.fenradex.controller.core.verification.presentation.PhoneConfirmActivity
import com.fenradex.controller.core.verification.presentation.PhoneVerificationActivity
import com.fenradex.controller.loginSignup.LoginWithEmailActivity
import com.fenradex.controller.loginSignup.LoginWithPhoneActivity
import com.fenradex.controller.loginSignup.RegisterWithEmailActivity
import com.fenradex.controller.loginSignup.SignupActivity
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.onboarding.OnboardActivity
import com.fenradex.controller.onboarding.postSignup.PostSignup
import com.fenradex.controller.onboarding.rating.OnboardingRateActivity
import com.fenradex.controller.settingsRemake.main.SettingsActivity
import com.fenradex.others.ui.FacebookUsernameActivity
import com.fenradex.others.ui.FavoriteBrandsActivity
import com.fenradex.others.ui.UsernameActivity
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.ui.login.PasswordRecoveryWebView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths

// Sign in, sign up and leave: from the launcher (signed out) through the onboarding screen's
// buttons and its login-options sheet, against the backend stand-in with the data in standin/auth.
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    /**
     * JUnit reads the rule through its getter, hence the get: target. The "auth" argument selects
     * the data set the backend answers from, and JUnit builds a new instance, and so a new rule,
     * for every test.
     */
    @get:Rule
    val app = AppRun("auth")

    /** The onboarding screen the signed-out launcher opens. */
    private fun onboarding(): OnboardActivity = app.open(app.launch(), OnboardActivity::class.java)

    /** Taps a button of the onboarding screen, then a choice of the login-options sheet it opens. */
    private fun choose(onboarding: OnboardActivity, button: Int, option: Int) {
        // app.idle() sits between the click and the lookup so the work the click queued has run
        // before the sheet is searched for.
        onboarding.findViewById<View>(button).performClick()
        app.idle()
        // waitFor turns the nullable lookup, the fragment tagged "dialog_fragment" and its view,
        // into a non-null view, which lets the next line call findViewById without a null check.
        val sheet = app.waitFor { onboarding.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view }
        sheet.findViewById<View>(option).performClick()
        app.idle()
    }

    /** The screen started through the application (GlobalNavigator's new task). */
    private fun <T : Activity> navigatedTo(type: Class<T>): Intent =
        app.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .also { assertEquals(type.name, it.component?.className) }

    /**
     * setText puts the whole value in at once, so any text watcher on the field sees the final
     * text in a single change rather than key by key.
     */
    private fun type(activity: Activity, id: Int, text: String) =
        activity.findViewById<EditText>(id).setText(text)

    /** Signed in, the profile tab's row with [title] is clicked; returns the main screen. */
    private fun profileRow(title: String): MainActivity {
        // main() is only called after signIn(), so the main screen opens with a session and shows
        // the profile tab's rows.
        app.signIn()
        val main = app.main()
        main.selectTab(3)
        // takeIf keeps the lookup null until the bound list contains the title, so waitFor returns
        // only a filled list. The next line clicks the first child whose texts include the title,
        // and first throws if no child does.
        val rows = app.waitFor { main.findViewById<RecyclerView>(R.id.preProfileRV)?.takeIf { title in app.texts(it) } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { title in app.texts(it) }.performClick()
        // The main screen is returned because the caller passes it to app.next as the activity the
        // row's screen was started from.
        return main
    }

    /** Onboarding's "log in", then "with e-mail": the e-mail login screen. */
    private fun emailLogin(): LoginWithEmailActivity {
        val onboarding = onboarding()
        // The log-in button and then the sheet's e-mail option lead to the e-mail login screen.
        // The register button with the same option leads to the register form instead, as
        // registerForm shows.
        choose(onboarding, R.id.loginButton, R.id.emailBtn)
        return app.next(onboarding, LoginWithEmailActivity::class.java)
    }

    /**
     * The e-mail is always the same and only the password varies. The backend data answers
     * "secret" with a session and "wrong" with an error. The click is not awaited here, so callers
     * follow it with app.request or waitFor.
     */
    private fun submitLogin(login: LoginWithEmailActivity, password: String) {
        type(login, R.id.emailOrUsernameEditText, "zeynep@example.com")
        type(login, R.id.passwordEditText, password)
        login.findViewById<View>(R.id.loginSubmit).performClick()
    }

    @Test
    fun signInWithEmailStoresTheSessionAndOpensMain() {
        submitLogin(emailLogin(), "secret")

        // The login request is read before the navigation check, so the assertions below run after
        // the answer has been handled. The three stored values come from that answer.
        val sent = app.request("POST", "/V1.1/member/login/email")
        navigatedTo(MainActivity::class.java)
        assertEquals("zeynep@example.com", sent.param("email"))
        assertEquals("access-777", PerstntSharedPref.getAccessToken())
        assertEquals("refresh-777", PerstntSharedPref.getRefreshToken())
        assertEquals("777", PerstntSharedPref.getUserId())
    }

    @Test
    fun aForcedPhoneLoginConfirmsTheNumberItEndsInThenSignsInWithTheCode() {
        // The forced-phone data is applied before the screen opens, so the same e-mail login
        // answers with a demand to confirm the phone instead of a session.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/auth/forced-phone"))
        val login = emailLogin()
        submitLogin(login, "secret")
        val confirm = app.next(login, PhoneConfirmActivity::class.java)
        // The confirm screen shows the number masked except for its last two digits, 67.
        app.waitFor { "•••• ••• •• 67" in app.shows(confirm) }
        val proceed = confirm.findViewById<View>(R.id.continueBtn)
        type(confirm, R.id.phoneET, "5321234566")
        // The button is only enabled once a full number is in the field, so the test waits for it
        // before each click.
        app.waitFor { proceed.isEnabled }
        proceed.performClick()
        app.waitFor { "Telefon numarası eşleşmiyor" in app.shows(confirm) }
        assertNull(shadowOf(confirm).nextStartedActivity)

        type(confirm, R.id.phoneET, "5321234567")
        app.waitFor { proceed.isEnabled }
        proceed.performClick()
        val verify = app.next(confirm, PhoneVerificationActivity::class.java)
        // The code is sent to the confirmed number, which is checked by its last two digits.
        assertTrue(app.request("POST", "/V1.1/member/otp/send").param("phone").endsWith("67"))
        verify.findViewById<EditText>(R.id.verificationET).setText("123456")
        app.waitFor { verify.findViewById<View>(R.id.verifyBtn).isEnabled }
        verify.findViewById<View>(R.id.verifyBtn).performClick()
        assertEquals("123456", app.request("POST", "/V1.1/member/otp/verify").param("otp"))
        // access-889 differs from the plain login's access-777, showing the session came from the
        // code verification.
        navigatedTo(MainActivity::class.java)
        assertEquals("access-889", PerstntSharedPref.getAccessToken())
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndKeepsTheUserSignedOut() {
        val login = emailLogin()
        submitLogin(login, "wrong")

        // The message comes from the server's refusal. The empty queue and missing token show that
        // no session was started.
        app.waitFor { "E-posta veya şifre hatalı" in app.shows(login) }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertNull(PerstntSharedPref.getAccessToken())
        // The submit button stays clickable after the refusal, so the user can correct the
        // password and try again.
        assertTrue(login.findViewById<View>(R.id.loginSubmit).isClickable)
    }

    @Test
    fun signUpWithPhoneVerifiesTheCodeThenSavesAFreeUsername() {
        val onboarding = onboarding()
        // Register with phone opens the same phone screen as login with phone. The type parameter
        // tells them apart: SIGNUP here and LOGIN in the phone sign-in test.
        choose(onboarding, R.id.registerButton, R.id.phoneBtn)
        val phone = app.next(onboarding, LoginWithPhoneActivity::class.java)
        type(phone, R.id.phoneEditText, "5321234567")
        phone.findViewById<View>(R.id.sendCodeButton).performClick()
        val send = app.request("POST", "/V1.1/member/otp/send")
        assertEquals("SIGNUP", send.param("type"))
        // The code-entry step is only shown once the send request has been answered.
        app.waitFor { phone.findViewById<View>(R.id.otpStepLayout).isShown }

        type(phone, R.id.otpEditText, "1234")
        phone.findViewById<View>(R.id.verifyButton).performClick()
        val verify = app.request("POST", "/V1.1/member/otp/verify")
        assertEquals("otp-token-1", verify.param("otpToken"))
        val signup = app.next(phone, SignupActivity::class.java)

        // A taken name keeps "continue" off; a free one lets it save the name with the code token.
        val cont = signup.findViewById<View>(R.id.continueButton)
        type(signup, R.id.usernameEditText, "ayse")
        // "ayse" is already taken in the data, so the screen shows the taken message and continue
        // stays unclickable. A free name makes it clickable.
        app.waitFor { "Bu kullanıcı adı alınmış" in app.shows(signup) }
        assertFalse(cont.isClickable)
        type(signup, R.id.usernameEditText, "yeniuye")
        app.waitFor { cont.isClickable }
        cont.performClick()

        val save = app.request("POST", "/V1.1/member/otp/save-username")
        assertEquals("otp-token-1", save.param("otpToken"))
        assertEquals("yeniuye", save.param("username"))
        // Main in a new task, and the post-signup screen over it.
        navigatedTo(PostSignup::class.java)
        // Robolectric's nextStartedActivity hands back the most recent start first. The app starts
        // main before post-signup, so post-signup is popped first and main second.
        navigatedTo(MainActivity::class.java)
        assertEquals("access-888", PerstntSharedPref.getAccessToken())
    }

    /**
     * The form is filled but the agreement box is left unchecked, so each test decides whether to
     * tick it.
     */
    private fun registerForm(email: String): RegisterWithEmailActivity {
        val onboarding = onboarding()
        choose(onboarding, R.id.registerButton, R.id.emailBtn)
        val register = app.next(onboarding, RegisterWithEmailActivity::class.java)
        type(register, R.id.usernameEditText, "yeniuye")
        type(register, R.id.emailEditText, email)
        type(register, R.id.passwordEditText, "secret1")
        return register
    }

    @Test
    fun registerWithEmailSignsUpThenThePostSignupScreenOffersAFirstListing() {
        val register = registerForm("yeni@example.com")
        // The username check triggered by typing is read before submitting, so the form has its
        // answer by the time submit is pressed.
        app.request("POST", "/V1.1/member/username/exist")
        register.findViewById<View>(R.id.userAgreementCheck1).performClick()
        register.findViewById<View>(R.id.registerSubmit).performClick()

        val sent = app.request("POST", "/V1.1/member/signup/email")
        assertEquals("yeniuye", sent.param("userName"))
        // Only the first agreement box was ticked, so the user agreement is sent as true and the
        // campaign agreement as false.
        assertEquals("true", sent.param("userAgreement"))
        assertEquals("false", sent.param("campaignAgreement"))
        // app.open creates the post-signup activity from the intent the app started, so its button
        // can be clicked below.
        val postSignup = app.open(navigatedTo(PostSignup::class.java), PostSignup::class.java)
        navigatedTo(MainActivity::class.java)
        assertEquals("access-999", PerstntSharedPref.getAccessToken())

        // The post-signup screen offers to list a first item, and gives way to the listing screen.
        postSignup.findViewById<View>(R.id.actionButton).performClick()
        app.next(postSignup, NewProductRemakeActivity::class.java)
        // The post-signup screen finishes once it has handed over to the listing screen.
        assertTrue(postSignup.isFinishing)
    }

    @Test
    fun registerRefusesWithoutTheUserAgreementAndShowsTheServersRefusal() {
        val register = registerForm("taken@example.com")
        register.findViewById<View>(R.id.registerSubmit).performClick()
        app.waitFor { "Kullanıcı sözleşmesini okuyup , kabul etmeniz gerekiyor" in app.shows(register) }
        // Without the agreement the form is refused on the device: no sign-up request is ever
        // sent.
        assertTrue(app.backend.requests().none { it.path() == "/V1.1/member/signup/email" })

        register.findViewById<View>(R.id.userAgreementCheck1).performClick()
        register.findViewById<View>(R.id.registerSubmit).performClick()
        app.waitFor { "Bu e-posta adresi zaten kayıtlı" in app.shows(register) }
        assertNull(PerstntSharedPref.getAccessToken())
    }

    @Test
    fun signInWithGoogleSendsTheAccountsTokenAndOpensMain() {
        val onboarding = onboarding()
        onboarding.findViewById<View>(R.id.continueWithGoogle).performClick()
        // The sign-in start is taken from the for-result record so its request intent can be
        // answered. The following call drains the plain record of the same start, so it is not
        // mistaken for navigation later.
        val signIn = shadowOf(onboarding).nextStartedActivityForResult
        shadowOf(onboarding).nextStartedActivity
        // The sign-in hub's answer, in the form the Google sign-in package reads back.
        val account = GoogleSignInAccount.zab(
            """{"id":"g-601","tokenId":"g-token-601","email":"gulsen@example.com","expirationTime":4102444800,
               "obfuscatedIdentifier":"g-601","grantedScopes":["email"]}"""
        )
        // The result is delivered for the same intent that was started, under the extra keys the
        // Google sign-in package reads back.
        shadowOf(onboarding).receiveResult(
            signIn.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        )

        val sent = app.request("POST", "/V1.1/member/signup/google")
        assertEquals("g-601", sent.param("googleId"))
        assertEquals("g-token-601", sent.param("googleIdToken"))
        navigatedTo(MainActivity::class.java)
        assertEquals("access-601", PerstntSharedPref.getAccessToken())
    }

    @Test
    fun signInWithFacebookAsksForAUsernameAndEmailThenOpensMain() {
        val onboarding = onboarding()
        choose(onboarding, R.id.loginButton, R.id.facebookBtn)
        // As with Google, the start is taken for its result and then drained from the plain
        // started-activity record.
        val facebook = shadowOf(onboarding).nextStartedActivityForResult
        shadowOf(onboarding).nextStartedActivity
        // The Facebook login screen's answer: a token for the request it was started with.
        val request = facebook.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token carries the request's own applicationId and the user id fb-602, which is later
        // sent as facebookId.
        val token = AccessToken(
            "fb-token-602", request.applicationId, "fb-602", listOf("public_profile"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null
        )
        // createTokenResult ties the token to the request it answers, and the extra key is the one
        // the login fragment reads its result from.
        shadowOf(onboarding).receiveResult(
            facebook.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token))
        )

        val sent = app.request("POST", "/V1.1/member/signup/facebook")
        assertEquals("fb-602", sent.param("facebookId"))
        assertEquals("fb-token-602", sent.param("accessToken"))
        val username = app.open(navigatedTo(FacebookUsernameActivity::class.java), FacebookUsernameActivity::class.java)
        // This Facebook sign-in leaves a session that still needs a username, so the app opens the
        // username screen and sets the stored flag.
        assertTrue(PerstntSharedPref.getUsernameRequired())

        type(username, R.id.usernameEditText, "fbuye")
        type(username, R.id.emailEditText, "fb@example.com")
        // The e-mail existence check is read first, and submit only becomes enabled once both
        // fields have been checked.
        app.request("POST", "/V1.1/member/login/email-exist")
        val submit = username.findViewById<View>(R.id.usernameButton)
        app.waitFor { submit.isEnabled }
        // The agreement box is ticked before submitting. The saved name, Facebook id and e-mail
        // are all sent in one request.
        username.findViewById<View>(R.id.userAgreementCheck1).performClick()
        submit.performClick()

        val save = app.request("POST", "/V1.1/member/signup/facebook/username")
        assertEquals("fbuye", save.param("userName"))
        assertEquals("fb-602", save.param("facebookId"))
        assertEquals("fb@example.com", save.param("email"))
        navigatedTo(PostSignup::class.java)
        navigatedTo(MainActivity::class.java)
        assertEquals("access-603", PerstntSharedPref.getAccessToken())
    }

    @Test
    fun phoneSignInSendsNoCodeForAnIncompleteNumberAndRefusesAWrongCode() {
        val onboarding = onboarding()
        choose(onboarding, R.id.loginButton, R.id.phoneBtn)
        val phone = app.next(onboarding, LoginWithPhoneActivity::class.java)
        val send = phone.findViewById<View>(R.id.sendCodeButton)
        // A three-digit number is incomplete, so the send button stays disabled and no code
        // request can go out.
        type(phone, R.id.phoneEditText, "532")
        assertFalse(send.isEnabled)

        type(phone, R.id.phoneEditText, "5321234567")
        send.performClick()
        assertEquals("LOGIN", app.request("POST", "/V1.1/member/otp/send").param("type"))
        app.waitFor { phone.findViewById<View>(R.id.otpStepLayout).isShown }
        // "0000" is not the code the data accepts, so verification is refused.
        type(phone, R.id.otpEditText, "0000")
        phone.findViewById<View>(R.id.verifyButton).performClick()
        app.waitFor { "Kod hatalı" in app.shows(phone) }
        // The code step stays on screen after the refusal, and no session or screen is started.
        assertTrue(phone.findViewById<View>(R.id.otpStepLayout).isShown)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertNull(PerstntSharedPref.getAccessToken())
    }

    @Test
    fun aSessionWithoutUsernameChoosesOneThenFollowsFavouriteBrands() {
        app.signIn()
        // The flag is set after signIn, so the launcher routes to the username screen instead of
        // main.
        PerstntSharedPref.setUsernameRequired(true)
        val username = app.open(app.launch(), UsernameActivity::class.java)
        type(username, R.id.usernameEditText, "ayse2")
        app.request("POST", "/V2/member/username/exist")
        username.findViewById<View>(R.id.userAgreementCheck1).performClick()
        username.findViewById<View>(R.id.usernameButton).performClick()
        // The V2 username save carries the chosen name in its body.
        assertTrue(app.request("POST", "/V2/member/signup/facebook/username").bodyText().contains("ayse2"))

        // The server asks for brands next: at least two must be chosen before "done" is on.
        val brands = app.next(username, FavoriteBrandsActivity::class.java)
        val done = brands.findViewById<View>(R.id.brandSelectionDoneButton)
        val list = brands.findViewById<View>(R.id.brandLinearLayout)
        app.waitFor { "+ Nike" in app.texts(list) }
        // 12 and 13 are the ids of brand buttons on this screen, and the same ids appear in the
        // follow request's body.
        brands.findViewById<View>(12).performClick()
        // One pick is not enough: done is enabled only from the second pick on.
        assertFalse(done.isEnabled)
        brands.findViewById<View>(13).performClick()
        assertTrue(done.isEnabled)
        done.performClick()

        val follow = app.request("POST", "/V2/brand/follow")
        assertTrue(follow.bodyText().contains("12") && follow.bodyText().contains("13"))
        app.next(brands, MainActivity::class.java)
        // Finishing the brands step clears the username-required flag and stores the chosen name.
        assertFalse(PerstntSharedPref.getUsernameRequired())
        assertEquals("ayse2", PerstntSharedPref.getUsername())
    }

    @Test
    fun favouriteBrandPicksSurviveARecreatedScreen() {
        app.signIn()
        PerstntSharedPref.setUsernameRequired(true)
        val username = app.open(app.launch(), UsernameActivity::class.java)
        type(username, R.id.usernameEditText, "ayse2")
        app.request("POST", "/V2/member/username/exist")
        username.findViewById<View>(R.id.userAgreementCheck1).performClick()
        username.findViewById<View>(R.id.usernameButton).performClick()
        val brands = app.next(username, FavoriteBrandsActivity::class.java)
        app.waitFor { "+ Nike" in app.texts(brands.findViewById(R.id.brandLinearLayout)) }
        brands.findViewById<View>(12).performClick()
        brands.findViewById<View>(13).performClick()

        // A rotation rebuilds the screen from its saved state: the picks stay picked.
        val state = Bundle().also { brands.onSaveInstanceState(it) }
        // setup(state) creates the new activity with the saved bundle and the same intent, as a
        // rotation would.
        val again = Robolectric.buildActivity(FavoriteBrandsActivity::class.java, brands.intent).setup(state).get()
        app.idle()
        // A picked brand's label starts with a check mark, so this shows the pick was restored
        // from the bundle.
        assertTrue(again.findViewById<Button>(12).text.startsWith("\u2713"))
        val done = again.findViewById<View>(R.id.brandSelectionDoneButton)
        // Two restored picks are enough to turn done on without picking again.
        assertTrue(done.isEnabled)
        done.performClick()
        val follow = app.request("POST", "/V2/brand/follow")
        assertTrue(follow.bodyText().contains("12") && follow.bodyText().contains("13"))
    }

    @Test
    fun forgottenPasswordOpensTheRecoveryPage() {
        val login = emailLogin()
        login.findViewById<View>(R.id.forgetPassword).performClick()
        val recovery = app.next(login, PasswordRecoveryWebView::class.java)

        // The device-ip request is read before the page is checked, since the page URL is built
        // after it.
        app.request("POST", "/V1.1/device/ip")
        val web = shadowOf(recovery.findViewById<WebView>(R.id.webView))
        val url = app.waitFor { web.lastLoadedUrl }
        // The URL is passed as the assertion message so a failure shows what was loaded. The query
        // must carry the platform and a recovery token.
        assertTrue(url, url.startsWith(Endpoints.RECOVER_PASSWORD + "?platform=android&recoveryToken="))
    }

    @Test
    fun aForcedLogoutFromTheServerEndsTheSessionAndOpensOnboarding() {
        app.signIn()
        // The forced-logout data is applied after signing in, so the calls main() makes are
        // answered with a logout.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/auth/forced-logout"))
        app.main()
        navigatedTo(OnboardActivity::class.java)
        // Both stored tokens are cleared and the onboarding screen is started.
        assertNull(PerstntSharedPref.getToken())
        assertNull(PerstntSharedPref.getAccessToken())
    }

    @Test
    fun aSessionTheServerEndedIsLoggedOutAtLaunch() {
        app.signIn()
        app.backend.setDataOver(Paths.get("src/test/resources/standin/auth/ended-session"))
        app.open(app.launch(), OnboardActivity::class.java)
        assertNull(PerstntSharedPref.getToken())
        // A session the server ended is cleared at launch, and the username-required flag is set
        // back to true.
        assertTrue(PerstntSharedPref.getUsernameRequired())
    }

    @Test
    fun anExpiredTokenIsRenewedStoredAndUsed() {
        app.signIn()
        // Old tokens are stored so the test can tell the renewed values apart from them.
        PerstntSharedPref.setAccessToken("access-old")
        PerstntSharedPref.setRefreshToken("refresh-old")
        app.backend.setDataOver(Paths.get("src/test/resources/standin/auth/token-expired"))
        app.main()

        // The renew call carries the stored refresh token.
        val renew = app.waitFor { app.backend.requests("POST", "/token/renew").firstOrNull() }
        assertEquals("refresh-old", renew.param("refreshToken"))
        // The server takes the new token from now on: the retried feed request gets through.
        app.backend.setDataOver(Paths.get("src/test/resources/standin/auth"))
        // The test waits for at least two feed requests. The first one used the old bearer token,
        // and the retry carries the renewed one.
        val feed = app.waitFor { app.backend.requests("POST", "/V3/main-feed/recommendations").takeIf { it.size >= 2 } }
        assertEquals("Bearer access-old", feed[0].header("Authorization"))
        assertEquals("Bearer access-new", feed[1].header("Authorization"))
        // Both the renewed access token and the renewed refresh token are stored.
        assertEquals("access-new", PerstntSharedPref.getAccessToken())
        assertEquals("refresh-new", PerstntSharedPref.getRefreshToken())
    }

    @Test
    fun feedbackFromTheProfileTabSendsTheChosenProblemsAndText() {
        val rate = app.next(profileRow("Bize görüşünü ilet"), OnboardingRateActivity::class.java)
        // Answering "no" opens the problem form. The chosen option and the typed text make up the
        // feedback.
        rate.findViewById<View>(R.id.mainViewNoButton).performClick()
        rate.findViewById<View>(R.id.formOption2).performClick()
        type(rate, R.id.formEditText, "Fotoğraf yüklenmiyor")
        rate.findViewById<View>(R.id.submitForm).performClick()

        val sent = app.request("POST", "/V1.1/member/feedback/add")
        // The feedback is the chosen option's sentence followed directly by the typed text, with
        // no separator.
        assertEquals("Ürün yüklerken hata alıyorum.Fotoğraf yüklenmiyor", sent.param("feedback"))
        assertTrue(rate.findViewById<View>(R.id.backToApp).isShown)
    }

    @Test
    fun aHappyUserIsSentToTheStorePage() {
        val rate = app.next(profileRow("Bize görüşünü ilet"), OnboardingRateActivity::class.java)
        // Answering "yes" offers the store page. The started intent is a VIEW whose data ends with
        // the app's package id, and the rate screen finishes.
        rate.findViewById<View>(R.id.mainViewYesButton).performClick()
        rate.findViewById<View>(R.id.openPlayStoreButton).performClick()
        val store = shadowOf(rate).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("details?id=com.fenradex"))
        assertTrue(rate.isFinishing)
    }

    @Test
    fun aRefusedLogoutKeepsTheSessionAndShowsWhy() {
        val settings = app.next(profileRow("Ayarlar"), SettingsActivity::class.java)
        // This waits until the settings list is bound with the logout row, then clicks the first
        // child showing it.
        val rv = app.waitFor { settings.findViewById<RecyclerView>(R.id.settingsRV)?.takeIf { "Çıkış yap" in app.texts(it) } }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { "Çıkış yap" in app.texts(it) }.performClick()
        val dialog = app.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        // The positive button confirms the logout dialog, which sends the logout request read
        // below.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        app.request("POST", "/V1.1/member/logout")
        // The server refuses the logout, so the app shows a toast and starts no screen.
        app.waitFor { ShadowToast.getTextOfLatestToast() == "Çıkış yapılamadı, tekrar dene" }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The session token from signIn is still stored after the refused logout.
        assertEquals("token-501", PerstntSharedPref.getToken())
    }
}
