// Stand-in for a merged Compose UI lambda class (one class, told apart by index) under its machine name: index 1 looks up the input method manager of the view that a holder of kind 7 keeps.
package R1

import android.content.Context
import android.view.View

class s_2(@JvmField val target: Any?, @JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        1 -> ((target as app.shared.SharedStateHolder).primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
        else -> throw UnsupportedOperationException("lambda $index")
    }
}
