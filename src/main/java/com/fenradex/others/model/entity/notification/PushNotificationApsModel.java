/*
 * Immutable holder for a notification's alert text, badge number and sound name, stored as the aps
 * part of PushNotificationModel.
 */
package com.fenradex.others.model.entity.notification;

import java.io.Serializable;

public class PushNotificationApsModel implements Serializable {
    public final String alert;
    public final int badge;
    public final String sound;

    public PushNotificationApsModel(String alert, int badge, String sound) {
        this.alert = alert;
        this.badge = badge;
        this.sound = sound;
    }
}
