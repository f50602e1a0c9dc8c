// Stand-in for Compose runtime-saveable's LocalSaveableStateRegistry holder under its machine name: the local (a), whose a(value) is provides.
package c0

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.StaticProvidableCompositionLocal

object l_2 {
    /** LocalSaveableStateRegistry: none by default */
    @JvmField
    val a: RegistryLocal = RegistryLocal()

    class RegistryLocal internal constructor() : StaticProvidableCompositionLocal<j_2?>({ null }) {
        /** provides(value) */
        fun a(value: j_2?): ProvidedValue<j_2?> = provides(value)
    }
}
