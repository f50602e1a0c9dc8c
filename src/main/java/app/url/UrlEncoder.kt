package app.url

object UrlEncoder {
    /**
     * Fills each {name} of the pattern with its argument as text (null gives "null", which the
     * destination reads back as no value). The text goes in as it is: callers escape what the link
     * must not hold.
     */
    fun encode(pattern: String, arguments: Map<String, Any?>): String {
        var url = pattern
        for ((name, value) in arguments) {
            url = url.replace("{$name}", value.toString())
        }
        return url
    }

    /** The name that the messaging service calls encode by (as links.DeepLinks). */
    fun format(pattern: String, arguments: Map<String, Any?>): String = encode(pattern, arguments)
}
