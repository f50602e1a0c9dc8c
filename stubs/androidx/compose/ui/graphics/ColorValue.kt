// Stand-in for Compose UI's Color(value: ULong) constructor and its value: the packed colour itself.
package androidx.compose.ui.graphics

/** Color(value): the packed value, as Compose's value class holds it */
fun Color(value: ULong): Color = value.toLong()

/** Color.value */
val Color.value: ULong get() = toULong()
