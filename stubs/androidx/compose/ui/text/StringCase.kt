// Stand-in for Compose's locale-aware string case functions (androidx.compose.ui.text.toLowerCase).
package androidx.compose.ui.text

import androidx.compose.ui.text.intl.Locale

fun String.toLowerCase(locale: Locale): String = lowercase(locale.platformLocale)
