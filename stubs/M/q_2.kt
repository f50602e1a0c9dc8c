// Stand-in for the lazy block of Compose foundation's updateSelectionBoundary under its machine name: the line of the raw offset.
package M

class q_2(private val offset: Int, private val info: l_2) : () -> Int {
    override fun invoke(): Int = (info.e as M0.G_2).e(offset)
}
