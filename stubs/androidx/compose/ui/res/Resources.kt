// Stand-in for Compose UI's resource functions: strings from the context's resources, painters as resource ids.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

fun painterResource(id: Int): Painter = Painter(id)
