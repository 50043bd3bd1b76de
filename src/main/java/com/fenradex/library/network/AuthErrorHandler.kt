/*
 * Runs auth recovery work (token refresh, logout, blocked account) as a queue of Process entries,
 * found by State. handle either attaches a listener to a waiting or running process, replays a
 * finished result, or adds a new process. A new process starts only when nothing else is
 * executing, and each removal starts the next pending one. Every action ends in onFinishProcess,
 * which records the result and notifies the listeners. It then removes the process, at once for a
 * refresh or after a short delay otherwise, so the queue moves on.
 */
package com.fenradex.library.network

import android.os.Handler
import android.os.Looper
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.navigation.GlobalNavigator
import com.fenradex.library.navigation.NavigatorRoutes
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.getDeviceName
import java.util.Collections
import org.json.JSONObject

/**
 * Handles authorization errors: refreshes the token, logs out,
 * or handles a blocked account.
 *
 * Only one process runs at a time; listeners asking for the same state join the existing process.
 */
object AuthErrorHandler {

    enum class State {
        REFRESH_TOKEN,
        LOGOUT,
        ACCOUNT_BLOCKED,
    }

    interface Listener {
        fun onTokenRefreshed()
        fun onTokenRefreshFail(errorMessage: String?, internetConnectivity: Boolean?)
        fun onLogout()
        fun onAccountBlocked()
    }

    /**
     * Each process gets three attempts. tryCount goes 1, 2, 3, and a third failure is reported
     * instead of retried.
     */
    private const val MAX_TRY_COUNT = 3
    /**
     * Milliseconds that a finished logout or blocked-account process stays listed.
     */
    private const val PROCESS_REMOVE_BUFFER_TIME = 1000L

    /**
     * Entries keep insertion order, and removeProcess starts the first Pending one, so processes
     * run in the order they were added.
     */
    private val processes = Collections.synchronizedList(mutableListOf<Process>())
    /**
     * Uses the main looper, so delayed removals, and the next process they start, run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun handle(state: State, listener: Listener) {
        val process = synchronized(processes) {
            processes.find { it.state == state }
        }
        if (process != null) {
            when (val status = process.status) {
                Status.Pending, Status.Executing -> {
                    // This listener is notified later, when onFinishProcess walks this list under
                    // its lock.
                    process.listeners.add(listener)
                }

                is Status.Finished -> {
                    // The process has finished but is not yet removed, so the stored result
                    // callback runs at once on the caller's thread.
                    status.listenerBlock.invoke(listener)
                }
            }
        } else {
            addProcess(
                Process(
                    state = state,
                    listeners = Collections.synchronizedList(mutableListOf(listener))
                )
            )
        }
    }

    @Synchronized
    private fun addProcess(process: Process) {
        processes.add(process)
        if (processes.isNotEmpty()) {
            // Only one process runs at a time. For example, a LOGOUT added during a REFRESH_TOKEN
            // waits until the refresh is removed.
            val executing = processes.find { it.status is Status.Executing }
            if (executing != null) {
                // Stays pending until the executing process is removed
                return
            }
        }
        executeProcess(process)
    }

    @Synchronized
    private fun removeProcess(process: Process) {
        processes.remove(process)
        processes.find { it.status is Status.Pending }?.let {
            executeProcess(it)
        }
    }

    private fun executeProcess(process: Process) {
        // It is marked Executing before its action runs, so processes added meanwhile wait as
        // Pending.
        process.status = Status.Executing
        when (process.state) {
            State.REFRESH_TOKEN -> refreshToken(process)
            State.LOGOUT -> logout(process)
            State.ACCOUNT_BLOCKED -> navigateToAccountBlockedScreen(process)
        }
    }

    private fun onFinishProcess(process: Process, listenerBlock: (Listener) -> Unit) {
        // The block is stored so that listeners joining through handle from now on get the same
        // result directly.
        process.status = Status.Finished(listenerBlock)
        synchronized(process.listeners) {
            process.listeners.forEach(listenerBlock)
            process.listeners.clear()
        }
        // A refresh is dropped at once, so a later REFRESH_TOKEN request runs a new refresh
        // instead of replaying an old result.
        when (process.state) {
            State.REFRESH_TOKEN -> {
                removeProcess(process)
            }

            else -> {
                // Keep the finished process briefly so late listeners get the result right away
                handler.postDelayed({
                    removeProcess(process)
                }, PROCESS_REMOVE_BUFFER_TIME)
            }
        }
    }

    private fun refreshToken(
        process: Process
    ) {
        // This counts every attempt, including retries from onFail and re-entries from
        // onAuthState.
        process.tryCount++
        val refreshToken = PerstntSharedPref.getRefreshToken()
        val request = Request("https://auth.service.example/token/renew").apply {
            addPostData("deviceName", getDeviceName())
            if (refreshToken != null) {
                addPostData("refreshToken", refreshToken)
            }
        }
        // The request is still sent without the refreshToken field; the missing value is only
        // reported to the logger.
        if (refreshToken.isNullOrEmpty()) {
            FenradexLogger.INSTANCE.capture(RuntimeException("Refresh token is null or empty when refreshing token!"))
        }
        request.execute(
            object : Request.RefreshTokenResponseListener {
                override fun onSuccess(response: JSONObject) {
                    // getString throws if accessToken is absent. optString gives an empty string,
                    // so the stored refresh token is kept when none is returned.
                    val accessToken = response.getString("accessToken")
                    val newRefreshToken = response.optString("refreshToken")
                    PerstntSharedPref.setAccessToken(accessToken)
                    if (newRefreshToken.isNotEmpty()) {
                        PerstntSharedPref.setRefreshToken(newRefreshToken)
                    }
                    onFinishProcess(process = process) { listener ->
                        listener.onTokenRefreshed()
                    }
                }

                // The server asked for another auth action, and this same process carries it out.
                // Its listeners then get onLogout or onAccountBlocked while its State stays
                // REFRESH_TOKEN, and it is removed at once.
                override fun onAuthState(authState: State) {
                    when (authState) {
                        State.REFRESH_TOKEN -> refreshToken(process)
                        State.LOGOUT -> logout(process)
                        State.ACCOUNT_BLOCKED -> navigateToAccountBlockedScreen(process)
                    }
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    if (process.tryCount < MAX_TRY_COUNT) {
                        refreshToken(process)
                    } else {
                        onFinishProcess(process = process) { listener ->
                            listener.onTokenRefreshFail(errorMessage, internetConnectivity)
                        }
                    }
                }
            }
        )
    }

    private fun navigateToAccountBlockedScreen(
        process: Process
    ) {
        // The local session is cleared and onboarding is opened before listeners hear that the
        // account is blocked.
        AuthManager.onLogout()
        GlobalNavigator.INSTANCE.navigate(NavigatorRoutes.Onboard)
        onFinishProcess(process = process) { listener ->
            listener.onAccountBlocked()
        }
    }

    private fun logout(process: Process) {
        AuthManager.onLogout()
        GlobalNavigator.INSTANCE.navigate(NavigatorRoutes.Onboard)
        onFinishProcess(process = process) { listener ->
            listener.onLogout()
        }
    }

    sealed interface Status {
        data object Pending : Status
        data object Executing : Status
        /**
         * Holds the result callback so it can be replayed to listeners that join after completion.
         */
        data class Finished(val listenerBlock: (Listener) -> Unit) : Status
    }

    /**
     * One queued auth action. handle fills listeners, a synchronized list, and onFinishProcess
     * empties it.
     */
    data class Process(
        val state: State,
        val listeners: MutableList<Listener>,
        var tryCount: Int = 0,
        var status: Status = Status.Pending
    )
}
