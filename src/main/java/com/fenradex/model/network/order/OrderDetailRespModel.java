/*
 * Describes one order in full: identifiers, status text, price and date as strings, a product
 * image, notification data, buyer and seller locations, cargo details, buttons and an update key.
 * All fifteen values arrive through the single constructor and stay public and mutable.
 */
package com.fenradex.model.network.order;

import com.fenradex.model.entity.order.ButtonsWrapperModel;
import com.fenradex.model.entity.order.LocationBuyerSellerWrapperModel;
import com.fenradex.model.entity.order.NotifyModel;
import com.fenradex.model.entity.order.ShippingModel;

import java.io.Serializable;

public class OrderDetailRespModel implements Serializable {
    public String transactionId;
    public String puid;
    public String pid;
    public String orderActivity;
    public String status;
    /**
     * Price is a String, so no arithmetic or rounding happens here; it is passed on in whatever
     * format it arrived.
     */
    public String price;
    public String orderDate;
    public String productImg;
    public String notifyStatus;
    public NotifyModel notify;
    public LocationBuyerSellerWrapperModel locations;
    public String cargoStatus;
    /**
     * This ShippingModel comes from the order entity package, not the browse one used by
     * LocalExploreDataRespModel.
     */
    public ShippingModel cargo;
    public ButtonsWrapperModel button;
    /**
     * OrderUpdateReqModel has a field of the same name next to transactionId, so the pair received
     * here can be reused in an update request.
     */
    public String updateAuthKey;

    /**
     * The first nine parameters are Strings in a row, so argument order at the call site must
     * match this declaration exactly.
     */
    public OrderDetailRespModel(String transactionId, String puid, String pid, String orderActivity,
                                String status, String price, String orderDate, String productImg,
                                String notifyStatus, NotifyModel notify, LocationBuyerSellerWrapperModel locations,
                                String cargoStatus, ShippingModel cargo, ButtonsWrapperModel button,
                                String updateAuthKey) {
        this.transactionId = transactionId;
        this.puid = puid;
        this.pid = pid;
        this.orderActivity = orderActivity;
        this.status = status;
        this.price = price;
        this.orderDate = orderDate;
        this.productImg = productImg;
        this.notifyStatus = notifyStatus;
        this.notify = notify;
        this.locations = locations;
        this.cargoStatus = cargoStatus;
        this.cargo = cargo;
        this.button = button;
        this.updateAuthKey = updateAuthKey;
    }
}
