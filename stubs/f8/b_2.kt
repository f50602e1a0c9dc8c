// Stand-in for RxJava's EmptyDisposable under its machine name.
package f8

enum class b_2 : c8.b_2 {
    INSTANCE,
}
