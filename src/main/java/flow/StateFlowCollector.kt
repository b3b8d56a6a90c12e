package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** Runs the action on each value before passing it on. */
class StateFlowCollector(flow: Flow<Any?>, action: suspend (Any?) -> Unit, n: Int) : Flow<Any?> by flow.onEach(action)
