/*
 * Lets a user rate and comment on an order. The order detail arrives serialized under the
 * "response" intent extra. onCreate shows its product image and at once sends an
 * OrderUpdateRequest with the submit action from that detail; that reply affects the screen only
 * on failure. The done button then sends a VoteRequest built from the rating bar, the order's puid
 * and pid, and the comment. The request field holds whichever call went out last, and the retry
 * button resends it.
 */
package com.fenradex.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.order.OrderDetailRespModel;
import com.fenradex.model.network.order.OrderUpdateReqModel;
import com.fenradex.model.network.order.VoteReqModel;
import com.fenradex.service.OrderUpdateRequest;
import com.fenradex.service.VoteRequest;

public class VoteOrderActivity extends BaseActivity implements View.OnClickListener, OrderUpdateRequest.Listener, VoteRequest.Listener {

    public NetworkImageView productImageView;
    public RatingBar ratingBar;
    public EditText commentEditText;
    public Button voteDoneButton;

    public ResponseModel<OrderDetailRespModel> response;

    public Request<?> request;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_order);

        initErrorViews();
        getRetryButton().setOnClickListener(this);

        setupToolbarBack();
        setToolbarTitle2(getString(R.string.vote_activity_title));

        productImageView = findViewById(R.id.productImageView);
        ratingBar = findViewById(R.id.ratingBar);
        commentEditText = findViewById(R.id.commentEditText);

        voteDoneButton = findViewById(R.id.voteDoneButton);
        voteDoneButton.setOnClickListener(this);

        // The local copy is cast from Serializable and then stored in the field, which onClick
        // reads later.
        ResponseModel<OrderDetailRespModel> response = (ResponseModel<OrderDetailRespModel>) getIntent().getExtras().getSerializable("response");
        this.response = response;

        // With no detail, neither the image nor the update request is set up.
        if (response != null) {

            productImageView.setImageUrl(response.data.productImg, FenradexApplication.getInstance().getImageLoader());

            // Two slots are passed as null; only the transaction id, the auth key and the submit
            // action come from the detail.
            OrderUpdateReqModel orderUpdateReqModel = new OrderUpdateReqModel(
                    response.data.transactionId,
                    response.data.updateAuthKey,
                    null,
                    null,
                    response.data.button.submit.action
            );

            request = new OrderUpdateRequest(orderUpdateReqModel, this);
            sendRequest(request);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == getRetryButton() && request != null) {

            setLastError(null);
            syncErrorAndLoadingViews(false);

            sendRequest(request);

        } else if (v == voteDoneButton) {
            // The float rating is sent as text, so four stars becomes "4.0".
            String rating = String.valueOf(ratingBar.getRating());

            String puid = response.data.puid;
            String pid = response.data.pid;

            String comment = commentEditText.getText().toString();

            VoteReqModel voteReqModel = new VoteReqModel(rating, puid, pid, comment);
            request = new VoteRequest(voteReqModel, this);
            sendRequest(request);

        }
    }

    /**
     * The toolbar's home button closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A successful vote shows a toast, goes to the main screen and closes this one; a failure
     * keeps the user here with an error.
     */
    @Override
    public void voteRequestSuccess(ResponseModel<EmptyModel> responseModel) {
        syncErrorAndLoadingViews(false);

        if (responseModel != null) {
            if (responseModel.success) {
                Toast.makeText(VoteOrderActivity.this, getString(R.string.vote_vote_send_toast), Toast.LENGTH_LONG).show();
                goToMain();
                finish();
            } else {
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }
    }

    /**
     * Success needs no UI change; only a failed or null reply shows an error.
     */
    @Override
    public void orderUpdateRequestSuccess(ResponseModel<EmptyModel> responseModel) {
        syncErrorAndLoadingViews(false);

        if (responseModel != null) {
            if (!responseModel.success) {
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }
    }

}
