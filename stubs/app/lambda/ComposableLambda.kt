// Stand-in for Compose runtime's ComposableLambdaImpl under the name that the files use (b0.a_2 holds it).
package app.lambda

class ComposableLambda(key: Int, block: Any?, tracked: Boolean) : b0.a_2(key, tracked, block)
