/*
 * Calls one of two composables with arguments captured at construction. Kind 0 forwards two
 * strings, a Function2, a Function3 and content to ComposeUiHelpers.titledSlot; kind 1 forwards
 * content, a Modifier, ButtonColors, an ActionHandler and a Function0 to a second helper. The
 * constructor fixes the kind, and the shared fields first, second, third and block are read back
 * with the casts that constructor's parameter types allow. In both branches the mask handed on
 * comes from the stored changedBits, not from p2, and defaultBits passes through unchanged.
 */
package app.ui.alert;

import app.ui.ActionHandler;
import composable.ComposableLambda;
import app.keys.ComposeUiHelpers;
import material.ButtonColors;
import runtime.Composer;
import runtime.ComposerHelpers;
import ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DispatchLambda implements Function2 {

    // 0: titled slot, 1: button
    public final int kind;

    /**
     * For kind 0 these are two strings and a Function2. For kind 1 they hold the modifier, the
     * colors and the action handler, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function block;
    public final ComposableLambda content;
    public final int changedBits;
    public final int defaultBits;

    public DispatchLambda(String first, String second, Function2 third,
                           Function3 block, ComposableLambda content,
                           int changedBits, int defaultBits) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.block = block;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public DispatchLambda(ComposableLambda content, Modifier modifier,
                           ButtonColors colors, ActionHandler actionHandler,
                           Function0 block, int changedBits, int defaultBits) {
        this.kind = 1;
        this.content = content;
        this.first = modifier;
        this.second = colors;
        this.third = actionHandler;
        this.block = block;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the two constructors set kind, so the default branch is reached only for kind 1.
        switch (kind) {
            case 0:
                return invokeTitledSlot((Composer) p1, ((Integer) p2).intValue());
            default:
                return invokeButton((Composer) p1, ((Integer) p2).intValue());
        }
    }

    private Unit invokeTitledSlot(Composer composer, int changedMask) {
        ComposableLambda lambdaContent = content;
        // ORing in 1 sets bit 0 of the stored mask (for example 6 becomes 7) before
        // updateChangedFlags; invokeButton does the same.
        int adjustedChanged = ComposerHelpers.updateChangedFlags(changedBits | 1);
        Function3 customValueProvider = (Function3) block;
        int provided = defaultBits;
        ComposeUiHelpers.titledSlot((String) first, (String) second, (Function2) third,
                customValueProvider, lambdaContent, composer, adjustedChanged, provided);
        return Unit.INSTANCE;
    }

    private Unit invokeButton(Composer composer, int changedMask) {
        ComposableLambda lambdaContent = content;
        int adjustedChanged = ComposerHelpers.updateChangedFlags(changedBits | 1);
        Function0 clickProvider = (Function0) block;
        int provided = defaultBits;
        android.support.v4.media.session.a_2.h(lambdaContent, (Modifier) first,
                (ButtonColors) second, (ActionHandler) third,
                clickProvider, composer, adjustedChanged, provided);
        return Unit.INSTANCE;
    }
}
