// Stand-in for Compose UI's ImageVector under the name that the files use.
package app.vector

typealias ImageVector = vector.ImageVector
