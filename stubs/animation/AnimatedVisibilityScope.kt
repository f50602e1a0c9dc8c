// Stand-in for Compose animation's AnimatedVisibilityScope under the name animation.AnimatedVisibilityScope that AnimatedDialogContent uses.
package animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
