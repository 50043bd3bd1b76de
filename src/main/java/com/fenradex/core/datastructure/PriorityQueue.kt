/*
 * Keeps elements in a list sorted by the comparator, re-sorting the whole list on each add, so
 * index 0 holds the smallest element and peek and head read from there. Swap or writes through
 * asList can break this order until reorder sorts again.
 */
package com.fenradex.core.datastructure

import com.fenradex.util.extension.swap

class PriorityQueue<T>(private val comparator: Comparator<T>) {

    private val _elements = mutableListOf<T>()

    fun add(element: T): Boolean {
        val result = _elements.add(element)
        _elements.sortWith(comparator)
        return result
    }

    fun remove(element: T): Boolean {
        return _elements.remove(element)
    }

    fun removeAt(index: Int): T {
        return _elements.removeAt(index)
    }

    fun contains(element: T): Boolean {
        return _elements.contains(element)
    }

    fun get(index: Int): T? {
        return _elements.getOrNull(index)
    }

    fun clear() {
        _elements.clear()
    }

    val size: Int
        get() = _elements.size

    /**
     * Returns the backing list itself, not a copy.
     */
    fun asList(): List<T> = _elements

    /**
     * On an empty queue this returns null and removes nothing.
     */
    fun head(): T? = _elements.firstOrNull()?.also {
        _elements.removeAt(0)
    }

    fun isEmpty() = _elements.isEmpty()

    fun isNotEmpty() = _elements.isNotEmpty()

    fun peek(): T? = _elements.firstOrNull()

    fun reorder() {
        _elements.sortWith(comparator)
    }

    fun swap(from: Int, to: Int): List<T> = _elements.swap(from, to)
}
