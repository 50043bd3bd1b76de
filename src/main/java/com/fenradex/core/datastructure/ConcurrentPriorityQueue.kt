/*
 * Wraps a comparator-ordered queue so coroutines can share it. Each public suspend method holds
 * one Mutex for its whole operation, so compound steps such as batch dequeues or multi-element
 * removals are not interleaved with other callers.
 */
package com.fenradex.core.datastructure

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConcurrentPriorityQueue<T>(initialElements: List<T>? = null, comparator: Comparator<T>) {

    private val q = PriorityQueue(comparator)
    private val mutex = Mutex()

    init {
        // Runs without the mutex, which holds only because no other coroutine can reach the object
        // before construction finishes.
        initialElements?.forEach { enq(it) }
    }

    /**
     * Takes no lock. Callers must already hold the mutex or be in init, because Mutex is not
     * reentrant and locking again here would suspend forever.
     */
    private fun enq(element: T) = q.add(element)

    suspend fun any(predicate: (T) -> Boolean): Boolean = mutex.withLock { q.asList().any(predicate) }

    suspend fun getCurrentElements() = mutex.withLock {
        // toList builds a new list, so the caller can read it after the lock is released.
        q.asList().toList()
    }

    suspend fun get(index: Int) = mutex.withLock {
        q.get(index)
    }

    suspend fun head() = mutex.withLock {
        q.head()
    }

    suspend fun removeAll(elements: List<T>) {
        mutex.withLock {
            // The mutex is not reentrant, so remove directly from the queue while holding it
            elements.forEach { q.remove(it) }
        }
    }

    suspend fun removeAt(index: Int) = mutex.withLock {
        q.removeAt(index)
    }

    suspend fun dequeueNextBatch(batchSize: Int) = mutex.withLock {
        // Calls head batchSize times under a single lock and drops null results, so fewer than
        // batchSize elements may come back. A negative batchSize makes List throw.
        List(batchSize) { q.head() }.filterNotNull()
    }

    suspend fun swap(from: Int, to: Int) = mutex.withLock {
        q.swap(from, to)
    }

    suspend fun contains(element: T) = mutex.withLock {
        q.contains(element)
    }

    suspend fun remove(element: T) = mutex.withLock {
        q.remove(element)
    }

    suspend fun enqueue(elementList: List<T>) = mutex.withLock {
        elementList.forEach { enq(it) }
    }

    suspend fun enqueue(element: T) = mutex.withLock {
        enq(element)
    }

    suspend fun reorder() = mutex.withLock {
        q.reorder()
    }

    suspend fun isNotEmpty() = mutex.withLock {
        q.isNotEmpty()
    }

    suspend fun isEmpty() = mutex.withLock {
        q.isEmpty()
    }

    suspend fun size() = mutex.withLock {
        q.size
    }

    suspend fun clear() = mutex.withLock {
        q.clear()
    }
}
