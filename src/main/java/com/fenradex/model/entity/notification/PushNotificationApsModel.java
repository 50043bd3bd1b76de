/*
 * Immutable alert text, badge count and sound name, nested as the aps part of
 * PushNotificationModel; badge is a primitive int and cannot be null, unlike alert and sound.
 */
package com.fenradex.model.entity.notification;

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
