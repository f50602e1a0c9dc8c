/*
 * Copies a locale key list onto an EditorInfo as hint locales, clearing them to null when the list
 * equals LocaleKeyList.EMPTY.
 */
package app.ime

import android.os.LocaleList
import android.view.inputmethod.EditorInfo
import app.locales.LocaleKeyList

object ImeLocaleHints {

    fun applyHintLocales(info: EditorInfo, localeKeys: LocaleKeyList) {
        if (localeKeys == LocaleKeyList.EMPTY) {
            info.hintLocales = null
        } else {
            val jVersion = localeKeys.map { it.locale }.toTypedArray()
            info.hintLocales = LocaleList(*jVersion)
        }
    }
}
