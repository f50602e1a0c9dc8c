// Stand-in for WorkManager's OneTimeWorkRequest (WorkManager can't be had here): the work's id and its work spec (app.ui.util2.o_2), and its builder.
package androidx.work

import java.util.UUID

class OneTimeWorkRequest(val id: UUID, val workSpec: app.ui.util2.o_2) {
    /** The builder of a one-time run of the worker class; its constraints are kept as data. */
    class Builder(private val workerClass: Class<*>) {
        var constraints: Constraints? = null
            private set

        fun setConstraints(constraints: Constraints): Builder = apply { this.constraints = constraints }

        fun build(): OneTimeWorkRequest = OneTimeWorkRequest(UUID.randomUUID(), app.ui.util2.o_2(workerClass.name))
    }
}
