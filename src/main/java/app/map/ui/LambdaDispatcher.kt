/*
 * Bundles many unrelated one-argument bodies into a single Function1: invoke switches on kind,
 * casts receiver and target to whatever that body needs, and returns its result, which is Unit for
 * bodies that only have side effects. Kinds 0 to 17 each pick one body, and every other value,
 * negative ones included, formats a map entry. A kind paired with the wrong target type fails with
 * ClassCastException only when invoked.
 */
package app.map.ui

import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.obdevan.ui.ObdeVanMapViewModel
import app.ixvador.IxvaDorViewModel
import app.ixvador.IxvaDorViewModel2
import app.ui.callbacks.CallbackDispatcher
import app.ui.callbacks.DispatchingFunction0
import java.util.concurrent.Callable
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

/**
 * Function object shared by several one-argument lambdas; [kind] selects the body
 * and [target] is the value that body captured.
 */
public  class LambdaDispatcher(private  val target: Any?, private  val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val e = receiver as MotionEvent
                @Suppress("UNCHECKED_CAST")
                val flag = target as MutableState<Boolean>
                // Only press and release change the flag: it reads false while a finger is down
                // and true after lifting, and moves or cancels leave it as it was.
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> flag.value =
                        false

                    MotionEvent.ACTION_UP -> flag.value =
                        true
                }
                Unit
            }

            1 -> {
                receiver as KTypeProjection
                target as TypeReference
                // Type arguments are always rendered as a star projection.
                "*"
            }

            2 -> {
                val first = target as Ref.BooleanRef
                // Drops only the first null element.
                if (!first.element && (receiver == null)) {
                    // The flag lives in a shared Ref, so it persists across calls: a list [null,
                    // 1, null] yields false, true, true.
                    first.element = true
                    false
                } else {
                    true
                }
            }

            3 -> {
                val mg = target as MatchGroupCollection
                val idx = receiver as Int
                // Returns null for a group that did not take part in the match.
                mg[idx]
            }

            4 -> {
                val db = receiver as i2.a_2
                (target as Z1.A_2).g = db
                Unit
            }

            5 -> {
                val config = receiver as Z1.a_2
                (target as Z1.E_2).g(config)
            }

            6 -> {
                val fn = target as DispatchingFunction0
                @Suppress("UNCHECKED_CAST")
                (fn.target as Callable<Any?>).call()
            }

            7 -> {
                val scope = receiver as NavGraphBuilder
                val holder = target as NavHostController
                // Builders run in the declaration order of the entries, each adding to the same
                // graph scope with the same controller.
                for (vsb in navigation.ViewStateHolder.entries) {
                    vsb.builder.build(
                        scope,
                        holder
                    )
                }
                Unit
            }

            8 -> {
                val it = receiver as NavOptionsBuilder
                val state = target as navigation.UiState
                // Popping to the start destination with saveState, plus launchSingleTop and
                // restoreState, keeps one copy of each top-level destination on the back stack and
                // restores its saved state when it is chosen again.
                it.popUpTo(state.navController.graph.findStartDestination().id) {
                    saveState = true
                }
                it.launchSingleTop = true
                it.restoreState = true
                Unit
            }

            9 -> {
                val id = receiver as r5.f_2
                val owner = target as d7.y_2
                // If several elements match, the first one wins; if none match, firstOrNull gives
                // null.
                owner.g.firstOrNull { m -> m is d7.l0_2 && m.b == id } as d7.l0_2?
            }

            10 -> {
                val value = receiver as Boolean
                (target as CallbackDispatcher).invoke(value)
                Unit
            }

            11 -> {
                val properties = receiver as SemanticsPropertyReceiver
                val role = target as components.ComponentType?
                if (role === components.ComponentType.BUTTON) {
                    properties.role = Role.Button
                }
                Unit
            }

            12 -> {
                val holder = target as ObdeVanMapViewModel
                // Read, copy, compareAndSet: if another writer replaced the state between the read
                // and the set, the set fails and the copy is rebuilt from the fresh value.
                while (true) {
                    val current = holder.uiState
                    val previous = current.value
                    val newState = previous.copy(
                        isLocationReady = holder.isLocationReady()
                    )
                    if (current.compareAndSet(previous, newState)) break
                }
                if (holder.isLocationReady()) {
                    holder.locationManager.startLocationUpdates()
                }
                Unit
            }

            13 -> {
                val id = receiver as Int
                val d = target as app.obdevan.ui.ObdeVanViewState
                val lowData = d.lowData
                ((id == 0) && !lowData) || ((id == 1) && lowData)
            }

            14 -> {
                val s = receiver as SemanticsPropertyReceiver
                val st = target as items.DataItem
                // Screen readers hear underscores as spaces, e.g. a name FOO_BAR is read as FOO
                // BAR.
                s.contentDescription = st.name.replace("_", " ")
                Unit
            }

            15 -> {
                val holder = target as IxvaDorViewModel
                if (holder.canUseLocation()) {
                    holder.locationManager.startLocationUpdates()
                }
                Unit
            }

            16 -> {
                val holder = target as IxvaDorViewModel2

                 holder.setState(
                    requestLocation = holder.isLocationAvailable()
                )
                if (holder.isLocationAvailable()) {
                    holder.locationManager.startLocationUpdates()
                }
                Unit
            }

            17 -> {
                // The identity check keeps a collection that contains itself from recursing into
                // its own toString; a null receiver renders as null.
                if (receiver === (target as AbstractCollection<*>?)) "(this Collection)" else receiver.toString()
            }

            else -> {
                val entry = receiver as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                // Key and value are checked separately, so only the side that is the map itself
                // prints (this Map), e.g. key=(this Map).
                buildString {
                    val k = entry.key
                    append(if (k === map) "(this Map)" else k.toString())
                    append('=')
                    val v = entry.value
                    append(if (v === map) "(this Map)" else v.toString())
                }
            }
        }
    }
}
