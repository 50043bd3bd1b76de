/*
 * Holds one notification entry: who triggered it, its text and avatar, product references, where
 * tapping it lands, and optional campaign, transaction, category and ad data. Every field except
 * type is final and set once by the single constructor, which stores its arguments without checks,
 * so any of them may be null.
 */
package com.fenradex.model.entity.notification;

import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.model.entity.enums.NotificationActionType;
import com.fenradex.model.entity.enums.PushNotificationLandingType;

import java.io.Serializable;
import java.util.List;

public class NotificationModel implements Serializable {
    /**
     * Not final, unlike the other fields, so the action type can be reassigned after construction.
     */
    public NotificationActionType type;
    public final String date;
    public final String userName;
    public final String text;
    public final String avatar,profileId;
    public final String puid,pid;
    /**
     * The caller's list is kept by reference, so later changes to it show here; final only pins
     * the reference.
     */
    public final List<String> product;
    public final PushNotificationLandingType landing_screen;
    public final String url;
    public final String camp_id;
    public final String transaction_id;
    public final String cat_id;
    public final String sub_cat_id;
    public final String icon;
    /**
     * Java serialization of this object throws NotSerializableException if the AdMobModel instance
     * held here is not Serializable.
     */
    public final AdMobModel adMobData;

    /**
     * Parameters follow field order, so swapping two adjacent String arguments still compiles.
     */
    public NotificationModel(NotificationActionType type, String date, String userName, String text, String avatar, String profileId, String puid, String pid, List<String> product, PushNotificationLandingType landing_screen, String url, String camp_id, String transaction_id, String cat_id, String sub_cat_id, String icon, AdMobModel adMobData) {
        this.type = type;
        this.date = date;
        this.userName = userName;
        this.text = text;
        this.avatar = avatar;
        this.profileId = profileId;
        this.puid = puid;
        this.pid = pid;
        this.product = product;
        this.landing_screen = landing_screen;
        this.url = url;
        this.camp_id = camp_id;
        this.transaction_id = transaction_id;
        this.cat_id = cat_id;
        this.sub_cat_id = sub_cat_id;
        this.icon = icon;
        this.adMobData = adMobData;
    }
}
