@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.valdevel

import app.arrays.ArrayFactory
import app.collectors.FlowSinkWrapper
import app.combine.CombineTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * kind selects how source is read: 0 a Flow, 1 a List, 2 a builder block, any other value an Array
 * of Flow. A mismatched source throws ClassCastException on collect.
 */
class FlowAdapter(
    val source: Any?,
    val kind: Int
) : Flow<Any?> {

    constructor(values: List<*>) : this(values, 1)

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {

            // No secondary constructor sets kind 0, so only the primary constructor reaches it.
            0 -> {
                // Passes the source flow's values on through the wrapper
                val wrapper = FlowSinkWrapper(collector, 1)
                (source as Flow<*>).collect(wrapper)
            }

            1 -> {
                // Emits every element of the list in order
                for (value in (source as List<*>)) {
                    collector.emit(value)
                }
            }

            // The flow builder rejects emissions made from a different coroutine context.
            2 -> {
                // Runs the builder block against a safe collector
                flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }

            else -> {
                // Combines the latest values of all source flows
                val flows = source as Array<Flow<Any?>>
                val arrayFactory = ArrayFactory(flows, 23)
                val transform = CombineTransform(3, null, 5)
                collector.combineInternal(flows, arrayFactory, transform)
            }
        }
    }
}
