// Stand-in for the exceptions that R8 merged into B5.l_2: an IllegalArgumentException from Guava's checkArgument (kind 1) and the Maps SDK's RuntimeRemoteException (kind 13); kind tells which.
package B5

class l_2 : RuntimeException {
    @JvmField
    val kind: Int

    constructor(message: String?, kind: Int) : super(message) {
        this.kind = kind
    }

    constructor(cause: Throwable?, kind: Int) : super(cause) {
        this.kind = kind
    }
}
