// Stand-in for Compose UI's Canvas (m0.o_2 holds it) and AndroidCanvas, which draws on a framework Canvas.
package androidx.compose.ui.graphics

typealias Canvas = m0.o_2

class AndroidCanvas(override val nativeCanvas: android.graphics.Canvas) : m0.o_2
