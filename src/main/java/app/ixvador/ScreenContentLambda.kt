/*
 * Composable content for a scaffold. Given the scaffold's inner padding, it fills the screen with
 * a column whose single weighted box holds ScaffoldContent inside a Surface. The expanded flag,
 * click handler, main view model and list state it passes through are all captured at
 * construction.
 */
package app.ixvador

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.main.MainViewModel
import app.state.ListStateHolder
import app.ui.alert.ScaffoldContent

class ScreenContentLambda(
    private val expanded: Boolean,
    private val onClick: () -> Unit,
    private val viewModel: MainViewModel,
    private val listState: ListStateHolder
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // weight(1f) lets the box take all the height the column has left, and BottomStart
            // pins the content to the lower left when the content is smaller than the box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.BottomStart
            ) {
                Surface {
                    ScaffoldContent(
                        expanded = expanded,
                        onClick = onClick,
                        viewModel = viewModel,
                        listState = listState
                    )
                }
            }
        }
    }
}
