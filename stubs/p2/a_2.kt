// Stand-in for WorkManager's Configuration.Provider under its machine name (the application that hands WorkManager its configuration); WorkManager can't be had here and asks it nothing.
package p2

interface a_2
