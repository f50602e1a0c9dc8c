// Stand-in for dagger.android's AndroidInjection: the machine-named stand-in e.a.a under this name.
package dagger.android

typealias AndroidInjection = e.a.a
