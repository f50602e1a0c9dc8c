package widget

import android.content.res.ColorStateList
import android.widget.ProgressBar

/**
 * Tints a progress bar, its bar and its indeterminate spinner, with one colour.
 */
object ProgressBarTinter {
    @JvmStatic
    fun tint(progressBar: ProgressBar, color: Int) {
        val tint = ColorStateList.valueOf(color)
        progressBar.progressTintList = tint
        progressBar.indeterminateTintList = tint
    }
}
