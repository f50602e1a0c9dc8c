// Stand-in for Compose animation's AnimatedContentScope: the scope that animated content (a navigation destination) runs in; nothing is animated here.
package androidx.compose.animation

interface AnimatedContentScope
