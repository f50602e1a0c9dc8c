/*
 * Converts Config to and from a three-element structure named deviceId, token and deviceType, and
 * all three use the same child serializer. Decoding reads the elements either in one fixed pass or
 * in a loop over returned indexes. Each index it sees sets one bit in a mask. After the structure
 * is closed, that mask decides whether a required element is missing and whether deviceType falls
 * back to "Android". Encoding always writes deviceId and token, and deviceType only under the
 * condition noted in serialize.
 */
package app.rennezo.model

import g9.b_2
import g9.m_2
import i9.g_2
import j9.c_2
import j9.d_2
import k9.E_2
import k9.e0_2
import k9.g0_2
import k9.t0_2

object ConfigSerializer : E_2<Config> {
    override val descriptor: g_2 =
        g0_2(
            "au.gov.sa.safecom.calmero.data.watchzoneservice.model.UpdateRenneZoRequest.Config",
            this,
            3
        ).apply {
            // Names are added in index order 0, 1, 2, which must match the indexes used in
            // deserialize and serialize.
            m("deviceId", false)
            m("token", false)
            m("deviceType", true)
        }

    override fun childSerializers(): Array<b_2<*>> = arrayOf(
        t0_2.a, t0_2.a, t0_2.a
    )

    override fun deserialize(decoder: c_2): Config {
        val serialDesc = descriptor
        val input = decoder.f(serialDesc)
        var deviceId: String? = null
        var token: String? = null
        var deviceType: String? = null
        var flag = 0
        // This branch reads all three elements by fixed index with no loop, so the mask is set to
        // 7 (bits 1, 2 and 4), as if each element were seen.
        if (input.J()) {
            deviceId = input.O(serialDesc, 0)
            token = input.O(serialDesc, 1)
            deviceType = input.O(serialDesc, 2)
            flag = 7
        } else {
            var decodeElementIndex = 0
            var continueLoop = true
            while (continueLoop) {
                // Each index sets its own bit, and -1 ends the loop. A repeated index reads the
                // field again and keeps the later value.
                when (val index = input.k0(serialDesc)) {
                    -1 -> continueLoop = false
                    0 -> {
                        deviceId = input.O(serialDesc, 0)
                        decodeElementIndex = decodeElementIndex or 1
                    }

                    1 -> {
                        token = input.O(serialDesc, 1)
                        decodeElementIndex = decodeElementIndex or 2
                    }

                    2 -> {
                        deviceType = input.O(serialDesc, 2)
                        decodeElementIndex = decodeElementIndex or 4
                    }

                    else -> throw m_2(index)
                }
            }
            flag = decodeElementIndex
        }
        input.l(serialDesc)
        // deviceId and token are required, deviceType falls back to its default
        if (3 != (flag and 3)) {
            // Example: input with only deviceId gives flag 1, and 1 and 3 is 1, so this call gets
            // the seen mask 1 and the expected mask 3.
            e0_2.i(flag, 3, descriptor)
        }
        // If bit 4 is unset, deviceType was never read and is still null, so "Android" is used
        // instead. For example, flag 3 yields Config(deviceId, token, "Android").
        return Config(deviceId!!, token!!, if ((flag and 4) == 0) "Android" else deviceType!!)
    }

    override fun serialize(encoder: d_2, value: Config) {
        val serialDesc = descriptor
        val output = encoder.f(serialDesc)
        output.G(serialDesc, 0, value.deviceId)
        output.G(serialDesc, 1, value.token)
        // The default device type is only written when defaults are encoded
        if (output.c(serialDesc, 2) || value.deviceType != "Android") {
            output.G(serialDesc, 2, value.deviceType)
        }
        output.l(serialDesc)
    }

    override fun typeParametersSerializers(): Array<b_2<*>> = e0_2.b
}
