/*
 * Builds RadioViewModel from the test's app component and checks that the ABC North and West SA
 * station lists its two frequencies, in order, each with the districts it covers, and that the ABC
 * web link is hidden.
 */
package radio

import app.di2.AppComponent
import common.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RadioStationsTest {

    @Test
    fun theStationsComeFromTheAssetWithTheDistrictsEachFrequencyCovers() {
        val component = testsupport.appComponent()
        // Built as the DI's case 0 (ContextualViewModel) builds it.
        val viewModel = RadioViewModel(AppComponent.provideAnalyticsLogger(component), AppContextHolder(component.appContext(), 3))
        // single() fails unless exactly one station has this name.
        val north = viewModel.viewState.value.radioStations.single { it.name == "ABC North and West SA" }
        assertEquals(
            listOf(FrequencyCoverage("Mid North, Yorke Peninsula", "639 AM"), FrequencyCoverage("Flinders, North East Pastoral", "1485 AM")),
            north.coverage
        )
        assertEquals(false, viewModel.viewState.value.shouldShowABCWebLink)
    }
}
