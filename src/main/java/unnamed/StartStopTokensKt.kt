package unnamed

import androidx.work.impl.StartStopToken
import androidx.work.impl.StartStopTokens
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

/**
 * Removes a token associated with an [WorkSpec] entity.
 *
 * @param spec [WorkSpec] entity
 */
fun StartStopTokens.remove(spec: WorkSpec): StartStopToken? = remove(spec.generationalId())

/**
 * Returns a token associated with an [WorkSpec] entity.
 *
 * @param spec [WorkSpec] entity
 */
fun StartStopTokens.tokenFor(spec: WorkSpec): StartStopToken = tokenFor(spec.generationalId())

/**
 * Factory method for creating [StartStopTokens]
 */
fun StartStopTokens(): StartStopTokens = StartStopTokens.create()

/**
 * The flag is passed through to create; the overload without it takes create's own default.
 */
fun StartStopTokens(trackByGeneration: Boolean): StartStopTokens = StartStopTokens.create(trackByGeneration)
