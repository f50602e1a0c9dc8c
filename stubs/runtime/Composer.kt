// Stand-in for Compose runtime's Composer under the name that the Java files use.
package runtime

import androidx.compose.runtime.Composition

open class Composer internal constructor(composition: Composition) : compose.Composer(composition)
