// Stands in for Compose UI's ParagraphStyle defaults under their machine name.
package M0

object t_2 {
    /** DefaultLineHeight: TextUnit.Unspecified (no unit type) */
    @JvmField val a: Long = 0L
}
