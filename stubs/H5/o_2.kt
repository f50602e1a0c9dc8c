// Stands in for the future class that R8 named H5.o_2 (a ListenableFuture); java.util.concurrent.Future holds it.
package H5

typealias o_2 = java.util.concurrent.Future<*>
