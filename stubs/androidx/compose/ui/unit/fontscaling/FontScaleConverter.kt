// Stand-in for Compose UI's FontScaleConverter: turns sp sizes into dp and back.
package androidx.compose.ui.unit.fontscaling

interface FontScaleConverter {
    fun convertSpToDp(x: Float): Float
    fun convertDpToSp(x: Float): Float
}
