/*
 * Builds a fresh map camera state centred on a stored coordinate when invoked, with the zoom level
 * picked by the kind given at construction.
 */
package app.calmero.lambdas;

import app.ime.ClassRegistry;

import app.maps.MapCameraState;

import app.maps.MapCameraStates;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function0;

/**
 * Lambda implementation of {@link Function0} - creates a camera state centred on a position.
 */
public final class CameraThunk implements Function0 {

	public final int kind;
	public final LatLng center;

	public CameraThunk(LatLng latLng, int i) {
		this.kind = i;
		this.center = latLng;
	}

	@Override
	public Object invoke() {
		LatLng latLng = this.center;

		// Kind 0 gives zoom 14; every other kind, negatives included, takes the default branch
		// with zoom 9.2, and tilt and bearing are always 0.
		switch (kind) {
			case 0: {
				// Reading REGISTRY makes the JVM initialise MapCameraState before create runs.
				final ClassRegistry registry = MapCameraState.REGISTRY;
				final MapCameraState cameraPositionState = MapCameraStates.create();
				cameraPositionState.setPosition(new CameraPosition(latLng, 14.0f, 0.0f, 0.0f));
				return cameraPositionState;
			}
			default: {
				final ClassRegistry registry = MapCameraState.REGISTRY;
				final MapCameraState state = MapCameraStates.create();
				state.setPosition(new CameraPosition(latLng, 9.2f, 0.0f, 0.0f));
				return state;
			}
		}
	}
}
