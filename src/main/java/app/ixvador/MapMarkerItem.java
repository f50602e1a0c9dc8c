/*
 * Abstract base for parcelable map markers carrying a fixed LatLng position and selected flag;
 * subclasses set both through the constructor and must supply the Parcelable methods.
 */
package app.ixvador;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public abstract class MapMarkerItem implements Parcelable {
    public final LatLng position;
    public final boolean selected;

    public LatLng getPosition() {
        return this.position;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public MapMarkerItem(LatLng position, boolean selected) {
        this.position = position;
        this.selected = selected;
    }
}
