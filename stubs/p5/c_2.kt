// Stand-in for Kotlin's Intrinsics under its machine name: checkNotNullParameter.
package p5

object c_2 {
    @JvmStatic
    fun T(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
