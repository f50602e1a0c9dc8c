// Stand-in for Compose's saveable Saver under the name that the files use.
package app.ime

interface ClassRegistry<Original, Saveable : Any> {
    fun save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}
