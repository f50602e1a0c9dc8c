/*
 * Groups several unrelated helpers under one class, each selected by its constructor. The
 * constructor sets a kind code and reuses the fields id, mWorkSpec, mTags and mBackoffCriteriaSet
 * for its own data, and every method casts those fields, so callers must use only the methods that
 * match the constructor. The helpers include a work request builder whose build validates and then
 * renews the id and spec, and a linked list of name-value holders printed by toString. Others are
 * a stream observer that falls back to a second source, a disk cache editor, a lazily cached
 * string preference, a batched key writer and a lazily read auto-init flag.
 */
package app.messaging

import android.content.pm.PackageManager
import android.net.Uri
import bus.EventBus
import cancel.Cancellable
import cancel.CancellableSlot
import checks.Preconditions
import com.google.android.gms.internal.measurement.N1_2
import com.google.firebase.messaging.FirebaseMessaging
import concurrency.Workers
import disk.CacheEntry
import disk.DiskCache
import events.EventSubscriber
import foundation.SetFactory
import keys.KeysMap
import metadata.MetadataStore
import model.Holder
import model.WorkSpec
import rx.StreamObserver
import service.Storage
import sources.StreamSource
import tasks.IndexedHandler
import tasks.IndexedRunnable
import work.Constraints
import work.Data
import work.WorkRequest
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
class WorkRequestBuilder : StreamObserver {
    val kind: Int
    var id: Any? = null
    var mWorkSpec: Any? = null
    var mTags: Any? = null
    /**
     * Its meaning depends on the constructor: the pending switch for the stream observer, the
     * loaded flag for read and initialize, null omission for toString, and backoff-set for build.
     */
    var mBackoffCriteriaSet = false

    /**
     * The key goes through checkNotEmpty before read and write use it as the preference name.
     */
    constructor(storage: Storage?, key: String?) {
        kind = 8
        mTags = storage
        Preconditions.checkNotEmpty(key)
        id = key
    }

    constructor(uri: Uri?, name: String?, value: String?, enabled: Boolean, option: Boolean) {
        kind = 5
        mWorkSpec = uri
        id = name
        mTags = value
        mBackoffCriteriaSet = enabled
    }

    constructor() {
        kind = 2
        id = Any()
        mWorkSpec = ArrayList<Any?>()
        mTags = ArrayList<Any?>()
        mBackoffCriteriaSet = true
    }

    constructor(downstream: StreamObserver?, other: StreamSource?) {
        kind = 6
        id = downstream
        mWorkSpec = other
        mBackoffCriteriaSet = true
        mTags = CancellableSlot(1)
    }

    /**
     * Each builder starts with a fresh random UUID as its id and the worker class name as its only
     * tag; the spec uses the UUID text as its id.
     */
    constructor(workerClass: Class<*>) {
        kind = 7
        val uuid = UUID.randomUUID()
        id = uuid
        val idText = (id as UUID).toString()
        val name = workerClass.name
        mWorkSpec = WorkSpec(idText, 0, name, null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0,
            8388602)
        mTags = SetFactory.of(arrayOf(workerClass.name))
    }

    /**
     * One sentinel Holder is both head and tail, so the first appended holder links right after it
     * and toString starts from head.next.
     */
    constructor(className: String?) {
        kind = 0
        val head = Holder(2, false)
        mWorkSpec = head
        mTags = head
        mBackoffCriteriaSet = false
        id = className
    }

    /**
     * The key map is created with 8192 for internal stores and 1024 otherwise, and it starts
     * unmarked; setKey sets the mark after a change.
     */
    constructor(store: MetadataStore?, isInternal: Boolean) {
        kind = 4
        mTags = store
        mWorkSpec = AtomicReference<Any?>(null)
        mBackoffCriteriaSet = isInternal
        val keys = KeysMap(if (isInternal) 8192 else 1024)
        id = AtomicMarkableReference(keys, false)
    }

    constructor(messaging: FirebaseMessaging?, subscriber: EventSubscriber?) {
        kind = 1
        mTags = messaging
        id = subscriber
    }

    /**
     * An entry that is not yet readable gets one written flag per cache value, which outputFile
     * sets.
     */
    constructor(cache: DiskCache, entry: CacheEntry) {
        kind = 3
        mTags = cache
        id = entry
        mWorkSpec = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    @Throws(IOException::class)
    fun abort() {
        DiskCache.completeEdit(mTags as DiskCache, this, false)
    }

    /**
     * On the first completion with no item seen, subscribes this same observer to the other source
     * instead of finishing; later completions, or any completion after an item, are forwarded
     * downstream. For example, an empty first source followed by a second one that emits 5 gives
     * the downstream 5 and then a single completion.
     */
    override fun onComplete() {
        if (mBackoffCriteriaSet) {
            mBackoffCriteriaSet = false
            (mWorkSpec as StreamSource).subscribe(this)
        } else {
            (id as StreamObserver).onComplete()
        }
    }

    /**
     * Each new subscription's handle replaces the previous one in the slot, so the slot holds
     * whichever source is currently active.
     */
    override fun onSubscribe(cancellable: Cancellable?) {
        (mTags as CancellableSlot).replace(cancellable)
    }

    /**
     * Appends after the current tail and advances mTags, keeping insertion order for toString.
     */
    fun addValue(value: Any?, name: String?) {
        val holder = Holder(2, false)
        (mTags as Holder).next = holder
        mTags = holder
        holder.value = value
        holder.name = name
    }

    /**
     * Clearing the flag on any item means a nonempty first source completes normally, with no
     * switch.
     */
    override fun onNext(value: Any?) {
        if (mBackoffCriteriaSet) {
            mBackoffCriteriaSet = false
        }
        (id as StreamObserver).onNext(value)
    }

    fun add(name: String?, value: Long) {
        addUnconditional(name, value.toString())
    }

    fun add(name: String?, value: Boolean) {
        addUnconditional(name, value.toString())
    }

    /**
     * The UnconditionalHolder type makes toString print this pair even when the value is null and
     * null omission is on; add(Long) and add(Boolean) route here with the value as text.
     */
    fun addUnconditional(name: String?, value: String?) {
        val holder: Holder = UnconditionalHolder(2, false)
        (mTags as Holder).next = holder
        mTags = holder
        holder.value = value
        holder.name = name
    }

    /**
     * Creates a [WorkRequest] from this builder.
     */
    fun build(): WorkRequest {
        // Backoff criteria are rejected on jobs that require the device to be idle.
        if (mBackoffCriteriaSet && (mWorkSpec as WorkSpec).constraints.requiresDeviceIdle) {
            throw IllegalArgumentException(
                "Cannot set backoff criteria on an idle mode job"
            )
        }
        val requestId = id as UUID
        val spec = mWorkSpec as WorkSpec
        val tags = mTags as Set<String>
        val request = WorkRequest(requestId, spec, tags)
        // Validate the constraints.
        val constraints = (mWorkSpec as WorkSpec).constraints
        // True when any of content URI triggers, battery-not-low, charging or device-idle is
        // required; network and storage requirements are not part of this test.
        val hasConstraints = !((constraints.contentUriTriggers as Collection<*>).isEmpty() &&
            !constraints.requiresBatteryNotLow &&
            !constraints.requiresCharging &&
            !constraints.requiresDeviceIdle)
        val current = mWorkSpec as WorkSpec
        if (current.expedited) {
            if (hasConstraints) {
                throw IllegalArgumentException(
                    "Expedited jobs only support network and storage constraints"
                )
            }
            if (current.initialDelay > 0L) {
                throw IllegalArgumentException(
                    "Expedited jobs cannot be delayed"
                )
            }
        }

        // Create a new id and WorkSpec for any subsequent work.
        val uuid = UUID.randomUUID()
        // Once validation passes, the builder gets a new UUID and a new spec built from the old
        // one, so a second build yields a request with its own id. A throw above leaves id and
        // spec unchanged.
        id = uuid
        val idText = uuid.toString()
        val other = mWorkSpec as WorkSpec
        val state = other.state
        val emptyData = Data.EMPTY
        val input = Data(other.input)
        val output = Data(other.output)
        val noConstraints = Constraints.NONE
        val constraintsCopy = Constraints(other.constraints)
        mWorkSpec = WorkSpec(
            idText, state, other.workerClassName, other.inputMergerClassName, input, output,
            other.initialDelay, other.intervalDuration, other.flexDuration, constraintsCopy,
            other.runAttemptCount, other.backoffPolicy, other.backoffDelay, other.lastEnqueueTime,
            other.minimumRetentionDuration, other.scheduleRequestedAt, other.expedited,
            other.outOfQuotaPolicy, other.periodCount, other.nextScheduleTimeOverride,
            other.overrideGeneration, other.stopReason, 524288
        )
        return request
    }

    fun outputFile(): File {
        val file: File = synchronized(mTags as DiskCache) {
            val entry = id as CacheEntry
            // Only the editor the entry currently records may get a file; any other editor gets an
            // IllegalStateException.
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            // For an entry that is not yet readable, marks value 0 as written before handing out
            // its dirty file.
            if (!entry.readable) {
                (mWorkSpec as BooleanArray)[0] = true
            }
            val dirty = entry.dirtyFiles[0]
            // Recreates the cache directory if it has been removed.
            if (!(mTags as DiskCache).directory.exists()) {
                (mTags as DiskCache).directory.mkdirs()
            }
            dirty
        }
        return file
    }

    /**
     * Runs the lookup once: the flag is set at the end even when the lookup found nothing, so
     * later calls return at once. Both this method and isEnabled lock on this object.
     */
    @Synchronized
    fun initialize() {
        if (mBackoffCriteriaSet) {
            return
        }
        mWorkSpec = readEnabled()
        // With no explicit setting, a handler is subscribed to the event bus on its default
        // executor.
        if (mWorkSpec == null) {
            val handler = IndexedHandler(0)
            val bus = id as EventBus
            bus.subscribe(bus.defaultExecutor, handler)
        }
        mBackoffCriteriaSet = true
    }

    @Synchronized
    fun isEnabled(): Boolean {
        initialize()
        // A stored or manifest value wins; with none, the app-wide collection setting decides.
        val enabled = mWorkSpec as Boolean?
        return enabled ?: (mTags as FirebaseMessaging).a.isCollectionEnabled()
    }

    /**
     * Checks the shared preference first, then the app's manifest meta-data. Returns null when
     * neither has a value or the package lookup throws NameNotFoundException.
     */
    fun readEnabled(): Boolean? {
        val app = (mTags as FirebaseMessaging).a
        app.ensureActive()
        val context = app.context
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        // A preference that is present wins even when false, so the manifest is not read once a
        // value is stored.
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return null
    }

    /**
     * Returns false, queuing nothing, when the key map reports no update. Otherwise it marks the
     * reference as changed under the lock and returns true.
     */
    fun setKey(key: String?, value: String?): Boolean {
        synchronized(this) {
            if (!((id as AtomicMarkableReference<*>).reference as KeysMap).update(key, value)) {
                return false
            }
            val reference = id as AtomicMarkableReference<KeysMap>
            reference.set(reference.reference, true)
        }
        // The CAS installs this task only when none is pending. If one is already pending, the
        // method returns without submitting; if the slot empties between the CAS and the get, the
        // loop retries.
        val task = IndexedRunnable(this, 10)
        val pending = mWorkSpec as AtomicReference<Any?>
        // Only one write task is queued at a time.
        while (!pending.compareAndSet(null, task)) {
            if (pending.get() != null) {
                return true
            }
        }
        ((mTags as MetadataStore).workers as Workers).queue.submit(task)
        return true
    }

    /**
     * The long, string and boolean factories each pass this builder with the name and default, and
     * differ only in the final code.
     */
    fun longFlag(name: String?, defaultValue: Long): N1_2 {
        val flags = N1_2.g
        return N1_2(this, name, defaultValue, 0)
    }

    override fun onError(e: Throwable) {
        (id as StreamObserver).onError(e)
    }

    fun stringFlag(name: String?, defaultValue: String?): N1_2 {
        val flags = N1_2.g
        return N1_2(this, name, defaultValue, 3)
    }

    fun booleanFlag(name: String?, defaultValue: Boolean): N1_2 {
        val flags = N1_2.g
        return N1_2(this, name, defaultValue, 2)
    }

    /**
     * Reads the preference at most once and caches the result, including null, so later reads miss
     * changes made other than through write.
     */
    fun read(): String? {
        if (!mBackoffCriteriaSet) {
            mBackoffCriteriaSet = true
            mWorkSpec = (mTags as Storage).preferences().getString(id as String?, null)
        }
        return mWorkSpec as String?
    }

    /**
     * apply persists in the background while the cached value updates at once, so a read right
     * after returns the new value.
     */
    fun write(value: String?) {
        val editor = (mTags as Storage).preferences().edit()
        editor.putString(id as String?, value)
        editor.apply()
        mWorkSpec = value
    }

    override fun toString(): String =
        when (kind) {
            0 -> {
                // The String constructor sets this to false, so by default null values are
                // printed; when it is true, only null values in plain Holders are skipped.
                val omitNullValues = mBackoffCriteriaSet
                val builder = StringBuilder(32)
                builder.append(id as String?)
                builder.append('{')
                var holder = (mWorkSpec as Holder).next as Holder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    // Example: class name Foo with addValue(1, "a"), addValue(null, "c") and
                    // addUnconditional("b", null) prints Foo{a=1, c=null, b=null} by default, and
                    // Foo{a=1, b=null} with null omission on.
                    if (holder is UnconditionalHolder || value != null || !omitNullValues) {
                        builder.append(separator)
                        // A holder with no name prints its value alone, with no equals sign.
                        val name = holder.name as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        // An array is wrapped in a one-element array so deepToString prints its
                        // nested contents, then the outer brackets are cut off; intArrayOf(1, 2)
                        // yields "[[1, 2]]", and "[1, 2]" is appended.
                        if (value != null && value.javaClass.isArray) {
                            val text = Arrays.deepToString(arrayOf(value))
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                        separator = ", "
                    }
                    holder = holder.next as Holder?
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
}
