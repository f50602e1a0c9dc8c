/*
 * Adapts four composable call targets to the two-argument restart form a composer invokes with a
 * Composer and an int of flags. The kind field chooses the target. Kinds 0, 1 and 2 come from the
 * first constructor and forward the same chip parameters to DialogActionChip, renderActionButton
 * or ActionChip. The second constructor fixes kind 3 and forwards to AnimatedVisibilityBlock.
 * Three fields are typed Object so that both constructors can store different types in the same
 * slots, and invoke casts them back according to kind.
 */
package app.ui.alert;

import ui.Modifier;
import composable.ComposableLambda;
import material.ChipColors;
import input.VisualTransformation;
import action.ActionIconSpec;
import action.ActionTextSpec;
import compose.Composer;
import compose.ComposerHelpers;
import dialog.DialogComposable;
import app.util4.ComposeUtilsKt;
import app.ui.util.AppComposeHelpers;
import app.support.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Instances are immutable: every argument is captured in a final field and replayed unchanged on
 * each invoke.
 */
public final class ActionButtonLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * The click action (a Function0) for kinds 0–2, or an ActionIconSpec for kind 3.
     */
    public final Object action;
    public final boolean enabled;
    /**
     * A ChipColors for kinds 0–2, or an ActionTextSpec for kind 3.
     */
    public final Object shape;
    /**
     * A VisualTransformation for kinds 0–2, or the ComposableLambda content for kind 3.
     */
    public final Object colors;
    public final String label;
    public final int changedFlags;

    /**
     * Use only with kind 0, 1 or 2. Any other kind reaches the default branch, whose cast of shape
     * to ActionTextSpec fails with ClassCastException.
     */
    public ActionButtonLambda(Modifier modifier, Function0 action, boolean enabled, ChipColors shape, VisualTransformation colors, String label, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.action = action;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    /**
     * Always produces kind 3, so invoke takes the default branch and casts the slots back to these
     * parameter types.
     */
    public ActionButtonLambda(boolean enabled, Modifier modifier, ActionIconSpec action, ActionTextSpec shape, String label, ComposableLambda composableLambda, int changedFlags) {
        this.kind = 3;
        this.enabled = enabled;
        this.modifier = modifier;
        this.action = action;
        this.shape = shape;
        this.label = label;
        this.colors = composableLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                // ORs bit 1 into the captured flags before the update, so captured flags of 4
                // (binary 100) go in as 5 (binary 101).
                int updatedFlags = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
                Modifier mod = this.modifier;
                // Local names here do not match their contents: color holds the click action,
                // borderColor holds enabled, and action holds the VisualTransformation.
                Function0 color = (Function0) this.action;
                boolean borderColor = this.enabled;
                ChipColors shape = (ChipColors) this.shape;
                VisualTransformation action = (VisualTransformation) this.colors;
                String str = this.label;
                DialogComposable.DialogActionChip(mod, color, borderColor, shape, action, str, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                int updatedFlags = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
                Modifier mod = this.modifier;
                Function0 color = (Function0) this.action;
                boolean borderColor = this.enabled;
                ChipColors shape = (ChipColors) this.shape;
                VisualTransformation action = (VisualTransformation) this.colors;
                String str = this.label;
                // Same arguments in the same order as kind 0; only the target function differs.
                ComposeUtilsKt.renderActionButton(mod, color, borderColor, shape, action, str, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                int updatedFlags = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
                Modifier mod = this.modifier;
                Function0 color = (Function0) this.action;
                boolean borderColor = this.enabled;
                ChipColors shape = (ChipColors) this.shape;
                VisualTransformation action = (VisualTransformation) this.colors;
                String str = this.label;
                AppComposeHelpers.ActionChip(mod, color, borderColor, shape, action, str, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                // The local named modifier holds the content lambda taken from colors, not a
                // Modifier.
                ComposableLambda modifier = (ComposableLambda) this.colors;
                int interactionSource = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
                ActionTextSpec alignment = (ActionTextSpec) this.shape;
                String str = this.label;
                // enabled and modifier go first here, ahead of the icon and text specs, which is
                // not the order used in kinds 0–2.
                AppHelpers.AnimatedVisibilityBlock(this.enabled, this.modifier, (ActionIconSpec) this.action, alignment, str, modifier, composer, interactionSource);
                return Unit.INSTANCE;
            }
        }
    }
}
