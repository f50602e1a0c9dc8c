/*
 * Maps each Severity ordinal to a case number: EMERGENCY to 1, WATCH to 2, ADVICE to 3, and any
 * other constant stays 0.
 */
package app.calmero.lambdas;

import au.gov.sa.safecom.calmero.domain.model.Severity;

/**
 * Switch mapping from {@link Severity} ordinals to case numbers.
 */
public abstract class SeverityMapping {

	public static final int[] $SwitchMap$au$gov$sa$safecom$calmero$domain$model$Severity;

	static {
		int[] mapping = new int[Severity.values().length];
		// Each assignment is guarded on its own, so a missing constant's NoSuchFieldError leaves
		// only its slot at 0 while the others are still filled.
		try {
			mapping[Severity.EMERGENCY.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[Severity.WATCH.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[Severity.ADVICE.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		$SwitchMap$au$gov$sa$safecom$calmero$domain$model$Severity = mapping;
	}
}
