// Stand-in for androidx.collection's MutableLongObjectMap under its machine name: an open-addressing map from Long keys, laid out as the library lays it (metadata bytes in groups of 8).
package s

/**
 * A new instance holds no storage (capacity 0) until c or the first d, unlike the library's
 * no-argument constructor, which sizes it for 6 entries; this stub also has no remove.
 */
class A_2 {
    /** metadata: one byte a slot, 0x80 empty, 0xFE deleted, 0xFF the sentinel, else the low 7 bits of the key's hash. */
    @JvmField
    var a: LongArray = T_2.a

    /** keys */
    @JvmField
    var b: LongArray = s_2.a

    /** values */
    @JvmField
    var c: Array<Any?> = t.a_2.c

    /** capacity */
    @JvmField
    var d = 0

    /** size */
    @JvmField
    var e = 0

    /** growthLimit */
    @JvmField
    var f = 0

    /** initializeStorage */
    fun c(initialCapacity: Int) {
        val newCapacity = if (initialCapacity > 0) maxOf(7, normalizeCapacity(initialCapacity)) else 0
        d = newCapacity
        a = if (newCapacity == 0) {
            T_2.a
        } else {
            LongArray(((newCapacity + 1 + CLONED_METADATA_COUNT + 7) and 7.inv()) shr 3).also { it.fill(ALL_EMPTY) }
        }
        writeRawMetadata(a, newCapacity, SENTINEL)
        b = LongArray(newCapacity)
        c = arrayOfNulls(newCapacity)
        f = T_2.a(d) - e
    }

    /** get */
    fun a(key: Long): Any? {
        val index = findKeyIndex(key)
        return if (index >= 0) c[index] else null
    }

    /** set */
    fun d(key: Long, value: Any?) {
        val index = findInsertIndex(key)
        b[index] = key
        c[index] = value
    }

    private fun findKeyIndex(key: Long): Int {
        val hash = hash(key)
        val hash2 = hash and 0x7F
        val probeMask = d
        var probeOffset = (hash ushr 7) and probeMask
        var probeIndex = 0
        while (true) {
            val g = group(a, probeOffset)
            var m = match(g, hash2)
            while (m != 0L) {
                val index = (probeOffset + lowestByte(m)) and probeMask
                if (b[index] == key) return index
                m = m and (m - 1)
            }
            if (maskEmpty(g) != 0L) return -1
            probeIndex += GROUP_WIDTH
            probeOffset = (probeOffset + probeIndex) and probeMask
        }
    }

    private fun findInsertIndex(key: Long): Int {
        val found = findKeyIndex(key)
        if (found >= 0) return found
        val hash = hash(key)
        var index = findFirstAvailableSlot(hash ushr 7)
        if (f == 0 && readRawMetadata(a, index) != DELETED) {
            // Always grows to twice the capacity plus one (0 goes to 6, which c normalizes to 7);
            // the library may instead clear deleted markers in place, but nothing here ever writes
            // DELETED.
            resize(if (d == 0) 6 else d * 2 + 1)
            index = findFirstAvailableSlot(hash ushr 7)
        }
        e += 1
        if (readRawMetadata(a, index) == EMPTY) f -= 1
        writeMetadata(index, (hash and 0x7F).toLong())
        return index
    }

    private fun findFirstAvailableSlot(hash1: Int): Int {
        val probeMask = d
        var probeOffset = hash1 and probeMask
        var probeIndex = 0
        while (true) {
            val m = maskEmptyOrDeleted(group(a, probeOffset))
            if (m != 0L) return (probeOffset + lowestByte(m)) and probeMask
            probeIndex += GROUP_WIDTH
            probeOffset = (probeOffset + probeIndex) and probeMask
        }
    }

    private fun resize(newCapacity: Int) {
        val oldMetadata = a
        val oldKeys = b
        val oldValues = c
        val oldCapacity = d
        c(newCapacity)
        for (i in 0 until oldCapacity) {
            if (readRawMetadata(oldMetadata, i) < 0x80L) {
                val hash = hash(oldKeys[i])
                val index = findFirstAvailableSlot(hash ushr 7)
                writeMetadata(index, (hash and 0x7F).toLong())
                b[index] = oldKeys[i]
                c[index] = oldValues[i]
            }
        }
    }

    private fun writeMetadata(index: Int, value: Long) {
        writeRawMetadata(a, index, value)
        // The first 7 bytes are repeated after the sentinel so that a group read never wraps.
        val cloneIndex = ((index - CLONED_METADATA_COUNT) and d) + (CLONED_METADATA_COUNT and d)
        writeRawMetadata(a, cloneIndex, value)
    }

    private companion object {
        const val GROUP_WIDTH = 8
        const val CLONED_METADATA_COUNT = GROUP_WIDTH - 1
        const val EMPTY = 0x80L
        const val DELETED = 0xFEL
        const val SENTINEL = 0xFFL
        const val ALL_EMPTY = -0x7f7f7f7f7f7f7f80L
        const val BITMASK_LSB = 0x0101010101010101L
        const val BITMASK_MSB = -0x7f7f7f7f7f7f7f80L

        fun hash(key: Long): Int {
            val h = key.hashCode() * -0x3361d2af
            return h xor (h shl 16)
        }

        fun normalizeCapacity(n: Int): Int = if (n > 0) (-1 ushr Integer.numberOfLeadingZeros(n)) else 0

        fun readRawMetadata(data: LongArray, offset: Int): Long =
            (data[offset shr 3] shr ((offset and 7) shl 3)) and 0xFF

        fun writeRawMetadata(data: LongArray, offset: Int, value: Long) {
            val i = offset shr 3
            val shift = (offset and 7) shl 3
            data[i] = (data[i] and (0xFFL shl shift).inv()) or (value shl shift)
        }

        /** The 8 metadata bytes from [offset] on. */
        fun group(data: LongArray, offset: Int): Long {
            val i = offset shr 3
            val shift = (offset and 7) shl 3
            return (data[i] ushr shift) or ((data[i + 1] shl (64 - shift)) and (-(shift.toLong()) shr 63))
        }

        fun match(group: Long, h2: Int): Long {
            val m = group xor (BITMASK_LSB * h2)
            return (m - BITMASK_LSB) and m.inv() and BITMASK_MSB
        }

        fun maskEmpty(group: Long): Long = group and (group.inv() shl 6) and BITMASK_MSB

        fun maskEmptyOrDeleted(group: Long): Long = group and (group.inv() shl 7) and BITMASK_MSB

        fun lowestByte(mask: Long): Int = java.lang.Long.numberOfTrailingZeros(mask) shr 3
    }
}
