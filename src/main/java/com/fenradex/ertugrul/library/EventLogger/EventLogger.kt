/*
 * Collects analytics events in memory. addProductView starts a timer for a list position.
 * setProductViews stops timers for positions outside the visible range and records a PRODUCT_VIEW
 * event for each item that stayed visible longer than 500 ms. send groups the pending events by
 * type and empties the list. Product-view tracking and sending run through AsyncTask.execute
 * rather than on the caller's thread.
 */
package com.fenradex.ertugrul.library.EventLogger

import android.os.AsyncTask

object EventLogger {

    enum class EventType {
        PRODUCT_VIEW,
        PRODUCT_VISIT
    }

    /**
     * Pending events: addEvent appends to this list and sendEvents empties it.
     */
    var events: ArrayList<EventDataModel> = arrayListOf()
    /**
     * Keyed by list index, with at most one open timer per index.
     */
    private var viewedProducs: HashMap<Int, ProductListViewItem> = hashMapOf()

    internal fun getTimeStamp(): Long {
        return System.currentTimeMillis()
    }

    fun addEvent(eventType: EventType, value: String) {
        val event: EventDataModel = EventDataModel()
        event.type = eventType
        event.value = value
        event.time = getTimeStamp()
        events.add(event)
    }

    fun addProductView(
        index: Int,
        productId: String
    ) {
        AsyncTask.execute {
            // A repeated index is ignored, so the first appearance time holds until the item
            // leaves the range.
            if (viewedProducs.containsKey(index)) {
                return@execute
            }
            val productListViewItem: ProductListViewItem = ProductListViewItem()
            productListViewItem.beginTime = getTimeStamp()
            productListViewItem.productId = productId
            viewedProducs[index] = productListViewItem
        }
    }

    fun setProductViews(
        firstItemPosition: Int?,
        lastItemPosition: Int?
    ) {
        AsyncTask.execute {
            val iter: MutableIterator<MutableMap.MutableEntry<Int, ProductListViewItem>> =
                viewedProducs.entries.iterator()
            while (iter.hasNext()) {
                val entry: MutableMap.MutableEntry<Int, ProductListViewItem> = iter.next()

                // Both positions null means every tracked item is finished
                val clear: Boolean = firstItemPosition == null && lastItemPosition == null
                // An entry is kept only if its key lies inside the inclusive range. For example,
                // first 3 and last 7 keep keys 3 through 7 and close 2 and 8.
                val condition: Boolean =
                    !clear && !(entry.key >= firstItemPosition!! && entry.key <= lastItemPosition!!)
                if (clear || condition) {
                    entry.value.endTime = getTimeStamp()
                    entry.value.duration =
                        (entry.value.endTime!! - entry.value.beginTime!!).toInt()
                    // The duration must be over 500 ms; exactly 500 is not logged. Closed entries
                    // are removed either way.
                    if (entry.value.duration ?: 0 > 500) {
                        if (entry.value.productId != null) {
                            addEvent(EventType.PRODUCT_VIEW, entry.value.productId!!)
                            val completedMessage =
                                "COMPLETED with Index: ${entry.key}::${entry.value.productId} Duration: ${entry.value.duration}"
                        }
                    }
                    // Removing through the iterator lets entries be dropped while the loop is
                    // still walking the map.
                    iter.remove()
                }
            }
        }
    }

    fun send() {
        AsyncTask.execute {
            sendEvents()
        }
    }

    /**
     * Groups events into one list per type name. contains skips only the same object added twice,
     * because EventDataModel keeps default equality.
     */
    internal fun sendEvents() {
        val toSend: HashMap<String, ArrayList<EventDataModel>> = hashMapOf()
        events.forEach { event ->
            if (toSend[event.type!!.name] == null) {
                toSend[event.type!!.name] = arrayListOf()
            }
            if (!toSend[event.type!!.name]!!.contains(event)) {
                toSend[event.type!!.name]!!.add(event)
            }
        }
        events.clear()
        toSend[EventType.PRODUCT_VIEW.name]
    }

    /**
     * Passing two nulls closes every open timer, whatever its position.
     */
    fun safeClearProductViews() {
        setProductViews(null, null)
    }
}
