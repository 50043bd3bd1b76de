/*
 * Shorthands for WorkLauncher: startWork passes null as its second argument, and the one-argument
 * stopWork passes WorkInfo.STOP_REASON_UNKNOWN.
 */
package unnamed

import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher

fun WorkLauncher.startWork(workSpecId: StartStopToken) = startWork(workSpecId, null)

fun WorkLauncher.stopWork(workSpecId: StartStopToken) = stopWork(workSpecId, WorkInfo.STOP_REASON_UNKNOWN)

fun WorkLauncher.stopWork(workSpecId: StartStopToken, reason: Int) = stopWork(workSpecId, reason)
