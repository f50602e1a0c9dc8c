/*
 * One map legend entry: an icon composable, title and description ints, and an optional extra
 * list.
 */
package app.map.marker

import androidx.compose.runtime.Composable

data class MapLegendItemData(
    val icon: @Composable () -> Unit,
    val title: Int,
    val description: Int,
    val boldTextList: List<Any> = emptyList()
)
