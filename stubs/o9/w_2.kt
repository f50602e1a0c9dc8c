// Stand-in for xmlutil's SimpleNamespaceContext constructor under its machine name: the namespaces of a prefix-to-URI map.
@file:OptIn(nl.adaptivity.xmlutil.XmlUtilInternal::class)

package o9

import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.SimpleNamespaceContext

fun w_2(namespaces: Map<String, String>): Iterable<Namespace> = SimpleNamespaceContext(namespaces)
