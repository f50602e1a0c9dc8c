// Stand-in for ThreeTen's OffsetIdPrinterParser under its machine name: its offset patterns (q).
package E9

object i_2 {
    /** PATTERNS */
    @JvmField
    val q: Array<String> = arrayOf("+HH", "+HHmm", "+HH:mm", "+HHMM", "+HH:MM", "+HHMMss", "+HH:MM:ss", "+HHMMSS", "+HH:MM:SS")
}
