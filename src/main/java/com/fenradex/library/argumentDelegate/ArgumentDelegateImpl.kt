package com.fenradex.library.argumentDelegate

import android.os.Bundle
import kotlin.PublishedApi
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@PublishedApi
internal class ArgumentDelegateImpl<T, R>(
    private val bundleGetter: () -> Bundle?,
    private val key: String,
    private val defaultValue: T?,
    private val clazz: KClass<T>,
    private val mapper: (T) -> R,
) : ArgumentDelegate<R> {

    /**
     * Resolved once, on first read. Later Bundle changes are not seen. Falls back to defaultValue
     * when the Bundle is null or yields null.
     */
    private val value by lazy {
        (bundleGetter.invoke()?.run {
            getArgumentValue(key = key, defaultValue = defaultValue, clazz = clazz)
        } ?: defaultValue).let {
            if (it != null) mapper(it) else null
        }
    }

    /**
     * Throws when neither the Bundle nor defaultValue gave a value.
     */
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ): R = value
        ?: throw IllegalStateException("Property ${property.name} could not be read from arguments")
}
