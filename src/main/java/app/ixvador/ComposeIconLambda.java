/*
 * Draws one of four icons inside a composition, chosen by the integer tag each shared instance
 * carries. Tags 0 to 2 load a painter resource with a localized description, and any other tag
 * draws a sort icon from a vector built once and kept in a static field. Every branch first honors
 * the composer's skip request, then emits its icon, and returns Unit.
 */
package app.ixvador;

import app.graphics.ColorPrimitive;
import app.graphics.SolidColor;
import app.material.IconComposable;
import app.resources.DialogComposable;
import app.runtime.Composer;
import app.runtime.VectorPathBuilder;
import app.ui.util.AppComposeHelpers;
import app.util4.ComposeUtilsKt;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorDefaults;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class ComposeIconLambda implements Function2 {
        /**
         * Shared instances whose constructor argument selects the switch branch in invoke;
         * IconComposables and SortIconComposables wrap them in ComposableLambda objects.
         */
        public static final ComposeIconLambda PRIMARY_ICON = new ComposeIconLambda(0);
        public static final ComposeIconLambda SECONDARY_ICON = new ComposeIconLambda(1);
        public static final ComposeIconLambda TERTIARY_ICON = new ComposeIconLambda(2);
        public static final ComposeIconLambda SORT_ICON = new ComposeIconLambda(3);
        /**
         * Branch selector read by invoke: 0, 1 and 2 pick the painter icons, and every other value
         * falls through to the sort icon.
         */
        public final int classId;

        public ComposeIconLambda(int classId) {
            this.classId = classId;
        }

        /**
         * Takes the composer and an integer flag word. When the flag word masked with 11 equals 2
         * and the composer is skipping, the group is skipped; e.g. flags 2 gives 2 & 11 = 2 and
         * may skip, while flags 3 gives 3 and always draws.
         */
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composerArg, Object flags) {
            Composer composer;
            int descriptionRes;
            switch (this.classId) {
                case 0:
                    composer = (Composer) composerArg;
                    if ((((Number) flags).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        descriptionRes = 2131689787;
                        // The three painter branches differ only in the painter and description
                        // ids; the remaining arguments are identical.
                        IconComposable.painterIcon(DialogComposable.loadPainter(2131165363, composer, 8), AppComposeHelpers.loadString(descriptionRes, composer), null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                case 1:
                    composer = (Composer) composerArg;
                    if ((((Number) flags).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        descriptionRes = 2131689789;
                        IconComposable.painterIcon(DialogComposable.loadPainter(2131165365, composer, 8), AppComposeHelpers.loadString(descriptionRes, composer), null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                case 2:
                    composer = (Composer) composerArg;
                    if ((((Number) flags).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        descriptionRes = 2131689601;
                        IconComposable.painterIcon(DialogComposable.loadPainter(2131165373, composer, 8), AppComposeHelpers.loadString(descriptionRes, composer), null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                // Catches tag 3 and also any unexpected tag, so no tag is left without an icon.
                default:
                    composer = (Composer) composerArg;
                    if ((((Number) flags).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The sort icon is built once and then cached
                        ImageVector imageVector = ComposeUtilsKt.sortIcon;
                        // The vector is built only while the static cache is still null, so later
                        // compositions reuse the same ImageVector instead of rebuilding its paths.
                        if (imageVector == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.Sort", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                            SolidColor fill = new SolidColor(ColorPrimitive.DEFAULT);
                            // Three horizontal bars of different widths
                            VectorPathBuilder pathData = new VectorPathBuilder(4);
                            // Bottom bar: from (3,18) right 6 to (9,18), up to (9,16), back to
                            // (3,16) and down to close, a 6 by 2 rectangle.
                            pathData.moveTo(3.0f, 18.0f);
                            pathData.horizontalLineToRelative(6.0f);
                            pathData.verticalLineToRelative(-2.0f);
                            pathData.lineTo(3.0f, 16.0f);
                            pathData.verticalLineToRelative(2.0f);
                            pathData.close();
                            // Top bar spans x 3 to 21 between y 6 and 8, the widest at 18 units.
                            pathData.moveTo(3.0f, 6.0f);
                            pathData.verticalLineToRelative(2.0f);
                            pathData.horizontalLineToRelative(18.0f);
                            pathData.lineTo(21.0f, 6.0f);
                            pathData.lineTo(3.0f, 6.0f);
                            pathData.close();
                            // Middle bar spans x 3 to 15 between y 11 and 13, 12 units wide.
                            pathData.moveTo(3.0f, 13.0f);
                            pathData.horizontalLineToRelative(12.0f);
                            pathData.verticalLineToRelative(-2.0f);
                            pathData.lineTo(3.0f, 11.0f);
                            pathData.verticalLineToRelative(2.0f);
                            pathData.close();
                            // All three subpaths go into one path with a single solid fill.
                            ImageVectorBuilder.addPath(builder, pathData.nodes, fill);
                            imageVector = builder.build();
                            // Stored so that the null check above is true only on the first draw.
                            ComposeUtilsKt.sortIcon = imageVector;
                        }
                        // Takes the same trailing arguments as the painter branches, but a vector
                        // instead of a painter.
                        IconComposable.vectorIcon(imageVector, AppComposeHelpers.loadString(2131689530, composer), null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
            }
        }
    }
