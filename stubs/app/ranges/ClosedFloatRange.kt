// Stand-in for Kotlin's float range under the name that the files use.
package app.ranges

typealias ClosedFloatRange = ClosedFloatingPointRange<Float>
