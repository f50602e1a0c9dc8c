// Stand-in for Compose foundation's layouts: Column, Row and Box as linear layouts; sizes and paddings kept as data.
package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.platform.emitEmpty
import androidx.compose.ui.platform.emitLayout
import androidx.compose.ui.unit.Dp

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(RecordedModifier("weight", weight, fill))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(RecordedModifier("align", alignment))
    companion object Instance : ColumnScope
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(RecordedModifier("weight", weight, fill))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(RecordedModifier("align", alignment))
    companion object Instance : app.layout.ButtonScope
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(RecordedModifier("align", alignment))
    fun Modifier.matchParentSize(): Modifier = then(RecordedModifier("matchParentSize"))
    companion object Instance : BoxScope
}

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = "Arrangement#$name"
    }

    @JvmField val Start: Horizontal = Named("Start")
    @JvmField val End: Horizontal = Named("End")
    @JvmField val Top: Vertical = Named("Top")
    @JvmField val Bottom: Vertical = Named("Bottom")
    @JvmField val Center: HorizontalOrVertical = Named("Center")
    @JvmField val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    @JvmField val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    @JvmField val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    /**
     * This is only a named marker, so no gap is put between children, unlike Compose's spacedBy
     * arrangement.
     */
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy($space)")
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy($space, $alignment)")
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy($space, $alignment)")
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit
) {
    // The arrangement and alignment are dropped here, while Compose uses them to place the
    // children.
    emitLayout(true, modifier) { ColumnScope.content() }
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit
) {
    // The arrangement and alignment are dropped here, while Compose uses them to place the
    // children.
    emitLayout(false, modifier) { RowScope.content() }
}

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit
) {
    // Children go one under another in a vertical layout here, while Compose stacks them over each
    // other; contentAlignment and propagateMinConstraints are ignored.
    emitLayout(true, modifier) { BoxScope.content() }
}

fun Box(modifier: Modifier) {
    emitLayout(true, modifier) {}
}

fun Spacer(modifier: Modifier) {
    emitEmpty(modifier)
}

/** Padding kept as data. */
class PaddingValues(
    @JvmField val start: Dp = 0f,
    @JvmField val top: Dp = 0f,
    @JvmField val end: Dp = 0f,
    @JvmField val bottom: Dp = 0f
) : app.layout.PaddingValues2 {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)

    fun calculateTopPadding(): Dp = top
    fun calculateBottomPadding(): Dp = bottom

    override fun equals(other: Any?) = other is PaddingValues && start == other.start && top == other.top && end == other.end && bottom == other.bottom
    override fun hashCode() = ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()
    override fun toString() = "PaddingValues(start=${start}.dp, top=${top}.dp, end=${end}.dp, bottom=${bottom}.dp)"
}

/**
 * Negative values are recorded as given, while Compose rejects negative padding with an exception.
 */
fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): Modifier =
    then(RecordedModifier("padding", start, top, end, bottom))

fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier =
    then(RecordedModifier("padding", horizontal, vertical, horizontal, vertical))

fun Modifier.padding(all: Dp): Modifier = then(RecordedModifier("padding", all, all, all, all))

fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    then(RecordedModifier("padding", paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(RecordedModifier("fillMaxWidth", fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(RecordedModifier("fillMaxHeight", fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(RecordedModifier("fillMaxSize", fraction))
fun Modifier.width(width: Dp): Modifier = then(RecordedModifier("width", width))
fun Modifier.height(height: Dp): Modifier = then(RecordedModifier("height", height))
fun Modifier.size(size: Dp): Modifier = then(RecordedModifier("size", size, size))
fun Modifier.size(width: Dp, height: Dp): Modifier = then(RecordedModifier("size", width, height))
fun Modifier.heightIn(min: Dp = Float.NaN, max: Dp = Float.NaN): Modifier = then(RecordedModifier("heightIn", min, max))
fun Modifier.widthIn(min: Dp = Float.NaN, max: Dp = Float.NaN): Modifier = then(RecordedModifier("widthIn", min, max))
fun Modifier.wrapContentSize(): Modifier = then(RecordedModifier("wrapContentSize"))
fun Modifier.wrapContentHeight(): Modifier = then(RecordedModifier("wrapContentHeight"))
fun Modifier.wrapContentWidth(): Modifier = then(RecordedModifier("wrapContentWidth"))
fun Modifier.offset(x: Dp = 0f, y: Dp = 0f): Modifier = then(RecordedModifier("offset", x, y))
