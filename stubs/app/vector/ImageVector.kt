// Stand-in for Compose UI's ImageVector under the name that the files use: the type that vector.ImageVector (the vector kept as data) has under this name, so that Java files can name it too.
package app.vector

interface ImageVector
