/*
 * Maps three Severity constants to case numbers 1 to 3 for a switch that handles ADVICE, WATCH and
 * EMERGENCY in that order.
 */
package app.ui.alert;

import au.gov.sa.safecom.calmero.domain.model.Severity;

public abstract class SeveritySwitchMap {
    public static final int[] $SwitchMap$au$gov$sa$safecom$calmero$domain$model$Severity;

    static {
        // Any constant left unassigned, such as INCIDENT, keeps 0 and matches no numbered case.
        int[] severityMap = new int[Severity.values().length];
        try {
            severityMap[Severity.ADVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            severityMap[Severity.WATCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            severityMap[Severity.EMERGENCY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$au$gov$sa$safecom$calmero$domain$model$Severity = severityMap;
    }
}
