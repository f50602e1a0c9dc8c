/*
 * Sets up a Ktor client so that XML request and response bodies go through the given kotlinx XML
 * format. The client applies it as a function over its config builder.
 */
package network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import nl.adaptivity.xmlutil.serialization.XML

/** Lets the client read and write XML bodies with [parser]. */
internal class ParserServiceInitializer(
    private val parser: XML,
    private val kind: Int,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        // Installing ContentNegotiation here makes this converter handle Application/Xml bodies.
        config.install(ContentNegotiation) {
            register(ContentType.Application.Xml, KotlinxSerializationConverter(parser))
        }
    }
}
