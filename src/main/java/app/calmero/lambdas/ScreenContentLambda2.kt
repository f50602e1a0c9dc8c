/*
 * Emits one of six Compose content blocks chosen by kind: kinds 0 to 4 are an option row, a row of
 * view-type chips, search results or a loading message, a forwarded navigation entry, and a fire
 * danger rating sheet, and any other kind gives text with a tappable link. stateArg supplies the
 * data each block reads, and handlerArg supplies the callback its clickable parts use. Except for
 * kind 3, each block tests the change bits in p3 together with z() and only calls N() when that
 * test passes. Otherwise it reads theme values from the composer, stores click lambdas in the
 * composer so they are rebuilt only when their inputs change, and emits layout blocks, images and
 * text. Every U(...) is closed by q(false) and every Y() block by q(true), so the nesting must
 * stay balanced.
 */
package app.calmero.lambdas

import B.Z_2
import B.p0_2
import B.w0_2

import E0.s0_2

import M0.J_2

import R.O
import R.Q_2
import R.U2_2

import actions.ArgumentLambda
import actions.ClickHandler
import actions.SemanticsBlock
import actions.ShapeLambda

import android.os.Build

import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating
import au.gov.sa.safecom.calmero.domain.model.SearchPlaceResult

import callbacks.InvokeLambda

import com.google.protobuf.T_2

import components.Components

import valdevel.ValdeVelUiState

import images.Images

import loading.Loading

import modifiers.Modifiers

import options.InfoLink
import options.ViewType

import search.SearchUiState

import semantics.DescriptionLambda

import theme.AppColors
import app.theme.AppDimensions
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppDimensions
import theme.LocalAppTypography

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

import app.ui.A0

/** Composable content lambdas; [kind] selects which one runs. */
class ScreenContentLambda2(
    @JvmField val kind: Int,
    @JvmField val stateArg: Any?,
    @JvmField val handlerArg: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts p1, p2, p3, stateArg and handlerArg to the types it needs, so pairing a
     * kind with the wrong state or handler fails with ClassCastException rather than drawing
     * anything.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // bottomCenter is passed to the chip column policy, and relativeCenter starts most of the
        // modifier chains below.
        val bottomCenter = f0.b_2.n
        val relativeCenter = f0.l_2.o
        // Sentinel compared by identity with what composer.I() returns; a match or a changed input
        // makes a branch build a new lambda and store it with e0, otherwise the stored lambda is
        // reused.
        val remember = T.n_2.a
        val handler = handlerArg
        val state = stateArg
        when (kind) {
            0 -> { // option row
                val cc = p1 as C.c_2
                val composer = p2 as T.r_2
                val bits = (p3 as Number).toInt()
                // Skips to N() only when bits masked with 0x51 equal 16 and z() returns true; for
                // example bits 16 with z() true skips, while bits 17 masks to 17 and always
                // renders.
                if ((bits and 0x51) != 16 || !composer.z()) {
                    val item = state as OptionItem
                    val text: String = item.label
                    composer.U(496225447)
                    val localCallback = handler as OptionHandler
                    // The click lambda is rebuilt only when f(localCallback) returns true or
                    // nothing is stored yet, so a new handler for the same item still gets a fresh
                    // OptionClickLambda.
                    val changed_utils = false or composer.f(localCallback)
                    var remembered = composer.I()
                    if (changed_utils || remembered === remember) {
                        remembered = OptionClickLambda(localCallback, 0)
                        composer.e0(remembered)
                    }

                    val fn_to_call: Function0<out Any> = remembered as Function0<out Any>
                    // U(496225447) is closed here, before OptionRow, so only the remember step
                    // sits between that pair.
                    composer.q(false)
                    Components.OptionRow(null, text, item.detail, fn_to_call, composer, 0)
                } else {
                    composer.N()
                }
            }
            1 -> { // one selectable chip per view type
                val cc = p1 as Z_2
                val composer = p2 as T.r_2
                val bits = (p3 as Number).toInt()
                if ((bits and 0x51) != 16 || !composer.z()) {
                    // One chip is emitted per ViewType entry in declaration order; the label and
                    // icon tables below cover only ordinals 0 to 2, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    for (type in ViewType.entries) {
                        // Each ordinal reads its label inside its own U key, which is closed by
                        // q(false) before the value is returned; the else branch closes its pair
                        // before throwing.
                        val label = when (type.ordinal) {
                            0 -> {
                                composer.U(1876407527)
                                val v = d5.a_2.e0(2131689946, composer)
                                composer.q(false)
                                v
                            }
                            1 -> {
                                composer.U(1876411079)
                                val v = d5.a_2.e0(2131689948, composer)
                                composer.q(false)
                                v
                            }
                            2 -> {
                                composer.U(1876414697)
                                val v = d5.a_2.e0(2131689947, composer)
                                composer.q(false)
                                v
                            }
                            else -> {
                                composer.U(1876405291)
                                composer.q(false)
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        // Ordinals 1 and 2 do not follow the numeric order of the ids, so keep
                        // this table aligned with the label table by ordinal, not by value.
                        val iconResId = when (type.ordinal) {
                            0 -> 2131165440
                            1 -> 2131165442
                            2 -> 2131165441
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // stateArg is the currently selected ViewType, so at most one chip
                        // matches, and that flag drives both the image border and the label color
                        // below.
                        val isSelected = type == (state as ViewType)
                        // The shape size is the value from p() times 16; for example 2 gives 32,
                        // and the same shape goes to B for the chip and again for the image with
                        // its ShapeLambda border.
                        val shape = H.f_2.a((composer.k(s0_2.f) as Y0.b_2).p() * 16f)
                        val padding = d5.a_2.B(relativeCenter, shape)
                        composer.U(1876438900)
                        val onClickFn = handler as Function1<*, *>
                        // Keyed on both the handler and the entry, so each chip keeps its own
                        // ArgumentLambda(2, ...) that bundles the handler with that chip's
                        // ViewType.
                        val changed = composer.f(onClickFn) or composer.f(type)
                        var remembered = composer.I()
                        if (changed || remembered === remember) {
                            remembered = ArgumentLambda(2, onClickFn, type)
                            composer.e0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.q(false)
                        val mod = androidx.compose.foundation.selection.b_2.b(padding, isSelected, onClick)
                        val semantics = K0.k_2.b(mod, true, SemanticsBlock(26))
                        val arrangement = B.k_2.a
                        composer.U(-1719212955)
                        // dimensions.spacing is passed through B.k_2.g into the policy stored in
                        // column, which lays out the chip's image and label.
                        val dimensions = composer.k(LocalAppDimensions) as AppDimensions
                        composer.q(false)
                        val column = B.w_2.a(B.k_2.g(dimensions.spacing), bottomCenter, composer, 48)
                        val density = composer.P
                        val frs = composer.m()
                        val mod2 = f0.a_2.d(composer, semantics)
                        val factory = D0.k_2.b
                        // Opens the chip's layout block: when O is true the factory is passed to
                        // l, otherwise h0 is called; the block is closed by the q(true) after the
                        // label text.
                        composer.Y()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.h0()
                        }
                        // The policy, the value from m() and the modifier are stored under D0.k_2
                        // keys f, e and d, and the update through T_2.r runs only when O is true
                        // or the stored value differs from P; each later layout block repeats this
                        // sequence.
                        T.f_2.E(composer, column, D0.k_2.f)
                        T.f_2.E(composer, frs, D0.k_2.e)
                        val rFn = D0.k_2.g
                        if (composer.O || composer.I() != density) {
                            T_2.r(density, composer, density, rFn)
                        }
                        T.f_2.E(composer, mod2, D0.k_2.d)
                        // The image's modifier gets a selection border from
                        // Modifiers.selectionBorder, so selection shows both on the image and in
                        // the label color.
                        Images.DrawableImage(
                            iconResId,
                            Modifiers.selectionBorder(d5.a_2.B(relativeCenter, shape), isSelected, ShapeLambda(shape, 4), composer, 0),
                            62,
                            false,
                            composer,
                            3120,
                            16
                        )
                        composer.U(-1342258445)
                        val typography = composer.k(LocalAppTypography) as AppTypography
                        composer.q(false)
                        val labelStyle = typography.body
                        val textColor: Long
                        // Selected chips take primary from LocalAppColors, and other chips take
                        // field q of the Q_2.a value; the inner U pair closes inside the if, and
                        // the shared q(false) after it closes whichever outer U was opened.
                        if (isSelected) {
                            composer.U(-1333190949)
                            composer.U(-776540966)
                            val colors = composer.k(LocalAppColors) as AppColors
                            composer.q(false)
                            textColor = colors.primary
                        } else {
                            composer.U(-1333189668)
                            textColor = (composer.k(Q_2.a) as O).q
                        }
                        composer.q(false)
                        U2_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
                        // Closes the chip's layout block, once per entry, so no pair stays open
                        // between loop iterations.
                        composer.q(true)
                    }
                } else {
                    composer.N()
                }
            }
            2 -> { // search results, or a loading message
                val cc = p1 as p0_2
                val composer = p2 as T.r_2
                val bits = (p3 as Number).toInt()
                // When bits masked with 0xe are zero, 4 or 2 is ORed in depending on f(cc), and
                // the block is skipped only if the result masked with 0x5b equals 18 and z() is
                // true. For example, bits 16 with f(cc) false becomes 18 and may skip, while f(cc)
                // true gives 20, which masks to 16 and always renders.
                if (((if ((bits and 0xe) == 0) bits or (if (composer.f(cc)) 4 else 2) else bits) and 0x5b) == 18 && composer.z()) {
                    composer.N()
                } else {
                    val lambda = state as SearchUiState
                    // While isLoading is true, only the loading message is emitted and results is
                    // not read; its U(1876915903) is closed right after the message.
                    if (lambda.isLoading) {
                        composer.U(1876915903)
                        val title = d5.a_2.e0(2131689903, composer)
                        Loading.LoadingMessage(
                            B.c_2.f(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, cc)),
                            title,
                            composer,
                            0,
                            0
                        )
                        composer.q(false)
                    } else {
                        composer.U(1877218308)
                        val mod = androidx.compose.foundation.layout.b_2.g(
                            A0.g(
                                B.c_2.f(androidx.compose.foundation.layout.c_2.c),
                                A0.e(composer),
                                false,
                                14
                            ),
                            cc
                        )
                        composer.U(-1719212955)
                        // outerSpacingDp is the only non-zero value among the four passed to
                        // b_2.l, so the spacing lands on that one side only.
                        val outerSpacingDp = (composer.k(LocalAppDimensions) as AppDimensions).spacing
                        composer.q(false)
                        val contentPadded = androidx.compose.foundation.layout.b_2.l(mod, 0.0f, outerSpacingDp, 0.0f, 0.0f, 13)
                        val vertArr = B.k_2.c
                        val hArr = f0.b_2.m
                        val rowHeight = B.w_2.a(vertArr, hArr, composer, 0)
                        val density = composer.P
                        val frs = composer.m()
                        val mod2 = f0.a_2.d(composer, contentPadded)
                        val factory = D0.k_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.h0()
                        }
                        T.f_2.E(composer, rowHeight, D0.k_2.f)
                        T.f_2.E(composer, frs, D0.k_2.e)
                        val rFn = D0.k_2.g
                        if (composer.O || composer.I() != density) {
                            T_2.r(density, composer, density, rFn)
                        }
                        T.f_2.E(composer, mod2, D0.k_2.d)
                        // U(2108589160) brackets the whole results loop and is closed by the first
                        // q(false) after it; the q(true) and q(false) that follow close the outer
                        // layout block and the U(1877218308) branch pair.
                        composer.U(2108589160)
                        val results = lambda.results as Iterable<SearchPlaceResult>
                        // An empty results list still emits the outer block, just with no rows;
                        // each result gets its own ArgumentLambda(4, ...) keyed on the handler and
                        // the item, so a changed result rebuilds only its own lambda.
                        for (item in results) {
                            val rowBase = f0.l_2.o
                            composer.U(1643365029)
                            val onSelect = handler as Function1<*, *>
                            val changedItem = composer.f(onSelect) or composer.f(item)
                            var remembered = composer.I()
                            if (changedItem || remembered === remember) {
                                remembered = ArgumentLambda(4, onSelect, item)
                                composer.e0(remembered)
                            }
                            val onClick = remembered as Function0<*>
                            composer.q(false)
                            // Each row is clickable through the remembered lambda, takes 64 as the
                            // first of four values to b_2.l, and then gets itemSpacing through
                            // b_2.h.
                            val ifResult = androidx.compose.foundation.layout.b_2.l(
                                androidx.compose.foundation.c_2.c(rowBase, false, null, null, onClick, 7)
                                    .o(androidx.compose.foundation.layout.c_2.a),
                                64f,
                                0.0f,
                                0.0f,
                                0.0f,
                                14
                            )
                            composer.U(-1719212955)
                            val itemSpacing = (composer.k(LocalAppDimensions) as AppDimensions).spacing
                            composer.q(false)
                            val modResult2 = androidx.compose.foundation.layout.b_2.h(ifResult, itemSpacing)
                            val hArrResult2 = B.k_2.c
                            val rowHeightResult2 = B.w_2.a(hArrResult2, hArr, composer, 0)
                            val densityResult2 = composer.P
                            val frsResult2 = composer.m()
                            val modResult3 = f0.a_2.d(composer, modResult2)
                            val resultVal = D0.k_2.b
                            composer.Y()
                            if (composer.O) {
                                composer.l(resultVal)
                            } else {
                                composer.h0()
                            }
                            T.f_2.E(composer, rowHeightResult2, D0.k_2.f)
                            T.f_2.E(composer, frsResult2, D0.k_2.e)
                            val rFn2 = D0.k_2.g
                            if (composer.O || composer.I() != densityResult2) {
                                T_2.r(densityResult2, composer, densityResult2, rFn2)
                            }
                            T.f_2.E(composer, modResult3, D0.k_2.d)
                            val primaryText = item.primaryText
                            val tokenSel = Q_2.a
                            // Both lines use the color in field q of the Q_2.a value and pass no
                            // style, so they differ only in their text.
                            U2_2.b(primaryText, null, (composer.k(tokenSel) as O).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                            U2_2.b(item.secondaryText, null, (composer.k(tokenSel) as O).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                            // Closes the row's layout block, keeping each iteration balanced.
                            composer.q(true)
                        }
                        composer.q(false)
                        composer.q(true)
                        composer.q(false)
                    }
                }
            }
            3 -> { // navigation destination content
                val cc = p1 as R1.l_2
                val composer = p2 as T.r_2
                (p3 as Number).toInt()
                // Ignores the change bits and always forwards to the function j of the b3.e_2
                // state, passing handlerArg as a b3.c_2, the scope, the composer and the fixed
                // value 64.
                val lambda = state as b3.e_2
                val sheetContent = lambda.j as Function4<Any?, Any?, Any?, Any?, Any?>
                val index = 64
                sheetContent.invoke(handler as b3.c_2, cc, composer, index)
            }
            4 -> { // fire danger rating sheet
                val cc = p1 as p0_2
                val composer = p2 as T.r_2
                val bits = (p3 as Number).toInt()
                if (((if ((bits and 0xe) == 0) bits or (if (composer.f(cc)) 4 else 2) else bits) and 0x5b) == 18 && composer.z()) {
                    composer.N()
                } else {
                    val lambda = state as ValdeVelUiState
                    val dangerRating = lambda.details
                    // With null details the branch emits nothing after the bits check; the whole
                    // sheet depends on details being present.
                    if (dangerRating != null) {
                        val mod = androidx.compose.foundation.layout.b_2.g(relativeCenter, cc)
                        val modRes = A0.g(
                            androidx.compose.foundation.layout.b_2.j(mod, 20f, 0.0f, 2),
                            A0.e(composer),
                            false,
                            14
                        )
                        val vertArr = B.k_2.c
                        val hArr = f0.b_2.n
                        val rowHeight = B.w_2.a(vertArr, hArr, composer, 48)
                        val density = composer.P
                        val frs = composer.m()
                        val mod2 = f0.a_2.d(composer, modRes)
                        val factory = D0.k_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.h0()
                        }
                        T.f_2.E(composer, rowHeight, D0.k_2.f)
                        T.f_2.E(composer, frs, D0.k_2.e)
                        val rFn = D0.k_2.g
                        if (composer.O || composer.I() != density) {
                            T_2.r(density, composer, density, rFn)
                        }
                        T.f_2.E(composer, mod2, D0.k_2.d)
                        val smallMod = androidx.compose.foundation.layout.b_2.j(relativeCenter, 0.0f, 20f, 1)
                        val rating = dangerRating.rating
                        composer.U(601658151)
                        // Each of the five ratings maps to its own drawable id inside
                        // U(601658151), and any other value throws NoWhenBranchMatchedException.
                        val dangerColorRes = when (rating) {
                            ValdeVelRating.NO_RATING -> 2131165384
                            ValdeVelRating.MODERATE -> 2131165383
                            ValdeVelRating.HIGH -> 2131165382
                            ValdeVelRating.EXTREME -> 2131165381
                            ValdeVelRating.CATASTROPHIC -> 2131165380
                            else -> throw NoWhenBranchMatchedException()
                        }
                        composer.q(false)
                        // The sheet is laid out in order: rating image, summary for dangerRating,
                        // rating scale, and MoreInfo wired to handlerArg as a ClickHandler.
                        Components.RatingImage(dangerColorRes, 6, composer, smallMod)
                        Components.RatingSummary(dangerRating, androidx.compose.foundation.layout.c_2.a, composer, 48)
                        Components.RatingScale(null, composer, 0)
                        Components.MoreInfo(null, handler as ClickHandler, composer, 0)
                        composer.U(1320398834)
                        // U(1320398834) wraps this conditional, so the following q(false) closes
                        // it whether or not the check passes; only on API level 35 and above is an
                        // extra element sized from bottomSpacing added.
                        if (Build.VERSION.SDK_INT >= 35) {
                            composer.U(-1719212955)
                            val outerSpacingDp = (composer.k(LocalAppDimensions) as AppDimensions).bottomSpacing
                            composer.q(false)
                            B.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(relativeCenter, outerSpacingDp))
                        }
                        composer.q(false)
                        // Closes the sheet's layout block opened by Y().
                        composer.q(true)
                    }
                }
            }
            else -> { // description text with a clickable link
                val cc = p1 as C.c_2
                val composer = p2 as T.r_2
                val bits = (p3 as Number).toInt()
                // Uses the same 0x51 and 16 skip test as the option row.
                if ((bits and 0x51) != 16 || !composer.z()) {
                    val lambda = state as InfoLink
                    // desc is resource 2131689595 formatted with the link's title string, and it
                    // is the remember key for DescriptionLambda, so a new title rebuilds that
                    // lambda.
                    val desc = d5.a_2.f0(
                        2131689595,
                        arrayOf<Any?>(d5.a_2.e0(lambda.titleRes, composer)),
                        composer
                    )
                    val mod = androidx.compose.foundation.layout.b_2.i(relativeCenter, 20f, 12f)
                    val hArr = B.k_2.a
                    val vertArr = f0.b_2.j
                    val vBox = w0_2.b(hArr, vertArr, composer, 0)
                    val density = composer.P
                    val frs = composer.m()
                    val mod2 = f0.a_2.d(composer, mod)
                    val factory = D0.k_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    T.f_2.E(composer, vBox, D0.k_2.f)
                    T.f_2.E(composer, frs, D0.k_2.e)
                    val rFn = D0.k_2.g
                    if (composer.O || composer.I() != density) {
                        T_2.r(density, composer, density, rFn)
                    }
                    T.f_2.E(composer, mod2, D0.k_2.d)
                    val instr = T_2.k(d5.a_2.e0(2131689735, composer), " ")
                    composer.U(-1342258445)
                    val tokens = LocalAppTypography
                    val styles = composer.k(tokens) as AppTypography
                    composer.q(false)
                    // The instruction text uses the plain body style, while the link after it gets
                    // a recolored copy of that style.
                    U2_2.b(instr, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.body, composer, 0, 0, 65534)

                    composer.U(-1785926736)
                    val expandChanged = composer.f(desc)
                    var rememberedSemantics = composer.I()
                    if (expandChanged || rememberedSemantics === remember) {
                        rememberedSemantics = DescriptionLambda(desc, 6)
                        composer.e0(rememberedSemantics)
                    }
                    val expandFn = rememberedSemantics as Function1<*, *>
                    composer.q(false)

                    // The modifier from expandFn is applied first and the click is added on top of
                    // it, so the link text carries both.
                    var tapFn = K0.k_2.b(relativeCenter, false, expandFn)
                    composer.U(-1785924048)
                    val onTap = handler as Function0<*>
                    // InvokeLambda(5, onTap) is rebuilt only when f(onTap) returns true or nothing
                    // is stored yet; an unchanged handler keeps the same lambda.
                    val onTapChanged = composer.f(onTap)
                    var rememberedTap = composer.I()
                    if (onTapChanged || rememberedTap === remember) {
                        rememberedTap = InvokeLambda(5, onTap)
                        composer.e0(rememberedTap)
                    }
                    val tapFinish = rememberedTap as Function0<*>
                    composer.q(false)

                    var tappable = androidx.compose.foundation.c_2.c(tapFn, false, null, null, tapFinish, 7)
                    val label2 = d5.a_2.e0(lambda.linkTextRes, composer)
                    composer.U(-1342258445)
                    val contentTone = composer.k(tokens) as AppTypography
                    composer.q(false)
                    // The link style is body with its color replaced by field a of the Q_2.a
                    // value, which sets the link apart from the instruction text.
                    val styleOverrides = J_2.a(contentTone.body, (composer.k(Q_2.a) as O).a, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214)
                    U2_2.b(label2, tappable, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styleOverrides, composer, 0, 0, 65532)
                    // Closes the row block that holds the instruction text followed by the
                    // tappable link.
                    composer.q(true)
                } else {
                    composer.N()
                }
            }
        }
        // Every branch ends here, including kind 3, which discards whatever j returns.
        return Unit
    }
}
