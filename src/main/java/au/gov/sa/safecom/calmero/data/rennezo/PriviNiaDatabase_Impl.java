/*
 * Supplies the concrete PriviNiaDatabase. h builds an h_2 around a w_2 callback whose methods
 * create, drop, open and check the single watch_zone table, and each forwards its event to entries
 * of the inherited list h after its own work. The other overrides report that table, its
 * converters and empty migration settings. priviNiaDao lazily creates one WatchZoneDaoImpl per
 * database object.
 */
package au.gov.sa.safecom.calmero.data.rennezo;

import O.f_2;
import O.o_2;
import O.u_2;
import O.w_2;

import S.g_2;
import S.h_2;

import dao.WatchZoneDao;
import dao.WatchZoneDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PriviNiaDatabase_Impl extends PriviNiaDatabase {
  private volatile WatchZoneDao _priviNiaDao;

  @Override
  protected h_2 h(f_2 config) {
    final w_2 _openCallback = new w_2(config, new w_2.b_2(1) {
      @Override
      public void a(g_2 _db) {
        // Creates watch_zone with an autoincrement id and five NOT NULL columns, then the master
        // table. The hash stored in row 42 is the same literal as the first string passed to the
        // w_2 constructor below, so change both together.
        _db.u("CREATE TABLE IF NOT EXISTS `watch_zone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL)");
        _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a50f78e0a16635efaedb5c4ff9fcff7')");
      }

      @Override
      public void b(g_2 _db) {
        // Drops watch_zone first, then passes _db to b of each entry in h, skipping the loop when
        // h is null.
        _db.u("DROP TABLE IF EXISTS `watch_zone`");
        if (PriviNiaDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = PriviNiaDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((u_2.b_2) PriviNiaDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (PriviNiaDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = PriviNiaDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((u_2.b_2) PriviNiaDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The handle is stored in field a and passed to v before the entries in h are notified, so
        // those entries run after the database object holds it.
        PriviNiaDatabase_Impl.this.a = _db;
        PriviNiaDatabase_Impl.this.v(_db);
        if (PriviNiaDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = PriviNiaDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((u_2.b_2) PriviNiaDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        Q.b_2.a(_db);
      }

      @Override
      public w_2.c_2 g(g_2 _db) {
        // Expected shape of watch_zone: six columns matching the CREATE statement above, with only
        // id given 1 as the fourth argument, and no foreign keys or indices.
        final HashMap<String, Q.e_2.a_2> _columnsPriviNia = new HashMap<String, Q.e_2.a_2>(6);
        _columnsPriviNia.put("id", new Q.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPriviNia.put("nick_name", new Q.e_2.a_2("nick_name", "TEXT", true, 0, null, 1));
        _columnsPriviNia.put("address", new Q.e_2.a_2("address", "TEXT", true, 0, null, 1));
        _columnsPriviNia.put("latitude", new Q.e_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsPriviNia.put("longitude", new Q.e_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsPriviNia.put("radius", new Q.e_2.a_2("radius", "REAL", true, 0, null, 1));
        final HashSet<Q.e_2.c_2> _foreignKeysPriviNia = new HashSet<Q.e_2.c_2>(0);
        final HashSet<Q.e_2.e_3> _indicesPriviNia = new HashSet<Q.e_2.e_3>(0);
        final Q.e_2 _infoPriviNia = new Q.e_2("watch_zone", _columnsPriviNia, _foreignKeysPriviNia, _indicesPriviNia);
        final Q.e_2 _existingPriviNia = Q.e_2.a(_db, "watch_zone");
        // Compares with what Q.e_2.a returns for _db and "watch_zone". On a mismatch it returns
        // false with a message giving both the expected and found values, so keep this description
        // in step with the CREATE statement.
        if (!_infoPriviNia.equals(_existingPriviNia)) {
          return new w_2.c_2(false, "watch_zone(au.gov.sa.safecom.calmero.data.rennezo.PriviNiaEntity).\n"
                  + " Expected:\n" + _infoPriviNia + "\n"
                  + " Found:\n" + _existingPriviNia);
        }
        return new w_2.c_2(true, null);
      }
    }, "4a50f78e0a16635efaedb5c4ff9fcff7", "afa2a4268454f26c9d4bd5bf11502599");
    // Builds the config from config.a, config.b and the open callback, then asks config.c for the
    // helper that is returned.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected o_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are given, and watch_zone is the only table name passed.
    return new o_2(this, _shadowTablesMap, _viewTables, "watch_zone");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WatchZoneDao.class, WatchZoneDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> o() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<P.a_2> j(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list, so callers cannot add to it. The
    // autoMigrationSpecs argument is unused.
    final List<P.a_2> _autoMigrations = Arrays.asList(new P.a_2[0]);
    return _autoMigrations;
  }

  @Override
  public WatchZoneDao priviNiaDao() {
    // The volatile field gives a lock-free fast path, and the re-check inside synchronized(this)
    // keeps two threads from each building a DAO.
    if (_priviNiaDao != null) {
      return _priviNiaDao;
    } else {
      synchronized(this) {
        if(_priviNiaDao == null) {
          _priviNiaDao = new WatchZoneDaoImpl(this);
        }
        return _priviNiaDao;
      }
    }
  }
}
