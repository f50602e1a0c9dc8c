package app.category

import au.gov.sa.safecom.calmero.domain.model.Category

/** The string resource that names an incident category: AppUtils' category label. */
fun categoryNameRes(category: Category?): Int = app.util5.categoryLabelRes(category)
