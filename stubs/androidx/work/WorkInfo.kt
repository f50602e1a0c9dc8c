// Stand-in for WorkManager's WorkInfo (WorkManager can't be had here): the state of one piece of work and how many times it has run.
package androidx.work

import java.util.UUID

class WorkInfo(val id: UUID, val state: State, val runAttemptCount: Int) {
    enum class State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED;

        val isFinished: Boolean get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }
}
