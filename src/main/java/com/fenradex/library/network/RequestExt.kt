/*
 * Turns the callback-based Request.execute into a suspend call. The listener resumes with the
 * JSONObject on success, and turns every failure or cancel into a RequestException subtype. The
 * body is then returned as it is when JSONObject is requested; otherwise Gson parses it into the
 * requested class. A parse error is logged with the body and endpoint, then rethrown as
 * JsonParseException. typedErrors converts the string keys of a MultiFieldError into a
 * BaseValidationField enum.
 */
package com.fenradex.library.network

import com.fenradex.library.logger.FenradexLogger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * [Request]'i çalıştırıp askıya alır; başarıda yanıtı [T] olarak döndürür.
 * [T] = [JSONObject] ise ham gövde döner, aksi halde gövde Gson ile [T]'ye çözülür.
 *
 * @throws RequestException Ağ, validasyon, ayrıştırma veya iptal
 */
suspend inline fun <reified T: Any> Request.executeAwait(): T {
    return executeAwait(T::class)
}

/**
 * [RequestException.MultiFieldError.errors]'ı [T] enum türüne çevirir.
 *
 * Sunucu bilinmeyen bir alan adı gönderirse [BaseValidationField.default] değeri kullanılır.
 */
inline fun <reified T> RequestException.MultiFieldError.typedErrors(): Map<T, String>
    where T : Enum<T>, T : BaseValidationField<T> {
    // All entries share one default, so it is read from the first entry; an enum with no entries
    // makes first() throw NoSuchElementException.
    val defaultValue = enumValues<T>().first().default
    // enumValueOf matches names exactly, so {"TITLE" to "a", "foo" to "b"} becomes {TITLE: "a",
    // UNKNOWN: "b"}; if several keys fall back to the default, mapKeys keeps only the last
    // message.
    return errors.mapKeys { (key, _) ->
        runCatching { enumValueOf<T>(key) }.getOrDefault(defaultValue)
    }
}

suspend fun <T: Any> Request.executeAwait(clazz: KClass<T>): T {
    val raw: Any? = suspendCancellableCoroutine { continuation ->
        execute(
            object : Request.MultiFieldErrorResponseListener, Request.CancellableResponseListener {
                override fun onSuccess(response: JSONObject) {
                    continuation.resume(response)
                }

                override fun onFail(
                    errorMessage: String?, hasInternetConnectivity: Boolean
                ) {
                    // Connectivity is checked first, so an offline failure becomes
                    // InternetConnectivity even when it has a message; otherwise a message gives
                    // Network, and no message gives Unknown.
                    val error = when {
                        !hasInternetConnectivity -> RequestException.InternetConnectivity(errorMessage)
                        errorMessage != null -> RequestException.Network(errorMessage)
                        else -> RequestException.Unknown()
                    }
                    continuation.resumeWithException(error)
                }

                override fun onFail(
                    errorMessage: String?,
                    errors: Map<String, String>,
                    hasInternetConnectivity: Boolean,
                ) {
                    // This becomes MultiFieldError only when there is both a message and at least
                    // one field error; otherwise it is Unknown, and hasInternetConnectivity is not
                    // looked at here.
                    val error = if (errorMessage != null && errors.isNotEmpty()) {
                        RequestException.MultiFieldError(errorMessage, errors)
                    } else {
                        RequestException.Unknown()
                    }
                    continuation.resumeWithException(error)
                }

                override fun onCancel() {
                    continuation.resumeWithException(
                        RequestException.CancellationException()
                    )
                }
            })
    }
    // Only onSuccess resumes normally, always with a JSONObject, and this cast smart-casts raw for
    // the lines below.
    raw as JSONObject
    // This unchecked cast holds because the requested class is exactly JSONObject.
    if (clazz == JSONObject::class) return raw as T
    return try {
        // A null result from Gson makes !! throw NullPointerException, which the catch below does
        // not turn into JsonParseException.
        Gson().fromJson(raw.toString(), clazz.java)!!
    } catch (e: JsonSyntaxException) {
        // The body that failed to parse and the endpoint are logged here, because the caller
        // receives only the generic JsonParseException.
        FenradexLogger.capture(
            e = e,
            extraInfo = mapOf(
                "causedJson" to raw.toString(),
            ),
            customTags = mapOf(
                "endpoint" to this.endpoint
            )
        )
        throw RequestException.JsonParseException()
    }
}
