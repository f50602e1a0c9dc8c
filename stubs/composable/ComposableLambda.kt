// Stand-in for Compose runtime's ComposableLambdaImpl under the name that the Java files use.
package composable

class ComposableLambda(key: Int, block: Any?, tracked: Boolean) : b0.a_2(key, tracked, block)
