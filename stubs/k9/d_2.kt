// Stands in for kotlinx.serialization.internal.ArrayListSerializer (the int picks the merged collection serializer; 0, the list, is the one called): the served list serializer of the element's.
package k9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@Suppress("UNCHECKED_CAST")
class d_2(element: KSerializer<*>, variant: Int) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
