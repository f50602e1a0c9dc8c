// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (internal to the library): a subclass under the names that the files call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k9

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal class g0_2(serialName: String, companion: E_2<*>?, elementsCount: Int) :
    PluginGeneratedSerialDescriptor(serialName, companion, elementsCount) {

    fun m(name: String, isOptional: Boolean) = addElement(name, isOptional)

    fun g0_2.addElement(elementName: String, isOptional: Boolean) = addElement(elementName, isOptional)

    fun addElementAnnotation(pointer: Annotation) = pushAnnotation(pointer)

    fun addClassAnnotation(pointer: Annotation) = pushClassAnnotation(pointer)
}
