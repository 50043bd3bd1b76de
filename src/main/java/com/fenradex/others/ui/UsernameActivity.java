/*
 * Collects a username, and an email address when the launching intent asks for one, and checks
 * each against the server as the user types. The text watchers and the email focus listener start
 * the checks, and each response sets the usernamaValidated and emailValidated flags, which
 * together drive buttonEnabled. Pressing the continue button requires the first agreement checkbox
 * and then sends the username, the stored ids, the optional email and both consent values. The
 * success response is stored in PerstntSharedPref and picks the next screen from its next field.
 * Every outgoing call is kept in the request field so that the retry button can resend the latest
 * one.
 */
package com.fenradex.others.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.android.volley.Request;
import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.controller.onboarding.postSignup.PostSignup;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.auth.AuthAfterUsernameReqModel;
import com.fenradex.others.model.network.auth.AuthRespModel;
import com.fenradex.others.model.network.auth.EmailExistReqModel;
import com.fenradex.others.model.network.auth.EmailExistRespModel;
import com.fenradex.others.model.network.auth.UserExistReqModel;
import com.fenradex.others.model.network.auth.UserExistRespModel;
import com.fenradex.others.service.AuthAfterUsernameRequest;
import com.fenradex.others.service.EmailExistRequest;
import com.fenradex.others.service.UserExistRequest;
import com.fenradex.others.ui.customview.CustomClickableSpan;
import com.fenradex.util.extension.KeyboardUtils;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.others.util.SnackbarUtils;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

/**
 * Acts as the listener for all three network requests it sends, so each result comes back to one
 * of the *RequestSuccess callbacks below.
 */
public class UsernameActivity extends BaseActivity implements View.OnClickListener, UserExistRequest.Listener, AuthAfterUsernameRequest.Listener, EmailExistRequest.Listener {

    private TextView usernameButton;
    public EditText usernameInput;
    public EditText emailInput;
    private FrameLayout usernameBack;
    public TextInputLayout usernameLayout;
    public TextInputLayout emailLayout;
    public ImageView usernameStatusIcon;
    public ImageView emailStatusIcon;
    /**
     * Holds the most recently sent request of any kind; the retry button resends whatever this is,
     * which may be a username check, an email check or the final submit.
     */
    private Request request;
    public LinearLayout bottomLayout;
    public LinearLayout emailContainer;
    /**
     * Tracks whether the soft keyboard was last seen as open, so the layout listener only passes
     * its early return on a real open or close change.
     */
    private boolean buttonVisible = false;
    /**
     * Read once from the intent extras in onCreate; a missing extra or missing bundle counts as
     * false.
     */
    private boolean isEmailRequired;
    private boolean emailValidated = false;
    private boolean usernamaValidated = false;
    /**
     * Becomes true only once the username check passes, and the email check too when
     * isEmailRequired is set; either check failing clears it.
     */
    private boolean buttonEnabled = false;

    /**
     * Sets up the views and listeners, reads the email requirement from the launching intent, and
     * fills in the agreement texts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username);
        bottomLayout = findViewById(R.id.activityRegisterBottomLL);
        usernameInput = findViewById(R.id.usernameEditText);
        usernameLayout = findViewById(R.id.usernameWrapper);
        usernameStatusIcon = findViewById(R.id.usernameControlIV);
        emailInput = findViewById(R.id.emailEditText);
        emailLayout = findViewById(R.id.emailWrapper);

        emailStatusIcon = findViewById(R.id.emailControlIV);
        emailContainer = findViewById(R.id.emailContainer);
        initViews();
        // The retry button comes from the base activity and shares this activity's onClick, where
        // it resends the stored request.
        getRetryButton().setOnClickListener(this);
        usernameLayout.setHint(getString(R.string.register_username_hint));
        emailLayout.setHint(getString(R.string.register_email_hint));
        usernameButton = findViewById(R.id.usernameButton);
        usernameButton.setOnClickListener(this);
        // Leaving the email field runs the same email check as typing does, so a partly typed
        // address gets its format error when focus moves away.
        emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    invokeEmailControl(UsernameActivity.this);
                }
            }
        });
        usernameBack = findViewById(R.id.usernameBack);
        usernameBack.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        // An intent without extras, or without this key, hides the email row and leaves the email
        // out of the submit.
        isEmailRequired = extras != null && extras.getBoolean("isEmailRequired");
        if (isEmailRequired) {
            emailContainer.setVisibility(View.VISIBLE);
        } else {
            emailContainer.setVisibility(View.GONE);
        }


        // Every edit to a non-empty username sends a new existence check, so typing "abc" sends
        // three requests, one per letter.
        usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the username state locally without a server call, so
                // an empty name can never stay marked as valid.
                if (TextUtils.isEmpty(s.toString())) {
                    invokeUsernameChecksInvalidated(UsernameActivity.this);
                    setUsernameValidated(UsernameActivity.this, false);
                } else {
                    invokeUsernameControl(UsernameActivity.this);
                }
            }
        });

        // Mirrors the username watcher; a non-empty value first goes through the local format
        // check in triggerEmailControl before any request is sent.
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    invokeEmailChecksInvalidated(UsernameActivity.this);
                    setEmailValidated(UsernameActivity.this, false);
                } else {
                    invokeEmailControl(UsernameActivity.this);
                }
            }
        });

        final View rootView = findViewById(R.id.rootView);

        // Runs on every layout pass and compares the visible window frame with the root height to
        // tell whether the soft keyboard is showing.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;


                // For example, a root height of 2000 and r.bottom of 1200 give a keypadHeight of
                // 800, which is above 300 (2000 × 0.15), so the keyboard counts as open and the
                // bottom layout is hidden.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    bottomLayout.setVisibility(View.GONE);

                    if (buttonVisible == true) {
                        return;
                    }
                    buttonVisible = true;


                } else {
                    // The bottom layout is shown again on every pass where the keyboard counts as
                    // closed, even if buttonVisible was already false.
                    bottomLayout.setVisibility(View.VISIBLE);


                    // keyboard is closed
                    if (buttonVisible == false) {
                        return;
                    }
                    buttonVisible = false;

                }
            }
        });
        prepareUserAgreementCheckBoxes();
        final ScrollView scrollView = findViewById(R.id.scrollView);
        // View.setOnScrollChangeListener exists only from API 23 (M), so on older devices
        // scrolling does not hide the keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    KeyboardUtils.hideKeyboard(v);
                }
            });
        }


    }

    /**
     * Hides the keyboard from whichever view holds focus; with no focused view nothing happens,
     * and any exception from the helper is caught here.
     */
    private void forceCloseSoftKeyboard() {
        try {
            View view = UsernameActivity.this.getCurrentFocus();
            if (view != null) {
                KeyboardUtils.hideKeyboard(view);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }


    /**
     * Turns character ranges of the two agreement texts into underlined, grey, clickable links
     * that open pages in the in-app web view.
     */
    private void prepareUserAgreementCheckBoxes() {

        TextView checkBoxText1 = findViewById(R.id.userAgreementText1);
        TextView checkBoxText2 = findViewById(R.id.userAgreementText2);

        SpannableString ss1 = new SpannableString("Kullanıcı sözleşmesi hükümlerini kabul ediyorum.");
        SpannableString ss2 = new SpannableString("Tarafıma ticari elektronik ileti gönderilmesini ve \n kişisel verilerimin aydınlatma metninde belirtilen amaçlarla işlenmesi ve yurt içi/yurt dışında barındırılmasını kabul ediyorum.");

        // Offsets 0 to 20 cover the first twenty characters of ss1; changing the text means
        // recounting these offsets, or the link lands on the wrong words.
        ss1.setSpan(new UnderlineSpan(), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each linked TextView needs LinkMovementMethod, or the ClickableSpan never receives the
        // tap.
        checkBoxText1.setMovementMethod(LinkMovementMethod.getInstance()); // without LinkMovementMethod, link can not click
        ss1.setSpan(setSpanUrl("https://www.marketplace.example/pages/kullanici-sozlesmesi"), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkBoxText1.setText(ss1, TextView.BufferType.SPANNABLE);

        // ss2 gets two separate links, at offsets 9 to 32 and 73 to 92; both ranges are counted on
        // the string as written, including the newline and the spaces around it.
        ss2.setSpan(new UnderlineSpan(), 9, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkBoxText2.setMovementMethod(LinkMovementMethod.getInstance()); // without LinkMovementMethod, link can not click
        ss2.setSpan(setSpanUrl("https://www.marketplace.example/pages/ticari-ileti-onay-formu"), 9, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 9, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkBoxText2.setText(ss2, TextView.BufferType.SPANNABLE);

        ss2.setSpan(new UnderlineSpan(), 73, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkBoxText2.setMovementMethod(LinkMovementMethod.getInstance()); // without LinkMovementMethod, link can not click
        ss2.setSpan(setSpanUrl("https://www.marketplace.example/pages/aydinlatma-metni"), 73, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 73, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the text again is needed because a SPANNABLE buffer makes the TextView keep its
        // own copy of ss2, so the second link's spans show only after this second call.
        checkBoxText2.setText(ss2, TextView.BufferType.SPANNABLE);


    }

    /**
     * CustomClickableSpan takes a Kotlin function, so the Java lambda has to return Unit.INSTANCE
     * explicitly.
     */
    public ClickableSpan setSpanUrl(String url) {
        return new CustomClickableSpan(() -> {
            openWebView(url);
            return Unit.INSTANCE;
        });
    }

    /**
     * Passes the page address under the "url" extra and sets "permissionRequired" to false for the
     * web view screen.
     */
    public void openWebView(String msg) {
        Intent intent = new Intent(this, WebViewActivity2.class);
        intent.putExtra("url", msg);
        intent.putExtra("permissionRequired", false);
        startActivity(intent);
    }

    /**
     * Sends the current username text as is and stores the request for retry; the answer arrives
     * in userExistRequestSuccess.
     */
    private void triggerUsernameControl() {
        UserExistReqModel requestModel = new UserExistReqModel(usernameInput.getText().toString());
        request = new UserExistRequest(requestModel, UsernameActivity.this);
        sendRequest(request);
        syncErrorAndLoadingViews(false);

    }

    /**
     * The local pattern check runs first; an address that fails it clears the email state and
     * shows the format error without contacting the server.
     */
    private void triggerEmailControl() {
        if (validateEmail(emailInput.getText().toString())) {

            emailLayout.setError(null);
            EmailExistReqModel requestModel = new EmailExistReqModel(emailInput.getText().toString());
            request = new EmailExistRequest(requestModel, UsernameActivity.this);
            sendRequest(request);
            syncErrorAndLoadingViews(false);

        } else {
            emailValidated = false;
            emailStatusIcon.setVisibility(View.INVISIBLE);
            emailChecksInvalidated();
            emailLayout.setError(getString(R.string.register_wrong_email));
        }
    }


    /**
     * Uses the platform email pattern; an empty string does not match, so it returns false.
     */
    public boolean validateEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Any outcome other than success with isExistingUserName false leaves the username invalid,
     * clears the status icon and disables the button state.
     */
    @Override
    public void userExistRequestSuccess(ResponseModel<UserExistRespModel> response) {
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (response.success) {
                // An existing name shows the server's own message as the field error.
                if (response.data.isExistingUserName) {
                    usernameStatusIcon.setVisibility(View.INVISIBLE);
                    usernameLayout.setError(response.data.message);
                    usernamaValidated = false;
                    usernameChecksInvalidated();
                } else {

                    usernameChecksValidated();
                    usernamaValidated = true;
                    usernameLayout.setError(null);
                    usernameStatusIcon.setVisibility(View.VISIBLE);
                }
            } else {

                // An unsuccessful response shows the server's error text, while a null response
                // falls back to the general error string below.
                usernameLayout.setError(response.error.text);
                usernamaValidated = false;
                usernameChecksInvalidated();
                usernameStatusIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            usernameLayout.setError(getString(R.string.general_error_message));
            usernamaValidated = false;
            usernameChecksInvalidated();
            usernameStatusIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike the username check, only response.success decides validity here; the data payload is
     * not read.
     */
    @Override
    public void emailExistRequestSuccess(ResponseModel<EmailExistRespModel> response) {
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (response.success) {
                emailStatusIcon.setVisibility(View.VISIBLE);
                emailValidated = true;
                emailChecksValidated();
            } else {
                emailStatusIcon.setVisibility(View.INVISIBLE);
                emailValidated = false;
                emailChecksInvalidated();

                emailLayout.setError(response.error.text);

            }
        } else {
            emailStatusIcon.setVisibility(View.INVISIBLE);
            emailValidated = false;
            emailChecksInvalidated();

            emailLayout.setError(getString(R.string.general_error_message));

        }
    }

    /**
     * Stores the token, user id and username that are present, then picks the next screen from
     * response.data.next. Every branch clears the task, so the new screen becomes the only one in
     * the stack. Any exception, such as null data, is swallowed, and then no navigation happens.
     */
    private void handleAuthRedirectionForRegister(ResponseModel<AuthRespModel> response) {
        try {
            if (response.data.token != null)
                PerstntSharedPref.setToken(response.data.token);
            if (response.data.userId != null)
                PerstntSharedPref.setUserId(response.data.userId);

            if (response.data.userName != null)
                PerstntSharedPref.setUsername(response.data.userName);

            // home and login share one branch; a value not listed here reaches default and starts
            // nothing.
            switch (response.data.next) {
                case home:
                case login: {
                    PerstntSharedPref.setUsernameRequired(false);
                    PerstntSharedPref.setFavoriteBrandUpdateRequired(false);
                    Intent intent = new Intent(this, PostSignup.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);


                    break;
                }
                case brand: {
                    PerstntSharedPref.setUsernameRequired(false);
                    PerstntSharedPref.setFavoriteBrandUpdateRequired(true);
                    Intent intent = new Intent(this, FavoriteBrandsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    break;
                }
                // The server can send the user back to this same screen, passing on its own
                // isEmailRequired value for the new instance.
                case username: {
                    PerstntSharedPref.setUsernameRequired(true);
                    Intent intent = new Intent(this, UsernameActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("isEmailRequired", response.data.isEmailRequired);
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * finish() runs after the redirect attempt even when that attempt throws, so a failed redirect
     * still closes this screen.
     */
    @Override
    public void authAfterUsernameRequestSuccess(ResponseModel<AuthRespModel> response) {
        syncErrorAndLoadingViews(false);
        if (response != null) {
            if (response.success) {
                handleAuthRedirectionForRegister(response);
                finish();
            } else {
                // Failures keep the user on this screen and show the server text in a snackbar,
                // and the request stays stored for retry.
                SnackbarUtils.showSnackbarMessage(this, response.error.text);
            }
        } else {
            SnackbarUtils.showSnackbarCommonError(this);
        }
    }

    @Override
    public void onClick(View v) {

        // The retry branch is checked first and only when a request exists; with request still
        // null, a tap on the retry button matches no branch.
        if (v == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if (v == usernameBack) {
            onBackPressed();
        } else if (v == usernameButton) {
            // The keyboard is closed before any toast or request, so the layout listener shows the
            // bottom layout again.
            forceCloseSoftKeyboard();

            CheckBox checkBox1 = findViewById(R.id.userAgreementCheck1);
            CheckBox checkBox2 = findViewById(R.id.userAgreementCheck2);

            // The consent values are sent as the strings "true" and "false", not as booleans.
            String user_agreement_confirmed = "false";
            String commercial_announcement_approved = "false";
            if (checkBox1.isChecked()) {
                user_agreement_confirmed = "true";
            }
            if (checkBox2.isChecked()) {
                commercial_announcement_approved = "true";
            }
            // Without the first checkbox nothing is sent; the second checkbox is optional and only
            // changes commercial_announcement_approved.
            if (!checkBox1.isChecked()) {
                Toast toast = Toast.makeText(UsernameActivity.this, "Kullanıcı sözleşmesini okuyup , kabul etmeniz gerekiyor", Toast.LENGTH_LONG);
                toast.show();
            } else {
                // When an email is required but fails the format check, no request is sent; the
                // field error from triggerEmailControl is the only feedback.
                if (isEmailRequired) {
                    if (validateEmail(emailInput.getText().toString())) {
                        AuthAfterUsernameReqModel requestModel = new AuthAfterUsernameReqModel(usernameInput.getText().toString(), PerstntSharedPref.getUserId(), PerstntSharedPref.getFacebookId(), emailInput.getText().toString(), user_agreement_confirmed, commercial_announcement_approved, PerstntSharedPref.getGoogleAdid());
                        request = new AuthAfterUsernameRequest(requestModel, UsernameActivity.this);
                        sendRequest(request);
                    }
                } else {
                    // Without the email requirement, null is passed in the email position of the
                    // request model.
                    AuthAfterUsernameReqModel requestModel = new AuthAfterUsernameReqModel(usernameInput.getText().toString(), PerstntSharedPref.getUserId(), PerstntSharedPref.getFacebookId(), null, user_agreement_confirmed, commercial_announcement_approved, PerstntSharedPref.getGoogleAdid());
                    request = new AuthAfterUsernameRequest(requestModel, UsernameActivity.this);
                    sendRequest(request);
                }
            }

        }
    }

    /**
     * When an email is required, the username passing is not enough; buttonEnabled changes only if
     * emailValidated is already true, otherwise emailChecksValidated sets it later.
     */
    private void usernameChecksValidated() {
        if (isEmailRequired) {
            if (emailValidated == true) {
                if (buttonEnabled) {
                    return;
                }
                buttonEnabled = true;
                getResources().getColor(R.color.ffb6b6b6);
                getResources().getColor(R.color.FFFF4477);
            }
        } else {
            if (buttonEnabled) {
                return;
            }
            buttonEnabled = true;
            getResources().getColor(R.color.ffb6b6b6);
            getResources().getColor(R.color.FFFF4477);
        }
    }

    /**
     * Needs the username to have passed first; the early return keeps an already enabled state
     * from being set again.
     */
    private void emailChecksValidated() {
        if (usernamaValidated) {
            if (buttonEnabled) {
                return;
            }
            buttonEnabled = true;
            getResources().getColor(R.color.ffb6b6b6);
            getResources().getColor(R.color.FFFF4477);
        }
    }

    /**
     * Either check failing clears buttonEnabled, whichever check had set it.
     */
    private void usernameChecksInvalidated() {
        if (buttonEnabled) {
            buttonEnabled = false;
            getResources().getColor(R.color.ffb6b6b6);
            getResources().getColor(R.color.FFFF4477);
        }

    }

    private void emailChecksInvalidated() {
        if (buttonEnabled) {
            buttonEnabled = false;
            getResources().getColor(R.color.ffb6b6b6);
            getResources().getColor(R.color.FFFF4477);
        }

    }

    // Static accessors used by the anonymous listeners
    public static boolean isButtonVisible(UsernameActivity userNameActivity) {
        return userNameActivity.buttonVisible;
    }

    /**
     * Returns the assigned value, so a call can also be used as an expression.
     */
    public static boolean setButtonVisible(UsernameActivity userNameActivity, boolean value) {
        return userNameActivity.buttonVisible = value;
    }

    public static boolean setEmailValidated(UsernameActivity userNameActivity, boolean value) {
        return userNameActivity.emailValidated = value;
    }

    public static boolean setUsernameValidated(UsernameActivity userNameActivity, boolean value) {
        return userNameActivity.usernamaValidated = value;
    }

    public static void invokeEmailChecksInvalidated(UsernameActivity usernameActivity) {
        usernameActivity.emailChecksInvalidated();
    }

    public static void invokeUsernameChecksInvalidated(UsernameActivity usernameActivity) {
        usernameActivity.usernameChecksInvalidated();
    }

    /**
     * Lets the listeners run the email check the same way as the username check, so both go
     * through the local format test before any request.
     */
    public static void invokeEmailControl(UsernameActivity usernameActivity) {
        usernameActivity.triggerEmailControl();
    }

    public static void invokeUsernameControl(UsernameActivity usernameActivity) {
        usernameActivity.triggerUsernameControl();
    }

}
