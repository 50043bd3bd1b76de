/*
 * Immutable payload of one push message: an aps block, its push_type, the landing_screen to open,
 * and ids for profile, campaign, product, transaction, category and conversation. The single
 * constructor copies each argument into a final field with no checks.
 */
package com.fenradex.model.entity.notification;

import com.fenradex.model.entity.enums.PushNotificationLandingType;
import com.fenradex.model.entity.enums.PushNotificationPushType;

import java.io.Serializable;

public class PushNotificationModel implements Serializable {
    public final PushNotificationApsModel aps;
    public final PushNotificationPushType push_type;
    /**
     * profile_id, camp_id, pid, puid, transaction_id and push_id are primitive ints, so an absent
     * id cannot be null and must still be passed as some int value.
     */
    public final int profile_id;
    public final int camp_id;
    public final int pid;
    public final int puid;
    public final String url;
    public final int transaction_id;
    public final PushNotificationLandingType landing_screen;
    public final long timestamp;
    public final String promotion_code;
    public final int push_id;
    /**
     * The category ids and conversation_id are Strings and may be null, unlike the int ids above.
     */
    public final String cat_id;
    public final String sub_cat_id;
    public final String conversation_id;

    /**
     * Parameters follow field order, so swapping two adjacent int arguments still compiles.
     */
    public PushNotificationModel(PushNotificationApsModel aps, PushNotificationPushType push_type, int profile_id, int camp_id, int pid, int puid, String url, int transaction_id, PushNotificationLandingType landing_screen, long timestamp, String promotion_code, int push_id, String cat_id, String sub_cat_id, String conversation_id) {
        this.aps = aps;
        this.push_type = push_type;
        this.profile_id = profile_id;
        this.camp_id = camp_id;
        this.pid = pid;
        this.puid = puid;
        this.url = url;
        this.transaction_id = transaction_id;
        this.landing_screen = landing_screen;
        this.timestamp = timestamp;
        this.promotion_code = promotion_code;
        this.push_id = push_id;
        this.cat_id = cat_id;
        this.sub_cat_id = sub_cat_id;
        this.conversation_id = conversation_id;
    }
}
