/*
 * Supplies a fresh camera state for a map at the default initial location with zoom 5.2 and zero
 * tilt and bearing. Each invoke call creates a new object.
 */
package app.ixvador;

import app.location.MapDefaults;
import app.maps.CameraPositionState;
import app.maps.CameraPositionStateFactory;
import app.state.StateSaver;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function0;

public final class MapStateFactory implements Function0 {

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            StateSaver saver = CameraPositionState.SAVER;
            CameraPositionState cameraPositionState = CameraPositionStateFactory.create();
            LatLng initialPosition = MapDefaults.INITIAL_POSITION;
            // CameraPosition takes target, zoom, tilt and bearing in that order.
            cameraPositionState.setPosition(new CameraPosition(initialPosition, 5.2f, 0.0f, 0.0f));
            return cameraPositionState;
        }
    }
