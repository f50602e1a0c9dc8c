package app.keys

import android.location.Location
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import com.google.android.gms.maps.model.LatLng

object ComposeUiHelpers {
    /** The onboarding's second page: Continue runs [onContinue]. */
    @JvmStatic
    @Composable
    fun SettingsDetailPanel(onContinue: kotlin.jvm.functions.Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.material3.Button(onClick = { onContinue.invoke() }) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(au.gov.sa.safecom.calmero.R.string.host_continue))
        }
    }

    /** The distance between two points in kilometres (the framework's distance on the ellipsoid). */
    @JvmStatic
    fun distanceKilometers(from: LatLng, to: LatLng): Float {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0] / 1000f
    }

    /** The camera move to [latLng] at [zoom] (Maps' CameraUpdateFactory.newLatLngZoom, which R8 merged here). */
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, zoom)

    /** The camera move that fits [bounds], [padding] px from the map's edges (Maps' CameraUpdateFactory.newLatLngBounds, which R8 merged here). */
    @JvmStatic
    fun newLatLngBounds(bounds: com.google.android.gms.maps.model.LatLngBounds, padding: Int) =
        com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, padding)

    /** The bounds that hold all [points] (Maps' LatLngBounds.Builder, which R8 merged here). */
    @JvmStatic
    fun latLngBounds(points: List<LatLng>): com.google.android.gms.maps.model.LatLngBounds =
        com.google.android.gms.maps.model.LatLngBounds.builder().apply { points.forEach { include(it) } }.build()

    /**
     * A row: [leading], [content], [trailing], then the row-scoped [actions]; marked disabled when not [enabled]. Its restart
     * lambda (app/ui/alert/ForwardingLambda) calls it.
     */
    @JvmStatic
    @Composable
    fun slottedRow(
        leading: Function2<Composer, Int, *>?, enabled: Boolean, trailing: Function2<Composer, Int, *>?,
        actions: Function3<RowScope, Composer, Int, *>?, content: Function2<Composer, Int, *>,
        composer: Composer, changed: Int, defaults: Int
    ) {
        Row(Modifier.semantics { if (!enabled) disabled() }) {
            leading?.invoke(composer, 0)
            content.invoke(composer, 0)
            trailing?.invoke(composer, 0)
            actions?.invoke(RowScope.Instance, composer, 0)
        }
    }

    /**
     * A column: [title], [subtitle] when given, then [header], the column-scoped [body] and [content]. Its restart lambda
     * (app/ui/alert/DispatchLambda, kind 0) calls it.
     */
    @JvmStatic
    @Composable
    fun titledSlot(
        title: String, subtitle: String?, header: Function2<Composer, Int, *>?, body: Function3<ColumnScope, Composer, Int, *>?,
        content: Function2<Composer, Int, *>, composer: Composer, changed: Int, defaults: Int
    ) {
        Column {
            Text(title)
            if (subtitle != null) Text(subtitle)
            header?.invoke(composer, 0)
            body?.invoke(ColumnScope.Instance, composer, 0)
            content.invoke(composer, 0)
        }
    }

    /** A section of [label] (app/ui/alert/ScreenLambda, kind 0 calls it). Bit 0 of [defaults] set: [modifier] is the default. */
    @JvmStatic
    @Composable
    fun LabeledSectionCard(modifier: Modifier?, label: String, composer: Composer, changed: Int, defaults: Int) {
        Column(if ((defaults and 1) != 0) Modifier else modifier ?: Modifier) {
            Text(label)
        }
    }
}
