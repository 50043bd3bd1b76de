/*
 * Runs the first login screen, where a typed email or username is checked against the server
 * before the user may go on to LoginStep2Activity, with Facebook login as a second path. Each text
 * change goes through the text watcher to an email check (format matched locally first) or a
 * username check. The matching listener callback then sets the hint text, check icon, button color
 * and usernamaValidated, which alone gates the local login button. A Facebook result reaches
 * onSuccess through callbackManager, which resolves the profile id and sends a signup request
 * whose reply goes to handleLoginResponse. The request field holds the last request sent so the
 * retry button can resend it, and a layout listener swaps header and footer views while the
 * visible frame shows the keyboard open.
 */
package com.fenradex.ui.login;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.auth.EmailExistReqModel;
import com.fenradex.model.network.auth.EmailExistRespModel;
import com.fenradex.model.network.auth.FacebookSignupReqModel;
import com.fenradex.model.network.auth.UserExistReqModel;
import com.fenradex.model.network.auth.UserExistRespModel;
import com.fenradex.service.EmailExistRequest;
import com.fenradex.service.FacebookSignupRequest;
import com.fenradex.service.UserExistRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.library.customViews.CustomTypefaceSpan;
import com.fenradex.ui.customview.textviews.LightFontTextView;
import com.fenradex.ui.tools.Utils;
import com.fenradex.others.util.PerstntSharedPref;

import java.util.Collections;

public class LoginActivity extends BaseActivity implements View.OnClickListener, FacebookCallback<LoginResult>, FacebookSignupRequest.Listener, EmailExistRequest.Listener, UserExistRequest.Listener {
    /**
     * Receives results forwarded from onActivityResult and dispatches them to the callback
     * registered on the Facebook LoginButton.
     */
    public CallbackManager callbackManager;
    /**
     * Set only when no current profile exists at login success, and stopped after the first
     * profile change it reports.
     */
    public ProfileTracker mProfileTracker;
    /**
     * Last request handed to sendRequest; the retry button resends this same object.
     */
    public Request request;

    public FrameLayout loginBack;
    public TextView loginButtonLocal;
    public TextView forgetPassword;
    public EditText emailEditText;
    public ScrollView scrollView;

    @BindView(R.id.activityLoginBottomLL)
    public LinearLayout activityLoginBottomLL;
    @BindView(R.id.activityLoginEmailHintTV)
    public LightFontTextView activityLoginEmailHintTV;
    @BindView(R.id.activityLoginTopView1LL)
    public View activityLoginTopView1LL;
    @BindView(R.id.activityLoginTitleLL)
    public TextView activityLoginTitleLL;
    @BindView(R.id.activityLoginTopView2LL)
    public View activityLoginTopView2LL;
    @BindView(R.id.emailControlIV)
    public ImageView emailControlIV;

    /**
     * Together with emailInvalidated, records which background color the local button was last
     * animated to, so each color animation runs only when the state changes.
     */
    public boolean emailValidated = false;

    /**
     * Starts true, so a checksInvalidated call before any accepted check does nothing.
     */
    public boolean emailInvalidated = true;

    /**
     * Records whether the keyboard-open branch has already faded the button in, so repeated layout
     * passes do not restart the animation.
     */
    public boolean buttonVisible = false;

    /**
     * The only gate for the local login button: onClick returns early unless a server check
     * accepted the current text.
     */
    public boolean usernamaValidated = false;

    // Text sent in the latest existence check
    private String checkedText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(FenradexApplication.getInstance().getApplicationContext());
        // The callback manager must exist before the LoginButton registers with it below and
        // before onActivityResult forwards to it.
        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initErrorViews();
        // Retry is handled in onClick, which resends the stored request.
        getRetryButton().setOnClickListener(this);

        scrollView = findViewById(com.facebook.R.id.scrollView);

        forgetPassword = findViewById(R.id.forgetPassword);
        forgetPassword.setOnClickListener(this);


        LoginButton loginButton = findViewById(R.id.login_button);
        loginButton.setReadPermissions(Collections.singletonList("public_profile, email"));
        loginButton.registerCallback(callbackManager, this);
        loginBack = findViewById(R.id.loginBack);
        loginBack.setOnClickListener(this);
        loginButtonLocal = findViewById(R.id.loginButtonLocal);
        loginButtonLocal.setOnClickListener(this);

        Utils.hideViewWithAlphaAnimation(loginButtonLocal, 0);

        Handler handler = new Handler();
        // The Handler is created on the main thread, so the delayed block already runs there;
        // after 1000 ms the button becomes VISIBLE, while its later fades are driven by the layout
        // listener.
        handler.postDelayed(() -> runOnUiThread(() -> loginButtonLocal.setVisibility(View.VISIBLE)), 1000);


        emailEditText = findViewById(R.id.emailET);
        Typeface externalFont = Typeface.createFromAsset(getAssets(), "HelveticaNeueLTPro-Lt-45.otf");
        CustomTypefaceSpan type = new CustomTypefaceSpan(externalFont);
        SpannableString s = new SpannableString(getString(R.string.login_email_hint));
        // The span runs from index 0 to the hint's length, so the loaded font covers every hint
        // character.
        s.setSpan(type, 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        emailEditText.setHint(s);
        // On gaining focus the field scrolls the button into view and shows the floating hint
        // label only when text is already present; losing focus changes nothing here.
        emailEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusOnView();
                if (TextUtils.isEmpty(emailEditText.getText().toString())) {
                    activityLoginEmailHintTV.setVisibility(View.INVISIBLE);
                } else {
                    activityLoginEmailHintTV.setVisibility(View.VISIBLE);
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
            public void afterTextChanged(Editable s) {
                // Clearing the field resets validity without a network call; non-empty text also
                // clears usernamaValidated first, so the button stays blocked until the new
                // check's reply arrives.
                if (TextUtils.isEmpty(s.toString())) {
                    checksInvalidated();
                    usernamaValidated = false;
                    activityLoginEmailHintTV.setVisibility(View.INVISIBLE);
                } else {
                    activityLoginEmailHintTV.setVisibility(View.VISIBLE);
                    usernamaValidated = false;
                    if (s.toString().contains("@")) {
                        triggerEmailControl();
                    } else {
                        triggerUsernameControl();
                    }
                }
            }
        });
        final View rootView = findViewById(R.id.rootView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // Example: a root height of 2000 px with the visible bottom at 1200 leaves 800 px
                // covered, above 2000 * 0.15 = 300, so the keyboard branch runs; a bottom at 1950
                // leaves 50 px and the other branch runs.
                int screenHeight = rootView.getRootView().getHeight();
                // More than 15% of the screen covered means the soft keyboard is open
                if (screenHeight - r.bottom > screenHeight * 0.15) {
                    activityLoginBottomLL.setVisibility(View.GONE);
                    activityLoginTopView1LL.setVisibility(View.GONE);
                    activityLoginTitleLL.setVisibility(View.GONE);
                    activityLoginTopView2LL.setVisibility(View.VISIBLE);
                    // Views are reset on every layout pass, but the fade runs only when
                    // buttonVisible flips.
                    if (buttonVisible) return;
                    buttonVisible = true;
                    Utils.showViewWithAlphaAnimation(loginButtonLocal, 500);
                } else {
                    activityLoginTopView2LL.setVisibility(View.GONE);
                    activityLoginTitleLL.setVisibility(View.VISIBLE);
                    activityLoginTopView1LL.setVisibility(View.VISIBLE);
                    activityLoginBottomLL.setVisibility(View.VISIBLE);
                    if (!buttonVisible) return;
                    buttonVisible = false;
                    Utils.hideViewWithAlphaAnimation(loginButtonLocal, 100);
                }
            }
        });
    }

    /**
     * Moves to the invalid state only from the valid one, animating the button background from
     * FFFF4477 back to ffb6b6b6, the reverse of checksValidated.
     */
    private void checksInvalidated() {
        if (!emailInvalidated) {
            emailInvalidated = true;
            emailValidated = false;
            int startColor = getResources().getColor(R.color.ffb6b6b6);
            int endColor = getResources().getColor(R.color.FFFF4477);
            Utils.animateBgColor(loginButtonLocal, endColor, startColor);
        }
    }

    /**
     * Runs the animation from ffb6b6b6 to FFFF4477 only on a change from invalid to valid.
     */
    private void checksValidated() {
        if (!emailValidated) {
            emailValidated = true;
            emailInvalidated = false;
            int startColor = getResources().getColor(R.color.ffb6b6b6);
            int endColor = getResources().getColor(R.color.FFFF4477);
            Utils.animateBgColor(loginButtonLocal, startColor, endColor);
        }
    }

    private void focusOnView() {
        // After 300 ms the view scrolls so the top of its visible area sits at the local button's
        // bottom edge.
        scrollView.postDelayed(() -> scrollView.smoothScrollTo(0, loginButtonLocal.getBottom()), 300);
    }

    private void sendFacebookSignupRequest(String token, LoginResult loginResult) {
        // The profile id is stored before the request is sent, whether or not the request later
        // succeeds.
        PerstntSharedPref.setFacebookId(token);
        syncErrorAndLoadingViews(true);
        FacebookSignupReqModel facebookSignupReqModel = new FacebookSignupReqModel(token);
        // With no login result or no access token the request carries the profile id alone.
        if (loginResult != null) {
            AccessToken accessToken = loginResult.getAccessToken();
            if (accessToken != null)
                facebookSignupReqModel.accessToken = accessToken.getToken();
        }
        request = new FacebookSignupRequest(facebookSignupReqModel, this);
        sendRequest(request);
    }

    @Override
    public void facebookSignupRequestSuccess(ResponseModel<AuthRespModel> responseModel) {
        syncErrorAndLoadingViews(false);
        // A null reply shows the general error, a reply with success false shows the server's
        // error text, and only a successful reply reaches handleLoginResponse.
        if (responseModel != null) {
            if (responseModel.success) {
                handleLoginResponse(responseModel);
            } else {
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }
    }

    @Override
    public void emailExistRequestSuccess(ResponseModel<EmailExistRespModel> responseModel) {
        syncErrorAndLoadingViews(false);
        // A reply for text that is no longer in the field does not apply to the current text.
        if (!emailEditText.getText().toString().equals(checkedText)) return;
        // Here an unsuccessful reply is the accepted case: it shows the check icon and default
        // hint and enables the button, while a successful reply shows the wrong-email message and
        // blocks it.
        if (responseModel != null) {
            if (!responseModel.success) {
                emailControlIV.setVisibility(View.VISIBLE);
                checksValidated();
                usernamaValidated = true;
                activityLoginEmailHintTV.setText(getString(R.string.login_email_hint));
                activityLoginEmailHintTV.setTextColor(getResources().getColor(R.color.androidDefaultGray));
            } else {
                emailControlIV.setVisibility(View.INVISIBLE);
                checksInvalidated();
                usernamaValidated = false;
                activityLoginEmailHintTV.setText(getString(R.string.register_wrong_email));
                activityLoginEmailHintTV.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        } else {
            activityLoginEmailHintTV.setText(getString(R.string.general_error_message));
            activityLoginEmailHintTV.setTextColor(getResources().getColor(R.color.colorPrimary));
            usernamaValidated = false;
            emailControlIV.setVisibility(View.INVISIBLE);
            checksInvalidated();
        }
    }

    @Override
    public void userExistRequestSuccess(ResponseModel<UserExistRespModel> responseModel) {
        syncErrorAndLoadingViews(false);
        // Same stale-reply guard as the email check: a reply for "ann" is dropped if the field now
        // holds "anna".
        if (!emailEditText.getText().toString().equals(checkedText)) return;
        if (responseModel != null) {
            // Only success with isExistingUserName true accepts the text; success with a
            // non-existing name, a failed reply (showing the server's error text) and a null reply
            // all block the button.
            if (responseModel.success) {
                if (!responseModel.data.isExistingUserName) {
                    checksInvalidated();
                    usernamaValidated = false;
                    emailControlIV.setVisibility(View.INVISIBLE);
                    activityLoginEmailHintTV.setText(R.string.invalid_username_or_email);
                    activityLoginEmailHintTV.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    emailControlIV.setVisibility(View.VISIBLE);
                    checksValidated();
                    usernamaValidated = true;
                    activityLoginEmailHintTV.setText(getString(R.string.login_email_hint));
                    activityLoginEmailHintTV.setTextColor(getResources().getColor(R.color.androidDefaultGray));
                }
            } else {
                emailControlIV.setVisibility(View.INVISIBLE);
                checksInvalidated();
                usernamaValidated = false;
                activityLoginEmailHintTV.setText(responseModel.error.text);
                activityLoginEmailHintTV.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        } else {
            emailControlIV.setVisibility(View.INVISIBLE);
            checksInvalidated();
            usernamaValidated = false;
            activityLoginEmailHintTV.setText(getString(R.string.general_error_message));
            activityLoginEmailHintTV.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    private void triggerEmailControl() {
        // The format check runs locally first, so text like "ann@" shows the wrong-email hint with
        // no network call and leaves checkedText unchanged.
        if (validateEmail(emailEditText.getText().toString())) {
            // Recorded before sending so the reply callback can compare it with the field.
            checkedText = emailEditText.getText().toString();
            EmailExistReqModel emailExistReqModel = new EmailExistReqModel(emailEditText.getText().toString());
            request = new EmailExistRequest(emailExistReqModel, this);
            sendRequest(request);
            syncErrorAndLoadingViews(false);
        } else {
            usernamaValidated = false;
            checksInvalidated();
            activityLoginEmailHintTV.setText(getString(R.string.register_wrong_email));
            activityLoginEmailHintTV.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Non-email text is sent as typed, with no local check, on each edit.
     */
    private void triggerUsernameControl() {
        checkedText = emailEditText.getText().toString();
        UserExistReqModel usernameExistReqModel = new UserExistReqModel(emailEditText.getText().toString());
        request = new UserExistRequest(usernameExistReqModel, this);
        sendRequest(request);
        syncErrorAndLoadingViews(false);
    }

    public boolean validateEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the callback registered on the LoginButton would not receive the
        // login result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(final LoginResult loginResult) {
        // A one-element array lets the anonymous ProfileTracker write the id, since captured
        // locals must be effectively final.
        final String[] token = new String[1];
        if (Profile.getCurrentProfile() == null) {
            // When the SDK has no profile yet, the tracker waits for the first change, stops
            // itself and then sends the request, so one login sends one signup request.
            mProfileTracker = new ProfileTracker() {
                @Override
                public void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                    token[0] = newProfile.getId();
                    mProfileTracker.stopTracking();
                    sendFacebookSignupRequest(token[0], loginResult);
                }
            };
            mProfileTracker.startTracking();
        } else {
            token[0] = Profile.getCurrentProfile().getId();
            sendFacebookSignupRequest(token[0], loginResult);
        }

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException exception) {
        exception.printStackTrace();
    }

    @Override
    public void onClick(View v) {
        // Retry acts only after a request has been sent; it clears the stored error and resends
        // the same request object.
        if (v == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if (v == loginBack) {
            onBackPressed();
        } else if (v == forgetPassword) {
            startActivity(new Intent(LoginActivity.this, PasswordRecoveryWebView.class));
        } else if (v == loginButtonLocal) {
            // Tapping before a check has accepted the current text does nothing.
            if (!usernamaValidated) return;
            Intent intent = new Intent(this, LoginStep2Activity.class);
            // The typed text, email or username, goes to the next step under this extra key.
            intent.putExtra("LoginStep2Activity_USERNAME", emailEditText.getText().toString());
            startActivity(intent);
        }
    }
}
