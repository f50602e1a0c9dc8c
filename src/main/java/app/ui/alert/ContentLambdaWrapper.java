/*
 * Invokes a captured three-argument content function with a ButtonScope and the composer, unless
 * the composer can skip the group. Kind 0 tolerates a null content function; every other kind
 * requires it.
 */
package app.ui.alert;

import app.layout.ButtonScope;
import compose.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambdaWrapper implements Function2 {
    public final Function3 content;
    public final ButtonScope scope;
    public final int kind;

    public ContentLambdaWrapper(Function3 function3, ButtonScope buttonScope, int kind) {
        this.kind = kind;
        this.content = function3;
        this.scope = buttonScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Content runs unless the low flag bits are exactly 2 and the composer is
                // skipping; in that case the group is skipped instead.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.isSkipping()) {
                    // The content may be absent in this variant
                    if (this.content != null) {
                        // The content function always receives 0 as its changed flags.
                        this.content.invoke(this.scope, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.isSkipping()) {
                    // There is no null check in this branch, so a null content function with a
                    // nonzero kind throws NullPointerException.
                    this.content.invoke(this.scope, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
