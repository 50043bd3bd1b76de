/*
 * Maps the reporting contract onto Firebase. Breadcrumbs become Analytics events, the user becomes
 * the Crashlytics user id plus two custom keys, and captured exceptions become Crashlytics
 * non-fatal records. Each call fetches the Firebase singletons again, and Analytics needs the
 * application context from FenradexApplication.
 */
package com.fenradex.library.exceptionHandler

import androidx.core.os.bundleOf
import com.fenradex.FenradexApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys

internal class FirebaseExceptionHandler : FenradexExceptionHandler {

    override fun addBreadCrumb(
        category: BreadCrumbCategory,
        message: String,
        data: Map<String, Any>
    ) {
        // The message becomes the event name, and each data pair becomes a bundle entry; bundleOf
        // throws for value types a Bundle cannot hold.
        FirebaseAnalytics.getInstance(FenradexApplication.getInstance()).logEvent(message, bundleOf(*data.toList().toTypedArray()))
    }

    override fun addUser(userId: String, userName: String) {
        FirebaseCrashlytics.getInstance().apply {
            setUserId(userId)
            setCustomKeys {
                key("user_id", userId)
                key("user_name", userName)
            }
        }
    }

    override fun removeUser() {
        FirebaseCrashlytics.getInstance().apply {
            // Clearing writes empty strings instead of removing the keys, so reports sent after
            // this show blank user fields.
            setUserId("")
            setCustomKeys {
                key("user_id", "")
                key("user_name", "")
            }
        }
    }

    override fun capture(
        e: Exception,
        extraInfo: Map<String, Any>
    ) {
        // Only the exception is recorded; extraInfo is not sent to Crashlytics
        FirebaseCrashlytics.getInstance().recordException(e)
    }

}
