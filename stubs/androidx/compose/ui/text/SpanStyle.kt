// Stand-in for Compose UI's SpanStyle and the AnnotatedString builders: M0.B_2 holds the style.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color

typealias SpanStyle = M0.B_2

/** SpanStyle(color = ...): every other argument takes its default. */
fun SpanStyle(color: Color): SpanStyle =
    M0.B_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0x3ffe)

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try {
        block(this)
    } finally {
        pop(index)
    }
}
