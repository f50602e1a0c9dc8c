// Stand-in for Compose UI's AccessibilityAction under its machine name: a label and the action, kept as data.
package K0

class a_2(@JvmField val a: String?, @JvmField val b: Function0<*>?)
