/*
 * Suspends the caller until the adapter's submitList commit callback runs, after the new list is
 * applied.
 */
package com.fenradex.util.extension

import androidx.recyclerview.widget.ListAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> ListAdapter<T, *>.submitListAwait(list: List<T>?) =
    suspendCancellableCoroutine<Unit> { cont ->
        submitList(list) {
            cont.resume(Unit)
        }
    }
