// Stands in for the library class that R8 named D5.f_2, made from a name (its one caller passes a class's simple name); kept as data. The same machine name stands for WorkManager's OneTimeWorkRequest.Builder (made from the worker's class: its work spec r, build i()).
package D5

class f_2(@JvmField val a: String) {
    // ---- WorkManager's OneTimeWorkRequest.Builder, which has the same machine name in the messaging service
    /** The builder for a one-time run of [workerClass]. */
    constructor(workerClass: Class<*>) : this(workerClass.name)

    /** backoffCriteriaSet */
    @JvmField
    var p: Boolean = false

    /** The work spec being built. */
    @JvmField
    var r: Any = app.ui.util2.o_2(a)

    /** build() */
    fun i(): androidx.work.OneTimeWorkRequest = androidx.work.OneTimeWorkRequest(java.util.UUID.randomUUID(), r as app.ui.util2.o_2)

    override fun equals(other: Any?) = other is f_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = a
}
