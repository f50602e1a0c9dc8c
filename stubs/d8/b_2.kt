// Stand-in for RxJava's CompositeException under its machine name: several errors thrown as one.
package d8

class b_2(vararg exceptions: Throwable) : RuntimeException("${exceptions.size} exceptions occurred. ", exceptions.firstOrNull()) {
    @JvmField
    val exceptions: List<Throwable> = exceptions.toList()
}
