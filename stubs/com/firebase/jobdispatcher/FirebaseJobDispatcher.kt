// Stand-in for Firebase JobDispatcher (can't be had here): the dispatcher keeps the jobs scheduled through its driver by tag, and cancel drops one; b is mustSchedule. Nothing runs them: the host starts a SimpleJobService itself.
package com.firebase.jobdispatcher

class FirebaseJobDispatcher(val driver: GooglePlayDriver) {
    fun newJobBuilder(): Job.Builder = Job.Builder()

    fun b(job: Job) {
        driver.scheduled[job.tag] = job
    }

    fun cancel(tag: String): Int {
        driver.scheduled.remove(tag)
        return 0
    }
}
