// Stand-in for Compose UI's Alignment: kept as data, nothing is placed.
package androidx.compose.ui

/**
 * Unlike Compose's Alignment, this declares no align method, so no position is computed from sizes
 * or layout direction; the biases are only stored.
 */
interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        @JvmField val TopStart: Alignment = BiasAlignment(-1f, -1f)
        @JvmField val TopCenter: Alignment = BiasAlignment(0f, -1f)
        @JvmField val TopEnd: Alignment = BiasAlignment(1f, -1f)
        @JvmField val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        @JvmField val Center: Alignment = BiasAlignment(0f, 0f)
        @JvmField val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        @JvmField val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        @JvmField val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        @JvmField val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        @JvmField val Top: Vertical = BiasAlignment.Vertical(-1f)
        @JvmField val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        @JvmField val Bottom: Vertical = BiasAlignment.Vertical(1f)
        @JvmField val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        @JvmField val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        @JvmField val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    data class Horizontal(val bias: Float) : Alignment.Horizontal
    data class Vertical(val bias: Float) : Alignment.Vertical
}
