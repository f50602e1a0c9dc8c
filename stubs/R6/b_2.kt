// Stand-in for Firebase Sessions' ApplicationInfo under its machine name: the app id and the Android app's versions.
package R6

class b_2(@JvmField val a: String, @JvmField val d: AndroidApplicationInfo) {
    /** AndroidApplicationInfo: b the version name, c the build version. */
    class AndroidApplicationInfo(@JvmField val b: String, @JvmField val c: String)
}
