// Stand-in for Compose foundation's FocusInteraction: a field gaining focus and losing it again.
package androidx.compose.foundation.interaction

interface FocusInteraction {
    class Focus : FocusInteraction
    class Unfocus(val focus: Focus) : FocusInteraction
}
