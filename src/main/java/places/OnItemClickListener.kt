package places

/**
 * Told which item of a list was tapped, and where it stands.
 */
interface OnItemClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
