/*
 * Holds one logged event: its type, a string value and its creation time in milliseconds.
 */
package com.fenradex.library.EventLogger

class EventDataModel {
    var type: EventLogger.EventType? = null
    var value: String? = null
    var time: Long? = null
}
