package app.util

import android.os.Bundle
import M0.J_2
import G9.n_2
import v5.Intrinsics
import n6.a_2
import v.j_2
import java.util.Collections
import java.util.HashMap

/**
 * Shared helper functions
 */
object CommonHelpers {
    
    /**
     * Evaluate the two flags against the ordinal of the given mode
     */
    fun isAllowed(sizeMode: Int, isBypassWhenNotRender: Boolean, isBypassWhenRender: Boolean, allowed: Boolean): Boolean {
        // Branches on the value j_2.c returns for sizeMode, not on sizeMode itself; results 1 and
        // 4 allow unconditionally.
        return when (j_2.c(sizeMode)) {
            // With result 0 this is false only when both bypass flags are set; allowed is ignored
            // on this branch.
            0 -> !isBypassWhenNotRender || !isBypassWhenRender
            1, 4 -> true
            else -> !isBypassWhenRender && !allowed
        }
    }
    
    /**
     * Combine hash codes with multiplier
     */
    fun combineHash(hash: Int, next: Int, element: J_2): Int {
        // Adds before multiplying, so the multiplier also scales the running hash: hash 2, element
        // hash 3, next 31 gives 155. Int overflow wraps silently.
        return (hash + (element.hashCode())) * next
    }
    
    /**
     * Combine hash codes with multiplier for strings
     */
    fun combineHashString(hash: Int, next: Int, element: String): Int {
        return (hash + (element.hashCode())) * next
    }
    
    /**
     * Check both values for null, then get the bundle value
     */
    fun getBundleValue(arguments: Bundle?, key: String, navType: String?, defaultValue: String, description: String): Any? {
        // The lookup below uses description as the key; key and defaultValue only reach these
        // Intrinsics.f calls.
        Intrinsics.f(arguments, key)
        Intrinsics.f(navType, defaultValue)
        // The !! throws NullPointerException when arguments is null and the calls above returned.
        return arguments!!.get(description)
    }
    
    /**
     * Append string and int to the given builder
     */
    fun appendStringAndInt(prefix: Int, base: String, builder: StringBuilder): String {
        // The number goes after the text: base "x" and prefix 5 append "x5", after whatever the
        // builder already held.
        builder.append(base)
        builder.append(prefix)
        return builder.toString()
    }
    
    /**
     * Create string with prefix, suffix and int
     */
    fun buildPairString(prefix: String, middle: Int, separator: String, suffix: Int): String {
        // buildPairString("(", 3, ",", 4) gives "(3,4".
        return StringBuilder(prefix).append(middle).append(separator).append(suffix).toString()
    }
    
    /**
     * Create string by appending string and n_2
     */
    fun buildStringWith(prefix: String, middle: n_2): String {
        return StringBuilder(prefix).append(middle).toString()
    }
    
    /**
     * Create StringBuilder with initial content
     */
    fun newStringBuilder(initial: String): StringBuilder {
        return StringBuilder().append(initial)
    }
    
    /**
     * Create StringBuilder with prefix, middle and suffix content
     */
    fun newBuilderWith(prefix: String, progressX: Int, middle: String, progressY: Int, suffix: String): StringBuilder {
        return StringBuilder(prefix)
            .append(progressX)
            .append(middle)
            .append(progressY)
            .append(suffix)
    }
    
    /**
     * Create a map holding a single key and value
     */
    fun singletonMap(key: Class<*>, value: a_2): HashMap<Class<*>, a_2> {
        // Returns a new mutable map on every call, so callers may add further entries.
        return HashMap<Class<*>, a_2>().apply { put(key, value) }
    }
    
    /**
     * Convert a HashMap to an unmodifiable map
     */
    fun <K, V> toUnmodifiableMap(hashMap: HashMap<K, V>): Map<K, V> {
        // Copies first, so later changes to hashMap do not show through the returned view.
        return Collections.unmodifiableMap(HashMap(hashMap))
    }
    
    /**
     * Throw ClassCastException for any non-null value
     */
    fun checkcastToNull(value: Any?) {
        // Null passes through; any non-null value throws.
        if (value != null) throw ClassCastException()
    }
    
    /**
     * Check parameter for null and throw NPE with method name
     */
    fun throwParameterNull(sizeMode: Int, methodName: String) {
        // Only sizeMode 0 throws; every other value returns without effect.
        if (sizeMode == 0) {
            val stackTrace = Thread.currentThread().stackTrace
            val targetClassName = CommonHelpers::class.java.name
            // Skip to the first frame after this helper's frames: the method that was handed null
            var index = 0
            while (stackTrace[index].className != targetClassName) index++
            while (stackTrace[index].className == targetClassName) index++
            val callerFrame = stackTrace[index]
            val throwingFunctionFqn = "${callerFrame.className}.${callerFrame.methodName}"

            val exception =
                NullPointerException("Parameter specified as non-null is null: method $throwingFunctionFqn, parameter $methodName")
            Intrinsics.h(exception, targetClassName)
            throw exception
        }
    }
    
    /**
     * Get state name from sizeMode
     */
    fun measureStateName(sizeMode: Int): String {
        // 0 and any value outside 1..5 both give "null".
        return when (sizeMode) {
            0 -> "null"
            1 -> "Measuring"
            2 -> "LookaheadMeasuring"
            3 -> "LayingOut"
            4 -> "LookaheadLayingOut"
            5 -> "Idle"
            else -> "null"
        }
    }
    
    /**
     * Get size mode name from sizeMode
     */
    fun sizeModeName(sizeMode: Int): String {
        // 0 and any value outside 1..5 both give "null".
        return when (sizeMode) {
            0 -> "null"
            1 -> "NORMAL"
            2 -> "ALWAYS"
            3 -> "NEVER"
            4 -> "NOT_NEGATIVE"
            5 -> "EXCEEDS_PAD"
            else -> "null"
        }
    }
}
