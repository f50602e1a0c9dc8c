// Stand-in for androidx lifecycle's Observer (lifecycle-livedata-core, an Android library not served here) under its machine name: app.lifecycle.ChangeListener.
package L1

typealias H_2 = app.lifecycle.ChangeListener
