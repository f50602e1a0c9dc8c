/*
 * Holds three composable lambdas as single shared instances on one object. The first fills a
 * padded, full-size box with the settings screen centred in it. The second adds a 60 dp spacer as
 * a list item. The third shows a progress spinner as animated visibility content.
 */
package app.map.marker

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.SettingsUtils

object MapLegendLambdas {

    /**
     * The padding is applied before fillMaxSize, so the settings screen fills only the area inside
     * the padding.
     */
    internal val PADDING_LAMBDA: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            SettingsUtils.showSettingsScreen(modifier = Modifier.fillMaxSize())
        }
    }

    /**
     * Provides the 60 dp gap below the last incident row in IncidentListLambda.
     */
    internal val ITEM_LAMBDA: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(60.dp))
    }

    internal val FADED_LAMBDA: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator()
    }
}
