/*
 * Stores an image vector with its description, modifier, tint, alpha and auto-mirror setting, and
 * passes them to a_2.b on each invoke, ignoring the Int parameter. changedFlags is forwarded with
 * its lowest bit set through updateChangedFlags, and defaultFlags is forwarded unchanged.
 */
package app.ui.alert

import app.runtime.Composer
import app.runtime.ComposerHelpers
import app.ui.Modifier
import app.vector.ImageVector

class ImageVectorRenderer(
    val imageVector: ImageVector,
    val contentDescription: String?,
    val modifier: Modifier?,
    val tint: Long,
    val alpha: Float,
    val autoMirror: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        android.support.v4.media.session.a_2.b(imageVector, contentDescription, modifier, tint, alpha,
            autoMirror, composer, ComposerHelpers.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
