package au.gov.sa.safecom.calmero.domain.exceptions

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import errors.LocationException

import network.NetworkError

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ServerException(response: NetworkError?) : LocationException(response) {

    data class ServerErrorContent(
        val error: String = "",
        val error_code: String = "",
        val result: String = ""
    )

    /**
     * Parsed only when the body is a JSON object, so a null, non-JSON or array body yields empty
     * fields instead of a parse error.
     */
    val content: ServerErrorContent = if (response?.content?.let { isJson(it) } == true) {
        try {
            Gson().fromJson(
                response?.content, ServerErrorContent::class.java
            )
        } catch (ex: JsonSyntaxException) {
            ServerErrorContent()
        }
    } else {
        ServerErrorContent()
    }

    /**
     * True when the text parses as a JSON object or a JSON array; anything else returns false.
     */
    fun isJson(content: String): Boolean {
        try {
            JSONObject(content)
        } catch (ex: JSONException) {
            try {
                JSONArray(content)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }

    companion object
}
