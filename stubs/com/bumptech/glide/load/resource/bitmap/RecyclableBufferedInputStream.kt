// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream that supports mark and reset, on the JDK's BufferedInputStream.
package com.bumptech.glide.load.resource.bitmap

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import java.io.BufferedInputStream
import java.io.InputStream

class RecyclableBufferedInputStream(inputStream: InputStream, byteArrayPool: ArrayPool) : BufferedInputStream(inputStream, 64 * 1024)
