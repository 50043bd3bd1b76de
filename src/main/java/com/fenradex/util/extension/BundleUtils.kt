/*
 * Bundle extensions that use an enum constant's name as the key, so a put and a get with the same
 * constant reach the same entry. It also stores a map as a serialized HashMap copy.
 */
package com.fenradex.util.extension

import android.os.Bundle
import android.os.Parcelable
import java.util.Objects

// For Enum
fun <K : Enum<K>> Bundle.putString(enumKey: K, value: String) = putString(enumKey.name, value)
fun <K : Enum<K>> Bundle.getString(enumKey: K, defaultValue: String? = null): String? {
    return defaultValue?.let { getString(enumKey.name, it) } ?: getString(enumKey.name)
}

// For Enum
fun <K : Enum<K>> Bundle.getInt(enumKey: K, defaultValue: Int? = null): Int {
    // With no default, a missing key reads as 0. With default 5, a missing key reads as 5.
    return defaultValue?.let { getInt(enumKey.name, it) } ?: getInt(enumKey.name)
}

// For Enum
fun <K : Enum<K>> Bundle.putInt(enumKey: K, value: Int) = putInt(enumKey.name, value)

// For Enum
fun <K : Enum<K>> Bundle.putParcelable(enumKey: K, value: Parcelable?) = putParcelable(enumKey.name, value)

// For Enum
fun <K : Enum<K>> Bundle.getParcelable(enumKey: K): Parcelable? {
  val parcelable = getParcelable<Parcelable>(enumKey.name)
  if (Objects.nonNull(parcelable)) {
    return parcelable
  }

  return null
}

fun <K: Enum<K>> Bundle.getParcelableArrayList(enumKey: K) = getParcelableArrayList<Parcelable>(enumKey.name)

// For Enum
fun <K : Enum<K>> Bundle.putParcelableArrayList(enumKey: K, value: ArrayList<Parcelable>?) = putParcelableArrayList(enumKey.name, value)

// SERIALIZE HashMap
fun <K, V> Bundle.putMap(key: String, map: Map<K, V>) {
  // Copying into a HashMap gives a Serializable value, whatever Map type the caller passes.
  putSerializable(key, HashMap(map))
}

fun <K, V> Bundle.getMap(key: String): Map<K, V>? {
  // A missing key or a non-HashMap value yields null instead of throwing.
  return (getSerializable(key) as? HashMap<K, V>)?.toMap()
}
