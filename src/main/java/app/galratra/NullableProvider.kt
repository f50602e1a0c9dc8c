/*
 * Zero-argument function that returns null for kind 0 and LabelLambda.DEFAULT otherwise; the
 * companion holds one instance of each.
 */
package app.galratra

class NullableProvider private constructor(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> null
        else -> LabelLambda.DEFAULT
    }

    companion object {
        @JvmField val NULL_PROVIDER: NullableProvider = NullableProvider(0)
        @JvmField val DEFAULT_PROVIDER: NullableProvider = NullableProvider(1)
    }
}
