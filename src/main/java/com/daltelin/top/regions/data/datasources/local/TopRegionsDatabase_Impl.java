package com.daltelin.top.regions.data.datasources.local;

import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TopRegionsDatabase_Impl extends TopRegionsDatabase {
  private volatile TopRegionDao dao;

  @Override
  protected androidx.k.a.c_2 b(androidx.room.a_2 config) {
    final l _openCallback = new l(config, new l.a_2(5) {
      @Override
      public void b(androidx.k.a.b_2 _db) {
        // Every column is NOT NULL and id is the primary key. The column checks in e() expect
        // exactly this layout, so change both together.
        _db.c("CREATE TABLE IF NOT EXISTS `TopRegions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `flagName` TEXT NOT NULL, `federation` TEXT NOT NULL, `hero_image_id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same string passed first to the callback below; the two must stay
        // equal.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9a27c9bc08994bd4f3bff112133d468')");
      }

      @Override
      public void a(androidx.k.a.b_2 _db) {
        // Drops both tables the create step makes; room_master_table is left in place.
        _db.c("DROP TABLE IF EXISTS `TopRegions`");
        _db.c("DROP TABLE IF EXISTS `DatabaseConfig`");
      }

      @Override
      protected void d(androidx.k.a.b_2 _db) {
        // c may be null; when present, each entry is called in list order.
        if (TopRegionsDatabase_Impl.this.c != null) {
          for (int _i = 0, _size = TopRegionsDatabase_Impl.this.c.size(); _i < _size; _i++) {
            TopRegionsDatabase_Impl.this.c.get(_i).a(_db);
          }
        }
      }

      @Override
      public void c(androidx.k.a.b_2 _db) {
        // a is assigned before a(_db) and the callbacks run, so they already see this database.
        TopRegionsDatabase_Impl.this.a = _db;
        TopRegionsDatabase_Impl.this.a(_db);
        if (TopRegionsDatabase_Impl.this.c != null) {
          for (int _i = 0, _size = TopRegionsDatabase_Impl.this.c.size(); _i < _size; _i++) {
            TopRegionsDatabase_Impl.this.c.get(_i).b(_db);
          }
        }
      }

      @Override
      public void f(androidx.k.a.b_2 _db) {
        androidx.room.b.b_2.a(_db);
      }

      // Compares the expected layout of each table with the one found and throws
      // IllegalStateException showing both. A mismatch therefore stops the open instead of
      // surfacing later in a query.
      @Override
      protected void e(androidx.k.a.b_2 _db) {
        final HashMap<String, androidx.room.b.d_2.a_2> _columnsTopRegions = new HashMap<String, androidx.room.b.d_2.a_2>(6);
        // The true flags and the 1 for id mirror NOT NULL and PRIMARY KEY(`id`) in the create
        // statement; the other columns carry 0.
        _columnsTopRegions.put("id", new androidx.room.b.d_2.a_2("id", "INTEGER", true, 1));
        _columnsTopRegions.put("name", new androidx.room.b.d_2.a_2("name", "TEXT", true, 0));
        _columnsTopRegions.put("flagName", new androidx.room.b.d_2.a_2("flagName", "TEXT", true, 0));
        _columnsTopRegions.put("federation", new androidx.room.b.d_2.a_2("federation", "TEXT", true, 0));
        _columnsTopRegions.put("hero_image_id", new androidx.room.b.d_2.a_2("hero_image_id", "TEXT", true, 0));
        _columnsTopRegions.put("stored_timestamp", new androidx.room.b.d_2.a_2("stored_timestamp", "INTEGER", true, 0));
        // No foreign keys or indices are declared, so both sets stay empty.
        final HashSet<androidx.room.b.d_2.b_2> _foreignKeysTopRegions = new HashSet<androidx.room.b.d_2.b_2>(0);
        final HashSet<androidx.room.b.d_2.d_3> _indicesTopRegions = new HashSet<androidx.room.b.d_2.d_3>(0);
        final androidx.room.b.d_2 _infoTopRegions = new androidx.room.b.d_2("TopRegions", _columnsTopRegions, _foreignKeysTopRegions, _indicesTopRegions);
        final androidx.room.b.d_2 _existingTopRegions = androidx.room.b.d_2.a(_db, "TopRegions");
        if (! _infoTopRegions.equals(_existingTopRegions)) {
          throw new IllegalStateException("Migration didn't properly handle TopRegions(com.daltelin.top.regions.data.datasources.local.TopRegionRM).\n"
                  + " Expected:\n" + _infoTopRegions + "\n"
                  + " Found:\n" + _existingTopRegions);
        }
        final HashMap<String, androidx.room.b.d_2.a_2> _columnsDatabaseConfig = new HashMap<String, androidx.room.b.d_2.a_2>(2);
        _columnsDatabaseConfig.put("id", new androidx.room.b.d_2.a_2("id", "INTEGER", true, 1));
        _columnsDatabaseConfig.put("language", new androidx.room.b.d_2.a_2("language", "TEXT", true, 0));
        final HashSet<androidx.room.b.d_2.b_2> _foreignKeysDatabaseConfig = new HashSet<androidx.room.b.d_2.b_2>(0);
        final HashSet<androidx.room.b.d_2.d_3> _indicesDatabaseConfig = new HashSet<androidx.room.b.d_2.d_3>(0);
        final androidx.room.b.d_2 _infoDatabaseConfig = new androidx.room.b.d_2("DatabaseConfig", _columnsDatabaseConfig, _foreignKeysDatabaseConfig, _indicesDatabaseConfig);
        final androidx.room.b.d_2 _existingDatabaseConfig = androidx.room.b.d_2.a(_db, "DatabaseConfig");
        if (! _infoDatabaseConfig.equals(_existingDatabaseConfig)) {
          throw new IllegalStateException("Migration didn't properly handle DatabaseConfig(com.daltelin.roomcommon.DatabaseConfigRM).\n"
                  + " Expected:\n" + _infoDatabaseConfig + "\n"
                  + " Found:\n" + _existingDatabaseConfig);
        }
      }

      @Override
      public void g(androidx.k.a.b_2 _db) {
      }
    }, "f9a27c9bc08994bd4f3bff112133d468", "77b5cd8fe3f513d4654039a062e4ac9c");
    // The open callback above is attached here, so its create, drop and check steps belong to this
    // helper.
    final androidx.k.a.c_2.b_2 _sqliteConfig = androidx.k.a.c_2.b_2.a(config.b).a(config.c).a(_openCallback).a();
    final androidx.k.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.g_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are named here; there are no shadow tables or views.
    return new androidx.room.g_2(this, _shadowTablesMap, _viewTables, "TopRegions","DatabaseConfig");
  }

  /**
   * The lock is taken only while dao is null, and the second check keeps two threads from each
   * building a TopRegionsDao_Impl. Because dao is volatile, the assigned instance is visible to
   * other threads.
   */
  @Override
  public TopRegionDao topRegionDao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new TopRegionsDao_Impl(this);
        }
        return dao;
      }
    }
  }
}
