/*
 * Function2 that calls SharedUtilsKt.AppTheme again with the darkTheme, dynamicColor, content and
 * changed values captured at construction.
 */
package app.theme;

import T.r_2;

import app.util3.SharedUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda implements Function2 {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final b0.a_2 content;
    public final int changed;

    public ThemeLambda(boolean darkTheme, boolean dynamicColor, b0.a_2 content, int changed) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        r_2 composer = (r_2) composerValue;
        ((Integer) changedValue).getClass();
        // changed | 1 sets the lowest bit before the value goes to T.f_2.J; for example, changed 6
        // becomes 7.
        SharedUtilsKt.AppTheme(this.darkTheme, this.dynamicColor, this.content, composer, T.f_2.J(this.changed | 1));
        return Unit.INSTANCE;
    }
}
