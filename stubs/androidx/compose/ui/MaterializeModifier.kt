// Stand-in for Compose UI's Composer.materializeModifier under its real name: the composer's materialize.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
