// Stand-in for the app's merged configuration lambdas (one class, told apart by index) that the DI hands to the XML parsers and HTTP clients.
package initializer

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import javax.xml.namespace.QName
import kotlinx.serialization.json.Json
import nl.adaptivity.xmlutil.serialization.DefaultXmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo

class IndexedInitializer(private val index: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (index) {
            // The incident CAP feed's parser: an Atom feed whose entries hold CAP alerts, with
            // elements the models don't have. The models name no namespace: the Atom elements
            // that they have are read in the Atom namespace, all others in the CAP 1.2 namespace.
            17 -> {
                val builder = target as XmlConfig.CompatBuilder
                builder.defaultPolicy { ignoreUnknownChildren() }
                builder.policy = object : DefaultXmlSerializationPolicy(builder.policy) {
                    override fun effectiveName(
                        serializerParent: SafeParentInfo,
                        tagParent: SafeParentInfo,
                        outputKind: OutputKind,
                        useName: XmlSerializationPolicy.DeclaredNameInfo,
                    ): QName {
                        val name = super.effectiveName(serializerParent, tagParent, outputKind, useName)
                        if (outputKind == OutputKind.Attribute) return name
                        val namespace = if (name.localPart in ATOM_ELEMENTS) ATOM_NAMESPACE else CAP_NAMESPACE
                        return QName(namespace, name.localPart)
                    }
                }
            }
            // The fire danger rating feed's parser, with elements and attributes the models don't have.
            18 -> (target as XmlConfig.CompatBuilder).defaultPolicy {
                ignoreUnknownChildren()
            }
            // The remote config client: JSON bodies, read into a model that holds only some keys.
            19 -> (target as HttpClientConfig<*>).install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true })
            }
        }
    }

    private companion object {
        const val ATOM_NAMESPACE = "http://www.w3.org/2005/Atom"
        const val CAP_NAMESPACE = "urn:oasis:names:tc:emergency:cap:1.2"
        val ATOM_ELEMENTS = setOf("feed", "id", "title", "updated", "entry", "content")
    }
}
