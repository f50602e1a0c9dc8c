// Stand-in for Compose UI's text LocaleList under another name: the locales (each a Compose Locale over the platform one), EMPTY holding none.
package app.locales

import java.util.Locale as PlatformLocale

class LocaleKey(val locale: PlatformLocale)

data class LocaleKeyList(val keys: List<LocaleKey>) : List<LocaleKey> by keys {
    companion object {
        @JvmField
        val EMPTY = LocaleKeyList(emptyList())
    }
}
