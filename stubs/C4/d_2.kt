// Stand-in for Google datatransport's Priority under its machine name.
package C4

enum class d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
