// Stand-in for the exceptions that R8 merged into B5.l_2: Google Maps' RuntimeRemoteException (a RemoteException thrown on unchecked) and the IllegalArgumentException of Guava's checkArgument; kind tells which.
package B5

class l_2 : RuntimeException {
    @JvmField
    val kind: Int

    constructor(cause: Throwable?, kind: Int) : super(cause) {
        this.kind = kind
    }

    constructor(message: String?, kind: Int) : super(message) {
        this.kind = kind
    }
}
