// Stand-in for Compose UI's CacheDrawScope under its machine name: a density with the parameters of the cache (o).
package j0

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.unit.Density

class c_2(@JvmField val o: BuildDrawCacheParams) : Density {
    override val density: Float get() = o.density.density
    override val fontScale: Float get() = o.density.fontScale
}
