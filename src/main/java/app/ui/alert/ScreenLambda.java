/*
 * Replays one of four screen-section composables, chosen by kind, with two Object slots cast back
 * to the types that kind needs. Kinds 0, 1 and 3 use changed as the changed flags and flags as the
 * extra argument. Kind 2 reverses that, treating flags as the changed flags and changed as the
 * first argument to showSection.
 */
package app.ui.alert;

import app.keys.ComposeUiHelpers;
import radio.RadioViewModel;
import dialog.DialogComposable;
import text.BoldTextList;
import app.settings.SettingsUtils;
import app.ui.ComposeHelpers;
import ui.Modifier;
import compose.Composer;
import compose.ComposerHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final Object modifier;
    public final Object content;
    public final int flags;

    /**
     * Always kind 2. Here changed holds the int that showSection takes first, and flags holds the
     * changed flags.
     */
    public ScreenLambda(int changed, Modifier modifier, BoldTextList content, int flags) {
        this.kind = 2;
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The caller must pair kind with matching slot types, or the casts in invoke throw
     * ClassCastException.
     */
    public ScreenLambda(Object modifier, Object content, int changed, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        switch (kind) {
            case 0: {
                // Kind 0 expects a Modifier and a String.
                int updatedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                Object obj = this.content;
                int newHash = this.flags;
                ComposeUiHelpers.LabeledSectionCard((Modifier) this.modifier, (String) obj, composer, updatedFlags, newHash);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                Object obj = this.content;
                int newHash = this.flags;
                // Kind 1 expects a RadioViewModel in the modifier slot and a Function0 in the
                // content slot.
                DialogComposable.showRadioDialog((RadioViewModel) this.modifier, (Function0) obj, composer, updatedFlags, newHash);
                return Unit.INSTANCE;
            }
            case 2: {
                // Unlike the other kinds, the forced bit is ORed into flags, so flags 2 become 3
                // here.
                int updatedFlags = ComposerHelpers.updateChangedFlags(this.flags | 1);
                Modifier mod = (Modifier) this.modifier;
                BoldTextList param = (BoldTextList) this.content;
                int resId = this.changed;
                SettingsUtils.showSection(resId, mod, param, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Object obj = this.content;
                int updatedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                int newHash = this.flags;
                // Every kind other than 0, 1 and 2 lands here and needs a Modifier plus a
                // Function0.
                ComposeHelpers.Surface((Modifier) this.modifier, (Function0) obj, composer, updatedFlags, newHash);
                return Unit.INSTANCE;
            }
        }
    }
}
