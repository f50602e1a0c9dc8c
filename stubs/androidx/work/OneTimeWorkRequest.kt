// Stand-in for WorkManager's OneTimeWorkRequest (WorkManager can't be had here): the work's id and its work spec (app.ui.util2.o_2).
package androidx.work

import java.util.UUID

class OneTimeWorkRequest(val id: UUID, val workSpec: app.ui.util2.o_2)
