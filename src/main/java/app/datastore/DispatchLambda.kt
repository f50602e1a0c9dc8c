/*
 * Packs many unrelated small callbacks into one function class: `invoke` picks a branch by `kind`
 * and casts `param0` and `param1` to the types that branch expects. If the kind and the arguments
 * don't match, the call fails with a ClassCastException at invoke time, not when the object is
 * built. Branches run for their side effects return Unit, and the others return a computed value.
 * Kind 0 is the branch that `DataStoreDelegate` uses to locate its storage file, and every kind
 * above 24 falls through to the observer-removal branch.
 */
package app.datastore

import android.content.Context
import android.view.KeyEvent
import android.view.View
import app.cache.ChoiceEmitterHolder
import app.collect.CollectionHelpers
import app.collect.EmptyMapHolder
import app.coroutinecontext.TaskContext
import app.coroutines.BuildersKt
import app.descriptors.ElementDescriptor
import app.descriptors.ElementKind
import app.dialog.DialogEvent
import app.dialog.DialogHost
import app.flow.EventEmitter
import app.geometry.DataStoreHolder
import app.geometry.ScrollMetrics
import app.ime.HandleType
import app.ime.ScrollState
import app.ime.TextEditor
import app.ime.TextFieldState
import app.input.MigrationSpecHolder
import app.input.ScrollPosition
import app.input.StateSlotValue
import app.interop.AnnotatedBuilder
import app.interop.AnnotatedText
import app.interop.TextRange
import app.json.JsonConfig
import app.json.NamedAnnotation
import app.jsonnames.ElementProcessor
import app.layout.PlacementContext
import app.navigation.MenuControllerHolder
import app.navigation2.MenuController
import androidx.navigation.NavBackStackEntry
import app.node.FocusableNode
import app.node.LayoutCoordinatesScope
import app.node.NodeOwners
import app.node.PlaceableModifier
import app.node.PlacementObserverNode
import app.node.PlacementScopeImpl
import app.node.PlacementScopeWrapper
import app.platform.AndroidViewsHolder
import app.platform.ClosestNode
import app.platform.DragState
import app.platform.ListenerHolderNode
import app.scatter.ArraySet
import app.selection.SelectionState
import app.galratra.SwitchMapHolder
import app.serialization.FieldSerializer
import app.serializers.ContentLambdaHolderK
import app.serializers.EnumDescriptor
import app.serializers.ObjectBuilder
import app.sheet.BottomSheet
import app.sheet.BottomSheetState
import app.sheet.ResourceOwner
import app.sheet.SheetValue
import app.size.SizeUtils
import app.state.ListenerSetHolder
import app.state.MutableStateHolder
import app.state.StateSlot
import app.stringsearch.StringSearch
import app.dispatch.ChoiceEmitter
import app.dispatch.SyncRegistry
import app.textfield.ImeAction
import app.textfield.ProvidedValueSpan
import app.textfield.ValueMapping
import app.textselection.RangeSelection
import app.textselection.StateHolder
import app.serialization.AbstractDecoder
import app.unit.ClosestNodeValue
import app.unit.ContentLambdaHolder
import app.unit.IntOffsets
import app.util3.SharedUtilsKt
import app.viewinterop.InteropViewHolder
import app.xml.HashUtilsHolder
import app.xmlcodec.QNameParameter
import app.xmlcodec.XmlTagInfo
import app.xmlnames.XmlName
import app.xmlutil.XmlNames
import java.io.File
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass

/**
 * Zero-argument callback whose work is chosen by [kind].
 */
class DispatchLambda(
    val kind: Int,
    val param0: Any?,
    val param1: Any?,
) : () -> Any? {

    /**
     * The flag is only there to give this overload its own signature and is never stored; the
     * result is always a kind 15 callback.
     */
    constructor(controller: MenuController, entry: NavBackStackEntry, ignored: Boolean) : this(15, controller, entry)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // For a delegate named "settings" this yields
                // `filesDir/datastore/settings.preferences_pb`, always resolved against the
                // application context's files directory.
                val context = param0 as Context
                val name = (param1 as DataStoreDelegate).name
                val fileName = name + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/" + fileName)
            }

            1 -> {
                val coordinatesScope = param0 as LayoutCoordinatesScope
                // The placement scope of the placeable itself is used when there is one; otherwise
                // the scope comes from the node's owner, cast to `AndroidViewsHolder`.
                val placementScope = coordinatesScope.placeable().scopeImpl?.placementScope
                    ?: (NodeOwners.ownerOf(coordinatesScope.layoutNode) as AndroidViewsHolder).placementScope
                val op = param1 as PlaceableModifier
                val layerBlock = op.layerBlock
                // Both branches place at the same combined offset and z-index; they differ only in
                // whether a layer block is passed to `placeAt`.
                if (layerBlock == null) {
                    val placeable = coordinatesScope.placeable()
                    val position = op.position
                    val zIndex = op.zIndex
                    PlacementContext.attach(placementScope, placeable)
                    placeable.placeAt(IntOffsets.combine(position, placeable.positionOffset), zIndex, null)
                } else {
                    val placeable = coordinatesScope.placeable()
                    val position = op.position
                    val zIndex = op.zIndex
                    PlacementContext.attach(placementScope, placeable)
                    placeable.placeAt(IntOffsets.combine(position, placeable.positionOffset), zIndex, layerBlock)
                }
                Unit
            }

            2 -> {
                (param0 as PlacementObserverNode).owner.onPlacedCallback()?.let {
                    val placementScope = param1 as PlacementScopeImpl
                    it(PlacementScopeWrapper(placementScope))
                }
                Unit
            }

            3 -> {
                // Each call reads the current IME action and range from their state holders, so
                // the span reflects the values at the moment of invocation.
                val actionValue = (param0 as StateSlot).getValue() as ImeAction
                val insets = param1 as ValueMapping
                val rangeValue = (insets.state.rangeState as StateHolder).getValue() as IntRange
                val span = RangeSelection(rangeValue, actionValue)
                ProvidedValueSpan(insets, actionValue, span)
            }

            4 -> AndroidViewsHolder.handleKeyEvent(param0 as AndroidViewsHolder, param1 as KeyEvent)
            5 -> {
                val context = param0 as AndroidViewsHolder
                val view = param1 as InteropViewHolder
                // The view's layout node is taken out of `holderToLayoutNode`, and that node is
                // then used as the key to drop it from `layoutNodeToHolder`, so both maps stay
                // consistent.
                context.androidViewsHandler.removeViewInLayout(view)
                context.androidViewsHandler.layoutNodeToHolder.remove(context.androidViewsHandler.holderToLayoutNode.remove(view))
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
                Unit
            }

            6 -> {
                val dragState = param0 as DragState
                val nodeInfo = dragState.horizontalRange
                val nodeInfo2 = dragState.verticalRange
                val dragValue = dragState.lastHorizontalValue
                val dragValue2 = dragState.lastVerticalValue
                // The delta is the provider's current value minus the last recorded one; for
                // example, a provider at 120f with 100f recorded gives 20f. A missing range or
                // missing recorded value counts as zero movement.
                val dragDelta = if (nodeInfo != null && dragValue != null) {
                    ((nodeInfo.valueProvider as Function0<*>).invoke() as Number).toFloat() - dragValue
                } else {
                    0.0f
                }
                val dragDelta2 = if (nodeInfo2 != null && dragValue2 != null) {
                    ((nodeInfo2.valueProvider as Function0<*>).invoke() as Number).toFloat() - dragValue2
                } else {
                    0.0f
                }
                // Accessibility updates happen only when at least one axis actually moved since
                // the previous call.
                if (dragDelta != 0.0f || dragDelta2 != 0.0f) {
                    val dragBounds = dragState.semanticsNodeId
                    val autofillNode = param1 as ClosestNode
                    val fillId = autofillNode.toVirtualViewId(dragBounds)
                    val autofillManager =
                        autofillNode.currentSemanticsNodes().get(autofillNode.focusedVirtualViewId) as ListenerHolderNode?
                    if (autofillManager != null) {
                        try {
                            val view = autofillNode.focusedNodeInfo
                            if (view != null) {
                                val bounds = autofillNode.boundsInScreen(autofillManager)
                                view.info.setBoundsInScreen(bounds)
                            }
                        } catch (e: IllegalStateException) {
                            // bounds unavailable; keep the old ones
                        }
                    }
                    autofillNode.view.invalidate()
                    // The changed ranges are queued by virtual view id before the subtree
                    // notification, and only when the node still has a layout node.
                    val holder = autofillNode.currentSemanticsNodes().get(fillId) as ListenerHolderNode?
                    if (holder != null) {
                        val semanticsNode = holder.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                if (nodeInfo != null) {
                                    autofillNode.pendingHorizontalRanges.set(fillId, nodeInfo)
                                }
                                if (nodeInfo2 != null) {
                                    autofillNode.pendingVerticalRanges.set(fillId, nodeInfo2)
                                }
                                autofillNode.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // The current values are recorded on every call, moved or not, so the next call
                // measures its delta from here.
                if (nodeInfo != null) {
                    dragState.lastHorizontalValue = (nodeInfo.valueProvider as Function0<*>).invoke() as Float
                }
                if (nodeInfo2 != null) {
                    dragState.lastVerticalValue = (nodeInfo2.valueProvider as Function0<*>).invoke() as Float
                }
                Unit
            }

            7 -> {
                // A non-null `param0` is returned as is; otherwise a value is computed from the
                // focusable node's size, but only while its node is attached, else null.
                val e = param0 as DataStoreHolder?
                if (e == null) {
                    val layoutNode =
                        (param1 as FocusableNode).takeIf { it.node().isAttached }
                    if (layoutNode != null) {
                        android.support.v4.media.session.a_2.g(0L, SizeUtils.toSize(layoutNode.size))
                    } else {
                        null
                    }
                } else {
                    e
                }
            }

            8 -> {
                val autofillEvent = param0 as StateSlotValue
                val selectionEvent = param1 as MutableStateHolder
                val selectionState = selectionEvent.getValue() as StateSlotValue
                // The holder is written when the selection differs, or when the selection is equal
                // but the composition changed; identical values cause no write.
                if (TextRange.sameRange(autofillEvent.selection, selectionState.selection)) {
                    val autofillValue = (selectionEvent.getValue() as StateSlotValue).composition
                    if (autofillEvent.composition != autofillValue) {
                        selectionEvent.setValue(autofillEvent)
                    }
                } else {
                    selectionEvent.setValue(autofillEvent)
                }
                Unit
            }

            9 -> {
                val state = param0 as TextFieldState?
                if (state != null) {
                    val transformations = state.transformations
                    // With no transformations, the cached text is reused; otherwise the base text
                    // is copied into a builder and each transformation edits it in list order.
                    if (transformations.isEmpty()) {
                        state.cachedText
                    } else {
                        val builder = AnnotatedBuilder()
                        builder.append(state.baseText)
                        val editor = TextEditor(builder)
                        val count = transformations.size
                        var index = 0
                        while (index < count) {
                            transformations[index].invoke(editor)
                            index++
                        }
                        builder.toAnnotatedText()
                    }.also {
                        // The result is cached even when it is null; a non-null result returns
                        // from `invoke` at once, and only a null result or a null state falls back
                        // to `param1`.
                        state.cachedText = it
                        if (it != null) {
                            return it
                        }
                    }
                }
                param1 as AnnotatedText?
            }

            10 -> {
                val scrollState = param0 as ScrollState
                val x1 = (param1 as ScrollPosition).value
                // The position value is wrapped and passed to the action callback; the branch
                // always reports true.
                val action = MigrationSpecHolder(x1)
                scrollState.onImeAction.invoke(action)
                true
            }

            11 -> {
                val layoutDirectionValue =
                    (param1 as MutableStateHolder).getValue() as ClosestNodeValue
                val size = layoutDirectionValue.packedValue
                val selectionState = param0 as SelectionState
                // The result stays at the default below unless a drag position, non-empty text, a
                // dragged handle and a layout are all present.
                val editor = selectionState.currentDragPosition()
                // two packed NaN floats: no position
                var currentOffset = 9205357640488583168L
                if (editor != null) {
                    val text = selectionState.textFieldState?.delegate?.text
                    if (text != null && text.text.length != 0) {
                        val value = selectionState.draggingHandle.getValue() as HandleType?
                        val drawState = if (value == null) {
                            -1
                        } else {
                            // A null handle maps to -1, which skips the computation.
                            SwitchMapHolder.map[value.ordinal]
                        }
                        if (drawState != -1) {
                            val selectionPosition = when (drawState) {
                                // The selection is read as a packed Long: cases 1 and 2 take its
                                // high 32 bits and case 3 its low 32 bits. For example, `(3 shl
                                // 32) or 7` gives 3 and 7 respectively.
                                1, 2 -> (selectionState.currentValue().selection shr 32).toInt()
                                3 -> (selectionState.currentValue().selection and 0xFFFFFFFFL).toInt()
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val selectionLayout = selectionState.textFieldState?.layoutResult()
                            if (selectionLayout != null) {
                                val document = selectionState.textFieldState?.delegate?.text
                                if (document != null) {
                                    // The handle offset goes through the offset mapping and is
                                    // clamped to `0..length`, so a mapping past the end still
                                    // lands on the last line.
                                    val character = selectionState.offsetMapping.mapOffset(selectionPosition)
                                        .coerceIn(0, document.text.length)
                                    val offset = ScrollMetrics.xOf(selectionLayout.toLocalPosition(editor.packedValue))
                                    val layout = selectionLayout.layout
                                    val line = layout.lineForOffset(character)
                                    val startX = layout.lineLeft(line)
                                    val endX = layout.lineRight(line)
                                    // The drag x is clamped to the horizontal extent of that line;
                                    // `min` and `max` are used because `lineLeft` can exceed
                                    // `lineRight`.
                                    val clamped = offset.coerceIn(min(startX, endX), max(startX, endX))
                                    // A zero size skips the distance check. Otherwise the position
                                    // is kept only when the drag x is within half the width (the
                                    // high 32 bits of `size`, halved with integer division). For
                                    // example, with width 40, x 130 and line right 100, the
                                    // distance 30 exceeds 20, so the result stays at the default.
                                    if (ClosestNodeValue.equalsPacked(size, 0L) ||
                                        !(abs(offset - clamped) > (size shr 32).toInt() / 2)
                                    ) {
                                        val paragraphs = layout.paragraphs
                                        val entryStart = paragraphs.lineTop(line)
                                        // The y coordinate is the vertical middle of the line: top
                                        // 10 and bottom 30 give 20.
                                        currentOffset = SharedUtilsKt.packOffset(
                                            clamped,
                                            (paragraphs.lineBottom(line) - entryStart) / 2 + entryStart,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                ScrollMetrics(currentOffset)
            }

            12 -> {
                val bottomSheetTransform = param0 as BottomSheet
                val observer = bottomSheetTransform.anchorHolder
                val y = bottomSheetTransform.anchors()
                val target = param1 as SheetValue
                val targetY = y.positionOf(target)
                // A NaN position means the target has no anchor. In that case offset, velocity and
                // pending target are left alone, but the current value is still set to the target.
                if (!targetY.isNaN()) {
                    val sheetModifier = observer.sheet
                    sheetModifier.offsetState.setFloat(targetY)
                    sheetModifier.velocityState.setFloat(0f)
                    bottomSheetTransform.updateTarget(null)
                }
                bottomSheetTransform.updateCurrent(target)
                Unit
            }

            13 -> {
                (param0 as ResourceOwner).density = param1 as ContentLambdaHolder
                Unit
            }

            14 -> {
                val sheetState = param0 as ResourceOwner
                val anchored = sheetState.anchoredState
                // The coroutine starts only when the confirm callback accepts the partially
                // expanded value; the branch returns true either way.
                if ((anchored.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean)) {
                    BuildersKt.start(
                        param1 as TaskContext?,
                        null,
                        null,
                        BottomSheetState(sheetState, null),
                        3
                    )
                }
                true
            }

            15 -> {
                val menuEntry = param1 as NavBackStackEntry
                (param0 as MenuController).open(menuEntry)
                Unit
            }

            16 -> {
                (param0 as MenuControllerHolder).dismiss(param1 as NavBackStackEntry, false)
                Unit
            }

            17 -> {
                val s1 = param0 as ArraySet
                val tablePrefix = s1.elements
                val metadata = s1.metadata
                // Each Long of `metadata` holds the control bytes of 8 slots, and the element
                // index of byte `j` in group `i` is `i*8 + j`.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var n = metadata[i]
                        // each metadata byte below 0x80 marks an occupied slot
                        if (((n.inv() shl 7) and n and -9187201950435737472L) != -9187201950435737472L) {
                            // This is 8 for every group before `lastIndex` and 7 at `lastIndex`:
                            // there `i - lastIndex` is 0, its inverse is -1, and shifting that
                            // right by 31 gives 1.
                            val limit = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until limit) {
                                // The low byte is tested, and then shifted out to move to the next
                                // slot; each occupied slot's element is passed to
                                // `notifyObserved`.
                                if ((n and 0xFFL) < 128L) {
                                    val element = tablePrefix[(i shl 3) + j]
                                    (param1 as ListenerSetHolder).notifyObserved(element)
                                }
                                n = n shr 8
                            }
                            // A shorter limit only happens at the last group, so this stops the
                            // scan there.
                            if (limit != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
                Unit
            }

            18 -> {
                (param0 as DialogHost).eventHandler.invoke(param1 as DialogEvent)
                Unit
            }

            19 -> {
                val eventGroup = param0 as ChoiceEmitterHolder
                val eventDetail =
                    ((eventGroup.factory as Function1<KClass<*>, Any?>).invoke(param1 as KClass<*>) as FieldSerializer)
                ContentLambdaHolderK(eventDetail)
            }

            20 -> {
                val auth = param0 as EnumDescriptor
                val auths = auth.values
                // The builder is sized by the number of enum values, and every value's name is
                // added with the flag set to false.
                val audit = ObjectBuilder(param1 as String?, auths.size)
                for (name in auths) {
                    audit.addElement(name.name, false)
                }
                audit
            }

            21 -> {
                // `keys` and `groupData` are the same map, which is filled with
                // name-to-element-index entries.
                val groupData = LinkedHashMap<String, Int>()
                val keys = groupData
                val json = param1 as JsonConfig
                val key = json.configuration.caseInsensitive
                val entryData = param0 as ElementDescriptor
                // Lower-casing applies only when the configuration is case-insensitive and the
                // descriptor's kind matches `caseInsensitiveKind`.
                val keyValue = key && entryData.kind() == ElementKind.caseInsensitiveKind
                ElementProcessor.validate(entryData, json)
                val loopCount = entryData.elementsCount()
                for (loopIndex in 0 until loopCount) {
                    val annotations = entryData.elementAnnotations(loopIndex) as Iterable<*>
                    // An element contributes alternative names only when exactly one
                    // `NamedAnnotation` is found among its annotations.
                    val namedAnnotation = CollectionHelpers.onlyElementOrNull(
                        annotations.filterIsInstance<NamedAnnotation>()
                    ) as NamedAnnotation?
                    namedAnnotation?.names()?.let {
                        val names = it
                        for (name in names) {
                            // With lower-casing on, a name "ID" on element 2 is stored as "id"
                            // mapped to 2; `Locale.ROOT` keeps the lower-casing independent of the
                            // device locale.
                            val entryKey =
                                if (keyValue) name.lowercase(Locale.ROOT) else name
                            ElementProcessor.putName(keys, entryData, entryKey, loopIndex)
                        }
                    }
                    var rawName: String? = null
                    // An element's own name is added only in the lower-cased mode; otherwise only
                    // alternative names go into the map.
                    if (keyValue) {
                        rawName = entryData.elementName(loopIndex).lowercase(Locale.ROOT)
                    }
                    if (rawName != null) {
                        ElementProcessor.putName(groupData, entryData, rawName, loopIndex)
                    }
                }
                // With no entries, the shared empty map is returned instead of the new one.
                if (keys.isEmpty()) EmptyMapHolder.INSTANCE else keys
            }

            22 -> {
                val str = AbstractDecoder.normalize(
                    (param0 as HashUtilsHolder).readText(),
                )
                val group = (param1 as XmlTagInfo).delimiters
                StringSearch.splitBy(
                    str,
                    *Arrays.copyOf(group, group.size),
                )
            }

            23 -> {
                val member = param0 as QNameParameter
                // The result has one slot per child element of the descriptor, and every slot is
                // filled.
                val result = arrayOfNulls<QNameParameter>(member.descriptor.elementsCount())
                var idx = 0
                while (idx < result.size) {
                    val childKey = member.descriptor.elementDescriptor(idx)
                    val qName = member.config.qName
                    // The configured qualified name, if present, is used for every child;
                    // otherwise `param1` is used as the name for all of them.
                    val xmlName = if (qName != null) XmlNames.fromQName(qName) else (param1 as XmlName)
                    result[idx] = QNameParameter(childKey, xmlName)
                    idx++
                }
                result
            }

            24 -> {
                (param0 as EventEmitter).emit(param1)
                Unit
            }

            else -> {
                val dataStore = (param0 as SyncRegistry).registry
                val emitter = param1 as ChoiceEmitter
                val lock = dataStore.lock
                synchronized(lock) {
                    // The registry is released only when this call actually removed the emitter
                    // and left the set empty. Removing an absent emitter, or one among several,
                    // never releases it.
                    if ((dataStore.observers as LinkedHashSet<Any?>).remove(emitter) &&
                        (dataStore.observers as LinkedHashSet<Any?>).isEmpty()
                    ) {
                        dataStore.release()
                    }
                }
                Unit
            }
        }
    }
}
