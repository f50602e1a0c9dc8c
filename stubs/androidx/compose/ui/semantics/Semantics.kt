// Stand-in for Compose UI's semantics: the properties that a modifier sets are kept, and the description reaches the emitted view.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

/** A semantics property key. */
class SemanticsPropertyKey<T>(val name: String) {
    /** Sets this property on a receiver. */
    fun set(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)
    override fun toString() = "SemanticsPropertyKey: $name"
}

/** Collects the properties that a semantics block sets. */
open class SemanticsPropertyReceiver {
    @JvmField
    val properties = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        properties[key] = value
    }

    /** set, under its machine name */
    fun <T> m(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(key: SemanticsPropertyKey<T>): T? = properties[key] as T?
}

typealias SemanticsConfiguration = SemanticsPropertyReceiver

object SemanticsProperties {
    @JvmField val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
    @JvmField val StateDescription = SemanticsPropertyKey<String>("StateDescription")
    @JvmField val Heading = SemanticsPropertyKey<Unit>("Heading")
    @JvmField val Role = SemanticsPropertyKey<Role>("Role")
    @JvmField val TestTag = SemanticsPropertyKey<String>("TestTag")
    @JvmField val Selected = SemanticsPropertyKey<Boolean>("Selected")
    @JvmField val Disabled = SemanticsPropertyKey<Unit>("Disabled")
}

/**
 * In this stub the getter gives the first description, or an empty string when none is set;
 * Compose's getters of these receiver properties throw, and values are read from the configuration
 * instead.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() ?: ""
    set(value) { set(SemanticsProperties.ContentDescription, listOf(value)) }

var SemanticsPropertyReceiver.stateDescription: String
    get() = getOrNull(SemanticsProperties.StateDescription) ?: ""
    set(value) { set(SemanticsProperties.StateDescription, value) }

/**
 * An unset role reads as Role.Button in this stub, where Compose's getter throws.
 */
var SemanticsPropertyReceiver.role: Role
    get() = getOrNull(SemanticsProperties.Role) ?: Role.Button
    set(value) { set(SemanticsProperties.Role, value) }

var SemanticsPropertyReceiver.testTag: String
    get() = getOrNull(SemanticsProperties.TestTag) ?: ""
    set(value) { set(SemanticsProperties.TestTag, value) }

var SemanticsPropertyReceiver.selected: Boolean
    get() = getOrNull(SemanticsProperties.Selected) ?: false
    set(value) { set(SemanticsProperties.Selected, value) }

fun SemanticsPropertyReceiver.heading() {
    set(SemanticsProperties.Heading, Unit)
}

fun SemanticsPropertyReceiver.disabled() {
    set(SemanticsProperties.Disabled, Unit)
}

class Role private constructor(private val value: Int) {
    override fun toString() = when (value) {
        0 -> "Button"; 1 -> "Checkbox"; 2 -> "Switch"; 3 -> "RadioButton"; 4 -> "Tab"; 5 -> "Image"; else -> "DropdownList"
    }
    companion object {
        @JvmField val Button = Role(0)
        @JvmField val Checkbox = Role(1)
        @JvmField val Switch = Role(2)
        @JvmField val RadioButton = Role(3)
        @JvmField val Tab = Role(4)
        @JvmField val Image = Role(5)
        @JvmField val DropdownList = Role(6)
    }
}

/** A semantics element: its block is run when the element reaches a view. */
class SemanticsModifierElement(
    @JvmField val mergeDescendants: Boolean,
    @JvmField val clearChildren: Boolean,
    @JvmField val properties: SemanticsPropertyReceiver.() -> Unit
) : Modifier.Element {
    fun configuration(): SemanticsPropertyReceiver = SemanticsPropertyReceiver().apply(properties)
    override fun toString() = "Semantics(" + configuration().properties + ")"
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsModifierElement(mergeDescendants, false, properties))

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsModifierElement(false, true, properties))

/** isTraversalGroup, kept as a property of the semantics. */
val IsTraversalGroupKey = SemanticsPropertyKey<Boolean>("IsTraversalGroup")

var SemanticsPropertyReceiver.isTraversalGroup: Boolean
    get() = getOrNull(IsTraversalGroupKey) ?: false
    set(value) { set(IsTraversalGroupKey, value) }
