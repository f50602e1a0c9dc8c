/*
 * Wraps a string as HTTP content, encoding it to bytes once at construction with the charset
 * parameter of its media type, and reports that byte count as its length.
 */
package app.http

import app.util5.AppUtils
import app.util2.EncodingUtils

/**
 * Text-based HTTP content.
 */
public class TextContent(
    private val text: String,
    contentType: MediaContentType
) : HttpContent() {
    override val contentLength: Long?
        get() = bytes.size.toLong()

    /**
     * A missing charset and UTF-8 both use String.toByteArray, which encodes UTF-8.
     */
    override val bytes: ByteArray =
        AppUtils.charsetParam(contentType)?.let { charset ->
            if (charset == Charsets.UTF_8) {
                text.toByteArray()
            } else {
                val encoder = charset.newEncoder()
                EncodingUtils.encodeToByteArray(encoder, text, text.length)
            }
        } ?: text.toByteArray()

    override val contentType: MediaContentType = contentType

    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
