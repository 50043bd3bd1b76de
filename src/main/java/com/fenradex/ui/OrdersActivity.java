package com.fenradex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Request;
import com.fenradex.R;
import com.fenradex.adapter.OrderListAdapter;
import com.fenradex.model.entity.order.OrderModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.order.OrderListRespModel;
import com.fenradex.service.OrderListRequest;

/**
 * Sipariş listelerini göstermek içi kullanılan
 * ve BaseActivity ten kalıtım alarak değişkenler tanımlayan sınıf.
 *
 * OrdersActivity BaseActivity, View.OnClickListener, OrderListRequest.Listener,
 * AdapterView.OnItemClickListener kalıtımlarını alır.
 * OrdersActivity orderListView adlı ListView değişkenini tanımlar.
 * OrdersActivity response adlı ResponseModel<OrderListRespModel> değişkenini tanımlar.
 * OrdersActivity request adlı Request değişkenini tanımlar.
 */
public class OrdersActivity extends BaseActivity implements View.OnClickListener, OrderListRequest.Listener, AdapterView.OnItemClickListener {

    public ListView orderListView;
    public ResponseModel<OrderListRespModel> response;
    public Request request;

    /**
     * Ekranı oluşturur ve sipariş listesini yükler.
     * @param savedInstanceState : Kaydedilmiş ekran durumu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);

        initErrorViews();
        // The retry button resends the request stored in request.
        getRetryButton().setOnClickListener(this);

        setupToolbarBack();
        setToolbarTitle2(getString(R.string.orders_list_activity_title));

        orderListView = findViewById(R.id.orderListView);
        orderListView.setOnItemClickListener(this);

        // On recreation the saved list is redrawn without a network call. A null saved response
        // shows the general error, and request is rebuilt so the retry button can resend it.
        if (savedInstanceState != null) {
            request = new OrderListRequest(new EmptyModel(), this);
            response = (ResponseModel<OrderListRespModel>)savedInstanceState.getSerializable("response");
            orderListRequestSuccess(response);
        } else {
            EmptyModel emptyModel = new EmptyModel();
            OrderListRequest orderListRequest = new OrderListRequest(emptyModel, this);

            // It is kept in request so the retry button can resend it.
            sendRequest(request = orderListRequest);
        }
    }

    /**
     * Siparişler sayfasında tıklama işlemleri için kullanılır.
     * @param view : IU işlemleri için View alanı.
     */
    @Override
    public void onClick(View view) {
        if (view == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        }
    }

    /**
     * Ekran durumunu kaydeder.
     * @param outState : Yanıtın kaydedildiği Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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

    /**
     * Sipariş listesi isteğinin sonucunu işler ve listeyi gösterir.
     * @param result : İşlenen istek sonucu
     */
    @Override
    public void orderListRequestSuccess(ResponseModel<OrderListRespModel> result) {
        this.response = result;

        syncErrorAndLoadingViews(false);
        if (result != null) {
            if (result.success) {
                // Each successful result gets a new adapter, so the list is replaced rather than
                // appended to.
                OrderListAdapter orderListAdapter = new OrderListAdapter(this, result.data.orderList);
                orderListView.setAdapter(orderListAdapter);
            } else {
                showError2(result.error.text);
            }
        } else {
            showGeneralError();
        }
    }

    /**
     * Seçilen siparişin detay sayfasını açar.
     * @param parent : Siparişlerin listelendiği görünüm.
     * @param view : IU işlemleri için View alanı.
     * @param position : Seçilen siparişin listedeki pozisyonu.
     * @param id : Id numarasıdır.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the adapter's items being OrderModel.
        OrderModel orderModel = (OrderModel)parent.getItemAtPosition(position);

        Intent intent = new Intent(this, OrderDetailActivity.class);
        // OrderDetailActivity reads this with getString, so transactionId is converted to a
        // String. An int extra would be read back as null.
        intent.putExtra("transactionId", String.valueOf(orderModel.transactionId));
        startActivity(intent);
    }
}
