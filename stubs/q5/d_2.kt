// Stand-in for the Maps SDK's ICreator proxy under its machine name: the factories of the stand-in map and its parcel transactions (the renderer query answers LATEST).
package q5

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

class d_2 private constructor() {
    private val cameraUpdateFactory = object : IInterface {
        private val binder = Binder()
        override fun asBinder(): IBinder = binder
    }

    private val bitmapDescriptorFactory = object : l5.k_2 {
        private val binder = Binder()
        override fun asBinder(): IBinder = binder
    }

    /** newCameraUpdateFactoryDelegate */
    fun J(): IInterface = cameraUpdateFactory

    /** newBitmapDescriptorFactoryDelegate */
    fun L(): l5.k_2 = bitmapDescriptorFactory

    /** obtainAndWriteInterfaceToken */
    fun E(): Parcel = Parcel.obtain().apply { writeInterfaceToken(DESCRIPTOR) }

    /** transactAndReadException: the reply, positioned at its start */
    fun e(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            transact(code, data, reply)
        } finally {
            data.recycle()
        }
        reply.setDataPosition(0)
        return reply
    }

    /** transactAndReadExceptionReturnVoid */
    fun I(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            transact(code, data, reply)
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    private fun transact(code: Int, data: Parcel, reply: Parcel) {
        data.setDataPosition(0)
        data.enforceInterface(DESCRIPTOR)
        when (code) {
            // getRendererType
            9 -> reply.writeInt(RENDERER_LATEST)
            // logInitialization(context, preferredRenderer): nothing to log here
            10 -> {}
            else -> throw RemoteException("transaction $code is not stood in")
        }
    }

    companion object {
        private const val DESCRIPTOR = "com.google.android.gms.maps.internal.ICreator"
        private const val RENDERER_LATEST = 2

        @JvmField
        val instance = d_2()
    }
}
