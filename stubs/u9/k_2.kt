// Stand-in for xmlutil's XmlDescriptor under its machine name: where it sits (a, whose namespace is g()) and the names it was declared with (d.b: serial name a, annotated name b), kept as data.
package u9

import javax.xml.namespace.QName
import nl.adaptivity.xmlutil.Namespace

open class k_2(@JvmField val a: Parent, @JvmField val d: UseNames) {
    /** The descriptor's parent: its namespace. */
    class Parent(private val namespace: Namespace?) {
        fun g(): Namespace? = namespace
    }

    /** The names used for the descriptor (b). */
    class UseNames(@JvmField val b: DeclaredName)

    /** A declared name: the serial name (a) and the name given by an annotation (b), if any. */
    class DeclaredName(@JvmField val a: String, @JvmField val b: QName?)
}
