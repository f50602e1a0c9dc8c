/*
 * Runs a stored content lambda in one of four ways chosen by kind: directly, or inside a
 * composition local provider that sets the content color from the current theme. The provider
 * variants do not call content themselves. They wrap it in a new SlotLambda of kind 0 or 2, so
 * that inner kind's null handling applies. Every variant first applies the same skip test and
 * returns Unit.
 */
package app.ui.alert;

import composable.ComposableLambda;
import composable.ComposableLambdas;
import graphics.ColorPrimitive;
import material.LocalContentColor;
import material.ProvidedValues;
import material.ThemeColors;
import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.CompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotLambda implements Function2 {

    // 0: optional content, 1: content color around kind 0,
    // 2: content, other: content color around kind 2
    public final int kind;
    /**
     * May be null only for kinds 0 and 1; kinds 2 and 3 invoke it without a check and would throw
     * NullPointerException.
     */
    public final Function2 content;

    public SlotLambda(Function2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind above 2 or below 0 takes the default, the colored variant that needs non-null
        // content.
        switch (kind) {
            case 0:
                return invokeOptional((Composer) p1, ((Number) p2).intValue());
            case 1:
                return invokeColoredOptional((Composer) p1, ((Number) p2).intValue());
            case 2:
                return invokeContent((Composer) p1, ((Number) p2).intValue());
            default:
                return invokeColoredContent((Composer) p1, ((Number) p2).intValue());
        }
    }

    private Unit invokeOptional(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2 lambdaContent = content;
            // A null content draws nothing. Otherwise 0 is passed as its mask, and since 0 & 11 is
            // 0, content using the same skip test never skips on it.
            if (lambdaContent != null) {
                Integer zero = 0;
                lambdaContent.invoke(composer, zero);
            }
        }
        return Unit.INSTANCE;
    }

    private Unit invokeColoredOptional(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal local = ProvidedValues.localContentColor;
            // The color is read from the theme's contentColor through composer.consume and wrapped
            // as a ColorPrimitive before being provided to local.
            long contentColor = ((ThemeColors) composer.consume(LocalContentColor.themeColors)).contentColor;
            ColorPrimitive colorProvided = new ColorPrimitive(contentColor);

            Function2 lambdaContent = content;
            // Wrapping kind 0 lets content be null here too. A new inner SlotLambda is created on
            // every non-skipped run, under a fixed key.
            ComposableLambda composable =
                    ComposableLambdas.composableLambda(1617508284, composer,
                                    new SlotLambda(lambdaContent, 0));
            ComposerHelpers.compositionLocalProvider(local.provides(colorProvided), composable, composer, 56);
        }
        return Unit.INSTANCE;
    }

    private Unit invokeContent(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer zero = 0;
            Function2 lambdaContent = content;
            lambdaContent.invoke(composer, zero);
        }
        return Unit.INSTANCE;
    }

    private Unit invokeColoredContent(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal local = ProvidedValues.localContentColor;
            long contentColor = ((ThemeColors) composer.consume(LocalContentColor.themeColors)).contentColor;
            ColorPrimitive colorProvided = new ColorPrimitive(contentColor);

            Function2 lambdaContent = content;
            // Wrapping kind 2 means content must be non-null for this kind as well.
            ComposableLambda composable =
                    ComposableLambdas.composableLambda(1549141062, composer,
                                    new SlotLambda(lambdaContent, 2));
            ComposerHelpers.compositionLocalProvider(local.provides(colorProvided), composable, composer, 56);
        }
        return Unit.INSTANCE;
    }
}
