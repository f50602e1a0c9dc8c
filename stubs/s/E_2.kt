// Stand-in for androidx.collection's MutableObjectList under its machine name, on a Kotlin ArrayList.
package s

class E_2 : ArrayList<Any?>() {
    /** add */
    fun a(element: Any?): Boolean = add(element)
}
