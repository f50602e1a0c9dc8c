package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.util4.toLabelRes
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating

/** The fire danger screens' footer: the legend of the ratings, one label each. */
@Composable
fun ObdeVanFooter() {
    Column {
        Text(stringResource(R.string.fdr_legend))
        for (rating in ValdeVelRating.entries) Text(stringResource(rating.toLabelRes()))
    }
}
