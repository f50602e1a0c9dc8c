// Stand-in for Compose UI's text LocaleList under another name: the app's LocaleKeys in order, EMPTY holding none.
package app.locales

data class LocaleKeyList(val keys: List<LocaleKey>) : List<LocaleKey> by keys {
    companion object {
        @JvmField
        val EMPTY = LocaleKeyList(emptyList())
    }
}
