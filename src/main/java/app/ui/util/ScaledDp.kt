package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A length of value dp that grows with the user's font scale. */
@Composable
fun scaledDp(value: Int): Dp = (LocalDensity.current.fontScale * value).dp
