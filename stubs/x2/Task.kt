// Stand-in for Play services' Task under the package name x2: the complete task of the tasks package (g and d add the success and failure listeners).
package x2

open class Task<T>(value: T, error: Exception? = null) : tasks.Task<T>(value, error)
