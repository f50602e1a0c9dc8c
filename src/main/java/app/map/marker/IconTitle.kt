package app.map.marker

/** An icon with the title shown under it: a drawable and a string resource. */
data class IconTitle(val icon: Int, val title: Int)
