package options

import androidx.lifecycle.ViewModel
import bridge.ContextBridge
import data.PreferenceStorage

/**
 * Case 16 of the DI's view models: built with the app's preferences and its context, as the
 * onboarding's view model (case 13) is. Nothing in the tree calls a member of it beyond these two,
 * so it holds them and no more.
 */
class OptionsViewModel(
    val preferences: PreferenceStorage,
    val contextBridge: ContextBridge,
) : ViewModel()
