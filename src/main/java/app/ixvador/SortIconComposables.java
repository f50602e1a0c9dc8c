/*
 * Holds the one ComposableLambda wrapping the sort-icon branch of ComposeIconLambda, created
 * during class initialization.
 */
package app.ixvador;

import app.lambda.ComposableLambda;

public abstract class SortIconComposables {
    public static final ComposableLambda SORT_ICON_LAMBDA;

    static {
        ComposeIconLambda composeIconLambda = ComposeIconLambda.SORT_ICON;
        SORT_ICON_LAMBDA = new ComposableLambda(373105398, composeIconLambda, false);
    }
}
