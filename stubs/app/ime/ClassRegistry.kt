// Stand-in for the classes that R8 merged under the name app.ime.ClassRegistry, which the files name without type arguments: Compose's saveable Saver (save, restore; app.maps.MapCameraState.REGISTRY is one) and the host's holder of the in-app review manager (reviewManager) that HostStartupCollector and HostNavigationAction read.
package app.ime

import com.google.android.play.core.review.ReviewManager

open class ClassRegistry() {
    /** The holder of the review manager that the host asks for the in-app review. */
    constructor(reviewManager: ReviewManager) : this() {
        this.reviewManager = reviewManager
    }

    lateinit var reviewManager: ReviewManager

    /** Saver.save: the value to keep for [value]. */
    open fun save(value: Any?): Any? = value

    /** Saver.restore: the value made again from what [save] kept. */
    open fun restore(value: Any): Any? = value
}
