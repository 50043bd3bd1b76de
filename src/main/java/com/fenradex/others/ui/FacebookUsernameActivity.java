/*
 * Lets a user who signed up through Facebook pick a username, and also an email when the launching
 * Intent asks for one, then submits the signup. Username edits, and email edits or focus loss,
 * send existence checks whose callbacks set usernameValidated or emailValidated. validateUserInput
 * turns those flags into the submit button's enabled state. Submitting requires the first
 * agreement box, posts both agreement choices with ids from PerstntSharedPref, and passes the
 * parsed AuthRespModel to handleAuthRedirectionForRegister before finishing. Agreement texts hold
 * clickable spans that open pages in WebViewActivity2, and a layout listener hides the bottom bar
 * while the keyboard seems open.
 */
package com.fenradex.others.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.controller.onboarding.postSignup.PostSignup;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.library.customViews.CustomClickableSpan;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.navigation.GlobalNavigator;
import com.fenradex.library.navigation.NavigatorRoutes;
import com.fenradex.library.network.AuthManager;
import com.fenradex.library.network.Request;
import com.fenradex.model.loginRegister.LoginType;
import com.fenradex.others.model.network.auth.AuthRespModel;
import com.fenradex.others.model.network.auth.UserExistRespModel;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.extension.KeyboardUtils;
import com.fenradex.others.util.SnackbarUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.regex.Matcher;

import kotlin.Unit;

import org.json.JSONObject;

public class FacebookUsernameActivity extends BaseActivity implements View.OnClickListener {

    private FrameLayout usernameBack;
    private TextView usernameButton;
    public EditText usernameInput;
    public TextInputLayout usernameWrapper;
    public ImageView usernameControlIcon;
    public EditText emailInput;
    public TextInputLayout emailWrapper;
    public ImageView emailControlIcon;
    public LinearLayout emailContainer;
    public LinearLayout registerBottomLayout;
    /**
     * Only the global layout listener in onCreate writes this flag. It is true while that
     * listener's heuristic judges the keyboard open, and false otherwise.
     */
    private boolean buttonVisible = false;
    /**
     * Both validated flags start false, so submit stays disabled until the checks succeed.
     * isEmailRequired is filled from the launch extras in onCreate.
     */
    private boolean emailValidated = false, usernameValidated = false, isEmailRequired;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_username);

        registerBottomLayout = findViewById(R.id.activityRegisterBottomLL);
        usernameInput = findViewById(R.id.usernameEditText);
        usernameWrapper = findViewById(R.id.usernameWrapper);
        usernameControlIcon = findViewById(R.id.usernameControlIV);
        emailInput = findViewById(R.id.emailEditText);
        emailWrapper = findViewById(R.id.emailWrapper);
        emailControlIcon = findViewById(R.id.emailControlIV);
        emailContainer = findViewById(R.id.emailContainer);
        initViews();
        getRetryButton().setOnClickListener(this);

        usernameWrapper.setHint(getString(R.string.register_username_hint));
        emailWrapper.setHint(getString(R.string.register_email_hint));

        usernameButton = findViewById(R.id.usernameButton);
        usernameButton.setOnClickListener(this);


        // Losing focus re-runs the email check, so leaving the field shows a format error even
        // when the text did not change.
        emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    triggerEmailControl();
                }
            }
        });

        usernameBack = findViewById(R.id.usernameBack);
        usernameBack.setOnClickListener(this);

        // getExtras must return a bundle here. A bundle without the key reads as false, which
        // hides the email section and makes validateUserInput ignore emailValidated.
        Bundle extras = getIntent().getExtras();
        isEmailRequired = extras.getBoolean("isEmailRequired");
        if (isEmailRequired) {
            emailContainer.setVisibility(View.VISIBLE);
        } else {
            emailContainer.setVisibility(View.GONE);
        }


        usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty username skips the server and just disables submit. Any other text
                // fires a fresh exists check on each edit, so typing five letters sends five
                // requests.
                if (TextUtils.isEmpty(s.toString())) {
                    usernameValidated = false;
                    validateUserInput();
                } else {
                    triggerUsernameControl();
                }
            }
        });

        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same pattern as the username field: empty text clears the flag, and any other
                // text goes to triggerEmailControl, which checks the format locally before any
                // request.
                if (TextUtils.isEmpty(s.toString())) {
                    emailValidated = false;
                    validateUserInput();
                } else {
                    triggerEmailControl();
                }
            }
        });


        final View rootView = findViewById(R.id.rootView);
        // This listener runs on every layout pass of the root view, so the bottom layout follows
        // the keyboard for the life of the screen.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                //r will be populated with the coordinates of the visible content area
                rootView.getWindowVisibleDisplayFrame(r);
                //get screen height and calculate the difference with the useable area from the r
                int height = rootView.getRootView().getHeight();
                // diff is the part of the screen height below the visible frame. With a 2000 px
                // root and r.bottom 1200, diff is 800, which exceeds 2000 * 0.15 = 300, so the
                // keyboard counts as open and the bottom layout is hidden.
                int diff = height - r.bottom;
                //if it could be a keyboard, hide the bottom layout
                if (diff > height * 0.15) {
                    registerBottomLayout.setVisibility(View.GONE);
                    if (!buttonVisible) {
                        buttonVisible = true;

                    }
                } else {
                    // A gap of 15% or less, such as a navigation bar, counts as the keyboard being
                    // closed and brings the bottom layout back.
                    registerBottomLayout.setVisibility(View.VISIBLE);
                    if (buttonVisible) {
                        buttonVisible = false;

                    }
                }
            }
        });

        prepareUserAgreementCheckBoxes();

        ScrollView scrollView = findViewById(R.id.scrollView);
        // OnScrollChangeListener exists only from API 23, so on older devices scrolling leaves the
        // keyboard open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    KeyboardUtils.hideKeyboard(view);
                }
            });
        }
    }

    /**
     * Builds both agreement texts with underlined, grey, clickable ranges. The ranges are char
     * offsets into the literal strings, so any change to the wording means recounting them.
     */
    private void prepareUserAgreementCheckBoxes() {
        TextView userAgreement1TV = findViewById(R.id.userAgreementText1);
        TextView userAgreement2TV = findViewById(R.id.userAgreementText2);

        SpannableString userAgreementSpannable = new SpannableString("Kullanıcı sözleşmesi hükümlerini kabul ediyorum.");
        SpannableString commercialMessageSpannable = new SpannableString("Tarafıma ticari elektronik ileti gönderilmesini ve \n kişisel verilerimin aydınlatma metninde belirtilen amaçlarla işlenmesi ve yurt içi/yurt dışında barındırılmasını kabul ediyorum.");

        // 0..20 marks the first 20 characters, the two-word link text that opens the sentence. The
        // end index is exclusive.
        userAgreementSpannable.setSpan(new UnderlineSpan(), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets a ClickableSpan inside a TextView react to taps.
        userAgreement1TV.setMovementMethod(LinkMovementMethod.getInstance());
        userAgreementSpannable.setSpan(setSpanUrl("https://www.marketplace.example/pages/kullanici-sozlesmesi"), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreement1TV.setText(userAgreementSpannable, TextView.BufferType.SPANNABLE);

        // 9..32 skips the first word and its space (indices 0 to 8) and ends at index 31, covering
        // the next three words.
        commercialMessageSpannable.setSpan(new UnderlineSpan(), 9, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreement2TV.setMovementMethod(LinkMovementMethod.getInstance());
        commercialMessageSpannable.setSpan(setSpanUrl("https://www.marketplace.example/pages/ticari-ileti-onay-formu"), 9, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        commercialMessageSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 9, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // At this point the text carries only the 9..32 link. The spans below are added to the
        // same SpannableString object.
        userAgreement2TV.setText(commercialMessageSpannable, TextView.BufferType.SPANNABLE);

        // 73..92 covers "aydınlatma metninde". The "\n" counts as one char. The second setText
        // shows all three spans on the second text.
        commercialMessageSpannable.setSpan(new UnderlineSpan(), 73, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreement2TV.setMovementMethod(LinkMovementMethod.getInstance());
        commercialMessageSpannable.setSpan(setSpanUrl("https://www.marketplace.example/pages/aydinlatma-metni"), 73, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        commercialMessageSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 73, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreement2TV.setText(commercialMessageSpannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Posts the current username to the exists endpoint. Each callback rewrites usernameValidated,
     * so whichever response arrives last decides the button state.
     */
    private void triggerUsernameControl() {
        Request registerRequest = new Request("https://api.marketplace.example/V1.1/member/username/exist").withLifecycle(this);
        registerRequest.addPostData("userName", usernameInput.getText().toString());
        registerRequest.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, boolean internetConnectivity) {


                // On failure the message passed to onFail becomes the field error and the tick
                // icon is hidden.
                usernameValidated = false;
                validateUserInput();
                usernameWrapper.setError(message);
                usernameControlIcon.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onSuccess(JSONObject response) {
                // The flag is set true before parsing, and userExistRequestSuccess then sets its
                // final value from the body. It ends true only when isExistingUserName is false.
                usernameValidated = true;
                validateUserInput();

                Gson gson = new Gson();
                UserExistRespModel userExistRespModel = gson.fromJson(response.toString(), UserExistRespModel.class);
                userExistRequestSuccess(userExistRespModel);
            }


        });
    }

    /**
     * Applies an exists-check result. A taken name disables submit and shows the server message; a
     * free name clears the error and shows the tick icon.
     */
    public void userExistRequestSuccess(UserExistRespModel userExistRespModel) {
        if (userExistRespModel.isExistingUserName) {
            usernameValidated = false;
            validateUserInput();
            usernameControlIcon.setVisibility(View.INVISIBLE);
            usernameWrapper.setError(userExistRespModel.message);
        } else {
            usernameValidated = true;
            validateUserInput();
            usernameWrapper.setError(null);
            usernameControlIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses matches rather than find, so the whole input must fit the platform email pattern; a
     * valid address with extra text around it fails.
     */
    public boolean validateEmail(String emailStr) {
        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(emailStr);
        return matcher.matches();
    }

    /**
     * Only a well-formed address reaches the server. Anything else gets the local
     * register_wrong_email error with no request sent.
     */
    private void triggerEmailControl() {
        String email = emailInput.getText().toString();
        if (validateEmail(email) == true) {
            Request emailRequest = new Request("https://api.marketplace.example/V1.1/member/login/email-exist").withLifecycle(this);
            emailRequest.addPostData("email", email);
            emailRequest.execute(new Request.ResponseListener() {
                @Override
                public void onFail(String message, boolean internetConnectivity) {
                    emailValidated = false;
                    validateUserInput();
                    emailControlIcon.setVisibility(View.INVISIBLE);
                    emailWrapper.setError(message);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    // Any successful response counts as valid, and the body is not read.
                    emailValidated = true;
                    validateUserInput();
                    emailWrapper.setError(null);
                    emailControlIcon.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Clearing the flag here disables submit at once when email is required.
            emailValidated = false;
            validateUserInput();
            emailControlIcon.setVisibility(View.INVISIBLE);
            emailWrapper.setError(getString(R.string.register_wrong_email));
        }

    }

    private void validateUserInput() {
        // Enabled only when the username passed and, if email is required, the email passed too.
        // For example, required=true, email=false, username=true gives false, while required=false
        // with username=true gives true whatever emailValidated holds.
        usernameButton.setEnabled(((isEmailRequired && emailValidated) || !isEmailRequired) && usernameValidated);
    }


    @Override
    public void onClick(View view) {


        // Views are matched by identity against the fields bound in onCreate. Clicks from any
        // other view do nothing in this branch chain.
        if (view == usernameBack) {
            onBackPressed();
        } else if (view == usernameButton) {
            // The keyboard is closed before either outcome, whether the toast or the request.
            forceCloseSoftKeyboard();

            CheckBox userAgreementCheck1 = findViewById(R.id.userAgreementCheck1);
            // Only the first agreement box is mandatory. The second is simply sent as its checked
            // state in makeSubmitRequest.
            if (!userAgreementCheck1.isChecked()) {
                Toast.makeText(this, "Kullanıcı sözleşmesini okuyup kabul etmeniz gerekiyor.", Toast.LENGTH_LONG).show();
            } else {
                makeSubmitRequest();
            }
        }
    }

    /**
     * Sends the chosen username along with ids from PerstntSharedPref. Both checkbox states are
     * posted as the strings "true" or "false" produced by String.valueOf.
     */
    private void makeSubmitRequest() {
        Request usernameRequest = new Request("https://api.marketplace.example/V1.1/member/signup/facebook/username").withLifecycle(this);
        CheckBox userAgreementCheck1 = findViewById(R.id.userAgreementCheck1);
        CheckBox userAgreementCheck2 = findViewById(R.id.userAgreementCheck2);
        String userAgreementCheck1Value = String.valueOf(userAgreementCheck1.isChecked());
        String userAgreementCheck2Value = String.valueOf(userAgreementCheck2.isChecked());

        usernameRequest.addPostData("userName", usernameInput.getText().toString());
        usernameRequest.addPostData("userId", PerstntSharedPref.getUserId());
        usernameRequest.addPostData("facebookId", PerstntSharedPref.getFacebookId());
        // email is posted only when the screen was opened with isEmailRequired, which matches the
        // rule validateUserInput enforced before the button could be pressed.
        if (isEmailRequired) {
            usernameRequest.addPostData("email", emailInput.getText().toString());
        }

        usernameRequest.addPostData("userAgreement", userAgreementCheck1Value);
        usernameRequest.addPostData("campaignAgreement", userAgreementCheck2Value);

        usernameRequest.addPostData("deviceId", PerstntSharedPref.getGoogleAdid());

        usernameRequest.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, boolean internetConnectivity) {
                // A failed signup keeps this screen open and shows the message in a snackbar.
                SnackbarUtils.showSnackbarMessage(FacebookUsernameActivity.this, message);
            }

            @Override
            public void onSuccess(JSONObject response) {
                Gson gson = new Gson();
                AuthRespModel authRespModel = gson.fromJson(response.toString(), AuthRespModel.class);
                // finish runs after the redirection even if handleAuthRedirectionForRegister
                // caught and logged an exception, so a successful response closes this screen
                // either way.
                handleAuthRedirectionForRegister(authRespModel);
                finish();
            }
        });
    }

    /**
     * getCurrentFocus returns null when no view has focus; in that case there is no view to pass
     * to hideKeyboard.
     */
    private void forceCloseSoftKeyboard() {
        View focusedView = getCurrentFocus();
        if(focusedView != null){
            KeyboardUtils.hideKeyboard(focusedView);
        }
    }

    /**
     * Stores the login with AuthManager as a FACEBOOK login, then routes by next. username marks
     * the username as still required and opens the username route again with the returned
     * isEmailRequired; login and home clear that mark, go to Main and start PostSignup.
     */
    private void handleAuthRedirectionForRegister(AuthRespModel loginRegisterResponse) {

        try {
            AuthManager.onLogin(loginRegisterResponse, LoginType.FACEBOOK, true);

            // A null next makes the enum switch throw NullPointerException, which the catch below
            // logs like any other failure. A value not listed here leaves the switch with no
            // navigation.
            switch (loginRegisterResponse.next) {
                case username: {
                    PerstntSharedPref.setUsernameRequired(true);
                    GlobalNavigator.INSTANCE.navigate(new NavigatorRoutes.FacebookUserName(loginRegisterResponse.isEmailRequired));
                    break;
                }
                case login:
                case home: {
                    PerstntSharedPref.setUsernameRequired(false);
                    GlobalNavigator.INSTANCE.navigate(NavigatorRoutes.Main.INSTANCE);

                    // PostSignup is started from this activity's context after the Main navigation
                    // call.
                    startActivity(new Intent(FacebookUsernameActivity.this, PostSignup.class));
                    break;
                }
            }
        } catch (Exception e) {
            FenradexLogger.INSTANCE.capture(e);
        }
    }

    /**
     * The agreement spans call this method with their page URL, which it passes under the extra
     * key url with permissionRequired set to false.
     */
    public void openWebView(String url) {
        Intent i = new Intent(FacebookUsernameActivity.this, WebViewActivity2.class);
        i.putExtra("url", url);
        i.putExtra("permissionRequired", false);
        startActivity(i);
    }

    /**
     * Returns a new span whose click calls openWebView with target. The lambda returns
     * Unit.INSTANCE because the callback's return type is Kotlin's Unit.
     */
    public ClickableSpan setSpanUrl(final String target) {
        return new CustomClickableSpan(() -> {
            openWebView(target);
            return Unit.INSTANCE;
        });
    }
}
