// Stand-in for content lambdas that R8 merged into k3.a_2 (one class, told apart by kind). Kind 0, the content of app/util5's BackNavigationBar screen, is the More menu (app/help/MoreScreen.kt).
package k3

import androidx.compose.runtime.Composer

class a_2(private val navController: b3.c_2, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> app.help.MoreMenu(navigation.UiState(navController))
            else -> throw UnsupportedOperationException("content lambda $kind is not stood in")
        }
    }
}
