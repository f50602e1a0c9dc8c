// Stand-in for Compose runtime's CompositionLocalAccessorScope and the computed value of a CompositionLocal under other names: provide works out the value from the scope.
package app.state

interface ProviderScope

interface TitleLambda {
    fun provide(scope: ProviderScope, parameter: Any?): Any?
}
