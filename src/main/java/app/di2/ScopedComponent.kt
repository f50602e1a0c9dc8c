package app.di2

import androidx.lifecycle.SavedStateHandle
import basic.BasicViewModel
import contextual.ContextualViewModel
import home.HomeViewModel
import incidents.IncidentDetailViewModel
import incidents.IncidentListViewModel
import incidents.IncidentMapViewModel
import incidentsummary.IncidentSummaryViewModel
import info.InfoViewModel
import options.OptionsViewModel
import preference.PreferenceViewModel
import ratingdetail.RatingDetailViewModel
import ratings.RatingsViewModel
import rennezo.RenneZoViewModel
import search.SearchViewModel
import setup.SetupViewModel
import tracked.TrackedViewModel
import watchzoneedit.PriviNiaEditViewModel

/**
 * The view-model component: made for one screen's saved state, it builds each view model through
 * ScopedSwitchingProvider, by the view model's class name.
 */
class ScopedComponent(val appComponent: AppComponent, val savedStateHandle: SavedStateHandle) {
    /** The providers by view-model class name, in ScopedSwitchingProvider's case order. */
    val viewModels: Map<String, l7.c_2> = listOf(
        ContextualViewModel::class.java, TrackedViewModel::class.java, RatingsViewModel::class.java,
        RatingDetailViewModel::class.java, IncidentListViewModel::class.java, IncidentMapViewModel::class.java,
        IncidentDetailViewModel::class.java, InfoViewModel::class.java, IncidentSummaryViewModel::class.java,
        HomeViewModel::class.java, PriviNiaEditViewModel::class.java, PreferenceViewModel::class.java,
        BasicViewModel::class.java, SetupViewModel::class.java, SearchViewModel::class.java,
        RenneZoViewModel::class.java, OptionsViewModel::class.java
    ).withIndex().associate { (switchId, viewModel) ->
        viewModel.name to ScopedSwitchingProvider(appComponent, this, switchId)
    }
}
