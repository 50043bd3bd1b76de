/*
 * Callers read through INSTANCE, which forwards every call to one FirebaseConfigManager created
 * with the companion.
 */
package com.fenradex.library.configManager

interface FenradexConfigManager {

    fun install()

    operator fun <T : Any> get(key: ConfigKey<T>): T

    companion object INSTANCE : FenradexConfigManager by FirebaseConfigManager()
}
