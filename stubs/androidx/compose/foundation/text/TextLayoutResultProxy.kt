// Stand-in for Compose foundation's TextLayoutResultProxy: the text field's layout result (a).
package androidx.compose.foundation.text

class TextLayoutResultProxy(@JvmField val a: M0.G_2)
