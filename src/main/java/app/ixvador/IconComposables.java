/*
 * Wraps the three painter-icon instances of ComposeIconLambda in ComposableLambda objects once,
 * during class initialization, so callers share these wrappers.
 */
package app.ixvador;

import app.lambda.ComposableLambda;

public abstract class IconComposables {
    public static final ComposableLambda PRIMARY_ICON_LAMBDA;
    public static final ComposableLambda SECONDARY_ICON_LAMBDA;
    public static final ComposableLambda TERTIARY_ICON_LAMBDA;

    static {
        ComposeIconLambda composeIconLambda = ComposeIconLambda.PRIMARY_ICON;
        // Each wrapper pairs a distinct integer key with one icon instance; the sort icon is
        // wrapped separately in SortIconComposables.
        PRIMARY_ICON_LAMBDA = new ComposableLambda(258558627, composeIconLambda, false);
        ComposeIconLambda composeIconLambda2 = ComposeIconLambda.SECONDARY_ICON;
        SECONDARY_ICON_LAMBDA = new ComposableLambda(-540701108, composeIconLambda2, false);
        ComposeIconLambda composeIconLambda3 = ComposeIconLambda.TERTIARY_ICON;
        TERTIARY_ICON_LAMBDA = new ComposableLambda(2108524245, composeIconLambda3, false);
    }
}
