/*
 * Lays out an error message as a padded column: a headline, a subtitle-coloured description below
 * it, and then a right-aligned row of text buttons. Each of the two texts shows only its value on
 * screen, but exposes its label plus its value to accessibility services. The caller supplies
 * every string, both click callbacks and the retry button's colour. Nothing is held as state here.
 */
package app.ui.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import app.theme.ThemeDefaults
import R.X2_2
import R0.z_2

/**
 * Верстка экрана ошибки: заголовок, описание и ряд кнопок.
 */
@Composable
internal fun ErrorContent(
    firstLabel: String,
    firstValue: String,
    secondLabel: String,
    secondValue: String,
    actionLabel: String?,
    onRetryClick: () -> Unit,
    onActionClick: () -> Unit,
    buttonText: String,
    buttonColor: Color,
) {
    Column(
        modifier = Modifier
            .padding(24.dp),
    ) {
        Text(
            modifier = Modifier
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the Text's own semantics, so a screen reader
                    // announces only this combined string. For example, label "Code" and value
                    // "404" are read as "Code 404".
                    contentDescription = "$firstLabel $firstValue"
                },
            text = firstValue,
            style = X2_2.a.current.e,
        )

        Spacer(Modifier.height(24.dp))
        Text(
            modifier = Modifier
                .clearAndSetSemantics {
                    contentDescription = "$secondLabel $secondValue"
                },
            text = secondValue,
            style = AppTextStyles.LocalTextStyles.current.body.copy(
                color = ThemeDefaults.LocalExtendedColors.current.subtitleText,
            ),
        )

        Spacer(Modifier.height(34.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // The action button is emitted only for a non-null label, so onActionClick can never
            // fire without it. Being first in an end-aligned row, it sits to the left of the retry
            // button.
            if (actionLabel != null) {
                TextButton(
                    onClick = onActionClick,
                ) {
                    Text(
                        text = actionLabel,
                    )
                }
            }
            TextButton(onClick = onRetryClick) {
                Text(
                    text = buttonText,
                    style = AppTextStyles.LocalTextStyles.current.body.copy(
                        color = buttonColor,
                        fontWeight = z_2.u,
                    ),
                )
            }
        }
    }
}
