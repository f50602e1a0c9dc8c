// Stand-in for Hilt's Contexts under its machine name (the application that a context belongs to), with xmlutil's writer helpers that R8 placed in the same class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import android.app.Application
import android.content.Context
import nl.adaptivity.xmlutil.addUndeclaredNamespaces
import nl.adaptivity.xmlutil.writeElementContent

object c_2 {
    @JvmStatic
    fun r(context: Context): Application = context.applicationContext as Application

    // ---- xmlutil's writer helpers that R8 placed here too
    /** XmlWriter.addUndeclaredNamespaces(reader, missingNamespaces) */
    @JvmStatic
    fun k(missingNamespaces: MutableMap<String, String>, reader: nl.adaptivity.xmlutil.XmlReader, writer: nl.adaptivity.xmlutil.XmlWriter) =
        writer.addUndeclaredNamespaces(reader, missingNamespaces)

    /** XmlWriter.writeElementContent(missingNamespaces, reader) */
    @JvmStatic
    fun J(missingNamespaces: MutableMap<String, String>, reader: nl.adaptivity.xmlutil.XmlReader, writer: nl.adaptivity.xmlutil.XmlWriter) =
        writer.writeElementContent(missingNamespaces, reader)
}
