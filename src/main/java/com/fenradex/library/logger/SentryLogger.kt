/*
 * Sends errors to Sentry. install sets up the Android SDK with filters that decide which events
 * are sent and when screenshots and view hierarchies are attached, then restores the user from
 * preferences. The other methods change the shared Sentry scope or capture exceptions with extra
 * data and tags. Both filters first unwrap ExceptionMechanismException so that they judge the
 * underlying throwable.
 */
package com.fenradex.library.logger

import android.content.Context
import com.fenradex.library.network.RequestException
import com.fenradex.util.exceptions.CapturedException
import com.fenradex.util.extension.toList
import com.fenradex.util.extension.toMap
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.exception.ExceptionMechanismException
import io.sentry.protocol.User
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.setUserFromPrefs as syncUserFromPrefs

internal class SentryLogger : FenradexLogger {

    override fun install(context: Context) {
        SentryAndroid.init(context) { options ->
            options.beforeSend = SentryOptions.BeforeSendCallback { event, hint ->
                val exceptionToReceiver = event.throwable.let { throwable ->
                    (throwable as? ExceptionMechanismException)?.throwable ?: throwable
                }

                // Connectivity failures are never sent, because returning null from beforeSend
                // drops the event.
                return@BeforeSendCallback when (exceptionToReceiver) {
                    is RequestException.InternetConnectivity -> null
                    else -> {
                        // Elvis binds tighter than <=, so this reads (sampleRate ?: 1.0) <=
                        // random, and a true result drops the event. With a rate of 0.25, any draw
                        // of 0.25 or more drops it, which keeps about a quarter of events. The
                        // default of 1.0 never drops anything, because nextDouble is always below
                        // 1.
                        val shouldSample = (exceptionToReceiver as? CapturedException)?.sampleRate ?: 1.0 <= Random.nextDouble()
                        event.takeUnless { event.level == SentryLevel.DEBUG || shouldSample }
                    }
                }

            }
            // Decides whether to attach: a CapturedException decides for itself, a JSONException
            // never gets attachments, and any other throwable does.
            val beforeScreenshotAndViewHierarchyCaptureCallback = SentryAndroidOptions.BeforeCaptureCallback { event, _, _ ->
                when (val exceptionToReceiver = event.throwable.let { throwable ->
                    (throwable as? ExceptionMechanismException)?.throwable ?: throwable
                }) {
                    is CapturedException -> exceptionToReceiver.shouldSendAttachment
                    else -> exceptionToReceiver !is JSONException
                }
            }
            // The same rule controls both screenshots and view hierarchies.
            options.setBeforeScreenshotCaptureCallback(beforeScreenshotAndViewHierarchyCaptureCallback)
            options.setBeforeViewHierarchyCaptureCallback(beforeScreenshotAndViewHierarchyCaptureCallback)
        }

        syncUserFromPrefs(context)
    }

    override fun addUser(userId: String, userName: String) = Sentry.configureScope { scope ->
        val user = User().apply {
            id = userId
            username = userName
        }
        scope.user = user
    }

    override fun removeUser() = Sentry.configureScope { it.user = null }

    override fun addBreadCrumb(category: BreadCrumbCategory, message: String, data: Map<String, Any?>) = Sentry.configureScope { scope ->
        val breadCrumb = Breadcrumb().apply {
            this.category = category.displayName
            level = SentryLevel.INFO
            this.message = message
            this.data.putAll(data)
        }

        scope.addBreadcrumb(breadCrumb)
    }

    override fun capture(e: Throwable, extraInfo: Map<String, Any?>, customTags: Map<String, String>) {
        Sentry.captureException(e) { scope ->
            scope.extras.putAll(
                extraInfo.mapValues {
                    when (val value = it.value) {
                        is JSONObject -> value.toMap()
                        is JSONArray -> value.toList()
                        else -> value
                    }
                }
            )
            // Each tag is set one at a time on the scope handed to this capture's callback.
            customTags.entries.forEach {
                scope.setTag(it.key, it.value)
            }
        }
    }
}
