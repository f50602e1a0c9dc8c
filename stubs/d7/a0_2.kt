// Stand-in for maps-compose's MapTagData under its machine name: the map view's component callbacks (a) and lifecycle observer (b), kept in its tag.
package d7

import android.content.ComponentCallbacks

class a0_2(@JvmField val a: ComponentCallbacks, @JvmField val b: L1.g_2)
