package app.model

/** One choice of a list of toggles (an incident type, for instance) and whether it is picked. */
data class SelectableItem(val value: Any, val isSelected: Boolean)
