/*
 * Replays renderSizedIcon with a captured kind, modifier, elevation and enabled flag. The captured
 * changed value is updated with its lowest bit set, and flags is passed as the last argument.
 */
package app.ui.alert;

import app.helpers.AppHelpers;
import ui.Modifier;
import compose.Composer;
import compose.ComposerHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeverityBadgeLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final float elevation;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public SeverityBadgeLambda(int kind, Modifier modifier, float elevation, boolean enabled, int changed, int flags) {
        this.kind = kind;
        this.modifier = modifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // For example, changed 0 becomes 1 before the update.
        int updatedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
        boolean desiredState = this.enabled;
        int visibleCount = this.flags;
        // kind is forwarded as renderSizedIcon's first argument and is not used to branch here.
        AppHelpers.renderSizedIcon(this.kind, this.modifier, this.elevation, desiredState, composer, updatedFlags, visibleCount);
        return Unit.INSTANCE;
    }
}
