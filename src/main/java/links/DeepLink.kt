package links

/** A destination's deep link: its uri pattern (a), with a {name} placeholder for each argument. */
class DeepLink(@JvmField val a: String?)
