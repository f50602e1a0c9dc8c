package au.gov.sa.safecom.calmero.data.db

import Z1.E_2
import dao.WatchZoneDao

/**
 * Holds the watch zones, and PriviNiaDatabase_Impl supplies the DAO.
 */
abstract class PriviNiaDatabase : E_2() {
    abstract fun priviNiaDao(): WatchZoneDao
}
