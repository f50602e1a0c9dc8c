/*
 * Wraps DateHeader in a private composable lambda whose six parameters arrive in a fixed order and
 * are passed on by name, with enabled and readOnly unchanged.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util2.DateHeader

private val datePickerLambda = @Composable { modifier: Modifier, onDateChanged: (String) -> Unit, enabled: Boolean, readOnly: Boolean, currentDate: String, currentDateContentDescription: String ->
    DateHeader(
        modifier = modifier,
        onDateChanged = onDateChanged,
        enabled = enabled,
        readOnly = readOnly,
        currentDate = currentDate,
        currentDateContentDescription = currentDateContentDescription
    )
}
