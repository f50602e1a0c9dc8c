// Stand-in for a Compose foundation default that R8 placed in app.galratra under the name LabelLambda: DEFAULT, the value that a composition local (app/galratra's NullableProvider) hands out when none is provided. No caller reads more of it.
package app.galratra

class LabelLambda private constructor() {
    companion object {
        @JvmField
        val DEFAULT: LabelLambda = LabelLambda()
    }
}
