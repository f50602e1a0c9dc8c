/*
 * Carries the text to hand to the share options.
 */
package app.calmero.lambdas

data class ShowShareOptions(
    val shareData: String
)
