/*
 * Draws a fixed 144 dp rounded card that holds a spinning progress indicator above a centered
 * message looked up from a string resource id.
 */
package app.map.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.util.AppComposeHelpers
import app.theme.LocalTextStyles

/**
 * The caller's modifier comes first in the chain, so size, clip, background and padding are added
 * after whatever it already carries.
 */
class MessageContent(val modifier: Modifier, val messageRes: Int) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = modifier
                .size(144.dp)
                .clip(RoundedCornerShape(10))
                .background(MaterialTheme.colorScheme.primaryContainer)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No progress value is passed, so the indicator spins without end rather than showing
            // a fraction.
            CircularProgressIndicator()
            // The 20 sp line height keeps multi-line messages compact within the 120 dp left
            // inside the 12 dp padding on each side.
            Text(
                text = AppComposeHelpers.getStringResource(messageRes),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                style = LocalTextStyles.current.defaultTextStyle,
            )
        }
    }
}
