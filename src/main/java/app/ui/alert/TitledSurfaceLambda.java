/*
 * Draws a card. The modifier gets a background in the theme's cardColor with radius-24 corners,
 * and a surface with a second radius-24 shape holds a TitleLambda built from every text field,
 * both click callbacks, tag and color. Those fields are passed on unchanged; this class sets only
 * the card's shape and color. When the mask and composer allow skipping, nothing is emitted.
 */
package app.ui.alert;

import composable.ComposableLambda;
import composable.ComposableLambdas;
import material.LocalContentColor;
import material.SurfaceKt;
import material.ThemeColors;
import runtime.Composer;
import shape.CornerBasedShape;
import shape.ShapesKt;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledSurfaceLambda implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String address;
    public final String phone;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String tag;
    public final long color;

    public TitledSurfaceLambda(Modifier modifier, String title,
                               String subtitle, String description,
                               String address, String phone,
                               Function0 onClick, Function0 onLongClick,
                               String tag, long color) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.address = address;
        this.phone = phone;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.tag = tag;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The color is read from themeColors on each non-skipped run rather than stored in a
            // field.
            long surfaceColor = ((ThemeColors) composer.consume(LocalContentColor.themeColors)).cardColor;

            float cornerRadius = 24;
            CornerBasedShape cardShape = ShapesKt.rounded(cornerRadius);
            Modifier backgroundModifier =
                    androidx.compose.foundation.a_2.a(modifier, surfaceColor, cardShape);

            // A separate shape of the same radius is built for the surface; cardShape serves only
            // the background modifier.
            CornerBasedShape surfaceCornerShape = ShapesKt.rounded(cornerRadius);
            ComposableLambda surfaceContent =
                    ComposableLambdas.composableLambda(792228488, composer, new TitleLambda(title, subtitle, description, address, phone, onClick, onLongClick, tag, color));

            SurfaceKt.surface(backgroundModifier, surfaceCornerShape,
                    0, 0, 0, 0, null, surfaceContent, composer, 12582912, 124);
        }
        return Unit.INSTANCE;
    }
}
