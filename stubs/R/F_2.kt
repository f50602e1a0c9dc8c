// Stand-in for Compose Material 3's ButtonColors under its machine name: the ButtonColors stand-in.
package R

typealias F_2 = material.ButtonColors
