/*
 * Flattens a view tree depth first and builds test actions on it. Each action idles the main
 * looper, so posted work settles before the check.
 */
package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

// What the screen tests read and do on a view tree.

fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

fun texts(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Matches the whole text exactly and returns the first match in tree order, or null.
 */
fun ComponentActivity.text(text: String): TextView? =
    texts(window.decorView).firstOrNull { it.text.toString() == text }

fun tap(view: View) {
    var v: View? = view
    // Climbs to the nearest clickable ancestor; with none, the !! below throws.
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun await(ready: () -> Boolean) {
    // Polls up to 1000 times, 10 ms apart, so about ten seconds pass before it fails.
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (ready()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

/** Waits for the first view of the tree that [match] finds. */
fun View.find(match: (View) -> Boolean): View {
    var found: View? = null
    await { found = views(this).firstOrNull(match); found != null }
    return found!!
}
