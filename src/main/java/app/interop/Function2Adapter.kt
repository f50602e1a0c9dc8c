/*
 * Adapts a receiver-style factory to TitleLambda: provide calls it with the scope and the
 * parameter, cast unchecked to P.
 */
package app.interop

import app.state.ProviderScope
import app.state.TitleLambda

internal class Function2Adapter<P, V>(
    @JvmField internal val factory: ProviderScope.(P) -> V,
    val default: (P) -> V,
) : TitleLambda {
    override fun provide(scope: ProviderScope, parameter: Any?): Any? = factory(scope, parameter as P)
}
