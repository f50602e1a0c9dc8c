// Stand-in for Compose UI's ViewConfiguration under its machine name, on the framework's ViewConfiguration.
package E0

class W0_2(private val configuration: android.view.ViewConfiguration) {
    /** handwritingGestureLineMargin, in pixels */
    fun f(): Float = configuration.scaledHandwritingGestureLineMargin.toFloat()
}
