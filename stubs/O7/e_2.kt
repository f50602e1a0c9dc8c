// Stand-in for Ktor's io.ktor.util.AttributeKey under its machine name: a key of the given name (a), Ktor's own.
package O7

import io.ktor.util.AttributeKey

class e_2(name: String) {
    @JvmField
    val a: AttributeKey<Any> = AttributeKey(name)
}
