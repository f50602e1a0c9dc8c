// Stand-in for Compose UI's modifier locals (key, provider, consumer, read scope) under the names that the files use.
package modifier

/** ModifierLocal: a key with its default. */
class ModifierLocalKey(@JvmField val defaultFactory: () -> Any?)

/** ModifierLocalReadScope */
interface ModifierLocalReadScope {
    fun getCurrent(key: ModifierLocalKey): Any?
}

/** ModifierLocalConsumer */
interface ModifierNode : androidx.compose.ui.Modifier.Element {
    fun onModifierLocalsChanged(scope: ModifierLocalReadScope)
}

/** ModifierLocalProvider */
interface ModifierLocalProvider : androidx.compose.ui.Modifier.Element {
    fun getKey(): ModifierLocalKey
    fun getValue(): Any
}
