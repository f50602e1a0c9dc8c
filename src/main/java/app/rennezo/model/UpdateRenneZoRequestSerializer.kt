/*
 * Converts UpdateRenneZoRequest to and from a two-element structure of config and rennezo. config
 * is handled by ConfigSerializer. rennezo uses the serializer at slot 1 of
 * UpdateRenneZoRequest.fieldSerializers, cast to a List serializer. Decoding takes either a
 * fixed-order pass or an index loop that sets bit 1 for config and bit 2 for rennezo. A mask check
 * follows, and then both values are unwrapped. Encoding writes config and then rennezo with no
 * conditions.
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

/**
 * Element indexes 0 and 1 used throughout must match the order config, rennezo in the
 * descriptor.
 */
object UpdateRenneZoRequestSerializer : E_2<UpdateRenneZoRequest> {
    override val descriptor: g_2 =
        g0_2(
            "au.gov.sa.safecom.calmero.data.watchzoneservice.model.UpdateRenneZoRequest",
            this,
            2
        ).apply {
            m("config", false)
            m("rennezo", false)
        }

    /**
     * Slot 0 of fieldSerializers is null, so config's entry is ConfigSerializer itself and only
     * slot 1 is read from the shared array.
     */
    override fun childSerializers(): Array<b_2<*>> {
        val fieldSerializers = UpdateRenneZoRequest.fieldSerializers
        return arrayOf(
            ConfigSerializer,
            fieldSerializers[1]!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: c_2): UpdateRenneZoRequest {
        val serialDesc = descriptor
        val input = decoder.f(serialDesc)
        val fieldSerializers = UpdateRenneZoRequest.fieldSerializers
        var config: Config? = null
        var renneZo: List<*>? = null
        var flag = 0
        if (input.J()) {
            // Each read is passed the local's current value, which is null in this pass, in the
            // same way the loop below passes it.
            config = input.q0<Config>(serialDesc, 0, ConfigSerializer, config)
            renneZo = input.q0<List<*>>(serialDesc, 1, fieldSerializers[1] as b_2<List<*>>, renneZo)
            // 3 sets both bits, since this pass read both elements.
            flag = 3
        } else {
            var decodeElementIndex = 0
            // rennezo is collected in obj2 during the loop and copied to renneZo afterwards. A
            // repeated index 1 passes the earlier obj2 back into the next read.
            var obj2: List<*>? = null
            var continueLoop = true
            while (continueLoop) {
                // -1 ends the loop. Only indexes 0 and 1 exist, so any other value throws.
                when (val index = input.k0(serialDesc)) {
                    -1 -> continueLoop = false
                    0 -> {
                        config = input.q0<Config>(
                            serialDesc,
                            0,
                            ConfigSerializer,
                            config
                        )
                        decodeElementIndex = decodeElementIndex or 1
                    }

                    1 -> {
                        obj2 = input.q0<List<*>>(
                            serialDesc,
                            1,
                            fieldSerializers[1] as b_2<List<*>>,
                            obj2
                        )
                        decodeElementIndex = decodeElementIndex or 2
                    }

                    else -> throw m_2(index)
                }
            }
            renneZo = obj2
            flag = decodeElementIndex
        }
        input.l(serialDesc)
        // Both fields are required
        if (3 != (flag and 3)) {
            // Reached when a bit is missing: only rennezo read gives 2, and 2 and 3 is 2, not
            // 3.
            e0_2.i(flag, 3, descriptor)
        }
        // The !! operators throw if config or renneZo is still null when the object is built.
        return UpdateRenneZoRequest(config!!, renneZo!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: d_2, value: UpdateRenneZoRequest) {
        val serialDesc = descriptor
        val output = encoder.f(serialDesc)
        // Uses the same element order as the descriptor: config at index 0 with ConfigSerializer,
        // and rennezo at index 1 with the same cast serializer used in deserialize.
        output.g(serialDesc, 0, ConfigSerializer, value.config)
        output.g(
            serialDesc,
            1,
            UpdateRenneZoRequest.fieldSerializers[1] as b_2<List<*>>,
            value.rennezo
        )
        output.l(serialDesc)
    }

    override fun typeParametersSerializers(): Array<b_2<*>> = e0_2.b
}
