/*
 * Holds a slider's value, change callback and modifier so that the size slider can be composed
 * later by invoking this object.
 */
package app.map.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.AppComposeHelpers

class ValueChangeContent(val value: Float, val onValueChange: (Float) -> Unit, val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        AppComposeHelpers.PriviNiaSizeSlider(value, onValueChange, modifier)
    }
}
