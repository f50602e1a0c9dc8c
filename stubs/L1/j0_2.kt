// Stand-in for androidx lifecycle's ViewModelStore under its machine name: the view models by key (the served ViewModelStore keeps its map private).
package L1

class j0_2 {
    @JvmField
    val a: MutableMap<String, e0_2> = LinkedHashMap()

    /** clear: clears each view model (its closeables and onCleared), then forgets them. */
    fun a() {
        for (viewModel in a.values) viewModel.`clear$lifecycle_viewmodel_release`()
        a.clear()
    }
}
