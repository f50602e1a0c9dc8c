/*
 * Builds a circular icon button from a captured modifier, click action, enabled flag,
 * ButtonColors, icon and label. It wraps the click action in a remembered ActionLambda so the same
 * instance survives recomposition until the action changes, and it passes icon and label to
 * ButtonContent as the button's content lambda.
 */
package app.ui.alert;

import ui.Modifier;
import material.ButtonColors;
import vector.ImageVector;
import shape.CornerSize;
import shape.CornerBasedShape;
import shape.ShapesKt;
import material.IconButtonKt;
import composable.ComposableLambda;
import composable.ComposableLambdaKt;
import androidx.compose.foundation.layout.LayoutModifiers;
import app.ui.callbacks.ActionLambda;
import compose.Composer;
import compose.ComposerEmpty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardButtonLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * Despite its name, this field is a ButtonColors and is passed to IconButton in its colors
     * position.
     */
    public final ButtonColors shape;
    public final ImageVector icon;
    public final String label;

    public CardButtonLambda(Modifier modifier, Function0 onClick, boolean enabled, ButtonColors shape, ImageVector icon, String label) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // When the low flag bits equal 2 and the composer reports skipping, the whole group is
        // skipped and nothing is emitted.
        if ((((Number) flagsObj).intValue() & 11) == 2) {
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        float horizontal = 48;
        float vertical = 1;
        // Passes vertical (1) before horizontal (48); swapping them changes the resulting size.
        Modifier modifier = LayoutModifiers.sizeFill(this.modifier, vertical, horizontal);
        CornerBasedShape circle = ShapesKt.circleShape;
        // A single CornerSize of 50 is shared by all four corners of the shape built next.
        CornerSize shape = new CornerSize(50);
        CornerBasedShape shape1 = new CornerBasedShape(shape, shape, shape, shape);
        composer.startReplaceGroup(2033725908);
        Function0 color = this.onClick;
        boolean interactionSource = composer.changed(color);
        Object nextSlot = composer.rememberedValue();
        // The wrapper is rebuilt only when onClick changed or the slot is still empty; otherwise
        // the stored instance from an earlier composition is reused.
        if (interactionSource || nextSlot == ComposerEmpty.instance) {
            nextSlot = new ActionLambda(23, color);
            composer.updateRememberedValue(nextSlot);
        }
        Function0 function0 = (Function0) nextSlot;
        // Closes the replace group opened above; the start and end calls must stay paired around
        // the remembered slot.
        composer.endReplaceGroup(false);
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(128735078, composer, new ButtonContent(this.icon, this.label));
        IconButtonKt.IconButton(function0, modifier, this.enabled, shape1, this.shape, null, null, null, null, composableLambda, composer, 805306368, 480);
        return Unit.INSTANCE;
    }
}
