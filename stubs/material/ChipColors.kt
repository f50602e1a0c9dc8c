// Stand-in for Compose Material 3's ChipColors under the name material.ChipColors that the Java files use: a chip's colours, which are not drawn here (nothing reads one).
package material

class ChipColors
