/*
 * Marks handled before adding the destination to the host's back stack with the given args, the
 * received entry and an empty list, so the flag is true even if that call throws.
 */
package app.navigation2

import android.os.Bundle

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class NavigateLambda(
	private val handled: Ref.BooleanRef,
	private val host: NavController,
	private val destination: NavDestination,
	private val args: Bundle?,
) : Function1<NavBackStackEntry, Unit> {
	override fun invoke(value: NavBackStackEntry) {
		handled.element = true
		host.addEntryToBackStack(destination, args, value, emptyList())
	}

}
