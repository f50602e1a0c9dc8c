package run

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import java.io.File
import java.time.Duration
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testsupport.PushHost

/**
 * The start command (README): runs the app under Robolectric as a launcher tap does, with the
 * server stand-in on the folder given as -Dfeed, and prints what the screen shows. -Dopen names an
 * activity class or a deep link to open next; -Dpush gives a data message's keys (key=value, separated
 * by ';') to deliver to the messaging service as the push host does, printing the notifications
 * posted and then opening what a tap on the first one opens; -Dtap lists texts (separated by ';') to tap, one
 * after another, printing the screen after each. Skipped unless -Dfeed is given.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val feed = System.getProperty("feed")
        assumeTrue("no -Dfeed folder given", feed != null)
        val server = StandInServer(File(feed!!), 0, "<REGISTER_DEVICE_API_KEY>").start()
        System.setProperty(NeanderthalConfiguration.SERVER_PROPERTY, server.baseUrl)
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
            var activity = start(launcher, launch)
            show("launcher $launcher", activity)
            System.getProperty("push")?.takeIf { it.isNotBlank() }?.let { push ->
                val data = push.split(';').filter { '=' in it }.associate { it.substringBefore('=').trim() to it.substringAfter('=') }
                val posted = PushHost.deliver(data)
                println("== push $data: ${posted.size} notification(s)")
                posted.forEach { println(PushHost.describe(it)) }
                posted.firstOrNull()?.let { notification ->
                    val tap = PushHost.tap(notification)
                    activity = start(tap.component?.className ?: launcher, tap)
                    show("tap the notification", activity)
                }
            }
            System.getProperty("open")?.takeIf { it.isNotBlank() }?.let { target ->
                activity = if (target.contains("://")) {
                    start(launcher, Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(app.packageName))
                } else {
                    start(target, Intent().setClassName(app.packageName, target))
                }
                show("open $target", activity)
            }
            System.getProperty("tap")?.split(';')?.filter { it.isNotBlank() }?.forEach { text ->
                val view = find(activity.window.decorView, text.trim())
                if (view == null) {
                    println("== tap \"$text\": no view shows it")
                } else {
                    val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
                    target?.performClick()
                    show("tap \"$text\"" + if (target == null) " (nothing there is tappable)" else "", activity)
                }
            }
        } finally {
            System.clearProperty(NeanderthalConfiguration.SERVER_PROPERTY)
            server.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(className: String, intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(className) as Class<Activity>, intent).setup().get()

    /** Lets the main thread and the app's network calls run until the screen stays the same for a while. */
    private fun settle(activity: Activity) {
        var last = ""
        var same = 0
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val now = texts(activity.window.decorView, 0).joinToString("\n")
            same = if (now == last) same + 1 else 0
            last = now
            if (same >= 10) return
            Thread.sleep(20)
        }
    }

    private fun show(title: String, activity: Activity) {
        settle(activity)
        println("== $title: ${activity.javaClass.name}")
        texts(activity.window.decorView, 0).forEach(::println)
    }

    /** The texts and descriptions that the view tree shows, indented by depth; a tappable one is marked [tap]. */
    private fun texts(view: View, depth: Int): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = when {
            view is TextView && view.text.isNotEmpty() -> view.text.toString()
            !view.contentDescription.isNullOrEmpty() -> "(${view.contentDescription})"
            else -> null
        }
        val lines = ArrayList<String>()
        if (own != null) lines += "  ".repeat(depth) + own + if (view.isClickable) " [tap]" else ""
        if (view is ViewGroup) for (i in 0 until view.childCount) lines += texts(view.getChildAt(i), depth + if (own != null) 1 else 0)
        return lines
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if ((view is TextView && view.text.toString() == text) || view.contentDescription?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
