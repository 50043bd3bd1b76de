/*
 * Lets a user choose a username, and an email when required, then submits both with the agreement
 * consents to finish signup. Each non-empty edit of the username field sends a UserExistRequest.
 * Each non-empty edit of the email field, and each loss of its focus, runs a local pattern check
 * and, if that passes, sends an EmailExistRequest. The three callbacks set the usernamaValidated
 * and emailValidated flags and show or hide the tick icons. Every request is stored in the request
 * field before it is sent, so the retry button resends whichever call went out last. A layout
 * listener hides the bottom section while the soft keyboard takes up a large part of the screen.
 */
package com.fenradex.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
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
import com.fenradex.R;
import com.fenradex.ertugrul.controller.webViews.WebViewActivity2;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthAfterUsernameReqModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.auth.EmailExistReqModel;
import com.fenradex.model.network.auth.EmailExistRespModel;
import com.fenradex.model.network.auth.UserExistReqModel;
import com.fenradex.model.network.auth.UserExistRespModel;
import com.fenradex.service.AuthAfterUsernameRequest;
import com.fenradex.service.EmailExistRequest;
import com.fenradex.service.UserExistRequest;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Acts as its own click listener and as the callback for all three network request types, so each
 * server reply arrives in one of the *RequestSuccess methods below.
 */
public class UsernameActivity extends BaseActivity implements View.OnClickListener, UserExistRequest.Listener, AuthAfterUsernameRequest.Listener, EmailExistRequest.Listener {

    /**
     * Hidden by the layout listener in onCreate while the keyboard is judged open, and shown again
     * when it closes.
     */
    @BindView(R.id.activityRegisterBottomLL)
    public LinearLayout activityRegisterBottomLL;

    @BindView(R.id.usernameEditText)
    public EditText usernameEditText;

    @BindView(R.id.usernameWrapper)
    public TextInputLayout usernameWrapper;

    /**
     * Made visible only after the server reports the username as free.
     */
    @BindView(R.id.usernameControlIV)
    public ImageView usernameControlIV;

    @BindView(R.id.emailEditText)
    public EditText emailEditText;

    @BindView(R.id.emailWrapper)
    public TextInputLayout emailWrapper;

    @BindView(R.id.emailControlIV)
    public ImageView emailControlIV;

    /**
     * Shown or removed in onCreate, depending on isEmailRequired.
     */
    @BindView(R.id.emailContainer)
    public LinearLayout emailContainer;

    /**
     * These two are not bound by ButterKnife; onCreate looks them up and sets this activity as
     * their click listener.
     */
    public TextView usernameButton;
    public FrameLayout usernameBack;

    /**
     * True while the layout listener judges the keyboard open; it flips only when that state
     * changes.
     */
    public boolean buttonVisible=false;
    public boolean emailValidated=false;
    /**
     * Set true only when the server says the username is not taken; reset on any failure, or when
     * the field is emptied.
     */
    public boolean usernamaValidated=false;
    /**
     * Tracks whether the required checks have passed; the *Validated and *Invalidated helpers read
     * it so they act only on a change of state.
     */
    public boolean buttonEnabled=false;

    /**
     * Last request sent by this screen, of any of the three kinds; retry resends it unchanged.
     */
    public Request<?> request;
    /**
     * Read from the launching intent; when false, the email is left out of the enabled condition
     * and null is sent as the email.
     */
    public boolean isEmailRequired;

    /**
     * Clears buttonEnabled after an email check fails; does nothing if it was already clear.
     */
    private void emailChecksInvalidated(){
        if (buttonEnabled) {
            buttonEnabled = false;
            int disableColor = getResources().getColor(R.color.ffb6b6b6);
            int enabledColor = getResources().getColor(R.color.FFFF4477);
        }
    }

    /**
     * Sets buttonEnabled after an email passes, but only if the username is already validated;
     * otherwise usernameChecksValidated sets it later.
     */
    private void emailChecksValidated(){
        if ((!usernamaValidated) || buttonEnabled) {
            return;
        }

        buttonEnabled = true;
        int disableColor = getResources().getColor(R.color.ffb6b6b6);
        int enabledColor = getResources().getColor(R.color.FFFF4477);
    }

    /**
     * Turns phrases of the two consent texts into underlined grey links, each opening its page in
     * WebViewActivity2 through setSpanUrl.
     */
    private void prepareUserAgreementCheckBoxes() {

        TextView userAgreementText1 =  findViewById(R.id.userAgreementText1);
        TextView userAgreementText2 =  findViewById(R.id.userAgreementText2);

        SpannableString spannableString1 = new SpannableString("Kullanıcı sözleşmesi hükümlerini kabul ediyorum.");
        SpannableString spannableString2 = new SpannableString("Tarafıma ticari elektronik ileti gönderilmesini ve \n kişisel verilerimin aydınlatma metninde belirtilen amaçlarla işlenmesi ve yurt içi/yurt dışında barındırılmasını kabul ediyorum.");

        // Range 0 to 20 covers exactly "Kullanıcı sözleşmesi", the first two words.
        spannableString1.setSpan(new UnderlineSpan(), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets a tap reach the ClickableSpan; without it the linked text would
        // not respond.
        userAgreementText1.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString1.setSpan(setSpanUrl("https://www.secondhand.example/pages/kullanici-sozlesmesi"), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementText1.setText(spannableString1, TextView.BufferType.SPANNABLE);

        // Range 9 to 32 skips "Tarafıma " (nine characters) and covers "ticari elektronik ileti".
        spannableString2.setSpan(new UnderlineSpan(), 9, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementText2.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString2.setSpan(setSpanUrl("https://www.secondhand.example/pages/ticari-ileti-onay-formu"), 9, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 9, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The later setText call is the one that shows both links, because it runs after both
        // ranges are set on spannableString2.
        userAgreementText2.setText(spannableString2, TextView.BufferType.SPANNABLE);

        // Range 73 to 92 covers "aydınlatma metninde"; the count includes the newline and the
        // spaces around it.
        spannableString2.setSpan(new UnderlineSpan(), 73, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementText2.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString2.setSpan(setSpanUrl("https://www.secondhand.example/pages/aydinlatma-metni"), 73, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 73, 92, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementText2.setText(spannableString2, TextView.BufferType.SPANNABLE);

    }

    /**
     * Checks the address locally first, so only well-formed emails lead to a network call. A
     * malformed address is marked invalid at once, with an inline error and no request.
     */
    private void triggerEmailControl(){

        if (validateEmail(emailEditText.getText().toString())) {
            emailWrapper.setError(null);
            EmailExistReqModel model = new EmailExistReqModel(emailEditText.getText().toString());
            request = new EmailExistRequest(model, this);
            sendRequest(request);
            syncErrorAndLoadingViews(false);
        } else {
            emailValidated=false;
            emailControlIV.setVisibility(View.INVISIBLE);
            emailChecksInvalidated();
            emailWrapper.setError(getString(R.string.register_wrong_email));
        }
    }

    /**
     * Sends the username text with no local checks; the text watcher calls this only for a
     * non-empty field.
     */
    private void triggerUsernameControl() {

        UserExistReqModel model = new UserExistReqModel(usernameEditText.getText().toString());
        request = new UserExistRequest(model, this);
        sendRequest(request);
        syncErrorAndLoadingViews(false);

    }

    /**
     * Counterpart of emailChecksInvalidated for the username; clears buttonEnabled only if it was
     * set.
     */
    private void usernameChecksInvalidated(){
        if (buttonEnabled) {
            buttonEnabled = false;
            int disableColor = getResources().getColor(R.color.ffb6b6b6);
            int enabledColor = getResources().getColor(R.color.FFFF4477);
        }
    }

    /**
     * Sets buttonEnabled when the email side is satisfied: either no email is needed, or it has
     * already passed. It does not read usernamaValidated, so it must be called only after a
     * free-username reply.
     */
    private void usernameChecksValidated(){
        if ( (!isEmailRequired || emailValidated)
           && !buttonEnabled) {

            buttonEnabled = true;
            int disableColor = getResources().getColor(R.color.ffb6b6b6);
            int enabledColor = getResources().getColor(R.color.FFFF4477);
        }
    }

    /**
     * Handles three views. Retry clears the stored error and resends the last request, back acts
     * like the system back key, and the main button submits signup.
     */
    @Override
    public void onClick(View v) {

        if (v == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if (v == usernameBack) {
            onBackPressed();
        } else if (v == usernameButton) {

            // The keyboard is closed before any outcome, including the toast shown when the
            // agreement box is unticked.
            forceCloseSoftKeyboard();

            CheckBox cb_kullanicisozlesmesi = findViewById(R.id.cb_kullanicisozlesmesi);
            CheckBox cb_taraficaticarielekt = findViewById(R.id.cb_taraficaticarielekt);

            // Both consents are sent as the strings "true" or "false", not as booleans.
            String isKsTick,isTeTick;
            if(cb_kullanicisozlesmesi.isChecked()){
                isKsTick="true";
            }else
                isKsTick="false";

            if(cb_taraficaticarielekt.isChecked()){
                isTeTick="true";
            }else
                isTeTick="false";

            // The user agreement box is mandatory; the commercial-message box is optional and its
            // state is only reported.
            if (!cb_kullanicisozlesmesi.isChecked()){

                Toast.makeText(UsernameActivity.this, "Kullanıcı sözleşmesini okuyup , kabul etmeniz gerekiyor", Toast.LENGTH_LONG).show();

            }else {

                if (isEmailRequired) {

                    // This branch runs the pattern check itself; on a malformed address the click
                    // sends nothing and shows nothing.
                    if (validateEmail(emailEditText.getText().toString())) {

                        // Username, the stored user and Facebook ids, the email, both consent
                        // strings and the stored getGoogleAdid value go out together.
                        AuthAfterUsernameReqModel model = new AuthAfterUsernameReqModel(
                                usernameEditText.getText().toString(),
                                PerstntSharedPref.getUserId(),
                                PerstntSharedPref.getFacebookId(),
                                emailEditText.getText().toString(),
                                isKsTick,
                                isTeTick,
                                PerstntSharedPref.getGoogleAdid()
                        );

                        request = new AuthAfterUsernameRequest(model, this);
                        sendRequest(request);

                    }

                } else {

                    // Same request without an email: null goes in the email slot when
                    // isEmailRequired is false.
                    AuthAfterUsernameReqModel model = new AuthAfterUsernameReqModel(
                            usernameEditText.getText().toString(),
                            PerstntSharedPref.getUserId(),
                            PerstntSharedPref.getFacebookId(),
                            null,
                            isKsTick,
                            isTeTick,
                            PerstntSharedPref.getGoogleAdid()
                    );

                    request = new AuthAfterUsernameRequest(model, this);
                    sendRequest(request);

                }

            }
        }
    }

    /**
     * A free username shows the tick and clears the error. A taken name, a server failure or a
     * null reply hides the tick, shows an error and clears usernamaValidated.
     */
    @Override
    public void userExistRequestSuccess(ResponseModel<UserExistRespModel> responseModel) {

        syncErrorAndLoadingViews(false);

        if (responseModel != null) {
            if (responseModel.success) {

                if (!responseModel.data.isExistingUserName) {


                    // This checks only the email side, so calling it before usernamaValidated is
                    // set still works.
                    usernameChecksValidated();
                    usernamaValidated=true;
                    usernameWrapper.setError(null);

                    // username alanı boşben valid olduğunu göster.
                    usernameControlIV.setVisibility(View.VISIBLE);
                } else {
                    // username alanı dolu ve valid olmadığını göster.
                    usernameControlIV.setVisibility(View.INVISIBLE);
                    // Shows the server's own message for a taken name.
                    usernameWrapper.setError(responseModel.data.message);

                    usernamaValidated=false;
                    usernameChecksInvalidated();
                }

            } else {
                // bir hata olmuş, hata göster.
                usernameWrapper.setError(responseModel.error.text);

                usernamaValidated=false;
                usernameChecksInvalidated();

                usernameControlIV.setVisibility(View.INVISIBLE);
            }

        } else {
            // bir hata olmuş, hata göster.
            usernameWrapper.setError(getString(R.string.general_error_message));

            usernamaValidated=false;
            usernameChecksInvalidated();

            usernameControlIV.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username2);
        // Must follow setContentView, so the annotated fields are found in the inflated layout.
        ButterKnife.bind(this);

        initErrorViews();
        // The retry button belongs to the base class error views, so initErrorViews must run
        // first.
        getRetryButton().setOnClickListener(this);

        usernameWrapper.setHint(getString(R.string.register_username_hint));
        emailWrapper.setHint(getString(R.string.register_email_hint));

        usernameButton=findViewById(R.id.usernameButton);
        usernameButton.setOnClickListener(this);

        // Leaving the field reruns the email check even when its text did not change.
        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {

                    UsernameActivity.triggerEmailCheck(UsernameActivity.this);

                }
            }
        });

        usernameBack = findViewById(R.id.usernameBack);
        usernameBack.setOnClickListener(this);

        // Requires the launching intent to carry extras; getBoolean gives false if the key is
        // missing.
        Bundle b=getIntent().getExtras();
        isEmailRequired = b.getBoolean("isEmailRequired");

        if (isEmailRequired) {
            emailContainer.setVisibility(View.VISIBLE);
        } else {
            emailContainer.setVisibility(View.GONE);
        }

        usernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each non-empty edit fires a new request, so typing "ali" sends three checks, and
                // the request field ends up holding the last one.
                if (!TextUtils.isEmpty(editable.toString())) {

                    UsernameActivity.triggerUsernameCheck(UsernameActivity.this);


                } else {

                    // An emptied field needs no server call; it only drops the enabled state and
                    // the username flag.
                    UsernameActivity.resetUsernameChecks(UsernameActivity.this);
                    UsernameActivity.setUsernameValidated(UsernameActivity.this, false);


                }

            }
        });

        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each non-empty edit runs the pattern check, so requests go out only once the
                // text looks like an address.
                if (!TextUtils.isEmpty(editable.toString())) {

                    UsernameActivity.triggerEmailCheck(UsernameActivity.this);


                } else {

                    UsernameActivity.resetEmailChecks(UsernameActivity.this);
                    UsernameActivity.setEmailValidated(UsernameActivity.this, false);
                }

            }
        });



        final View rootView = findViewById(R.id.rootView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {


                        Rect r = new Rect();
                        //r will be populated with the coordinates of your view that area still visible.
                        rootView.getWindowVisibleDisplayFrame(r);

                        // The gap between the root height and the bottom of the visible frame
                        // approximates the keyboard height. With a 2000 px root and a frame ending
                        // at 1400 px, the gap is 600, above the 300 px threshold, so the bottom
                        // section is hidden.
                        int heightDiff = rootView.getRootView().getHeight() - r.bottom;
                        if (heightDiff > rootView.getRootView().getHeight() * 0.15) { // if more than 15% of the screen, its probably a keyboard...
                            activityRegisterBottomLL.setVisibility(View.GONE);
                            // buttonVisible flips only on a change; later layouts in the same
                            // state return early.
                            if (buttonVisible) {
                                return;
                            }
                            buttonVisible = true;

                        } else {
                            activityRegisterBottomLL.setVisibility(View.VISIBLE);
                            if (buttonVisible) {
                                buttonVisible = false;
                            } else {
                                return;
                            }

                        }


                    }
                });


        prepareUserAgreementCheckBoxes();

        ScrollView scrollView = findViewById(R.id.scrollView);

        // setOnScrollChangeListener exists only from API 23, so older devices do not hide the
        // keyboard on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Any scroll of the form hides the soft keyboard.
                InputMethodManager imm = (InputMethodManager)
                        getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

    }

    /**
     * Opens the given page in WebViewActivity2 with permissionRequired set to false.
     */
    public void openWebView(String url){

        Intent intent = new Intent(UsernameActivity.this, WebViewActivity2.class);
        intent.putExtra("url", url);
        intent.putExtra("permissionRequired", false);
        startActivity(intent);

    }

    /**
     * Builds a link span whose tap calls openWebView; updateDrawState keeps the default
     * ClickableSpan drawing.
     */
    public ClickableSpan setSpanUrl(String url) {

        ClickableSpan clickableSpanUrl = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebView(url);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);


            }
        };
        return clickableSpanUrl;
    }

    /**
     * Uses the platform email pattern; an empty string does not match, so it returns false.
     */
    public boolean validateEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * On success, passes the result to handleSignupResponse and closes this screen. Failures show
     * an error and keep the screen open for retry.
     */
    @Override
    public void authAfterUsernameRequestSuccess(ResponseModel<AuthRespModel> responseModel) {
        syncErrorAndLoadingViews(false);

        if (responseModel != null) {
            if (responseModel.success) {

                handleSignupResponse(responseModel);

                finish();
            } else {
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }
    }

    /**
     * Only the success flag decides validity; the reply data is not read. A failed or null reply
     * hides the tick, clears emailValidated and shows an inline error.
     */
    @Override
    public void emailExistRequestSuccess(ResponseModel<EmailExistRespModel> responseModel) {
        syncErrorAndLoadingViews(false);
        if (responseModel != null) {
            if (responseModel.success) {

                emailControlIV.setVisibility(View.VISIBLE);
                emailValidated=true;
                emailChecksValidated();

            } else {

                emailControlIV.setVisibility(View.INVISIBLE);
                emailValidated=false;
                emailChecksInvalidated();
                emailWrapper.setError(responseModel.error.text);
            }

        } else {

            emailControlIV.setVisibility(View.INVISIBLE);
            emailValidated=false;
            emailChecksInvalidated();
            emailWrapper.setError(getString(R.string.general_error_message));
        }

    }

    /**
     * These static forwarders let the anonymous listeners in onCreate reach the private check
     * methods.
     */
    public static void triggerUsernameCheck(UsernameActivity usernameActivity) {
        usernameActivity.triggerUsernameControl();
    }

    public static void triggerEmailCheck(UsernameActivity usernameActivity) {
        usernameActivity.triggerEmailControl();
    }

    public static void resetUsernameChecks(UsernameActivity usernameActivity) {
        usernameActivity.usernameChecksInvalidated();
    }

    /**
     * The setters return the value they store.
     */
    public static boolean setUsernameValidated(UsernameActivity usernameActivity, boolean validated) {
        usernameActivity.usernamaValidated = validated;
        return validated;
    }

    public static void resetEmailChecks(UsernameActivity usernameActivity) {
        usernameActivity.emailChecksInvalidated();
    }

    public static boolean setEmailValidated(UsernameActivity usernameActivity, boolean validated) {
        usernameActivity.emailValidated = validated;
        return validated;
    }

    /**
     * Reads the keyboard-open flag kept by the layout listener.
     */
    public static boolean isButtonVisible(UsernameActivity usernameActivity) {
        return usernameActivity.buttonVisible;
    }

    public static boolean setButtonVisible(UsernameActivity usernameActivity, boolean visible) {
        usernameActivity.buttonVisible = visible;
        return visible;
    }

}
