/*
 * Base type for logged events: a key, whether the current screen name is added, and data parts
 * that each turn into a Bundle.
 */
package com.fenradex.library.trackingRemake

import android.os.Bundle

sealed class AnalyticsEvent protected constructor(
    val key: String,
    val includeScreenName: Boolean,
    val data: List<EventData>,
) {
    protected constructor(key: String, data: List<EventData>) : this(key, false, data)

    protected constructor(key: String, vararg data: EventData) : this(key, false, data.toList())

    protected constructor(key: String, includeScreenName: Boolean, vararg data: EventData) : this(
        key,
        includeScreenName,
        data.toList()
    )

    /**
     * Each part's bundle is merged into one event bundle, so a key repeated in a later part
     * replaces an earlier one.
     */
    interface EventData {
        fun toBundle(): Bundle
    }
}
