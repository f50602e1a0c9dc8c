/*
 * Lays out a text field's decoration around a supplied inner text field. An outer column node
 * holds a box node, built from the caller's modifier plus theme colors, spacing and optional
 * semantics, followed by the optional supporting text. Inside the box, a blank value shows the
 * placeholder and shows the inner field only while visibleState is true, and any other value shows
 * just the inner field. Each node is opened with startReusableNode, filled through the NodeSetters
 * setters, and must be closed by end(true) in reverse order, box first and column last.
 */
package app.ui.alert

import androidx.compose.foundation.layout.FillElement
import app.ui.util.AppComposeHelpers
import app.graphics.InteractionSource
import app.graphics.Shapes
import app.ui.callbacks.ComposeContent
import app.ui.callbacks.DescriptionSemanticsLambda
import app.layout.Arrangement
import app.layout.BoxLayouts
import app.layout.ColumnLayouts
import app.modifiers.ModifierExtensions
import app.node.NodeSetters
import app.runtime.Composer
import app.runtime.ComposerHelpers
import androidx.compose.runtime.MutableState
import app.semantics.SemanticsFunctions
import app.strings.StringSearch
import app.theme.AppDimensions
import app.theme.ExtendedColors
import app.theme.ThemeDefaults
import app.theme.ThemeSpacingLocal
import app.ui.Alignment
import app.ui.ComposedModifiers
import app.ui.Modifier
import app.ui.ModifierCompanion

class InnerTextFieldLayout(
    val modifier: Modifier,
    val interactionSource: InteractionSource,
    val enabled: Boolean,
    val supportingText: Function2<Composer, Int, Unit>?,
    val value: String,
    val placeholder: Function2<Composer, Int, Unit>?,
    val visibleState: MutableState<Boolean>) :
    Function3<(Composer, Int) -> Unit, Composer, Int, Unit> {
    override fun invoke(
        innerTextField: (Composer, Int) -> Unit,
        composer: Composer,
        composerFlags: Int) {
        var composerFlags = composerFlags
        // Bits under mask 0xE describe innerTextField. When the caller left them zero, the
        // instance is compared here and recorded as 4 when it changed or 2 when it is the same.
        if ((composerFlags and 0xE) == 0) {
            composerFlags = composerFlags or
                    if (composer.changedInstance(innerTextField)) 4 else 2
        }
        // Skipping needs the value 18 under mask 0x5B, which means bit 16 plus an unchanged
        // innerTextField. For example, incoming flags of 16 with the same instance become 18 and
        // skip while the composer is skipping.
        if ((composerFlags and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        /* === 开始 UI 组合 === */
        val companion = ModifierCompanion.INSTANCE
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnModifier = ComposedModifiers.materialize(composer, companion)
        val constructor = NodeSetters.constructor
        composer.startReusableNode()
        // A new node is created only while inserting. Otherwise the existing node at this position
        // is reused, and the setters below update it.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposerHelpers.set(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setCompositionLocalMap
        ComposerHelpers.set(composer, columnLocalMap, setLocalMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash is written only on insertion or when the remembered value no longer matches
        // it.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            com.google.protobuf.T_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposerHelpers.set(composer, columnModifier, setModifier)

        val fillElement: FillElement = androidx.compose.foundation.layout.c_2.a
        val filled = modifier.then(fillElement)
        val clipped = AppComposeHelpers.clip(filled, interactionSource)
        composer.startReplaceableGroup(-776540966)
        val colors = composer.consume(ThemeDefaults.LocalExtendedColors) as ExtendedColors
        composer.end(false)
        val withBackground = androidx.compose.foundation.a_2.a(clipped, colors.textField, Shapes.rectangle)
        val ifTrueContent = ComposeContent(interactionSource, 7)
        val enabled = this.enabled
        val conditional = ModifierExtensions.ifTrue(withBackground, enabled, ifTrueContent, composer, 0)
        composer.startReplaceableGroup(-1719212955)
        val dimensions = composer.consume(ThemeSpacingLocal.LocalSpacing) as AppDimensions
        composer.end(false)
        val padded = androidx.compose.foundation.layout.b_2.h(conditional, dimensions.spaceM)
        val description = AppComposeHelpers.stringResource(2131689659, composer)
        // The string resource becomes a content description only when the field is enabled. A
        // disabled field keeps the padded modifier without that semantics.
        val boxModifier = if (enabled)
            SemanticsFunctions.semantics(padded, false, DescriptionSemanticsLambda(description, 17))
        else padded

        val boxPolicy = BoxLayouts.measurePolicy(Alignment.topStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocalMap = composer.currentCompositionLocalMap()
        val boxMaterialized = ComposedModifiers.materialize(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposerHelpers.set(composer, boxPolicy, setMeasurePolicy)
        ComposerHelpers.set(composer, boxLocalMap, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            com.google.protobuf.T_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        ComposerHelpers.set(composer, boxMaterialized, setModifier)

        /* === 根据 value 是否为空渲染提示区 === */
        if (StringSearch.isBlank(value)) {
            composer.startReplaceableGroup(228865333)
            composer.startReplaceableGroup(423025818)
            placeholder?.invoke(composer, 0)
            composer.end(false)
            if (visibleState.value)
                // Only the innerTextField bits, mask 14, are passed on to it.
                innerTextField.invoke(composer, (composerFlags and 14))
            composer.end(false)
        } else {
            composer.startReplaceableGroup(229052976)
            innerTextField.invoke(composer, (composerFlags and 14))
            composer.end(false)
        }

        // Closes the box node. The later end(true) closes the column, so the supporting text lands
        // in the column after the box.
        composer.end(true)

        composer.startReplaceableGroup(1970032827)
        supportingText?.invoke(composer, 0)
        composer.end(false)
        composer.end(true)
    }
}
