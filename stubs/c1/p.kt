// Stand-in for Compose UI's PopupProperties under its machine name, made from its flags: kept as data.
package c1

class p(@JvmField val flags: Int, @JvmField val inheritSecurePolicy: Boolean) {
    override fun toString() = "PopupProperties(flags=$flags, inheritSecurePolicy=$inheritSecurePolicy)"
}
