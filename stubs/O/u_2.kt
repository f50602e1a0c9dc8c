// Stand-in for Room's RoomDatabase (room-runtime, the SupportSQLite generation) under its machine name: a is the open database, h the callbacks, v starts the invalidation tracker; h, g, p, o and j are what the generated _Impl overrides (open helper, tracker, type converters, auto-migration specs, auto-migrations).
package O

import S.g_2
import S.h_2

abstract class u_2 {
    @JvmField
    protected var a: g_2? = null

    @JvmField
    protected var h: List<b_2>? = null

    lateinit var openHelper: h_2
        private set

    lateinit var invalidationTracker: o_2
        private set

    protected abstract fun h(config: f_2): h_2

    protected abstract fun g(): o_2

    protected open fun p(): Map<Class<*>, List<Class<*>>> = emptyMap()

    open fun o(): Set<Class<Any>> = emptySet()

    open fun j(autoMigrationSpecs: @JvmSuppressWildcards Map<Class<Any>, Any>): List<P.a_2> = emptyList()

    protected fun v(db: g_2) = invalidationTracker.init(db)

    internal fun init(config: f_2, callbacks: List<b_2>) {
        h = callbacks
        invalidationTracker = g()
        openHelper = h(config)
    }

    /** A callback told when the database is created, destroyed by a destructive migration, or opened. */
    abstract class b_2 {
        open fun a(db: g_2) {}

        open fun b(db: g_2) {}

        open fun c(db: g_2) {}
    }
}
