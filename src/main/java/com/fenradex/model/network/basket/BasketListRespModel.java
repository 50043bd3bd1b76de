/*
 * Immutable basket response pairing overall basket details with the list of basket items; the list
 * is kept by reference, so its contents can still change.
 */
package com.fenradex.model.network.basket;

import com.fenradex.model.entity.basket.BasketDetailModel;
import com.fenradex.model.entity.basket.BasketItemModel;

import java.io.Serializable;
import java.util.List;

public class BasketListRespModel implements Serializable {

    public final BasketDetailModel details;

    public final List<BasketItemModel> items;

    public BasketListRespModel(BasketDetailModel details, List<BasketItemModel> items) {
        this.details = details;
        this.items = items;
    }
}
