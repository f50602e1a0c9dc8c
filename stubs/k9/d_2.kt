// Stands in for kotlinx.serialization.internal.ArrayListSerializer (the int picks the merged collection serializer; 0, the list, is the one called).
package k9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

fun <E> d_2(element: KSerializer<E>, variant: Int): KSerializer<List<E>> = ListSerializer(element)

/** The type that the files give the list serializer: the served one is an internal class, seen here as a KSerializer. */
typealias d_2 = KSerializer<*>
