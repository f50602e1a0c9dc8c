// Stand-in for androidx lifecycle's SavedStateHandle (lifecycle-viewmodel-savedstate, whose Android parts are not served here) under its own name: the SavedStateHandle stand-in (L1.V_2).
package androidx.lifecycle

typealias SavedStateHandle = L1.V_2
