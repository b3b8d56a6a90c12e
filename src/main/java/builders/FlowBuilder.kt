package builders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow that runs the action for each collector, as `flow { }` does. */
class FlowBuilder(action: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(action)
