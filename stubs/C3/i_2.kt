// Stand-in for the no-argument function references that R8 merged into C3.i_2 (one class, told apart by kind), the click type that app/util4's introScreen and app/util5's PriviNiaCard take: kind 18 is the watch-zone list view model's onAddPriviNia.
package C3

import kotlin.jvm.internal.FunctionReferenceImpl

open class i_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            18 -> (boundReceiver as T3.r_2).onAddPriviNia()
            else -> throw UnsupportedOperationException("function reference $kind is not stood in")
        }
    }
}
