/*
 * Implements one Function1 whose behaviour is picked by an integer kind fixed at construction. The
 * kinds cover layout placement, text field state and drawing, channel element cleanup, back and
 * navigation registration, saveable state keys, focus search, XML writing, layer animation values,
 * scroll animation steps and turning an HttpURLConnection into response data. Each secondary
 * constructor stores its arguments into the three untyped captures in the slots its branch
 * expects, and invoke casts them back to the types that branch needs. Every call runs only the
 * branch for kind. Kinds outside 0 to 20 all reach the HTTP branch.
 */
package app.layout

import androidx.compose.ui.focus.b_2
import app.activity.BackDispatcher
import app.animation.AnimatedState
import app.backhandler.BackCallback
import app.backhandler.PredictiveBackCallback
import app.buffers.BufferPools
import app.channels.BufferedChannel
import app.channels.ChannelSymbols
import app.collections.Maps
import app.copy.ChannelCopyTask
import app.coroutines.BuildersKt
import app.coroutines.CoroutineLauncher
import app.coroutines.DeferredResult
import app.coroutines.GlobalLauncher
import app.coroutines.ScopeFactory
import app.coroutines.internal.ContextScope
import app.coroutines.internal.UndeliveredElements
import app.date.GmtDate
import androidx.compose.ui.unit.Density
import app.density.OffsetUtils
import app.devmode.DevelopmentMode
import app.drawscope.DrawScopeOwner
import app.drawscope.FillStyle
import app.effects.CallbackDisposer
import app.focus.FocusNode
import app.graphics.CanvasInterop
import app.graphics.ColorPrimitive
import app.graphics.ColorValue
import app.graphics.DrawingCanvas
import app.graphics.LayerScope
import app.graphics.StrokeSpec
import app.http.HttpHeaders
import app.http.HttpStatusCode
import app.http.HttpVersion
import app.http.request.HttpRequestData
import app.http.request.HttpResponseData
import app.input.SelectionState
import app.input.TextMeasurer
import app.interop.ParagraphSpec
import app.interop.TextRange
import app.lazy.LazyItem
import app.lifecycle.LifecycleOwner
import app.measure.MeasureScope
import app.measure.Placeable
import app.measure.PlacementScope
import app.navigation.DisposeEffect
import app.navigation.EntryNavigator
import androidx.navigation.NavBackStackEntry
import app.node.LayoutNode
import app.overflow.OverflowChecks
import app.platform.AndroidViewsHolder
import app.resources.ResourceListener
import app.resources.ResourceOwner
import app.resources.ScaleRequest
import app.saveable.RegistryEntry
import app.saveable.SaveableStateHolder
import app.scroll.ScrollNode
import app.scroll.ScrollSession
import app.scroll.ScrollingLogic
import app.select.SelectImplementation
import app.snapshot.ItemList
import app.state.MutableStateHolder
import app.tasks.RequestCallback
import app.textfield.ScrollState
import app.textstyle.LineCapSpec
import app.textstyle.SolidBrush
import app.transition.EnterSpec
import app.transition.ExitSpec
import app.transition.SlideFlags
import app.transition.TransitionEntry
import app.units.SizeUtils
import app.util2.StringSearch
import app.viewinterop.ComposeChildView
import app.viewinterop.LayoutHolder
import app.xml.DomWriter
import app.xmlserial.XmlEncoder
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import javax.xml.namespace.QName
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import map.settings.ui.SettingsActionCallback

// One lambda class shared by many call sites; kind selects the body and the captures hold its state.
class LambdaDispatcher private constructor(
    @JvmField val kind: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 1 stores the node in capture1, the placeable in capture2 and the scope in capture3,
     * which is the layout branch 1 reads back.
     */
    constructor(node: DpOffsetNode, placeable: Placeable, scope: MeasureScope) : this(1, node, placeable, scope)

    /**
     * Kind 2 takes its arguments in a different order but fills the same slots as kind 1: node in
     * capture1, placeable in capture2, scope in capture3.
     */
    constructor(placeable: Placeable, scope: MeasureScope, node: ModifierNode) : this(2, node, placeable, scope)

    /**
     * The second and third arguments are swapped on the way in, so a call with (a, b, c, k) gives
     * capture1 = a, capture2 = c and capture3 = b. For kind 15 this means the name goes in the
     * second argument and the value in the third.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, third, second)

    /**
     * Kind 3 stores the items in capture1, the state holder in capture2 and the item to be placed
     * last in capture3.
     */
    constructor(
        items: ArrayList<*>,
        lastItem: LazyItem?,
        flag: Boolean,
        state: MutableStateHolder
    ) : this(3, items, state, lastItem)

    /**
     * Kind 14 stores the starting node in capture1, the predicate in capture2 and the focus owner
     * in capture3.
     */
    constructor(
        target: FocusNode,
        focusOwner: b_2,
        function: Function1<*, *>
    ) : this(14, target, function, focusOwner)

    /**
     * No branch checks types before casting, so a capture or argument of the wrong type fails with
     * ClassCastException. Branch 14 returns a Boolean and 19 a ColorValue. Branches 7, 11, 12, 13
     * and 17 return an object built around their captures, the last branch returns
     * HttpResponseData, and the rest return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p = p1 as PlacementScope
                val theme = capture1 as LayoutOwner
                // The offset function is evaluated with the measure scope on every placement and
                // returns one packed Long. x sits in the upper 32 bits and y in the lower 32, so
                // 0x0000000A_00000014 gives x = 10 and y = 20.
                val positionInRoot = (theme.offset.invoke(capture3 as MeasureScope) as OffsetUtils).packedValue
                // When rtlAware is set, the relative placement call is used; otherwise the plain
                // call is used, with null as its layer argument.
                val isLeft = theme.rtlAware
                val measure = capture2 as Placeable
                if (isLeft) {
                    PlacementScope.placeRelativeWithLayer(p, measure, (positionInRoot shr 32).toInt(), (positionInRoot and 0xFFFFFFFFL).toInt())
                } else {
                    PlacementScope.placeWithLayer(p, measure, (positionInRoot shr 32).toInt(), (positionInRoot and 0xFFFFFFFFL).toInt(), null, 12)
                }

                return Unit
            }

            1 -> {
                val p = p1 as PlacementScope
                val theme = capture1 as DpOffsetNode
                val isLeft = theme.rtlAware
                // The node's x and y are turned into whole pixels by the scope's density on each
                // run, so the pixel offset follows the density at placement time.
                val scope: Density = capture3 as MeasureScope
                val measure = capture2 as Placeable
                if (isLeft) {
                    PlacementScope.placeRelative(p, measure, scope.roundToPx(theme.x), scope.roundToPx(theme.y))
                } else {
                    PlacementScope.place(p, measure, scope.roundToPx(theme.x), scope.roundToPx(theme.y))
                }

                return Unit
            }

            2 -> {
                val p = p1 as PlacementScope
                val theme = capture1 as ModifierNode
                val padding = theme.padding
                val scope = capture3 as MeasureScope
                // The left inset is resolved through the layout direction while the top inset is
                // not, so only the horizontal offset can differ between left-to-right and
                // right-to-left layouts.
                val left = scope.roundToPx(padding.leftPadding(scope.getLayoutDirection()))
                val top = scope.roundToPx(theme.padding.topPadding())
                PlacementScope.place(p, capture2 as Placeable, left, top)

                return Unit
            }

            3 -> {
                // Places every item except the captured one, which is placed last.
                val p = p1 as PlacementScope
                // The size is read once before the loop. The excluded item is compared by
                // identity, so an equal but distinct item is still placed inside the loop.
                val itemList = capture1 as ArrayList<*>
                val count = itemList.size
                var i = 0
                val excluded = capture3 as LazyItem?
                while (i < count) {
                    val item = itemList[i] as LazyItem
                    if (item !== excluded) {
                        item.place(p)
                    }
                    i++
                }

                // Placing the captured item after the loop puts it last in placement order, and a
                // null capture adds nothing. The state holder's value is then read and the result
                // is not kept.
                excluded?.place(p)
                (capture2 as MutableStateHolder).getValue()
                return Unit
            }

            4 -> {
                // The new selection is stored in capture3 before the text holder is touched.
                val selection = p1 as SelectionState
                (capture3 as MutableStateHolder).setValue(selection)
                val textState = capture2 as MutableStateHolder
                // The comparison is taken before the text holder is overwritten, so the callback
                // runs only when the text really changed. For example, old "ab" and new "abc"
                // calls it with "abc", while a cursor move with text "ab" stores the same text and
                // skips it.
                val unchanged = textState.getValue() as String? == selection.text.text
                val annotatedText = selection.text
                textState.setValue(annotatedText.text)
                if (!unchanged) {
                    (capture1 as Function1<Any?, Any?>).invoke(annotatedText.text)
                }

                return Unit
            }

            5 -> {
                // Draws the selection or preview highlight, then the text, clipped when it overflows.
                val theme = p1 as DrawScopeOwner
                val scrollState = capture1 as ScrollState
                // With no layout result, nothing is drawn at all, neither a highlight nor the
                // text.
                val layoutProxy = scrollState.layoutResult()
                if (layoutProxy != null) {
                    val canvas = theme.drawContext().canvas()
                    val previewSelection = (scrollState.selectionPreviewRange.getValue() as TextRange).packedValue
                    val previewDeletion = (scrollState.deletionPreviewRange.getValue() as TextRange).packedValue
                    val selectedBackgroundColor = scrollState.selectionBackgroundColor
                    val previewCollapsed = TextRange.collapsed(previewSelection)
                    val measure = capture2 as TextMeasurer
                    val measuredText = layoutProxy.value
                    val layoutInput = measuredText.input
                    val selectionColor = scrollState.highlightPaint
                    // Only one highlight is drawn: a non-empty preview selection wins, otherwise a
                    // non-empty preview deletion, otherwise the field's own selection. Each range
                    // is mapped through toTransformed first, and if the mapped range is empty no
                    // path is drawn.
                    if (!previewCollapsed) {
                        selectionColor.setColor(selectedBackgroundColor)
                        // min and max order the two ends, so a backwards range such as 7..3
                        // highlights 3..7.
                        val start = measure.toTransformed(TextRange.min(previewSelection))
                        val end = measure.toTransformed(TextRange.max(previewSelection))
                        if (start != end) {
                            canvas.drawPath(measuredText.pathForRange(start, end), selectionColor)
                        }
                    } else if (!TextRange.collapsed(previewDeletion)) {
                        val packedSelectionColor = layoutInput.style.color()
                        var textColor: ColorPrimitive? = ColorPrimitive(packedSelectionColor)
                        // A packed style color equal to 16 is treated as no color, so the deletion
                        // highlight falls back to ColorPrimitive.defaultColor.
                        if (packedSelectionColor == 16L) {
                            textColor = null
                        }

                        val rgbaSelectionColor = if (textColor != null) textColor.value else ColorPrimitive.defaultColor
                        // The highlight keeps the text colour but scales its alpha by 0.2. An
                        // opaque text colour gives a highlight alpha of 0.2, and a colour at alpha
                        // 0.5 gives 0.1.
                        selectionColor.setColor(ColorPrimitive.withAlpha(ColorPrimitive.alpha(rgbaSelectionColor) * 0.2f, rgbaSelectionColor))
                        val start = measure.toTransformed(TextRange.min(previewDeletion))
                        val end = measure.toTransformed(TextRange.max(previewDeletion))
                        if (start != end) {
                            canvas.drawPath(measuredText.pathForRange(start, end), selectionColor)
                        }
                    } else {
                        val value = capture3 as SelectionState
                        if (!TextRange.collapsed(value.selection)) {
                            selectionColor.setColor(selectedBackgroundColor)
                            val selectionRange = value.selection
                            val start = measure.toTransformed(TextRange.min(selectionRange))
                            val end = measure.toTransformed(TextRange.max(selectionRange))
                            if (start != end) {
                                canvas.drawPath(measuredText.pathForRange(start, end), selectionColor)
                            }
                        }
                    }

                    val size = measuredText.size
                    val paragraphs = measuredText.paragraphs
                    // The layout size packs width in the upper and height in the lower 32 bits.
                    // Clipping is needed when the paragraphs are wider or taller than that box, or
                    // were cut by the line limit; for example, a 100 px wide box holding a 120 px
                    // wide paragraph needs it.
                    val needsClipping = (size shr 32).toInt() < paragraphs.width || paragraphs.exceededMaxLines || (size and 0xFFFFFFFFL).toInt() < paragraphs.height
                    // When the overflow compares equal to 3, no clip is applied even if the text
                    // exceeds its box.
                    val shouldClip = needsClipping && !OverflowChecks.isSame(layoutInput.overflow, 3)
                    if (shouldClip) {
                        // The clip rectangle starts at offset 0 with the layout's width and
                        // height. save runs before the clip so that the later restore removes it.
                        val bounds = android.support.v4.media.session.a_2.g(0L, SizeUtils.packSize((size shr 32).toInt(), (size and 0xFFFFFFFFL).toInt()))
                        canvas.save()
                        DrawingCanvas.clipRect(canvas, bounds)
                    }

                    val spanStyle = layoutInput.style.spanStyle
                    val rawDecoration = spanStyle.textDecoration
                    val foreground = spanStyle.foreground
                    // A missing decoration, shadow or draw style falls back to its none or fill
                    // default, so the paint calls always receive non-null values.
                    val decoration = rawDecoration ?: LineCapSpec.none
                    val rawShadow = spanStyle.shadow
                    val shadow = rawShadow ?: StrokeSpec.none
                    val rawDrawStyle = spanStyle.drawStyle
                    val drawStyle = rawDrawStyle ?: FillStyle.fill
                    // completedNormally keeps restore to a single call. After a successful paint
                    // it runs inside the try; if the paint throws first, the catch restores before
                    // rethrowing; if restore itself throws, the flag prevents a second restore.
                    var completedNormally = false
                    try {
                        val brush = foreground.brush()
                        if (brush != null) {
                            // Brush painting uses the foreground's alpha, except for the
                            // SolidBrush instance, which paints at alpha 1. Without a brush, the
                            // foreground colour is used, or the default colour for that same
                            // instance.
                            val alpha = if (foreground !== SolidBrush.instance) foreground.alpha() else 1f
                            ParagraphSpec.paintBrush(paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val tintColor = if (foreground !== SolidBrush.instance) foreground.color() else ColorPrimitive.defaultColor
                            ParagraphSpec.paintColor(paragraphs, canvas, tintColor, shadow, decoration, drawStyle)
                        }

                        completedNormally = true
                        if (shouldClip) {
                            canvas.restore()
                        }
                    } catch (t: Throwable) {
                        if (!completedNormally && shouldClip) {
                            canvas.restore()
                        }

                        throw t
                    }
                }

                return Unit
            }

            6 -> {
                val scaleFactor = (p1 as Number).toFloat()
                val eventOwner = capture3 as ResourceOwner
                // The factor arrives as a Number and is converted to Float. The request is
                // launched in the captured scope, and the ResourceListener with the owner and
                // callback is attached through invokeOnCompletion, so it runs when the launched
                // work ends rather than when invoke returns.
                val request = ScaleRequest(eventOwner, scaleFactor, null)
                val target = BuildersKt.launch(capture1 as ContextScope, null, null, request, 3)
                val callback = capture2 as SettingsActionCallback
                target.invokeOnCompletion(ResourceListener(eventOwner, callback, 1))

                return Unit
            }

            7 -> {
                val entry = capture3 as NavBackStackEntry
                val entries = capture1 as ItemList
                // The entry is added to the list as soon as the block runs. The returned
                // DisposeEffect holds the navigator, the entry and the list.
                entries.add(entry)
                val navigator = capture2 as EntryNavigator
                return DisposeEffect(navigator, entry, entries, 0)
            }

            8 -> {
                // When the element capture equals the noValue marker, the handler is skipped
                // entirely.
                if (capture1 !== ChannelSymbols.noValue) {
                    val channel = capture3 as BufferedChannel
                    val coroutineContext = (capture2 as SelectImplementation).context
                    // callCatching runs the channel's undelivered-element handler on the element
                    // and returns any thrown failure, or null, instead of throwing. A failure is
                    // passed to the exception handler of the select's context, so it is reported
                    // there and invoke still returns Unit.
                    val failure = UndeliveredElements.callCatching(channel.onUndeliveredElement, capture1, null)
                    if (failure != null) {
                        CoroutineLauncher.handleException(coroutineContext, failure)
                    }
                }

                return Unit
            }

            9 -> {
                // This works like kind 8, but the handler and the context are captured directly
                // and there is no marker check.
                val failure = UndeliveredElements.callCatching(capture1 as Function1<Any?, Any?>, capture3, null)
                if (failure != null) {
                    CoroutineLauncher.handleException(capture2 as CoroutineContext, failure)
                }

                return Unit
            }

            10 -> {
                val h = (p1 as DrawScopeOwner).drawContext().canvas()
                val layoutHolder: LayoutHolder = capture1 as ComposeChildView
                // A view whose visibility equals 8 is not drawn, and its isDrawing flag is left
                // untouched.
                if (layoutHolder.view.visibility != 8) {
                    // isDrawing stays true for the whole draw step and is cleared afterwards,
                    // including when the node has no owner and nothing is drawn.
                    layoutHolder.isDrawing = true
                    val androidViewsHolder = (capture3 as LayoutNode).owner
                    var holder: AndroidViewsHolder? = null
                    if (androidViewsHolder != null) {
                        holder = androidViewsHolder
                    }

                    if (holder != null) {
                        // The Compose canvas is unwrapped to the platform canvas so the view in
                        // capture2 can draw into it; the flag is set on the view in capture1.
                        val canvas = CanvasInterop.nativeCanvas(h)
                        holder.`getAndroidViewsHandler$ui_release`()

                        (capture2 as ComposeChildView).draw(canvas)
                    }

                    layoutHolder.isDrawing = false
                }

                return Unit
            }

            11 -> {
                val stateHolder = capture1 as SaveableStateHolder
                // A key can be registered only once at a time. A second registration before the
                // first is removed throws IllegalArgumentException with the key in the message.
                if (stateHolder.registries.containsKey(capture3)) {
                    throw IllegalArgumentException("Key $capture3 was used multiple times ")
                }

                // Any saved state for the key is dropped when its registry entry is stored, so the
                // key is not left in both maps.
                stateHolder.savedStates.remove(capture3)
                val registries = stateHolder.registries
                val entry = capture2 as RegistryEntry
                registries.put(capture3, entry)
                // The returned DisposeEffect holds the entry, the holder and the key.
                return DisposeEffect(entry, stateHolder, capture3, 1)
            }

            12 -> {
                val contextRegister = capture1 as BackDispatcher
                val owner = capture3 as LifecycleOwner
                val callback = capture2 as BackCallback
                // Registration is tied to the lifecycle owner. The returned CallbackDisposer wraps
                // the same callback, with 9 here and 10 in kind 13.
                contextRegister.addCallback(owner, callback)
                return CallbackDisposer(callback, 9)
            }

            13 -> {
                val contextRegister = capture1 as BackDispatcher
                val owner = capture3 as LifecycleOwner
                val callback = capture2 as PredictiveBackCallback
                // This is the same as kind 12, but for the predictive callback type.
                contextRegister.addCallback(owner, callback)
                return CallbackDisposer(callback, 10)
            }

            14 -> {
                val focusNode = p1 as FocusNode
                var found = false
                // The starting node is never offered to the predicate and yields false. Any other
                // node equal to the owner's f throws IllegalStateException. Every remaining node
                // returns the predicate's Boolean.
                if (focusNode != capture1) {
                    if (focusNode == (capture3 as b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }

                    found = (capture2 as Function1<Any?, Any?>).invoke(focusNode) as Boolean
                }

                return found
            }

            15 -> {
                // The name comes from capture3 and the value from capture2, because the generic
                // constructor swaps its second and third arguments.
                val value = capture2 as String
                (capture1 as DomWriter).writeValue(capture3 as String, value)

                return Unit
            }

            16 -> {
                val value = capture2 as String
                // The QName in capture3 and the value string in capture2 are passed to
                // XmlEncoder.writeAttribute.
                XmlEncoder.writeAttribute(capture1 as XmlEncoder, capture3 as QName, value)

                return Unit
            }

            17 -> {
                val itemList = capture1 as ItemList
                val entry = capture2 as TransitionEntry
                // Nothing changes here. The list, the key in capture3 and the entry are handed to
                // a new DisposeEffect, which is returned.
                return DisposeEffect(itemList, capture3, entry)
            }

            18 -> {
                val layer = p1 as LayerScope
                val alphaState = capture1 as AnimatedState?
                layer.setAlpha(if (alphaState != null) (alphaState.getValue() as Number).toFloat() else 1.0f)
                val scaleState = capture3 as AnimatedState?
                layer.setScaleX(if (scaleState != null) (scaleState.getValue() as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scaleState != null) (scaleState.getValue() as Number).toFloat() else 1.0f)
                val originState = capture2 as AnimatedState?
                layer.setTransformOrigin(if (originState != null) (originState.getValue() as ColorValue).packedValue else ColorValue.defaultValue)

                return Unit
            }

            19 -> {
                // The branch depends on the ordinal. Ordinal 0 prefers the enter scale's origin,
                // then the exit one. Ordinal 2 prefers the exit scale's origin, then the enter
                // one. Ordinal 1 returns capture1 as given. Any other ordinal throws
                // NoWhenBranchMatchedException.
                val slideFlags = (p1 as SlideFlags).ordinal
                val enter = capture3 as EnterSpec
                val exit = capture2 as ExitSpec
                var origin: ColorValue? = null
                if (slideFlags != 0) {
                    if (slideFlags != 1) {
                        if (slideFlags != 2) {
                            throw NoWhenBranchMatchedException()
                        }

                        val mVar = exit.data.scale
                        if (mVar != null) {
                            origin = ColorValue(mVar.transformOrigin)
                        } else {
                            val mVar2 = enter.data.scale
                            if (mVar2 != null) {
                                origin = ColorValue(mVar2.transformOrigin)
                            }
                        }
                    } else {
                        origin = capture1 as ColorValue?
                    }
                } else {
                    val mVar = enter.data.scale
                    if (mVar != null) {
                        origin = ColorValue(mVar.transformOrigin)
                    } else {
                        val mVar2 = exit.data.scale
                        if (mVar2 != null) {
                            origin = ColorValue(mVar2.transformOrigin)
                        }
                    }
                }

                // When no origin was found, including a null capture1 for ordinal 1,
                // ColorValue.defaultValue is returned.
                val b2 = if (origin != null) origin.packedValue else ColorValue.defaultValue
                return ColorValue(b2)
            }

            20 -> {
                // Cancels the animation when the scroll did not consume the whole step.
                val f = (p1 as Number).toFloat()
                val a = capture1 as ScrollNode
                // The sign turns the animation delta into the scroll's direction. The consumed
                // amount is multiplied by the same sign again, so both values are compared on the
                // same scale.
                val multiplier = if (a.reverseDirection) {
                    1f
                } else {
                    -1f
                }

                val value = f * multiplier
                val logic = a.logic
                val offset = logic.toOffset(logic.reverseDelta(value))
                val sessionLogic = (capture2 as ScrollSession).logic
                // Worked example: f = 10 without reverseDirection gives value -10. If the dispatch
                // consumes only -4, multiplied is 4, and since 4 < 10 the deferred is cancelled
                // with a message quoting both numbers. Full consumption leaves the animation
                // running.
                val multiplied = logic.toFloat(logic.reverseOffset(ScrollingLogic.dispatchScroll(sessionLogic, sessionLogic.scrollScope, offset, 1))) * multiplier

                // Comparing magnitudes makes the check work for either scroll direction.
                if (Math.abs(multiplied) < Math.abs(f)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + multiplied + " < " + f + ")"
                    (capture3 as DeferredResult).cancel(BuildersKt.cancellationException(message, null))
                }

                return Unit
            }

            else -> {
                // Capture1 holds the coroutine context, capture2 the request time and capture3 the
                // request data.
                val connection = p1 as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage = connection.responseMessage
                // A reason phrase sent by the server is kept with the code. Without one, the code
                // is looked up in byValue, and a code missing from that table gets the reason
                // "Unknown Status Code".
                val httpStatusCode = if (responseMessage != null) {
                    HttpStatusCode(responseCode, responseMessage)
                } else {
                    val code = responseCode
                    HttpStatusCode.byValue.get(code) as HttpStatusCode? ?: HttpStatusCode(code, "Unknown Status Code")
                }

                val responseBuilderValue = capture1 as CoroutineContext
                val channelRequest = capture3 as HttpRequestData
                // HttpURLConnection throws IOException from getInputStream for error responses, so
                // in that case the body is read from the error stream. Either stream is wrapped in
                // a BufferedInputStream of 8192 bytes unless it already is one, and a null stream
                // leaves no body stream.
                val inputStream = try {
                    val stream = connection.inputStream
                    if (stream != null) {

                        stream as? BufferedInputStream ?: BufferedInputStream(stream, 8192)
                    } else {
                        null
                    }
                } catch (e: IOException) {
                    val errorStream = connection.errorStream
                    if (errorStream != null) {

                        errorStream as? BufferedInputStream ?: BufferedInputStream(errorStream, 8192)
                    } else {
                        null
                    }
                }

                val bodyChannel: io.ktor.utils.io.p
                // With a stream, it is passed together with the default buffer pool and the
                // captured context. The resulting source is copied by a ChannelCopyTask into a new
                // channel built with a RequestCallback for the request, and that new channel
                // becomes the body.
                if (inputStream != null) {
                    val receiveStreamOptions = BufferPools.defaultPool
                    val source = io.ktor.utils.io.w_2.b(
                        GlobalLauncher.instance,
                        responseBuilderValue,
                        true,
                        io.ktor.utils.io.jvm.javaio.l_2(
                            receiveStreamOptions,
                            inputStream,
                            null
                        )
                    ).p
                    val scope = ScopeFactory.create(responseBuilderValue)
                    val developmentMode = DevelopmentMode.enabled
                    val onClose = RequestCallback(channelRequest, 1)
                    val channel = io.ktor.utils.io.m_2(false, onClose)
                    val copyTask = ChannelCopyTask(source, channel, null)
                    io.ktor.utils.io.w_2.a(scope, EmptyCoroutineContext, channel, false, copyTask)
                    bodyChannel = channel
                } else {
                    // Without a stream, the body is the shared value taken from o_2 rather than a
                    // new channel.
                    bodyChannel = io.ktor.utils.io.o_2.b.value as io.ktor.utils.io.p
                }

                val headerFields = connection.headerFields
                // The map is presized from the header count.
                val headerMap = Maps.capacityFor(headerFields.size)
                val destination = LinkedHashMap<String, Any?>(headerMap)
                for ((key, value) in headerFields) {
                    // HttpURLConnection reports the status line under a null key. It becomes ""
                    // here and is removed by the blank-name filter below.
                    val normalizedKey = if (key != null) {
                        val locale = Locale.ROOT
                        // Names are lowercased so lookups do not depend on the server's casing.
                        // The root locale is used so the result does not depend on the device.
                        key.lowercase(locale)
                    } else {
                        ""
                    }

                    // Lowercasing can merge names that differ only in case. For example,
                    // "Content-Type" followed by "content-type" leaves one entry holding the
                    // second list, kept in the first name's position.
                    destination.put(normalizedKey, value)
                }

                val headers = LinkedHashMap<Any?, Any?>()
                for ((key, value) in destination) {
                    // Blank names are dropped, which removes the "" from the status line and any
                    // name made only of whitespace.
                    if (!StringSearch.isBlank(key as CharSequence)) {
                        headers.put(key, value)
                    }
                }

                val headersValue = HttpHeaders(headers, 0)
                val requestTime = capture2 as GmtDate
                val responseContext = capture1 as CoroutineContext
                val httpVersion = HttpVersion.responseVersion
                // The context in capture1 that was used to read the body is also stored as the
                // response context. The HTTP version is the fixed responseVersion rather than a
                // value read from the connection.
                return HttpResponseData(httpStatusCode, requestTime, headersValue, httpVersion, bodyChannel, responseContext)
            }
        }
    }
}
