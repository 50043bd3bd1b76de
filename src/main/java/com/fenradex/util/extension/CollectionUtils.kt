package com.fenradex.util.extension

/**
 * Returns the first element that is an instance of [R], or null if there is none.
 */
inline fun <reified R> Iterable<*>.findIsInstance(): R? {
  return find { it is R } as? R
}

inline fun <reified R> Iterable<*>.findIsInstanceWhile(predicate: (R?) -> Boolean): R? {
  // The predicate runs only for elements that are already R.
  return find { it is R && predicate(it) } as? R
}

inline fun <T, R> Collection<T>.ifEmpty(block: (Collection<T>) -> R): R? {
  if (isEmpty()) {
    return block(this)
  }

  return null
}

inline fun <T, R> Collection<T>.ifNotEmpty(block: (Collection<T>) -> R): R? {
  if (isNotEmpty()) {
    return block(this)
  }

  return null
}

// Removing item with reference comparison
fun <T> MutableList<T>.removeWithReference(item: T): T {
  // If no element is this same instance, the index is -1 and removeAt throws.
  return removeAt(indexOfFirst { it === item })
}

// Exact matches rank highest; otherwise longer queries found earlier in the text score higher
private fun calculateScore(text: String, query: String): Int {
  return when {
    text.equals(query, ignoreCase = true) -> Int.MAX_VALUE
    else -> {
      val index = text.indexOf(query, 0, true)
      // Example: query "ab" found at index 3 scores 2 * 100 - 3 = 197, beating a one-letter match
      // at index 0 (100).
      if (index == -1) 0 else query.length * 100 - index
    }
  }
}

fun <T> Collection<T>.searchBy(query: String, ignoreCase: Boolean = false, replaceTurkish: Boolean = false, nameSelector: (T) -> String): Collection<T> {
  // A blank query returns the collection unchanged: neither filtered nor sorted.
  if (query.isBlank()) return this

  // The query and every name get the same replacement, so both are compared in the same form.
  val normalizedQuery = if (replaceTurkish) query.replaceTurkishCharacters() else query

  val filtered = filter {
    val name = if (replaceTurkish) nameSelector(it).replaceTurkishCharacters() else nameSelector(it)
    name.contains(normalizedQuery, ignoreCase = ignoreCase)
  }

  return filtered.sortedByDescending {
    val name = if (replaceTurkish) nameSelector(it).replaceTurkishCharacters() else nameSelector(it)
    calculateScore(name, normalizedQuery)
  }
}
