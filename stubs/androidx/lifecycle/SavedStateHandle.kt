// Stand-in for androidx lifecycle's SavedStateHandle under its real name: the machine-named stand-in L1.V_2.
package androidx.lifecycle

typealias SavedStateHandle = L1.V_2
