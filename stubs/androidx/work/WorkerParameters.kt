// Stand-in for WorkManager's WorkerParameters (WorkManager can't be had here): the work's id and how many times it has run before.
package androidx.work

import java.util.UUID

class WorkerParameters(val id: UUID, val runAttemptCount: Int)
