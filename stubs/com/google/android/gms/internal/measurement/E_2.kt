// Stand-in for Play services' binder proxy base (zza) under its machine name: parcels that carry the interface token, sent to the remote binder.
package com.google.android.gms.internal.measurement

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class E_2(private val remote: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    /** obtainAndWriteInterfaceToken */
    fun E(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    /** transactAndReadExceptionReturnVoid */
    fun I(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
