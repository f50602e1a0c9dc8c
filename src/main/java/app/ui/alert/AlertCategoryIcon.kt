package app.ui.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity

/** An incident's icon by its warning level, category and type at [size] dp: the map markers' icon (app.util2.AppUtils.MarkerIcons). */
@Composable
fun AlertCategoryIcon(modifier: Modifier, severity: Severity?, category: Category?, type: String?, size: Int) =
    app.util2.AppUtils.MarkerIcons(severity, category, type, size)
