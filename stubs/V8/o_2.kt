// Stand-in for kotlinx-coroutines' ChildHandleNode under its machine name: the link between a child job and its parent job (k).
package V8

class o_2(private val parent: F0_2) : n_2 {
    /** job: the parent job */
    fun k(): F0_2 = parent
}
