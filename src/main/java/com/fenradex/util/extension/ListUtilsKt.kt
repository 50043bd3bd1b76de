/*
 * Index-bounded helpers for lists. The forEach and map family walks only the range from `from`
 * (default 0) up to but not including `to` (default size). Extensions on MutableList change the
 * receiver in place and return it. The List versions work on a copy made by toMutableList, except
 * replaceFirst and replaceLast on an ArrayList. When an index or element is not found, the move,
 * safeAdd, safeSet, swap and safeRemoveAt helpers make no change instead of throwing.
 * Element-based overloads find positions with indexOf, so only the first equal element is used.
 */
package com.fenradex.util.extension

/**
 * When from < to, both bounds must lie within 0..size or this[s] throws; from >= to runs the
 * action zero times.
 */
inline fun <T> List<T>.forEach(from: Int? = null, to: Int? = null, action: (T) -> Unit) {
    val startIndex = from ?: 0
    val endIndex = to ?: size
    for(s in startIndex until endIndex) {
        val element = this[s]
        action(element)
    }
}

/**
 * Passes the real list index, not an offset from `from`: from = 2 gives 2 as the first index.
 */
inline fun <T> List<T>.forEachIndexed(from: Int? = null, to: Int? = null, action: (index: Int, T) -> Unit) {
    val startIndex = from ?: 0
    val endIndex = to ?: size
    for(s in startIndex until endIndex) {
        val index = s
        val element = this[index]
        action(index, element)
    }
}

/**
 * The result holds to - from elements in order; for example, from = 1 and to = 3 on [a, b, c, d]
 * maps only b and c.
 */
inline fun <T, R> List<T>.map(from: Int? = null, to: Int? = null, action: (T) -> R): List<R> {
    val startIndex = from ?: 0
    val endIndex = to ?: size
    val mappedList = mutableListOf<R>()
    for(s in startIndex until endIndex) {
        val element = this[s]
        val mappedElement = action(element)
        mappedList.add(mappedElement)
    }
    return mappedList
}

inline fun <T, R> List<T>.mapIndexed(from: Int? = null, to: Int? = null, action: (index: Int, T) -> R): List<R> {
    val startIndex = from ?: 0
    val endIndex = to ?: size
    val mappedList = mutableListOf<R>()
    for(s in startIndex until endIndex) {
        val index = s
        val element = this[index]
        val mappedElement = action(index, element)
        mappedList.add(mappedElement)
    }
    return mappedList
}

/**
 * Example: [a, b, c, d].move(1, d) removes d from index 3 and inserts it at 1, giving [a, d, b,
 * c]; the receiver itself is changed.
 */
inline fun <T> MutableList<T>.move(to: Int, element: T): List<T> {
    val elementIndex = this.indexOf(element)

    // Leave the list untouched when the element is missing or the target index is out of range
    if(elementIndex.isNotNegative().not() || (to in this.indices).not()) {
        return this
    }

    // Read before removeAt, so it is the last index of the original, longer list.
    val lastIndex = this.lastIndex
    this.removeAt(elementIndex)

    if(to < (lastIndex + 1)) {
        this.add(to, element)
    }else {
        this.add(element)
    }

    return this
}

@JvmName("listMove")
inline fun <T> List<T>.move(to: Int, element: T): List<T> {
    // Works on a copy. For example, [a, b, c].move(2, a) removes a, and the copy's lastIndex drops
    // to 1. So to = 2 is not below 2, and a is appended, giving [b, c, a].
    val elementIndex = this.indexOf(element)
    return if(elementIndex.isNotNegative() && to in this.indices) {
        this.toMutableList().apply {
            this.removeAt(elementIndex)
            if(to < (this.lastIndex + 1)) {
                this.add(to, element)
            } else {
                this.add(element)
            }
        }
    } else {
        this
    }
}

/**
 * An ArrayList (as mutableListOf gives) is changed in place, even when typed as List; any other
 * list, such as the fixed one listOf gives, is copied.
 */
inline fun <T> List<T>.replaceFirst(element: T): List<T> = if(this is ArrayList<T>) {
    if(this.isNotEmpty()) {
        this[0] = element
    }
    this
} else {
    this.toMutableList().apply {
        if(this.isNotEmpty()) {
            this[0] = element
        }
    }
}

/**
 * Same ArrayList-or-copy rule as replaceFirst; an empty list gets no element.
 */
inline fun <T> List<T>.replaceLast(element: T): List<T> = if(this is ArrayList<T>) {
    if(this.isNotEmpty()) {
        this[lastIndex] = element
    }
    this
} else {
    this.toMutableList().apply {
        if(this.isNotEmpty()) {
            this[lastIndex] = element
        }
    }
}

/**
 * Always a new list; an empty list gives an empty one.
 */
inline fun <T> List<T>.dropFirstElement(): List<T> = this.toMutableList().drop(1)

inline fun <T> List<T>.dropLastElement(): List<T> = this.toMutableList().dropLast(1)

/**
 * Only an existing index is accepted, so index == size does not append: [a, b].safeAdd(x, 2)
 * returns the list unchanged, while a null index appends to a copy.
 */
inline fun <T> List<T>.safeAdd(element: T, index: Int? = null): List<T> = if(index != null && this.indices.contains(index)) {
    this.toMutableList().apply {
        this.add(index, element)
    }
} else if(index == null) {
    this.toMutableList().apply {
        this.add(element)
    }
} else {
    this
}

inline fun <T> MutableList<T>.safeSet(index: Int, element: T): List<T> = if(index in this.indices) {
    this[index] = element
    this
} else {
    this
}

/**
 * Swaps in place when both indices are valid, and the block then yields this. Otherwise it yields
 * null, and the elvis falls back to the unchanged receiver.
 */
inline fun <T> MutableList<T>.swap(index1: Int, index2: Int): List<T> = this.ifNotEmpty {
    if(index1 in this.indices && index2 in this.indices) {
        val temp = this[index1]
        this[index1] = this[index2]
        this[index2] = temp
        this
    } else {
        null
    }
} ?: this

@JvmName("listSwap")
inline fun <T> List<T>.swap(index1: Int, index2: Int): List<T> = this.toMutableList().swap(index1, index2)

@JvmName("listSafeSet")
inline fun <T> List<T>.safeSet(element1: T, element2: T): List<T> {
    val elementIndex = this.indexOf(element1)
    return if(elementIndex.isNotNegative() && elementIndex in this.indices) {
        this.toMutableList().apply {
            this[elementIndex] = element2
        }
    } else {
        this
    }
}

@JvmName("listSwap")
inline fun <T> List<T>.swap(element1: T, element2: T): List<T> = this.toMutableList().swap(element1, element2)

inline fun <T> MutableList<T>.safeSet(element1: T, element2: T): List<T> {
    val elementIndex = this.indexOf(element1)
    return if(elementIndex.isNotNegative() && elementIndex in this.indices) {
        this[elementIndex] = element2
        this
    } else {
        this
    }
}

/**
 * Swaps the first occurrences of both elements; if either is missing the block gives null and the
 * receiver comes back unchanged.
 */
inline fun <T> MutableList<T>.swap(element1: T, element2: T): List<T> = this.ifNotEmpty {
    val elementIndex1 = this.indexOf(element1)
    if(elementIndex1 == -1) {
        null
    } else {
        val elementIndex2 = this.indexOf(element2)
        if(elementIndex2 == -1) {
            null
        } else {
            this.swap(elementIndex1, elementIndex2)
        }
    }
} ?: this

@JvmName("listSafeSet")
inline fun <T> List<T>.safeSet(index: Int, element: T): List<T> = if(index in this.indices) {
    this.toMutableList().apply {
        this[index] = element
    }
} else {
    this
}

@JvmName("listSwap")
inline fun <T> List<T>.swap(index: Int, element: T): List<T> = this.toMutableList().swap(index, element)

/**
 * Swaps the item at index with the first occurrence of element.
 */
inline fun <T> MutableList<T>.swap(index: Int, element: T): List<T> = this.ifNotEmpty {
    if(index in this.indices) {
        val elementIndex = this.indexOf(element)
        if(elementIndex == -1) {
            null
        } else {
            this.swap(index, elementIndex)
        }
    } else {
        null
    }
} ?: this

@JvmName("listSafeRemoveAt")
inline fun <T> List<T>.safeRemoveAt(index: Int): List<T> = if(index in this.indices) {
    this.toMutableList().apply {
        this.removeAt(index)
    }
} else {
    this
}
