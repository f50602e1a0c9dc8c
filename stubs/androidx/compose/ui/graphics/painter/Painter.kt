// Stand-in for Compose UI's Painter: a drawable resource id, kept as data; nothing is drawn.
package androidx.compose.ui.graphics.painter

open class Painter(@JvmField val resId: Int) {
    override fun toString() = "Painter(resId=$resId)"
}
