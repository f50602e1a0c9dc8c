package app.rennezo.model

import g9.b_2
import k9.G_2
import k9.d_2
import k9.t0_2
import l9.q_2

@g9.g_2(with = UpdateRenneZoRequestSerializer::class)
data class UpdateRenneZoRequest(
    val config: Config,
    val rennezo: List<*>
) {
    companion object {
        /**
         * Indexed by element position: slot 0 is null because config uses ConfigSerializer, and
         * slot 1 handles rennezo in both directions.
         */
        val fieldSerializers: Array<b_2<*>?> = arrayOf(
            null,
            d_2(
                G_2(
                    t0_2.a,
                    q_2.a,
                    1
                ),
                0
            )
        )
    }
}
