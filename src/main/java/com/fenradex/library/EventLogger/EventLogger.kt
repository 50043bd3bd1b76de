/*
 * Times how long each product row stays visible in a list and records a PRODUCT_VIEW event for
 * rows shown longer than 500 ms. Callers report each row through addProductView and report the
 * visible range through setProductViews. Rows outside that range are closed and timed, and a null
 * range closes every row. The add, range and send calls run their work on AsyncTask's background
 * executor, so their effects land after each call returns.
 */
package com.fenradex.library.EventLogger

import android.os.AsyncTask

object EventLogger {


    enum class EventType {
        PRODUCT_VIEW,
        PRODUCT_VISIT
    }

    var events: ArrayList<EventDataModel> = ArrayList()
    /**
     * Keyed by list position; each entry holds the start time of a row still being tracked.
     */
    private var viewedProducs: HashMap<Int, ProductListViewItem> = HashMap()

    private fun getTimeStamp(): Long {
        return System.currentTimeMillis()
    }

    private fun sendEvents() {

        var eventsByType: HashMap<String, ArrayList<EventDataModel>> = HashMap()
        events.forEach {
            // addEvent always sets the type, so the !! holds for events added through it.
            val key = it.type!!.name
            if (eventsByType.get(key) == null) {
                eventsByType.set(key, ArrayList<EventDataModel>())
            }
            // contains compares with equals, which EventDataModel does not override, so only the
            // same instance added twice is dropped.
            if (eventsByType.get(key)?.contains(it) == false) {
                eventsByType.get(key)?.add(it)
            }
        }
        events.clear()
        eventsByType.get("PRODUCT_VIEW")
    }

    fun addEvent(eventType: EventType, value: String) {
        var event = EventDataModel()
        event.type = eventType
        event.value = value
        event.time = getTimeStamp()
        events.add(event)
    }


    fun addProductView(index: Int, productId: String) {
        AsyncTask.execute {
            // Only the first report for a position is kept, so its begin time marks when the row
            // first appeared.
            if (viewedProducs.containsKey(index)) return@execute
            val viewItem = ProductListViewItem()
            viewItem.beginTime = getTimeStamp()
            viewItem.productId = productId
            viewedProducs.set(index, viewItem)
        }
    }

    fun safeClearProductViews() {
        setProductViews(null, null)
    }

    fun send() {
        AsyncTask.execute {
            sendEvents()
        }
    }

    fun setProductViews(firstItemPosition: Int?, lastItemPosition: Int?) {
        AsyncTask.execute {
            var iterator = viewedProducs.iterator()
            while (iterator.hasNext()) {
                var entry = iterator.next()
                // Both bounds null means every tracked row is closed.
                var boundsNull = firstItemPosition == null && lastItemPosition == null
                // Views that left the visible range are finished
                var outOfRange =
                    !boundsNull && !(entry.key >= firstItemPosition!! && entry.key <= lastItemPosition!!)
                var shouldClear = boundsNull || outOfRange

                if (shouldClear) {
                    entry.value.endTime = getTimeStamp()
                    entry.value.duration = (entry!!.value.endTime!! - (entry!!.value.beginTime!!)).toInt()
                    // Example: a row begun at 1000 and ended at 1800 gives 800 ms, which is over
                    // 500, so a PRODUCT_VIEW event with its product id is added; a 400 ms row adds
                    // nothing.
                    if ((entry.value.duration ?: 0) > 500 && entry.value.productId != null) {
                        addEvent(EventType.PRODUCT_VIEW, entry.value.productId!!)
                        "COMPLETED with Index: ${entry.key}::${entry.value.productId} Duration: ${entry.value.duration}"
                    }

                    // Removing through the iterator lets the map change during the loop, and a
                    // later addProductView for this position starts a fresh timing.
                    iterator.remove();
                }
            }
        }
    }

}
