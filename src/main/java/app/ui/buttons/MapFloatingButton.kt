/*
 * Wraps a Material3 Button, passing the click and modifier straight through and drawing the
 * caller's content inside.
 */
package app.ui.buttons

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The map's round button (my location). */
@Composable
fun MapFloatingButton(content: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier) { content() }
}
