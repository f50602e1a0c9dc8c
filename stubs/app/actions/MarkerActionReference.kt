// Stand-in for the one-argument function references that R8 merged under the name app.actions.MarkerActionReference (a marker card's action on its marker). No caller in the tree makes one, so no kind is stood in.
package app.actions

import kotlin.jvm.internal.FunctionReferenceImpl

abstract class MarkerActionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>
