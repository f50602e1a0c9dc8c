/*
 * Runs as a suspend lambda that, on its first run, passes map.e an update built from points and
 * padding and then records that in the shared fired holder. invoke copies the captured values into
 * a new instance through create and runs its invokeSuspend at once. The holder is the only state
 * that links separate runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.calmero.lambdas

import T.g0_2
import V8.J_2
import d7.h_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class EmitOnceCoroutine(
    val map: h_2,
    val points: List<*>,
    val padding: Int,
    val fired: g0_2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<J_2, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EmitOnceCoroutine(map, points, padding, fired, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: J_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as EmitOnceCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // Move the camera over the points only once
        if (fired.value != true) {
            val update = q2.p.r0(q2.p.S(points), padding)
            map.e(update)
            // fired is set only after map.e returns, so if that call throws, the next run tries
            // again.
            fired.value = true
        }
        return Unit
    }
}
