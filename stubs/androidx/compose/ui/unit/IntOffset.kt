// Stand-in for Compose UI's IntOffset(x, y): the boxed IntOffset of Y0.h_2, x and y packed in a Long.
package androidx.compose.ui.unit

typealias IntOffset = Y0.h_2

fun IntOffset(x: Int, y: Int): IntOffset = Y0.h_2((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))
