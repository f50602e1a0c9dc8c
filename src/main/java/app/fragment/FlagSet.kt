/*
 * Holds a set of arbitrary flag objects, plus one shared empty instance.
 */
package app.fragment

import java.util.LinkedHashMap

class FlagSet(val flags: Set<Any>) {
    init {
        LinkedHashMap<String, Set<Any>>()
    }

    companion object {
        @JvmField
        val empty: app.fragment.FlagSet = app.fragment.FlagSet(emptySet())
    }
}
