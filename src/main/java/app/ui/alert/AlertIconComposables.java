/*
 * Holds ComposableLambda singletons built once in a static initializer, each wrapping a shared
 * RefreshIconLambda instance or EmptyContent.
 */
package app.ui.alert;

import composable.ComposableLambda;

public abstract class AlertIconComposables {
    public static final ComposableLambda ResultComposable;
    public static final ComposableLambda SeverityComposable;

    static {
        new ComposableLambda(106803166, RefreshIconLambda.PreviewLambdaOne, false);
        ResultComposable = new ComposableLambda(1286102093, RefreshIconLambda.PreviewLambdaTwo, false);
        // SeverityComposable wraps EmptyContent.instance rather than a RefreshIconLambda.
        SeverityComposable = new ComposableLambda(408327949, EmptyContent.instance, false);
    }
}
