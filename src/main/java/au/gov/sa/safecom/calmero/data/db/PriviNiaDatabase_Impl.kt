/*
 * Supplies the concrete parts its base database class asks for: the single watch_zone table, an
 * open helper, a lazily built DAO, and empty results for the remaining hooks.
 */
package au.gov.sa.safecom.calmero.data.db

import Z1.I_2
import Z1.l_2
import dao.WatchZoneDao
import app.privinia.db.PriviNiaDaoImpl
import app.privinia.db.PriviNiaOpenHelper
import kotlin.reflect.KClass

class PriviNiaDatabase_Impl : PriviNiaDatabase() {
  /**
   * Built on the first priviNiaDao() call and reused after that, so every caller shares one
   * PriviNiaDaoImpl.
   */
  @JvmField
  val daoLazy: Lazy<WatchZoneDao> = lazy {
    PriviNiaDaoImpl(this)
  }

  public override fun d(map: LinkedHashMap<*, *>): List<*> {
    return ArrayList<Any?>()
  }

  public override fun e(): l_2 {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return l_2(this, _shadowTablesMap, _viewTables, "watch_zone")
  }

  public override fun f(): I_2 {
    return PriviNiaOpenHelper(this)
  }

  public override fun k(): Set<*> {
    return LinkedHashSet<Any?>()
  }

  /**
   * WatchZoneDao is listed with an empty list, so no type converters are registered for it.
   */
  public override fun m(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(WatchZoneDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun priviNiaDao(): WatchZoneDao = daoLazy.value
}
