// Stand-in for the app's servers (incident CAP feed, fire danger feed, remote config, device registration): one HTTP server on 127.0.0.1.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * GET of a path answers with the file of that name under [folder] (404 when there is none).
 * POST is a device registration: it needs "Authorization: Bearer [apiKey]" (else 401) and a body
 * of the registration JSON shape (else 400); an accepted one is kept in [registrations] and
 * answered with 200.
 */
class StandInServer(folder: File, port: Int, private val apiKey: String) {
    private val root: File = folder.canonicalFile
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val received = CopyOnWriteArrayList<Registration>()

    /** A registration that was accepted: the path it was sent to and its JSON body. */
    data class Registration(val path: String, val body: JsonObject)

    /** The registrations accepted so far, oldest first. */
    val registrations: List<Registration> get() = received.toList()

    /** The server's base URL, such as "http://127.0.0.1:8080". */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                when (exchange.requestMethod) {
                    "GET" -> serveFile(exchange)
                    "POST" -> register(exchange)
                    else -> exchange.sendResponseHeaders(405, -1)
                }
            }
        }
    }

    fun start(): StandInServer {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }

    private fun serveFile(exchange: HttpExchange) {
        val file = File(root, exchange.requestURI.path).canonicalFile
        if (!file.path.startsWith(root.path + File.separator) || !file.isFile) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val bytes = file.readBytes()
        exchange.responseHeaders.set("Content-Type", contentType(file.name))
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun contentType(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
        "xml" -> "application/xml; charset=UTF-8"
        "json" -> "application/json; charset=UTF-8"
        else -> "application/octet-stream"
    }

    private fun register(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("Authorization") != "Bearer $apiKey") {
            exchange.sendResponseHeaders(401, -1)
            return
        }
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = try {
            Json.parseToJsonElement(text)
        } catch (e: Exception) {
            null
        }
        if (body !is JsonObject || !isRegistration(body)) {
            exchange.sendResponseHeaders(400, -1)
            return
        }
        received.add(Registration(exchange.requestURI.path, body))
        exchange.sendResponseHeaders(200, -1)
    }

    /**
     * {"config": {"deviceId": s, "token": s, "deviceType"?: s},
     *  "rennezo": [{"id": n, "latitude": n, "longitude": n, "nickname": s, "radius": n,
     *               "fire"?: {}, "flood"?: {}, "severeweather"?: {}, "treedown"?: {}, "hazmat"?: {}, "burnoff"?: {}}]}
     */
    private fun isRegistration(body: JsonObject): Boolean {
        if (body.keys != setOf("config", "rennezo")) return false
        val config = body["config"] as? JsonObject ?: return false
        if (!config.keys.containsAll(setOf("deviceId", "token"))) return false
        if (!setOf("deviceId", "token", "deviceType").containsAll(config.keys)) return false
        if (!config.values.all { isString(it) }) return false
        val zones = body["rennezo"] as? JsonArray ?: return false
        return zones.all { it is JsonObject && isZone(it) }
    }

    private fun isZone(zone: JsonObject): Boolean {
        if (!zone.keys.containsAll(ZONE_KEYS)) return false
        if ((zone["id"] as? JsonPrimitive)?.takeUnless { it.isString }?.longOrNull == null) return false
        if (!listOf("latitude", "longitude", "radius").all { isNumber(zone[it]) }) return false
        if (!isString(zone["nickname"])) return false
        return (zone.keys - ZONE_KEYS).all { it in HAZARD_KEYS && zone[it] is JsonObject }
    }

    private fun isString(element: JsonElement?): Boolean = element is JsonPrimitive && element.isString

    private fun isNumber(element: JsonElement?): Boolean =
        element is JsonPrimitive && !element.isString && element.booleanOrNull == null && element.doubleOrNull != null

    companion object {
        private val ZONE_KEYS = setOf("id", "latitude", "longitude", "nickname", "radius")
        private val HAZARD_KEYS = setOf("fire", "flood", "severeweather", "treedown", "hazmat", "burnoff")

        /** Arguments: the folder to serve, the port (0 for any free port) and the registration key. */
        @JvmStatic
        fun main(args: Array<String>) {
            require(args.size == 3) { "usage: StandInServer <folder> <port> <registration key>" }
            val server = StandInServer(File(args[0]), args[1].toInt(), args[2]).start()
            println(server.baseUrl)
        }
    }
}
