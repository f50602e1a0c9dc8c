// Stand-in for Compose UI's ImageVector: the class that the Java files name.
package androidx.compose.ui.graphics.vector

typealias ImageVector = vector.ImageVector
