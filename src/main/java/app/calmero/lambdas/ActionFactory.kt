package app.calmero.lambdas

/** The action that a [TitleLambda] runs. */
fun interface ActionFactory {
    operator fun invoke()
}
