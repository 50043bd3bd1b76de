@file:JvmName("CommonUtils")

package com.fenradex.util.extension

import android.os.Build
import java.util.Locale

/**
 * Runs [block] when the value is true and returns its result, otherwise returns null.
 */
inline fun <R> Boolean?.ifTrue(block: () -> R): R? {
  // Null counts as not true. A null result can come from the block or from skipping it.
  if (this == true) {
    return block()
  }

  return null
}

/**
 * Runs [block] when the value is false and returns its result, otherwise returns null.
 */
inline fun <R> Boolean?.ifFalse(block: (thiz: Boolean?) -> R): R? {
  if (this == false) {
    // The block receives the receiver, which is always false at this point.
    return block(this)
  }

  return null
}

/**
 * Example usage:
 *
 * user.ifNotNull {
 *   Log.d(LOG_TAG, "User id is ${this.userID}.")
 * }
 */
inline fun <T, R> T?.ifNotNull(block: T.() -> R): R? {
  if (this != null) {
    return block()
  }

  return null
}

inline fun <T, R> T?.ifNull(block: () -> R): R? {
  if (this == null) {
    return block()
  }

  return null
}

fun getDeviceName(): String {
  val manufacturer = Build.MANUFACTURER
  val model = Build.MODEL
  // Keeps the manufacturer from appearing twice when the model already starts with it. The check
  // is case-sensitive.
  if (model.startsWith(manufacturer)) {
    return capitalize(model)
  } else {
    return capitalize(manufacturer) + " " + model
  }
}

private fun capitalize(text: String): String {
  if (text.isNotEmpty()) {
    val first = text[0]

    return (if (first.isLowerCase()) {
      // Locale.ROOT keeps the result independent of the device locale.
      first.titlecase(Locale.ROOT)
    } else {
      first.toString()
    }) + text.substring(1)
  }

  return text
}
