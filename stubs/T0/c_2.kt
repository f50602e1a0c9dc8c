// Stands in for the statics of Compose UI's LocaleList under their machine name: the platform locale delegate, on android.os.LocaleList.
package T0

object c_2 {
    @JvmField val a = PlatformLocaleDelegate()

    class PlatformLocaleDelegate internal constructor() {
        /** The current locales: the platform's default list */
        fun l(): b_2 {
            val list = android.os.LocaleList.getDefault()
            return b_2(List(list.size()) { a_2(list.get(it)) })
        }
    }
}
