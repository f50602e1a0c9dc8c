// Stand-in for a merged Compose UI lambda class (one class, told apart by index) under its machine name: index 1 looks up the input method manager of the view that a holder of kind 7 keeps; index 8 makes the shader of a text brush span for its size.
package R1

import android.content.Context
import android.view.View

class s_2(@JvmField val target: Any?, @JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        1 -> ((target as app.shared.SharedStateHolder).primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
        8 -> {
            // ShaderBrushSpan's shader: none while the size is unspecified (both halves NaN) or empty.
            val span = target as app.text.BrushSpan
            val size = (span.sizeState.value as l0.f_2).a_3
            if (size == 9205357640488583168L || l0.f_2.e(size)) null else span.brush.createShader(size)
        }
        else -> throw UnsupportedOperationException("lambda $index")
    }
}
