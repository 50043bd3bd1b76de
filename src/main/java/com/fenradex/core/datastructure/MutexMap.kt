/*
 * Wraps a mutable map so that coroutines can share it. Every operation suspends until it holds the
 * single Mutex, so reads and writes never interleave.
 */
package com.fenradex.core.datastructure

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexMap<K, V> {
    private val mutex = Mutex()
    private val map: MutableMap<K, V> = mutableMapOf()
    suspend fun clear() {
        mutex.withLock { map.clear() }
    }

    suspend fun containsKey(key: K): Boolean {
        return mutex.withLock { map.containsKey(key) }
    }

    suspend fun get(key: K): V? {
        return mutex.withLock { map[key] }
    }

    suspend fun keys(): Set<K> {
        // toSet copies the keys while the lock is held, so callers get a snapshot that later puts
        // or removes don't change; values does the same with toList.
        return mutex.withLock { map.keys.toSet() }
    }

    suspend fun put(key: K, value: V) {
        mutex.withLock { map[key] = value }
    }

    suspend fun remove(key: K): V? {
        return mutex.withLock { map.remove(key) }
    }

    suspend fun size(): Int {
        return mutex.withLock { map.size }
    }

    suspend fun snapshot(): Map<K, V> {
        return mutex.withLock { map.toMap() }
    }

    suspend fun values(): Collection<V> {
        return mutex.withLock { map.values.toList() }
    }
}
