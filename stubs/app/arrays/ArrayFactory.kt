// Stand-in for the array factory of kotlinx.coroutines' combine (a lambda that R8 merged into one class, told apart by kind), as app/valdevel/FlowAdapter passes it: a new array of nulls, one slot per combined flow.
package app.arrays

class ArrayFactory(private val flows: Array<*>, private val kind: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(flows.size)
}
