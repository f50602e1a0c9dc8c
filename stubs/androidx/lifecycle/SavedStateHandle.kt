// Stand-in for androidx lifecycle's SavedStateHandle under its real name (lifecycle-viewmodel-savedstate is not served here): the handle L1.V_2.
package androidx.lifecycle

typealias SavedStateHandle = L1.V_2
