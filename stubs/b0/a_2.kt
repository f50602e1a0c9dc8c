// Stand-in for Compose runtime's ComposableLambdaImpl under its machine name.
package b0

import androidx.compose.runtime.internal.ComposableLambdaImpl

open class a_2(key: Int, tracked: Boolean, block: Any?) : ComposableLambdaImpl(key, tracked, block) {
    /** The constructor as app/util4 calls it: the block before the tracked flag. */
    constructor(key: Int, block: Any?, tracked: Boolean) : this(key, tracked, block)
}
