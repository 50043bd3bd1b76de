/*
 * Nullable counterpart of the argument delegate. It uses the same key choice, Bundle lookup,
 * default fallback and one-time cached mapping, but a missing value yields null instead of an
 * exception.
 */
package com.fenradex.library.argumentDelegate

import android.os.Bundle
import kotlin.PublishedApi
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@PublishedApi
internal class ArgumentNullableDelegateImpl<T, R>(
    private val argBundleGetter: () -> Bundle?,
    private val key: String?,
    private val defaultValue: T?,
    private val type: KClass<*>,
    private val mapper: (T) -> R,
): ArgumentDelegate<R?> {

    /**
     * The key when none was given: the name of the delegated property, taken on first read.
     */
    private var propertyName: String? = null

    /**
     * Evaluated once. With no explicit key it relies on propertyName, so it must only be reached
     * through getValue.
     */
    private val value by lazy {
        (argBundleGetter.invoke()?.run {
            @Suppress("UNCHECKED_CAST")
            getArgumentValue(bundle = this, key = key ?: propertyName!!, defaultValue = defaultValue, clazz = type as KClass<T & Any>)
        }?: defaultValue).let {
            if(it != null) mapper(it) else null
        }
    }

    /**
     * Records the property name before touching value, so the lazy block can use it as the key.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): R? =
        (propertyName ?: property.name.also { propertyName = it }).let { value }
}
