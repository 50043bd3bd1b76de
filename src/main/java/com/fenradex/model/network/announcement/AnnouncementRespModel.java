/*
 * Describes an announcement by its content type and content URL, the screen to land on, and values
 * that landing may use: profile and campaign ids, a campaign title, pid and puid, a url, a
 * transaction id, a promotion code, category and subcategory ids, and expire with its prefix and
 * endfix strings. Every field is public and mutable, and the constructor assigns all sixteen one
 * by one in declaration order.
 */
package com.fenradex.model.network.announcement;

import com.fenradex.model.entity.enums.AnnouncementContentType;
import com.fenradex.model.entity.enums.PushNotificationLandingType;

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

    public int expire;

    public String expire_prefix;

    public String expire_endfix;

    /**
     * Many int parameters sit side by side (pid and puid, cat_id and sub_cat_id), so swapping two
     * still compiles and call sites must keep the order.
     */
    public AnnouncementRespModel(AnnouncementContentType type, String announcement_content_url, PushNotificationLandingType landing_screen, int profile_id, int camp_id, String camp_title, int pid, int puid, String url, int transaction_id, String promotion_code, int cat_id, int sub_cat_id, int expire, String expire_prefix, String expire_endfix) {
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
        this.expire = expire;
        this.expire_prefix = expire_prefix;
        this.expire_endfix = expire_endfix;
    }
}
