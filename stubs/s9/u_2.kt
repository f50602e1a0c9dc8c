// Stand-in for xmlutil's nl.adaptivity.xmlutil.serialization.XML, made as XML { configure }.
package s9

import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlConfig

fun u_2(configure: (XmlConfig.CompatBuilder) -> Unit): XML = XML(configure = configure)
