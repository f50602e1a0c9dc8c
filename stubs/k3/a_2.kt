// Stand-in for content lambdas that R8 merged into k3.a_2 (one class, told apart by kind). Kind 0, the content of app/util5's BackNavigationBar screen, is not in the tree (the More menu comes with a later screen), so composing it fails.
package k3

import androidx.compose.runtime.Composer

class a_2(private val navController: b3.c_2, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        throw UnsupportedOperationException("content lambda $kind is not stood in: the screen's content is not in the tree")
    }
}
