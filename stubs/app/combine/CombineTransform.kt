// Stand-in for the transform of kotlinx.coroutines' combine (a suspend lambda that R8 merged into one class, told apart by kind), as app/valdevel/FlowAdapter passes it; no caller shows kind 5's own transform, so it hands the latest values of the combined flows on as a list.
package app.combine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class CombineTransform(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(values.toList())
    }
}
