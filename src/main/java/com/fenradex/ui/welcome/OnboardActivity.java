/*
 * Onboarding screen with buttons that open login or registration, plus a Facebook sign-up path. A
 * Facebook login result leads to a FacebookSignupRequest, whose outcome comes back through
 * facebookSignupRequestSuccess. That request is kept so the retry button can resend it. Onboarding
 * slides arrive from a Retrofit call into the response field; the pager adapter reads that field,
 * and it is saved and restored across recreation under the key "response".
 */
package com.fenradex.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginResult;
import com.fenradex.R;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.auth.FacebookSignupReqModel;
import com.fenradex.service.FacebookSignupRequest;
import com.fenradex.service.retrofit.RestAdapterWrapper;
import com.fenradex.service.retrofit.onboard.OnboardResponse;
import com.fenradex.service.retrofit.onboard.OnboardSlideModel;
import com.fenradex.service.retrofit.settings.SettingsService;
import com.fenradex.ui.BaseActivity;
import com.fenradex.ui.login.LoginActivity;
import com.fenradex.ui.register.RegisterActivity;
import com.fenradex.others.util.PerstntSharedPref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the Facebook login callback, the sign-up request listener and the click listener for
 * its own buttons.
 */
public class OnboardActivity extends BaseActivity implements View.OnClickListener,
							      FacebookCallback<LoginResult>, FacebookSignupRequest.Listener {

    /**
     * Last sign-up request, which retry resends; null until a sign-up has been sent.
     */
    private Request               request;

    private TextView              introMotto;
    private TextView              introProcedure;

    private TextView              fenradexLoginButton;
    private TextView              fenradexRegisterButton;

    /**
     * Onboard data shared by the Retrofit callback, the pager adapter and state saving; null until
     * loaded or restored.
     */
    private OnboardResponse response;


    private void getBoardData() {

        // Sends an empty string to onboard. A network failure leaves response unchanged.
        SettingsService interfaceApi = RestAdapterWrapper.getRestAdapter().create(SettingsService.class);
        Call<OnboardResponse> call = interfaceApi.onboard("");
        call.enqueue(new Callback<OnboardResponse>() {
            @Override
            public void onResponse(Call<OnboardResponse> call, Response<OnboardResponse> response) {
                // Replaces response with the body even when the body is null.
                OnboardActivity.this.response = response.body();
                if (response.body() != null) {
                    response.body().isSuccess();
                }
            }

            @Override
            public void onFailure(Call<OnboardResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Pages one WelcomePagerFragment per slide. Both methods walk response down to its slide list,
     * so response and its data, splash and slide must all be non-null before the adapter is used.
     */
    public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return response.getData().getSplash().getSlide().size();
        }

        @Override
        public Fragment getItem(int position) {


            Fragment fragment = null;
            {
                fragment = (Fragment) WelcomePagerFragment.newInstance((OnboardSlideModel) response.getData().getSplash().getSlide().get(position));
            }
            return fragment;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
	    
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);
        ButterKnife.bind(this);

        initErrorViews();

        getRetryButton().setOnClickListener(this);


	    introMotto = (TextView) findViewById(R.id.introMotto);
	    introProcedure = (TextView) findViewById(R.id.introProcedure);
	    fenradexLoginButton = (TextView) findViewById(R.id.fenradexLoginButton);
	    fenradexLoginButton.setOnClickListener(this);

	    fenradexRegisterButton = (TextView) findViewById(R.id.fenradexRegisterButton);
	    fenradexRegisterButton.setOnClickListener(this);

	    // Restores the onboard data that onSaveInstanceState wrote; OnboardResponse must be
	    // Serializable for the put and the cast.
	    if (savedInstanceState != null) {
		response = (OnboardResponse) savedInstanceState.getSerializable("response");
	    }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {

	    super.onSaveInstanceState(outState);
	    // Stored under the same key that onCreate reads; a null response is saved as null.
	    outState.putSerializable("response", response);
    }

    /**
     * Saves the Facebook id before sending and shows loading. The access token is added only when
     * the login result carries one; otherwise the model holds just the id. Keeping the request in
     * the field lets retry resend the same model.
     */
    private void sendFacebookSignupRequest(final String facebookId, final LoginResult loginResult) {

        PerstntSharedPref.setFacebookId(facebookId);
        syncErrorAndLoadingViews(true);
        final FacebookSignupReqModel model = new FacebookSignupReqModel(facebookId);

        if (loginResult != null) {

            final AccessToken accessToken = loginResult.getAccessToken();

            if (accessToken != null) {
                model.accessToken = accessToken.getToken();
            }
        }

        request = new FacebookSignupRequest(model, this);
        sendRequest(request);
    }

    @Override public void onSuccess(final LoginResult loginResult) {

        final Profile profile   = Profile.getCurrentProfile();

        // With no current profile nothing is sent, so the login ends without feedback.
        if (profile != null) {
            final String  profileId = profile.getId();
            sendFacebookSignupRequest(profileId, loginResult);
        }
    }

    @Override public void onCancel() {
    }

    @Override public void onError(final FacebookException e) {
        e.printStackTrace();
    }

    @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Retry is checked first and applies only when a request is stored. The other two buttons open
     * login and registration on top of this screen.
     */
    @Override public void onClick(final View v) {

        if (v == getRetryButton() && request != null) {

            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        }
        else if (v == fenradexLoginButton) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        else if (v == fenradexRegisterButton) {
            startActivity(new Intent(this, RegisterActivity.class));
        }
    }

    /**
     * Hides loading first. A successful response goes to handleLoginResponse, a failed one shows
     * the server's error text, and a null response shows the general error.
     */
    @Override public void facebookSignupRequestSuccess(final ResponseModel<AuthRespModel> response) {

        syncErrorAndLoadingViews(false);

        if (response != null) {

            if (response.success) {
                handleLoginResponse(response);
            }
            else {
                showError2(response.error.text);
            }
        }
        else {
            showGeneralError();
        }
    }
}
