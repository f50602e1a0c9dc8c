/*
 * Defines two private composable pieces: content that takes padding and centers the footer in the
 * space left, and a modifier extension that turns content upside down.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.ui.common.ObdeVanFooter

/**
 * Padding is applied before fillMaxSize, so the box fills only the area inside the given padding
 * values.
 */
private val paddedColumn: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ObdeVanFooter()
    }
}

// Applied through ifTrue: turns the content upside down.
private val rotatedContent: @Composable Modifier.() -> Modifier = {
    graphicsLayer(rotationZ = 180f)
}
