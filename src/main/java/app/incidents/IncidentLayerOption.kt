package app.incidents

/** A map layer that the layer settings list, and whether it is shown. */
class IncidentLayerOption(val layer: Layer, val isSelected: Boolean) {
    /** What the list says of the layer. */
    class Layer(val title: String, val description: String?)
}
