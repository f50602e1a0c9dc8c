// androidx.collection's LongSparseArray under its machine name: the framework's LongSparseArray.
package s

typealias t_2 = android.util.LongSparseArray<Any?>
