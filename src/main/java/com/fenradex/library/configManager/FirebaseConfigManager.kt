/*
 * Serves config reads from Firebase Remote Config. install() sets a one-hour minimum fetch
 * interval, registers the fallbacks from ConfigKey.DEFAULTS, starts a fetch-and-activate and
 * subscribes to real-time updates. get() maps each key's KClass to the matching typed getter.
 */
package com.fenradex.library.configManager

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfigSettings

class FirebaseConfigManager : FenradexConfigManager {

    private val config = FirebaseRemoteConfig.getInstance()

    /**
     * The unchecked cast holds because each branch returns the type its KClass names. Any other
     * class throws IllegalStateException from error().
     */
    override fun <T : Any> get(key: ConfigKey<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when (key.clazz) {
            Boolean::class -> config.getBoolean(key.key) as T
            // Remote Config has no Int getter, so the Long is narrowed by toInt, which keeps only
            // the low 32 bits: 4294967297 becomes 1.
            Int::class -> config.getLong(key.key).toInt() as T
            Long::class -> config.getLong(key.key) as T
            Double::class -> config.getDouble(key.key) as T
            Float::class -> config.getDouble(key.key).toFloat() as T
            String::class -> config.getString(key.key) as T
            else -> error("Type ${key.clazz.simpleName} is not supported by Firebase Remote Config!!!")
        }
    }

    override fun install() {

        val configSettings = remoteConfigSettings {
            // Fetches made within 3600 seconds of the last successful one are answered from the
            // cache.
            minimumFetchIntervalInSeconds = 3600
        }
        config.setConfigSettingsAsync(configSettings)

        config.setDefaultsAsync(ConfigKey.DEFAULTS)

        config.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                } else {
                    task.toString()
                }
            }

        config.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                configUpdate.toString()
            }

            override fun onError(configException: FirebaseRemoteConfigException) {
                configException.toString()
            }
        })
    }

}
