/*
 * Kinds of push notification, carried as the push_type of PushNotificationModel. Java serializes
 * enum constants by name, so renaming a constant changes the serialized form.
 */
package com.fenradex.others.model.entity.enums;

import java.io.Serializable;

public enum PushNotificationPushType implements Serializable {
    favorite, follow, comment, comment_reply, add_item, campaign_add_product, campaign_promotion_code, campaign_buy_reminder, campaign_wallet, campaign_classic, product_on_home_page, product_sold, shipping_reminder_to_seller, shipping_reminder_to_buyer, seller_cofirmed, transaction_cancelled, custom, new_message, help_conversation
}
