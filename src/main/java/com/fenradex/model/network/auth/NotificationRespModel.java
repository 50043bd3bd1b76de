/*
 * Immutable notification response holding the notification list, an announcement and a URL for an
 * orders web view. The list is stored by reference, so later changes the caller makes to it show
 * through.
 */
package com.fenradex.model.network.auth;

import com.fenradex.model.entity.notification.NotificationModel;
import com.fenradex.model.network.announcement.AnnouncementRespModel;

import java.io.Serializable;
import java.util.List;

public class NotificationRespModel implements Serializable {

    public final List<NotificationModel> content;

    public final AnnouncementRespModel notificationAnnouncement;

    public final String ordersWebviewUrl;

    public NotificationRespModel(List<NotificationModel> content, AnnouncementRespModel notificationAnnouncement, String ordersWebviewUrl) {

        this.content = content;
        this.notificationAnnouncement = notificationAnnouncement;
        this.ordersWebviewUrl = ordersWebviewUrl;
    }
}
