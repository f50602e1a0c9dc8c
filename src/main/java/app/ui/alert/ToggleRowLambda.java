/*
 * Draws a toggle row by passing the three texts, onClick and the enabled, checked and expanded
 * flags, in that order, to AppUtils.toggleRow with 0 as its mask.
 */
package app.ui.alert;

import runtime.Composer;
import app.util5.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRowLambda implements Function2 {

    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;

    public ToggleRowLambda(String primaryText, String secondaryText,
                           String tertiaryText, Function0 onClick,
                           boolean enabled, boolean checked,
                           boolean expanded) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.onClick = onClick;
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // For example, a mask of 2 or 6 gives 2 after & 11 and skips when the composer allows it.
        // Otherwise the row is always called with a mask that has no bits set.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            AppUtils.toggleRow(primaryText, secondaryText, tertiaryText, onClick,
                    enabled, checked, expanded, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
