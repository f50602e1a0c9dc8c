/*
 * Renders the info panel for a selected map marker. MapMarkerInfoWindow works out a heading from
 * the marker subtype and slides in a column with ActionLabel, whose close button calls onDismiss.
 * Below it, MarkerInfoContent picks the chip text, colours, location and footer for each subtype.
 * It then lays them out with MarkerIcon in one clickable row, which hands the marker to
 * onMapMarkerClicked.
 */
package app.map.marker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.b
import androidx.compose.ui.graphics.h
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import au.gov.sa.safecom.calmero.R as DR
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity
import app.theme.LocalAppTextStyles
import app.theme.LocalExtendedColors
import app.theme.LocalDimensions
import app.ui.util.AppComposeHelpers
import app.util2.AppUtils
import app.util5.categoryLabelRes
import app.util5.severityLabelRes

/**
 * Draws the 50 dp marker glyph. PriviNiaMapIcon gets a drawable tinted with the primary colour,
 * and an incident gets AppUtils.MarkerIcons, chosen from its severity, category and type.
 */
@Composable
fun MarkerIcon(mapMarkerData: MapMarkerData) {
    when (mapMarkerData) {
        is PriviNiaMapIcon -> {
            Icon(
                painter = painterResource(DR.drawable.ic_watch_zone_25dp),
                contentDescription = null,
                modifier = Modifier.size(50.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
        is IncidentMapIcon -> {
            AppUtils.MarkerIcons(severity = mapMarkerData.severity, category = mapMarkerData.category, type = mapMarkerData.type, size = 50)
        }
    }
}

@Composable
fun MarkerInfoContent(mapMarkerData: MapMarkerData, onMapMarkerClicked: (MapMarkerData) -> Unit) {
    var severityText = ""
    var incidentTitleText = ""
    var locationText = ""
    var textColor = Color.b
    var fillColor = Color.h
    var chipContentDescription = severityText
    val borderColor: Color
    val footerText: String
    when (mapMarkerData) {
        is PriviNiaMapIcon -> {
            // Integer division drops the fraction, so 2500f metres becomes 2500 and then 2 km, and
            // any radius under 1000 m shows as 0.
            val radiusKm = mapMarkerData.radiusInMeters.toInt() / 1000
            footerText = stringResource(DR.string.maps_watch_zone_footer_text, radiusKm)
            locationText = mapMarkerData.location
            severityText = stringResource(DR.string.maps_watch_zone)
            borderColor = MaterialTheme.colorScheme.primary
            chipContentDescription = stringResource(DR.string.maps_watch_zone_popup_text, radiusKm.toString())
        }
        is IncidentMapIcon -> {
            chipContentDescription = severityText
            val status = mapMarkerData.status
            val category = mapMarkerData.category
            // For the three relief and recovery centre categories, the status is put into a
            // formatted title string. Every other category shows the raw status.
            val shouldOverrideTitles = listOf(Category.RECOVERY_CENTRE, Category.RELIEF_CENTRE, Category.RELIEF_RECOVERY_CENTRE)
            incidentTitleText = if (category in shouldOverrideTitles) {
                stringResource(DR.string.maps_marker_category_title_data, status)
            } else {
                status
            }
            val severity = mapMarkerData.severity
            // Only RELIEF_CENTRE and RECOVERY_CENTRE always show the location, even when it is
            // blank. RELIEF_RECOVERY_CENTRE falls through to the rules below.
            if (category in listOf(Category.RELIEF_CENTRE, Category.RECOVERY_CENTRE)) {
                locationText = mapMarkerData.location
            } else {
                // Sandbag and update markers prefer the incident title; all others prefer the location
                if (category == Category.SANDBAG || severity == Severity.UPDATE) {
                    // The other text is used when the preferred one is blank, so an update with an
                    // empty incidentTitle shows its location instead.
                    locationText = if (mapMarkerData.incidentTitle.isBlank()) mapMarkerData.location else mapMarkerData.incidentTitle
                } else {
                    locationText = if (mapMarkerData.location.isBlank()) mapMarkerData.incidentTitle.ifBlank { "" } else mapMarkerData.location
                }
            }

            // The chip text colour starts from the default and changes only for EMERGENCY. The
            // earlier text colour is kept as the border colour at the end of this branch.
            var chipTextColor = textColor
            // Advice, watch and emergency each get a fill colour from LocalExtendedColors. Any
            // other severity keeps the default fill and uses its label resource, and a null
            // severity leaves the chip text empty.
            when (severity) {
                Severity.ADVICE -> {
                    fillColor = LocalExtendedColors.current.severityAdvice
                    severityText = stringResource(2131689968)
                }
                Severity.WATCH -> {
                    fillColor = LocalExtendedColors.current.severityWatch
                    severityText = stringResource(2131689972)
                }
                Severity.EMERGENCY -> {
                    fillColor = LocalExtendedColors.current.severityEmergency
                    chipTextColor = MaterialTheme.colorScheme.onPrimary
                    severityText = stringResource(2131689970)
                }
                else -> {
                    severityText = severity
                        ?.let { severityLabelRes(it) }
                        ?.let { stringResource(it) }
                        .orEmpty()
                }
            }
            // Sandbag markers swap the severity text for the category label but keep the fill
            // colour chosen above. The non-null assertion holds because category equals SANDBAG
            // here.
            if (category == Category.SANDBAG) {
                severityText = stringResource(categoryLabelRes(category!!))
            }
            // Sandbag and heatwave markers get a blank footer, which hides the footer Text further
            // down.
            footerText = if (category in listOf(Category.SANDBAG, Category.HEATWAVE)) "" else status
            borderColor = textColor
            textColor = chipTextColor
        }
        else -> {
            borderColor = fillColor
            footerText = ""
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppUtils.spacing().markerInfoPadding)
            .clickable { onMapMarkerClicked(mapMarkerData) }
            .clearAndSetSemantics {
                contentDescription = "$severityText $locationText $incidentTitleText $chipContentDescription"
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        MarkerIcon(mapMarkerData = mapMarkerData)
        Spacer(modifier = Modifier.width(20.dp))
        // weight(1f) gives the text column all the width left after the icon and spacer, which
        // keeps the trailing icon at the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppUtils.spacing().markerInfoSpacing)
        ) {
            MarkerChip(
                borderColor = borderColor,
                backgroundColor = fillColor,
                chipContentDescription = chipContentDescription,
                chipText = severityText,
                textColor = textColor
            )
            if (!locationText.isBlank()) {
                Text(text = locationText, style = AppUtils.typography().body)
            }
            // Blank location and footer texts are left out rather than drawn as empty lines, so
            // spacedBy adds no gap for them.
            if (!footerText.isBlank()) {
                Text(
                    text = footerText,
                    style = AppUtils.typography().caption.copy(color = AppUtils.colors().secondaryText)
                )
            }
        }
        Icon(
            painter = painterResource(2131165313),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * A non-null marker slides the panel in and null slides it out. onDismiss is wired only to the
 * close button.
 */
@Composable
fun MapMarkerInfoWindow(
    modifier: Modifier = Modifier,
    mapMarkerData: MapMarkerData?,
    onDismiss: () -> Unit,
    onMapMarkerClicked: (MapMarkerData) -> Unit,
) {
    val overviewBalloonTitleText = when (mapMarkerData) {
        is PriviNiaMapIcon -> {
            stringResource(DR.string.watch_zone_details_title, mapMarkerData.title)
        }
        is IncidentMapIcon -> {
            // Emergency, advice and watch share one heading string. Other severities use their own
            // label, and a null severity gives an empty string.
            val showExtremeTitle = mapMarkerData.severity in listOf(
                Severity.EMERGENCY, Severity.ADVICE, Severity.WATCH
            )

            val extremeTitle = if (showExtremeTitle) {
                stringResource(DR.string.maps_overview_screen_extreme_title)
            } else {
                mapMarkerData.severity
                    ?.let { severityLabelRes(it) }
                    ?.let { stringResource(it) }
                    .orEmpty()
            }
            // The heading joins the category label and the severity title with a space, so a null
            // category leaves a leading space.
            val categoryLabel = mapMarkerData.category?.let {
                categoryLabelRes(it)
            }?.let {
                stringResource(it)
            }.orEmpty()

            "${categoryLabel} $extremeTitle"
        }
        else -> {
            // Covers null, which gives an empty heading, and any other subtype, which uses its
            // title.
            mapMarkerData?.title.orEmpty()
        }
    }
    // slideInVertically { it } offsets by the full content height, so the panel enters from below
    // its bottom edge and leaves the same way.
    AnimatedVisibility(
        visible = mapMarkerData != null,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
    ) {
        Column(modifier = modifier) {
            ActionLabel(
                text = overviewBalloonTitleText,
                onClick = onDismiss
            )
            // The content is still composed during the exit animation after mapMarkerData becomes
            // null. This check skips MarkerInfoContent, which needs a non-null marker.
            if (mapMarkerData != null) {
                MarkerInfoContent(mapMarkerData = mapMarkerData, onMapMarkerClicked = onMapMarkerClicked)
            }
        }
    }
}

@Composable
fun MarkerChip(
    modifier: Modifier = Modifier,
    borderColor: Color,
    backgroundColor: Color,
    chipContentDescription: String,
    chipText: String,
    textColor: Color
) {
    AppComposeHelpers.Chip(
        modifier = modifier,
        borderColor = borderColor,
        backgroundColor = backgroundColor,
        contentDescription = chipContentDescription,
        text = chipText,
        textColor = textColor
    )
}

/**
 * Header row of the panel: a title marked as a heading that takes the free width, and a close
 * button that calls onClick.
 */
@Composable
fun ActionLabel(
    text:String,
    onClick:()->Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalDimensions.current.horizontalPadding, vertical = LocalDimensions.current.verticalPadding),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ){
        Text(
            text = text,
            modifier = Modifier
                .semantics { heading() }
                .weight(1f),
            fontWeight = FontWeight.u,
            style = LocalAppTextStyles.current.title,
        )
        // Provides the primary colour as LocalContentColor, so the close icon takes that tint
        // without an explicit tint argument.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primary) {
            IconButton(onClick = onClick) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
