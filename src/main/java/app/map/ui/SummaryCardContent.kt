/*
 * Stacks the form inside the map screen's card: address header, radius label and slider with a
 * caption, nickname field, save button, disclaimer and incident-type chips, with dividers between
 * sections. It only reads from state and forwards each user action to the matching callback.
 */
package app.map.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

@Composable
fun SummaryCardContent(
    state: PriviNiaViewState,
    scrollState: ScrollState,
    onSearchClick: () -> Unit,
    onRadiusChange: (Float) -> Unit,
    onNameChange: (String) -> Unit,
    onSave: () -> Unit,
    onIncidentTypeClick: (IncidentType) -> Unit
) {
    // spacedBy puts the same medium gap between every child, dividers included.
    Column(
        modifier = Modifier.padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
    ) {
        // Shows the address and name, and its search action goes out through onSearchClick.
        AddressHeader(state.address, state.name, onSearchClick)

        HorizontalDivider()

        RadiusLabel(state.radius)

        // The slider reads state.radius and reports changes through onRadiusChange.
        RadiusSlider(state.radius, onRadiusChange)

        Text(
            text = stringResource(2131689513),
            color = AppTheme.colors.secondaryText,
            lineHeight = 20.sp,
            style = AppTheme.typography.caption
        )

        HorizontalDivider()

        // Receives the parent's scroll state, and state.error serves as its validation message.
        TitledCompactTextField(
            value = state.nickname,
            onValueChange = onNameChange,
            scrollState = scrollState,
            validationMessage = state.error
        )

        HorizontalDivider()

        // Enabled only while state.canSave is true, so the view state decides when saving is
        // allowed.
        SaveButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onSave,
            enabled = state.canSave
        )

        PriviNiaDisclaimer(Modifier.fillMaxWidth())

        // The incident types are converted to a List before being handed to the chips.
        IncidentTypeChips(
            items = state.incidentTypes.toList(),
            onItemClick = onIncidentTypeClick
        )
    }
}
