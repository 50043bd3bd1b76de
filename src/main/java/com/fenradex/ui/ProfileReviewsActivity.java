/*
 * Lists the reviews of one profile, identified by profileId, with the owner's username and photo
 * URL passed to the adapter for display. onCreate takes these three values from the intent extras
 * on a first start and from saved state on recreation, builds the review request and an empty
 * adapter, then either sends the request or replays the saved response.
 * profileReviewsRequestSuccess appends any returned reviews to the adapter, and the retry button
 * resends the stored request.
 */
package com.fenradex.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.android.volley.Request;
import com.fenradex.R;
import com.fenradex.adapter.ProfileReviewsAdapter;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.profile.ProfileReqModel;
import com.fenradex.model.network.profile.ProfileReviewsRespModel;
import com.fenradex.service.ProfileReviewsRequest;

import java.util.ArrayList;

/**
 * ProfileReviewsActivity adlı Activity Sınifında bir profile ait yorumları
 * listelediği sınıftır.
 */

public class ProfileReviewsActivity extends BaseActivity implements View.OnClickListener, ProfileReviewsRequest.Listener {
    public String ownerProfileUsername;
    public String ownerProfilePhotoUrl;
    public int profileId;
    public ListView listView;
    public ResponseModel<ProfileReviewsRespModel> response;
    public Request request;
    public ProfileReviewsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_reviews);

        initErrorViews();
        getRetryButton().setOnClickListener(this);

        initBasketViews();

        listView = (ListView) findViewById(R.id.listView);
        // On recreation the reviews are redrawn from the saved response without a network call.
        // The request is still built on this path so that retry can send it.
        if (savedInstanceState != null) {
            ownerProfilePhotoUrl = savedInstanceState.getString("ownerProfilePhotoUrl");
            ownerProfileUsername = savedInstanceState.getString("ownerProfileUsername");
            // getInt gives 0 when no value was saved under this key.
            profileId = savedInstanceState.getInt("profileId");
            // The int id is turned into text for the request model, so profileId 42 is sent as
            // "42".
            request = new ProfileReviewsRequest(new ProfileReqModel(profileId + ""), this);
            response = (ResponseModel<ProfileReviewsRespModel>) savedInstanceState.getSerializable("response");
            // The adapter starts empty on both paths and is filled only by the callback.
            adapter = new ProfileReviewsAdapter(this, new ArrayList<>(), ownerProfilePhotoUrl, ownerProfileUsername);
            listView.setAdapter(adapter);
            // A null saved response reaches the callback as null and shows the general error, with
            // the request ready for retry.
            profileReviewsRequestSuccess(response);

        } else {
            ownerProfileUsername = getIntent().getExtras().getString("ownerProfileUsername");
            ownerProfilePhotoUrl = getIntent().getExtras().getString("ownerProfilePhotoUrl");
            // A missing profileId extra reads as 0.
            profileId = getIntent().getExtras().getInt("profileId");

            request = new ProfileReviewsRequest(new ProfileReqModel(profileId + ""), this);
            adapter = new ProfileReviewsAdapter(this, new ArrayList<>(), ownerProfilePhotoUrl, ownerProfileUsername);
            listView.setAdapter(adapter);

            sendRequest(request);
        }

        // The layout's own back image closes the screen, the same as the toolbar home item.
        findViewById(R.id.backImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        }
    }

    /**
     * ProfileReviewsActivity sınıfının ekran durumunu kaydeder.
     * @param outState : Değerlerin kaydedildiği Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ownerProfileUsername", ownerProfileUsername);
        outState.putString("ownerProfilePhotoUrl", ownerProfilePhotoUrl);
        outState.putInt("profileId", profileId);
        // The owner fields are saved alongside the response because the recreation path reads them
        // only from this Bundle, not from the intent.
        outState.putSerializable("response", response);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void profileReviewsRequestSuccess(ResponseModel<ProfileReviewsRespModel> result) {
        // Stored even when null or unsuccessful, so that value is what gets saved and replayed.
        this.response = result;

        syncErrorAndLoadingViews(false);

        if (result != null) {
            if (result.success) {
                if (result.data.review != null) {
                    // addAll appends to what the adapter already holds; a null review list leaves
                    // the list unchanged.
                    adapter.addAll(result.data.review);
                }
            } else {
                showError2(result.error.text);
            }
        } else {
            showGeneralError();
        }
    }
}
