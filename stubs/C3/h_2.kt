// Stand-in for the adapted function reference navController::popBackStack under its machine name: a click that pops the back stack (its Boolean is dropped).
package C3

import kotlin.jvm.internal.AdaptedFunctionReference

class h_2(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as b3.c_2).popBackStack()
        return Unit
    }
}
