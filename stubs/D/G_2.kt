// Stand-in for the restart lambda of app/util4's popup under its machine name.
package D

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class G_2(
    private val onDismissRequest: Function0<*>?, private val properties: c1.p?, private val content: b0.a_2?,
    private val changed: Int, private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        app.util4.popup(onDismissRequest, properties, content, composer as T.r_2, updateChangedFlags(changed or 1), defaults)
    }
}
