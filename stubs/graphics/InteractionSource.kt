// Stand-in for Compose UI's Shape under the name graphics.InteractionSource that AlertDetailsLambda gives it (the surface's shape).
package graphics

interface InteractionSource : androidx.compose.ui.graphics.Shape
