// Stand-in for Compose Material 3's ButtonColors under its machine name.
package R

typealias f0_2 = material.ButtonColors
