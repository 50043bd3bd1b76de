/*
 * One logged event: its type, a value and the time it was added.
 */
package com.fenradex.ertugrul.library.EventLogger

class EventDataModel {

    var type: EventLogger.EventType? = null
    var value: String? = null
    var time: Long? = null
}
