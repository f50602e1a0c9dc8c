// Stand-in for dagger.android's HasAndroidInjector and AndroidInjector (dagger-android): the application's injector of its activities and services.
package dagger.android

interface HasAndroidInjector {
    fun androidInjector(): AndroidInjector<Any>
}

fun interface AndroidInjector<T> {
    fun inject(instance: T)
}
