package app.ui.alert

import kotlinx.serialization.KSerializer

/** IncidentLayer's serializer under the name that its compiled companion (AlertSerializerHolder) reads: the one the plugin makes. */
object IncidentLayerSerializer {
    @JvmField
    val instance: KSerializer<IncidentLayer> = IncidentLayer.serializer()
}
