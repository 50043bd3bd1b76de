/*
 * Immutable response payload that bundles a list of NotificationModel entries, an
 * AnnouncementRespModel and a web view URL string. Each is assigned as given, so the list
 * reference is the caller's own and is not copied.
 */
package com.fenradex.others.model.network.auth;

import com.fenradex.others.model.entity.notification.NotificationModel;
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
