// Stand-in for the property reference (state::value) that Compose foundation's lazy list reads its item provider through, under its machine name.
package C

import androidx.compose.runtime.State

class m_2(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}
