/*
 * One class holds three untyped slots (primary, secondary, tertiary) plus an integer kind, and
 * each constructor fixes the kind and fills the slots with the objects a particular group of
 * methods expects. The methods cast the slots back to those types, so each method works only on a
 * holder built by the matching constructor; on any other holder the casts fail at run time. The
 * groups cover several jobs: reading image headers and bitmaps from a file descriptor, recording
 * and dispatching pointer hit paths, caching locales and font results under a lock, getting or
 * creating entries in a store, building a settings URL, and checking a cached minimum version
 * against remote config.
 */
package app.shared

import B0.q_2
import D5.k_2
import E0.S0_2
import I.a0_2
import L1.e0_2
import L1.g0_2
import L1.i0_2
import L1.j0_2
import R0.F_2
import X4.B_2
import app.util3.u0_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.LocaleList
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.view.View
import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import c0.i_2
import com.bumptech.glide.load.ImageHeaderParser
import d4.m_2
import d7.v_2
import f0.n_2
import app.valdevel.PreferencesStore
import app.codec.o_2
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import k4.t_2
import k4.u_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassReference
import l5.h_2
import remoteconfig.RemoteConfigFetcher
import au.gov.sa.safecom.calmero.data.remoteConfigService.model.RemoteConfigResponse
import s.A_2
import s.E_2
import s.T_2
import s.s_2
import app.ixvador.j_2
import app.ui.y_2

class SharedStateHolder : i_2, a8.b_2, t_2 {

    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null, so callers such as clone fill them afterwards; the flag is not
     * read.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    constructor(map: p5.b_2?, delegate: q5.f_2?) {
        kind = 23
        secondary = delegate
        B_2.j(map)
        primary = map
    }

    constructor(
        remoteConfigService: RemoteConfigFetcher,
        preferences: PreferencesStore?,
        configuration: NeanderthalConfiguration
    ) {
        kind = 11
        primary = remoteConfigService
        secondary = preferences
        tertiary = configuration
    }

    constructor(store: j0_2, factory: g0_2, extras: N1.b_2) {
        kind = 5
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * Kind 4 uses only primary; secondary and tertiary stay null.
     */
    constructor(controller: S0_2?) {
        kind = 4
        primary = controller
    }

    /**
     * Kind 9 feeds the companion method g, which uses this host as the URL authority and reads
     * primary for the path and query values.
     */
    constructor(appInfo: R6.b_2?, backgroundDispatcher: CoroutineContext?) {
        kind = 9
        primary = appInfo
        secondary = backgroundDispatcher
        tertiary = "firebase-settings.crashlytics.com"
    }

    /**
     * Kind 25 is read by h and i: secondary is the root node that hit paths are merged into,
     * tertiary is the map from pointer id to that pointer's node list, and primary is passed to
     * the root in i.
     */
    constructor(rootCoordinates: q_2?) {
        kind = 25
        primary = rootCoordinates
        secondary = x0.g_2()
        val map = A_2()
        map.a = T_2.a
        map.b = s_2.a
        map.c = t.a_2.c
        map.c(T_2.d(10))
        tertiary = map
    }

    /**
     * Kind 17 backs b, c and onError: primary receives forwarded calls, secondary takes listeners
     * and the replacement value set in onError, and tertiary is read only inside onError.
     */
    constructor(observer: j8.f_2?, downstream: a8.b_2?, disposable: c8.c_2?) {
        kind = 17
        tertiary = observer
        primary = downstream
        secondary = disposable
    }

    constructor(view: View?) {
        kind = 7
        primary = view
        // LazyThreadSafetyMode.NONE computes the value on first access without any locking, so
        // this holder should be used from a single thread.
        secondary = lazy(LazyThreadSafetyMode.NONE, R1.s_2(this, 1))
        tertiary = q1.b_2(view)
    }

    /**
     * Kind 22 backs the accessors k, m, o, q and the setters v, w, x, y, which all go through
     * tertiary.o.
     */
    constructor(drawScope: o0.b_2?) {
        kind = 22
        tertiary = drawScope
        primary = o_2(this, 25)
    }

    constructor(context: Context?, locationManager: LocationManager?) {
        kind = 16
        tertiary = k_2(1)
        primary = context
        secondary = locationManager
    }

    /**
     * Both arguments are checked before they are stored, so a null pool or parser list fails here
     * rather than later in e or f; tertiary wraps the descriptor that a, e and f read from.
     */
    constructor(descriptor: ParcelFileDescriptor?, parsers: ArrayList<*>?, arrayPool: e4.f_2?) {
        kind = 18
        j_2.i(arrayPool, "Argument must not be null")
        primary = arrayPool
        j_2.i(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = b4.i_2(descriptor)
    }

    /**
     * Kind 12 exists for z, which removes tertiary from the list stored under secondary in the
     * registry held by primary.
     */
    constructor(registry: c0.k_2?, key: String?, provider: Function0<*>?) {
        kind = 12
        primary = registry
        secondary = key
        tertiary = provider
    }

    /**
     * Kind 8 creates only the lock that l needs, and l fills the other slots on its first call;
     * kind 10 gets three weak-keyed maps; every other kind gets the two caches and the lock that u
     * and t use.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> tertiary = p6.d_2(19)
            10 -> {
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }
            else -> {
                primary = Q0.b_2()
                val cache = Q0.c_2()
                cache.a = Q0.a_2.a
                cache.b = Q0.a_2.b
                cache.c = 0
                secondary = cache
                tertiary = p6.d_2(19)
            }
        }
    }

    constructor(model: m_2?, options: t4.d_2?, pool: d4.q_2?) {
        kind = 15
        tertiary = model
        secondary = options
        primary = pool
    }

    /**
     * Decodes straight from the descriptor that tertiary returns, with no padding rectangle.
     */
    override fun a(options: BitmapFactory.Options?): Bitmap? {
        return BitmapFactory.decodeFileDescriptor(
            (tertiary as b4.i_2).d().fileDescriptor,
            null,
            options
        )
    }

    override fun b() {
        (primary as a8.b_2).b()
    }

    override fun c(listener: c8.b_2?) {
        (secondary as c8.c_2).e(listener)
    }

    /**
     * Only kind 13 is cloneable: primary is cloned and each list element is cloned one by one, so
     * the copy shares no list with the original; every other kind throws.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        when (kind) {
            13 -> {
                val copy = (primary as com.google.android.gms.internal.measurement.c_2)
                    .clone() as com.google.android.gms.internal.measurement.c_2
                val result = SharedStateHolder(13, false)
                result.primary = copy
                result.secondary = copy.clone() as com.google.android.gms.internal.measurement.c_2
                result.tertiary = ArrayList<Any?>()
                for (item in tertiary as ArrayList<com.google.android.gms.internal.measurement.c_2>) {
                    (result.tertiary as ArrayList<Any?>).add(
                        item.clone() as com.google.android.gms.internal.measurement.c_2
                    )
                }
                return result
            }
            else -> throw CloneNotSupportedException()
        }
    }

    override fun d() {}

    @Throws(IOException::class)
    override fun e(): Int {
        val rewinder = tertiary as b4.i_2
        val arrayPool = primary as e4.f_2
        val parsers = secondary as ArrayList<*>
        val size = parsers.size
        var i = 0
        while (true) {
            var orientation = -1
            if (i >= size) {
                return orientation
            }
            val parser = parsers[i] as a4.c_2
            var stream: u_2? = null
            try {
                stream = u_2(FileInputStream(rewinder.d().fileDescriptor), arrayPool)
                orientation = parser.b(stream, arrayPool)
            } catch (e: Throwable) {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (e1: IOException) {
                    }
                }
                rewinder.d()
                throw e
            }
            try {
                stream?.close()
            } catch (e: IOException) {
            }
            rewinder.d()
            if (orientation != -1) {
                return orientation
            }
            i++
        }
    }

    @Throws(IOException::class)
    override fun f(): ImageHeaderParser.ImageType {
        val rewinder = tertiary as b4.i_2
        val arrayPool = primary as e4.f_2
        val parsers = secondary as ArrayList<*>
        val size = parsers.size
        var i = 0
        while (true) {
            var type: ImageHeaderParser.ImageType
            if (i >= size) {
                type = ImageHeaderParser.ImageType.UNKNOWN
                return type
            }
            val parser = parsers[i] as a4.c_2
            var stream: u_2? = null
            try {
                stream = u_2(FileInputStream(rewinder.d().fileDescriptor), arrayPool)
                type = parser.c(stream)
            } catch (e: Throwable) {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (e1: IOException) {
                    }
                }
                rewinder.d()
                throw e
            }
            try {
                stream?.close()
            } catch (e: IOException) {
            }
            rewinder.d()
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
            i++
        }
    }

    /**
     * Merges one pointer's hit path into the tree below the root. Matching existing children are
     * reused until the first node with no match; from there on, every node gets a new child. For
     * example, if the root already holds A with child B, the path [A, B, C] reuses A and B and
     * adds C under B. Each node along the path records pointerId and is appended to that pointer's
     * list.
     */
    fun h(pointerId: Long, nodes: List<*>, prune: Boolean) {
        val root = secondary as x0.g_2
        val hitNodes = tertiary as A_2
        // Clears the map before the new path is recorded
        hitNodes.e = 0
        // The lines below reset the control bytes and then set a marker byte at position capacity.
        // For capacity 15 that is word 1 with shift (15 and 7) shl 3 = 56, so the top byte of
        // groups[1] becomes 255.
        val metadata = hitNodes.a
        if (metadata !== T_2.a) {
            y_2.m(metadata)
            val groups = hitNodes.a
            val capacity = hitNodes.d
            val index = capacity shr 3
            val word = groups[index]
            val sentinel = 255L shl ((capacity and 7) shl 3)
            groups[index] = word and sentinel.inv() or sentinel
        }
        // The value array is nulled over the full capacity, and f is recomputed from capacity
        // minus the now-zero size.
        y_2.l(hitNodes.c, null, 0, hitNodes.d)
        hitNodes.f = T_2.a(hitNodes.d) - hitNodes.e
        val size = nodes.size
        var parent: x0.g_2 = root
        var merging = true
        for (i in 0 until size) {
            val node = nodes[i] as n_2
            var child: x0.f_2? = null
            // Once one node misses, merging stays false, so a later node that happens to match an
            // existing child is still created anew.
            if (merging) {
                val children = parent.a
                val count = children.q
                var found: Any? = null
                if (count > 0) {
                    val content = children.o
                    var j = 0
                    do {
                        if ((content[j] as x0.f_2).b == node) {
                            found = content[j]
                            break
                        }
                        j++
                    } while (j < count)
                }
                child = found as x0.f_2?
                if (child != null) {
                    child.h = true
                    child.c.a(pointerId)
                    var list = hitNodes.a(pointerId)
                    if (list == null) {
                        val created = E_2()
                        list = created
                        hitNodes.d(pointerId, created)
                    }
                    (list as E_2).a(child)
                } else {
                    merging = false
                }
            }
            if (child == null) {
                child = x0.f_2(node)
                child.c.a(pointerId)
                var list = hitNodes.a(pointerId)
                if (list == null) {
                    val created = E_2()
                    list = created
                    hitNodes.d(pointerId, created)
                }
                (list as E_2).a(child)
                parent.a.b(child)
            }
            parent = child
        }
        // With prune set, every root child gets g(id, list) for each recorded pointer, after the
        // whole path has been merged.
        if (prune) {
            // Walks every occupied slot of the map
            val keys = hitNodes.b
            val values = hitNodes.c
            val groups = hitNodes.a
            val lastIndex = groups.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var word = groups[i]
                    // The bit test on the whole word decides whether any of its eight slots needs
                    // a per-slot check; words that fail it are skipped.
                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // The count is 8 for every word before lastIndex, because i - lastIndex is
                        // negative, so its inverse is non-negative and shifts to 0. At i ==
                        // lastIndex the difference is 0, the inverse is -1, and it shifts to 1, so
                        // the count is 7.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A low byte below 128 marks a slot whose key and value are read; the
                            // word then shifts right by 8 to reach the next slot.
                            if ((word and 0xffL) < 128L) {
                                val index = (i shl 3) + j
                                val id = keys[index]
                                val list = values[index] as E_2
                                val children = root.a
                                val childCount = children.q
                                if (childCount > 0) {
                                    val content = children.o
                                    var k = 0
                                    do {
                                        (content[k] as x0.f_2).g(id, list)
                                        k++
                                    } while (k < childCount)
                                }
                            }
                            word = word shr 8
                        }
                        if (count != 8) {
                            return
                        }
                    }
                    if (i == lastIndex) {
                        return
                    }
                    i++
                }
            }
        }
    }

    /**
     * Returns false at once when the root reports no change. Otherwise every child is offered the
     * event, then every child gets the second pass, and the root's b runs last. Each call sits
     * before the ||, so no child is skipped once an earlier one has returned true.
     */
    fun i(event: B9.c_2, isInBounds: Boolean): Boolean {
        val root = secondary as x0.g_2
        val changed = root.a(event.q as s.t_2, primary as q_2, event, isInBounds)
        if (!changed) {
            return false
        }
        val children = root.a
        val count = children.q
        var dispatched = false
        if (count > 0) {
            val content = children.o
            var j = 0
            do {
                dispatched = (content[j] as x0.f_2).f(event, isInBounds) || dispatched
                j++
            } while (j < count)
        }
        val finalCount = children.q
        var finished = false
        if (finalCount > 0) {
            val content = children.o
            var j = 0
            do {
                finished = (content[j] as x0.f_2).e(event) || finished
                j++
            } while (j < finalCount)
        }
        root.b(event)
        return finished || dispatched
    }

    @Throws(IOException::class)
    fun j(value: Any?, stream: ByteArrayOutputStream) {
        val valueEncoders = secondary as HashMap<Any?, Any?>
        val objectEncoders = primary as HashMap<Any?, Any?>
        val fallbackEncoder = tertiary as m6.a_2
        val context = n6.f_2(stream, objectEncoders, valueEncoders, fallbackEncoder)
        if (value != null) {
            val encoder = objectEncoders[value.javaClass] as k6.d_2?
            if (encoder == null) {
                throw k6.b_2("No encoder for " + value.javaClass)
            }
            encoder.a(value, context)
        }
    }

    /**
     * k, m, o and q read fields of tertiary.o; the setters v, w, x and y near the end of the class
     * write the same fields.
     */
    fun k(): m0.o_2 {
        return (tertiary as o0.b_2).o.c
    }

    /**
     * Rebuilds the cached wrapper only when the platform default list is a different object from
     * the one cached in primary, or when nothing is cached yet. Both the check and the update run
     * under the tertiary lock, so concurrent callers never see primary and secondary out of step.
     */
    fun l(): T0.b_2 {
        val list = LocaleList.getDefault()
        synchronized(tertiary as p6.d_2) {
            val current = secondary as T0.b_2?
            if (current == null || list !== primary as LocaleList?) {
                val size = list.size()
                val locales = ArrayList<T0.a_2>(size)
                for (i in 0 until size) {
                    locales.add(T0.a_2(list.get(i)))
                }
                val created = T0.b_2(locales)
                primary = list
                secondary = created
                return created
            }
            return current
        }
    }

    fun m(): Y0.b_2 {
        return (tertiary as o0.b_2).o.a
    }

    /**
     * Returns secondary, and throws the same exception as an unset lateinit property if it is
     * still null.
     */
    fun n(): a0_2 {
        val actions = secondary as a0_2?
        if (actions == null) {
            throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }
        return actions
    }

    fun o(): Y0.k_2 {
        return (tertiary as o0.b_2).o.b
    }

    /**
     * If reading tertiary.c throws, both errors are combined and sent downstream, and nothing else
     * happens. Otherwise secondary receives the replacement instance and downstream.b() runs. A
     * NullPointerException from that step is rethrown unchanged; any other failure is passed to
     * the two reporting calls and rethrown wrapped in a NullPointerException that carries it as
     * the cause.
     */
    override fun onError(e: Throwable) {
        val downstream = primary as a8.b_2
        try {
            val errorHandler: e8.c_2 = (tertiary as j8.f_2).c
        } catch (error: Throwable) {
            u0_2.H(error)
            downstream.onError(d8.b_2(error, e))
            return
        }
        try {
            (secondary as c8.c_2).e(f8.b_2.INSTANCE)
            downstream.b()
        } catch (error: NullPointerException) {
            throw error
        } catch (error: Throwable) {
            u0_2.H(error)
            b7.l_2.T(error)
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(error)
            throw wrapped
        }
    }

    /**
     * Writes the wrapped callback into a parcel from the secondary delegate and sends it with code
     * 9; a RemoteException comes out wrapped as B5.l_2.
     */
    fun p(callback: v_2?) {
        try {
            val delegate: com.google.android.gms.internal.measurement.E_2 = secondary as q5.f_2
            val wrapper = p5.d_2(callback)
            val parcel = delegate.E()
            h_2.d(parcel, wrapper)
            delegate.I(parcel, 9)
        } catch (apiException: RemoteException) {
            throw B5.l_2(apiException, 13)
        }
    }

    fun q(): Long {
        return (tertiary as o0.b_2).o.d
    }

    /**
     * Returns the stored entry under key if it is an instance of reference, and first hands it to
     * the factory when the factory is an i0_2. Otherwise it copies the extras, adds the key, and
     * tries three create overloads in turn, moving to the next whenever the factory lacks an
     * implementation. The new entry replaces any previous one under the key, and the previous one
     * is cleared.
     */
    fun r(key: String, reference: ClassReference): e0_2 {
        val store = primary as j0_2
        val viewModels = store.a
        val viewModel = viewModels[key] as e0_2?
        val factory = secondary as g0_2
        if (reference.isInstance(viewModel)) {
            if (factory is i0_2) {
                factory.a(viewModel!!)
            }
            return viewModel as e0_2
        }
        val extras: N1.b_2 = N1.c_2(tertiary as N1.b_2)
        extras.a.put(P1.d_2.a, key)
        val created: e0_2 = try {
            factory.create(reference, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(reference.java, extras)
            } catch (e1: AbstractMethodError) {
                factory.create(reference.java)
            }
        }
        val previous = viewModels.put(key, created) as e0_2?
        previous?.`clear$lifecycle_viewmodel_release`()
        return created
    }

    // Uses the stored minimum version while it is fresh, else fetches it again
    @Throws(I2.a_2::class)
    suspend fun checkMinVersion(): Boolean {
        // With a refresh interval of 3600 seconds the cache lasts 3,600,000 ms. A missing
        // timestamp reads as -1, so on first use the sum is below the current time and a fetch
        // happens.
        val cacheDuration =
            TimeUnit.SECONDS.toMillis((tertiary as NeanderthalConfiguration).refreshIntervalSeconds.toLong())
        val lastFetchTime = (secondary as PreferencesStore).preferences.getLong("minVersionTimestamp", -1L)

        return if (lastFetchTime + cacheDuration > System.currentTimeMillis()) {
            val version = (secondary as PreferencesStore).preferences.getInt("minVersion", -1)
            // A missing stored version reads as -1, which also passes the check.
            version <= 1454
        } else {
            val response: RemoteConfigResponse = (primary as RemoteConfigFetcher).fetchConfig()
            val newVersion = response.config.minVersion
            (secondary as PreferencesStore).preferences.edit().putInt("minVersion", newVersion).apply()
            val updatedTime = System.currentTimeMillis()
            (secondary as PreferencesStore).preferences.edit()
                .putLong("minVersionTimestamp", updatedTime).apply()
            newVersion <= 1454
        }
    }

    /**
     * Checks the primary cache first and then the secondary one under the tertiary lock. A hit
     * returns the wrapped value, even if that value is null. On a miss, block runs outside the
     * lock, so two callers may compute the same key at once. A null result is stored in the
     * secondary cache and a non-null one in the primary cache.
     */
    suspend fun u(font: F_2?, loader: F4.k_2, block: R0.e_2): Any? {
        val key = R0.j_2(font)
        synchronized(tertiary as p6.d_2) {
            var cached = (primary as Q0.b_2).a(key) as R0.i_2?
            if (cached == null) {
                cached = (secondary as Q0.c_2).a(key) as R0.i_2?
            }
            if (cached != null) {
                return cached.a
            }
        }
        val result = block.invoke()
        synchronized(tertiary as p6.d_2) {
            if (result == null) {
                (secondary as Q0.c_2).d(key, R0.i_2(null))
            } else {
                (primary as Q0.b_2).b(key, R0.i_2(result))
            }
        }
        return result
    }

    fun v(canvas: m0.o_2) {
        (tertiary as o0.b_2).o.c = canvas
    }

    fun w(density: Y0.b_2) {
        (tertiary as o0.b_2).o.a = density
    }

    fun x(layoutDirection: Y0.k_2) {
        (tertiary as o0.b_2).o.b = layoutDirection
    }

    fun y(size: Long) {
        (tertiary as o0.b_2).o.d = size
    }

    /**
     * The key's list is removed from the map first and put back only if it still holds entries
     * after tertiary is taken out, so an emptied list leaves no key behind.
     */
    fun z() {
        val registry = primary as c0.k_2
        val providers = registry.c
        val key = secondary as String?
        val item = providers.remove(key) as MutableList<Any?>?
        item?.remove(tertiary)
        if (item != null && !item.isEmpty()) {
            registry.c.put(key, item)
        }
    }

    companion object {
        @JvmField
        var instance: SharedStateHolder? = null

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun g(input: SharedStateHolder): URL {
            val buildString = Uri.Builder().scheme("https").authority(
                input.tertiary as String?
            ).appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android")
                .appendPath("gmp")

            val self = input.primary as R6.b_2
            val url = buildString.appendPath(self.a).appendPath("settings")
            val urlParam = self.d
            val final = url.appendQueryParameter("build_version", urlParam.c)
                .appendQueryParameter("display_version", urlParam.b)
            val finalBuild = final.build()

            return URL(finalBuild.toString())
        }

        @JvmStatic
        fun t(cache: SharedStateHolder, font: F_2?, loader: F4.k_2, result: Any?) {
            val key = R0.j_2(font)
            synchronized(cache.tertiary as p6.d_2) {
                if (result == null) {
                    (cache.secondary as Q0.c_2).d(key, R0.i_2(null))
                } else {
                    (cache.primary as Q0.b_2).b(key, R0.i_2(result))
                }
            }
        }
    }
}
