/*
 * Wraps one of several unrelated state objects behind one base type. Each constructor picks a kind
 * code and stores a matching object in state, and each method casts state to the type it needs. A
 * method therefore works only on an instance built by the matching constructor; on any other
 * instance it fails with a ClassCastException. The Int constructor's name map backs the header
 * methods, where each new name passes onNewName and most added values pass onNewValue before they
 * are stored. The ripple layer feeds drawLayer, the ServiceContext feeds the service accessors,
 * and the marker constructor's identity set and deque feed setActive and release.
 */
package app.messaging

import android.content.Context
import animation.AnimatableFactory
import animation.AnimatedValue
import animation.Transition
import cache.CacheHelper
import checks.Preconditions
import collections.ListUtils
import color.ColorMath
import drawing.DrawOps
import foundation.NavGraphBuilder
import geometry.SizeMath
import graphics.DrawContextImpl
import interaction.Press
import loader.DelegatingLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderSource
import loader.RequestCodec
import loader.TransformHolder
import model.Holder
import node.NodeDrawScope
import pool.Poolable
import ripple.StateLayer
import runtime.EqualityPolicy
import runtime.StateFactory
import runtime.ValueState
import scope.TaskScope
import service.Config
import service.Database
import service.Logger
import service.ServiceContext
import service.ServiceHost
import service.Settings
import service.Storage
import service.TaskQueue
import shape.RippleRadius
import util.CharTables
import values.Headers
import values.NameMap
import values.StringValues
import xml.XmlDescriptor
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
abstract class AbstractHeaders
    : Headers, NavGraphBuilder, RequestCodec, ServiceHost
{
    // Kind code fixed at construction; toString reads it directly and returns state itself for
    // kind 0.
    val kind: Int
    var state: Any? = null

    // Stores any state object unchanged under the given kind, so the caller must pair them for
    // later casts to succeed.
    constructor(state: Any?, kind: Int) {
        this.kind = kind
        this.state = state
    }

    // Builds the state from the kind alone: 6 leaves state null, 7 makes an identity-based set for
    // setActive, 10 makes a mutable boolean state starting at false, and every other kind gets an
    // empty deque sized for 20 items for release.
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            6 -> {}
            7 -> state = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            10 -> state = StateFactory.mutableState(false, EqualityPolicy.STRUCTURAL)
            else -> {
                val chars = CharTables.CHARS
                state = ArrayDeque<Any?>(20)
            }
        }
    }

    // The context passes checkNotNull before it is stored, so the service accessors cast a checked
    // object.
    constructor(context: ServiceContext?) {
        this.kind = 9
        Preconditions.checkNotNull(context)
        this.state = context
    }

    constructor(xmlDescriptor: XmlDescriptor) {
        this.kind = 8
        this.state = xmlDescriptor
    }

    constructor(mode: Int) {
        this.kind = 2
        this.state = NameMap()
    }

    // Starts the ripple layer at zero alpha with no interactions, so drawLayer draws nothing until
    // the animated alpha rises above zero.
    constructor(bounded: Boolean, rippleAlpha: ValueState?) {
        this.kind = 3
        val layer = StateLayer()
        layer.bounded = bounded
        layer.rippleAlpha = rippleAlpha
        layer.animatedAlpha = AnimatableFactory.create(0.0f)
        layer.interactions = ArrayList<Any?>()
        this.state = layer
    }

    // Returns null when the name has no entry; otherwise the result comes from the first element
    // of the stored list.
    open fun getFirst(name: String): String? {
        val list = getList(name)
        return if (list != null) ListUtils.firstItem(list) as String? else null
    }

    abstract fun getTag(): String

    abstract fun createInitial(): Any?

    abstract fun getCurrent(): Any?

    abstract fun onFirstAdded()

    abstract fun onLastRemoved()

    // Keeps at most 20 released items for reuse.
    open fun release(item: Poolable?) {
        // Items past the cap are dropped rather than evicting older ones; with 20 queued, a 21st
        // release leaves the deque unchanged.
        val queue = state as ArrayDeque<Poolable?>
        if (queue.size < 20) {
            queue.offer(item)
        }
    }

    abstract fun removePress(press: Press)

    abstract fun onValue(value: Any?)

    abstract fun applyTransition(transition: Transition)

    abstract fun dispose()

    open fun setActive(item: Any?, active: Boolean) {
        val items = state as MutableSet<Any?>
        // The size is read before the add or remove, so the callbacks fire only on the
        // empty-to-nonempty and one-to-empty transitions. For example, adding A to an empty set
        // calls onFirstAdded, adding B then calls nothing, and removing an absent item calls
        // nothing even at size 1. Because the kind-7 set compares by identity, two equal but
        // distinct objects count as two members.
        val size = items.size
        if (active) {
            items.add(item)
            if (size == 0) {
                onFirstAdded()
            }
        } else if (items.remove(item) && size == 1) {
            // Reached only when a present item was removed and it was the last one.
            onLastRemoved()
        }
    }

    open fun onNewName(name: String) {
        // Sub-classes may override this with additional name validation.
    }

    open fun onNewValue(value: String) {
        // Sub-classes may override this with additional value validation.
    }

    // Settings, context, cacheHelper and config pass through unchecked and may be null. Storage
    // and database go through requireNonNull, and the logger and task queue go through
    // requireInitialized.
    open fun getSettings(): Settings? {
        val ctx = state as ServiceContext
        return ctx.settings
    }

    open fun getStorage(): Storage? {
        val storage = (state as ServiceContext).storage
        ServiceContext.requireNonNull(storage)
        return storage
    }

    open fun getDatabase(): Database? {
        val database = (state as ServiceContext).database
        ServiceContext.requireNonNull(database)
        return database
    }

    // Runs the same initialization check as the taskQueue getter before delegating the thread
    // check to the queue.
    open fun verifyQueueThread() {
        val queue = (state as ServiceContext).taskQueue
        ServiceContext.requireInitialized(queue)
        queue!!.verifyThread()
    }

    override fun build(factory: LoaderFactory): Loader =
        DelegatingLoader(state as LoaderSource, 2)

    // The set is a read-only wrapper, but each entry's value is the stored mutable list, so
    // changes through that list still reach the map.
    override fun entries(): Set<Map.Entry<String, MutableList<String>>> {
        val set = (state as MutableMap<String, MutableList<String>>).entries
        return Collections.unmodifiableSet(set)
    }

    override fun getList(name: String): MutableList<String>? =
        (state as MutableMap<String, MutableList<String>>)[name]

    // The list is fetched first, so the name is registered and checked even when values is empty,
    // which leaves an empty list under that name. Each value is checked just before it is
    // appended, so if onNewValue throws partway, the earlier values stay stored.
    override fun addAll(values: Iterable<String>, name: String) {
        val elements = getOrCreateList(name)
        for (value in values) {
            onNewValue(value)
            elements += value
        }
    }

    // Returns the map's live key view, not a copy.
    override fun names(): Set<String> =
        (state as MutableMap<String, MutableList<String>>).keys

    abstract fun addPress(press: Press, scope: TaskScope)

    override fun toString(): String =
        when (kind) {
            0 -> state as String
            else -> super.toString()
        }

    // The value is checked before the name, because getOrCreateList runs onNewName only after
    // onNewValue has returned.
    open fun append(name: String, value: String) {
        onNewValue(value)
        getOrCreateList(name).add(value)
    }

    // Unlike append and addAll, values copied here skip onNewValue; only new names are checked.
    open fun cacheElement(stringValues: StringValues) =
        stringValues.forEach { name, list ->
            getOrCreateList(name).addAll(list)
        }

    abstract fun process(holder: Holder)

    open fun clear() =
        (state as MutableMap<String, MutableList<String>>).clear()

    // A NaN radius means no explicit size, so the end radius is computed from the canvas size and
    // whether the ripple is bounded; any other radius is converted to pixels.
    open fun drawLayer(scope: NodeDrawScope, radius: Float, color: Long) {
        val layer = state as StateLayer
        val bounded = layer.bounded
        val targetRadius = if (radius.isNaN()) {
            RippleRadius.endRadius(scope, bounded, scope.canvasScope.size())
        } else {
            scope.toPx(radius)
        }
        // The current animated alpha sets the color's opacity; at zero or below, nothing is drawn.
        val alpha = ((layer.animatedAlpha as AnimatedValue).value() as Number).toFloat()
        if (alpha > 0.0f) {
            val layerColor = ColorMath.withAlpha(alpha, color)
            // A bounded ripple is clipped to the rectangle from the origin to the canvas width and
            // height; an unbounded one may spread past it.
            if (bounded) {
                val canvasScope = scope.canvasScope
                val width = SizeMath.width(canvasScope.size())
                val height = SizeMath.height(canvasScope.size())
                val drawContext = canvasScope.drawContext
                val previousSize = drawContext.size()
                // Clip to the bounds while drawing, then restore the canvas and its size.
                drawContext.canvas().save()
                ((drawContext.transform as TransformHolder).owner as DrawContextImpl).canvas()
                    .clipRect(0.0f, 0.0f, width, height, 1)
                DrawOps.drawCircle(targetRadius, 124, layerColor, 0L, scope)
                drawContext.canvas().restore()
                drawContext.resize(previousSize)
            } else {
                DrawOps.drawCircle(targetRadius, 124, layerColor, 0L, scope)
            }
        }
    }

    // The lambda runs only when the name is absent, so onNewName sees each name once per map, and
    // a throwing check leaves the map unchanged.
    open fun getOrCreateList(name: String): MutableList<String> {
        val map = state as MutableMap<String, MutableList<String>>
        return map.getOrPut(name) {
            onNewName(name)
            mutableListOf()
        }
    }

    override val context: Context?
        get() {
            val ctx = this.state as ServiceContext
            return ctx.context
        }

    override val cacheHelper: CacheHelper?
        get() {
            val ctx = this.state as ServiceContext
            return ctx.cacheHelper
        }

    override val config: Config?
        get() {
            val ctx = this.state as ServiceContext
            return ctx.config
        }

    override val logger: Logger?
        get() {
            val logger = (this.state as ServiceContext).logger
            ServiceContext.requireInitialized(logger)
            return logger
        }

    override val taskQueue: TaskQueue?
        get() {
            val queue = (this.state as ServiceContext).taskQueue
            ServiceContext.requireInitialized(queue)
            return queue
        }
}
