/*
 * Collects the email for the first registration step, checks its format on the device and then
 * asks the server through an email existence request whether it can be used. The register button
 * opens RegisterStep2Activity with the email only after that server check has succeeded for the
 * text currently in the field. A Facebook login button offers a second path. After login the
 * profile id is read, either at once or when a profile tracker reports it, and sent with the
 * access token in a Facebook signup request. Both paths store their request in one shared field,
 * so the retry button resends whichever ran last.
 */
package com.fenradex.ui.register;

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
import com.fenradex.service.EmailExistRequest;
import com.fenradex.service.FacebookSignupRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.ui.customview.textviews.LightFontTextView;
import com.fenradex.ui.tools.Utils;
import com.fenradex.others.util.PerstntSharedPref;

import java.util.Collections;
import java.util.regex.Pattern;

/**
 * This class represents register view for email.
 * {@link RegisterActivity} is presented before {@link RegisterStep2Activity}.
 *
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, FacebookCallback<LoginResult>,  FacebookSignupRequest.Listener, EmailExistRequest.Listener {

    /**
     * These three views and scrollView are looked up with findViewById in onCreate. The generated
     * binding class does not set them.
     */
    public FrameLayout registerBack;
    public EditText emailEditText;
    public TextView registerButton;
    /**
     * Set by ButterKnife.bind in onCreate. They are null until then, and the focus, text and
     * layout listeners all rely on them.
     */
    @BindView(R.id.activityRegisterEmailHintTV)             public LightFontTextView activityRegisterEmailHintTV;
    @BindView(R.id.emailControlIV)                          public ImageView emailControlIV;
    @BindView(R.id.activityRegisterBottomLL)                public LinearLayout activityRegisterBottomLL;
    @BindView(R.id.activityRegisterTopView1LL)              public View activityRegisterTopView1LL;
    @BindView(R.id.activityRegisterTopView2LL)              public View activityRegisterTopView2LL;
    @BindView(R.id.activityRegisterTitleLL)                 public TextView activityRegisterTitleLL;
    public ScrollView scrollView; // To focus on desired view when keypad appears

    /**
     * emailValidated and emailInvalidated are always flipped together as opposites by
     * checksValidated and checksInvalidated. Starting at false and true puts the button in the
     * grey state, so the first checksInvalidated call does nothing.
     */
    public boolean emailValidated          = false;
    public boolean emailInvalidated        = true;
    /**
     * Records whether the keyboard listener last faded the button in, so each keyboard open or
     * close runs at most one fade.
     */
    public boolean buttonVisible           = false;
    /**
     * Holds the last request sent, either the email check or the Facebook signup. The retry button
     * in onClick resends it.
     */
    public Request request;
    // Email sent in the latest existence check
    private String checkedEmail;

    // Declared for FB login
    public CallbackManager     callbackManager;
    /**
     * Created only when no current profile exists at login time. It stops itself after the first
     * profile change it sees.
     */
    public ProfileTracker      mProfileTracker;

    // Holds the status of the username if it is okay or not
    public boolean usernamaValidated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised and callbackManager created before the login button registers its
        // callback. onActivityResult forwards login results to callbackManager.
        FacebookSdk.sdkInitialize(FenradexApplication.getInstance().getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.activity_register);
        // Must run before any @BindView field is read. The listeners registered below use those
        // fields.
        ButterKnife.bind(this);
        initErrorViews();
        getRetryButton().setOnClickListener(this);

        LoginButton loginButton = findViewById(R.id.login_button);
        loginButton.setReadPermissions(Collections.singletonList("public_profile, email"));
        loginButton.registerCallback(callbackManager, this);

        scrollView =  findViewById(com.facebook.R.id.scrollView);
        // setup back button
        registerBack = findViewById(R.id.registerBack);
        registerBack.setOnClickListener(this);

        registerButton = findViewById(R.id.registerStep1NextView);
        registerButton.setOnClickListener(this);

        // Hide the view initially.
        Utils.hideViewWithAlphaAnimation(registerButton, 0);
        // Show delayed the register button after 1 second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The button was hidden above with a zero-length animation. The keyboard
                        // listener skips all fades while its visibility is INVISIBLE, so it only
                        // starts fading the button after this one-second delay.
                        registerButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 1000);

        // email edit text
        emailEditText = (EditText) findViewById(R.id.editTextLoginStep2);
        // On gaining focus, the field scrolls towards the register button and shows the hint only
        // if text is already present. On losing focus, it reruns the email check, so leaving a
        // well-formed address also sends a request.
        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    focusOnView();
                    if(TextUtils.isEmpty(emailEditText.getText().toString()))
                        activityRegisterEmailHintTV.setVisibility(View.INVISIBLE);
                    else
                        activityRegisterEmailHintTV.setVisibility(View.VISIBLE);
                }else{
                    triggerEmailControl();
                }
            }
        });

        // Attach listener to text
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field greys the button and clears usernamaValidated without any
                // request. Every non-empty edit calls triggerEmailControl, so each keystroke on a
                // well-formed address sends a new existence request. Stale replies are dropped in
                // emailExistRequestSuccess.
                if(TextUtils.isEmpty(s.toString())) {
                    checksInvalidated();
                    usernamaValidated = false;
                    activityRegisterEmailHintTV.setVisibility(View.INVISIBLE);
                }else {
                    activityRegisterEmailHintTV.setVisibility(View.VISIBLE);
                    triggerEmailControl();
                }
            }
        });

        // Register a Keyboard appearance listener
        final View rootView = findViewById(R.id.rootView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //r will be populated with the coordinates of your view that area still visible.
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        // heightDiff is how much of the root view lies below the visible window
                        // frame. Example: root height 2000 and frame bottom 1200 give 800, which
                        // exceeds 0.15 × 2000 = 300, so the keyboard counts as open. A frame
                        // bottom of 1950 gives 50, which counts as closed.
                        int heightDiff = rootView.getRootView().getHeight() - r.bottom;
                        if (heightDiff > 0.15 * rootView.getRootView().getHeight()) { // if more than 15% of the screen, its probably a keyboard...
                            activityRegisterBottomLL.setVisibility(View.GONE);
                            activityRegisterTopView1LL.setVisibility(View.GONE);
                            activityRegisterTitleLL.setVisibility(View.GONE);
                            activityRegisterTopView2LL.setVisibility(View.VISIBLE);
                            // Layout passes repeat often. The buttonVisible guard stops each pass
                            // from restarting the fade-in, and an INVISIBLE button gets only the
                            // header and footer swap.
                            if (registerButton.getVisibility() == View.INVISIBLE) return;
                            if (buttonVisible) return;
                            buttonVisible = true;
                            Utils.showViewWithAlphaAnimation(registerButton, 500);
                        }else {
                            activityRegisterTopView2LL.setVisibility(View.GONE);
                            activityRegisterTitleLL.setVisibility(View.VISIBLE);
                            activityRegisterTopView1LL.setVisibility(View.VISIBLE);
                            activityRegisterBottomLL.setVisibility(View.VISIBLE);
                            // Mirrors the open branch: the fade-out runs once, and only if the
                            // keyboard branch had faded the button in.
                            if (registerButton.getVisibility() == View.INVISIBLE) return;
                            if (!buttonVisible) return;
                            buttonVisible = false;
                            Utils.hideViewWithAlphaAnimation(registerButton, 100);
                        }
                    }
                });

    }

    // Marks the email as valid and highlights the register button
    private void checksValidated(){
        // The guard makes repeated calls no-ops, so the grey-to-highlight colour animation runs
        // only on a change from the invalid state.
        if(!emailValidated){
            emailValidated = true;
            emailInvalidated = false;
            int oldColor = getResources().getColor(R.color.ffb6b6b6);
            int newColor = getResources().getColor(R.color.FFFF4477);
            Utils.animateBgColor(registerButton, oldColor, newColor);
        }
    }

    // Marks the email as invalid and greys out the register button
    private void checksInvalidated(){
        // Runs the highlight-to-grey animation only when the state was valid. Calls made while
        // already invalid leave the button unchanged.
        if(!emailInvalidated) {
            emailValidated = false;
            emailInvalidated = true;
            int oldColor = getResources().getColor(R.color.FFFF4477);
            int newColor = getResources().getColor(R.color.ffb6b6b6);
            Utils.animateBgColor(registerButton, oldColor, newColor);
        }
    }

    // Focus the view to register button if the keyboard opened
    private void focusOnView(){
        // After 300 ms, scrolls to the y of the register button's bottom edge as measured at that
        // moment.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, registerButton.getBottom());
            }
        }, 300);
    }

    // Checks the email format locally, then asks the server whether the email can be used
    private void triggerEmailControl(){
        // A badly formed address sends no request and shows the wrong-email hint. A well-formed
        // one first clears usernamaValidated, so register clicks are refused until the server
        // reply confirms it. It also records checkedEmail, so the reply can be matched to this
        // text.
        if(!validateEmail(emailEditText.getText().toString())) {
            usernamaValidated = false;
            checksInvalidated();
            activityRegisterEmailHintTV.setText(getString(R.string.register_wrong_email));
            activityRegisterEmailHintTV.setTextColor(getResources().getColor(R.color.colorPrimary));
        }else{  // Send email validation request
            usernamaValidated = false;
            checkedEmail = emailEditText.getText().toString();
            EmailExistReqModel emailExistReqModel = new EmailExistReqModel(checkedEmail);
            request = new EmailExistRequest(emailExistReqModel, this);
            sendRequest(request);
            syncErrorAndLoadingViews(false);
        }
    }

    // Validates the email address by regexp
    public boolean validateEmail(String email){
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        return pattern.matcher(email).matches();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result to callbackManager is what delivers onSuccess, onCancel or onError
        // for the Facebook login.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {


        // A one-element array lets the anonymous tracker below assign the id, since it can only
        // capture effectively final locals.
        final String[] id = new String[1];

        // Get profile id
        if(Profile.getCurrentProfile() == null) {
            // With no profile loaded yet, this waits for the tracker's first change. Stopping the
            // tracker there keeps later profile changes from sending another signup.
            mProfileTracker = new ProfileTracker() {
                @Override
                public void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {

                    // currentProfile is the new profile
                    id[0] = currentProfile.getId();
                    mProfileTracker.stopTracking();
                    sendFacebookSignupRequest(id[0], loginResult);
                }
            };
            mProfileTracker.startTracking();
        }else {
            Profile profile = Profile.getCurrentProfile();
            id[0] = profile.getId();
            sendFacebookSignupRequest(id[0], loginResult);
        }

    }

    /**
     * If everything is good, after fb login, and id is retrieved, then send user info to sign up using fb account.
     *
     * @param id Sending Id parameter to signup using facebook
     */
    private void sendFacebookSignupRequest(String id, LoginResult loginResult){
        // The Facebook id is stored before the request is sent, so it stays stored even if the
        // signup later fails.
        PerstntSharedPref.setFacebookId(id);
        syncErrorAndLoadingViews(true);
        FacebookSignupReqModel facebookSignupReqModel = new FacebookSignupReqModel(id);
        request = new FacebookSignupRequest(facebookSignupReqModel, this);

        // The access token is set on the model only when present. Otherwise the model carries just
        // the id when sendRequest runs.
        if(loginResult != null){
            AccessToken accessToken = loginResult.getAccessToken();
            if (accessToken != null){
                String accessTokenString = accessToken.getToken();
                facebookSignupReqModel.accessToken = accessTokenString;
            }
        }
        sendRequest(request);
    }

    /**
     * Called when facebook login is cancelled.
     */
    @Override
    public void onCancel() {
    }

    /**
     * If facebook sign up button clicked and error occurred, then system directly goes to this method.
     */
    @Override
    public void onError(FacebookException exception) {
        // Only prints the stack trace. The user gets no message and the screen is left as it was.
        exception.printStackTrace();
    }

    /**
     * Listener comes from {@link FacebookSignupRequest} and it holds response info for its request.
     */
    @Override
    public void facebookSignupRequestSuccess(ResponseModel<AuthRespModel> responseModel) {
        // A null response shows the general error, an unsuccessful one shows the server's error
        // text, and a success goes to handleLoginResponse.
        syncErrorAndLoadingViews(false);
        if (responseModel != null) {
            if (responseModel.success) {
                handleLoginResponse(responseModel);
            } else {
                // Show the error message coming from api.
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }
    }

    /**
     * Listener comes from {@link EmailExistRequest} and it holds response info for its request.
     */
    @Override
    public void emailExistRequestSuccess(ResponseModel<EmailExistRespModel> responseModel) {
        // The loading state is cleared before the staleness check, so even a dropped reply ends
        // it.
        syncErrorAndLoadingViews(false);
        // A reply for an address that is no longer in the field does not apply to the current text.
        if (!emailEditText.getText().toString().equals(checkedEmail)) return;
        if(responseModel != null){
            if(responseModel.success){
                // This is the only place usernamaValidated becomes true, and that flag alone gates
                // the register button.
                usernamaValidated = true;
                emailControlIV.setVisibility(View.VISIBLE);
                checksValidated();
                activityRegisterEmailHintTV.setText(getString(R.string.register_email_hint));
                activityRegisterEmailHintTV.setTextColor(getResources().getColor(R.color.androidDefaultGray));
            }else{
                usernamaValidated = false;
                emailControlIV.setVisibility(View.INVISIBLE);
                checksInvalidated();
                activityRegisterEmailHintTV.setText(responseModel.error.text);
                activityRegisterEmailHintTV.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }else{
            usernamaValidated = false;
            emailControlIV.setVisibility(View.INVISIBLE);
            checksInvalidated();
            activityRegisterEmailHintTV.setText(getString(R.string.general_error_message));
            activityRegisterEmailHintTV.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void onClick(View v) {

        // Retry works only once a request has been sent. It clears the stored error before
        // resending the same request object.
        if (v == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if (v == registerBack) {
            onBackPressed();
        } else if (v == registerButton) {
            // Pass to next step
            if(!usernamaValidated) {
                return;
            }

            Intent intent = new Intent(this, RegisterStep2Activity.class);
            intent.putExtra("RegisterStep2Activity_EMAIL", emailEditText.getText().toString());
            startActivity(intent);
        }
    }
}
