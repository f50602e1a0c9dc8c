// Stand-in for xmlutil's XmlSerializationPolicy under its machine name: the name of an element without an annotated name (n) is its serial name in its parent's namespace.
package s9

import javax.xml.namespace.QName
import nl.adaptivity.xmlutil.Namespace

interface d_2 {
    /** effectiveName */
    fun n(names: u9.k_2.DeclaredName, parentNamespace: Namespace?): QName =
        QName(parentNamespace?.namespaceURI ?: "", names.a, parentNamespace?.prefix ?: "")
}
