package app.ui.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The forecast day row (DateSelector) under the name and parameters that app/ui/screen's date picker
 * calls: [enabled] enables the previous arrow, [readOnly] the next one, and the arrow tapped reaches
 * [onDateChanged] as "true" (next) or "false" (previous).
 */
@Composable
fun DateHeader(
    modifier: Modifier,
    onDateChanged: (String) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    currentDate: String,
    currentDateContentDescription: String
) = DateSelector(modifier, { onDateChanged(it.toString()) }, enabled, readOnly, currentDate, currentDateContentDescription)
