/*
 * Gathers standalone helpers for an Android Compose app: small UI composables, a two-page
 * permissions flow, map markers with composed icons, semantics lookups over a layout node's
 * modifier chain, and non-UI utilities for bit packing, lenient message formatting, image header
 * parsing and HTTP content types. The helpers share no state; each one gets everything through its
 * parameters or composition locals. Some call chains run inside this document. ComposeViewMarker
 * renders its content to a bitmap and then hands it to MapMarkerContent, which adds the map
 * marker. PermissionsScreen owns the pager and dialog flags and passes them to PermissionsContent
 * and to the view model.
 */
package app.ui.util2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Trace
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.alpha
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.value
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.X_2
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerNode
import com.google.maps.android.compose.MarkerState
import dialogs.NotificationsDialog
import io.ktor.http.ContentType
import io.ktor.http.HttpMessage
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.logging.Level
import java.util.logging.Logger
import javax.xml.namespace.QName
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import notices.InfoDialog
import permissions.PermissionsPager
import permissions.PermissionsViewModel
import screen.ScreenContainer
import app.theme.LocalExtendedColors as LocalAppColors
import app.theme.LocalAppTextStyles as LocalAppTypography
import ui.LocationServicesDialog
import app.designsystem.appColors
import app.designsystem.appTypography

@JvmField
var instance: Any? = null

/**
 * A compile-time constant, inlined at every use site rather than read from a field.
 */
const val NONE = 0

@JvmField
var cachedPainter: Painter? = null

@JvmField
var thread: Thread? = null

/**
 * Checks whether the position of a selection handle lies inside the visible bounds of the text field.
 */
fun isOffsetInBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
    // Without layout coordinates the text field has not been placed yet, so no handle can count as
    // visible.
    val coordinates = manager.state?.layoutCoordinates ?: return false
    val bounds = coordinates.visibleBounds()
    val position = manager.getHandlePosition(isStartHandle)
    val x = position.x
    // Both edges are inclusive, so a handle lying exactly on the border, for example x ==
    // bounds.right, still counts as inside.
    if (bounds.left <= x && x <= bounds.right) {
        val y = position.y
        if (bounds.top <= y && y <= bounds.bottom) {
            return true
        }
    }
    return false
}

/**
 * Multiplies the alpha of the packed color [j] by [f].
 *
 * If [f] is NaN or at least 1.0, returns the original [j].
 */
fun scaleSize(f: Float, j: Long): Long {
    // Example: f = 0.5 on a color with alpha 0.8 gives alpha 0.4. Any f of 1.0 or more returns j
    // untouched, so this never raises alpha.
    return if (!f.isNaN() && f < 1.0f) {
        // Color takes its packed bits as ULong; toULong reinterprets the same 64 bits without
        // changing them.
        val color = Color(j.toULong())
        // value is the packed ULong of the copied color, turned back into the signed Long form the
        // caller passed in.
        color.copy(alpha = color.alpha * f).value.toLong()
    } else {
        j
    }
}

/**
 * Launches a coroutine that moves the pager to its next page.
 */
fun CoroutineScope.launchPagerEffect(pagerState: PagerState) {
    // currentPage is read inside the coroutine, when it starts running, not at the moment this
    // function is called.
    launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
}

/**
 * Creates a preferences data store delegate with the given name, running on the IO dispatcher.
 */
fun createNamedScope(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // The arguments are positional: the file name, the corruption handler, a migrations provider
    // that yields no migrations, and the scope that runs the store's file IO. SupervisorJob keeps
    // one failed child from cancelling the whole scope. Each call builds a new scope. Hold the
    // returned delegate as a single property per file name, since DataStore does not allow two
    // active instances over one file.
    return preferencesDataStore(
        name,
        corruptionHandler,
        { listOf() },
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    )
}

/**
 * Splits a packed long into its high and low 32 bits and packs them again.
 */
fun toPackedSize(j: Long): Long {
    // Example: j = 0x00000064000000C8 gives width 100 from the high half and height 200 from the
    // low half. toInt keeps only 32 bits, so a high half with its top bit set becomes a negative
    // width.
    val width = j.shr(32).toInt()
    // A low half with its top bit set, such as 0xFFFFFFFF, becomes a negative Int (-1) after
    // toInt.
    val height = (j and 0xFFFFFFFFL).toInt()
    return d5.a_2.p(width, height)
}

/**
 * Resolves the XML qualified name for the given descriptor, falling back to the policy's name.
 */
fun s9.d_2.resolveXmlName(xmlDescriptor: u9.k_2): QName {
    val names = xmlDescriptor.d.b
    return names.b ?: n(names, xmlDescriptor.a.g())
}

/**
 * Formats a string by replacing each `%s` with the next argument; arguments left over are
 * appended in square brackets. Follows Guava's `lenientFormat`.
 */
fun formatMessage(s: String, vararg os: Any?): String {
    // The vararg array is overwritten slot by slot with each argument's string form, so the array
    // passed in ends up holding strings.
    @Suppress("UNCHECKED_CAST")
    val args = os as Array<Any?>
    for (i in args.indices) {
        val arg = args[i]
        // Every argument is stringified up front, even when the template has fewer %s markers than
        // arguments. A null becomes the text null.
        args[i] = if (arg == null) {
            "null"
        } else {
            // A throwing toString does not abort formatting. The exception is logged at WARNING,
            // and the slot gets a marker naming the class, identity hash and exception type, for
            // example <Foo@1b6d3586 threw java.lang.IllegalStateException>.
            try {
                arg.toString()
            } catch (e: Exception) {
                val message = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $message", e)
                "<$message threw ${e.javaClass.name}>"
            }
        }
    }
    // The capacity assumes about 16 characters per argument; it only presizes the builder and does
    // not limit the output.
    val builder = StringBuilder(s.length + args.size * 16)
    var placeholderStart = 0
    var argIndex = 0
    while (argIndex < args.size) {
        // Scanning resumes after the previous marker in s, so a %s inside an inserted argument is
        // never expanded. Example: s = "a %s b %s" with args [1] gives "a 1 b %s", because the
        // loop stops when the arguments run out.
        val index = s.indexOf("%s", placeholderStart)
        if (index == -1) break
        builder.append(s, placeholderStart, index)
        builder.append(args[argIndex])
        placeholderStart = index + 2
        argIndex++
    }
    // Everything after the last used marker is copied literally, including any %s markers that had
    // no argument.
    builder.append(s, placeholderStart, s.length)
    // Example: s = "x=%s" with args [1, 2, 3] fills the one marker with 1 and appends the rest,
    // giving "x=1 [2, 3]".
    if (argIndex < args.size) {
        builder.append(" [")
        builder.append(args[argIndex])
        for (i in argIndex + 1 until args.size) {
            builder.append(", ")
            builder.append(args[i])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Creates a read channel over the whole byte array.
 */
fun wrapAsByteBuffer(content: ByteArray): io.ktor.utils.io.k_2 {
    // ByteBuffer.wrap shares the array rather than copying it, so later writes to content show
    // through the buffer. Offset 0 and length content.size cover every byte.
    val byteBuffer: ByteBuffer = ByteBuffer.wrap(content, 0, content.size)
    return io.ktor.utils.io.k_2(byteBuffer)
}

/**
 * A surface with a shadow elevation whose content is laid out in a column.
 */
@Composable
fun ShadowSurface(
    modifier: Modifier = Modifier,
    shape: Shape,
    color: Color = MaterialTheme.colorScheme.surface,
    border: BorderStroke? = null,
    elevation: Dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // tonalElevation is fixed at 0, so the given color is not tinted by elevation; elevation shows
    // only as a shadow.
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        tonalElevation = 0.dp,
        shadowElevation = elevation,
        border = border
    ) {
        // The content lambda goes straight to Column, so callers can use ColumnScope modifiers
        // such as weight inside it.
        Column(content = content)
    }
}

/**
 * An icon button that moves the date backwards or forwards.
 *
 * @param isNext True for the "next" arrow, false for the "previous" arrow.
 */
@Composable
fun DateArrowButton(
    modifier: Modifier = Modifier,
    onDateChanged: (Boolean) -> Unit,
    enabled: Boolean,
    isNext: Boolean
) {
    // Only the two disabled colors are replaced; the enabled colors keep the IconButtonDefaults
    // values.
    val colors = IconButtonDefaults.iconButtonColors().copy(
        disabledContainerColor = Color(m0.q_2.g.toULong()),
        disabledContentColor = LocalAppColors.current.disabled
    )
    // The lambda is remembered against both inputs, so IconButton gets the same onClick instance
    // across recompositions until the callback or the direction changes.
    val onClick = remember(onDateChanged, isNext) { { onDateChanged(isNext) } }
    IconButton(
        onClick = onClick,
        modifier = modifier.padding(0.dp),
        enabled = enabled,
        colors = colors
    ) {
        Icon(
            imageVector = if (isNext) {
                Icons.AutoMirrored.Filled.KeyboardArrowRight
            } else {
                Icons.AutoMirrored.Filled.KeyboardArrowLeft
            },
            contentDescription = null
        )
    }
}

/**
 * A row with the current date between a "previous" and a "next" arrow.
 */
@Composable
fun DateSelector(
    modifier: Modifier = Modifier,
    onDateChanged: (Boolean) -> Unit,
    isPreviousEnabled: Boolean,
    isNextEnabled: Boolean,
    currentDate: String,
    currentDateContentDescription: String
) {
    // The passed description is formatted into the string resource and set as the date text's
    // content description below. Screen readers announce it in place of the raw date text.
    val description = stringResource(2131689669, currentDateContentDescription)
    Row(
        modifier = modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = B.k_2.f,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onDateChanged receives false from this arrow and true from the arrow after the date
        // text.
        DateArrowButton(onDateChanged = onDateChanged, enabled = isPreviousEnabled, isNext = false)
        // The text size ignores the user's font scale.
        val fontSize = (16 / LocalDensity.current.fontScale).sp
        // Example: with fontScale 1.3 the size is about 12.3 sp, which the system scales back up
        // by 1.3, so the text renders like 16 sp at scale 1.
        Text(
            text = currentDate,
            modifier = Modifier.semantics { contentDescription = description },
            style = LocalAppTypography.current.body.copy(fontSize = fontSize)
        )
        DateArrowButton(onDateChanged = onDateChanged, enabled = isNextEnabled, isNext = true)
    }
}

/**
 * Shows InfoDialog with three fixed string resources, passes modifier through unchanged and sends
 * the dialog's click to onAction.
 */
@Composable
fun InfoPrompt(onAction: () -> Unit, modifier: Modifier = Modifier) {
    InfoDialog(
        stringResource(2131689619),
        stringResource(2131689620),
        stringResource(2131689660),
        modifier,
        onClick = onAction
    )
}

/**
 * Packs two integers into a long.
 *
 * @param high The high 32 bits.
 * @param low The low 32 bits.
 */
fun packInts(high: Int, low: Int): Long {
    // Masking low stops a negative Int from sign-extending over the high half. Example: high = 1,
    // low = -1 gives 0x00000001FFFFFFFF; without the mask the OR would give -1.
    return (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
}

/**
 * A map marker whose icon is rendered from composable [content].
 */
@Composable
fun ComposeViewMarker(
    vararg keys: Any,
    state: MarkerState,
    contentDescription: String? = "",
    alpha: Float = 1.0f,
    anchor: Offset = Offset(0.5f, 1.0f),
    draggable: Boolean = false,
    flat: Boolean = false,
    infoWindowAnchor: Offset = Offset(0.5f, 0.0f),
    rotation: Float = 0.0f,
    snippet: String? = null,
    tag: Any? = null,
    title: String? = null,
    visible: Boolean = true,
    zIndex: Float = 0.0f,
    onClick: (Marker) -> Boolean = { false },
    onInfoWindowClick: (Marker) -> Unit = {},
    onInfoWindowClose: (Marker) -> Unit = {},
    onInfoWindowLongClick: (Marker) -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The content has to be attached to a real view hierarchy to be measured and drawn, so
    // LocalView is cast to ViewGroup. Any other view type makes this cast throw
    // ClassCastException.
    val parent = LocalView.current as ViewGroup
    // Passing this context to the ComposeView lets the marker content read the caller's
    // composition locals, such as the theme.
    val compositionContext = rememberCompositionContext()
    val currentContent by rememberUpdatedState<@Composable () -> Unit> { content() }
    // The block below runs again, making a new bitmap, whenever parent, the composition context,
    // currentContent or any of the caller's keys differs from the previous composition. Otherwise
    // the cached descriptor is reused.
    val bitmapDescriptor = remember(parent, compositionContext, currentContent, *keys) {
        val canvas = Canvas()
        val composeView = ComposeView(parent.context)
        composeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The parent context is set before setContent, so the content composes as a child of the
        // caller's composition.
        composeView.setParentCompositionContext(compositionContext)
        composeView.setContent(currentContent)
        // The view is attached briefly because a ComposeView composes its content only once it is
        // in a window. It is removed again after the bitmap is drawn.
        parent.addView(composeView)
        // Render the ComposeView into a bitmap for use as the marker icon
        composeView.draw(canvas)
        val measureSpec = d7.r0_2.a
        composeView.measure(measureSpec, measureSpec)
        // check throws IllegalStateException with this message when either measured side is zero.
        // Bitmap.createBitmap would reject a zero size anyway.
        check(composeView.measuredWidth != 0 && composeView.measuredHeight != 0) {
            "The ComposeView was measured to have a width or height of zero. Make sure that the content has a non-zero size."
        }
        // Laying the view out at origin 0,0 with its measured size makes the draw into the bitmap
        // cover the whole content.
        composeView.layout(0, 0, composeView.measuredWidth, composeView.measuredHeight)
        // ARGB_8888 keeps an alpha channel, so transparent parts of the content stay transparent
        // on the map.
        val bitmap = Bitmap.createBitmap(composeView.measuredWidth, composeView.measuredHeight, Bitmap.Config.ARGB_8888)
        composeView.draw(Canvas(bitmap))
        parent.removeView(composeView)
        // This last expression is the value of the remember block, so the descriptor is what gets
        // cached, not the bitmap.
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
    // No custom info window or info content is supplied; both trailing arguments are null.
    MapMarkerContent(
        state, contentDescription, alpha, anchor, draggable, flat, bitmapDescriptor, infoWindowAnchor,
        rotation, snippet, tag, title, visible, zIndex, onClick, onInfoWindowClick, onInfoWindowClose,
        onInfoWindowLongClick, null, null
    )
}

/**
 * Adds a marker to the map and keeps its properties in sync with the given values.
 */
@Composable
fun MapMarkerContent(
    state: MarkerState,
    contentDescription: String?,
    alpha: Float,
    anchor: Offset,
    draggable: Boolean,
    flat: Boolean,
    icon: BitmapDescriptor?,
    infoWindowAnchor: Offset,
    rotation: Float,
    snippet: String?,
    tag: Any?,
    title: String?,
    visible: Boolean,
    zIndex: Float,
    onClick: (Marker) -> Boolean,
    onInfoWindowClick: (Marker) -> Unit,
    onInfoWindowClose: (Marker) -> Unit,
    onInfoWindowLongClick: (Marker) -> Unit,
    infoWindow: (@Composable (Marker) -> Unit)? = null,
    infoContent: (@Composable (Marker) -> Unit)? = null,
) {
    // The safe cast gives null outside a map composition. The factory's checkNotNull then throws
    // IllegalStateException instead of adding a marker.
    val mapApplier = currentComposer.applier as? MapApplier
    // This context goes into MarkerNode together with the composable infoWindow and infoContent
    // lambdas.
    val compositionContext = rememberCompositionContext()
    // The factory runs once, when the node is first inserted, and creates the marker from the
    // initial values. After that only update runs. Each set block there fires only when its value
    // differs from the last one applied. state.position is read on every composition, so moving
    // the MarkerState moves the marker.
    ComposeNode<MarkerNode, MapApplier>(
        factory = {
            val marker = checkNotNull(
                mapApplier?.map?.addMarker(
                    MarkerOptions()
                        .contentDescription(contentDescription)
                        .alpha(alpha)
                        .anchor(anchor.x, anchor.y)
                        .draggable(draggable)
                        .flat(flat)
                        .icon(icon)
                        .infoWindowAnchor(infoWindowAnchor.x, infoWindowAnchor.y)
                        .position(state.position)
                        .rotation(rotation)
                        .snippet(snippet)
                        .title(title)
                        .visible(visible)
                        .zIndex(zIndex)
                )
            )
            marker.tag = tag
            MarkerNode(
                compositionContext, marker, state, onClick, onInfoWindowClick, onInfoWindowClose,
                onInfoWindowLongClick, infoWindow, infoContent
            )
        },
        update = {
            set(onClick) { this.onMarkerClick = it }
            set(onInfoWindowClick) { this.onInfoWindowClick = it }
            set(onInfoWindowClose) { this.onInfoWindowClose = it }
            set(onInfoWindowLongClick) { this.onInfoWindowLongClick = it }
            set(infoContent) { this.infoContent = it }
            set(infoWindow) { this.infoWindow = it }
            set(alpha) { this.marker.alpha = it }
            set(anchor) { this.marker.setAnchor(it.x, it.y) }
            set(draggable) { this.marker.isDraggable = it }
            set(flat) { this.marker.isFlat = it }
            set(icon) { this.marker.setIcon(it) }
            set(infoWindowAnchor) { this.marker.setInfoWindowAnchor(it.x, it.y) }
            set(state.position) { this.marker.position = it }
            set(rotation) { this.marker.rotation = it }
            set(snippet) { this.marker.snippet = it }
            set(tag) { this.marker.tag = it }
            set(title) { this.marker.title = it }
            set(visible) { this.marker.isVisible = it }
            set(zIndex) { this.marker.zIndex = it }
        }
    )
}

/**
 * The permission request pages for location services and notifications.
 */
@Composable
fun PermissionsContent(
    onFinish: () -> Unit,
    onTurnOnLocationServicesClicked: () -> Unit,
    pagerState: PagerState,
    onAllowNotificationsClicked: () -> Unit,
) {
    // This composable keeps no state of its own. The pager state and all callbacks come from
    // PermissionsScreen, and the pager is the container's only content.
    ScreenContainer(null) {
        PermissionsPager(pagerState, onTurnOnLocationServicesClicked, onAllowNotificationsClicked, onFinish)
    }
}

/**
 * Handles the location services and notification permission flow.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionsScreen(
    onFinish: () -> Unit,
    viewModel: PermissionsViewModel = hiltViewModel(),
) {
    // pageCount is fixed at two.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val scope = rememberCoroutineScope()
    // Whatever result the launched activity returns, the pager advances one page; the result value
    // itself is ignored.
    val locationSettingsLauncher = rememberLauncherForActivityResult(X_2(1)) {
        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
    }
    // The grant result from the permission request goes straight to the view model, with no
    // handling here.
    val notificationPermission = rememberPermissionState("android.permission.POST_NOTIFICATIONS") { granted ->
        viewModel.onNotificationPermissionResult(granted)
    }
    // The result is not inspected; the view model is only told that the launched activity
    // returned.
    val notificationSettingsLauncher = rememberLauncherForActivityResult(X_2(3)) {
        viewModel.onNotificationSettingsResult()
    }
    // These flags are plain MutableState objects handed to the view model in checkPermissions. The
    // view model decides when a dialog opens, and the dialog callbacks below close it.
    val showLocationDialog = remember { mutableStateOf(false) }
    val showNotificationDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, the check runs once when the screen enters composition, not on each
    // recomposition. It gets the launcher, scope, pager state and permission state so it can act
    // on them itself.
    LaunchedEffect(Unit) {
        viewModel.checkPermissions(
            locationSettingsLauncher, scope, pagerState, notificationPermission,
            showLocationDialog, showNotificationDialog
        )
    }

    // The callback that turns on location services hides the dialog first and then notifies the
    // view model. The other callback only hides it.
    if (showLocationDialog.value) {
        LocationServicesDialog(
            null,
            {
                showLocationDialog.value = false
                viewModel.onTurnOnLocationServicesClicked()
            },
            { showLocationDialog.value = false }
        )
    }
    // Here the order is reversed: the first callback only hides the dialog, and the second hides
    // it and launches the settings contract with a null input.
    if (showNotificationDialog.value) {
        NotificationsDialog(
            null,
            { showNotificationDialog.value = false },
            {
                showNotificationDialog.value = false
                notificationSettingsLauncher.launch(null)
            }
        )
    }

    // The pager's buttons call the view model directly; the dialogs above are reachable only
    // through the two flags.
    PermissionsContent(
        onFinish,
        viewModel::onTurnOnLocationServicesClicked,
        pagerState,
        viewModel::onAllowNotificationsClicked
    )
}

/**
 * A button with a text label and an optional leading icon.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier,
    icon: Painter? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        disabledContainerColor = MaterialTheme.colorScheme.primaryContainer,
        disabledContentColor = LocalAppColors.current.disabled
    ),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // With minimum interactive size enforcement off, the button is not padded up to Material3's 48
    // dp touch target and can be smaller.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors) {
            // The icon has a null description, so only the text label is announced.
            if (icon != null) {
                Icon(painter = icon, contentDescription = null)
            }
            Text(text = text)
        }
    }
}

/**
 * Creates the semantics node of [layoutNode] from its first semantics modifier node.
 */
fun getSemanticsNodeByIdLocal(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    // The walk goes from head to tail along the layout node's modifier chain. A node's
    // aggregateChildKindSet says whether it or any later node carries the semantics bit. That lets
    // the walk skip the whole chain up front or stop early.
    var node: Modifier.Node? = layoutNode.nodes.head
    var semanticsNode: Modifier.Node? = null
    // 8 is the kind bit of semantics nodes
    if (layoutNode.nodes.head.aggregateChildKindSet and 8 != 0) {
        // The label lets the inner search leave both loops at once when a semantics modifier node
        // is found.
        outer@ while (node != null) {
            // Inside a node that carries the bit, a DelegatingNode may hold the semantics behavior
            // in its delegate chain, so those delegates are searched too.
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        semanticsNode = current
                        break@outer
                    }
                    if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        // A single matching delegate replaces current directly. With two or more
                        // matches, current and every later match are pushed onto the stack to
                        // visit in turn.
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        // The stack is created lazily with room for 16 entries, so
                                        // the common single-delegate case allocates nothing.
                                        stack = MutableVector(arrayOfNulls(16), 0)
                                    }
                                    // current still holds the first match here; pushing it before
                                    // the second match keeps both for later.
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // continue re-enters the loop with the single delegate as current and
                        // skips the pop below.
                        if (count == 1) {
                            continue
                        }
                    }
                    current = D0.o_2.b(stack)
                }
            }
            // Once no later node carries the semantics bit, the rest of the chain cannot contain a
            // match, so the walk stops.
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }
    // Callers must pass a layout node that has a semantics modifier node and already computed
    // collapsed semantics; otherwise the !! operators throw NullPointerException.
    val outerSemanticsNode = (semanticsNode!! as SemanticsModifierNode).node
    val config = layoutNode.collapsedSemantics!!
    // mergingEnabled is passed unchanged into the new SemanticsNode along with the layout node and
    // its collapsed configuration.
    return SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode, config)
}

/**
 * A draggable selection handle of a text field.
 */
@Composable
fun TextSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager,
) {
    // Both objects are remembered per handle and manager, so the pointerInput below restarts its
    // gesture detector only when the observer instance changes.
    val observer = remember(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
    val offsetProvider = remember(manager, isStartHandle) {
        // The provider calls getHandlePosition each time it is asked, so the handle follows the
        // selection without being recreated.
        OffsetProvider { manager.getHandlePosition(isStartHandle) }
    }
    // reversed is true when the selection's start lies after its end; SelectionHandle receives
    // this as the handles-crossed flag.
    val handlesCrossed = manager.value.selection.reversed
    // pointerInput is keyed on the observer, so a new observer cancels the running drag detection
    // and starts a fresh one.
    SelectionHandle(
        offsetProvider,
        isStartHandle,
        direction,
        handlesCrossed,
        DpSize.Zero,
        Modifier.pointerInput(observer) { detectDownAndDragGesturesWithObserver(observer) }
    )
}

/**
 * A clickable list item with an icon, a name, an address and an info line.
 */
@Composable
fun LocationItem(
    name: String,
    address: String,
    info: String,
    infoContentDescription: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The whole column, divider included, is one click target and reports the Button role to
    // accessibility services.
    Column(
        modifier = modifier
            .clickable { onClick() }
            .semantics { role = Role.Button }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 16.dp),
            horizontalArrangement = B.k_2.f,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the icon and text block the remaining width, keeping the trailing
            // icon at its natural size at the row's end.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                // Both icons have null descriptions, so the texts and the info line's description
                // carry the item's meaning.
                Icon(
                    painter = painterResource(2131165401),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(Modifier.width(20.dp))
                Column {
                    Text(
                        text = name,
                        modifier = Modifier.padding(bottom = 4.dp),
                        fontWeight = R0.z_2.u,
                        style = appTypography().itemTitle
                    )
                    Text(
                        text = address,
                        style = appTypography().itemText.copy(color = appColors().secondaryText)
                    )
                    Spacer(Modifier.height(4.dp))
                    // The info line's content description replaces its visible text for screen
                    // readers.
                    Text(
                        text = info,
                        modifier = Modifier.semantics { contentDescription = infoContentDescription },
                        style = appTypography().itemText.copy(color = appColors().secondaryText)
                    )
                }
            }
            Icon(
                painter = painterResource(2131165313),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
        }
        Spacer(Modifier.width(16.dp))
        HorizontalDivider(Modifier.fillMaxWidth())
    }
}

/**
 * A full screen page with an image, a title, a description with a highlighted part and a button.
 */
@Composable
fun IntroScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = B.c_2.g(
            B.c_2.h(
                modifier.fillMaxSize()
                    .background(Color(m0.q_2.d.toULong()))
                    .verticalScroll(rememberScrollState())
            )
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This box and the 0.4-weighted spacer before the button are sized by weight rather than
        // by their content.
        Box(modifier = Modifier.weight(0.6f)) {
            Spacer(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary))
        }
        Image(
            painter = painterResource(2131165407),
            contentDescription = null,
            modifier = Modifier.height(300.dp).fillMaxWidth().background(MaterialTheme.colorScheme.primary),
            contentScale = B0.j_2.b
        )
        Spacer(Modifier.height(40.dp))
        val title = stringResource(2131689950)
        val titleDescription = stringResource(2131689950)
        // clearAndSetSemantics drops the text's own semantics and exposes only titleDescription.
        Text(
            text = title,
            modifier = Modifier
                .clearAndSetSemantics { contentDescription = titleDescription }
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.primary,
            style = LocalAppTypography.current.title.copy(textAlign = TextAlign.Center)
        )
        Spacer(Modifier.height(40.dp))
        val description = stringResource(2131689522)
        // Character ranges of the description that are highlighted
        val highlights = listOf(Pair(57, 83))
        // Each pair is a start-inclusive, end-exclusive range into description. With (57, 83),
        // characters 0 until 57 get no span, 57 until 83 get the primary color, and 83 to the end
        // get the second span color. The string must be at least 83 characters long, or substring
        // throws StringIndexOutOfBoundsException.
        val annotatedDescription = buildAnnotatedString {
            append(description.substring(0, highlights.first().first))
            highlights.forEachIndexed { index, pair ->
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append(description.substring(pair.first, pair.second))
                }
                withStyle(SpanStyle(color = Color(m0.q_2.b.toULong()))) {
                    // After the last highlight the styled tail runs to the end of the string;
                    // otherwise it stops where the next highlight starts. Ranges must therefore be
                    // sorted and must not overlap.
                    if (index == highlights.size - 1) {
                        append(description.substring(pair.second, description.length))
                    } else {
                        append(description.substring(pair.second, highlights[index + 1].first))
                    }
                }
            }
        }
        Text(
            text = annotatedDescription,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
            style = R.X2_2.a.current.e.copy(textAlign = TextAlign.Center)
        )
        Spacer(Modifier.weight(0.4f))
        PrimaryButton(
            text = stringResource(2131689600),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            onClick = onClick
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Begins a trace section, truncating the name to the 127 characters that Trace accepts.
 */
fun beginSection(sectionName: String) {
    // Example: a 200-character name keeps only its first 127 characters, and names of 127 or fewer
    // pass unchanged. Each call must be matched by Trace.endSection on the same thread.
    val maxLen = 127
    Trace.beginSection(if (sectionName.length > maxLen) sectionName.substring(0, maxLen) else sectionName)
}

/**
 * Throws a [NullPointerException] with [message] if [reference] is null.
 */
fun checkNotNullOrThrow(reference: Any?, message: String) {
    if (reference == null) {
        throw NullPointerException(message)
    }
}

/**
 * Returns the parsed content type of the HTTP message, or null if the header is missing.
 */
fun HttpMessage.contentType(): ContentType? {
    // A missing header returns null without parsing. A present but malformed value is handed to
    // ContentType.parse as is.
    val ct = headers["Content-Type"]
    return ct?.let { ContentType.parse(it) }
}

/**
 * Plain Int equality; all three functions here return the same result for the same arguments.
 */
fun isSameCount(i: Int, i1: Int): Boolean = i == i1
fun isSameIndex(i: Int, i1: Int): Boolean = i == i1
fun areIntsEqual(i: Int, i1: Int): Boolean = i == i1

/**
 * Returns the first orientation reported by the parsers, or -1 if none is known.
 */
@Throws(IOException::class)
fun getImageOrientation(arrayPool: ArrayPool, inputStream1: InputStream?, imageTypes: ArrayList<ImageHeaderParser>): Int {
    // A null stream gives -1, the same value a parser returns when it has no answer.
    if (inputStream1 == null) return -1
    // Parsers must be able to rewind, so a stream without mark support is wrapped in a buffered
    // stream that borrows its buffers from arrayPool.
    val markableStream = if (inputStream1.markSupported()) inputStream1 else RecyclableBufferedInputStream(inputStream1, arrayPool)
    // The mark limit is 5 × 1024 × 1024 bytes. A parser may read up to that far and reset can
    // still rewind to the start.
    markableStream.mark(5242880)
    for (parser in imageTypes) {
        val orientation: Int
        try {
            orientation = parser.getOrientation(markableStream, arrayPool)
        } finally {
            markableStream.reset()
        }
        // The first parser with a known orientation wins; later parsers are not tried.
        if (orientation != -1) return orientation
    }
    return -1
}

fun getFirebaseMessagingPrefs(context: Context): SharedPreferences {
    // Falls back to the given context when applicationContext is null. Mode 0 is
    // Context.MODE_PRIVATE.
    val appContext = context.applicationContext ?: context
    return appContext.getSharedPreferences("com.google.firebase.messaging", 0)
}

/**
 * Returns the first image type recognized by the parsers, or UNKNOWN.
 */
@Throws(IOException::class)
fun getImageType(arrayPool: ArrayPool, inputStream: InputStream?, imageTypeParsers: ArrayList<ImageHeaderParser>): ImageHeaderParser.ImageType {
    if (inputStream == null) return ImageHeaderParser.ImageType.UNKNOWN
    // This uses the same mark-and-reset scheme as getImageOrientation, with the same 5 MiB read
    // limit per parser.
    val markableStream = if (inputStream.markSupported()) inputStream else RecyclableBufferedInputStream(inputStream, arrayPool)
    markableStream.mark(5242880)
    for (parser in imageTypeParsers) {
        val type: ImageHeaderParser.ImageType
        try {
            type = parser.getType(markableStream)
        } finally {
            markableStream.reset()
        }
        // UNKNOWN counts as no answer, so the next parser gets a turn; the first other type is
        // returned.
        if (type != ImageHeaderParser.ImageType.UNKNOWN) return type
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}

/**
 * Checks if the given URI is a MediaStore URI.
 */
fun isMediaStoreUri(uri: Uri?): Boolean {
    // Both checks are exact, case-sensitive string comparisons, so file URIs and content URIs from
    // other providers return false.
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

/**
 * Finds the first semantics modifier node of [i] that merges its descendants, or null.
 */
fun findUpdatableNode(i: LayoutNode): SemanticsModifierNode? {
    // This is the same chain walk as getSemanticsNodeByIdLocal, except a semantics node is
    // accepted only when shouldMergeDescendantSemantics is true. A non-merging one is passed over
    // and the search continues.
    var node: Modifier.Node? = i.nodes.head
    var found: Modifier.Node? = null
    // 8 is the kind bit of semantics nodes
    if (i.nodes.head.aggregateChildKindSet and 8 != 0) {
        outer@ while (node != null) {
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        if (current.shouldMergeDescendantSemantics) {
                            found = current
                            break@outer
                        }
                    } else if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = D0.o_2.b(stack)
                }
            }
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }
    // Null is returned when no node in the chain carries the semantics bit, or when none of the
    // semantics nodes merges its descendants.
    return found as SemanticsModifierNode?
}
