// Stand-in for Material 3's LocalContentColor under its machine name: a boxed colour (m0.q_2) provided (a) goes on as the colour that androidx.compose.material3.LocalContentColor holds.
package R

import androidx.compose.runtime.ProvidedValue

object Y_2 {
    @JvmField
    val a = Local()

    class Local internal constructor() {
        /** provides */
        fun a(value: m0.q_2): ProvidedValue<*> = androidx.compose.material3.LocalContentColor provides value.a
    }
}
