// Stand-in for Google datatransport's PriorityMapping under its machine name: toInt (a) gives the priority's number, DEFAULT 0, VERY_LOW 1, HIGHEST 2.
package P4

import app.transport.EventPriority

object a_2 {
    @JvmStatic
    fun a(priority: EventPriority): Int = priority.ordinal
}
