// Stand-in for Compose foundation's LazySaveableStateHolderProvider under its machine name: the content composed with no state kept across items here.
package q5

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun g(content: b0.a_2, composer: Composer, changed: Int) {
        content.invoke(null, composer, changed)
    }
}
