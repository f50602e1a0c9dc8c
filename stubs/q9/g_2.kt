// Stand-in for xmlutil's XmlWriter under its machine name: the machine-named members that the files call, handing on to the writer's own.
package q9

import nl.adaptivity.xmlutil.XmlWriter

interface g_2 : XmlWriter {
    /** indentString = value */
    fun F(value: String) {
        indentString = value
    }

    /** getNamespaceUri(prefix) */
    fun r(prefix: String): String? = getNamespaceUri(prefix)
}
