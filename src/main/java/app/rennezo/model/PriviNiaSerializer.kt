/*
 * Converts PriviNia to and from a five-element structure of id, latitude, longitude, nickname and
 * radius at indexes 0 to 4. Decoding fills local variables either in one fixed-order pass or in a
 * loop over returned indexes. It sets one bit for each element it sees, then checks that all five
 * bits are present before it builds the object. Encoding writes all five properties in index
 * order. The descriptor, childSerializers, deserialize and serialize must keep this same index
 * order.
 */
package app.rennezo.model

import g9.b_2
import g9.m_2
import i9.g_2
import j9.c_2
import j9.d_2
import k9.E_2
import k9.Q_2
import k9.e0_2
import k9.g0_2
import k9.t0_2
import k9.v_2

object PriviNiaSerializer : E_2<PriviNia> {

    override val descriptor: g_2 =
        g0_2(
            "au.gov.sa.safecom.calmero.data.watchzoneservice.model.UpdateRenneZoRequest.PriviNia",
            this,
            5
        ).apply {
            m("id", false)
            m("latitude", false)
            m("longitude", false)
            m("nickname", false)
            m("radius", false)
        }

    /**
     * One entry per element in index order. The same v_2.a entry covers indexes 1, 2 and 4, which
     * are the three Double properties.
     */
    override fun childSerializers(): Array<b_2<*>> = arrayOf(
        Q_2.a,
        v_2.a,
        v_2.a,
        t0_2.a,
        v_2.a
    )

    override fun deserialize(decoder: c_2): PriviNia {
        val serialDesc = descriptor
        val input = decoder.f(serialDesc)
        var id = 0L
        var latitude = 0.0
        // host holds the nickname element (index 3), and altitude holds the radius element (index
        // 4). The numeric locals start at 0, so only the mask shows whether a numeric element was
        // missing; no null check catches it.
        var host: String? = null
        var longitude = 0.0
        var altitude = 0.0
        var decodeElementIndex = 0
        if (input.J()) {
            id = input.d0(serialDesc, 0)
            latitude = input.r(serialDesc, 1)
            longitude = input.r(serialDesc, 2)
            host = input.O(serialDesc, 3)
            altitude = input.r(serialDesc, 4)
            // 31 is 1+2+4+8+16, the mask for all five elements read in this fixed pass.
            decodeElementIndex = 31
        } else {
            var continueLoop = true
            while (continueLoop) {
                // Index n sets bit 2^n. For example, reading id, latitude and nickname leaves
                // 1+2+8 = 11. -1 ends the loop, and any other unknown index throws.
                when (val index = input.k0(serialDesc)) {
                    -1 -> continueLoop = false
                    0 -> {
                        id = input.d0(serialDesc, 0)
                        decodeElementIndex = decodeElementIndex or 1
                    }

                    1 -> {
                        latitude = input.r(serialDesc, 1)
                        decodeElementIndex = decodeElementIndex or 2
                    }

                    2 -> {
                        longitude = input.r(serialDesc, 2)
                        decodeElementIndex = decodeElementIndex or 4
                    }

                    3 -> {
                        host = input.O(serialDesc, 3)
                        decodeElementIndex = decodeElementIndex or 8
                    }

                    4 -> {
                        altitude = input.r(serialDesc, 4)
                        decodeElementIndex = decodeElementIndex or 16
                    }

                    else -> throw m_2(index)
                }
            }
        }
        input.l(serialDesc)
        // All five fields are required
        if (31 != (decodeElementIndex and 31)) {
            // Example: with radius missing the mask is 15, and 15 and 31 is 15, not 31, so this
            // call gets the seen mask 15 and the expected mask 31.
            e0_2.i(decodeElementIndex, 31, descriptor)
        }
        // host!! is the only null check here; the numeric values are passed on exactly as read.
        return PriviNia(id, latitude, longitude, host!!, altitude)
    }

    override fun serialize(encoder: d_2, value: PriviNia) {
        val serialDesc = descriptor
        val composite = encoder.f(serialDesc)
        // Every element is written with no condition, so the output always holds all five that
        // deserialize requires.
        composite.z(serialDesc, 0, value.id)
        composite.e(serialDesc, 1, value.latitude)
        composite.e(serialDesc, 2, value.longitude)
        composite.G(serialDesc, 3, value.nickname)
        composite.e(serialDesc, 4, value.radius)
        composite.l(serialDesc)
    }

    override fun typeParametersSerializers(): Array<b_2<*>> = e0_2.b
}
