// Stand-in for Compose UI's DpSize: width and height in dp, packed into a Long as Compose packs them.
package androidx.compose.ui.unit

@JvmInline
value class DpSize(val packedValue: Long) {
    companion object {
        val Zero = DpSize(0L)
    }
}
