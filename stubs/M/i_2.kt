// Stand-in for Compose foundation's selection BoundaryFunction under its machine name: the packed boundary range around an offset of a selectable.
package M

fun interface i_2 {
    fun a(offset: Int, info: l_2): Long
}
