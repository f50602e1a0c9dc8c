package navigation

/** A destination of the main screen's graph, by its route pattern ("{name}" stands for an argument). */
open class Destination(val route: String) {
    companion object {
        /** The route that opens [route] with [arguments]: each "{name}" takes its argument's value. */
        fun buildRoute(route: String, arguments: Map<String, Any?>): String =
            arguments.entries.fold(route) { built, (name, value) -> built.replace("{$name}", value.toString()) }
    }
}
