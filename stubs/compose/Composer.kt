// Stand-in for Compose runtime's Composer under the name that the Java files use.
package compose

import androidx.compose.runtime.Composition

open class Composer internal constructor(composition: Composition) : T.r_2(composition)
