/*
 * Re-invokes ComposeUiHelpers.slottedRow with every argument captured at construction, in the same
 * order, so the row can be composed again from this object alone. The mask handed on is the stored
 * changedBits with bit 0 set, passed through updateChangedFlags, and defaultBits is passed
 * unchanged.
 */
package app.ui.alert;

import composable.ComposableLambda;
import app.keys.ComposeUiHelpers;
import runtime.Composer;
import runtime.ComposerHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ForwardingLambda implements Function2 {

    /**
     * leading, enabled, trailing and contentSlot are forwarded positionally, and slot becomes the
     * row's content lambda.
     */
    public final Function2 leading;
    public final boolean enabled;
    public final Function2 trailing;
    public final Function3 contentSlot;
    public final ComposableLambda slot;
    public final int changedBits;
    public final int defaultBits;

    public ForwardingLambda(Function2 leading, boolean enabled,
                            Function2 trailing, Function3 contentSlot,
                            ComposableLambda slot, int changedBits,
                            int defaultBits) {
        this.leading = leading;
        this.enabled = enabled;
        this.trailing = trailing;
        this.contentSlot = contentSlot;
        this.slot = slot;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        changed.getClass();

        ComposableLambda lambdaContent = slot;
        // For example, a stored changedBits of 4 becomes 5 before updateChangedFlags.
        int adjustedChanged = ComposerHelpers.updateChangedFlags(changedBits | 1);
        Function3 contentProvider = contentSlot;
        int provided = defaultBits;
        ComposeUiHelpers.slottedRow(leading, enabled, trailing, contentProvider,
                lambdaContent, composer, adjustedChanged, provided);
        return Unit.INSTANCE;
    }
}
