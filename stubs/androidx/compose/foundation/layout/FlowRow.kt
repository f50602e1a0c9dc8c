// Stand-in for Compose foundation's FlowRow and intrinsic sizes: the flow as a row of its items, the intrinsic height kept as data.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

enum class IntrinsicSize { Min, Max }

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = then(RecordedModifier("height", intrinsicSize))

fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: RowScope.() -> Unit
) = Row(modifier, horizontalArrangement, content = content)
