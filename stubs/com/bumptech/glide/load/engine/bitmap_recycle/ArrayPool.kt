// Stand-in for Glide's ArrayPool: hands out byte arrays (new ones here; none are pooled).
package com.bumptech.glide.load.engine.bitmap_recycle

interface ArrayPool {
    fun get(size: Int): ByteArray = ByteArray(size)
    fun put(array: ByteArray) {}
}
