package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Passes the values on; a failure of the upstream goes to the completion instead of being thrown. */
class FlowTransform(flow: Flow<Any?>, completion: suspend FlowCollector<Any?>.(Throwable) -> Unit) :
    Flow<Any?> by flow.catch(completion)
