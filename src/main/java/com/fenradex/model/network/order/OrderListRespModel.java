/*
 * Groups a balance, a cashout link string and the list of OrderModel entries into one order list
 * response, each stored as passed to the constructor.
 */
package com.fenradex.model.network.order;

import com.fenradex.model.entity.order.BalanceModel;
import com.fenradex.model.entity.order.OrderModel;

import java.io.Serializable;
import java.util.List;

public class OrderListRespModel implements Serializable {
    public BalanceModel balance;
    public String cashoutLink;
    public List<OrderModel> orderList;

    public OrderListRespModel(BalanceModel balance, String cashoutLink, List<OrderModel> orderList) {
        this.balance = balance;
        this.cashoutLink = cashoutLink;
        this.orderList = orderList;
    }
}
