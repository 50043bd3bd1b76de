/*
 * Runs the login screen: a tap on the submit area reads the email-or-username and password fields,
 * then posts them with an encrypted login token and an optional device ID. The parsed reply goes
 * to handleLoginResponse. The submit view's clickable flag is shared state that keeps one request
 * in flight: it is cleared before sending and restored in both callbacks. A successful reply
 * either stops at an expired-password dialog or saves the token, user ID and username to
 * PerstntSharedPref and opens the screen named by the reply's redirect in a fresh task. onCreate
 * must set the layout before initialize wires the status bar, toolbar and click listeners.
 */
package com.fenradex.ertugrul.controller.loginSignup

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Config
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.encryption.Encryption
import com.fenradex.ertugrul.library.fontView.TextViewRobotoMedium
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
import com.google.android.material.snackbar.Snackbar

import org.json.JSONObject

class LoginActivity : AppCompatActivity() {

    /**
     * Starts true to match the masked password field; the show/hide listener flips it after each
     * switch, so it names the state the field is in before the next tap.
     */
    @JvmField
    var passwordIsHidden = true;

    // region Network Layer
    private fun makeLoginRequest(email: String, password: String) {

        // Doubles as the in-flight flag: while a request runs the submit view is unclickable, so a
        // second call returns here without sending anything.
        if (!findViewById<RelativeLayout>(R.id.loginSubmit).isClickable)
            return

        val request = Request(this, Endpoints().MEMBER_LOGIN)
        request.addPostData("email", email)
        request.addPostData("password",  password)

        val loginTokenString: String = "$email-$password"
        val encryptionResult: Encryption.EncryptionResponse = Encryption().encrypt(loginTokenString, Config.ENCRYPTION_KEY)
        var loginToken: String = ""
        // On success the generated key and IV are joined with a colon, turned into bytes and
        // hex-encoded; on failure the loginToken field is still posted with its initial value.
        if (encryptionResult.success)
            loginToken = Encryption.convertToHex(
                    "${encryptionResult.generatedAes}:${encryptionResult.iv}".toByteArray()
            )
        request.addPostData("loginToken",  loginToken)

        // deviceId is optional and is added only when the stored ID is non-null.
        val deviceID: String? = PerstntSharedPref.getGoogleAdid()
        if (null != deviceID)
            request.addPostData("deviceId", deviceID)
        request.addPostData("responseMode", "V2")

        // Disabled and dimmed before execute so taps during the request hit the guard above; both
        // callbacks undo this.
        findViewById<RelativeLayout>(R.id.loginSubmit).isClickable = false
        findViewById<RelativeLayout>(R.id.loginSubmit).alpha = 0.7f

        request.execute(object : Request.ResponseListener{

            override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {
                findViewById<RelativeLayout>(R.id.loginSubmit).isClickable = true
                findViewById<RelativeLayout>(R.id.loginSubmit).alpha = 1f

                // A failure without a message re-enables the button and shows nothing.
                if (null != errorMessage)
                    Snackbar.make(findViewById<LinearLayout>(R.id.loginScreen), errorMessage, Snackbar.LENGTH_LONG).show()
            }

            override fun onSuccess(responseJson: JSONObject?) {
                // Views are touched only inside runOnUiThread, which runs the block on the main
                // thread whichever thread delivers this callback.
                runOnUiThread(Runnable {
                    findViewById<RelativeLayout>(R.id.loginSubmit).isClickable = true
                    findViewById<RelativeLayout>(R.id.loginSubmit).alpha = 1f

                    val authResponseModel: AuthResponseModel = AuthResponseModelDataParser().initialize(responseJson)
                    // Tracking gets the user ID before routing, so it is updated even when the
                    // expired-password dialog stops the flow.
                    TrackingEventManager.updateUserData(authResponseModel.userId)
                    handleLoginResponse(authResponseModel)
                })
            }
        })
    }
    // endregion

    // region GUI Preparation Layer
    private fun prepareEvents() {

        // Login Click Event
        findViewById<RelativeLayout>(R.id.loginSubmit).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Fields are sent as typed, with no trimming or empty check here; an empty pair
                // still reaches makeLoginRequest.
                val email: String = findViewById<EditText>(R.id.emailOrUsernameEditText).text.toString()
                val password: String = findViewById<EditText>(R.id.passwordEditText).text.toString()

                makeLoginRequest(email, password)
            }
        })

        // Forget My Password Click Event
        findViewById<RelativeLayout>(R.id.forgetPassword).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val intent = Intent(this@LoginActivity, PasswordRecoveryWebView::class.java)
                startActivity(intent)
            }
        })

        // Show / Hide Password
        var savedCursor: Int? = null
        findViewById<RelativeLayout>(R.id.showOrHidePassword).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                // Read before switching, because changing the transformation method can move the
                // cursor.
                savedCursor = findViewById<EditText>(R.id.passwordEditText).selectionStart

                if (passwordIsHidden) {
                    findViewById<EditText>(R.id.passwordEditText).transformationMethod = HideReturnsTransformationMethod()
                    Glide.with(FenradexApplication.getInstance()).load(R.drawable.eye_opened).fitCenter().into(findViewById<ImageView>(R.id.showOrHidePasswordImage))
                } else {
                    findViewById<EditText>(R.id.passwordEditText).transformationMethod = PasswordTransformationMethod()
                    Glide.with(FenradexApplication.getInstance()).load(R.drawable.eye_closed).fitCenter().into(findViewById<ImageView>(R.id.showOrHidePasswordImage))
                }

                passwordIsHidden = !passwordIsHidden

                // Restores the saved cursor; a saved position of 0 is skipped, leaving the cursor
                // wherever the switch put it.
                savedCursor?.let {
                    if (0 != it)
                        findViewById<EditText>(R.id.passwordEditText).setSelection(it)
                }

            }
        })
    }

    private fun prepareStatusBar() {
        // statusBarColor exists only from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // window paint that color.
        if(Build.VERSION.SDK_INT >= 21)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val window: Window = window
            window.statusBarColor = Color.BLACK
        }
    }

    private fun prepareToolbar() {
        (findViewById<TextViewRobotoMedium>(R.id.toolbarTitle)).text = "Giriş Yap"

        // The back control finishes this activity, returning to whatever started it.
        findViewById<LinearLayout>(R.id.toolbarBackButton).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

    // endregion

    fun handleLoginResponse(data: AuthResponseModel) {
        // Any exception while reading the model or starting an activity is printed and swallowed,
        // leaving the user on this screen.
        try {

            // If password is expired.
            if (data.isPasswordExpired != null && data.isPasswordExpired == "true") {
                // The expired flag is compared as the string "true"; the dialog offers the
                // recovery page, and the return skips storing the token and routing, so nothing
                // from this reply is saved.
                val alerDialog = androidx.appcompat.app.AlertDialog.Builder(this)
                alerDialog.setTitle("Uyarı")
                alerDialog.setMessage("Uzun süredir şifreni güncellemediğini fark ettik. Şifreni yenilemek için Fenradex’a kaydettiğin e-posta adresine veya Cep Telefonuna bir bağlantı göndereceğiz.")
                alerDialog.setPositiveButton("Şifremi Güncelle", object : DialogInterface.OnClickListener{
                    override fun onClick(dialogInterface: DialogInterface, which: Int) {
                        val intent = Intent(this@LoginActivity, PasswordRecoveryWebView::class.java)
                        startActivity(intent)
                    }
                })
                alerDialog.show()
                return
            }

            // Each value is stored only when present, so a null keeps whatever PerstntSharedPref
            // held before.
            if (data.token != null)
                PerstntSharedPref.setToken(data.token)

            if (data.userId != null)
                PerstntSharedPref.setUserId(data.userId)

            if (data.userName != null)
                PerstntSharedPref.setUsername(data.userName)

            val next: AuthRedirect? = data.next
            // A null redirect, or one not listed below, saves the fields above but opens nothing,
            // leaving this screen in place.
            if (next != null) {
                when(next) {
                    AuthRedirect.login, AuthRedirect.home -> {
                        PerstntSharedPref.setUsernameRequired(false)
                        PerstntSharedPref.setFavoriteBrandUpdateRequired(false)

                        val intent: Intent = Intent(this, MainActivity::class.java)
                        // NEW_TASK with CLEAR_TASK removes this login screen and the rest of the
                        // back stack, so Back from the next screen cannot return here.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                    AuthRedirect.username -> {
                        // Username step: marks the username as still required and passes
                        // isEmailRequired from the reply as an extra.
                        PerstntSharedPref.setUsernameRequired(true)

                        val intent: Intent = Intent(this, UsernameActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("isEmailRequired", data.isEmailRequired)
                        startActivity(intent)
                    }
                    AuthRedirect.brand -> {
                        PerstntSharedPref.setUsernameRequired(false)
                        // Brand step: the username requirement is cleared while the favorite-brand
                        // update is marked required.
                        PerstntSharedPref.setFavoriteBrandUpdateRequired(true)
                        val intent = Intent(this, FavoriteBrandsActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                    else -> {
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initialize() {
        // Runs after setContentView in onCreate, since every step looks views up by ID.
        prepareStatusBar()
        prepareToolbar()
        prepareEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login2)
        initialize()
    }

    override fun onResume() {
        super.onResume()

        // Reported in onResume, so returning to this screen logs it again, not only on first
        // creation.
        TrackingScreenManager.loginScreen(this)
    }
}
