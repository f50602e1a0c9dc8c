// Stand-in for Compose UI's PopupProperties under its machine name, made from its settings: kept as data.
package c1

class w_2(
    @JvmField val focusable: Boolean,
    @JvmField val dismissOnBackPress: Boolean,
    @JvmField val dismissOnClickOutside: Boolean,
    @JvmField val securePolicy: Int,
    @JvmField val excludeFromSystemGesture: Boolean,
    @JvmField val clippingEnabled: Boolean
)
