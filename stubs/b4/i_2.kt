// Stand-in for glide's ParcelFileDescriptorRewinder under its machine name: it seeks the descriptor back to its start.
package b4

import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import java.io.IOException

class i_2(private val descriptor: ParcelFileDescriptor?) {
    /** rewindAndGet */
    @Throws(IOException::class)
    fun d(): ParcelFileDescriptor {
        try {
            Os.lseek(descriptor!!.fileDescriptor, 0, OsConstants.SEEK_SET)
        } catch (e: ErrnoException) {
            throw IOException(e)
        }
        return descriptor
    }
}
