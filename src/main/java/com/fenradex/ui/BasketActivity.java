/*
 * Shows the shopping basket fetched from the server and lets the user open items, remove them, go
 * to checkout in a web view or go back to shopping. A BasketListRequest delivers its result to
 * basketListRequestSuccess, which stores it in response and fills the toolbar, totals, messages
 * and list from it. Removing an item asks for confirmation, sends a RemoveFromBasketRequest, then
 * reloads the list when removeFromBasketRequestSuccess runs. The request field always holds the
 * last request sent, so the retry button repeats whichever call failed. The stored response is
 * written to the saved-state bundle so a recreated screen redraws without a new network call.
 */
package com.fenradex.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.fenradex.MainActivity;
import com.fenradex.R;
import com.fenradex.adapter.BasketListAdapter;
import com.fenradex.controller.productPage.ProductPage;
import com.fenradex.controller.webViews.WebViewActivity2;
import com.fenradex.library.trackingManagers.TrackingScreenManager;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.basket.BasketCountRespModel;
import com.fenradex.model.network.basket.BasketListRespModel;
import com.fenradex.model.network.basket.RemoveFromBasketReqModel;
import com.fenradex.service.BasketListRequest;
import com.fenradex.service.RemoveFromBasketRequest;
import com.fenradex.others.util.PerstntSharedPref;

import java.util.ArrayList;
import java.util.List;

public class BasketActivity extends BaseActivity implements View.OnClickListener, BasketListRequest.Listener, BasketListAdapter.Listener, RemoveFromBasketRequest.Listener, AdapterView.OnItemClickListener {

    /**
     * Last request sent (list or removal); the retry button resends it, so each send site
     * overwrites it first.
     */
    public Request request;
    public ImageView basketBackImageView;
    public LinearLayout buyBasketLinearLayout, startShoppingLinearLayout, basketEmptyLinearLayout, basketFullLinearLayout;
    public TextView hardMessageTextView, buttonMessageTextView, buyBasketTextView1, buyBasketTextView2, totalCostTitleTextView, totalCostValueTextView, customToolbarTitleTextView;
    /**
     * Last list response, kept for checkout clicks, item clicks and the saved-state bundle; it
     * stays null until the first list response arrives.
     */
    public ResponseModel<BasketListRespModel> response;
    public ListView basketItemListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);

        initErrorViews();
        getRetryButton().setOnClickListener(this);

        basketBackImageView = (ImageView) findViewById(R.id.basketBackImageView);
        basketBackImageView.setOnClickListener(this);

        customToolbarTitleTextView = (TextView) findViewById(R.id.customToolbarTitleTextView);

        basketItemListView = (ListView) findViewById(R.id.basketItemListView);
        basketItemListView.setOnItemClickListener(this);

        buyBasketLinearLayout = (LinearLayout) findViewById(R.id.buyBasketLinearLayout);
        startShoppingLinearLayout = (LinearLayout) findViewById(R.id.startShoppingLinearLayout);

        basketEmptyLinearLayout = (LinearLayout) findViewById(R.id.basketEmptyLinearLayout);
        basketFullLinearLayout = (LinearLayout) findViewById(R.id.basketFullLinearLayout);

        buyBasketLinearLayout.setOnClickListener(this);
        startShoppingLinearLayout.setOnClickListener(this);

        hardMessageTextView = (TextView) findViewById(R.id.hardMessageTextView);
        buttonMessageTextView = (TextView) findViewById(R.id.buttonMessageTextView);
        buyBasketTextView1 = (TextView) findViewById(R.id.buyBasketTextView1);
        buyBasketTextView2 = (TextView) findViewById(R.id.buyBasketTextView2);
        totalCostTitleTextView = (TextView) findViewById(R.id.totalCostTitleTextView);
        totalCostValueTextView = (TextView) findViewById(R.id.totalCostValueTextView);

        // With no saved response the list is fetched from the network. Otherwise the saved
        // response is replayed through the success handler, and a list request is still built so
        // that retry has something to resend.
        if (savedInstanceState == null || savedInstanceState.getSerializable("response") == null) {
            request = new BasketListRequest(new EmptyModel(), this);
            sendRequest(request);
        } else {
            response = (ResponseModel<BasketListRespModel>) savedInstanceState.getSerializable("response");
            request = new BasketListRequest(new EmptyModel(), this);
            basketListRequestSuccess(response);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current response, possibly null, under the same "response" key that onCreate
        // reads back.
        outState.putSerializable("response", response);
    }

    @Override
    public void onClick(View view) {
        // Retry clears the recorded error and hides the error and loading views before resending
        // the stored request.
        if (view == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if (view == buyBasketLinearLayout && response != null && response.data != null) {
            Intent intent = new Intent(this, WebViewActivity2.class);
            intent.putExtra("url", response.data.details.complateBaket.button.webviewUrl);
            startActivity(intent);
        } else if (view == startShoppingLinearLayout) {
            // Opens the main screen and finishes this one, so the basket is not left on the back
            // stack.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else if (view == basketBackImageView) {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the basket screen to tracking each time it resumes, not only on first creation.
        TrackingScreenManager.INSTANCE.basketScreen(this);
    }

    @Override
    public void basketListRequestSuccess(final ResponseModel<BasketListRespModel> responseModel) {
        // The response is stored before checking success, so even a failed or null result becomes
        // what is saved and what item clicks read.
        response = responseModel;
        syncErrorAndLoadingViews(false);

        if (responseModel != null) {

            if (responseModel.success) {

                // Persists the basket count as the number of items in this response.
                PerstntSharedPref.setBasketCount(responseModel.data.items.size());

                totalCostValueTextView.setText(responseModel.data.details.totalPrice + "");

                if (TextUtils.isEmpty(responseModel.data.details.complateBaket.button.text)) {
                    buyBasketTextView1.setVisibility(View.GONE);
                } else {
                    buyBasketTextView1.setVisibility(View.VISIBLE);
                    buyBasketTextView1.setText(responseModel.data.details.complateBaket.button.text);
                }

                if (TextUtils.isEmpty(responseModel.data.details.complateBaket.button.subText)) {
                    buyBasketTextView2.setVisibility(View.GONE);
                } else {
                    buyBasketTextView2.setVisibility(View.VISIBLE);
                    buyBasketTextView2.setText(responseModel.data.details.complateBaket.button.subText);
                }

                // Title plus item count, e.g. title "T" with 3 items becomes "T ( 3 ürün)" without
                // the space before the number: "T (3 ürün)".
                customToolbarTitleTextView.setText(responseModel.data.details.title + " (" + responseModel.data.items.size() + " ürün)");

                if (responseModel.data.details.hardMessage.show) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, such as an empty value, so bgColor must be a valid color string.
                    hardMessageTextView.setBackgroundColor(Color.parseColor(responseModel.data.details.hardMessage.bgColor));
                    hardMessageTextView.setVisibility(View.VISIBLE);
                    hardMessageTextView.setText(responseModel.data.details.hardMessage.text);

                    // The sub text is appended on a new line below the main text only when it is
                    // non-empty.
                    if (!TextUtils.isEmpty(responseModel.data.details.hardMessage.subText)) {
                        hardMessageTextView.setText(hardMessageTextView.getText().toString() + "\n" + responseModel.data.details.hardMessage.subText);
                    }
                } else {
                    hardMessageTextView.setVisibility(View.GONE);
                }

                if (responseModel.data.details.hardMessage.useWebviewOnClick) {
                    // The click listener captures this responseModel, so it opens the URL from the
                    // response that attached it.
                    hardMessageTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(BasketActivity.this, WebViewActivity2.class);
                            intent.putExtra("url", responseModel.data.details.hardMessage.webviewUrl);
                            startActivity(intent);
                        }
                    });
                }


                if (responseModel.data.details.complateBaket.message.show) {
                    buttonMessageTextView.setBackgroundColor(Color.parseColor(responseModel.data.details.complateBaket.message.color));
                    buttonMessageTextView.setVisibility(View.VISIBLE);
                    buttonMessageTextView.setText(responseModel.data.details.complateBaket.message.text);
                } else {
                    buttonMessageTextView.setVisibility(View.GONE);
                }

                // A new adapter is built on every response; the activity acts as both its context
                // and its listener for remove clicks.
                basketItemListView.setAdapter(new BasketListAdapter(this, this, responseModel.data.items));

                if (responseModel.data.items.size() == 0) { //Eğer hiç ürün yoksa, empty olarak göster
                    basketFullLinearLayout.setVisibility(View.GONE);
                    basketEmptyLinearLayout.setVisibility(View.VISIBLE);
                }

            } else {
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }
    }

    @Override
    public void itemRemoveClicked(final int position) {
        // Asks for confirmation first; the negative button has no listener, so it only dismisses
        // the dialog.
        new AlertDialog.Builder(this).setMessage(getString(R.string.basket_delete_product_description))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        List<String> itemsIdList = new ArrayList<String>();
                        // The adapter position is sent as the single id, converted to a string,
                        // e.g. position 2 becomes "2".
                        itemsIdList.add(position + "");
                        RemoveFromBasketReqModel requestModel = new RemoveFromBasketReqModel(itemsIdList);
                        // Replacing request here makes retry resend this removal if it fails.
                        request = new RemoveFromBasketRequest(requestModel, BasketActivity.this);
                        sendRequest(request);
                    }
                }).setNegativeButton(android.R.string.no, null).show();
    }

    @Override
    public void removeFromBasketRequestSuccess(ResponseModel<BasketCountRespModel> responseModel) {
        syncErrorAndLoadingViews(false);

        if (responseModel != null) {

            if (responseModel.success) {

                // Saves the basket count the server reports, then reloads the list so the screen
                // reflects the removal.
                PerstntSharedPref.setBasketCount(responseModel.data.basketCount);
                request = new BasketListRequest(new EmptyModel(), this);
                sendRequest(request);
            } else {
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // Any exception, such as a null response or a position outside the item list, is
        // swallowed, so the click simply does nothing.
        try {
            Intent intent = new Intent(this, ProductPage.class);
            intent.putExtra("productId", response.data.items.get(pos).pid);
            intent.putExtra("productUId", response.data.items.get(pos).puid);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // The toolbar home button closes the screen directly.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
