// Stand-in for WorkManager's Constraints and NetworkType: the network a request needs, kept as data (the WorkManager stand-in runs work at once).
package androidx.work

enum class NetworkType { NOT_REQUIRED, CONNECTED }

class Constraints private constructor(val requiredNetworkType: NetworkType) {
    class Builder {
        private var networkType = NetworkType.NOT_REQUIRED

        fun setRequiredNetworkType(networkType: NetworkType): Builder = apply { this.networkType = networkType }

        fun build(): Constraints = Constraints(networkType)
    }
}
