package unnamed

import android.content.Context
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.others.util.PerstntSharedPref

/**
 * Captures an exception without extra data
 *
 * @param e The exception to capture
 */
fun FenradexLogger.logException(e: Throwable) {
    // Empty maps are passed for both kinds of extra data.
    capture(e, emptyMap(), emptyMap())
}

/**
 * Adds user context from PerstntSharedPref to the logger, or removes it when none is stored
 *
 * @param context Android context
 */
fun FenradexLogger.setUserFromPrefs(context: Context) {
    val userId = PerstntSharedPref.getUserId()
    val username = PerstntSharedPref.getUsername()

    // Both values must be stored; if either one is null, the user is removed instead of being
    // partially set.
    if (userId != null && username != null)
        addUser(userId, username)
    else
        removeUser()
}

fun FenradexLogger.captureException(e: Throwable) = logException(e)

fun FenradexLogger.refreshUser(context: Context) = setUserFromPrefs(context)
