/*
 * Reads a delegated property's value from an argument Bundle, maps it, and throws if no value
 * results. The key is the given key or, if none, the property name that getValue records before
 * the lazy value is first read. The Bundle read, the fallback to defaultValue and the mapping run
 * once, and the result is cached.
 */
package com.fenradex.library.argumentDelegate

import android.os.Bundle
import kotlin.PublishedApi
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@PublishedApi
internal class ArgumentDelegateImpl<T, R>(
    private val argBundleGetter: () -> Bundle?,
    private val key: String?,
    private val defaultValue: T?,
    private val type: KClass<*>,
    private val mapper: (T) -> R,
) : ArgumentDelegate<R> {

    /**
     * The key when none was given: the name of the delegated property, taken on first read.
     */
    private var propertyName: String? = null

    /**
     * propertyName must already be set here, which getValue ensures. A null Bundle or lookup
     * result falls back to defaultValue, and a null value skips the mapper.
     */
    private val value by lazy {
        (argBundleGetter.invoke()?.run {
            @Suppress("UNCHECKED_CAST")
            getArgumentValue(bundle = this, key = key ?: propertyName!!, defaultValue = defaultValue, clazz = type as KClass<T & Any>)
        } ?: defaultValue).let {
            if (it != null) mapper(it) else null
        }
    }

    /**
     * The lazy value caches null too, so a missing argument with no default throws on every read.
     */
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ): R = (propertyName ?: property.name.also { propertyName = it }).let { value }
        ?: throw IllegalStateException("Property ${property.name} could not be read from arguments")
}
