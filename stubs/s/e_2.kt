// Stand-in name for androidx.collection's ArrayMap under its machine name: the framework's ArrayMap.
package s

typealias e_2<K, V> = android.util.ArrayMap<K, V>
