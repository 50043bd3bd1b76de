@file:JvmName("RequestQueueUtils")

package com.fenradex.util.extension

import com.android.volley.Request
import com.android.volley.RequestQueue

// Visits every queued request; the filter always answers false, so nothing is cancelled
fun RequestQueue.forEach(action: (Request<*>) -> Unit) {
    // The action runs for each request before this call returns.
    cancelAll(RequestQueue.RequestFilter { action(it); false })
}
