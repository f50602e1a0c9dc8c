/*
 * Orders incident list items by a wrapped comparator and, on a tie, by a float distance. The
 * numeric flag chooses the source: parsed from the item's distance string, or read from its
 * closest-zone distance object. Missing values become null and go to a shared nullable comparison.
 */
package app.ixvador;

import app.incident.DistanceFromClosestPriviNia;
import app.incident.IncidentListItem;
import app.util4.ComposeUtilsKt;

import java.util.Comparator;

public final class FloatValueComparator implements Comparator {
    public final boolean numeric;
    public final Comparator valueComparator;

    public FloatValueComparator(Comparator valueComparator, boolean numeric) {
        this.valueComparator = valueComparator;
        this.numeric = numeric;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Any nonzero result from the wrapped comparator wins outright; distances are read only
        // for ties.
        int result = this.valueComparator.compare(first, second);
        if (result != 0) {
            return result;
        }
        // Ties are broken by the parsed distance or by the distance to the closest watch zone
        boolean numeric = this.numeric;
        // Both arguments must be IncidentListItem, or the cast throws ClassCastException.
        IncidentListItem incidentListItem = (IncidentListItem) first;
        Float secondValue = null;
        Float firstValue;
        if (numeric) {
            String distance = incidentListItem.distance;
            // Float.parseFloat throws NumberFormatException on text such as "abc"; a null string
            // stays a null value.
            firstValue = distance != null ? Float.valueOf(Float.parseFloat(distance)) : null;
        } else {
            DistanceFromClosestPriviNia distanceFromClosestPriviNia = incidentListItem.distanceFromClosestPriviNia;
            firstValue = distanceFromClosestPriviNia != null ? Float.valueOf(distanceFromClosestPriviNia.distance) : null;
        }
        IncidentListItem incidentListItem2 = (IncidentListItem) second;
        if (numeric) {
            String str = incidentListItem2.distance;
            if (str != null) {
                secondValue = Float.valueOf(Float.parseFloat(str));
            }
        } else {
            DistanceFromClosestPriviNia distanceFromClosestPriviNia = incidentListItem2.distanceFromClosestPriviNia;
            if (distanceFromClosestPriviNia != null) {
                secondValue = Float.valueOf(distanceFromClosestPriviNia.distance);
            }
        }
        // How null values rank is left to compareNullable.
        return ComposeUtilsKt.compareNullable(firstValue, secondValue);
    }
}
