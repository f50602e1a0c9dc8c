// Stand-in for Compose runtime's composableLambda under the name that the Java files use.
package composable

import androidx.compose.runtime.Composer

object ComposableLambdaKt {
    @JvmStatic
    fun composableLambda(key: Int, composer: Composer, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block) as ComposableLambda
}
