// Stand-in for RxJava's Exceptions.throwIfFatal under its machine name: errors that must not be caught are thrown on.
package app.util3

object u0_2 {
    @JvmStatic
    fun H(error: Throwable) {
        when (error) {
            is VirtualMachineError -> throw error
            is ThreadDeath -> throw error
            is LinkageError -> throw error
        }
    }
}
