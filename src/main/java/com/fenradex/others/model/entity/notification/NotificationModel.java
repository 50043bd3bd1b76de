/*
 * Serializable record of one notification. It carries the action type, date, sender name, text and
 * avatar, profile and product ids, a list of product strings, a URL, campaign and transaction ids,
 * category ids, an icon, AdMobModel data and a landing screen. Every field except type is final
 * and set once by the constructor. Serializing a filled instance needs AdMobModel to be
 * serializable too.
 */
package com.fenradex.others.model.entity.notification;

import com.fenradex.library.adMob.AdMobModel;
import com.fenradex.others.model.entity.enums.NotificationActionType;
import com.fenradex.others.model.entity.enums.PushNotificationLandingType;

import java.io.Serializable;
import java.util.List;

public class NotificationModel implements Serializable {
    /**
     * The only non-final field, so it can be reassigned after construction.
     */
    public NotificationActionType type;

    public final String date;
    public final String userName;
    public final String text;
    public final String avatar;
    public final String profileId;
    public final String puid;
    public final String pid;
    /**
     * Stored as passed in, so changes the caller makes to the list later are visible here.
     */
    public final List<String> product;
    public final String url;
    public final String camp_id;
    public final String transaction_id;
    public final String icon;
    public final String cat_id;
    public final String sub_cat_id;

    public final AdMobModel adMobData;

    /**
     * Check {@link PushNotificationLandingType}
     */
    public final PushNotificationLandingType landing_screen;

    /**
     * Argument order differs from field order: landingScreen follows product, cat_id and
     * sub_cat_id come before icon, and adMobData is last. Most arguments are Strings, so a
     * misplaced one still compiles.
     */
    public NotificationModel(NotificationActionType type, String date, String userName,
                             String text, String avatar, String profileId, String puid,
                             String pid, List<String> product, PushNotificationLandingType landingScreen,
                             String url, String camp_id, String transaction_id, String cat_id, String sub_cat_id,
                             String icon, AdMobModel adMobData) {

        this.type = type;
        this.date = date;
        this.userName = userName;
        this.text = text;
        this.avatar = avatar;
        this.profileId = profileId;
        this.puid = puid;
        this.pid = pid;
        this.product = product;
        this.landing_screen = landingScreen;
        this.url = url;
        this.camp_id = camp_id;
        this.transaction_id = transaction_id;
        this.cat_id = cat_id;
        this.sub_cat_id = sub_cat_id;
        this.icon = icon;
        this.adMobData = adMobData;
    }
}
