// Stand-in for WorkManager's Logger under its machine name: f is tagWithPrefix, the log tag with WorkManager's prefix, cut to the 23 characters that Android allows.
package p2

object p {
    @JvmStatic
    fun f(tag: String): String = "WM-$tag".take(23)
}
