/*
 * Declares the app's feature-flag keys, each pairing a Remote Config parameter name with a
 * fallback whose KClass is inferred from that fallback, so true gives Boolean::class.
 */
package com.fenradex.library.configManager

import kotlin.jvm.JvmField
import kotlin.reflect.KClass

// Builds a config key whose value type is taken from the reified type argument
private inline fun <reified T : Any> configKey(name: String, fallback: T): ConfigKey<T> =
    object : ConfigKey<T> {
        override val key: String = name
        override val clazz: KClass<T> = T::class
        override val defaultValue: T = fallback
    }

object ConfigKeys {
    @JvmField
    val SETTINGS_REMAKE_ENABLED = configKey("settingsRemakeScreensEnabled", true)
    @JvmField
    val PAYMENT_REMAKE_ENABLED = configKey("paymentRemakeScreensEnabled", true)
    @JvmField
    val SEARCH_IMAGE_SEARCH_BUTTON_EXPANDED =
        configKey("searchImageSearchButtonExpanded", false)
    @JvmField
    val LISTING_REMAKE_ENABLED = configKey("listingRemakeScreensEnabled", true)
}
