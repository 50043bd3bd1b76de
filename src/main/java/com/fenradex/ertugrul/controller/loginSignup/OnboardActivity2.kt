/*
 * Runs the onboarding screen, which offers email login, registration, Google sign-in and Facebook
 * sign-in. onCreate inflates the layout and calls initialize, which sets up the status bar, the
 * Google client, the Facebook callback and the button handlers. Both social flows come back
 * through onActivityResult. A Google result is matched by GOOGLE_SIGN_IN_RESULT, and any other
 * result goes to callbackManager and then to the registered Facebook callback. Each flow posts its
 * credentials to the backend, parses the JSON reply into an AuthResponseModel and passes it to
 * processAuthResponse, which stores the session fields and opens the next screen named by the
 * reply.
 */
package com.fenradex.ertugrul.controller.loginSignup

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.library.trackingManagers.TrackingEventManager
import com.fenradex.ertugrul.library.trackingManagers.TrackingScreenManager
import com.fenradex.ertugrul.model.loginRegister.AuthResponseModel
import com.fenradex.ertugrul.model.loginRegister.AuthResponseModelDataParser
import com.fenradex.model.entity.enums.AuthRedirect
import com.fenradex.ui.FavoriteBrandsActivity
import com.fenradex.MainActivity
import com.fenradex.ui.UsernameActivity
import com.fenradex.ui.login.PasswordRecoveryWebView
import com.fenradex.others.util.PerstntSharedPref
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import org.json.JSONObject

class OnboardActivity2: AppCompatActivity() {

    /**
     * Request code used to launch Google sign-in; onActivityResult compares against it, and every
     * other request code is forwarded to callbackManager.
     */
    var GOOGLE_SIGN_IN_RESULT = 0
    /**
     * Stays null until prepareFacebook runs, so the safe call in onActivityResult forwards nothing
     * before initialization.
     */
    var callbackManager: CallbackManager? = null

    /**
     * getResult throws ApiException when Google sign-in failed or was cancelled; in that case only
     * a local message is built and no backend request is made.
     */
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java);
            account.id
            account.idToken

            // The account id, ID token and email are passed unchanged to the backend request.
            val googleId = account.id;
            val googleIdToken = account.idToken;
            val email = account.email;
            makeGoogleSignInRequest(googleId, googleIdToken, email);
        } catch (e: ApiException) {
            val message = "signInResult:failed code = " + e.statusCode;
        }
    }

    /**
     * Posts the Google credentials with responseMode "2". On success it hides the progress bar,
     * parses the JSON, sets the tracking user id and routes through processAuthResponse; a null
     * response only hides the bar. On failure it shows the error text from Request in a long
     * toast.
     */
    private fun makeGoogleSignInRequest(googleId: String, googleIdToken: String, email: String) {
        val request = Request(this, Endpoints().GOOGLE_SIGNUP);
        request.addPostData("googleId", googleId);
        request.addPostData("googleIdToken", googleIdToken);
        request.addPostData("email", email);
        request.addPostData("responseMode", "2");
        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                this@OnboardActivity2.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                response?.let {
                    val responseModel = AuthResponseModelDataParser().initialize(it);
                    TrackingEventManager.updateUserData(responseModel.userId)
                    processAuthResponse(responseModel);
                }
            }

            override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {
                this@OnboardActivity2.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                Toast.makeText(this@OnboardActivity2, errorMessage, Toast.LENGTH_LONG).show();
            }
        })
    }

    /**
     * Login and Register start their activities without flags, so pressing back returns here.
     * Facebook login asks only for public_profile, and its result comes back through
     * onActivityResult and callbackManager.
     */
    private fun prepareEvents() {
        this.findViewById<RelativeLayout>(R.id.loginButton).setOnClickListener {
            Intent(this, LoginActivity::class.java).apply {
                startActivity(this)
            }
        };
        this.findViewById<LinearLayout>(R.id.registerButton).setOnClickListener {
            Intent(this, RegisterActivity::class.java).apply {
                startActivity(this)
            }
        }

        this.findViewById<RelativeLayout>(R.id.continueWithFacebook).setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"));
        }
    }

    /**
     * The SDK is initialized before the callback manager is created and the login callback is
     * registered with LoginManager.
     */
    private fun prepareFacebook() {
        FacebookSdk.sdkInitialize(applicationContext);

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult?) {
                result?.let { loginRes ->
                    this@OnboardActivity2.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

                    val accessToken = loginRes.accessToken;
                    val userId = loginRes.accessToken.userId;
                    // The Facebook user id is saved before the request is sent, so it stays stored
                    // even if the backend call fails.
                    PerstntSharedPref.setFacebookId(userId)

                    // Same request shape as the Google path, but it carries the Facebook user id
                    // and the access token string.
                    val request = Request(this@OnboardActivity2, Endpoints().FACEBOOK_SIGNUP);
                    request.addPostData("facebookId", userId);
                    request.addPostData("accessToken", accessToken.token);
                    request.addPostData("responseMode", "2");
                    request.execute(object : Request.ResponseListener {
                        override fun onSuccess(response: JSONObject?) {
                            this@OnboardActivity2.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                            response?.let {
                                val responseModel = AuthResponseModelDataParser().initialize(it);
                                TrackingEventManager.updateUserData(responseModel.userId)
                                processAuthResponse(responseModel);
                            }
                        }

                        override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {
                            this@OnboardActivity2.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                            Toast.makeText(this@OnboardActivity2, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    })
                }
            }

            // A cancelled Facebook login leaves the screen as it is, with no message.
            override fun onCancel() {
            }

            override fun onError(error: FacebookException?) {
                Toast.makeText(this@OnboardActivity2, error?.message, Toast.LENGTH_LONG).show();
            }
        })
    }

    /**
     * The client asks for email and an ID token; that token is what handleGoogleSignInResult posts
     * to the backend. A click on the button launches the sign-in intent, whose result arrives in
     * onActivityResult.
     */
    private fun prepareGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
            .build();
        val googleSignInClient = GoogleSignIn.getClient(this, gso);

        this.findViewById<RelativeLayout>(R.id.continueWithGoogle).setOnClickListener {
            val signInIntent: Intent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN_RESULT);
        }
    }

    private fun prepareStatusBar() {
        // statusBarColor exists only from API 21, and the color takes effect only once the window
        // draws its system bar backgrounds.
        if (Build.VERSION.SDK_INT >= 21) {
            val window: Window = getWindow()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * Checks for an expired password first; only the exact string "true" counts. In that case a
     * dialog offers PasswordRecoveryWebView and the method returns before any token or id is
     * stored. With null or "false" it goes on to store the data and route.
     */
    fun processAuthResponse(data: AuthResponseModel) {
        try {
            if(data.isPasswordExpired != null && data.isPasswordExpired == "true") {
                AlertDialog.Builder(this).apply {
                    setTitle("Uyarı")
                    setMessage("Uzun süredir şifreni güncellemediğini fark ettik. Şifreni yenilemek için Closetia’ya kaydettiğin e-posta adresine veya Cep Telefonuna bir bağlantı göndereceğiz.")
                    setPositiveButton("Şifremi Güncelle") { dialogInterface, i ->
                        val intent = Intent(this@OnboardActivity2, PasswordRecoveryWebView::class.java);
                        startActivity(intent)
                    }
                    show()
                }
                return;
            }

            // Each non-null field is saved on its own; a null field leaves any value stored
            // earlier untouched.
            data.token?.let {
                PerstntSharedPref.setToken(data.token)
            }
            data.userId?.let {
                PerstntSharedPref.setUserId(data.userId)
            }
            data.userName?.let {
                PerstntSharedPref.setUsername(data.userName)
            }
            // username opens UsernameActivity with the isEmailRequired extra, brand opens
            // FavoriteBrandsActivity, and login or home opens MainActivity. NEW_TASK with
            // CLEAR_TASK empties the back stack, so back cannot return to onboarding. A null next
            // or any other value leaves the user on this screen.
            data.next?.let {
                when(data.next) {
                    AuthRedirect.username -> {
                        PerstntSharedPref.setUsernameRequired(true)
                        val intent = Intent(this, UsernameActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("isEmailRequired", data.isEmailRequired)
                        startActivity(intent)
                    }
                    AuthRedirect.brand -> {
                        PerstntSharedPref.setUsernameRequired(false)
                        PerstntSharedPref.setFavoriteBrandUpdateRequired(true)
                        val intent = Intent(this, FavoriteBrandsActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                    AuthRedirect.login, AuthRedirect.home -> {
                        PerstntSharedPref.setUsernameRequired(false)
                        PerstntSharedPref.setFavoriteBrandUpdateRequired(false)
                        val intent = Intent(this, MainActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                    else -> {

                    }
                }
            };
        } catch (e: Exception) {
            // Any exception while storing or routing is only printed, and the user stays on this
            // screen.
            e.printStackTrace();
        }
    }

    /**
     * Each step looks up views, so it must run after setContentView; onCreate calls it right
     * after.
     */
    fun initialize() {
        this.prepareStatusBar();
        this.prepareGoogleSignIn();
        this.prepareFacebook();
        this.prepareEvents();
    }

    /**
     * The request code decides the path: Google's code goes to the task handler, and every other
     * code goes to the Facebook callbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == GOOGLE_SIGN_IN_RESULT) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task);
        } else {
            this.callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboard2)
        this.initialize()
    }

    /**
     * The screen view is reported on every resume, including returns from the login and register
     * screens.
     */
    override fun onResume() {
        super.onResume()
        TrackingScreenManager.onBoardingScreen(this);
    }
}
