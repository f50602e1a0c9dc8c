// Stands in for the class name app.modifiers.ModifierExtensions that the text-field files call the app's thenIf (app/util5) through; hands on to it.
package app.modifiers

object ModifierExtensions {
    /** The modifier, followed by what block makes when condition holds (app.util5.thenIf). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ifTrue(modifier: f0.o_2, condition: Boolean, block: Function3<*, *, *, *>, composer: T.r_2, changed: Int): f0.o_2 =
        app.util5.thenIf(modifier, condition, block as Function3<Any?, Any?, Any?, Any?>, composer, changed)
}
