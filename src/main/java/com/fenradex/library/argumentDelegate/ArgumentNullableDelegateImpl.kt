package com.fenradex.library.argumentDelegate

import android.os.Bundle
import kotlin.PublishedApi
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@PublishedApi
internal class ArgumentNullableDelegateImpl<T, R>(
    private val bundleGetter: () -> Bundle?,
    private val key: String,
    private val defaultValue: T?,
    private val clazz: KClass<T>,
    private val mapper: (T) -> R,
): ArgumentDelegate<R?> {

    /**
     * Resolved once, on first read, so the Bundle is only consulted that one time.
     */
    private val value by lazy {
        (bundleGetter.invoke()?.run {
            getArgumentValue(key = key, defaultValue = defaultValue, clazz = clazz)
        }?: defaultValue).let {
            if(it != null) mapper(it) else null
        }
    }

    /**
     * A missing value reads as null instead of throwing.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): R? = value
}
