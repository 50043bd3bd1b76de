/*
 * Runs the email sign-up screen, from the form through to where the user goes after registering.
 * It wires the toolbar, a password show/hide toggle, a username availability check on every edit
 * and two agreement checkboxes with linked terms, then posts the form and routes on the parsed
 * auth response. The submit handler reads the two agreement flags that the checkbox clicks set.
 * The submit button's clickable state marks whether a sign-up request is already running. onCreate
 * must inflate the binding before initialize, because every setup method reads it.
 */
package com.fenradex.controller.loginSignup

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.onboarding.postSignup.PostSignup
import com.fenradex.databinding.ActivityRegisterWithEmailBinding
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.navigation.GlobalNavigator
import com.fenradex.library.navigation.NavigatorRoutes
import com.fenradex.library.network.AuthManager
import com.fenradex.library.network.Request
import com.fenradex.model.loginRegister.LoginType
import com.fenradex.others.model.entity.enums.AuthRedirect
import com.fenradex.others.model.network.auth.AuthRespModel
import com.fenradex.others.model.network.auth.UserExistRespModel
import com.fenradex.ui.login.PasswordRecoveryWebView
import com.fenradex.others.util.PerstntSharedPref
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import org.json.JSONObject

class RegisterWithEmailActivity : BaseActivity() {

    /**
     * Assigned in onCreate; touching it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : ActivityRegisterWithEmailBinding

    /**
     * The show/hide toggle treats true as masked, so the first tap switches the field to plain
     * text.
     */
    private var passwordIsHidden = true

    private fun focusInputText() { binding.usernameEditText.requestFocus() }

    private fun makeRegisterRequest(
        email: String,
        username: String,
        password: String,
        userAgreement: String,
        campaignAgreement: String,
    ) {
        // The button is made unclickable while a sign-up request is running, so this return
        // prevents a second parallel request.
        if (!binding.registerSubmit.isClickable) return
        val request = Request("https://api.marketplace.example/V1.1/member/signup/email").withLifecycle(this)
        request.addPostData("email",             email)
        request.addPostData("userName",          username)
        request.addPostData("password",          password)
        request.addPostData("userAgreement",     userAgreement)
        request.addPostData("campaignAgreement", campaignAgreement)
        // Cihaz reklam kimliğini (AdvertisingID) backend'e gönder.
        PerstntSharedPref.getGoogleAdid()?.let { request.addPostData("deviceId", it) }

        // Disabled and dimmed until a reply arrives. Both callbacks restore the button first, so
        // the user can retry after a failure.
        binding.registerSubmit.isClickable = false
        binding.registerSubmit.alpha = 0.7f

        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                binding.registerSubmit.isClickable = true
                binding.registerSubmit.alpha = 1f
                Snackbar.make(binding.loginScreen, errorMessage, Snackbar.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                binding.registerSubmit.isClickable = true
                binding.registerSubmit.alpha = 1f

                // The JSON body is re-serialised and mapped onto AuthRespModel, and
                // handleAuthResponse then decides between the expired-password dialog and
                // navigation.
                val authRespModel = Gson().fromJson(response.toString(), AuthRespModel::class.java)
                handleAuthResponse(authRespModel!!)
            }
        })
    }

    private fun prepareEvents() {
        binding.registerSubmit.setOnClickListener {
            val email    = binding.emailEditText.text.toString()
            val username = binding.usernameEditText.text.toString()
            val password = binding.passwordEditText.text.toString()
            // Both agreements are sent as the literal strings "true" or "false", not as booleans.
            val userAgreement        = if (userAgreementCheck1Status) "true" else "false"
            val campaignAgreement    = if (userAgreementCheck2Status) "true" else "false"

            // Only the first (user agreement) box is required; the campaign consent may stay
            // unchecked. When the check fails, no request is made.
            if (!userAgreementCheck1Status) {
                Snackbar.make(binding.loginScreen, "Kullanıcı sözleşmesini okuyup , kabul etmeniz gerekiyor", Snackbar.LENGTH_LONG).show()
                return@setOnClickListener
            }
            makeRegisterRequest(email, username, password, userAgreement, campaignAgreement)
        }

        // Declared outside the listener so the closure can assign it on each tap.
        var previousSelectionIndex: Int? = null
        binding.showOrHidePassword.setOnClickListener {
            // Replacing the transformation method moves the cursor, so its position is saved
            // first. For example, with the cursor at 5 in an 8-character password, it is put back
            // at 5 after the swap. A saved position of 0 is not restored.
            previousSelectionIndex = binding.passwordEditText.selectionStart
            if (passwordIsHidden) {
                binding.passwordEditText.transformationMethod = HideReturnsTransformationMethod()
                // The icon is loaded with the application context rather than the activity, and it
                // shows the state the field is switching to.
                Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.eye_opened)
                    .fitCenter().into(binding.showOrHidePasswordImage)
            } else {
                binding.passwordEditText.transformationMethod = PasswordTransformationMethod()
                Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.eye_closed)
                    .fitCenter().into(binding.showOrHidePasswordImage)
            }
            // Flipped after the swap, so the next tap takes the other branch.
            passwordIsHidden = !passwordIsHidden

            previousSelectionIndex?.let {
                if (it != 0) binding.passwordEditText.setSelection(it)
            }
        }
        // Every change, including each typed or deleted character, starts its own availability
        // request through usernameValidateRequest.
        binding.usernameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                usernameValidateRequest()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        })
    }

    private fun prepareToolbar() {
        binding.loginSignupToolbar.toolbarTitle.text = "Üye ol"
        binding.loginSignupToolbar.toolbarBackButton.setOnClickListener { finish() }
    }

    /**
     * Toggled only by the custom checkbox rows below and read by the submit handler. Both start
     * false, so the user must tap the first row before submitting.
     */
    private var userAgreementCheck1Status = false
    private var userAgreementCheck2Status = false
    /**
     * Builds the two agreement texts with underlined, grey, tappable links and wires the two
     * checkbox rows to their flags and icons.
     */
    private fun prepareUserAgreementCheckBoxes() {
        val userAgreementTextView1 = findViewById<TextView>(R.id.userAgreementText1)
        val userAgreementTextView2 = findViewById<TextView>(R.id.userAgreementText2)

        val agreementText = "Kullanıcı sözleşmesi hükümlerini kabul ediyorum."
        val spannableString = SpannableString(agreementText)
        // indexOf returns -1 if the phrase is not in agreementText, and setSpan then throws, so the phrase
        // must appear in the text exactly. Here it starts at 0 and is 20 characters long, giving
        // the span [0, 20).
        val startIndex = agreementText.indexOf("Kullanıcı sözleşmesi")
        val endIndex   = startIndex + "Kullanıcı sözleşmesi".length
        spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what makes a tap on a URLSpan open its link; without it, the spans
        // are only drawn.
        userAgreementTextView1.movementMethod = LinkMovementMethod.getInstance()
        spannableString.setSpan(URLSpan("https://www.marketplace.example/pages/kullanici-sozlesmesi"), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        userAgreementTextView1.setText(spannableString, TextView.BufferType.SPANNABLE)

        // 2. UserAgreement
        val consentText = "Tarafıma ticari elektronik ileti gönderilmesini ve kişisel verilerimin aydınlatma metninde belirtilen amaçlarla işlenmesi ve yurt içi/yurt dışında barındırılmasını kabul ediyorum."
        val spannableString2 = SpannableString(consentText)
        // The same -1 rule applies here. "Tarafıma " is 9 characters and the phrase is 23, so the
        // span is [9, 32).
        val startIndex2 = consentText.indexOf("ticari elektronik ileti")
        val endIndex2   = startIndex2 + "ticari elektronik ileti".length
        spannableString2.setSpan(UnderlineSpan(), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        userAgreementTextView2.movementMethod = LinkMovementMethod.getInstance()
        spannableString2.setSpan(URLSpan("https://www.marketplace.example/pages/ticari-ileti-onay-formu"), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString2.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        userAgreementTextView2.setText(spannableString2, TextView.BufferType.SPANNABLE)

        // 3. UserAgreement
        // These indices come from consentText, the text of spannableString2, which now
        // carries a second link.
        val startIndex3 = consentText.indexOf("aydınlatma metninde")
        val endIndex3   = startIndex3 + "aydınlatma metninde".length
        spannableString2.setSpan(UnderlineSpan(), startIndex3, endIndex3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        userAgreementTextView2.movementMethod = LinkMovementMethod.getInstance()
        spannableString2.setSpan(URLSpan("https://www.marketplace.example/pages/aydinlatma-metni"), startIndex3, endIndex3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString2.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), startIndex3, endIndex3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Setting the text again after the third phrase's spans are added gives the view the
        // string that carries both links.
        userAgreementTextView2.setText(spannableString2, TextView.BufferType.SPANNABLE)

        // Each tap flips the flag and swaps the icon to match, so the icon always shows the value
        // the submit handler will read.
        binding.userAgreementCheck1.setOnClickListener {
            userAgreementCheck1Status = !userAgreementCheck1Status
            if (userAgreementCheck1Status)
                binding.userAgreementCheck1Icon.setImageResource(R.drawable.checkbox_checked)
            else
                binding.userAgreementCheck1Icon.setImageResource(R.drawable.checkbox_unchecked)
        }

        binding.userAgreementCheck2.setOnClickListener {
            userAgreementCheck2Status = !userAgreementCheck2Status
            if (userAgreementCheck2Status)
                binding.userAgreementCheck2Icon.setImageResource(R.drawable.checkbox_checked)
            else
                binding.userAgreementCheck2Icon.setImageResource(R.drawable.checkbox_unchecked)
        }
    }

    /**
     * Runs after the binding is set. Focus is requested last, once the listeners are attached.
     */
    fun initialize() {
        prepareToolbar()
        prepareEvents()
        prepareUserAgreementCheckBoxes()
        focusInputText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterWithEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called with the parsed sign-up reply. An expired password shows a dialog and skips login
     * entirely; otherwise the session is recorded and the user is routed by the next field.
     */
    fun handleAuthResponse(authRespModel : AuthRespModel) {
        try {
            // The flag is compared as the string "true"; null or any other value takes the login
            // branch.
            if (authRespModel.isPasswordExpired != null && authRespModel.isPasswordExpired == "true") {
                // Alert göster.
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Uyarı")
                builder.setMessage("Uzun süredir şifreni güncellemediğini fark ettik. Şifreni yenilemek için Marketplace’e kaydettiğin e-posta adresine veya Cep Telefonuna bir bağlantı göndereceğiz.")
                // The positive button opens PasswordRecoveryWebView on top of this screen and does
                // not finish it.
                builder.setPositiveButton("Şifremi Güncelle"){dialog, which ->
                    val webViewIntent = Intent(this, PasswordRecoveryWebView::class.java)
                    startActivity(webViewIntent)
                }
                builder.show()
            } else {
                // The session is stored before any navigation, so the next screens run with the
                // user logged in.
                AuthManager.onLogin(authRespModel, LoginType.EMAIL, true)
                when (authRespModel.next) {
                    // For login or home, the username-required flag is cleared, the main route is
                    // pushed, and PostSignup is started on top.
                    AuthRedirect.login, AuthRedirect.home -> {
                        PerstntSharedPref.setUsernameRequired(false)
                        GlobalNavigator.navigate(NavigatorRoutes.Main)
                        startActivity(Intent(this, PostSignup::class.java))
                    }
                    // For username, the flag is set and the username route is opened, passing on
                    // whether the server also wants an email.
                    AuthRedirect.username -> {
                        PerstntSharedPref.setUsernameRequired(true)
                        GlobalNavigator.navigate(NavigatorRoutes.FacebookUserName(authRespModel.isEmailRequired))
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Any exception while handling the reply is logged and swallowed, and the screen stays
            // as it was.
            FenradexLogger.capture(e)
        }
    }

    /**
     * Called from the username TextWatcher after each edit. It reflects the server's answer in the
     * field's border and the message line below it.
     */
    fun usernameValidateRequest() {
        val username = binding.usernameEditText.text.toString()
        // An empty field resets the neutral look with no request. The text is cleared as well, and
        // it is made INVISIBLE rather than GONE, so the layout keeps its space.
        if (username.isEmpty()) {
            binding.userNameBorder.setBackgroundColor(Color.parseColor("#F5F5F5"))
            binding.userNameIsExistsTextView.text = ""
            binding.userNameIsExistsTextView.visibility = View.INVISIBLE
            return
        }

        val request = Request("https://api.marketplace.example/V1.1/member/username/exist").withLifecycle(this)
        request.addPostData("userName", username)
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                // A failed check shows the request's error message in the same red style as a
                // taken name.
                binding.userNameBorder.setBackgroundColor(Color.parseColor("#DC5661"))
                binding.userNameIsExistsTextView.text = errorMessage
                binding.userNameIsExistsTextView.visibility = View.VISIBLE
            }

            override fun onSuccess(response: JSONObject?) {
                // A null body leaves whatever border and message were shown before.
                if (response != null) {
                    val model = Gson().fromJson(response.toString(), UserExistRespModel::class.java)

                    // The red error style appears only when the name is reported as taken and a
                    // message came with it. Any other reply restores the neutral look.
                    if (model.isExistingUserName && model.message != null) {
                        binding.userNameBorder.setBackgroundColor(Color.parseColor("#DC5661"))
                        binding.userNameIsExistsTextView.text = model.message
                        binding.userNameIsExistsTextView.visibility = View.VISIBLE
                    } else {
                        binding.userNameBorder.setBackgroundColor(Color.parseColor("#F5F5F5"))
                        binding.userNameIsExistsTextView.text = ""
                        binding.userNameIsExistsTextView.visibility = View.INVISIBLE
                    }
                }
            }
        })
    }

}
