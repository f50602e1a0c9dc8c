package app.ui.callbacks

import B.z0_2
import R.O
import R.Q_2
import R.Y_2
import T.f_2
import T.n_2
import T.r_2
import androidx.compose.foundation.c_2
import app.calmero.lambdas.ComposeBlockFunction
import b0.b_2
import f0.o_2
import m0.q_2

class ToolbarLambda(val kind: Int, val callback: () -> Unit) : (Any?, r_2?, Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: r_2?, value: Int): Any? {
        return when (kind) {
            // Kinds 0, 1 and 2 differ only in the keys passed to U and in the ActionLambda kind:
            // 4, 5 or 22. All three kinds return Unit and need a non-null callback.
            0 -> {
                val modifier = scope as o_2
                // A null composer throws NullPointerException here.
                val current = composer!!
                // Each U call in this branch is matched by a later q(false) call, so the two
                // counts must stay equal.
                current.U(-540428344)
                current.U(-88998168)
                val onClick = callback
                val changed = current.f(onClick)
                val remembered = current.I()
                // A fresh handler is passed to e0 so that later calls can get it back from I.
                val function = if (changed || remembered === n_2.a) {
                    ActionLambda(4, onClick).also { current.e0(it) }
                } else remembered
                current.q(false)
                // The branch returns the modifier built by c_2.c, not Unit.
                val clickable = c_2.c(modifier, false, null, null, function as () -> Unit, 7)
                current.q(false)
                clickable
            }
            1 -> {
                val modifier = scope as o_2
                val current = composer!!
                current.U(-85511578)
                current.U(1329251847)
                val onClick = callback
                val changed = current.f(onClick)
                val remembered = current.I()
                val function = if (changed || remembered === n_2.a) {
                    ActionLambda(5, onClick).also { current.e0(it) }
                } else remembered
                current.q(false)
                val clickable = c_2.c(modifier, false, null, null, function as () -> Unit, 7)
                current.q(false)
                clickable
            }
            2 -> {
                val modifier = scope as o_2
                val current = composer!!
                current.U(1579610501)
                current.U(-1918002100)
                val onClick = callback
                val changed = current.f(onClick)
                val remembered = current.I()
                val function = if (changed || remembered === n_2.a) {
                    ActionLambda(22, onClick).also { current.e0(it) }
                } else remembered
                current.q(false)
                val clickable = c_2.c(modifier, false, null, null, function as () -> Unit, 7)
                current.q(false)
                clickable
            }
            else -> {
                scope as z0_2
                val current = composer!!
                val changedFlags = value
                // The mask 0x51 keeps bits 0, 4 and 6, so the test passes only when bit 4 is set
                // and bits 0 and 6 are clear. For example, 16 and 48 pass, while 17 and 80 fail.
                // Only then, and if z() is true, is N() called instead of emitting content.
                if ((changedFlags and 0x51) == 16 && current.z()) {
                    current.N()
                } else {
                    val colorLocal = Y_2.a
                    // The color comes from field a of the O value returned by k(Q_2.a).
                    val color = (current.k(Q_2.a) as O).a
                    // The callback is wrapped in ComposeBlockFunction kind 10 inside b_2.c, and 56
                    // is passed as the final argument.
                    f_2.a(
                        colorLocal.a(q_2(color)),
                        b_2.c(-1215513655, current, ComposeBlockFunction(10, callback)),
                        current,
                        56
                    )
                }
                // Both paths of this branch return Unit.
                Unit
            }
        }
    }
}
