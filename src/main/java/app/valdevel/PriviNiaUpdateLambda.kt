package app.valdevel

import app.ui.util2.PriviNiaRepository
import app.util3.toPriviNiaModel
import au.gov.sa.safecom.calmero.domain.model.PriviNia

class PriviNiaUpdateLambda(
    repository: PriviNiaRepository,
    private val zone: PriviNia,
    private val callback: suspend () -> Unit
) {
    private val owner: PriviNiaRepository = repository

    suspend operator fun invoke(): PriviNia {
        // Stores a copy of the zone with its id reset to 0
        val zoneUpdate = zone.toPriviNiaModel().copy(id = 0L)

        // The returned zone carries the id from insertPriviNia, not the passed zone's id.
        val zoneId = owner.dao.insertPriviNia(zoneUpdate)

        // Runs only after the insert returns. A throwing insert skips it.
        callback()

        return zone.copy(id = zoneId)
    }
}
