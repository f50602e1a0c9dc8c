/*
 * Replays an AlertCategoryIcon call with a captured modifier, severity, category, title and alpha,
 * letting the composer re-run it with updated changed flags.
 */
package app.ui.alert;

import app.util2.AppUtils;
import ui.Modifier;
import compose.Composer;
import compose.ComposerHelpers;
import au.gov.sa.safecom.calmero.domain.model.Category;
import au.gov.sa.safecom.calmero.domain.model.Severity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertHeaderLambda implements Function2 {
    public final Modifier modifier;
    public final Severity severity;
    public final Category category;
    public final String title;
    public final float alpha;
    public final int changedFlags;
    public final int flags;

    public AlertHeaderLambda(Modifier modifier, Severity severity, Category category, String title, float alpha, int changedFlags, int flags) {
        this.modifier = modifier;
        this.severity = severity;
        this.category = category;
        this.title = title;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // The lowest bit is forced on before the update, for example 8 becomes 9.
        int updatedFlags = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
        float resKey = this.alpha;
        Category param = this.category;
        String action = this.title;
        int newHash = this.flags;
        // alpha is passed after title even though the constructor takes it before the flags, and
        // flags goes last, after the updated changed value.
        AppUtils.AlertCategoryIcon(this.modifier, this.severity, param, action, resKey, composer, updatedFlags, newHash);
        return Unit.INSTANCE;
    }
}
