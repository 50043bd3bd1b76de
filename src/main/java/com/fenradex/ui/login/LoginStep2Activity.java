/*
 * Second login screen: it takes a username or email plus a password, checks the identifier against
 * the server as it is typed, and sends an encrypted login request. The email watcher picks a
 * username check or an email check depending on whether the text contains "@". Each check's
 * callback sets usernamaValidated, the field error and the tick icon. The password watcher then
 * enables or disables the login button through checksValidated and checksInvalidated. A global
 * layout listener hides the bottom bar and fades the login button in while the soft keypad is up,
 * and every request is kept in the shared request field so the retry button can resend the latest
 * one.
 */
package com.fenradex.ui.login;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.fenradex.R;
import com.fenradex.ertugrul.library.encryption.Encryption;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.auth.EmailExistReqModel;
import com.fenradex.model.network.auth.EmailExistRespModel;
import com.fenradex.model.network.auth.LoginReqModel;
import com.fenradex.model.network.auth.UserExistReqModel;
import com.fenradex.model.network.auth.UserExistRespModel;
import com.fenradex.service.EmailExistRequest;
import com.fenradex.service.LoginRequest;
import com.fenradex.service.UserExistRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.ui.tools.Utils;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Acts as its own click listener and as the listener for all three network requests, so all
 * callbacks arrive on this instance.
 */
public class LoginStep2Activity extends BaseActivity implements View.OnClickListener, LoginRequest.Listener,
        UserExistRequest.Listener, EmailExistRequest.Listener {


    /**
     * Intent extra key whose value prefills the email field in onCreate.
     */
    public static final String USERNAME = "LoginStep2Activity_USERNAME";


    public ScrollView scrollView;

    public EditText emailEditText;
    public EditText passwordEditText;

    public TextView loginButtonLocal;

    public FrameLayout loginBack;

    public TextInputLayout emailWrapper;

    public TextInputLayout passwordWrapper;

    public TextView forgetPassword;

    /**
     * Latest request sent; each new check or login overwrites it, and the retry button resends
     * whatever it holds.
     */
    public Request request;
    /**
     * Tracks whether the keypad-driven fade-in has run, so the frequent global layout callbacks
     * animate the button only when the keypad state changes.
     */
    public boolean buttonVisible = false;

    public String username;
    /**
     * emailValidated and emailInvalidated are kept opposite by checksValidated and
     * checksInvalidated; because emailInvalidated starts true, the first checksInvalidated call
     * does nothing and the first checksValidated call animates.
     */
    public boolean emailValidated = false;
    public boolean emailInvalidated = true;

    @BindView(R.id.activityLoginBottomLL)
    public LinearLayout activityLoginBottomLL;

    @BindView(R.id.emailControlIV)
    public ImageView emailControlIV;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_step2);
        ButterKnife.bind(this);
        username = getIntent().getStringExtra(LoginStep2Activity.USERNAME);
        initErrorViews();
        getRetryButton().setOnClickListener(this);

        scrollView = findViewById(R.id.scrollView);

        forgetPassword = findViewById(R.id.forgetPassword);
        forgetPassword.setOnClickListener(this);
        emailWrapper = findViewById(R.id.emailWrapper);

        loginBack = findViewById(R.id.loginBack);
        loginBack.setOnClickListener(this);
        loginButtonLocal = findViewById(R.id.loginButtonLocal);
        loginButtonLocal.setOnClickListener(this);

        // The button is set VISIBLE only after a 1000 ms delay; while it is still INVISIBLE, the
        // layout listener below skips its keypad handling.
        Utils.hideViewWithAlphaAnimation(loginButtonLocal, 0);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                LoginStep2Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginButtonLocal.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 1000);
        emailWrapper.setHint(getString(R.string.login_email_hint));
        passwordWrapper = findViewById(R.id.passwordWrapper);
        passwordWrapper.setHint(getString(R.string.register_password_hint));

        emailEditText = findViewById(R.id.emailEditText);

        passwordEditText = findViewById(R.id.passwordEditText);

        // The prefilled text is set before the watchers are attached, so it sends no existence
        // check, and usernamaValidated keeps its initial true until the user edits the field.
        emailEditText.setText(username);
        emailEditText.setOnFocusChangeListener(
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            focusOnView();
                        }
                    }
                });
        emailEditText.addTextChangedListener(emailTextWatcher);
        passwordEditText.addTextChangedListener(passwordTextWatcher);

        final View rootView = findViewById(R.id.rootView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();

                // The keypad height is the part of the root view below the visible frame. With a
                // 2000 px root and a visible bottom of 1200, 800 exceeds 2000 * 0.15 = 300 and
                // counts as keypad shown; a bottom of 1950 gives 50 and counts as dismissed, so
                // small insets such as a navigation bar stay below the threshold.
                int keypadHeight = screenHeight - r.bottom;


                if (keypadHeight > screenHeight * 0.15) {
                    //keypad on screen
                    if (loginButtonLocal.getVisibility() == View.INVISIBLE) {
                        return;
                    }
                    activityLoginBottomLL.setVisibility(View.GONE);
                    // The bottom bar is hidden on every keypad layout pass, but the fade-in runs
                    // only on the first pass after buttonVisible was cleared.
                    if (buttonVisible) return;
                    buttonVisible = true;
                    Utils.showViewWithAlphaAnimation(loginButtonLocal, 500);
                } else {
                    activityLoginBottomLL.setVisibility(View.VISIBLE);
                    //keypad dismissed
                    if (loginButtonLocal.getVisibility() == View.INVISIBLE) {
                        return;
                    }
                    // The fade-out runs once per dismissal; later passes return here until the
                    // keypad shows again.
                    if (!buttonVisible) return;
                    buttonVisible = false;
                    Utils.hideViewWithAlphaAnimation(loginButtonLocal, 0);

                }


            }
        });


    }

    /**
     * Starts true, so a password typed before any server check enables the login button; every
     * check callback and an emptied identifier field overwrite it.
     */
    public boolean usernamaValidated = true;

    public TextWatcher emailTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            // Every non-empty edit sends a new request: text with "@" goes through the local email
            // format check first, and anything else is checked as a username. Clearing the field
            // marks the identifier invalid without sending a request.
            if (!TextUtils.isEmpty(s.toString())) {
                if (s.toString().contains("@")) {
                    triggerEmailControl();
                } else {
                    triggerUsernameControl();
                }
            } else {
                usernamaValidated = false;
                checksInvalidated();
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    private void triggerUsernameControl() {
        UserExistReqModel emailExistUserReqModel = new UserExistReqModel(emailEditText.getText().toString());
        request = new UserExistRequest(emailExistUserReqModel, this);
        sendRequest(request);
        syncErrorAndLoadingViews(false);
    }

    @Override
    public void userExistRequestSuccess(ResponseModel<UserExistRespModel> response) {
        syncErrorAndLoadingViews(false);
        if (response != null) {

            if (response.success) {

                // A successful response with isExistingUserName false still rejects the
                // identifier; only an existing name shows the tick, and it enables the button only
                // when a password is already entered.
                if (!response.data.isExistingUserName) {


                    checksInvalidated();
                    usernamaValidated = false;
                    emailControlIV.setVisibility(View.INVISIBLE);
                    emailWrapper.setError(getString(R.string.invalid_username_or_email));
                } else {
                    emailControlIV.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(passwordEditText.getText().toString())) {
                        checksValidated();
                    } else {
                        checksInvalidated();
                    }
                    usernamaValidated = true;
                    emailWrapper.setError(null);
                }


            } else {
                emailControlIV.setVisibility(View.INVISIBLE);
                checksInvalidated();
                usernamaValidated = false;
                emailWrapper.setError(response.error.text);
            }
        } else {
            emailControlIV.setVisibility(View.INVISIBLE);
            checksInvalidated();
            usernamaValidated = false;
            emailWrapper.setError(getString(R.string.general_error_message));

        }
    }

    /**
     * Text that fails the format check only gets a field error and sends no request; the button
     * state and usernamaValidated keep their previous values.
     */
    private void triggerEmailControl() {
        boolean emailValid = validateEmail(emailEditText.getText().toString());
        if (emailValid) {
            EmailExistReqModel emailExistReqModel = new EmailExistReqModel(emailEditText.getText().toString());
            request = new EmailExistRequest(emailExistReqModel, this);
            sendRequest(request);
            syncErrorAndLoadingViews(false);
        } else {
            emailWrapper.setError(getString(R.string.register_wrong_email));
        }
    }

    @Override
    public void emailExistRequestSuccess(ResponseModel<EmailExistRespModel> response) {
        syncErrorAndLoadingViews(false);
        if (response != null) {

            // In this callback a non-success response accepts the email and a success response
            // rejects it, the opposite of the username check; a null response rejects it with the
            // general error.
            if (!response.success) {

                emailControlIV.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(passwordEditText.getText().toString())) {
                    checksValidated();
                } else {
                    checksInvalidated();
                }
                usernamaValidated = true;

                emailWrapper.setError(null);

            } else {
                emailControlIV.setVisibility(View.INVISIBLE);
                checksInvalidated();
                usernamaValidated = false;
                emailWrapper.setError(getString(R.string.register_wrong_email));

            }
        } else {
            usernamaValidated = false;
            emailWrapper.setError(getString(R.string.general_error_message));
            emailControlIV.setVisibility(View.INVISIBLE);
            checksInvalidated();
        }
    }



    /**
     * Checks the format only, with Android's Patterns.EMAIL_ADDRESS; whether the address exists is
     * left to the server request.
     */
    public boolean validateEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    public TextWatcher passwordTextWatcher = new TextWatcher() {
        // The button is enabled only when the password is non-empty and the identifier passed its
        // last check; since the identifier callbacks also look at the password, the result does
        // not depend on which field is edited last.
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {

                checksInvalidated();
            } else if (usernamaValidated) {

                checksValidated();
            } else {
                checksInvalidated();
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Returns early when already invalid, so repeated calls from the watchers don't restart the
     * color animation; the two colors are animated in the reverse order of checksValidated.
     */
    private void checksInvalidated() {
        if (emailInvalidated) return;
        emailInvalidated = true;
        emailValidated = false;
        int startingColor = getResources().getColor(R.color.ffb6b6b6);
        int endingColor = getResources().getColor(R.color.FFFF4477);
        Utils.animateBgColor(loginButtonLocal, endingColor, startingColor);
    }

    /**
     * Example: with the initial flags, the first non-empty password after a successful check sets
     * emailValidated and animates once; further keystrokes return at the first line.
     */
    private void checksValidated() {
        if (emailValidated) return;
        emailValidated = true;
        emailInvalidated = false;
        int startingColor = getResources().getColor(R.color.ffb6b6b6);
        int endingColor = getResources().getColor(R.color.FFFF4477);
        Utils.animateBgColor(loginButtonLocal, startingColor, endingColor);
    }

    /**
     * Scrolls to the login button's bottom edge in a task posted 300 ms after the email field
     * gains focus, rather than at once.
     */
    private void focusOnView() {
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, loginButtonLocal.getBottom());
            }
        }, 300);
    }

    @Override
    public void onClick(View v) {
        // Retry applies only when some request has already been sent; it clears the stored error
        // and resends the same Request object.
        if (v == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if (v == loginBack) {
            onBackPressed();
        } else if (v == forgetPassword) {
            Intent passwordRecoveryIntent = new Intent(this, PasswordRecoveryWebView.class);
            startActivity(passwordRecoveryIntent);
        } else if (v == loginButtonLocal) {

            String email = emailEditText.getText().toString();
            String password = passwordEditText.getText().toString();

            String emailMaskedPass = email + "-" + password;

            Encryption encryption = new Encryption();

            // No key in the source: "", as generateVerificationToken (util/extension) defaults to.
            Encryption.EncryptionResponse encrypt = encryption.encrypt(emailMaskedPass, "");
            // If encryption reports failure, encryptedInfo keeps its initial value and the login
            // request is still sent with the plain email and password fields.
            String encryptedInfo = "";
            if (encrypt.success) {
                // The generated AES value and the IV, joined with ":", are hex-encoded from their
                // default-charset bytes into encryptedInfo.
                String key = encrypt.generatedAes + ":" + encrypt.iv;
                encryptedInfo = Encryption.convertToHex(key.getBytes());
            }

            LoginReqModel loginReqModel = new LoginReqModel(password, email, encryptedInfo, PerstntSharedPref.getGoogleAdid());
            request = new LoginRequest(loginReqModel, this);
            sendRequest(request);

        }
    }

    /**
     * A null response shows the general error, a non-success one shows the server's error text,
     * and only a success is passed to handleLoginResponse.
     */
    @Override
    public void loginRequestSuccess(ResponseModel<AuthRespModel> response) {
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (response.success) {
                handleLoginResponse(response);
            } else {
                showError2(response.error.text);
            }
        } else {
            showGeneralError();
        }
    }
}
