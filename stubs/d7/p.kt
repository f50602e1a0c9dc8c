// Stand-in for maps-compose's IndoorStateChangeListener under its machine name; its default (a) does nothing.
package d7

interface p {
    fun onIndoorBuildingFocused() {}

    companion object {
        @JvmField
        val a: p = object : p {}
    }
}
