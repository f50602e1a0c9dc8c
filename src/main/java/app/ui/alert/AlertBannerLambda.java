/*
 * Replays a MediaIcon call with arguments captured at construction, acting as the
 * Composer-and-flags function that re-runs that call. The extra flags value is passed last, after
 * the updated changed flags.
 */
package app.ui.alert;

import ui.Modifier;
import compose.Composer;
import compose.ComposerHelpers;
import android.support.v4.media.session.MediaIconComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertBannerLambda implements Function2 {
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final long timeMillis;
    public final float elevation;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public AlertBannerLambda(int kind, String title, Modifier modifier, long timeMillis, float elevation, boolean enabled, int changed, int flags) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.timeMillis = timeMillis;
        this.elevation = elevation;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // Sets bit 1 on the captured changed value before updating, for example 6 becomes 7.
        int updatedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
        boolean desiredState = this.enabled;
        int visibleCount = this.flags;
        // kind is passed to MediaIcon as its first argument, and the local names desiredState and
        // visibleCount simply carry enabled and flags through.
        MediaIconComposables.MediaIcon(this.kind, this.title, this.modifier, this.timeMillis, this.elevation, desiredState, composer, updatedFlags, visibleCount);
        return Unit.INSTANCE;
    }
}
