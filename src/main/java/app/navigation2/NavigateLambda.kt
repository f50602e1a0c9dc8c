package app.navigation2

import android.os.Bundle

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class NavigateLambda(
	private val handled: Ref.BooleanRef,
	private val host: NavigationController,
	private val destination: NavigationDestination,
	private val args: Bundle?,
) : Function1<BackStackEntry, Unit> {
	override fun invoke(value: BackStackEntry) {
		// Set before the entry is added, so the caller sees it even if adding throws.
		handled.element = true
		host.addEntryToBackStack(destination, args, value, emptyList())
	}

}
