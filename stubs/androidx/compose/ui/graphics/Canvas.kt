// Stand-in for Compose UI's Canvas: draws on the framework's Canvas; the files call save and restore under their machine names n and k.
package androidx.compose.ui.graphics

interface Canvas {
    val nativeCanvas: android.graphics.Canvas

    /** save */
    fun n() {
        nativeCanvas.save()
    }

    /** restore */
    fun k() {
        nativeCanvas.restore()
    }
}

class AndroidCanvas(override val nativeCanvas: android.graphics.Canvas) : Canvas
