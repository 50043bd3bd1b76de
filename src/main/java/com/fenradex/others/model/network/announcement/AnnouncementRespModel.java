/*
 * Holds one announcement response: its content type and content URL, the screen to land on, and
 * the ids, title, link, transaction id, promotion code and category ids that go with it. All
 * fields are public and mutable, and the constructor sets all of them at once. Because the class
 * is Serializable, every field type must be serializable too; the two enum types are, as any Java
 * enum is.
 */
package com.fenradex.others.model.network.announcement;

import com.fenradex.others.model.entity.enums.AnnouncementContentType;
import com.fenradex.others.model.entity.enums.PushNotificationLandingType;

import java.io.Serializable;

public class AnnouncementRespModel implements Serializable {
    public AnnouncementContentType type;
    public String announcement_content_url;
    public PushNotificationLandingType landing_screen;
    public int profile_id;
    public int camp_id;
    public String camp_title;
    public int pid;
    public int puid;
    public String url;
    public int transaction_id;
    public String promotion_code;
    public int cat_id;
    public int sub_cat_id;

    /**
     * Takes every field in declaration order. The int ids cannot be null, so a caller with no
     * value for one still has to pass a number.
     */
    public AnnouncementRespModel(
            AnnouncementContentType type,
            String announcement_content_url,
            PushNotificationLandingType landing_screen,
            int profile_id,
            int camp_id,
            String camp_title,
            int pid,
            int puid,
            String url,
            int transaction_id,
            String promotion_code,
            int cat_id,
            int sub_cat_id
    ) {
        this.type = type;
        this.announcement_content_url = announcement_content_url;
        this.landing_screen = landing_screen;
        this.profile_id = profile_id;
        this.camp_id = camp_id;
        this.camp_title = camp_title;
        this.pid = pid;
        this.puid = puid;
        this.url = url;
        this.transaction_id = transaction_id;
        this.promotion_code = promotion_code;
        this.cat_id = cat_id;
        this.sub_cat_id = sub_cat_id;
    }
}
