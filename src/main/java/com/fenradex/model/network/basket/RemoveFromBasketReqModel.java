/*
 * Request listing the basket item ids, held as strings, to remove in one call.
 */
package com.fenradex.model.network.basket;

import java.io.Serializable;
import java.util.List;

public class RemoveFromBasketReqModel implements Serializable {

    public List<String> basketItemIdList;

    public RemoveFromBasketReqModel(List<String> basketItemIdList) {
        this.basketItemIdList = basketItemIdList;
    }

}
