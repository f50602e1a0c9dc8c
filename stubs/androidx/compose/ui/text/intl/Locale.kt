// Stand-in for Compose's text locale (androidx.compose.ui.text.intl.Locale): the platform locale, current being the default one.
package androidx.compose.ui.text.intl

class Locale(val platformLocale: java.util.Locale) {
    companion object {
        val current: Locale get() = Locale(java.util.Locale.getDefault())
    }
}
