// Stand-in for the font-loading block that Compose UI's AsyncTypefaceCache runs on a miss, under its machine name.
package R0

fun interface e_2 {
    suspend operator fun invoke(): Any?
}
