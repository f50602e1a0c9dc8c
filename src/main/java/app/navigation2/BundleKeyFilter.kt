/*
 * Answers whether a string key is absent from the held Bundle; both mode branches return true only
 * when the Bundle has no entry for that key.
 */
package app.navigation2

import android.os.Bundle

import kotlin.jvm.functions.Function1

class BundleKeyFilter(
	private val mode: Int,
	private val bundle: Bundle,
) : Function1<String, Boolean> {
	override fun invoke(key: String): Boolean {
		return when (mode) {
			0 -> !bundle.containsKey(key)
			else -> !bundle.containsKey(key)
		}
	}
}
