/*
 * Builds property delegates that read a Fragment's arguments or an Activity's intent extras by
 * key. Every builder passes ArgumentDelegateImpl or ArgumentNullableDelegateImpl a bundle-reading
 * lambda, the key, an optional default, the reified class of T and a mapper, which is identity
 * unless the caller supplies one. getArgumentValue turns a bundle, key and class into a value by
 * choosing the matching typed Bundle getter, and getOrDefault handles the primitive types. The
 * builders are reified so that T's class can be captured at the call site, since T is erased
 * inside getArgumentValue.
 */
package com.fenradex.library.argumentDelegate

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * The bundle is passed as a lambda so arguments are not read while the delegate is being built.
 */
inline fun <reified T> Fragment.argument(
    key: String? = null,
    defaultValue: T? = null
): ArgumentDelegate<T> =
    ArgumentDelegateImpl(
        argBundleGetter = { arguments },
        key = key,
        defaultValue = defaultValue,
        type = T::class,
        mapper = { it }
    )

/**
 * Same wiring as argument above, but it builds the nullable delegate, whose property type is T?.
 */
inline fun <reified T> Fragment.argumentNullable(
    key: String? = null,
    defaultValue: T? = null
): ArgumentDelegate<T?> =
    ArgumentNullableDelegateImpl(
        argBundleGetter = { arguments },
        key = key,
        defaultValue = defaultValue,
        type = T::class,
        mapper = { it }
    )


/**
 * Reads the value for [key] with the bundle getter matching [clazz]; primitives fall back to
 * [defaultValue] only when the key is missing, other types also when the stored value is null.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> getArgumentValue(
    bundle: Bundle,
    key: String,
    defaultValue: T?,
    clazz: KClass<T & Any>
): T? = when (clazz) {
    // getString falls back to defaultValue when the key is missing or the stored value is null.
    String::class -> bundle.getString(key, defaultValue as? String) as? T
    // When the key is present but holds another type, getInt returns this fallback, so a null
    // defaultValue gives 0 rather than null. Long, Float, Double and Boolean follow the same rule.
    Int::class -> getOrDefault(bundle, key, { b, k -> b.getInt(k, defaultValue as? Int ?: 0) }, defaultValue)
    // Example: the bundle holds the Int 5 under the key and a Long is requested with defaultValue
    // 7L; containsKey is true, getLong cannot read an Int as a Long, so it returns its fallback
    // 7L, not 5.
    Long::class -> getOrDefault(bundle, key, { b, k -> b.getLong(k, defaultValue as? Long ?: 0L) }, defaultValue)
    // Float and Double are kept apart: a Double stored under the key is not read as a Float and
    // gives the fallback.
    Float::class -> getOrDefault(bundle, key, { b, k -> b.getFloat(k, defaultValue as? Float ?: 0f) }, defaultValue)
    Double::class -> getOrDefault(bundle, key, { b, k -> b.getDouble(k, defaultValue as? Double ?: 0.0) }, defaultValue)
    Boolean::class -> getOrDefault(bundle, key, { b, k -> b.getBoolean(k, defaultValue as? Boolean ?: false) }, defaultValue)

    else -> when {
        // Parcelable is checked before Serializable, so a class implementing both is read with
        // getParcelable. A value of the wrong type becomes null and then defaultValue.
        clazz.isSubClassOf(Parcelable::class) -> bundle.getParcelable<Parcelable>(key) as? T
        // Enums land in this branch, since they implement Serializable but not Parcelable;
        // getSerializable returns null for a missing key, and the elvis below then yields
        // defaultValue.
        clazz.isSubClassOf(Serializable::class) -> bundle.getSerializable(key) as? T
        else -> bundle[key] as? T
    } ?: defaultValue
}

/**
 * Shared by the five primitive branches; each passes a getter lambda that wraps its typed Bundle
 * call, so the key test lives in one place.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> getOrDefault(
    bundle: Bundle,
    key: String,
    getter: (Bundle, String) -> Any?,
    defaultValue: T?
): T? {
    // Checking the key first lets a missing entry yield defaultValue, which may be null. The
    // primitive getters below can only return a number or false, never null.
    return if (bundle.containsKey(key)) {
        // The cast is unchecked because T is erased here; it returns the boxed value.
        getter(bundle, key) as? T
    } else {
        // Reached only for a missing key; with no defaultValue given, this returns null even for
        // Int or Boolean.
        defaultValue
    }
}

/**
 * Intent extras are null when the intent has no extras.
 */
inline fun <reified T> AppCompatActivity.intentArgument(
    key: String? = null,
    defaultValue: T? = null
): ArgumentDelegate<T> =
    ArgumentDelegateImpl(
        argBundleGetter = { intent.extras },
        key = key,
        defaultValue = defaultValue,
        type = T::class,
        mapper = { it }
    )

/**
 * Same wiring as intentArgument above, but it builds the nullable delegate, whose property type is
 * T?.
 */
inline fun <reified T> AppCompatActivity.intentArgumentNullable(
    key: String? = null,
    defaultValue: T? = null
): ArgumentDelegate<T?> =
    ArgumentNullableDelegateImpl(
        argBundleGetter = { intent.extras },
        key = key,
        defaultValue = defaultValue,
        type = T::class,
        mapper = { it }
    )


/**
 * isAssignableFrom also matches interfaces, so a class implementing Parcelable counts as a
 * subclass of it.
 */
private fun KClass<*>.isSubClassOf(superClass: KClass<*>): Boolean =
    superClass.java.isAssignableFrom(this.java)


/**
 * Fragment için mapper destekli argument delegate
 * Mapper ile veriyi dönüştürebilir veya özel bir nesneye map edebilirsin.
 *
 * Kullanımm:
 * ```kotlin
 * // String'i custom nesneye map et
 * override val userArgs by argument<String, UserData>("user_json", mapper = { json ->
 *     Gson().fromJson(json, UserData::class.java)
 * })
 *
 * // Int'i String'e map et (formatlanmış gösterim)
 * override val priceArgs by argument<Int, String>("price", mapper = { price ->
 *     "$${price / 100}.00"
 * })
 * ```
 *
 * @param key Bundle anahtarı
 * @param defaultValue Varsayılan değer (mapper öncesi) - tip: T
 * @param mapper Ham değeri dönüştürmek için lambda - girdi: T, çıktı: R
 */
inline fun <reified T, R> Fragment.argument(
    key: String,
    defaultValue: T? = null,
    noinline mapper: (T) -> R
): ArgumentDelegate<R> =
    ArgumentDelegateImpl(
        argBundleGetter = { arguments },
        key = key,
        defaultValue = defaultValue,
        type = T::class,
        mapper = mapper
    )

/**
 * Nullable versiyonu - mapper destekli
 *
 * Kullanımm:
 * ```kotlin
 * // Optional string'i (custom nesneye map et)
 * override val userArgs by argumentNullable<String, UserData?>("user_json", mapper = { json ->
 *     json?.let { Gson().fromJson(it, UserData::class.java) }
 * })
 * ```
 *
 * @param key Bundle anahtarı
 * @param defaultValue Varsayılan değer (mapper öncesi) - tip: T
 * @param mapper Ham değeri dönüştürmek için lambda - girdi: T, çıktı: R
 */
inline fun <reified T, R> Fragment.argumentNullable(
    key: String,
    defaultValue: T? = null,
    noinline mapper: (T) -> R
): ArgumentDelegate<R?> =
    ArgumentNullableDelegateImpl(
        argBundleGetter = { arguments },
        key = key,
        defaultValue = defaultValue,
        type = T::class,
        mapper = mapper
    )




/**
 * Activity için mapper destekli intent argument delegate
 */
inline fun <reified T, R> AppCompatActivity.intentArgument(
    key: String,
    defaultValue: T? = null,
    noinline mapper: (T) -> R
): ArgumentDelegate<R> =
    ArgumentDelegateImpl(
        argBundleGetter = { intent.extras },
        key = key,
        defaultValue = defaultValue,
        type = T::class,
        mapper = mapper
    )

/**
 * Activity için mapper destekli intent argument delegate (nullable)
 */
inline fun <reified T, R> AppCompatActivity.intentArgumentNullable(
    key: String,
    defaultValue: T? = null,
    noinline mapper: (T) -> R
): ArgumentDelegate<R?> =
    ArgumentNullableDelegateImpl(
        argBundleGetter = { intent.extras },
        key = key,
        defaultValue = defaultValue,
        type = T::class,
        mapper = mapper
    )
