/*
 * Renders one of two composable bodies, chosen by caseId, from four untyped captured values that
 * each branch casts to the types it needs. Case 0 builds the onboarding screen: a column on the
 * primary background holding a step label, a row of per-page indicator bars and the horizontal
 * pager. Its remembered coroutine scope and pager state are passed on to HorizontalPagerContent,
 * and the remaining captures are routed to individual pages. Every other case draws a marker
 * detail card on a Surface, and only when a marker is present. The column and row nodes are
 * emitted by hand, so each startReusableNode must be matched by an endNode in the same order.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.R
import app.actions.ActionReference
import app.actions.MarkerActionReference
import app.actions.MarkerCardContent
import app.callbacks.PermissionCallback
import app.ui.util.AppComposeHelpers
import app.markers.MarkerDetails
import app.semantics.SemanticsBlock
import app.theme.LocalExtendedColors
import app.util5.AppUtils
import com.google.protobuf.T_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The meaning of subject, target, reference and function depends on caseId, and a wrong type for
 * the selected case throws ClassCastException.
 */
class ScreenContent(
    val subject: Any?,
    val target: Any?,
    val reference: FunctionReferenceImpl,
    val function: Function<*>,
    val caseId: Int,
) : Function3<Any, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any,
        p2: Composer,
        p3: Int,
    ) {
        when (caseId) {
            0 -> {
                // Masks bits 0x51 of the changed flags. Skipping happens only when the result is
                // exactly 16, meaning bit 4 is set and bits 0 and 6 are clear, and the composer
                // allows it. For example, p3 = 0x10 gives 16 and can skip, while p3 = 0x11 gives
                // 0x11 and always recomposes.
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // The coroutine scope is created once, on first composition, and then reused
                    // from the slot table. The canceller cancels it when the remembered value is
                    // forgotten, so coroutines launched from the pages stop when this content
                    // leaves the composition.
                    var scopeCanceller = p2.rememberedValue()
                    if (scopeCanceller == Composer.Empty) {
                        val canceller = CompositionScopedCoroutineScopeCanceller(
                            createCompositionCoroutineScope(EmptyCoroutineContext, p2))
                        p2.updateRememberedValue(canceller)
                        scopeCanceller = canceller
                    }
                    val coroutineScope = (scopeCanceller as CompositionScopedCoroutineScopeCanceller).coroutineScope
                    val modifier = Modifier
                    val rectangleShape = RectangleShape
                    // The status and navigation bar padding keep the column's content clear of the
                    // system bars, while the primary background still fills behind them.
                    val columnModifier = modifier
                        .background(p2.consume(LocalColorScheme).primary, rectangleShape)
                        .statusBarsPadding()
                        .navigationBarsPadding()

                    // Column holding the step indicator and the pager
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2, 0)
                    val columnKeyHash = p2.compoundKeyHash
                    val columnLocals = p2.currentCompositionLocalMap
                    val columnNodeModifier = p2.materializeModifier(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // startReusableNode opens the column node. A new node is created only while
                    // inserting; during recomposition the existing node is reused and only its
                    // properties are updated below.
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(constructor)
                    } else {
                        p2.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(p2).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(p2).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered one, which avoids a redundant update on every recomposition.
                    if (p2.inserting || p2.rememberedValue() != columnKeyHash) {
                        T_2.r(columnKeyHash, p2, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(p2).set(columnNodeModifier, setModifier)

                    // In case 0, subject must be the pager state; the step label, the indicators
                    // and the pager all read the same instance.
                    val pagerState = subject as DefaultPagerState
                    // The label shows the current page as 1-based. For example, current page 0 of
                    // 5 pages is formatted with the arguments 1 and 5.
                    val stepText = AppComposeHelpers.getFormattedString(R.string.text_step_index,
                        arrayOf<Any>(pagerState.currentPage + 1,
                            pagerState.pageCount), p2)
                    val indicatorModifier = Modifier.fillMaxWidth().padding(horizontal = 60.dp, vertical = 30.dp)
                    p2.startReplaceGroup(2143124290)
                    val textChanged = p2.changed(stepText)
                    var semanticsBlock = p2.rememberedValue()
                    // The semantics block is rebuilt only when the step text changes, so
                    // accessibility services always get the current step without a new lambda on
                    // every recomposition.
                    if (textChanged || semanticsBlock == Composer.Empty) {
                        semanticsBlock = SemanticsBlock(stepText, 10)
                        p2.updateRememberedValue(semanticsBlock)
                    }
                    val properties = semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>
                    p2.endReplaceGroup()
                    // The false argument leaves mergeDescendants off, so the row's children keep
                    // their own semantics nodes.
                    val rowModifier = indicatorModifier.semantics(false, properties)

                    // Row of page indicators, one per page
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically, p2, 6)
                    val rowKeyHash = p2.compoundKeyHash
                    val rowLocals = p2.currentCompositionLocalMap
                    val rowNodeModifier = p2.materializeModifier(rowModifier)
                    // The row node is opened inside the still-open column node, so it becomes the
                    // column's first child.
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(constructor)
                    } else {
                        p2.useNode()
                    }
                    Updater<ComposeUiNode>(p2).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(p2).set(rowLocals, setLocals)
                    if (p2.inserting || p2.rememberedValue() != rowKeyHash) {
                        T_2.r(rowKeyHash, p2, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p2).set(rowNodeModifier, setModifier)
                    val rowScope = RowScopeInstance
                    p2.startReplaceGroup(1632056794)
                    val pageCount = pagerState.pageCount
                    // One divider is drawn per page. For example, with 5 pages and currentPage 2,
                    // the third divider uses the selected colour and the other four use the
                    // unselected colour.
                    for (page in 0 until pageCount) {
                        val thickness = 4.dp
                        val color: Color
                        // The two branches use different group keys, so switching a bar between
                        // selected and unselected is seen as a change of group.
                        if (page == pagerState.currentPage) {
                            p2.startReplaceGroup(-1036288891)
                            p2.startReplaceGroup(-776540966)
                            val colors = p2.consume(LocalExtendedColors)
                            p2.endReplaceGroup()
                            color = colors.onboardingTabSelected
                            p2.endReplaceGroup()
                        } else {
                            p2.startReplaceGroup(-1036198557)
                            p2.startReplaceGroup(-776540966)
                            val colors = p2.consume(LocalExtendedColors)
                            p2.endReplaceGroup()
                            color = colors.onboardingTabUnSelected
                            p2.endReplaceGroup()
                        }
                        // weight(1f, true) gives every bar an equal share of the row width, so the
                        // bars shrink as the page count grows.
                        HorizontalDivider(with(rowScope) { modifier.weight(1f, true) }, thickness, color, p2, 48, 0)
                    }
                    p2.endReplaceGroup()
                    // Closes the indicator row; the pager that follows is added as the column's
                    // second child.
                    p2.endNode()

                    val pagerModifier = modifier.background(p2.consume(LocalColorScheme).primary, rectangleShape)
                    // reference, function and target are passed to pages 3, 4 and 2 of the pager
                    // respectively.
                    val ringController = reference as ActionReference
                    val permissionLauncher = function as PermissionCallback
                    val locationController = target as ActionReference
                    // The pager content lambda is keyed and remembered through composableLambda,
                    // so it receives the same scope and pager state as the step indicator.
                    AppUtils.HorizontalPager(0.0f, 0, 100663296, 3072, null, pagerState, null, p2,
                        composableLambda(p2, 756279542, true,
                            HorizontalPagerContent(locationController, ringController, permissionLauncher,
                                coroutineScope, pagerState)),
                        null, pagerModifier, null, null, null, null,
                        false, false)
                    // Closes the column node that was opened before the indicator row.
                    p2.endNode()
                }
            }
            else -> {
                // Any case other than 0 expects a nullable MarkerDetails in subject; when it is
                // null, this branch emits nothing.
                val marker = subject as MarkerDetails?
                if (marker != null) {
                    // target provides the caller's modifier, which is widened to full width and
                    // sized to its content's height.
                    val surfaceModifier = (target as Modifier).fillMaxWidth().wrapContentHeight()
                    val cornerRadius = 20.dp
                    // Only the top two corners are rounded, by 20 dp; the bottom corners stay
                    // square.
                    val shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
                    val callback = reference as PermissionCallback
                    val action = function as MarkerActionReference
                    // MarkerCardContent receives the callback, the marker and the marker action,
                    // and becomes the Surface's content.
                    Surface(surfaceModifier, shape, 0L, 0L, 0.0f, 7, null,
                        composableLambda(p2, 105717393, true, MarkerCardContent(callback, marker, action, 4)), p2,
                        12779520, 92)
                }
            }
        }
    }
}
