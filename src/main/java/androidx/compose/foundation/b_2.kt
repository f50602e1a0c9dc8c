/*
 * Builds a clickable modifier during composition. An interaction source is remembered across
 * recompositions and passed to e_2.a with the indication. The same source object is then given to
 * a ClickableElement chained onto that result.
 */
package androidx.compose.foundation

import A.m_2
import T.n_2
import T.r_2
import com.google.protobuf.T_2
import f0.l_2
import f0.o_2
import kotlin.jvm.internal.Lambda
import app.ui.h0_2

class b_2(
    @JvmField val indication: h0_2?,
    @JvmField val enabled: Boolean,
    @JvmField val onClickLabel: String?,
    @JvmField val role: K0.f_2?,
    @JvmField val onClick: () -> Unit
) : Lambda<o_2>(3), Function3<o_2, r_2, Int, o_2> {
    override fun invoke(modifier: o_2, composer: r_2, i: Int): o_2 {
        composer.U(-1525724089)
        val remembered = composer.I()
        // Reuses the remembered interaction source or creates one on first composition
        val interactionSource = (if (remembered === n_2.a) T_2.g(composer) else remembered) as m_2
        // The chain starts from l_2.o, not from the incoming modifier argument.
        val indicated = e_2.a(l_2.o, interactionSource, indication)
        val elementFactory = indicated.o(ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick))
        composer.q(false)
        return elementFactory
    }
}
