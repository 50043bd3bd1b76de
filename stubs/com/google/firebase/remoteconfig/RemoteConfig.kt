// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, not served): the Kotlin
// builder function remoteConfigSettings { ... }.
@file:JvmName("RemoteConfigKt")

package com.google.firebase.remoteconfig

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.init()
    return builder.build()
}
