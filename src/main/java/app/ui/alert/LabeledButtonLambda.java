/*
 * Draws an icon button whose click action, shape, tint handler and content are built from the
 * captured fields on each composition. The click wrapper is remembered keyed on onClick, so it
 * keeps its identity until onClick changes. The shape uses one CornerSize(50) for all four
 * corners, the handler wraps color in a SolidColor, and the content is a LabelLambda showing label
 * and icon. Nothing is emitted when the mask and composer allow skipping.
 */
package app.ui.alert;

import app.ui.ActionHandler;
import app.ui.callbacks.ActionLambda;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import graphics.SolidColor;
import material.ButtonColors;
import material.IconButtonKt;
import runtime.Composer;
import runtime.ComposerEmpty;
import shape.CornerBasedShape;
import shape.CornerSize;
import shape.ShapesKt;
import ui.Modifier;
import vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledButtonLambda implements Function2 {

    public final Function0 onClick;
    public final Modifier modifier;
    public final ButtonColors colors;
    public final long color;
    public final String label;
    public final ImageVector icon;

    public LabeledButtonLambda(Function0 onClick, Modifier modifier,
                               ButtonColors colors, long color,
                               String label, ImageVector icon) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.color = color;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // For example, mask 6 gives 6 & 11 = 2 and skips when the composer is skipping, while mask
        // 7 gives 3 and renders.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            composer.startReplaceableGroup(-441755834);
            boolean changed = composer.changed(this.onClick);
            Object keyValue = composer.rememberedValue();
            // The wrapper is replaced on first composition, while the slot holds EMPTY, or when
            // onClick differs from last time. It is stored before use so the next composition
            // finds it.
            if (changed || keyValue == ComposerEmpty.EMPTY) {
                keyValue = new ActionLambda(25, this.onClick);
                composer.updateRememberedValue(keyValue);
            }
            Function0 clickAction = (Function0) keyValue;
            composer.end(false);

            float markerSize = 48;
            Modifier sizedModifier =
                    androidx.compose.foundation.layout.c_2.a(modifier, 1, markerSize);

            CornerBasedShape cornerShape = ShapesKt.defaultShape;
            CornerSize cornerRadius = new CornerSize(50);
            CornerBasedShape customShape =
                    new CornerBasedShape(cornerRadius, cornerRadius, cornerRadius, cornerRadius);

            SolidColor foreground = new SolidColor(this.color);
            // The handler's first argument is 1, with the solid color as its brush-like second
            // argument.
            ActionHandler buttonHandler = new ActionHandler(1, foreground);

            ComposableLambda content =
                    ComposableLambdas.composableLambda(1652677344, composer, new LabelLambda(label, icon));

            IconButtonKt.iconButton(clickAction, sizedModifier, false, customShape,
                    colors, null, buttonHandler, null, null, content,
                    composer, 805306368, 420);
            return Unit.INSTANCE;
        }
    }
}
