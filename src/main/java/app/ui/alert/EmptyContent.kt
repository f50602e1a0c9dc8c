package app.ui.alert

/** The composable lambda of AlertIconComposables' SeverityComposable: it shows nothing. */
class EmptyContent private constructor() : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {}

    companion object {
        @JvmField
        val instance = EmptyContent()
    }
}
