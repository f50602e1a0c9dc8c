// Stand-in for Compose UI's ResolvedTextDirection: the direction of a run of text.
package androidx.compose.ui.text.style

enum class ResolvedTextDirection { Ltr, Rtl }
