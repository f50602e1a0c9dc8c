// Stand-in for Play Core's in-app review (ReviewManager, ReviewManagerFactory, ReviewInfo): the review flow completes at once and shows nothing.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task

/** The review flow's token. */
class ReviewInfo internal constructor()

class ReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> {
        Log.i("ReviewManager", "requestReviewFlow")
        return Task(ReviewInfo())
    }

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> {
        Log.i("ReviewManager", "launchReviewFlow: nothing is shown")
        return Task(null)
    }
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = ReviewManager()
}
