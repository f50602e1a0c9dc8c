// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner file class under the name app.lifecycle.ObdeVanViewState: only its class loader is read.
package app.lifecycle

class ObdeVanViewState
