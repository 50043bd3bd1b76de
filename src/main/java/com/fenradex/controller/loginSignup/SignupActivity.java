/*
 * Collects a username after phone verification and submits it together with values passed in
 * through the launching Intent. Each edit of the username field sends an existence check to the
 * server, and only the newest response updates the border colour, tick icon, info text and
 * continue button. The continue button starts disabled and is enabled only when the latest check
 * reports the name as free. Submitting posts the uid, phone, OTP token, username and campaign
 * consent; on success it records the login, clears the username-required flag, then opens the main
 * route followed by the post-signup screen.
 */
package com.fenradex.controller.loginSignup;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.fenradex.R;
import com.fenradex.controller.onboarding.postSignup.PostSignup;
import com.fenradex.library.customViews.CustomTypefaceSpan;
import com.fenradex.library.navigation.GlobalNavigator;
import com.fenradex.library.navigation.NavigatorRoutes;
import com.fenradex.library.network.AuthManager;
import com.fenradex.library.network.Request;
import com.fenradex.model.loginRegister.LoginType;
import com.fenradex.model.loginRegister.OtpVerifyResponseModel;
import com.fenradex.model.loginRegister.OtpVerifyResponseModelDataParser;
import com.fenradex.others.model.network.auth.UserExistRespModel;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.Gson;

import org.json.JSONObject;

public class SignupActivity extends AppCompatActivity {

    //region Attributes
    private String uid, phone, otpToken;
    /**
     * Id of the most recently sent existence check; callbacks compare their own id against it to
     * drop answers that arrive after a newer request was sent.
     */
    public long latestRequestId;
    /**
     * Boxed but initialised to false, so the toggle in prepareAgreements can unbox it without
     * meeting null.
     */
    private Boolean campaignsAgreementCheckBoxIsChecked = false;

    private EditText usernameEditText;
    private RelativeLayout continueButton;
    private View userNameBorder;
    private ImageView usernameSuccessTick;
    private TextView userNameInfoTextView;
    //endregion

    //region OVERRIDE_ACTIVITY_METHODS
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        initialize();
    }
    //endregion

    //region SETUP_METHODS
    public void initialize(){
        // prepareUsernameWatcher and prepareContinueButton dereference the fields filled by
        // bindViews, so bindViews must stay ahead of them; getExtras only has to run before
        // submitUsername builds its request.
        prepareToolbar();
        getExtras();
        bindViews();
        prepareAgreements();
        prepareUsernameWatcher();
        prepareContinueButton();
    }

    public void getExtras(){
        // The launching Intent must carry extras, since they are dereferenced directly; each of
        // the three keys yields null when absent.
        Bundle extras = getIntent().getExtras();
        uid = extras.getString("uid");
        phone = extras.getString("phone");
        otpToken = extras.getString("otpToken");


    }

    public void prepareToolbar(){
        ((TextView)findViewById(R.id.toolbarTitle)).setText("Kullanıcı Adını Belirle");
        findViewById(R.id.toolbarBackButton).setOnClickListener(v->{
            finish();
        });
    }

    /**
     * The disabled state both blocks clicks and dims the button to 60% opacity; the enabled state
     * restores full opacity.
     */
    public void setContinueButtonEnabled(Boolean isEnabled){
        if(isEnabled){
            continueButton.setClickable(true);
            continueButton.setAlpha(1F);
            return;
        }
        continueButton.setClickable(false);
        continueButton.setAlpha(0.6F);
    }

    public void bindViews(){
        usernameEditText = findViewById(R.id.usernameEditText);
        continueButton = findViewById(R.id.continueButton);
        usernameSuccessTick = findViewById(R.id.usernameSuccessTick);
        userNameInfoTextView = findViewById(R.id.userNameInfoTextView);
        userNameBorder = findViewById(R.id.userNameBorder);
    }

    /**
     * Keeps URLSpan's click handling and link colour but switches the underline off;
     * super.updateDrawState runs first because it turns the underline on, so the override has to
     * come after it.
     */
    public class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }
        @Override public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    public void prepareAgreements(){
        View campaignAgreementCheckBox = findViewById(R.id.campaignAgreementCheckBox);
        ImageView campaignAgreementCheckBoxImage = findViewById(R.id.campaignAgreementCheckBoxImage);
        // Each tap flips the flag and swaps the checkbox image to match; the flag is later sent as
        // the campaign consent in submitUsername.
        campaignAgreementCheckBox.setOnClickListener(view->{
            campaignsAgreementCheckBoxIsChecked = !campaignsAgreementCheckBoxIsChecked;
            if(campaignsAgreementCheckBoxIsChecked){
                campaignAgreementCheckBoxImage.setImageResource(R.drawable.checkbox_v2_checked);
            } else {
                campaignAgreementCheckBoxImage.setImageResource(R.drawable.checkbox_v2_unchecked);
            }
        });

        TextView kvkkAgreementText = findViewById(R.id.kvkkAgreementText);
        TextView userAgreementText = findViewById(R.id.userAgreementText);
        SpannableString kvkkAgreementString = new SpannableString("Kişisel verilerinize dair aydınlatma metni için tıklayınız.");
        SpannableString userAgreementString = new SpannableString("Üye Olarak, Kullanım Koşulları hükümlerini kabul etmektesiniz");

        // LinkMovementMethod is what lets taps on the URL spans open their links; without it the
        // spans would only render.
        kvkkAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Offsets are hard-coded character positions with an exclusive end: 48 to 59 covers
        // "tıklayınız.", the last 11 characters of the 59-character text. The link, colour and
        // font spans share this range, so changing the sentence means recomputing all three.
        kvkkAgreementString.setSpan(new URLSpanNoUnderline("https://www.shop.example/pages/aydinlatma-metni"), 48, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        kvkkAgreementString.setSpan(new ForegroundColorSpan(Color.parseColor("#3F3F3F")), 48, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface font = ResourcesCompat.getFont(this, R.font.inter_semibold);
        CustomTypefaceSpan customTypefaceSpan1 = new CustomTypefaceSpan(font);
        kvkkAgreementString.setSpan(customTypefaceSpan1, 48, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        kvkkAgreementText.setText(kvkkAgreementString, TextView.BufferType.SPANNABLE);


        userAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Here 12 to 30 covers "Kullanım Koşulları", skipping the 12 characters of "Üye Olarak, ";
        // the three spans must keep matching ranges if the text changes.
        userAgreementString.setSpan(new URLSpanNoUnderline("https://www.shop.example/pages/kullanici-sozlesmesi"), 12, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementString.setSpan(new ForegroundColorSpan(Color.parseColor("#3F3F3F")), 12, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CustomTypefaceSpan customTypefaceSpan2 = new CustomTypefaceSpan(font);
        userAgreementString.setSpan(customTypefaceSpan2, 12, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementText.setText(userAgreementString, TextView.BufferType.SPANNABLE);

    }

    public void prepareUsernameWatcher(){
        usernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one that empties the field, sends the full current text to
                // the server, so typing five characters sends five requests.
                checkUsernameExists(s.toString());
            }
        });
    }

    public void prepareContinueButton(){
        continueButton.setOnClickListener(view->{
            submitUsername();
        });
        // Must follow setOnClickListener, because attaching a click listener makes the view
        // clickable again and would undo the disabled state.
        setContinueButtonEnabled(false);
    }
    //endregion

    //region REQUEST_METHODS
    public void checkUsernameExists(String userName){
        Request userExistRequest = new Request("https://api.shop.example/V1.1/member/username/exist")
                .withLifecycle(this);
        userExistRequest.addPostData("userName", userName);
        long requestId = userExistRequest.getRequestID();
        // Recorded before execute so any callback sees this request as the latest. Example: typing
        // "ab" then "abc" sends requests A and B; if A answers after B was sent, A's id no longer
        // equals latestRequestId and its result is dropped. This relies on each Request having its
        // own id.
        latestRequestId = requestId;
        userExistRequest.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, boolean internetConnectivity) {
                // Ignore responses of outdated requests
                if(requestId != latestRequestId){
                    return;
                }
                // A failed check is shown like a taken name: red border, the failure message
                // visible, no tick, button disabled.
                setContinueButtonEnabled(false);
                SignupActivity.this.usernameSuccessTick.setVisibility(View.GONE);
                SignupActivity.this.userNameInfoTextView.setAlpha(1f);
                SignupActivity.this.userNameInfoTextView.setText(message);
                SignupActivity.this.userNameBorder.setBackgroundColor(Color.parseColor("#EA333B"));
            }

            @Override
            public void onSuccess(JSONObject response) {
                if(requestId != latestRequestId){
                    return;
                }
                // isExistingUserName picks the branch; the server's message is shown only when the
                // name is taken.
                UserExistRespModel respModel = new Gson().fromJson(response.toString(), UserExistRespModel.class);
                if(respModel.isExistingUserName){
                    setContinueButtonEnabled(false);
                    SignupActivity.this.usernameSuccessTick.setVisibility(View.GONE);
                    SignupActivity.this.userNameInfoTextView.setAlpha(1f);
                    SignupActivity.this.userNameInfoTextView.setText(respModel.message);
                    SignupActivity.this.userNameBorder.setBackgroundColor(Color.parseColor("#EA333B"));
                } else {
                    // The only place in the checking flow that enables the continue button; the
                    // button keeps this state while the user goes on typing, until a newer
                    // response arrives.
                    setContinueButtonEnabled(true);
                    SignupActivity.this.usernameSuccessTick.setVisibility(View.VISIBLE);
                    SignupActivity.this.userNameInfoTextView.setAlpha(0f);
                    SignupActivity.this.userNameInfoTextView.setText("");
                    SignupActivity.this.userNameBorder.setBackgroundColor(Color.parseColor("#DBDBDB"));
                }
            }
        });
    }

    public void submitUsername(){
        // Disabling first keeps repeated taps from sending the save request again while it is in
        // flight; both callbacks enable it again.
        setContinueButtonEnabled(false);
        // The submitted name is read from the field at tap time.
        String username = usernameEditText.getText().toString();
        Request saveUsernameRequest = new Request("https://api.shop.example/V1.1/member/otp/save-username")
                .withLifecycle(this);
        saveUsernameRequest.addPostData("uid", uid);
        saveUsernameRequest.addPostData("phone", phone);
        saveUsernameRequest.addPostData("otpToken", otpToken);
        saveUsernameRequest.addPostData("username", username);
        // Consent is sent as the string "true" or "false", not as a JSON boolean.
        saveUsernameRequest.addPostData("campaignAgreement", campaignsAgreementCheckBoxIsChecked ? "true" : "false");
        saveUsernameRequest.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, boolean internetConnectivity) {
                setContinueButtonEnabled(true);
                Toast.makeText(SignupActivity.this,message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(JSONObject response) {
                setContinueButtonEnabled(true);
                // The response is parsed into login data and handed to AuthManager as a phone
                // login; the username-required flag is then cleared.
                OtpVerifyResponseModel model = new OtpVerifyResponseModelDataParser().initialize(response);
                AuthManager.onLogin(model, LoginType.PHONE, true);
                PerstntSharedPref.setUsernameRequired(false);

                // Navigates to the main route and then starts PostSignup from this activity; this
                // activity itself is not finished here.
                GlobalNavigator.INSTANCE.navigate(NavigatorRoutes.Main.INSTANCE);
                Intent i = new Intent(SignupActivity.this, PostSignup.class);
                startActivity(i);
            }
        });
    }
    //endregion

    public static View getUserNameBorder(SignupActivity instance) {
        // These static accessors return the given instance's views, and give null until bindViews
        // has run on that instance.
        return instance.userNameBorder;
    }

    public static TextView getUserNameInfoTextView(SignupActivity instance) {
        return instance.userNameInfoTextView;
    }

    public static ImageView getUsernameSuccessTick(SignupActivity instance) {
        return instance.usernameSuccessTick;
    }
}
