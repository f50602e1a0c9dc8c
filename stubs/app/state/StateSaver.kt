// Stand-in for Compose's saveable Saver under the name that the Java files use (app.ime.ClassRegistry, where the files name it so, is R8's merged non-generic class that also holds the review manager).
package app.state

interface StateSaver<Original, Saveable : Any> {
    fun save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}
