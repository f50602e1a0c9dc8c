// Stand-in for content lambdas that R8 merged into C3.n_2 (one class, told apart by kind): kind 2 is the place search's results, each a row of its two texts that hands the result to the select callback.
package C3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import au.gov.sa.safecom.calmero.domain.model.SearchPlaceResult

class n_2(private val kind: Int, private val state: Any?, private val onSelect: Function1<*, *>?) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                val results = (state as R3.o_2).searchResults
                @Suppress("UNCHECKED_CAST")
                val select = onSelect as Function1<Any?, Any?>?
                LazyColumn(modifier = Modifier.padding(padding)) {
                    for (result in results) {
                        item {
                            Column(modifier = Modifier.fillMaxWidth().clickable { select?.invoke(result) }) {
                                if (result is SearchPlaceResult) {
                                    Text(result.primaryText)
                                    Text(result.secondaryText)
                                } else {
                                    Text(result.toString())
                                }
                            }
                        }
                    }
                }
            }
            else -> throw UnsupportedOperationException("content lambda $kind is not stood in")
        }
    }
}
