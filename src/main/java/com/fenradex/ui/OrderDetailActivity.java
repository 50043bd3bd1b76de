/*
 * Shows one order fetched by the transactionId extra and lets the user move it to its next state.
 * onCreate either requests the detail or redraws a saved response, and orderDetailRequestSuccess
 * fills every view from that response and stores it. Clicks on the action wrapper or the cancel
 * text build an update request from the stored transactionId and updateAuthKey. A successful
 * update triggers a fresh detail request, so the screen shows the server's new state after a
 * change. The request field keeps whichever request was built last, and the retry button resends
 * exactly that one.
 */
package com.fenradex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.order.OrderDetailReqModel;
import com.fenradex.model.network.order.OrderDetailRespModel;
import com.fenradex.model.network.order.OrderUpdateReqModel;
import com.fenradex.service.OrderDetailRequest;
import com.fenradex.service.OrderUpdateRequest;

/**
 * Sipariş Detay Sayfası adlı class ın değişkenlerini tanımlar. Tanımlanan değişkenler:
 *
 * TextView tipinde orderCodeTextView adlı değişken tanımlar.
 * TextView tipinde rightNowTextView adlı değişken tanımlar.
 * TextView tipinde priceTextView adlı değişken tanımlar.
 * TextView tipinde orderDateTextView adlı değişken tanımlar.
 * NetworkImageView tipinde orderImageView adlı değişken tanımlar.
 * LinearLayout tipinde notifyLinearLayout adlı değişken tanımlar.
 * TextView tipinde notifyTitleTextView adlı değişken tanımlar.
 * TextView tipinde notifyContentTextView adlı değişken tanımlar.
 * TextView tipinde sellerNameTextView adlı değişken tanımlar.
 * TextView tipinde sellerAddressTextView adlı değişken tanımlar.
 * TextView tipinde buyerNameTextView adlı değişken tanımlar.
 * TextView tipinde buyerAddressTextView adlı değişken tanımlar.
 * TextView tipinde shipingTextView adlı değişken tanımlar.
 * TextView tipinde shippingNumberTextView adlı değişken tanımlar.
 * TextView tipinde shippingDateTextView adlı değişken tanımlar.
 * TextView tipinde cancelOrderTextView adlı değişken tanımlar.
 * TextView tipinde resultInfoTextView adlı değişken tanımlar.
 * LinearLayout tipinde shippingInfoWrapper adlı değişken tanımlar.
 * LinearLayout tipinde shippingInputWrapper adlı değişken tanımlar.
 * LinearLayout tipinde orderDetailActionWrapper adlı değişken tanımlar.
 * EditText tipinde shippingFirmEditText adlı değişken tanımlar.
 * EditText tipinde shippingNumberEditText adlı değişken tanımlar.
 * ResponseModel<OrderDetailRespModel> tipinde response adlı değişken tanımlar.
 * Request tipinde request adlı değişken tanımlar.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderDetailRequest.Listener, OrderUpdateRequest.Listener {

    /**
     * Order code line; it and the next three text views show a string resource label followed by a
     * value from the response.
     */
    public TextView orderCodeTextView;
    public TextView rightNowTextView;
    public TextView priceTextView;
    public TextView orderDateTextView;
    /**
     * Loads productImg through the application's shared Volley image loader.
     */
    public NetworkImageView orderImageView;
    /**
     * Notice block, visible only while notifyStatus is "1".
     */
    public LinearLayout notifyLinearLayout;
    public TextView notifyTitleTextView;
    public TextView notifyContentTextView;
    public TextView sellerNameTextView;
    public TextView sellerAddressTextView;
    public TextView buyerNameTextView;
    public TextView buyerAddressTextView;
    /**
     * Shipping carrier line inside shippingInfoWrapper; with the number and date lines it is
     * filled only when cargo data exists with a non-empty brand.
     */
    public TextView shipingTextView;
    public TextView shippingNumberTextView;
    public TextView shippingDateTextView;
    /**
     * Cancel control and click target, shown only when the server's cancel button flag is "1".
     */
    public TextView cancelOrderTextView;
    public TextView resultInfoTextView;
    /**
     * Shows existing cargo details; once a detail response is drawn, at most one of this and
     * shippingInputWrapper is visible.
     */
    public LinearLayout shippingInfoWrapper;
    /**
     * Holds the two cargo input fields, shown when cargoStatus is "1" and cargo.isEmpty is "1".
     */
    public LinearLayout shippingInputWrapper;
    public LinearLayout orderDetailActionWrapper;
    /**
     * Carrier and tracking inputs; their text is read only at click time, and an empty field
     * becomes null in the update model.
     */
    public EditText shippingFirmEditText;
    public EditText shippingNumberEditText;
    /**
     * Last detail response, replaced by every detail callback even when null or unsuccessful; it
     * is what onSaveInstanceState saves and what the click handlers read transactionId,
     * updateAuthKey and the button actions from.
     */
    public ResponseModel<OrderDetailRespModel> response;
    /**
     * Last request built, either a detail or an update request; the retry button resends this same
     * object.
     */
    public Request request;

    /**
     * gönderilen isteğe göre işlem yaparak ekranı oluşturur.
     * @param savedInstanceState : Kaydedilmiş ekran durumu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On recreation the saved detail response is redrawn without a network call. If none was
        // saved, the detail is requested again.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        initErrorViews();
        getRetryButton().setOnClickListener(this);

        setupToolbarBack();
        setToolbarTitle2(getString(R.string.orders_detail_activity_title));

        orderCodeTextView = findViewById(R.id.orderCodeTextView);
        rightNowTextView = findViewById(R.id.rightNowTextView);
        priceTextView = findViewById(R.id.priceTextView);
        orderDateTextView = findViewById(R.id.orderDateTextView);
        orderImageView = findViewById(R.id.orderImageView);
        notifyLinearLayout = findViewById(R.id.notifyLinearLayout);
        notifyTitleTextView = findViewById(R.id.notifyTitleTextView);
        notifyContentTextView = findViewById(R.id.notifyContentTextView);
        sellerNameTextView = findViewById(R.id.sellerNameTextView);
        sellerAddressTextView = findViewById(R.id.sellerAddressTextView);
        buyerNameTextView = findViewById(R.id.buyerNameTextView);
        buyerAddressTextView = findViewById(R.id.buyerAddressTextView);
        shipingTextView = findViewById(R.id.shipingTextView);
        shippingNumberTextView = findViewById(R.id.shippingNumberTextView);
        shippingDateTextView = findViewById(R.id.shippingDateTextView);
        resultInfoTextView = findViewById(R.id.resultInfoTextView);
        shippingInfoWrapper = findViewById(R.id.shippingInfoWrapper);
        shippingInputWrapper = findViewById(R.id.shippingInputWrapper);
        orderDetailActionWrapper = findViewById(R.id.orderDetailActionWrapper);
        // The whole wrapper acts as the submit button; what a click does depends on
        // button.submit.action in the stored response.
        orderDetailActionWrapper.setOnClickListener(this);
        shippingFirmEditText = findViewById(R.id.shippingFirmEditText);
        shippingNumberEditText = findViewById(R.id.shippingNumberEditText);
        cancelOrderTextView = findViewById(R.id.cancelOrderTextView);
        cancelOrderTextView.setOnClickListener(this);

        // On this path the detail request is rebuilt but not sent, so the retry button can send it.
        if (savedInstanceState != null && savedInstanceState.getSerializable("response") != null) {
            // Restores the response saved under "response"; redrawing through
            // orderDetailRequestSuccess reassigns the field and reapplies every visibility rule.
            response = (ResponseModel<OrderDetailRespModel>)savedInstanceState.getSerializable("response");
            request = new OrderDetailRequest(new OrderDetailReqModel(getIntent().getExtras().getString("transactionId")), this);
            orderDetailRequestSuccess(response);
        } else {
            String transactionId = getIntent().getExtras().getString("transactionId");

            OrderDetailReqModel orderDetailReqModel = new OrderDetailReqModel(transactionId);
            OrderDetailRequest orderDetailRequest = new OrderDetailRequest(orderDetailReqModel, this);
            // Assigning inside the call stores the request so a failed load can be retried.
            sendRequest(request = orderDetailRequest);
        }
    }

    /**
     * Onay, kargoya gönderildi gibi işlemleri gerçekleştirir.
     * @param view : IU işlemleri için View alanı.
     */
    @Override
    public void onClick(View view) {
        // Retry only acts once a request exists; the stored error is cleared and the views
        // resynced before the same request object is sent again.
        if (view == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if (view == orderDetailActionWrapper && response != null && response.data != null) {
            // Shipping action: both inputs must be non-empty, otherwise a message asks for them
            // and nothing is sent. Example: carrier filled and tracking left blank shows the
            // message.
            if ("setOnShipping".equals(response.data.button.submit.action)) {
                if (!TextUtils.isEmpty(shippingFirmEditText.getText().toString()) && !TextUtils.isEmpty(shippingNumberEditText.getText().toString())) {
                    String transactionId = response.data.transactionId;
                    String updateAuthKey = response.data.updateAuthKey;
                    String cargoCompany = TextUtils.isEmpty(shippingFirmEditText.getText().toString()) ? null : shippingFirmEditText.getText().toString();
                    String trackingCode = TextUtils.isEmpty(shippingNumberEditText.getText().toString()) ? null : shippingNumberEditText.getText().toString();
                    // The action string sent back is the one the server put on the submit button.
                    String submitAction = response.data.button.submit.action;

                    OrderUpdateReqModel orderUpdateReqModel = new OrderUpdateReqModel(transactionId, updateAuthKey, cargoCompany, trackingCode, submitAction);
                    sendRequest(request = new OrderUpdateRequest(orderUpdateReqModel, this));
                } else {
                    showError2(getString(R.string.orders_detail_input_fill_shipping_info_message));
                }
            } else if ("setCompleted".equals(response.data.button.submit.action)) {
                // Completing an order sends no update here; the full response is handed to
                // VoteOrderActivity as a Serializable extra.
                Intent intent = new Intent(this, VoteOrderActivity.class);
                intent.putExtra("response", response);
                startActivity(intent);
            } else if ("setConfirmed".equals(response.data.button.submit.action)) {
                String transactionId = response.data.transactionId;
                String updateAuthKey = response.data.updateAuthKey;
                String cargoCompany = TextUtils.isEmpty(shippingFirmEditText.getText().toString()) ? null : shippingFirmEditText.getText().toString();
                String trackingCode = TextUtils.isEmpty(shippingNumberEditText.getText().toString()) ? null : shippingNumberEditText.getText().toString();
                String submitAction = response.data.button.submit.action;

                OrderUpdateReqModel orderUpdateReqModel = new OrderUpdateReqModel(transactionId, updateAuthKey, cargoCompany, trackingCode, submitAction);
                sendRequest(request = new OrderUpdateRequest(orderUpdateReqModel, this));
            }
        } else if (view == cancelOrderTextView && response != null && response.data != null) {
            String transactionId = response.data.transactionId;
            String updateAuthKey = response.data.updateAuthKey;
            // Cancelling always uses the fixed action "setIgnored" with no cargo values, whatever
            // the submit button's action is.
            String submitAction = "setIgnored";

            OrderUpdateReqModel orderUpdateReqModel = new OrderUpdateReqModel(transactionId, updateAuthKey, null, null, submitAction);
            sendRequest(request = new OrderUpdateRequest(orderUpdateReqModel, this));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The response may be null here; onCreate then treats the recreation like a first start
        // and requests the detail again.
        outState.putSerializable("response", response);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes this screen; other items go to the base class.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Güncelleme başarılıysa sipariş detayı için sunucuya yeniden istek yolluyor.
     * @param result : Güncelleme isteğinin sonucu.
     */
    @Override
    public void orderUpdateRequestSuccess(ResponseModel<EmptyModel> result) {
        syncErrorAndLoadingViews(false);
        if (result != null) {
            if (result.success) {
                // On success the order is reloaded with the stored transactionId so the new
                // status, cargo data and buttons come from the server.
                OrderDetailReqModel orderDetailReqModel = new OrderDetailReqModel(response.data.transactionId);
                OrderDetailRequest orderDetailRequest = new OrderDetailRequest(orderDetailReqModel, OrderDetailActivity.this);
                sendRequest(request = orderDetailRequest);
            } else {
                // On failure request still holds the update request, so the retry button resends
                // the update rather than the detail.
                showError2(result.error.text);
            }
        } else {
            // A null result shows the general error instead of server text.
            showGeneralError();
        }
    }

    /**
     * Sunucudan gelen sipariş bilgilerini ekranda gösterir.
     * @param result : Sipariş detay isteğinin sonucu.
     */
    @Override
    public void orderDetailRequestSuccess(ResponseModel<OrderDetailRespModel> result) {
        // Stored before any check, so it is saved and read by clicks even if it is null or
        // unsuccessful.
        this.response = result;

        syncErrorAndLoadingViews(false);
        if (result != null) {
            if (result.success) {
                // Any exception while filling views, such as from a missing nested object, is
                // printed and stops filling at that point; views set before it keep their new
                // values.
                try {
                    // getText returns a CharSequence and joining it with + gives a plain String,
                    // so any styling in the label resource is not kept.
                    orderCodeTextView.setText(getText(R.string.orders_detail_order_code) + result.data.transactionId);
                    rightNowTextView.setText(getText(R.string.orders_detail_order_right_now) + result.data.status);
                    priceTextView.setText(getText(R.string.orders_detail_order_price) + result.data.price);
                    orderDateTextView.setText(getText(R.string.orders_detail_order_date) + result.data.orderDate);
                    orderImageView.setImageUrl(result.data.productImg, FenradexApplication.getInstance().getImageLoader());

                    // Only the exact string "1" shows the notice; "0", any other value or null
                    // hides it.
                    if ("1".equals(result.data.notifyStatus)) {
                        notifyLinearLayout.setVisibility(LinearLayout.VISIBLE);
                        notifyTitleTextView.setText(result.data.notify.title);
                        notifyContentTextView.setText(result.data.notify.content);
                    } else {
                        notifyLinearLayout.setVisibility(LinearLayout.GONE);
                    }

                    sellerNameTextView.setText(result.data.locations.seller.name);
                    sellerAddressTextView.setText(result.data.locations.seller.address);
                    buyerNameTextView.setText(result.data.locations.buyer.name);
                    buyerAddressTextView.setText(result.data.locations.buyer.address);

                    // Shipping area has three outcomes: cargoStatus "1" with isEmpty "1" shows the
                    // inputs; cargoStatus "1" with isEmpty "0" shows the saved cargo when brand is
                    // non-empty; anything else hides both. Example: cargoStatus "1", isEmpty "0",
                    // brand "" leaves both hidden.
                    if ("1".equals(result.data.cargoStatus) && "1".equals(result.data.cargo.isEmpty)) {
                        shippingInputWrapper.setVisibility(LinearLayout.VISIBLE);
                        shippingInfoWrapper.setVisibility(LinearLayout.GONE);
                    } else if ("1".equals(result.data.cargoStatus) && "0".equals(result.data.cargo.isEmpty)) {
                        if (!TextUtils.isEmpty(result.data.cargo.brand)) {
                            shippingInfoWrapper.setVisibility(LinearLayout.VISIBLE);

                            shipingTextView.setText(getString(R.string.orders_detail_sipping_rander) + result.data.cargo.brand);
                            shippingNumberTextView.setText(getString(R.string.orders_detail_sipping_number) + result.data.cargo.trackingCode);
                            shippingDateTextView.setText(getString(R.string.orders_detail_sipping_date) + result.data.cargo.date);
                        } else {
                            shippingInfoWrapper.setVisibility(LinearLayout.GONE);
                        }
                        // Cargo already exists, so the inputs are hidden whether or not the info
                        // block showed.
                        shippingInputWrapper.setVisibility(LinearLayout.GONE);
                    } else {
                        shippingInfoWrapper.setVisibility(LinearLayout.GONE);
                        shippingInputWrapper.setVisibility(LinearLayout.GONE);
                    }

                    // The action wrapper's caption is the submit title; its click behaviour is
                    // chosen from submit.action in onClick.
                    resultInfoTextView.setText(result.data.button.submit.title);

                    // Only "1" shows the cancel control, with the server's title.
                    if ("1".equals(result.data.button.cancel.show)) {
                        cancelOrderTextView.setVisibility(View.VISIBLE);
                        cancelOrderTextView.setText(result.data.button.cancel.title);
                    } else {
                        cancelOrderTextView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Unsuccessful results show the server's error text; the views keep whatever they
                // showed before.
                showError2(result.error.text);
            }
        } else {
            showGeneralError();
        }
    }
}
