/*
 * Builds lookup tables that turn enum ordinals into small case numbers starting at 1, so that
 * switches over Category and Severity can branch on stable ints. Each table is filled once during
 * class initialisation.
 */
package app.ui.alert;

import au.gov.sa.safecom.calmero.domain.model.Category;
import au.gov.sa.safecom.calmero.domain.model.Severity;

public abstract class AlertSwitchMaps {
    public static final int[] $SwitchMap$au$gov$sa$safecom$calmero$domain$model$Category;
    public static final int[] $SwitchMap$au$gov$sa$safecom$calmero$domain$model$Severity;

    static {
        // Sized from values(), so every constant has a slot; any constant not assigned below keeps
        // 0, which matches no numbered case.
        int[] categoryMap = new int[Category.values().length];
        // Each assignment is guarded separately, so if a constant is absent at runtime only its
        // slot stays 0 and class initialisation still completes.
        try {
            // For example, FIRE's ordinal indexes this array and yields 1, so a switch reading the
            // table jumps to its case 1.
            categoryMap[Category.FIRE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.FLOOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.DAM_FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.STORM_SURGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.STORM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.HAZMAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.HEATWAVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.SANDBAG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.TREE_DOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.RECOVERY_CENTRE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.RELIEF_CENTRE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.RELIEF_RECOVERY_CENTRE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[Category.BURN_OFF.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$au$gov$sa$safecom$calmero$domain$model$Category = categoryMap;
        // The numbering differs from SeveritySwitchMap: here WATCH is 1 and ADVICE is 3, while
        // there ADVICE is 1. Case numbers must therefore be read against the table the switch
        // uses.
        int[] severityMap = new int[Severity.values().length];
        try {
            severityMap[Severity.WATCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            severityMap[Severity.EMERGENCY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            severityMap[Severity.ADVICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // INCIDENT gets 4 here but has no entry in SeveritySwitchMap, where it would read 0.
            severityMap[Severity.INCIDENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$au$gov$sa$safecom$calmero$domain$model$Severity = severityMap;
    }
}
