// Stand-in for action lambdas that R8 merged into A3.n_2 (one class, told apart by kind): kind 6 is the place search's loading indicator (app/util5's ObserveFlag of the state's isLoading).
package A3

import androidx.compose.runtime.Composer

class n_2(private val state: Any?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            6 -> app.util5.ObserveFlag((state as R3.o_2).isLoading, composer as T.r_2, 0)
            else -> throw UnsupportedOperationException("action lambda $kind is not stood in")
        }
    }
}
