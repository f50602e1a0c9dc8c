package app.lambdas

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.obdevan.model.ObdeVanDistrictItem
import app.obdevan.ui.ObdeVanItemContent
import app.obdevan.ui.ObdeVanViewState
import app.obdevan.ui.SpacerItemContent

/**
 * A composable block of the fire danger scaffold; kind 5, the only one that a caller makes, is
 * MapContentLambda's list: the state's districts ([first]), a tapped one handed to the callback
 * [second]. [third], an action of the screen, has no use in the list that a caller shows.
 */
class ComposableBlock(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    @Composable
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val districts = (first as ObdeVanViewState).districtItems
        val onSelected = second as (Any?) -> Unit
        LazyColumn {
            items(districts.size) { index -> ObdeVanItemContent(index, districts) { item: ObdeVanDistrictItem -> onSelected(item) } }
            item { SpacerItemContent() }
        }
    }
}
