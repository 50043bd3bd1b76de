/*
 * Runs the onboarding screen: the login and register buttons open a bottom sheet of login options,
 * and Google and Facebook sign-in can also be started from here. Choices made in the sheet come
 * back as fragment results and become launches of the email or phone activities, or a Facebook
 * login. Google and Facebook results arrive through onActivityResult and are posted to the
 * backend. The parsed AuthRespModel goes to handleAuthResponse, which either asks for a password
 * renewal or records the login and navigates on. On first run the install referrer is also read
 * once to store an attribution id.
 */
package com.fenradex.controller.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.fenradex.BaseActivity
import com.fenradex.controller.loginSignup.LoginOptionsFragment
import com.fenradex.controller.loginSignup.LoginWithEmailActivity
import com.fenradex.controller.loginSignup.LoginWithPhoneActivity
import com.fenradex.controller.loginSignup.RegisterWithEmailActivity
import com.fenradex.databinding.ActivityOnboardBinding
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.navigation.GlobalNavigator
import com.fenradex.library.navigation.NavigatorRoutes
import com.fenradex.library.network.AuthManager
import com.fenradex.library.network.Request
import com.fenradex.model.loginRegister.LoginType
import com.fenradex.others.model.entity.enums.AuthRedirect
import com.fenradex.others.model.network.auth.AuthRespModel
import com.fenradex.ui.login.PasswordRecoveryWebView
import com.fenradex.others.util.PerstntSharedPref
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class OnboardActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initialize runs, because every click and response listener set
     * up there reads it.
     */
    lateinit var binding: ActivityOnboardBinding
    /**
     * Compared in onActivityResult; any other request code is handed to the Facebook
     * callbackManager instead.
     */
    private var GOOGLE_SIGN_IN_REQUEST_CODE = 0
    /**
     * Null until prepareFacebook creates it, so the safe call in onActivityResult forwards nothing
     * before setup.
     */
    private var callbackManager: CallbackManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must follow setContentView, since initialize attaches listeners to views of the inflated
        // binding.
        initialize()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called only from onCreate; the order only matters in that prepareFacebook has created
     * callbackManager before any login result can arrive.
     */
    fun initialize() {
        prepareGoogleSignIn()
        prepareFacebook()
        prepareEvents()
        initializeInstallReferrer()
        listenFragmentEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result with the Google request code is unpacked into a sign-in task; every other
        // result, such as the one from the Facebook login screen, reaches the FacebookCallback
        // registered in prepareFacebook.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initializeInstallReferrer() {
        val isInstalled = PerstntSharedPref.isInstalled()

        if (!isInstalled) {
            // The flag is written before connecting, so the referrer is queried only on the first
            // run, even if the connection or parsing later fails.
            PerstntSharedPref.setInstalled(true)
            val referrerClient = InstallReferrerClient.newBuilder(this).build()

            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            // Example: a referrer of "utm_source%3Dx%26attributionId%3D42" decodes
                            // to "utm_source=x&attributionId=42", and the map then stores "42" as
                            // the attribution id.
                            val response = referrerClient.installReferrer.installReferrer
                            val utm = decodeUrlData(response)

                            if (utm != null) {
                                val map = convertQueryStringToHashMap(utm)

                                if (map.containsKey("attributionId")) {
                                    PerstntSharedPref.setUtmAttributionId(map["attributionId"])
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {}
            })
        }
    }

    private fun listenFragmentEvents() {
        // Each key must match the one LoginOptionsFragment sets its result under; with this
        // activity as lifecycle owner, results are delivered while it is started.
        supportFragmentManager.setFragmentResultListener("loginOptions-facebook", this) { _, bundle ->
            loginWithFacebook()
        }

        supportFragmentManager.setFragmentResultListener("loginOptions-phone", this) { _, bundle ->
            val type = bundle.getSerializable("type") as LoginOptionsFragment.Types
            loginWithPhone(type)
        }

        supportFragmentManager.setFragmentResultListener("loginOptions-email", this) { _, bundle ->
            val type = bundle.getSerializable("type") as LoginOptionsFragment.Types
            loginWithEmail(type)
        }
    }

    /**
     * Two separate checks; a type that is neither LOGIN nor SIGNUP starts no activity.
     */
    private fun loginWithEmail(type: LoginOptionsFragment.Types) {
        if (type == LoginOptionsFragment.Types.LOGIN) {
            val intent = Intent(this, LoginWithEmailActivity::class.java)
            startActivity(intent)
        }

        if (type == LoginOptionsFragment.Types.SIGNUP) {
            val intent = Intent(this, RegisterWithEmailActivity::class.java)
            startActivity(intent)
        }
    }

    private fun loginWithFacebook() {
        // Only the public profile permission is asked for; the outcome comes back through
        // onActivityResult to the callback from prepareFacebook.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
    }

    private fun loginWithPhone(type: LoginOptionsFragment.Types) {
        // The phone activity starts in every case; the "type" extra is the string "SIGNUP" or
        // "LOGIN", and is absent for any other type.
        val intent = Intent(this, LoginWithPhoneActivity::class.java)
        if (type == LoginOptionsFragment.Types.SIGNUP) {
            intent.putExtra("type", "SIGNUP")
        }
        if (type == LoginOptionsFragment.Types.LOGIN) {
            intent.putExtra("type", "LOGIN")
        }
        startActivity(intent)
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in did not succeed, in which case no backend
            // request is sent.
            val account = completedTask.getResult(ApiException::class.java)
            makeGoogleSignInRequest(account.id, account.idToken, account.email)
        } catch (e: ApiException) {
        }
    }

    private fun makeGoogleSignInRequest(googleId: String?, googleIdToken: String?, email: String?) {
        val request = Request("https://api.shopbox.example/V1.1/member/signup/google")
            .withLifecycle(this)
        request.addPostData("googleId", googleId)
        request.addPostData("googleIdToken", googleIdToken)
        request.addPostData("email", email)
        // The id, ID token and email come from the Google account; responseMode is sent as the
        // fixed value "2".
        request.addPostData("responseMode", "2")
        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                // The progress bar is hidden on both outcomes; a non-null body is parsed with Gson
                // into AuthRespModel and handled like the Facebook path.
                binding.progressBar.visibility = View.GONE

                if (response != null) {
                    val data = Gson().fromJson(response.toString(), AuthRespModel::class.java)

                    handleAuthResponse(data, LoginType.GOOGLE)
                }
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(this@OnboardActivity, errorMessage, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun openBottomSheet(type: LoginOptionsFragment.Types) {
        val bottomSheet: DialogFragment = LoginOptionsFragment.newInstance(type)

        val manager = supportFragmentManager
        // A sheet is only shown when no fragment is registered under the "dialog_fragment" tag, so
        // a second tap while one is open does nothing.
        val noBottomSheetShown = manager.findFragmentByTag("dialog_fragment") == null
        if (noBottomSheetShown) {
            try {
                // An exception from show is printed rather than allowed to end the activity.
                bottomSheet.show(manager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun prepareEvents() {
        binding.loginButton.setOnClickListener { view: View? ->
            openBottomSheet(LoginOptionsFragment.Types.LOGIN)
        }

        binding.registerButton.setOnClickListener { view: View? ->
            openBottomSheet(LoginOptionsFragment.Types.SIGNUP)
        }
    }

    private fun prepareFacebook() {
        // Must exist before registerCallback, and it is the object onActivityResult forwards
        // Facebook results to.
        callbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Shown here and hidden by whichever response handler runs.
                binding.progressBar.visibility = View.VISIBLE
                val token = result.accessToken
                val facebookId = result.accessToken.userId
                // The Facebook user id is stored before the backend answers, so it is kept even if
                // the request fails.
                PerstntSharedPref.setFacebookId(facebookId)

                val request = Request("https://api.shopbox.example/V1.1/member/signup/facebook")
                    .withLifecycle(this@OnboardActivity)
                request.addPostData("facebookId", facebookId)
                request.addPostData("accessToken", token.token)
                request.execute(object : Request.ResponseListener {
                    override fun onSuccess(response: JSONObject?) {
                        binding.progressBar.visibility = View.GONE

                        if (response != null) {
                            val data = Gson().fromJson(response.toString(), AuthRespModel::class.java)
                            handleAuthResponse(data, LoginType.FACEBOOK)
                        }
                    }

                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(this@OnboardActivity, errorMessage, Toast.LENGTH_LONG).show()
                    }
                })
            }

            // Cancelling leaves the screen as it is, with no message.
            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                Toast.makeText(this@OnboardActivity, error.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun prepareGoogleSignIn() {
        val webClientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
        // Asks for the email and an ID token for the web client id; both are sent on by
        // makeGoogleSignInRequest.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(webClientId)
            .build()

        // The client is built once; each click launches a fresh sign-in intent whose result
        // returns through onActivityResult.
        val signInClient = GoogleSignIn.getClient(this, gso)

        binding.continueWithGoogle.setOnClickListener { view: View? ->
            val signInIntent = signInClient.signInIntent
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)
        }
    }

    @Throws(Exception::class)
    fun convertQueryStringToHashMap(source: String): HashMap<String, String> {
        val pairs = source.split("&").toTypedArray()

        val hashMap = HashMap<String, String>()

        for (s in pairs) {
            val name_value = s.split("=").toTypedArray()

            if (name_value.size >= 2) {
                hashMap[name_value[0]] = name_value[1]
            } else {
                hashMap[name_value[0]] = ""
            }
        }

        return hashMap
    }

    // Decodes the value up to twice; returns null if the first decode fails or changes nothing
    // while the second one fails.
    fun decodeUrlData(raw: String?): String? {
        if (raw == null) return null

        var validString: String? = null

        try {
            // Example: "a%253D1" becomes "a%3D1" after the first pass and "a=1" after the second,
            // which differs from the raw value and is returned. A string with no escapes decodes
            // to itself and comes back unchanged.
            val firstPass = URLDecoder.decode(raw, "utf-8")
            validString = try {
                val secondPass = URLDecoder.decode(firstPass, "utf-8")
                if (raw == secondPass) raw
                else secondPass
            } catch (illegal: UnsupportedEncodingException) {
                if (raw == firstPass) null
                else firstPass
            }
        } catch (e: UnsupportedEncodingException) {
        }

        return validString
    }

    /**
     * Checks for an expired password first. If the flag is the string "true", it shows a dialog
     * whose button opens PasswordRecoveryWebView, and it returns before AuthManager.onLogin, so no
     * login is recorded.
     */
    fun handleAuthResponse(data: AuthRespModel, loginType: LoginType) {
        try {
            if (data.isPasswordExpired != null && data.isPasswordExpired == "true") {
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setTitle("Uyarı")
                alertDialog.setMessage("Uzun süredir şifreni güncellemediğini fark ettik. Şifreni yenilemek için Shopbox’a kaydettiğin e-posta adresine veya Cep Telefonuna bir bağlantı göndereceğiz.")
                alertDialog.setPositiveButton("Şifremi Güncelle") { _, _ ->
                    val intent = Intent(this, PasswordRecoveryWebView::class.java)
                    startActivity(intent)
                }
                alertDialog.show()
                return
            }

            // The login is recorded before navigating. A next of login or home goes to the main
            // screen with no username required. A next of username goes to the username screen,
            // passing isEmailRequired. Any other value records the login but stays on this screen.
            AuthManager.onLogin(data, loginType)
            when (data.next) {
                AuthRedirect.login,
                AuthRedirect.home -> {
                    PerstntSharedPref.setUsernameRequired(false)
                    GlobalNavigator.navigate(NavigatorRoutes.Main)
                }

                AuthRedirect.username -> {
                    PerstntSharedPref.setUsernameRequired(true)
                    GlobalNavigator.navigate(NavigatorRoutes.FacebookUserName(data.isEmailRequired))
                }

                else -> {}
            }
        } catch (e: Exception) {
            // Any exception while handling the response is passed to the logger instead of ending
            // the activity.
            FenradexLogger.capture(e)
        }
    }
}
