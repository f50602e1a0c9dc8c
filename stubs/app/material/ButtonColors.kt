// Stand-in for Material 3's ButtonColors under the name app.material that the Kotlin files use: the material one.
package app.material

typealias ButtonColors = material.ButtonColors
