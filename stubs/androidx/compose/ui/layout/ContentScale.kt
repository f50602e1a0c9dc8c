// Stand-in for Compose UI's ContentScale: how an image fills its bounds, kept as its name.
package androidx.compose.ui.layout

class ContentScale(@JvmField val name: String) {
    override fun toString() = "ContentScale.$name"
}
