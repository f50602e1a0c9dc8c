// Stand-in for Compose foundation's RowScope (the scope of a button's content) under the name that the files use.
package app.layout

interface ButtonScope : androidx.compose.foundation.layout.RowScope
