// Stand-in for androidx lifecycle's MutableLiveData (lifecycle-livedata-core, an Android library not served here) under its machine name: a value that observers hear while their owner is at least started; observe is d.
package L1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class G_2 private constructor(private var current: Any?, private var set: Boolean) {
    constructor() : this(null, false)
    constructor(value: Any?) : this(value, true)

    private var version = if (set) 0 else -1

    private inner class Binding(val owner: LifecycleOwner, val observer: H_2) : LifecycleEventObserver {
        var seen = -1

        val active: Boolean get() = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        fun deliver() {
            if (!active || seen >= version) return
            seen = version
            observer.onChanged(current)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                bindings.remove(this)
                source.lifecycle.removeObserver(this)
            } else {
                deliver()
            }
        }
    }

    private val bindings = ArrayList<Binding>()

    /** getValue */
    open val value: Any? get() = current

    /** setValue: the observers whose owners are started hear it at once, the others when theirs start. */
    open fun setValue(value: Any?) {
        current = value
        set = true
        version++
        for (binding in bindings.toList()) binding.deliver()
    }

    /** observe(owner, observer): nothing is added for an owner that is already destroyed. */
    fun d(owner: LifecycleOwner, observer: H_2) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        if (bindings.any { it.observer === observer }) return
        val binding = Binding(owner, observer)
        bindings.add(binding)
        owner.lifecycle.addObserver(binding)
    }
}
