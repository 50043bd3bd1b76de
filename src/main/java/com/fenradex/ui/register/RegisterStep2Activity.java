/*
 * Runs the second sign-up step: the user picks a username and password for an email passed in
 * through the intent, accepts the agreements and submits a registration request. Each edit of the
 * username, or focus leaving it, sends a username-exists check. Its response sets
 * usernamaValidated, the error on the username wrapper and the tick icon. The password watcher and
 * that response keep emailValidated and emailInvalidated as an opposite pair. Both request kinds
 * are stored in the shared request field so the retry button resends whichever was sent last,
 * while layout and scroll listeners hide the bottom bar and the keyboard.
 */
package com.fenradex.ui.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.FacebookSdk;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.auth.RegisterReqModel;
import com.fenradex.model.network.auth.UserExistReqModel;
import com.fenradex.model.network.auth.UserExistRespModel;
import com.fenradex.service.RegisterRequest;
import com.fenradex.service.UserExistRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterStep2Activity extends BaseActivity implements View.OnClickListener , UserExistRequest.Listener , RegisterRequest.Listener {

    public EditText usernameEditText;
    public EditText passwordEditText;
    public TextView registerButton;
    public Request request;
    /**
     * Intent extra key under which the caller passes the email; onCreate reads it into the email
     * field.
     */
    public static final String EMAIL = "RegisterStep2Activity_EMAIL";
    public String email;
    public TextInputLayout passwordWrapper, usernameWrapper;
    /**
     * Last keyboard state seen by the global layout listener: true while the keyboard is judged
     * open.
     */
    public boolean buttonVisible = false;
    public FrameLayout registerBack;
    /**
     * Kept as the opposite of emailInvalidated by checksValidated and checksInvalidated; the pair
     * starts in the invalidated state.
     */
    public boolean emailValidated = false;
    public boolean emailInvalidated = true;
    @BindView(R.id.activityRegisterBottomLL)
    public LinearLayout activityRegisterBottomLL;
    @BindView(R.id.emailControlIV)
    public ImageView emailControlIV;


    /**
     * Moves the pair to the invalidated state; when it is already invalidated the whole block is
     * skipped, so the watchers can call it on every edit.
     */
    private void checksInvalidated() {
        if (!emailInvalidated) {
            emailInvalidated = true;
            emailValidated = false;
            getResources().getColor(R.color.ffb6b6b6);
            getResources().getColor(R.color.FFFF4477);

        }
    }

    /**
     * Mirror of checksInvalidated: only acts when the pair is not already validated.
     */
    private void checksValidated() {
        if (!emailValidated) {
            emailValidated = true;
            emailInvalidated = false;
            getResources().getColor(R.color.ffb6b6b6);
            getResources().getColor(R.color.FFFF4477);

        }
    }

    @Override
    public void onClick(View v) {

        // Retry only works after a request has been sent at least once; it clears the error and
        // loading views and resends the same object, which may be a username check or a
        // registration.
        if (v == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if (v == registerBack) {
            onBackPressed();
        } else if (v == registerButton) {

            // usernamaValidated starts true, so this gate only blocks once a check has failed or
            // the username was emptied.
            if (!usernamaValidated) return;
            CheckBox userAgreementCheckBox = findViewById(R.id.userAgreementCheckBox1);
            CheckBox commercialAgreementCheckBox = findViewById(R.id.commercialAgreementCheckBox2);
            // Both consents travel to the server as the strings "true" or "false", not as
            // booleans.
            String signupAgreement = (userAgreementCheckBox.isChecked() ? "true" : "false");
            String commercialAgreement = (commercialAgreementCheckBox.isChecked() ? "true" : "false");

            // Only the user agreement is required; the commercial consent may stay unchecked.
            // Without the agreement a toast is shown and nothing is sent.
            if (!userAgreementCheckBox.isChecked()) {
                Toast.makeText(this, "Kullanıcı sözleşmesini okuyup , kabul etmeniz gerekiyor", Toast.LENGTH_LONG).show();
                return;
            }
            // email comes from the intent extra and is null if the caller did not put it.
            RegisterReqModel model = new RegisterReqModel(usernameEditText.getText().toString(), passwordEditText.getText().toString(), email, signupAgreement, commercialAgreement, PerstntSharedPref.getGoogleAdid());

            // Stored in request so the retry button can resend this registration.
            request = new RegisterRequest(model, this);
            sendRequest(request);
        }
    }

    /**
     * Turns the key phrases of the two consent labels into underlined, grey, clickable links that
     * open the matching page in the in-app web view.
     */
    private void prepareUserAgreementCheckBoxes() {

        TextView userAgreement = findViewById(R.id.userAgreementText1);
        TextView commercialElectronicMessage = findViewById(R.id.userAgreementText2);
        String userAgreement2String = "Kullanıcı sözleşmesi hükümlerini kabul ediyorum.";
        String commercialElecMessageString = "Tarafıma ticari elektronik ileti gönderilmesini ve " +
                "\n" + " kişisel verilerimin aydınlatma metninde belirtilen amaçlarla işlenmesi ve yurt içi/yurt dışında barındırılmasını kabul ediyorum.";

        SpannableString userAgreementSpannable = new SpannableString(userAgreement2String);
        SpannableString commercialElecMessageSpannable = new SpannableString(commercialElecMessageString);

        // Each span range comes from indexOf of the phrase, so the phrase must appear literally in
        // the sentence. Otherwise the start is -1 and setSpan throws.
        userAgreementSpannable.setSpan(new UnderlineSpan(), userAgreement2String.indexOf("Kullanıcı sözleşmesi"), userAgreement2String.indexOf("Kullanıcı sözleşmesi") + "Kullanıcı sözleşmesi".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        userAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        userAgreementSpannable.setSpan(setSpanUrl("https://www.marketplace.example/pages/kullanici-sozlesmesi"), userAgreement2String.indexOf("Kullanıcı sözleşmesi"), userAgreement2String.indexOf("Kullanıcı sözleşmesi") + "Kullanıcı sözleşmesi".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        userAgreementSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), userAgreement2String.indexOf("Kullanıcı sözleşmesi"), userAgreement2String.indexOf("Kullanıcı sözleşmesi") + "Kullanıcı sözleşmesi".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreement.setText(userAgreementSpannable, TextView.BufferType.SPANNABLE);

        commercialElecMessageSpannable.setSpan(new UnderlineSpan(), commercialElecMessageString.indexOf("ticari elektronik ileti"), commercialElecMessageString.indexOf("ticari elektronik ileti") + "ticari elektronik ileti".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commercialElectronicMessage.setMovementMethod(LinkMovementMethod.getInstance());
        commercialElecMessageSpannable.setSpan(setSpanUrl("https://www.marketplace.example/pages/ticari-ileti-onay-formu"), commercialElecMessageString.indexOf("ticari elektronik ileti"), commercialElecMessageString.indexOf("ticari elektronik ileti") + "ticari elektronik ileti".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        commercialElecMessageSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), commercialElecMessageString.indexOf("ticari elektronik ileti"), commercialElecMessageString.indexOf("ticari elektronik ileti") + "ticari elektronik ileti".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With BufferType.SPANNABLE the TextView keeps its own copy of the text, so the spans
        // added below reach the view only through the second setText.
        commercialElectronicMessage.setText(commercialElecMessageSpannable, TextView.BufferType.SPANNABLE);


        // A second phrase in the same sentence gets its own underline, link and colour.
        commercialElecMessageSpannable.setSpan(new UnderlineSpan(), commercialElecMessageString.indexOf("aydınlatma metninde"), commercialElecMessageString.indexOf("aydınlatma metninde") + "aydınlatma metninde".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commercialElectronicMessage.setMovementMethod(LinkMovementMethod.getInstance());
        commercialElecMessageSpannable.setSpan(setSpanUrl("https://www.marketplace.example/pages/aydinlatma-metni"), commercialElecMessageString.indexOf("aydınlatma metninde"), commercialElecMessageString.indexOf("aydınlatma metninde") + "aydınlatma metninde".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        commercialElecMessageSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), commercialElecMessageString.indexOf("aydınlatma metninde"), commercialElecMessageString.indexOf("aydınlatma metninde") + "aydınlatma metninde".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        commercialElectronicMessage.setText(commercialElecMessageSpannable, TextView.BufferType.SPANNABLE);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the SDK with the application context before the layout is inflated.
        FacebookSdk.sdkInitialize(FenradexApplication.getInstance().getApplicationContext());
        setContentView(R.layout.activity_register_step2);
        // Fills the two @BindView fields; it must follow setContentView so the views exist.
        ButterKnife.bind(this);
        email = getIntent().getStringExtra(EMAIL);
        initErrorViews();
        // The retry button comes from the base error views set up by initErrorViews just above.
        getRetryButton().setOnClickListener(this);
        registerBack = findViewById(R.id.registerBack);
        registerBack.setOnClickListener(this);
        registerButton = findViewById(R.id.registerButton);
        registerButton.setOnClickListener(this);

        usernameWrapper = findViewById(R.id.usernameWrapper);
        usernameWrapper.setHint("Kullanıcı Adı Belirle");

        passwordWrapper = findViewById(R.id.passwordWrapper);
        passwordWrapper.setHint("Şifre Belirle");

        usernameEditText = findViewById(R.id.usernameEditText);
        passwordEditText = findViewById(R.id.passwordEditText);
        // The username field uses emailTextWatcher, which sends a username check on every
        // non-empty edit.
        usernameEditText.addTextChangedListener(emailTextWatcher);
        passwordEditText.addTextChangedListener(passwordTextWatcher);
        // Leaving the username field also sends a check, even if the text did not change.
        usernameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    triggerUsernameControl();


            }
        });


        usernameEditText.requestFocus();
        // hide the bottom layout while the soft keyboard is shown
        final View root = findViewById(R.id.rootView);
        root.getViewTreeObserver().

                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final Rect r = new Rect();
                        root.getWindowVisibleDisplayFrame(r);
                        // Example: for a 2000 px root view the threshold is 300 px; with the
                        // visible frame ending at 1200 px, 2000 - 1200 = 800 > 300, so the
                        // keyboard counts as open.
                        int screenHeight = root.getRootView().getHeight();
                        // the keyboard counts as open when it covers more than 15% of the screen
                        double frame = 0.15 * screenHeight;
                        if (screenHeight - r.bottom > frame) {
                            //keyboard opened
                            activityRegisterBottomLL
                                    .

                                            setVisibility(View.GONE);

                            // The bar visibility is set on every layout pass; buttonVisible only
                            // flips when the keyboard state changes.
                            if (buttonVisible) return;
                            buttonVisible = true;
                        } else {
                            //keyboard closed
                            activityRegisterBottomLL
                                    .

                                            setVisibility(View.VISIBLE);

                            if (!buttonVisible) return;
                            buttonVisible = false;
                        }
                    }
                });

        prepareUserAgreementCheckBoxes();


        // The ScrollView is found through an id from the SDK's own R class.
        ScrollView scrollView = findViewById(com.facebook.R.id.scrollView);
        // setOnScrollChangeListener exists only from API 23, so older devices do not hide the
        // keyboard on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Any scroll movement hides the soft keyboard.
                    InputMethodManager inputManager = (InputMethodManager)getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null)
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            });
        }
    }

    /**
     * Opens the given page in WebViewActivity2 without asking for the permission flag.
     */
    public void openWebView(String url) {
        Intent webViewIntent = new Intent(RegisterStep2Activity.this, WebViewActivity2.class);
        webViewIntent.putExtra("url", url);
        webViewIntent.putExtra("permissionRequired", false);
        startActivity(webViewIntent);
    }


    @Override
    public void userExistRequestSuccess(ResponseModel<UserExistRespModel> response) {
        // Clears the loading view before the result updates the username state.
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (response.success) {
                UserExistRespModel data = response.data;

                // Name taken: the check fails, the tick is hidden and the server message is shown
                // under the field.
                if (data.isExistingUserName) {
                    usernamaValidated = false;
                    emailControlIV.setVisibility(View.INVISIBLE);
                    usernameWrapper.setError(data.message);
                } else {
                    // Name free: whether a password has been entered decides which way the
                    // validated pair goes.
                    if (!TextUtils.isEmpty(passwordEditText.getText().toString())) {
                        checksValidated();
                    } else {
                        checksInvalidated();
                    }
                    usernameWrapper.setError(null);
                    usernamaValidated = true;
                    emailControlIV.setVisibility(View.VISIBLE);

                }
            } else {

                // Failed check: the server error text is shown and the username counts as invalid.
                usernameWrapper.setError(response.error.text);
                usernamaValidated = false;
                checksInvalidated();
                emailControlIV.setVisibility(View.INVISIBLE);
            }
        } else {

            // No response at all: a general error message is shown and the username counts as
            // invalid.
            usernameWrapper.setError(getString(R.string.general_error_message));
            usernamaValidated = false;
            checksInvalidated();
            emailControlIV.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void registerRequestSuccess(ResponseModel<AuthRespModel> response) {
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (response.success) {
                // Success passes the whole response to handleSignupResponse; a failure shows its
                // error text and a null response shows the general error.
                handleSignupResponse(response);
            } else {
                showError2(response.error.text);
            }
        } else {
            showGeneralError();
        }
    }

    /**
     * Builds a link span that opens the given URL in the web view; updateDrawState only defers to
     * the default link drawing.
     */
    public ClickableSpan setSpanUrl(final String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebView(url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
            }
        };
    }

    /**
     * Sends a check for the current text and replaces request with it. Called on every keystroke,
     * so each edit sends a new request and each response updates the state in turn.
     */
    private void triggerUsernameControl() {
        UserExistReqModel requestParam = new UserExistReqModel(usernameEditText.getText().toString());
        request = new UserExistRequest(requestParam, this);
        sendRequest(request);

        syncErrorAndLoadingViews(false);


    }

    /**
     * Set by the username-exists response and cleared when the username is emptied; starts true.
     */
    public boolean usernamaValidated = true;

    public TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {

            // An empty username is not sent to the server; it is marked invalid at once.
            if (!TextUtils.isEmpty(s.toString())) {
                triggerUsernameControl();
            } else {
                usernamaValidated = false;
                checksInvalidated();

            }

        }
    };

    public TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The pair becomes validated only with a non-empty password and a validated username.
            // For example, a password typed after a taken name still leaves it invalidated.
            if (TextUtils.isEmpty(s.toString())) {
                checksInvalidated();
            } else if (usernamaValidated) {
                checksValidated();
            } else {
                checksInvalidated();
            }
        }
    };

}
