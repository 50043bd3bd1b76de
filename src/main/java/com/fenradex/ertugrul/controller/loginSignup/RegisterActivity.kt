/*
 * Runs the sign-up screen. onCreate sets the layout and calls initialize, which wires the status
 * bar, toolbar, form events and the two agreement checkboxes. A submit tap reads the three fields
 * and, only while the first checkbox flag is set, posts them through makeRegisterRequest; a
 * successful response is parsed and handed to handleAuthResponse, which stores the session values
 * and opens the next screen. Each edit of the username field fires a separate existence check that
 * recolours the field border and shows or hides a message. The checkbox flags and passwordIsHidden
 * are fields shared between the click listeners and the submit path.
 */
package com.fenradex.ertugrul.controller.loginSignup

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.controller.onboarding.postSignup.PostSignup
import com.fenradex.ertugrul.library.fontView.TextViewRobotoMedium
import com.fenradex.ertugrul.library.fontView.TextViewRobotoRegular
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

class RegisterActivity : AppCompatActivity() {
    /**
     * Toggled by the first checkbox row; submit sends no request while this is false, and the
     * value is posted as the string "true" or "false".
     */
    @JvmField var userAgreementCheck1Status = false
    /**
     * Toggled by the second checkbox row; it never blocks submission and is only posted as "true"
     * or "false".
     */
    @JvmField var userAgreementCheck2Status = false
    /**
     * Flipped on every tap of the show/hide control; while true, the next tap switches the
     * password field to plain text and shows the opened-eye icon.
     */
    @JvmField var passwordIsHidden: Boolean = true

    /**
     * The clickable state of registerSubmit works as the in-flight guard: it is cleared before the
     * request runs and restored in both callbacks, so a call made while a request is pending sends
     * nothing.
     */
    private fun makeRegisterRequest(email: String, username: String, password: String, userAgreement: String, campaignAgreement: String) {
        if(findViewById<RelativeLayout>(R.id.registerSubmit).isClickable) {
            val request = Request(this@RegisterActivity, Endpoints().MEMBER_SIGNUP)
            request.addPostData("email", email)
            request.addPostData("userNameValidate", username)
            request.addPostData("password", password)
            request.addPostData("userAgreement", userAgreement)
            request.addPostData("campaignAgreement", campaignAgreement)
            // deviceId is added only when an ad id has been stored; otherwise the field is left
            // out of the post.
            val googleAdid = PerstntSharedPref.getGoogleAdid()
            if (googleAdid != null) {
                request.addPostData("deviceId", googleAdid)
            }
            // Both requests in this screen send responseMode "V2".
            request.addPostData("responseMode", "V2")

            // Disabled and dimmed before execute, so the guard above already holds when a second
            // tap arrives.
            findViewById<RelativeLayout>(R.id.registerSubmit).isClickable = false
            findViewById<RelativeLayout>(R.id.registerSubmit).alpha = 0.7f

            request.execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {
                    // The button is re-enabled on failure so the user can retry; a snackbar
                    // appears only when a message came back.
                    findViewById<RelativeLayout>(R.id.registerSubmit).isClickable = true
                    findViewById<RelativeLayout>(R.id.registerSubmit).alpha = 1.0f

                    if (errorMessage != null) {
                        Snackbar.make(findViewById<LinearLayout>(R.id.loginScreen), errorMessage, Snackbar.LENGTH_LONG).show()
                    }
                }

                override fun onSuccess(response: JSONObject?) {
                    findViewById<RelativeLayout>(R.id.registerSubmit).isClickable = true
                    findViewById<RelativeLayout>(R.id.registerSubmit).alpha = 1.0f
                    // The parsed user id goes to tracking before navigation, because
                    // handleAuthResponse may clear this task.
                    val model = AuthResponseModelDataParser().initialize(response)
                    TrackingEventManager.updateUserData(model.userId)
                    TrackingEventManager.register()
                    handleAuthResponse(model)
                }
            })
        }
    }

    private fun prepareEvents() {
        findViewById<RelativeLayout>(R.id.registerSubmit).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                // The fields are sent as typed, with no trimming or local format check; the only
                // client-side condition is the first checkbox.
                val email = findViewById<EditText>(R.id.emailEditText).text.toString()
                val username = findViewById<EditText>(R.id.usernameEditText).text.toString()
                val password = findViewById<EditText>(R.id.passwordEditText).text.toString()

                val userAgreement = if(userAgreementCheck1Status){"true"} else {"false"}
                val campaignAgreement = if(userAgreementCheck2Status){"true"} else {"false"}

                // Only the first checkbox gates the request; the second one just changes the
                // posted campaignAgreement value.
                if(userAgreementCheck1Status){
                    // Perform register request
                    makeRegisterRequest(email, username, password, userAgreement, campaignAgreement)
                } else {
                    Snackbar.make(findViewById<LinearLayout>(R.id.loginScreen), "Kullanıcı sözleşmesini okuyup , kabul etmeniz gerekiyor", Snackbar.LENGTH_LONG).show()
                }
            }
        })

        findViewById<RelativeLayout>(R.id.showOrHidePassword).setOnClickListener(object: View.OnClickListener {
            // Cursor position captured on each tap before the transformation method is replaced,
            // so typing can go on where it was.
            var savedSelection: Int? = null
            override fun onClick(view: View?) {
                savedSelection = findViewById<EditText>(R.id.passwordEditText).selectionStart
                if (passwordIsHidden) {
                    findViewById<EditText>(R.id.passwordEditText).transformationMethod = HideReturnsTransformationMethod()
                    // Icons are loaded through Glide with the application instance as the context.
                    Glide.with(FenradexApplication.getInstance()).load(R.drawable.eye_opened).fitCenter().into(findViewById<ImageView>(R.id.showOrHidePasswordImage))
                } else {
                    findViewById<EditText>(R.id.passwordEditText).transformationMethod = PasswordTransformationMethod()
                    Glide.with(FenradexApplication.getInstance()).load(R.drawable.eye_closed).fitCenter().into(findViewById<ImageView>(R.id.showOrHidePasswordImage))
                }
                passwordIsHidden = !passwordIsHidden
                // A saved position of 0 is not restored.
                if (savedSelection != null && savedSelection != 0) {
                    findViewById<EditText>(R.id.passwordEditText).setSelection(savedSelection!!)
                }
            }
        })

        // Every text change, each keystroke included, calls usernameValidateRequest, so one
        // existence request is sent per edit.
        findViewById<EditText>(R.id.usernameEditText).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                usernameValidateRequest()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * statusBarColor exists only from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set
     * before the colour takes effect.
     */
    private fun prepareStatusBar(){
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * Sets a fixed title; the back control only finishes this activity.
     */
    private fun prepareToolbar(){
        findViewById<TextViewRobotoMedium>(R.id.toolbarTitle).text = "Üye ol"
        findViewById<LinearLayout>(R.id.toolbarBackButton).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                finish()
            }

        })
    }

    /**
     * Builds the two agreement labels, each with linked ranges that are underlined and greyed, and
     * wires the checkbox rows that toggle the two flags.
     */
    private fun prepareUserAgreementCheckBoxes(){
        val userAgreementTextView1 = findViewById<TextView>(R.id.userAgreementText1)
        val userAgreementTextView2 = findViewById<TextView>(R.id.userAgreementText2)

        val userAgreementText1 = "Kullanıcı sözleşmesi hükümlerini kabul ediyorum."
        val userAgreementText2 = "Tarafıma ticari elektronik ileti gönderilmesini ve kişisel verilerimin aydınlatma metninde belirtilen amaçlarla işlenmesi ve yurt içi/yurt dışında barındırılmasını kabul ediyorum."

        val spannableUserAgreement1 = SpannableString(userAgreementText1)
        val spannableUserAgreement2 = SpannableString(userAgreementText2)

        // Each range is found with indexOf, so the phrase must appear verbatim in the label; if it
        // is missing, from becomes -1 and setSpan throws. Here the phrase starts the text, giving
        // from = 0 and to = 0 + 20 = 20.
        var from = userAgreementText1.indexOf("Kullanıcı sözleşmesi")
        var to = from + "Kullanıcı sözleşmesi".length
        spannableUserAgreement1.setSpan(UnderlineSpan(), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed so a tap on the URLSpan range opens the link instead of
        // being ignored.
        userAgreementTextView1.movementMethod = LinkMovementMethod.getInstance()
        spannableUserAgreement1.setSpan(URLSpan("https://www.exampleshop.example/pages/kullanici-sozlesmesi"), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableUserAgreement1.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        userAgreementTextView1.setText(spannableUserAgreement1, TextView.BufferType.SPANNABLE)

        // from and to are reused for the second label, which gets two separate linked ranges on
        // the same SpannableString.
        from = userAgreementText2.indexOf("ticari elektronik ileti")
        to = from + "ticari elektronik ileti".length
        spannableUserAgreement2.setSpan(UnderlineSpan(), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        userAgreementTextView2.movementMethod = LinkMovementMethod.getInstance()
        spannableUserAgreement2.setSpan(URLSpan("https://www.exampleshop.example/pages/ticari-ileti-onay-formu"), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableUserAgreement2.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        userAgreementTextView2.setText(spannableUserAgreement2, TextView.BufferType.SPANNABLE)

        from = userAgreementText2.indexOf("aydınlatma metninde")
        to = from + "aydınlatma metninde".length
        spannableUserAgreement2.setSpan(UnderlineSpan(), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        userAgreementTextView2.movementMethod = LinkMovementMethod.getInstance()
        spannableUserAgreement2.setSpan(URLSpan("https://www.exampleshop.example/pages/aydinlatma-metni"), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableUserAgreement2.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Spans accumulate on the same SpannableString, so this later setText shows both linked
        // ranges of the second label.
        userAgreementTextView2.setText(spannableUserAgreement2, TextView.BufferType.SPANNABLE)

        findViewById<LinearLayout>(R.id.userAgreementCheck1).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The icon is set from the new flag value, so the picture always matches the state
                // that submit reads.
                userAgreementCheck1Status = !userAgreementCheck1Status
                if(userAgreementCheck1Status){
                    findViewById<ImageView>(R.id.userAgreementCheck1Icon).setImageResource(R.drawable.checkbox_checked)
                } else {
                    findViewById<ImageView>(R.id.userAgreementCheck1Icon).setImageResource(R.drawable.checkbox_unchecked)
                }
            }
        })

        findViewById<LinearLayout>(R.id.userAgreementCheck2).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                userAgreementCheck2Status = !userAgreementCheck2Status
                if(userAgreementCheck2Status){
                    findViewById<ImageView>(R.id.userAgreementCheck2Icon).setImageResource(R.drawable.checkbox_checked)
                } else {
                    findViewById<ImageView>(R.id.userAgreementCheck2Icon).setImageResource(R.drawable.checkbox_unchecked)
                }
            }
        })
    }

    /**
     * An expired password only shows a dialog: nothing is stored and there is no navigation.
     * Otherwise the non-null token, user id and username are saved, and getNext picks the next
     * screen. A getNext value not listed below leaves the user here. Any exception is printed and
     * swallowed, so the screen stays open.
     */
    fun handleAuthResponse(data: AuthResponseModel){
        try {
            // The expiry flag is compared as the string "true"; any other value takes the normal
            // path.
            if(data.isPasswordExpired() != null && data.isPasswordExpired() == "true"){
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Uyarı")
                builder.setMessage("Uzun süredir şifreni güncellemediğini fark ettik. Şifreni yenilemek için ExampleShop’a kaydettiğin e-posta adresine veya Cep Telefonuna bir bağlantı göndereceğiz.")
                builder.setPositiveButton("Şifremi Güncelle", object : DialogInterface.OnClickListener {
                    // The dialog has just one button, which opens PasswordRecoveryWebView on top
                    // of this screen.
                    override fun onClick(dialogInterface: DialogInterface, which: Int) {
                        val intent = Intent(this@RegisterActivity, PasswordRecoveryWebView::class.java)
                        startActivity(intent)
                    }
                })
                builder.show()
            } else {
                if(data.getToken() != null){
                    PerstntSharedPref.setToken(data.getToken())
                }
                if(data.getUserId() != null){
                    PerstntSharedPref.setUserId(data.getUserId())
                }
                if(data.getUserName() != null){
                    PerstntSharedPref.setUsername(data.getUserName())
                }
                when(data.getNext()){
                    AuthRedirect.username -> {
                        PerstntSharedPref.setUsernameRequired(true)
                        val intent = Intent(this, UsernameActivity::class.java)
                        // CLEAR_TASK with NEW_TASK drops this screen from the back stack, so back
                        // cannot return to registration.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        // Forwards whether the parsed response requires an email, so
                        // UsernameActivity can use it.
                        intent.putExtra("isEmailRequired", data.isEmailRequired())
                        startActivity(intent)
                    }
                    AuthRedirect.brand -> {
                        PerstntSharedPref.setUsernameRequired(false)
                        // Clears the username requirement and marks the favourite-brand update as
                        // pending before opening the brand picker.
                        PerstntSharedPref.setFavoriteBrandUpdateRequired(true)
                        val intent = Intent(this, FavoriteBrandsActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    AuthRedirect.login, AuthRedirect.home->  {
                        // Both login and home reset the two pending-step flags and go to
                        // MainActivity.
                        PerstntSharedPref.setUsernameRequired(false)
                        PerstntSharedPref.setFavoriteBrandUpdateRequired(false)
                        // Redirect To Home
                        val intent = Intent(this, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        // PostSignup is started right after MainActivity and without flags, so it
                        // opens over the new home screen.
                        startActivity(Intent(this, PostSignup::class.java))
                    }
                }
            }
        } catch(e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Must run after setContentView, because every prepare step looks up views by id.
     */
    fun initialize(){
        prepareStatusBar()
        prepareToolbar()
        prepareEvents()
        prepareUserAgreementCheckBoxes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initialize, which relies on these views existing.
        setContentView(R.layout.activity_register2)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported to tracking on every resume, not only on first creation.
        TrackingScreenManager.registerScreen(this)
    }

    /**
     * Checks whether the typed username already exists and reflects the result on the field border
     * and message view.
     */
    fun usernameValidateRequest(){
        val value = findViewById<EditText>(R.id.usernameEditText).text.toString()
        // An empty field makes no request and resets the border and message to their neutral
        // state.
        if(value.isNullOrEmpty()){
            findViewById<View>(R.id.userNameBorder).setBackgroundColor(Color.parseColor("#F5F5F5"))
            findViewById<TextViewRobotoRegular>(R.id.userNameIsExistsTextView).text  = ""
            findViewById<TextViewRobotoRegular>(R.id.userNameIsExistsTextView).visibility  = View.INVISIBLE
        } else {
            val request = Request(this, Endpoints().MEMBER_USERNAME_EXIST)
            request.addPostData("userNameValidate", value)
            request.addPostData("responseMode", "V2")
            // Failures are ignored, so the border and message keep whatever the previous response
            // set.
            request.execute(object: Request.ResponseListener {
                override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {

                }

                override fun onSuccess(response: JSONObject?) {
                    if(response != null){
                        // Either key may be absent; a missing key becomes null and counts as not
                        // existing.
                        val isExistingUserName = if(response.has("isExistingUserName")) response.getBoolean("isExistingUserName") else null
                        val message = if(response.has("message")) response.getString("message") else null
                        // The red border and message appear only when the flag is true and a
                        // message is present; any other combination resets to neutral, and a null
                        // response changes nothing.
                        if(isExistingUserName == true && message != null){
                            // bize ait kullanıcı mevcut
                            findViewById<View>(R.id.userNameBorder).setBackgroundColor(Color.parseColor("#DC5661"))
                            findViewById<TextViewRobotoRegular>(R.id.userNameIsExistsTextView).text  = message
                            findViewById<TextViewRobotoRegular>(R.id.userNameIsExistsTextView).visibility  = View.VISIBLE
                        } else {
                            // bize ait kullanıcı mevcut değil
                            findViewById<View>(R.id.userNameBorder).setBackgroundColor(Color.parseColor("#F5F5F5"))
                            findViewById<TextViewRobotoRegular>(R.id.userNameIsExistsTextView).text  = ""
                            findViewById<TextViewRobotoRegular>(R.id.userNameIsExistsTextView).visibility  = View.INVISIBLE
                        }
                    }
                }
            })
        }
    }
}
