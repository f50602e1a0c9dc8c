/*
 * Acts as a composable lambda whose mode is chosen by kind. Kind 0 renders one list row: the
 * second argument is an index into items, and that PriviNiaListItem fills an AddressCard, with a
 * ClickDispatcher handling taps. Other kinds treat items as a RouteContent and pass callback as a
 * NavController, plus the back-stack entry and the composer, to its content.
 */
package app.rennezo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import app.R
import app.navigation.NavController
import app.navigation.RouteContent

class PriviNiaItemComposable(
    val kind: Int,
    val items: Any?,
    val callback: Any?,
) :
    (Any?, Any?, Any?, Any?) -> Unit {
    @Composable
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (kind) {
            0 -> {
                val index: Int = second as Int
                val renneZo: List<PriviNiaListItem> = items as List<PriviNiaListItem>

                // An index outside items throws IndexOutOfBoundsException.
                val priviNia = renneZo[index]
                // Both distance strings format the same distanceFromCenter value, once per unit,
                // and AddressCard receives both.
                AddressCard(
                    priviNia.name,
                    priviNia.address,
                    stringResource(R.string.km_away, priviNia.distanceFromCenter),
                    stringResource(R.string.mi_away, priviNia.distanceFromCenter),
                    null,
                    ClickDispatcher(callback as Function<*>?, renneZo, index, 0)
                )
            }
            else -> {
                val navBackStackEntry: NavBackStackEntry = second as NavBackStackEntry
                val composer: Composer = third as Composer
                val content = (items as RouteContent).content
                content.invoke(
                    callback as NavController,
                    navBackStackEntry,
                    composer,
                    64
                )
            }
        }
    }
}
