// Stand-in for Compose foundation's size modifiers under their machine name; kept as data.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    /** width; the files pass the width as an Int or a Float */
    @JvmStatic
    fun j(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat())

    // ---- the size modifiers that app/util4 names
    /** fillMaxWidth() */
    @JvmField
    val a: f0.o_2 = Modifier.fillMaxWidth() as f0.o_2

    /** fillMaxSize() */
    @JvmField
    val c: f0.o_2 = Modifier.fillMaxSize() as f0.o_2

    /** height(dp) */
    @JvmStatic
    fun b(modifier: Modifier, height: Float): f0.o_2 = modifier.height(height) as f0.o_2

    /** size(width, height) */
    @JvmStatic
    fun h(modifier: Modifier?, width: Float, height: Float): app.ui.Modifier = (modifier ?: Modifier).size(width, height) as app.ui.Modifier

    // ---- what app/util5 calls
    /** Modifier.size(size) */
    @JvmStatic
    fun g(modifier: Modifier, size: Float): f0.o_2 = modifier.size(size) as f0.o_2

    /** defaultMinSize(minHeight = minHeight), the mask's bit 1 leaving minWidth unspecified */
    @JvmStatic
    fun a(modifier: Modifier, mask: Int, minHeight: Float): app.ui.Modifier =
        modifier.then(androidx.compose.ui.RecordedModifier("defaultMinSize", if (mask and 1 != 0) Float.NaN else 0f, minHeight)) as app.ui.Modifier

    // ---- what app/ui/alert/ActionContentLambda calls (as a marker's key); no caller shows which size modifiers these are, so they are kept under their machine names
    /** a size modifier on the empty modifier */
    @JvmStatic
    fun n(): f0.o_2 = Modifier.then(androidx.compose.ui.RecordedModifier("c_2.n")) as f0.o_2

    /** a size modifier after modifier */
    @JvmStatic
    fun l(modifier: Modifier): f0.o_2 = modifier.then(androidx.compose.ui.RecordedModifier("c_2.l")) as f0.o_2
}
