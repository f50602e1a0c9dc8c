// Stand-in for Google datatransport's Priority (Google's transport can't be had here) under the name that app/transport gives it.
package app.transport

enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }
