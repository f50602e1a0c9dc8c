// Stand-in for the app's merged configuration lambdas (one class, told apart by index) that the DI hands to the XML parsers and HTTP clients.
package initializer

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import nl.adaptivity.xmlutil.serialization.XmlConfig

class IndexedInitializer(private val index: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (index) {
            // The incident CAP feed's parser: an Atom feed whose entries hold CAP alerts in their
            // own namespace, with elements the models don't have.
            17 -> (target as XmlConfig.CompatBuilder).defaultPolicy {
                ignoreUnknownChildren()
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
}
