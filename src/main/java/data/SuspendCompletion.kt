/*
 * Handles a failure of the ads flow by logging the throwable under the ADS tag. It emits nothing,
 * so the flow ends without a value.
 */
package data

import debug.DebugLog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Logs a failure of the ads flow. */
class SuspendCompletion(completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        DebugLog.log("ads not loaded: $error", "ADS")
    }
}
