// Stand-in for xmlutil's KtXmlWriter under its machine name: hands on to the real writer.
package p9

import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.XmlWriter
import nl.adaptivity.xmlutil.core.KtXmlWriter

class f_2 private constructor(writer: KtXmlWriter) : q9.g_2, XmlWriter by writer {
    constructor(output: Appendable, isRepairNamespaces: Boolean, xmlDeclMode: XmlDeclMode) :
        this(KtXmlWriter(output, isRepairNamespaces, xmlDeclMode))
}
