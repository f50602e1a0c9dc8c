// Stand-in for the one-argument function references that R8 merged into A3.p (one class, told apart by kind): kind 15 is the place search view model's onQueryTextChange, 16 its onResultSelect.
package A3

import kotlin.jvm.internal.FunctionReferenceImpl

class p(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            15 -> (boundReceiver as R3.r_2).onQueryTextChange(value as androidx.compose.ui.text.input.TextFieldValue)
            16 -> (boundReceiver as R3.r_2).onResultSelect(value as au.gov.sa.safecom.calmero.domain.model.SearchPlaceResult)
            else -> throw UnsupportedOperationException("function reference $kind is not stood in")
        }
    }
}
