/*
 * Provides three shared composable bodies selected by kind. Kind 0 draws a refresh icon, building
 * its ImageVector on the first call and storing it in a static cache that later calls reuse. Kinds
 * 1 and 2 only honour the skip check and emit nothing.
 */
package app.ui.alert;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathNodeCubic;
import vector.PathNodeQuadratic;
import vector.VectorDefaults;
import compose.Composer;
import compose.PathBuilder;
import graphics.SolidColor;
import graphics.ColorPrimitive;
import icons.FireBanScreens;
import material.IconKt;
import app.ui.util.AppComposeHelpers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class RefreshIconLambda implements Function2 {
    /**
     * Shared singletons: kind 0 backs RefreshIconComposable, and kinds 1 and 2 back the previews
     * in AlertIconComposables.
     */
    public static final RefreshIconLambda RefreshIconInstance = new RefreshIconLambda(0);
    public static final RefreshIconLambda PreviewLambdaOne = new RefreshIconLambda(1);
    public static final RefreshIconLambda PreviewLambdaTwo = new RefreshIconLambda(2);
    public final int kind;

    public RefreshIconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Skips the group when the low flag bits equal 2 and the composer is skipping, in
                // which case the cache is never touched.
                if ((((Number) flagsObj).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The cache field is shared with FireBanScreens, so once it is set, any vector
                // stored there is what gets drawn.
                ImageVector cached = FireBanScreens.cachedConfig;
                if (cached == null) {
                    // Declares a 24 by 24 viewport with width and height also 24.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    EmptyList emptyPath = VectorDefaults.empty;
                    SolidColor brush = new SolidColor(ColorPrimitive.Black);
                    PathBuilder pathBuilder = new PathBuilder(4);
                    pathBuilder.moveTo(17.65F, 6.35F);
                    // Nodes added straight to this list and nodes added through builder calls
                    // share one list, so they stay in call order.
                    ArrayList nodes = pathBuilder.nodes;
                    nodes.add(new PathNodeCubic(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F));
                    pathBuilder.curveTo(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                    nodes.add(new PathNodeQuadratic(3.57F, 8.0F, 7.99F, 8.0F));
                    pathBuilder.curveTo(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                    pathBuilder.horizontalTo(-2.08F);
                    pathBuilder.curveTo(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                    pathBuilder.curveTo(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                    nodes.add(new PathNodeQuadratic(2.69F, -6.0F, 6.0F, -6.0F));
                    pathBuilder.curveTo(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                    pathBuilder.lineTo(13.0F, 11.0F);
                    pathBuilder.horizontalTo(7.0F);
                    pathBuilder.lineTo(20.0F, 4.0F);
                    pathBuilder.relativeLineTo(-2.35F, 2.35F);
                    pathBuilder.close();
                    // Adds the finished node list as a single path filled with the solid black
                    // brush.
                    ImageVectorBuilder.addPath(builder, nodes, brush);
                    cached = builder.build();
                    // The vector is stored after it is built, so later calls skip the whole
                    // construction above.
                    FireBanScreens.cachedConfig = cached;
                }
                // The content description comes from a string resource looked up through the
                // composer.
                IconKt.Icon(cached, AppComposeHelpers.getStringResource(2131689920, composer), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flagsObj).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                // There is no early return: both paths reach the same Unit result, and nothing is
                // drawn in either case.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flagsObj).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
