package app.valdevel

/** A plane point of the pole search: x holds latitude and y longitude. */
data class Coordinates(val x: Double, val y: Double)
