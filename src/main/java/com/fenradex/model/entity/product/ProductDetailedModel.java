/*
 * Immutable snapshot of one product's detail view: descriptive text, prices kept as strings, the
 * like count and the viewer's like flag, owner ids and profile, the viewer's ownership flag,
 * product status and two action buttons. Everything is set once by the constructor and read
 * through public final fields. There are no setters, so a change such as a new like count needs a
 * new instance.
 */
package com.fenradex.model.entity.product;

import com.fenradex.model.entity.buttons.CashButtonModel;
import com.fenradex.model.entity.buttons.SafeShopButtonModel;

import java.io.Serializable;

public class ProductDetailedModel implements Serializable {

    public final String title, price, retailPrice,
            shippingOption, describeItem;

    public final int likeCount;
    public final String paymentOption;
    public final boolean currentUserLiked;
    public final String color, size, conditionStatus,
            brandName, productType;


    public final int puid, pid;
    public final String username, avatar;

    public final String transactionKey;

    public final boolean isProductOwner;
    public final String productStatus;

    public final CashButtonModel cashButton;
    public final SafeShopButtonModel safeShopButton;


    /**
     * Twenty-two positional parameters, fifteen of them String, so arguments given in the wrong
     * order still compile and land silently in the wrong fields. puid also comes before pid here,
     * the reverse of ProductModel's constructor.
     */
    public ProductDetailedModel(String title, String price, String retailPrice, String shippingOption,
                                String describeItem, int likeCount, String paymentOption, boolean currentUserLiked,
                                String color, String size, String conditionStatus, String brandName, String productType, int puid,
                                int pid, String username, String avatar, String transactionKey, boolean isProductOwner, String productStatus,
                                CashButtonModel cashButton, SafeShopButtonModel safeShopButton) {
        this.title = title;
        this.price = price;
        this.retailPrice = retailPrice;
        this.shippingOption = shippingOption;
        this.describeItem = describeItem;
        this.likeCount = likeCount;
        this.paymentOption = paymentOption;
        this.currentUserLiked = currentUserLiked;
        this.color = color;
        this.size = size;
        this.conditionStatus = conditionStatus;
        this.brandName = brandName;
        this.productType = productType;
        this.puid = puid;
        this.pid = pid;
        this.username = username;
        this.avatar = avatar;
        this.transactionKey = transactionKey;
        this.isProductOwner = isProductOwner;
        this.productStatus = productStatus;
        this.cashButton = cashButton;
        this.safeShopButton = safeShopButton;
    }
}
