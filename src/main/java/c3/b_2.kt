package c3

import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity

/**
 * The switch maps that app/util5's categoryLabelRes and severityLabelRes read (the compiler's WhenMappings): the case
 * number of each constant by its ordinal, 0 for a constant with no case of its own. The categories are numbered in the
 * order they are declared, BURN_OFF having none; the levels INCIDENT, ADVICE, WATCH, EMERGENCY and PUBLIC_NOTICE are
 * 1 to 5, UPDATE having none.
 */
object b_2 {
    @JvmField
    val `$SwitchMap$au$gov$sa$safecom$calmero$domain$model$Category`: IntArray = IntArray(Category.entries.size).also { map ->
        listOf(
            Category.FIRE, Category.FLOOD, Category.STORM, Category.STORM_SURGE, Category.DAM_FAILURE, Category.HAZMAT, Category.HEATWAVE,
            Category.SANDBAG, Category.TREE_DOWN, Category.RECOVERY_CENTRE, Category.RELIEF_CENTRE, Category.RELIEF_RECOVERY_CENTRE
        ).forEachIndexed { index, category -> map[category.ordinal] = index + 1 }
    }

    @JvmField
    val `$SwitchMap$au$gov$sa$safecom$calmero$domain$model$Severity`: IntArray = IntArray(Severity.entries.size).also { map ->
        listOf(Severity.INCIDENT, Severity.ADVICE, Severity.WATCH, Severity.EMERGENCY, Severity.PUBLIC_NOTICE)
            .forEachIndexed { index, severity -> map[severity.ordinal] = index + 1 }
    }
}
