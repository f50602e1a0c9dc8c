// Stands in for kotlinx.serialization.internal.ArrayListSerializer.
package app.serial.core

import kotlinx.serialization.KSerializer

fun <E> ListSerializer(element: KSerializer<E>, generationMode: Int): KSerializer<List<E>> =
    k9.d_2(element, generationMode)
