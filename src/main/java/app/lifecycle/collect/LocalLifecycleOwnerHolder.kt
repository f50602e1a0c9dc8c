/*
 * Picks, once on first use, the composition local that supplies a LifecycleOwner. It is found by
 * reflection, or else it is a static local whose default throws.
 */
package app.lifecycle.collect

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.StaticProvidableCompositionLocal
import app.lifecycle.ObdeVanViewState

object LocalLifecycleOwnerHolder {

    // Reuses the UI module's local when it is present and not deprecated; otherwise a local that fails on read.
    val defaultLifecycleOwner =
        try {
            // A null class loader, a missing class or getter, or a failing invoke all reach the
            // catch and select the fallback.
            val annotatedClass = ObdeVanViewState::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            val invokedMethod = annotatedClass.getMethod("getLocalLifecycleOwner")
            if (invokedMethod.annotations.find { it is Deprecated } !== null) {
                null
            } else {
                // The getter is static, so it is invoked with no receiver; as? turns a result of
                // any other type into null.
                invokedMethod.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
            }
        } catch (
            exception: Throwable
        ) {
            null
        } ?: StaticProvidableCompositionLocal(MissingLifecycleOwnerLambda.instance)
}
