/*
 * Runs the forgot-password screen. The user types an email, which is checked against Android's
 * email pattern on every edit, and the send button sends a ForgetPasswordRequest whose result
 * comes back through forgetPasswordRequestSuccess. Some views are bound by ButterKnife in onCreate
 * and the rest are found with findViewById right after, so all are set before any listener runs. A
 * global layout listener swaps the header and footer blocks as the soft keyboard opens and closes,
 * using the buttonVisible flag so the button fades once per change. Two flags record the button's
 * last animated color, and the last sent request is kept for the retry button.
 */
package com.fenradex.ui.login;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.ForgetPasswordReqModel;
import com.fenradex.service.ForgetPasswordRequest;
import com.fenradex.ui.BaseActivity;
import com.fenradex.ui.customview.textviews.LightFontTextView;
import com.fenradex.ui.tools.Utils;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, ForgetPasswordRequest.Listener {

    @BindView(R.id.activityForgotPasswordSubtitleTV)
    public TextView activityForgotPasswordSubtitleTV;
    @BindView(R.id.activityForgotPasswordTitleTV)
    public TextView activityForgotPasswordTitleTV;
    @BindView(com.facebook.R.id.scrollView)
    public ScrollView scrollView;

    /**
     * These are looked up with findViewById in onCreate rather than bound, so the binding class
     * neither sets nor clears them.
     */
    public EditText emailEditText;
    public TextView emailToFenradexTextView, forgetPasswordButton;
    public FrameLayout forgetPasswordBack;
    @BindView(R.id.activityLoginTopView1LL)
    public View activityLoginTopView1LL;
    @BindView(R.id.activityForgotPasswordEmailHintTV)
    public LightFontTextView activityForgotPasswordEmailHintTV;
    @BindView(R.id.activityLoginTopView2LL)
    public View activityLoginTopView2LL;
    @BindView(R.id.activityForgotPasswordBottomLL)
    public LinearLayout activityForgotPasswordBottomLL;
    @BindView(R.id.activityForgotPasswordLogoIV)
    public ImageView activityForgotPasswordLogoIV;
    @BindView(R.id.emailControlIV)
    public ImageView emailControlIV;

    /**
     * Holds the last request sent by callService. It stays null until the first send, so the retry
     * branch in onClick does nothing before then.
     */
    public Request request;
    /**
     * emailValidated and emailInvalidated start as false and true, so the first invalid edit
     * animates nothing and the first valid one animates once. buttonVisible records whether the
     * keyboard listener last faded the button in.
     */
    public boolean emailValidated = false, emailInvalidated = true, buttonVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forget_password);

        // This must follow setContentView so the annotated fields can find their views.
        ButterKnife.bind(this);

        initErrorViews();
        getRetryButton().setOnClickListener(this);

        forgetPasswordBack = findViewById(R.id.forgetPasswordBack);
        forgetPasswordBack.setOnClickListener(this);

        forgetPasswordButton = findViewById(R.id.forgetPasswordButton);
        forgetPasswordButton.setOnClickListener(this);

        emailToFenradexTextView = findViewById(R.id.emailToFenradexTextView);
        emailToFenradexTextView.setOnClickListener(this);


        String text = getString(R.string.forgot_mail_help_text);

        Spannable WordtoSpan = new SpannableString(text);

        // Colors only the address inside the help text. The span starts at the literal's first
        // index and runs 19 characters, the literal's length, so the string resource and this
        // literal must hold the same address.
        WordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ff80A5C4)), text.indexOf("support@app.example"), text.indexOf("support@app.example") + 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        emailToFenradexTextView.setText(WordtoSpan);


        emailEditText = findViewById(R.id.activityForgotPasswordEmailET);

        syncErrorAndLoadingViews(false);

        emailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusOnView();
                    // The hint label is shown only while the field has text. On focus it is
                    // matched to the current content, because the watcher reacts only to edits.
                    if (TextUtils.isEmpty(emailEditText.getText().toString()))
                        activityForgotPasswordEmailHintTV.setVisibility(View.INVISIBLE);
                    else
                        activityForgotPasswordEmailHintTV.setVisibility(View.VISIBLE);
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

                if (TextUtils.isEmpty(s.toString())) {
                    activityForgotPasswordEmailHintTV.setVisibility(View.INVISIBLE);
                    checksInvalidated();
                } else {
                    activityForgotPasswordEmailHintTV.setVisibility(View.VISIBLE);
                    if (validateEmail(s.toString())) {
                        checksValidated();
                    } else {
                        checksInvalidated();
                    }

                }

            }
        });


        // Switches the layout depending on whether the soft keyboard is shown.
        final View rootView = findViewById(R.id.rootView);

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // The root view's height spans the whole window, while r.bottom is the bottom of
                // the part not covered by the keyboard or device buttons.
                int screenHeight = rootView.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // Example: in a 2000 px window with r.bottom at 1200, keypadHeight is 800, which
                // is above the 300 px threshold, so the keyboard counts as open. A 100 px button
                // bar stays below the threshold.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    activityForgotPasswordBottomLL.setVisibility(View.GONE);
                    activityLoginTopView1LL.setVisibility(View.GONE);
                    activityLoginTopView2LL.setVisibility(View.VISIBLE);

                    // Layout passes fire often, so this flag stops the fade-in from restarting
                    // while the keyboard stays open.
                    if (buttonVisible) {
                        //do nothing
                    } else {
                        buttonVisible = true;
                        Utils.showViewWithAlphaAnimation(forgetPasswordButton, 500);
                    }
                } else {
                    // keyboard is closed
                    activityLoginTopView2LL.setVisibility(View.GONE);
                    activityLoginTopView1LL.setVisibility(View.VISIBLE);
                    activityForgotPasswordBottomLL.setVisibility(View.VISIBLE);
                    // Fades the button out only on the first layout pass after the keyboard
                    // closes.
                    if (buttonVisible) {
                        buttonVisible = false;
                        Utils.hideViewWithAlphaAnimation(forgetPasswordButton, 100);
                    } else {
                        //do nothing
                    }
                }
            }
        });

    }

    /**
     * Scrolls after 300 ms toward the button's bottom coordinate as the y offset, which ScrollView
     * clamps to its maximum scroll.
     */
    private void focusOnView() {
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, forgetPasswordButton.getBottom());
            }
        }, 300);
    }

    /**
     * The email is re-checked here because the button stays clickable whatever color it shows, and
     * an invalid address shows an error and sends nothing. The built request is stored in request
     * so retry can resend it.
     */
    private void callService() {

        if (!validateEmail(emailEditText.getText().toString())) {
            showError2(getString(R.string.register_wrong_email));
            return;
        }

        forceCloseSoftKeyboard();

        ForgetPasswordReqModel reqModel = new ForgetPasswordReqModel(emailEditText.getText().toString());

        request = new ForgetPasswordRequest(reqModel, this);
        sendRequest(request);
    }

    /**
     * Acts only on a change from valid to invalid, running the color animation backwards from
     * FFFF4477 to ffb6b6b6.
     */
    private void checksInvalidated() {
        if (!emailInvalidated) {
            emailInvalidated = true;
            emailValidated = false;
            int oldColor = getResources().getColor(R.color.ffb6b6b6);
            int newColor = getResources().getColor(R.color.FFFF4477);
            Utils.animateBgColor(forgetPasswordButton, newColor, oldColor);
        }
    }

    /**
     * Acts only on a change from invalid to valid, animating from ffb6b6b6 to FFFF4477, so
     * repeated valid edits do nothing.
     */
    private void checksValidated() {
        if (!emailValidated) {
            emailValidated = true;
            emailInvalidated = false;
            int oldColor = getResources().getColor(R.color.ffb6b6b6);
            int newColor = getResources().getColor(R.color.FFFF4477);
            Utils.animateBgColor(forgetPasswordButton, oldColor, newColor);
        }
    }

    public boolean validateEmail(String emailInput) {
        // Matches the whole string against Android's built-in pattern, and an empty string fails.
        return Patterns.EMAIL_ADDRESS.matcher(emailInput).matches();
    }

    @Override
    public void forgetPasswordRequestSuccess(ResponseModel<EmptyModel> responseModel) {

        syncErrorAndLoadingViews(false);

        // A null response shows the general error, and success false shows the server's error
        // text. On success the logo, title and subtitle switch, emailControlIV appears, and the
        // button is hidden while keeping its layout space.
        if (responseModel != null) {
            if (responseModel.success) {
                emailControlIV.setVisibility(View.VISIBLE);
                activityForgotPasswordLogoIV.setImageResource(R.drawable.ic_forgot_password_unlocked);
                activityForgotPasswordSubtitleTV.setText(R.string.forgot_password_subtext_success);
                activityForgotPasswordTitleTV.setText(R.string.forgot_password_title_success);
                forgetPasswordButton.setVisibility(View.INVISIBLE);
            } else {
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }

    }

    @Override
    public void onClick(View v) {
        // Retry resends the same stored request object after clearing the last error.
        if (v == getRetryButton() && null != request) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if (v == forgetPasswordBack) {
            onBackPressed();
        } else if (v == emailToFenradexTextView) {
            // Builds a mailto URI with an encoded subject and body. ACTION_SENDTO with that URI
            // limits handlers to apps that accept mailto, and the chooser lets the user pick one.
            String uriText = "mailto:" + getString(R.string.forget_password_help_email) + "?subject=" +
                    Uri.encode(getString(R.string.forget_password_email_tite)) + "&body=" + Uri.encode(getString(R.string.forget_password_email_tite));
            Uri uri = Uri.parse(uriText);
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(uri);
            startActivity(Intent.createChooser(sendIntent, getString(R.string.forget_password_email_send)));
        } else if (v == forgetPasswordButton) {
            callService();
        }
    }
}
