package data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Emits the ad configuration that the repository loads from the server, off the main thread. */
class SuspendAction(private val repository: AdsRepository, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(withContext(Dispatchers.IO) { repository.getAds() })
    }
}
