/*
 * Describes a typed config entry by name, value class and fallback, and collects the listed keys'
 * fallbacks into a name-to-value map.
 */
package com.fenradex.library.configManager

import kotlin.reflect.KClass

interface ConfigKey<T: Any> {
    val key: String
    val clazz: KClass<T>
    val defaultValue: T

    companion object {
        val DEFAULTS = setOf(
            ConfigKeys.SETTINGS_REMAKE_ENABLED,
            ConfigKeys.PAYMENT_REMAKE_ENABLED,
            ConfigKeys.SEARCH_IMAGE_SEARCH_BUTTON_EXPANDED,
            ConfigKeys.LISTING_REMAKE_ENABLED
        ).associate { it.key to it.defaultValue }
    }
}
