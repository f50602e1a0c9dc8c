/*
 * Lets code in this package refer to dao.WatchZoneDao as PriviNiaDao.
 */
package privinia

typealias PriviNiaDao = dao.WatchZoneDao
