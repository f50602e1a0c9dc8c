// Stand-in name for WorkManager's Configuration.Provider under its machine name (the application that hands WorkManager its configuration, with its worker factory).
package p2

typealias a_2 = androidx.work.Configuration.Provider
