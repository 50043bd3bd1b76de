/*
 * Lists eighteen push message kinds, stored in PushNotificationModel.push_type; valueOf on any
 * other string throws IllegalArgumentException, and the trailing comma after new_message is legal
 * Java.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum PushNotificationPushType implements Serializable {
    favorite,
    follow,
    comment,
    comment_reply,
    add_item,
    campaign_add_product,
    campaign_promotion_code,
    campaign_buy_reminder,
    campaign_wallet,
    campaign_classic,
    product_on_home_page,
    product_sold,
    shipping_reminder_to_seller,
    shipping_reminder_to_buyer,
    seller_cofirmed,
    transaction_cancelled,
    custom,
    new_message,

}
