/*
 * Re-invokes AppHelpers.paddedContent with the modifier, both paddings and the enabled flag
 * captured at construction, so the call can be repeated from this object alone. The mask passed on
 * is changedBits with bit 0 set (for example 2 becomes 3), run through updateChangedFlags; p2 is
 * not consulted for it.
 */
package app.ui.alert;

import app.helpers.AppHelpers;
import runtime.Composer;
import runtime.ComposerHelpers;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda implements Function2 {

    public final Modifier modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final boolean enabled;
    public final int changedBits;

    public PaddedContentLambda(Modifier modifier, float horizontalPadding,
                               float verticalPadding, boolean enabled,
                               int changedBits) {
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        int changedMask = ComposerHelpers.updateChangedFlags(changedBits | 1);
        AppHelpers.paddedContent(modifier, horizontalPadding, verticalPadding, enabled, composer, changedMask);
        return Unit.INSTANCE;
    }
}
