/*
 * Hands out the IncidentLayerSerializer singleton as a KSerializer.
 */
package app.ui.alert;

import kotlinx.serialization.KSerializer;

public final class AlertSerializerHolder {
    public final KSerializer serializer() {
        return IncidentLayerSerializer.instance;
    }
}
