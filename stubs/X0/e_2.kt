// Stands in for the statics of Compose UI's LineBreak value class under its machine name.
package X0

object e_2 {
    /** LineBreak.Simple: strategy Simple (1), strictness Normal (3), word break Default (1), packed a byte each; 0 is unspecified */
    @JvmField val b: Int = 1 or (3 shl 8) or (1 shl 16)
}
