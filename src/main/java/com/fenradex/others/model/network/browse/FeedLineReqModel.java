/*
 * Immutable feed query body holding a feed line number, profile, campaign and meta strings, a
 * NotificationFilterType and a premium flag. It is stamped with the same fixed app version literal
 * that RequestModel uses.
 */
package com.fenradex.others.model.network.browse;

import com.fenradex.others.model.entity.enums.NotificationFilterType;

import java.io.Serializable;

public class FeedLineReqModel implements Serializable {
    public final String appVersion;
    public final int feedLine;
    public final String profileId;
    public final String campId;
    public final String meta;
    public final NotificationFilterType filter;
    /**
     * This is a boxed Boolean, so unlike feedLine it may be null.
     */
    public final Boolean isPremiumMode;

    public FeedLineReqModel(int feedLine, String profileId, String campId, String meta, NotificationFilterType filter, Boolean isPremiumMode) {
        appVersion = "9.0.5";
        this.feedLine = feedLine;
        this.profileId = profileId;
        this.campId = campId;
        this.meta = meta;
        this.filter = filter;
        this.isPremiumMode = isPremiumMode;
    }
}
