package app.locales

import java.util.Locale

/**
 * Wraps a [Locale] so that two keys are equal when their language tags are equal.
 */
class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false

        if (other !is LocaleKey)
            return false

        if (this === other)
            return true

        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    /**
     * hashCode uses the same language tag as equals, so equal keys always share a hash code.
     */
    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
