package app.collectors

import kotlinx.coroutines.flow.FlowCollector

/** Passes each value of the flow that it collects on to [collector] (FlowAdapter's kind 0). */
class FlowSinkWrapper(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
