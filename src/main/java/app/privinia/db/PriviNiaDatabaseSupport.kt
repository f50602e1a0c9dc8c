/*
 * Defines the two watch_zone migrations and an insert helper that runs PriviNiaTransaction
 * operation 0 and converts the result to Long.
 */
package app.privinia.db

import app.util2.AppUtils

@JvmField
internal val migration1To2 = PriviNiaMigration(1, 2, 0)

@JvmField
internal val migration2To3 = PriviNiaMigration(2, 3, 1)

internal suspend fun insertPriviNia(
    database: PriviNiaDaoImpl,
    priviNia: NamedZoneData
): Long = (AppUtils.runSuspending(
    database.database,
    false,
    true,
    PriviNiaTransaction(database, priviNia, 0)
) as Number).toLong()
