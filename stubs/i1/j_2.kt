// Stand-in for androidx.core's NotificationCompat.BigTextStyle under its machine name (R8 merged the styles into one class told apart by kind): its big text (q).
package i1

class j_2(@JvmField val kind: Int, marker: Byte) {
    @JvmField
    var q: CharSequence? = null
}
