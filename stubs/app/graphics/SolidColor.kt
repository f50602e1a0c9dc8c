// Stand-in for Compose UI's SolidColor under the name that the files use: graphics.SolidColor, a brush of one colour.
package app.graphics

class SolidColor(value: Long) : graphics.SolidColor(value)
