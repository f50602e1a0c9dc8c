// Stand-in for androidx lifecycle's SavedStateHandle (lifecycle-viewmodel-savedstate, not served here): the machine-named handle L1.V_2 holds it.
package androidx.lifecycle

typealias SavedStateHandle = L1.V_2
