/*
 * Gathers independent helpers for packed float pairs, text styling and layout constraints, Ktor
 * URLs and requests, SQLite statements and errors, reflection, futures, and the Compose screens
 * for incident details and layer choice. The functions hold no shared mutable state; where they
 * cooperate, one builds a value that another reads. packFloats puts one float in each half of a
 * Long, and lerpPacked, isFinite and isInfinite read that layout back. setupDialogWindow finds its
 * window through findWindow and findActivity before applying the app theme. AnimatedDetailsPanel
 * stacks IncidentSummaryHeader over IncidentDetailCard, which draws its rating through
 * ColoredLabel.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.database.SQLException
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.sqlite.SQLiteConnection
import app.api.PriviNiaRequest
import app.components.CheckboxRow
import app.components.ColorBox
import app.components.IconBadge
import app.components.ShortCodeBadge
import app.database.WatchZoneEntity
import app.designsystem.appColors
import app.designsystem.appSpacing
import app.designsystem.appTypography
import app.valdevel.ValdeVelDistrict
import app.valdevel.valdeVelColor
import app.valdevel.valdeVelLabel
import app.incidents.IncidentLayerOption
import app.notification.NotificationUrl
import app.theme.AppColorScheme
import app.theme.AppExtendedColors
import app.theme.AppTextStyles.defaultTextStyle as AppTypography
import app.theme.DefaultDimensions
import app.theme.LocalAppTextStyles
import app.theme.LocalDimensions
import app.theme.LocalExtendedColors
import app.url.UrlEncoder
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.common.base.Preconditions
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.appendAll
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

fun isPunctuation(codePoint: Int): Boolean {
    // Returns true only when the code point's general category equals one of the seven category
    // codes listed on the next line; every other category gives false.
    val type = Character.getType(codePoint)
    return type == 20 || type == 23 || type == 24 || type == 21 || type == 22 || type == 29 || type == 30
}

// True unless both packed float halves hold the "unspecified" NaN marker.
fun isFinite(packed: Long): Boolean {
    // The mask clears the sign bit of each 32-bit half, so a marker with either sign bit set still
    // counts as not finite.
    return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
}

fun isInfinite(packed: Long): Boolean {
    // This is the exact negation of isFinite, so for any packed value exactly one of the two
    // returns true.
    return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
}

@Composable
fun rememberCachedModifier(
    modifier: Modifier,
    state: D.t_2,
    handler: D.p,
    enabled: Boolean,
    layoutDirection: LayoutDirection,
    interaction: y.a0_2,
    selected: Boolean
): Modifier {
    // When not selected the modifier is returned unchanged and nothing is remembered; selected is
    // not a remember key, so it only chooses between these two paths.
    if (!selected) {
        return modifier
    }

    // The element is rebuilt only when one of these five keys changes between recompositions;
    // otherwise the same instance is reused.
    val element = remember(state, handler, enabled, layoutDirection, interaction) {
        D.s_2(state, handler, enabled, layoutDirection, interaction)
    }
    return modifier.then(element)
}

// Interpolates two values that each pack two floats into one Long.
fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
    // Each half is interpolated on its own, for example packFloats(0f, 10f) to packFloats(10f,
    // 20f) at fraction 0.5 gives the pair 5 and 15.
    val first = lerp(Float.fromBits((start shr 32).toInt()), Float.fromBits((stop shr 32).toInt()), fraction)
    val second = lerp(Float.fromBits((start and 0xffffffffL).toInt()), Float.fromBits((stop and 0xffffffffL).toInt()), fraction)
    // The low half is masked because toLong sign-extends, and without the mask a negative second
    // float would set every bit of the upper half.
    return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}

fun mergeTextStyleDefaults(textStyle: M0.J_2, layoutDirection: LayoutDirection): M0.J_2 {
    // Each span field below is kept as given unless it is null or fails its unspecified check, in
    // which case a fixed fallback is used.
    val spanStyle = textStyle.a
    val foreground = spanStyle.a
    val resolvedForeground = if (foreground == X0.l_2.a) M0.C_2.o.invoke() as X0.n_2 else foreground
    val fontSize = if (B9.e_2.V(spanStyle.b)) M0.D_2.a else spanStyle.b
    val fontWeight = spanStyle.c ?: R0.z_2.s
    // A missing font style falls back to 0 and a missing font synthesis to 1 before they are
    // wrapped.
    val fontStyle = R0.v_2(spanStyle.d?.a ?: 0)
    val fontSynthesis = R0.w_2(spanStyle.e?.a ?: 1)
    val fontFamily = spanStyle.f ?: R0.o_2.o
    val fontFeatureSettings = spanStyle.g ?: ""
    var letterSpacing = spanStyle.h
    if (B9.e_2.V(letterSpacing)) {
        letterSpacing = M0.D_2.b
    }
    val baselineShift = X0.a_2(spanStyle.i?.a ?: 0.0f)
    val geometricTransform = spanStyle.j ?: X0.o_2.c
    val localeList = spanStyle.k ?: T0.c_2.a.l()
    // A background equal to 16L is treated as unset and replaced by the fallback.
    val background = if (spanStyle.l == 16L) M0.D_2.c else spanStyle.l
    val textDecoration = spanStyle.m ?: X0.j_2.b
    val shadow = spanStyle.n ?: m0.H_2.d
    val drawStyle = spanStyle.p ?: o0.g_2.a
    val resolvedSpanStyle = M0.B_2(
        resolvedForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        letterSpacing, baselineShift, geometricTransform, localeList, background, textDecoration, shadow,
        spanStyle.o, drawStyle
    )

    val paragraphStyle = textStyle.b
    // A text align equal to Int.MIN_VALUE is replaced by 5; any other value is kept.
    val textAlign = if (X0.i_2.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
    val textDirection = paragraphStyle.b
    // Text direction depends on layout direction: a value of 3 becomes 4 for Ltr and 5 for Rtl,
    // Int.MIN_VALUE becomes 1 for Ltr and 2 for Rtl, and any other value is kept.
    val resolvedTextDirection = if (X0.k_2.a(textDirection, 3)) {
        when (layoutDirection) {
            LayoutDirection.Ltr -> 4
            LayoutDirection.Rtl -> 5
        }
    } else if (X0.k_2.a(textDirection, Int.MIN_VALUE)) {
        when (layoutDirection) {
            LayoutDirection.Ltr -> 1
            LayoutDirection.Rtl -> 2
        }
    } else {
        textDirection
    }
    val lineHeight = if (B9.e_2.V(paragraphStyle.c)) M0.t_2.a else paragraphStyle.c
    val textIndent = paragraphStyle.d ?: X0.p.c
    // A line break of 0 counts as unset, and a hyphens value of Int.MIN_VALUE becomes 1 on the
    // next line.
    val lineBreak = if (paragraphStyle.g == 0) X0.e_2.b else paragraphStyle.g
    val hyphens = if (X0.d_2.a(paragraphStyle.h, Int.MIN_VALUE)) 1 else paragraphStyle.h
    val textMotion = paragraphStyle.i ?: X0.q_2.c
    val resolvedParagraphStyle = M0.s_2(
        textAlign, resolvedTextDirection, lineHeight, textIndent, paragraphStyle.e, paragraphStyle.f,
        lineBreak, hyphens, textMotion
    )
    // The third component of the input is passed through unchanged; only the span and paragraph
    // parts are resolved.
    return M0.J_2(resolvedSpanStyle, resolvedParagraphStyle, textStyle.c)
}

/**
 * Overwrites every component of builder with the one from url, so any value builder held before is
 * lost.
 */
fun copyUrlInto(builder: URLBuilder, url: URLBuilder) {
    builder.protocol = url.protocol
    builder.host = url.host
    builder.port = url.port
    builder.encodedPathSegments = url.encodedPathSegments
    builder.encodedUser = url.encodedUser
    builder.encodedPassword = url.encodedPassword
    // The parameters are appended into a fresh builder, so later edits to builder's parameters do
    // not change url's.
    val parametersBuilder = ParametersBuilder()
    parametersBuilder.appendAll(url.encodedParameters)
    builder.encodedParameters = parametersBuilder
    builder.encodedFragment = url.encodedFragment
    builder.trailingQuery = url.trailingQuery
}

fun rethrowIfFatal(th: Throwable) {
    // Only these three kinds are rethrown; any other throwable returns normally so the caller can
    // handle it.
    when (th) {
        is VirtualMachineError,
        is ThreadDeath,
        is LinkageError -> throw th
    }
}

/**
 * Never returns normally, for example code 1 with message "x" throws an SQLException reading
 * "Error code: 1, message: x", and a null message leaves off the message part.
 */
fun throwSqlError(sQLiteCode: Int, str: String?) {
    val str2 = "Error code: $sQLiteCode"
    val finalStr = StringBuilder(str2).apply {
        if (str != null) {
            append(", message: $str")
        }
    }.toString()
    throw SQLException(finalStr)
}

fun toModeName(i: Int): String {
    // Any value other than 0, 1 or 2 gives a descriptive string such as "Invalid(value=7)" instead
    // of throwing.
    return when (i) {
        0 -> "Blocking"
        1 -> "Optional"
        2 -> "Async"
        else -> "Invalid(value=$i)"
    }
}

fun typeNameOf(any: Any): D5.f_2 {
    return D5.f_2(any.javaClass.simpleName)
}

fun loadUrl(builder: HttpRequestBuilder, urlString: String) {
    // takeFrom parses the string and replaces the components of the request's existing URL builder
    // with the parsed ones.
    builder.url.takeFrom(urlString)
}

@Composable
fun setupDialogWindow(
    darkTheme: Boolean = false,
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    // Edit mode skips the Activity lookup.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, and turning off decor fitting lets
        // content draw behind the system bars.
        SideEffect {
            findActivity(view.context)?.let { WindowCompat.setDecorFitsSystemWindows(it.window, false) }
        }
    }
    // The controller is bound to the dialog's window when there is one, so the transparent bar
    // color applies to that window rather than the Activity's.
    val systemUiController = rememberSystemUiController(findWindow(view))
    SideEffect {
        systemUiController.setSystemBarsColor(Color.Transparent)
    }
    // Content is themed with the app color scheme and typography, and the app dimensions and
    // extended colors are provided on top for its composables to read.
    MaterialTheme(colorScheme = AppColorScheme, typography = AppTypography) {
        CompositionLocalProvider(
            LocalDimensions provides DefaultDimensions,
            LocalExtendedColors provides AppExtendedColors
        ) {
            content()
        }
    }
}

// Unwraps the context until an Activity is found, or returns null.
private fun findActivity(context: Context): Activity? {
    var current: Context = context
    while (true) {
        // Each ContextWrapper is unwrapped to its base context; a context that is neither an
        // Activity nor a wrapper ends the search with null.
        when (current) {
            is Activity -> return current
            is ContextWrapper -> current = current.baseContext
            else -> return null
        }
    }
}

// Prefers the dialog's own window, otherwise unwraps the context until an Activity is found.
private fun findWindow(view: View): Window? {
    val dialogWindowProvider = view.parent as? DialogWindowProvider
    if (dialogWindowProvider != null) {
        return dialogWindowProvider.window
    }
    return findActivity(view.context)?.window
}

@Composable
fun ColoredLabel(modifier: Modifier = Modifier, backgroundColor: Color, text: String, textColor: Color) {
    // The color passed to ColorBox is fixed at black; only the background and text colors vary by
    // caller.
    ColorBox(
        modifier = modifier,
        color = Color.Black,
        backgroundColor = backgroundColor,
        text = text,
        textColor = textColor
    )
}

@Composable
fun AnimatedDetailsPanel(
    district: ValdeVelDistrict?,
    onClose: () -> Unit,
    onClick: (ValdeVelDistrict) -> Unit,
    modifier: Modifier
) {
    // Both slides use the full height as their offset, so the panel enters from below and leaves
    // downward.
    AnimatedVisibility(
        visible = district != null,
        modifier = modifier,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
    ) {
        Column(modifier = Modifier) {
            IncidentSummaryHeader(Modifier, onClose)
            // During the exit slide district is already null, so only the header is drawn while
            // the panel slides out.
            if (district != null) {
                IncidentDetailCard(Modifier, district, onClick)
            }
        }
    }
}

@Composable
fun IncidentDetailCard(modifier: Modifier, district: ValdeVelDistrict, onClick: (ValdeVelDistrict) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(appSpacing().large)) {
        val description = stringResource(2131689691, district.name)
        val isCurrentLocation = district.isCurrentLocation
        val statusDescription = stringResource(if (isCurrentLocation) 2131689709 else 2131689707)
        // Merging descendants with the Button role lets accessibility services announce the whole
        // row as a single button that calls onClick with this district.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable { onClick(district) }
                .semantics(mergeDescendants = true) { role = Role.Button },
            horizontalArrangement = Arrangement.spacedBy(appSpacing().large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The current location gets an icon badge; any other district shows its short code in
            // a badge instead.
            if (isCurrentLocation) {
                IconBadge(2131165329, null, 50, false)
            } else {
                ShortCodeBadge(district.code, Modifier.semantics { }, 50, 30.sp, 3)
            }
            Column(modifier = Modifier.weight(1f)) {
                val rating = district.rating
                // The rating color is drawn at 70% alpha, and text is white only for CATASTROPHIC
                // and black for every other rating.
                ColoredLabel(
                    backgroundColor = valdeVelColor(rating).copy(alpha = 0.7f),
                    text = stringResource(valdeVelLabel(rating)),
                    textColor = if (rating == ValdeVelRating.CATASTROPHIC) Color.White else Color.Black
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = district.name,
                    modifier = Modifier.semantics { contentDescription = description },
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = stringResource(if (isCurrentLocation) 2131689708 else 2131689706),
                    modifier = Modifier.semantics { contentDescription = statusDescription },
                    color = appColors().secondaryText,
                    style = appTypography().body
                )
            }
            android.support.v4.media.session.a_2.b(
                painterResource(2131165313), null, null, MaterialTheme.colorScheme.primary, 24, false
            )
        }
    }
}

@Composable
fun IncidentSummaryHeader(modifier: Modifier, onClose: () -> Unit) {
    val dimensions = LocalDimensions.current
    // SpaceBetween together with the title's weight keeps the close button pinned to the end of
    // the row.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = dimensions.horizontalPadding, vertical = dimensions.verticalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2131689686),
            modifier = Modifier.semantics { heading() }.weight(1f),
            fontWeight = FontWeight.SemiBold,
            style = LocalAppTextStyles.current.headerTitle
        )
        // Providing the primary color as the content color tints the close icon without passing a
        // tint to Icon.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primary) {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

@Composable
fun IncidentLayerSection(
    incidentLayerList: S8.b_2,
    modifier: Modifier = Modifier,
    titleRes: Int = 2131689784,
    subtitleRes: Int? = 2131689755,
    onSelect: (IncidentLayerOption) -> Unit
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.semantics { heading() }.padding(bottom = appSpacing().small),
            fontWeight = FontWeight.SemiBold,
            style = appTypography().title
        )
        // Passing null for subtitleRes drops the subtitle and both of its spacers.
        if (subtitleRes != null) {
            Spacer(Modifier.height(appSpacing().extraSmall))
            Text(
                text = stringResource(subtitleRes),
                color = appColors().secondaryText,
                lineHeight = 20.sp,
                style = appTypography().body
            )
            Spacer(Modifier.height(appSpacing().medium))
        }
        for (item in incidentLayerList) {
            // Each item is cast to IncidentLayerOption, so an item of any other type throws
            // ClassCastException.
            val option = item as IncidentLayerOption
            // The checked state comes from the option itself, so a tap only calls onSelect, and
            // the box changes only when the caller supplies an updated list.
            CheckboxRow(
                checked = option.isSelected,
                onCheckedChange = { onSelect(option) },
                title = option.layer.title,
                description = option.layer.description
            )
        }
    }
}

fun packFloats(f: Float, f2: Float): Long {
    val high = f.toRawBits().toLong()
    // Masking stops sign extension, for example -1f has raw bits 0xBF800000, which would widen to
    // 0xFFFFFFFFBF800000 and erase the first float.
    val low = (f2.toRawBits().toLong()) and 0xffffffffL
    return low or (high shl 32)
}

@Composable
fun IconTextButton(
    text: String,
    modifier: Modifier,
    icon: ImageVector? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.onPrimary,
        contentColor = MaterialTheme.colorScheme.primary
    ),
    color: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit,
    contentDescription: String? = null
) {
    // Turning off minimum interactive size enforcement keeps the button from being padded out to
    // the minimum touch target size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        TextButton(onClick = onClick, modifier = modifier, colors = colors) {
            if (icon != null) {
                // The same color tints both icon and text, overriding the content color set in
                // colors.
                Icon(imageVector = icon, contentDescription = null, tint = color)
            }
            Text(text = text, color = color)
        }
    }
}

// Runs the migrations, then every collected clean-up; clean-up failures are combined and rethrown.
suspend fun invokeAllSuspending(migrations: List<Any?>, initializerApi: A1.B_2) {
    val cleanUps = ArrayList<suspend () -> Unit>()
    initializerApi.a(A1.g_2(migrations, cleanUps, null))
    var failure: Throwable? = null
    // Every clean-up runs even after one fails, for example when the second and third fail, the
    // second's exception is thrown with the third attached as suppressed.
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (th: Throwable) {
            if (failure == null) {
                failure = th
            } else {
                failure.addSuppressed(th)
            }
        }
    }
    if (failure != null) {
        throw failure
    }
}

fun PriviNia.toPriviNiaModel(priviNia: PriviNia = this): WatchZoneEntity {
    // Arguments are positional, so their order must match the constructor's; the center
    // coordinates are stored as Float.
    return WatchZoneEntity(
        priviNia.id,
        priviNia.nickName,
        priviNia.address,
        priviNia.center.latitude.toFloat(),
        priviNia.center.longitude.toFloat(),
        priviNia.radiusKm,
        priviNia.isShowingNotificationsForFire,
        priviNia.isShowingNotificationsForFlood,
        priviNia.isShowingNotificationsForSevereWeather,
        priviNia.isShowingNotificationsForTreeDown,
        priviNia.isShowingNotificationsForHazmat,
        priviNia.isShowingNotificationsForBurnOff
    )
}

/**
 * The base keys come from serializing PriviNiaRequest and decoding it back as a JsonObject, so
 * the names follow that serializer. Each enabled hazard adds its key, and a disabled one is left
 * out rather than set to false. LinkedHashMap keeps the request fields first, then the hazards in
 * this order.
 */
fun PriviNia.toNotificationMap(priviNia: PriviNia = this): LinkedHashMap<String, JsonElement> {
    // The request carries only id, center, nickname and radius; the hazard flags are added
    // afterwards as separate keys.
    val request = PriviNiaRequest(
        priviNia.id,
        priviNia.center.latitude,
        priviNia.center.longitude,
        priviNia.nickName,
        priviNia.radiusKm.toDouble()
    )
    val json = Json.Default
    val encoded = json.encodeToString(PriviNiaRequest.serializer(), request)
    val map = LinkedHashMap<String, JsonElement>(json.decodeFromString(JsonObject.serializer(), encoded))
    if (priviNia.isShowingNotificationsForFire) {
        map["fire"] = JsonObject(y8.g_2.o)
    }
    if (priviNia.isShowingNotificationsForFlood) {
        map["flood"] = JsonObject(y8.g_2.o)
    }
    if (priviNia.isShowingNotificationsForSevereWeather) {
        map["severeweather"] = JsonObject(y8.g_2.o)
    }
    if (priviNia.isShowingNotificationsForTreeDown) {
        map["treedown"] = JsonObject(y8.g_2.o)
    }
    if (priviNia.isShowingNotificationsForHazmat) {
        map["hazmat"] = JsonObject(y8.g_2.o)
    }
    if (priviNia.isShowingNotificationsForBurnOff) {
        map["burnoff"] = JsonObject(y8.g_2.o)
    }
    return map
}

fun isPendingDone(channel: X8.g_2): Boolean {
    return channel.h(false, null)
}

fun newViewModelInstance(cls: Class<*>): ViewModel {
    try {
        // getDeclaredConstructor finds a no-argument constructor of any visibility, and one that
        // cannot be accessed throws IllegalAccessException, which is wrapped below.
        return cls.getDeclaredConstructor().newInstance() as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $cls", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $cls", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $cls", e)
    }
}

fun areIntsEqual(i: Int, i2: Int): Boolean {
    return i == i2
}

fun execSql(connection: SQLiteConnection, sql: String) {
    // The statement is stepped once and then closed by use, even when step throws.
    connection.prepare(sql).use { statement ->
        statement.step()
    }
}

// Width is limited only when text may wrap or ellipsize; height fills what the width leaves.
fun coerceConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
    // The starting width is the constraint's h value only when softWrap is set or the overflow
    // check passes and the d check on the constraints holds; otherwise it is unbounded.
    var width = if ((softWrap || B9.e_2.L(overflow, 2)) && Y0.a_2.d(constraints)) {
        Y0.a_2.h(constraints)
    } else {
        Int.MAX_VALUE
    }
    if (Y0.a_2.j(constraints) != width) {
        // The intrinsic width is clamped between the j value of the constraints and the width
        // chosen above.
        width = I.Z_2.n(maxIntrinsicWidth).coerceIn(Y0.a_2.j(constraints), width)
    }
    val maxHeight = Y0.a_2.g(constraints)
    // Math.min(0, 262142) is always 0, so the result's minimum width is 0, and a bounded width is
    // capped at 262142, for example 300000 becomes 262142.
    val minWidth = Math.min(0, 262142)
    val maxWidth = if (width == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(width, 262142)
    val maxAllowedHeight = d5.a_2.v(if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth)
    val finalMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowedHeight, maxHeight) else Int.MAX_VALUE
    return d5.a_2.c(minWidth, maxWidth, Math.min(maxAllowedHeight, 0), finalMaxHeight)
}

fun getEntriesInRange(container: Z1.D_2, i: Int, i2: Int): List<Any>? {
    // Equal start and end versions give an empty list, which differs from the null returned when
    // no path exists.
    if (i == i2) {
        return emptyList()
    }
    val upgrade = i2 > i
    var current: Int = i
    var value: ArrayList<Any>? = ArrayList()
    // The walk moves from i toward i2, using the entries stored for the current version, and each
    // accepted entry becomes the new current version.
    loop@ while (if (upgrade) current < i2 else current > i2) {
        val targetNodes = container.a[current] as TreeMap<Int, Any>?
        val pair = if (targetNodes != null) {
            // Upgrades scan targets from highest to lowest so the largest jump not past i2 is
            // taken first, while downgrades scan from lowest so the deepest drop not below i2 is
            // taken.
            val keySet = if (upgrade) targetNodes.descendingKeySet() else targetNodes.keys
            Pair(targetNodes, keySet)
        } else null
        if (pair != null) {
            var found = false
            for (targetVersion: Int in pair.second) {
                // For example i=1, i2=3 with targets 2 and 3 stored under 1 picks 3 directly,
                // while with only 2 under 1 and 3 under 2 the path is both entries in order.
                if (if (upgrade) current + 1 <= targetVersion && targetVersion <= i2 else i2 <= targetVersion && targetVersion < current) {
                    value!!.add(pair.first[targetVersion]!!)
                    found = true
                    current = targetVersion
                    break
                }
            }
            if (found) {
                continue@loop
            }
        }
        // Any version with no usable target makes the whole result null, discarding entries
        // already collected.
        value = null
        break@loop
    }
    return value
}

@Throws(ExecutionException::class)
fun getDoneFuture(future: H5.o_2) {
    // Throws IllegalStateException unless the future is already done, so get below does not block
    // waiting for a result.
    Preconditions.checkState(future.isDone, "Future was expected to be done: %s", future)
    var interrupted = false
    while (true) {
        try {
            future.get()
            if (interrupted) {
                Thread.currentThread().interrupt()
                return
            }
            return
        } catch (e: InterruptedException) {
            // An interrupt is remembered and get is retried, and the thread's interrupt flag is
            // restored before returning or rethrowing.
            interrupted = true
        } catch (th: Throwable) {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
            // Failures other than interruption, such as ExecutionException, are rethrown after the
            // interrupt flag has been restored.
            throw th
        }
    }
}

fun buildNotificationPayload(title: String, body: String, url: String?): String {
    // Throws IllegalArgumentException when the built notification URL has no url value.
    val baseUrl = NotificationUrl().build().url ?: throw IllegalArgumentException("Required value was null.")
    return UrlEncoder.encode(baseUrl, mapOf(
        Pair("incident_id", null),
        Pair("should_refresh", false),
        Pair("notification_time", -1),
        Pair("notification_title", title.replace("#", "\\u0023")),
        Pair("notification_body", body.replace("#", "\\u0023").replace("\n", "<NL>")),
        Pair("notification_url", if (url != "null" && url != null) url.replace("#", "\\u0023") else null)
    ))
}

fun getIntProperty(i: Int, str: String): Int {
    // The property name is the given suffix prefixed with io.ktor.utils.io.
    val text = try {
        System.getProperty("io.ktor.utils.io.$str")
    } catch (e: SecurityException) {
        null
    }
    // A missing property, a SecurityException or a non-integer value all give the default, for
    // example "12" gives 12 while "12a" gives i.
    return text?.toIntOrNull() ?: i
}

fun getParcelableCompat(key: String, bundle: Bundle): Any? {
    if (Build.VERSION.SDK_INT >= 34) {
        return o1.a_2.a(key, bundle)
    }
    val parcelable = bundle.getParcelable<Parcelable>(key)
    // The untyped result is returned only when it is an instance of the f.a_2 class; a missing key
    // or any other type gives null.
    return if (!f.a_2::class.java.isInstance(parcelable)) null else parcelable
}

fun TextFieldValue.getSelectedText(): AnnotatedString {
    // Using min and max handles selections made backwards, and a collapsed selection gives an
    // empty string.
    return annotatedString.subSequence(selection.min, selection.max)
}

fun TextFieldValue.getTextAfterCursor(length: Int): AnnotatedString {
    // The end is clamped to the text length, for example with "hello", the cursor at 2 and length
    // 5, this gives "llo".
    return annotatedString.subSequence(selection.max, Math.min(selection.max + length, annotatedString.text.length))
}

fun TextFieldValue.getTextBeforeCursor(length: Int): AnnotatedString {
    // The start is clamped to 0, so the same case gives "he" before the cursor.
    return annotatedString.subSequence(Math.max(0, selection.min - length), selection.min)
}

fun log2Index(i: Int): Int {
    // Maps each power of two from 1 to 512 to its exponent, for example 64 gives 6, and every
    // other value throws.
    return when (i) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$i")
    }
}

fun isIndexEnabled(config: Z1.a_2, i: Int, i2: Int): Boolean {
    // True only when config.k is set, i is not in config.m and either i <= i2 or config.l is
    // false, for example i=5, i2=3 with config.l set gives false.
    return (i <= i2 || !config.l) && config.k && (config.m?.contains(i) != true)
}
