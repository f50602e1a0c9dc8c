/*
 * Draws a MediaIcon for a captured resource id at a fixed size of 24. The title and modifier are
 * passed as null, and the call is skipped when the composer allows it.
 */
package app.ui.alert;

import compose.Composer;
import android.support.v4.media.session.MediaIconComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final int iconResId;

    public IconLambda(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) flagsObj).intValue() & 11) == 2) {
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        float size = 24;
        // Only the resource id and size vary here; the remaining constants are fixed flags and
        // defaults for MediaIcon.
        MediaIconComposables.MediaIcon(this.iconResId, null, null, 0L, size, false, composer, 24624, 44);
        return Unit.INSTANCE;
    }
}
