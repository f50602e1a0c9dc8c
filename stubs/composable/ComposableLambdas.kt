// Stand-in for Compose runtime's composableLambda under the name composable.ComposableLambdas that the Java files use.
package composable

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, composer: Composer, block: Any): ComposableLambda = ComposableLambdaKt.composableLambda(key, composer, block)
}
