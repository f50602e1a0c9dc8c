/*
 * Exposes one ComposableLambda wrapping the shared RefreshIconLambda instance of kind 0.
 */
package app.ui.alert;

import composable.ComposableLambda;

public abstract class RefreshIconComposable {
    public static final ComposableLambda RefreshIconComposable = new ComposableLambda(773032208, RefreshIconLambda.RefreshIconInstance, false);
}
