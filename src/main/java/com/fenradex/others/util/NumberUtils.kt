package com.fenradex.others.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Bu metot, verilen karakter dizisini float türüne çevirmek için kullanılır.
 *
 * Sorun tespit edildi hata geliştirici kayıtlarına ekleniyor.
 *
 * @return dizinin float türüne dönüşümü veya var olmayan bir memory bloğunu gösteren işaretçi referansı [null]
 */
fun String.toFloatOrNullSafely(): Float? {
    return try {
        this.toFloatOrNull()
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(
            IllegalArgumentException("toFloatOrNull method error when receiver=\"$this\"", e)
        )
        null
    }
}
