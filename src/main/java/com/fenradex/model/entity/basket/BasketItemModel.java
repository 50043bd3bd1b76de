/*
 * Serializable record of one basket entry with product, user and display fields, set once through
 * a 21-argument constructor. Prices, the size and the countdown expiry are stored as strings
 * exactly as given, with no parsing or checks.
 */
package com.fenradex.model.entity.basket;

import java.io.Serializable;

public class BasketItemModel implements Serializable {

    public int basketId;
    public int userId;
    public int pid;
    public int puid;
    public String title;
    public String subTitle;
    public String urlTitle;
    public String price;
    public String retailPrice;
    public String shippingOption;
    public String userName;
    public int basketItemId;

    public String countdownExpire;
    public String brandName;
    public String size;
    public String color;
    public String type;
    public String conditionStatus;
    public String imageName;
    public String productLink;
    public String productImg;

    /**
     * Arguments are positional and many share a type, so swapping two strings or two ints, such as
     * basketId and basketItemId, still compiles and quietly stores values in the wrong fields.
     * basketItemId is the twelfth argument, between userName and countdownExpire, not with the
     * other ints.
     */
    public BasketItemModel(int basketId, int userId, int pid, int puid, String title, String subTitle, String urlTitle, String price, String retailPrice, String shippingOption, String userName, int basketItemId, String countdownExpire, String brandName, String size, String color, String type, String conditionStatus, String imageName, String productLink, String productImg) {
        this.basketId = basketId;
        this.userId = userId;
        this.pid = pid;
        this.puid = puid;
        this.title = title;
        this.subTitle = subTitle;
        this.urlTitle = urlTitle;
        this.price = price;
        this.retailPrice = retailPrice;
        this.shippingOption = shippingOption;
        this.userName = userName;
        this.basketItemId = basketItemId;
        this.countdownExpire = countdownExpire;
        this.brandName = brandName;
        this.size = size;
        this.color = color;
        this.type = type;
        this.conditionStatus = conditionStatus;
        this.imageName = imageName;
        this.productLink = productLink;
        this.productImg = productImg;
    }
}
