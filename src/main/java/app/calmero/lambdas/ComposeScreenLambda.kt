/*
 * Holds the bodies of several composable content lambdas in one class, chosen by case, with each
 * branch casting the constructor values arg, function and state to different types. Branches 0, 3
 * and 4 receive padding values and draw a screen inside them. Branch 1 draws a zone list over a
 * button, and branch 2 draws one checkable item per label. Branches 5 and 6 forward to
 * WatchZoneScreens.PriviNiaDetails and IxvaDorSheets.EmitDayRange, and any other case draws a
 * marker card. Callbacks are read back with I(), stored with e0() and rebuilt only when their
 * inputs change.
 */
package app.calmero.lambdas

import B.p0_2
import R.I1
import R.L1_2
import R.O
import R.Q_2
import R.R1_2
import R.U0_2
import R.U1_2
import R.U2_2
import R.u0_2
import R.w2_2
import T.g0_2
import app.ixvador.IxvaDorSheets
import app.ixvador.MapMarkerItem
import app.helpers.AppHelpers
import app.map.ui.ObdeVanScreens
import app.util2.AppUtils
import app.rennezo.DisplayRenneZoState
import app.rennezo.EmptyRenneZoState
import app.rennezo.PriviNiaStates
import buttons.Buttons
import callbacks.ActionLambda
import callbacks.ItemActionLambda
import callbacks.LinkClickLambda
import callbacks.PaddedContentLambda
import com.google.protobuf.T_2
import common.Composables
import contract.ContactsRequest
import labels.TextContentLambda
import links.IndexedChangeLambda
import links.LinkStyle
import m0.E_2
import m0.I_2
import radio.ClickLambda
import radio.RadioViewState
import radiolist.ListPanel
import map.settings.ui.SettingsActionCallback
import stations.RadioStationItem
import support.SupportLink
import app.ui.A0
import privinia.PriviNiaActions
import privinia.PriviNiaState
import zonedetails.WatchZoneScreens
import zonelist.WatchZoneLists

/**
 * Every branch casts arg, function and state to different types, so the caller must pair each case
 * number with values of the matching types; a mismatch fails with ClassCastException at the first
 * cast. The constructor values are fixed, so one instance always runs the same branch.
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda(val arg: Any?, val function: Function<*>, val state: Any?, val case: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * p0 is the scope or padding passed in, p1 the composer and p2 the changed flags as a Number.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // These three are read before the when so all branches share them: horizontalCenter feeds
        // the column policies of cases 3 and 4, emptyValue is the marker compared against slot
        // reads, and baseModifier starts the modifier chains.
        val horizontalCenter = f0.b_2.m
        val emptyValue = T.n_2.a
        val baseModifier = f0.l_2.o
        when (case) {
            0 -> {
                val paddingValues = p0 as p0_2
                val composer = p1 as T.r_2
                val changed = (p2 as Number).toInt()
                // When bits 0xe of changed are clear, the padding's state is added: 4 if
                // composer.f reports a change, else 2. For example, changed 16 with no change
                // gives dirty 18.
                val dirty = if ((0xe and changed) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
                // N() replaces the body only when dirty masked with 0x5b equals 18 and z() is
                // true. Continuing the example, 18 and 0x5b is 18, so N() runs if z() allows it. A
                // padding change gives dirty 20, and 20 and 0x5b is 16, so the body is drawn.
                if ((dirty and 0x5b) == 18 && composer.z()) {
                    composer.N()
                } else {
                    val viewState = arg as ViewState
                    val message = viewState.dialogMessage
                    // This group is closed by the q(false) after the if, whether or not a message
                    // exists, so both paths open and close the same groups.
                    composer.U(-668529000)
                    if (message != null) {
                        val title = Composables.getStringResource(2131689857, composer)
                        composer.U(190028802)
                        val viewModel = function as ScreenViewModel
                        val viewModelChanged = composer.f(viewModel)
                        // The dismiss callback is taken from the slot and rebuilt only when the
                        // view model changed or the slot still holds emptyValue; otherwise
                        // WebViewDialog gets the stored ActionLambda again.
                        var onDismiss = composer.I()
                        if (viewModelChanged || onDismiss === emptyValue) {
                            onDismiss = ActionLambda(viewModel, 2)
                            composer.e0(onDismiss)
                        }
                        composer.q(false)
                        // The dialog is drawn only while dialogMessage is non-null, with the
                        // string resource as title and the message as body.
                        ObdeVanScreens.WebViewDialog(
                            title,
                            message,
                            onDismiss as Function0<Unit>,
                            null,
                            false,
                            false,
                            false,
                            composer,
                            0,
                            120
                        )
                    }
                    composer.q(false)
                    // The list modifier applies paddingValues on top of the c_2 chain, so the list
                    // sits inside the padding the caller passed.
                    val listModifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.c_2.a.o(androidx.compose.foundation.layout.c_2.b),
                        paddingValues
                    )
                    val listViewModel = state as ScreenViewModel
                    // The list content is a new ScreenCallbacks built on every run of this branch
                    // from the current viewState and the view model in state.
                    q2.p.e(
                        listModifier, null, null, false, null, null, null, false,
                        ScreenCallbacks(0, viewState, listViewModel), composer, 0, 254
                    )
                    // The error content wraps a PaddedContentLambda over the same paddingValues.
                    // ErrorDetails is drawn after the list with the current loadState.
                    val errorContent = b0.b_2.c(-63836510, composer, PaddedContentLambda(paddingValues, 3))
                    AppHelpers.ErrorDetails(viewState.loadState, null, null, null, null, errorContent, composer, 196608)
                }
            }

            1 -> {
                val paddingValues = p0 as p0_2
                val composer = p1 as T.r_2
                val changed = (p2 as Number).toInt()
                // Same dirty derivation as case 0: an unset 0xe field gets 4 or 2 from the padding
                // check.
                val dirty = if ((0xe and changed) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.z()) {
                    composer.N()
                } else {
                    // The box modifier applies paddingValues after c_2.c, so both the zone list
                    // and the button sit inside the padding.
                    val boxModifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.c_2.c,
                        paddingValues
                    )
                    val measurePolicy = B.p.e(f0.b_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val nodeModifier = f0.a_2.d(composer, boxModifier)
                    // The node opened by Y() below is closed by the q(true) at the end of this
                    // branch, so every child drawn in between is placed in this box.
                    val nodeFactory = D0.k_2.b
                    // Layout node: created while inserting, reused otherwise
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    T.f_2.E(composer, measurePolicy, D0.k_2.f)
                    T.f_2.E(composer, localMap, D0.k_2.e)
                    val setKeyHash = D0.k_2.g
                    // The key hash is written when the node is new or when the slot holds a
                    // different value, so a reused node keeps a matching hash.
                    if (composer.O || composer.I() != keyHash) {
                        T_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    T.f_2.E(composer, nodeModifier, D0.k_2.d)
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val zonesState = arg as PriviNiaStates
                    // isDisplay is computed once and used again below to derive whether the button
                    // is enabled.
                    val isDisplay = zonesState is DisplayRenneZoState
                    if (isDisplay) {
                        composer.U(322565400)
                        val display = zonesState as DisplayRenneZoState
                        WatchZoneLists.ZoneList(
                            null,
                            display.renneZo,
                            display.isLoading,
                            function as Function2<Any?, Any?, Any?>,
                            composer,
                            64
                        )
                        composer.q(false)
                    } else {
                        // Any PriviNiaStates other than Display or Empty ends in
                        // NoWhenBranchMatchedException. Its U/q(false) pair is closed before the
                        // throw so the pairing stays balanced.
                        if (zonesState != EmptyRenneZoState) {
                            composer.U(322563299)
                            composer.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.U(322573209)
                        WatchZoneLists.EmptyZoneList(null, composer, 0)
                        composer.q(false)
                    }
                    val displayState = if (isDisplay) zonesState as DisplayRenneZoState else null
                    // The button is disabled only while a Display state is loading. Empty gives
                    // displayState null and enabled true, while Display with isLoading true gives
                    // enabled false.
                    val enabled = !(displayState != null && displayState.isLoading)
                    // The button modifier is built from boxScope, so it only has meaning inside
                    // the box opened above.
                    val buttonModifier = androidx.compose.foundation.layout.b_2.h(
                        boxScope.a(baseModifier, f0.b_2.h).o(androidx.compose.foundation.layout.c_2.a),
                        20f
                    )
                    // state is the click callback, and the label is read from a string resource on
                    // each run.
                    Buttons.PrimaryButton(
                        Composables.getStringResource(2131689992, composer),
                        buttonModifier,
                        null,
                        null,
                        enabled,
                        state as Function0<Unit>,
                        composer,
                        0,
                        12
                    )
                    // Closes the box node opened by Y(), unlike the q(false) calls that close the
                    // inner groups.
                    composer.q(true)
                }
            }

            2 -> {
                val rowScope = p0 as U0_2
                val composer = p1 as T.r_2
                var changed = (p2 as Number).toInt()
                // Only the scope field, bits 0xe, is filled in here: 4 if composer.f reports the
                // row scope changed, else 2. The 0x5b test then works as in the other branches.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.f(rowScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.z()) {
                    composer.N()
                } else {
                    // arg holds the labels, and each one is cast to String, so a non-string
                    // element throws ClassCastException.
                    val labels = arg as List<*>
                    labels.forEachIndexed { index, item ->
                        val label = item as String
                        L1_2.a
                        val size = labels.size
                        S.j_2.a
                        // Each item starts from the same corner shape and picks a variant by
                        // position. With three labels, index 0 gets the first copy, index 1 gets
                        // E_2.a and index 2 gets the last copy; a single label keeps the full
                        // shape.
                        val cornerShape = U1_2.a(5, composer) as H.a_2
                        // Only the outer corners of the first and last buttons stay rounded
                        val itemShape: I_2 = if (size == 1) {
                            cornerShape
                        } else if (index == 0) {
                            val zero = 0f
                            H.a_2.a(cornerShape, null, H.c_2(zero), H.c_2(zero), null, 9)
                        } else if (index == size - 1) {
                            val zero = 0f
                            H.a_2.a(cornerShape, H.c_2(zero), null, null, H.c_2(zero), 6)
                        } else {
                            E_2.a
                        }
                        // function maps an index to its checked state, and its result is cast to
                        // Boolean, so it must return one for every index.
                        val checked = (function as Function1<Any?, Any?>).invoke(index) as Boolean
                        val colorSchemeLocal = Q_2.a
                        // Any of these four scheme colors that equals unspecified is replaced by
                        // its defaults field below.
                        val activeContainer = (composer.k(colorSchemeLocal) as O).a
                        var activeContent = (composer.k(colorSchemeLocal) as O).b
                        var inactiveContainer = (composer.k(colorSchemeLocal) as O).c
                        var inactiveContent = (composer.k(colorSchemeLocal) as O).d
                        // This group, opened with V, is closed by the q(false) after the colors
                        // are built.
                        composer.V(132526205)
                        val unspecified = m0.q_2.h
                        val colorScheme = composer.k(colorSchemeLocal) as O
                        // The default colors are cached on the color scheme in field P. They are
                        // built only when P is null and reused while it stays set, so all items
                        // share one defaults object.
                        var defaults = colorScheme.P
                        if (defaults == null) {
                            S.j_2.a
                            val outline = colorScheme.p
                            defaults = I1(
                                Q_2.c(colorScheme, 32),
                                Q_2.c(colorScheme, 15),
                                Q_2.c(colorScheme, 24),
                                outline,
                                Q_2.c(colorScheme, 18),
                                Q_2.c(colorScheme, 24),
                                Q_2.c(colorScheme, 32),
                                m0.q_2.b(0.38f, Q_2.c(colorScheme, 18)),
                                m0.q_2.b(0.12f, Q_2.c(colorScheme, 24)),
                                outline,
                                Q_2.c(colorScheme, 18),
                                Q_2.c(colorScheme, 24)
                            )
                            colorScheme.P = defaults
                        }
                        // Each scheme color falls back to its defaults field only when it equals
                        // unspecified; for example, an activeContainer equal to unspecified
                        // becomes defaults.a.
                        val activeContainerColor = if (activeContainer != unspecified) activeContainer else defaults.a
                        if (activeContent == unspecified) {
                            activeContent = defaults.b
                        }
                        val activeBorder = if (unspecified != unspecified) unspecified else defaults.c
                        if (inactiveContainer == unspecified) {
                            inactiveContainer = defaults.d
                        }
                        if (inactiveContent == unspecified) {
                            inactiveContent = defaults.e
                        }
                        val inactiveBorder = if (unspecified != unspecified) unspecified else defaults.f
                        val disabledActiveContainer = if (unspecified != unspecified) unspecified else defaults.g
                        val disabledActiveContent = if (unspecified != unspecified) unspecified else defaults.h
                        val disabledActiveBorder = if (unspecified != unspecified) unspecified else defaults.i
                        val disabledInactiveContainer = if (unspecified != unspecified) unspecified else defaults.j
                        val disabledInactiveContent = if (unspecified != unspecified) unspecified else defaults.k
                        val disabledInactiveBorder = if (unspecified != unspecified) unspecified else defaults.l
                        // The resolved colors fill the same twelve positions as the defaults
                        // object.
                        val colors = I1(
                            activeContainerColor,
                            activeContent,
                            activeBorder,
                            inactiveContainer,
                            inactiveContent,
                            inactiveBorder,
                            disabledActiveContainer,
                            disabledActiveContent,
                            disabledActiveBorder,
                            disabledInactiveContainer,
                            disabledInactiveContent,
                            disabledInactiveBorder
                        )
                        composer.q(false)
                        composer.U(-605683691)
                        val onCheckedChange = state as Function2<Any?, Any?, Any?>
                        // The key includes the index, so each item keeps its own
                        // IndexedChangeLambda, and a change to either the callback or the index
                        // rebuilds it.
                        val callbackChanged = composer.f(onCheckedChange) or composer.d(index)
                        var onItemChange = composer.I()
                        if (callbackChanged || onItemChange === emptyValue) {
                            onItemChange = IndexedChangeLambda(onCheckedChange, index)
                            composer.e0(onItemChange)
                        }
                        composer.q(false)
                        // Each item passes only the scope bits of changed (changed and 0xe) and
                        // draws its label through a TextContentLambda.
                        R1_2.b(
                            rowScope,
                            checked,
                            onItemChange as Function1<Any?, Any?>,
                            itemShape,
                            null,
                            false,
                            colors,
                            null,
                            null,
                            null,
                            b0.b_2.c(-1078066088, composer, TextContentLambda(label, 1)),
                            composer,
                            changed and 0xe,
                            6
                        )
                    }
                }
            }

            3 -> {
                val paddingValues = p0 as p0_2
                val composer = p1 as T.r_2
                val changed = (p2 as Number).toInt()
                // Same dirty derivation as case 0, from the padding check.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.z()) {
                    composer.N()
                } else {
                    // The column modifier starts from baseModifier plus paddingValues and ends
                    // with the screenPadding from spacing.
                    val columnModifier = androidx.compose.foundation.layout.b_2.h(
                        A0.g(
                            androidx.compose.foundation.layout.b_2.g(baseModifier, paddingValues),
                            A0.e(composer),
                            false,
                            14
                        ),
                        AppUtils.spacing(composer).screenPadding
                    )
                    // Children are centered with horizontalCenter. The column is opened with Y()
                    // below and closed by q(true) before the dialog.
                    val measurePolicy = B.w_2.a(B.k_2.c, horizontalCenter, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val nodeModifier = f0.a_2.d(composer, columnModifier)
                    val nodeFactory = D0.k_2.b
                    // Layout node: created while inserting, reused otherwise
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    T.f_2.E(composer, measurePolicy, D0.k_2.f)
                    T.f_2.E(composer, localMap, D0.k_2.e)
                    val setKeyHash = D0.k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        T_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    T.f_2.E(composer, nodeModifier, D0.k_2.d)
                    val titleModifier = androidx.compose.foundation.layout.b_2.j(
                        baseModifier,
                        AppUtils.spacing(composer).itemSpacing,
                        0.0f,
                        2
                    )
                    // A header text from a string resource, styled with headerStyle and followed
                    // by an itemSpacing gap.
                    U2_2.b(
                        Composables.getStringResource(2131689571, composer), titleModifier, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, AppUtils.typography(composer).headerStyle,
                        composer, 0, 0, 65532
                    )
                    B.c_2.b(
                        composer,
                        androidx.compose.foundation.layout.c_2.b(baseModifier, AppUtils.spacing(composer).itemSpacing)
                    )
                    // The station loop sits inside this group, which is closed right after the
                    // loop.
                    composer.U(247243165)
                    val radioState = arg as RadioViewState
                    // Each station is cast to RadioStationItem and followed by a u0_2 call, so the
                    // last station is followed by one too.
                    for (station in y8.f_2.s(radioState.stations)) {
                        ListPanel.RadioClickCallback(null, station as RadioStationItem, composer, 64)
                        u0_2.b(null, 0.0f, 0L, composer, 0, 7)
                    }
                    composer.q(false)
                    // After the stations, ListPanel.spacer receives state as its callback.
                    ListPanel.spacer(0, composer, null, state as Function0<Unit>)
                    composer.q(true)
                    // The dialog is drawn after q(true) has closed the column, so it is not a
                    // child of it, and function dismisses it.
                    if (radioState.showDialog) {
                        ObdeVanScreens.WebViewDialog(
                            Composables.getStringResource(2131689574, composer),
                            Composables.getStringResource(2131689954, composer),
                            function as Function0<Unit>,
                            null,
                            false,
                            false,
                            false,
                            composer,
                            0,
                            120
                        )
                    }
                }
            }

            4 -> {
                val paddingValues = p0 as p0_2
                val composer = p1 as T.r_2
                val changed = (p2 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
                // The test is inverted compared with the other branches: the body runs unless
                // dirty masked with 0x5b is 18 and z() is true, in which case the else calls N().
                if ((dirty and 0x5b) != 18 || !composer.z()) {
                    val columnModifier = androidx.compose.foundation.layout.b_2.h(
                        A0.g(
                            androidx.compose.foundation.layout.b_2.g(baseModifier, paddingValues),
                            A0.e(composer),
                            false,
                            14
                        ),
                        AppUtils.spacing(composer).screenPadding
                    )
                    val measurePolicy = B.w_2.a(B.k_2.c, horizontalCenter, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val nodeModifier = f0.a_2.d(composer, columnModifier)
                    val nodeFactory = D0.k_2.b
                    // Layout node: created while inserting, reused otherwise
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    T.f_2.E(composer, measurePolicy, D0.k_2.f)
                    T.f_2.E(composer, localMap, D0.k_2.e)
                    val setKeyHash = D0.k_2.g
                    if (composer.O || composer.I() != keyHash) {
                        T_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    T.f_2.E(composer, nodeModifier, D0.k_2.d)
                    val titleModifier = androidx.compose.foundation.layout.b_2.j(
                        baseModifier,
                        AppUtils.spacing(composer).itemSpacing,
                        0.0f,
                        2
                    )
                    U2_2.b(
                        Composables.getStringResource(2131689652, composer), titleModifier, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, AppUtils.typography(composer).headerStyle,
                        composer, 0, 0, 65532
                    )
                    B.c_2.b(
                        composer,
                        androidx.compose.foundation.layout.c_2.b(baseModifier, AppUtils.spacing(composer).itemSpacing)
                    )
                    // The button item uses fixed icon, title and subtitle resources.
                    val buttonStyle = LinkStyle.BUTTON
                    val buttonIcon: Int? = 2131165322
                    val buttonTrailingIcon: Int? = 2131165313
                    composer.U(590694789)
                    // The button callback is wrapped in a ClickLambda that is rebuilt only when
                    // function changes or the slot holds emptyValue.
                    val onButtonClick = function as Function0<Unit>
                    val clickChanged = composer.f(onButtonClick)
                    var buttonAction = composer.I()
                    if (clickChanged || buttonAction === emptyValue) {
                        buttonAction = ClickLambda(1, onButtonClick)
                        composer.e0(buttonAction)
                    }
                    composer.q(false)
                    Composables.linkItem(
                        null,
                        buttonStyle,
                        2131689744,
                        2131689745,
                        buttonIcon,
                        buttonTrailingIcon,
                        buttonAction as Function0<Unit>,
                        null,
                        composer,
                        48,
                        129
                    )
                    // sectionSpacing separates the button from the links header, while the other
                    // gaps use itemSpacing.
                    B.c_2.b(
                        composer,
                        androidx.compose.foundation.layout.c_2.b(baseModifier, AppUtils.spacing(composer).sectionSpacing)
                    )
                    val linksTitleModifier = androidx.compose.foundation.layout.b_2.j(
                        baseModifier,
                        AppUtils.spacing(composer).itemSpacing,
                        0.0f,
                        2
                    )
                    U2_2.b(
                        Composables.getStringResource(2131689653, composer), linksTitleModifier, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, AppUtils.typography(composer).headerStyle,
                        composer, 0, 0, 65532
                    )
                    B.c_2.b(
                        composer,
                        androidx.compose.foundation.layout.c_2.b(baseModifier, AppUtils.spacing(composer).itemSpacing)
                    )
                    composer.U(590714226)
                    // Every SupportLink entry becomes one link row, in declaration order.
                    val iterator = SupportLink.entries.iterator()
                    val linkHandler = state as LinkClickLambda
                    while (iterator.hasNext()) {
                        val link = iterator.next() as SupportLink
                        val linkStyle = LinkStyle.LINK
                        val titleRes = link.titleRes
                        val linkIcon = link.iconRes
                        composer.U(-1481952164)
                        // The key covers both the handler and the link, so each row keeps its own
                        // ItemActionLambda and rebuilds it when either one changes.
                        val linkChanged = composer.f(linkHandler) or composer.f(link)
                        var linkAction = composer.I()
                        if (linkChanged || linkAction === emptyValue) {
                            linkAction = ItemActionLambda(5, linkHandler, link)
                            composer.e0(linkAction)
                        }
                        composer.q(false)
                        // Link rows pass 0 for the subtitle and null for the trailing icon, unlike
                        // the button item above.
                        Composables.linkItem(
                            null,
                            linkStyle,
                            titleRes,
                            0,
                            linkIcon,
                            null,
                            linkAction as Function0<Unit>,
                            null,
                            composer,
                            48,
                            169
                        )
                    }
                    // The q(false) closes the links loop group and the q(true) closes the column,
                    // so the dialog below is drawn outside the column.
                    composer.q(false)
                    composer.q(true)
                    // A selected link shows its message in a dialog
                    val selectedLink = arg as SupportLink?
                    if (selectedLink != null) {
                        // Title and message come from the selected link's own resources, and the
                        // dismiss ActionLambda uses the same linkHandler as the rows.
                        val title = Composables.getStringResource(selectedLink.titleRes, composer)
                        val message = Composables.getStringResource(selectedLink.messageRes, composer)
                        composer.U(590733564)
                        val handlerChanged = composer.f(linkHandler)
                        var onDismiss = composer.I()
                        if (handlerChanged || onDismiss === emptyValue) {
                            onDismiss = ActionLambda(linkHandler, 14)
                            composer.e0(onDismiss)
                        }
                        composer.q(false)
                        ObdeVanScreens.WebViewDialog(
                            title,
                            message,
                            onDismiss as Function0<Unit>,
                            null,
                            false,
                            false,
                            false,
                            composer,
                            0,
                            120
                        )
                    }
                } else {
                    composer.N()
                }
            }

            5 -> {
                p0 as u.n_2
                val composer = p1 as T.r_2
                (p2 as Number).toInt()
                // This branch has no flag check, so PriviNiaDetails is called on every
                // invocation. p0 and p2 are only cast.
                val actions = state as PriviNiaActions
                val callbacks = function as ScreenCallbacks
                // The three constructor values are passed as details state, callbacks and actions,
                // in that order.
                WatchZoneScreens.PriviNiaDetails(arg as PriviNiaState, callbacks, actions, null, composer, 8)
            }

            6 -> {
                p0 as B.z_2
                val composer = p1 as T.r_2
                val changed = (p2 as Number).toInt()
                // Only the 0x51 mask is tested against 16, and no bits are added from p0. For
                // example, changed 16 with z() true calls N(), while changed 17 draws the sheet.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // arg, function and state are passed straight through as
                    // SettingsActionCallback, ScreenCallbacks and ContactsRequest.
                    IxvaDorSheets.EmitDayRange(
                        arg as SettingsActionCallback,
                        function as ScreenCallbacks,
                        state as ContactsRequest,
                        composer,
                        0
                    )
                }
            }

            else -> {
                // Any case number outside 0 to 6 reaches this branch.
                p0 as u.n_2
                val composer = p1 as T.r_2
                (p2 as Number).toInt()
                // arg holds a g0_2 whose value must be a MapMarkerItem; a null value makes
                // requireNotNull throw IllegalArgumentException.
                val marker = requireNotNull((arg as g0_2<*>).value as MapMarkerItem?)
                val cardModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.a)
                val radius = 20f
                // Both radius arguments are the same 20f.
                val shape = H.f_2.b(radius, radius)
                val primaryAction = function as Function0<Unit>
                val secondaryAction = state as Function0<Unit>
                // The card content is a CardContentLambda that receives the marker, with function
                // as the primary action and state as the secondary.
                w2_2.a(
                    cardModifier,
                    shape,
                    0L,
                    0L,
                    0.0f,
                    7f,
                    null,
                    b0.b_2.c(-1774472019, composer, CardContentLambda(primaryAction, marker, secondaryAction, 6)),
                    composer,
                    12779526,
                    92
                )
            }
        }
        // Every branch ends here with Unit, unless a cast, requireNotNull or the unmatched-state
        // throw fails first.
        return Unit
    }
}
