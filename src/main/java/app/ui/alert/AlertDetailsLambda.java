/*
 * Re-runs BoxWithBackground with the seven values captured at construction whenever a composer
 * calls it with a Composer and flags. No branch or state change takes place here beyond updating
 * the captured changed flags.
 */
package app.ui.alert;

import app.ui.ActionHandler;
import app.ui.util2.ComposeHelpers;
import ui.Modifier;
import graphics.InteractionSource;
import compose.Composer;
import compose.ComposerHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AlertDetailsLambda implements Function2 {
    public final Modifier modifier;
    public final InteractionSource palette;
    public final long timeMillis;
    public final ActionHandler alignment;
    public final float elevation;
    public final Function3 content;
    public final int changedFlags;

    public AlertDetailsLambda(Modifier modifier, InteractionSource palette, long timeMillis, ActionHandler alignment, float elevation, Function3 content, int changedFlags) {
        this.modifier = modifier;
        this.palette = palette;
        this.timeMillis = timeMillis;
        this.alignment = alignment;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // ORs 1 into the captured changed flags before the helper adjusts them.
        int updatedFlags = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
        Modifier mod = this.modifier;
        // The local names are shifted: shape holds palette, color holds timeMillis, modifier holds
        // the ActionHandler, and borderColor holds the Function3 content.
        InteractionSource shape = this.palette;
        long color = this.timeMillis;
        ActionHandler modifier = this.alignment;
        float elevation = this.elevation;
        Function3 borderColor = this.content;
        // Argument order matches the constructor order, so a change to one order must be mirrored
        // in the other.
        ComposeHelpers.BoxWithBackground(mod, shape, color, modifier, elevation, borderColor, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
