/*
 * Immutable request for a feed line: the line number, profile and camp ids, a meta string and a
 * NotificationFilterType filter. Because the filter is an enum, Java serialization writes it by
 * constant name.
 */
package com.fenradex.model.network.browse;

import com.fenradex.model.entity.enums.NotificationFilterType;

import java.io.Serializable;

public class FeedLineReqModel implements Serializable {

    public final int feedLine;
    public final String profileId;

    public final String campId;

    public final String meta;

    public final NotificationFilterType filter;

    public FeedLineReqModel(int feedLine, String profileId, String campId, String meta, NotificationFilterType filter) {
        this.feedLine = feedLine;
        this.profileId = profileId;
        this.campId = campId;
        this.meta = meta;
        this.filter = filter;
    }

}
