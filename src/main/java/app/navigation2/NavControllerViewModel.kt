/*
 * Keeps named j0_2 stores keyed by string in insertion order. When the model is cleared, it calls
 * a() on each store and then empties the map; toString lists the keys in that same order.
 */
package app.navigation2

import L1.e0_2
import L1.j0_2

import java.util.LinkedHashMap

class NavControllerViewModel : e0_2() {
	private val viewModels = LinkedHashMap<String, j0_2>()

	override protected fun onCleared() {
		for (viewModelStore in viewModels.values) {
			viewModelStore.a()
		}
		viewModels.clear()
	}

	override fun toString(): String {
		val sb = StringBuilder("NavControllerViewModel{")
		sb.append(Integer.toHexString(System.identityHashCode(this)))
		sb.append("} ViewModelStores (")
		val iterator = viewModels.keys.iterator()
		while (iterator.hasNext()) {
			val key = iterator.next()
			sb.append(key)
			if (iterator.hasNext()) {
				sb.append(", ")
			}
		}
		sb.append(')')
		return sb.toString()
	}

	companion object {
		val FACTORY = Q1.b_2(1)
	}
}
