// Stand-in for Compose foundation's Selection.AnchorInfo under its machine name: the direction (a), offset (b) and selectable id (c) of one end of a selection.
package M

import androidx.compose.ui.text.style.ResolvedTextDirection

data class m_2(@JvmField val a: ResolvedTextDirection, @JvmField val b: Int, @JvmField val c: Long)
