// Stand-in for Compose foundation's KeyboardOptions under its machine name: the capitalization, keyboard type and IME action asked for, kept as data.
package I

class b0_2(
    @JvmField val capitalization: Int = -1,
    @JvmField val keyboardType: Int = 0,
    @JvmField val imeAction: Int = -1
) {
    override fun toString() = "KeyboardOptions(capitalization=$capitalization, keyboardType=$keyboardType, imeAction=$imeAction)"
}
