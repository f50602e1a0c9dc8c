// Stand-in for Compose runtime's Composer under the name that the files use; the composer that a composition makes.
package app.runtime

import androidx.compose.runtime.Composition

class Composer internal constructor(composition: Composition) : runtime.Composer(composition)
