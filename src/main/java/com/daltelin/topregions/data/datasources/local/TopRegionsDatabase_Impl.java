package com.daltelin.topregions.data.datasources.local;

import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding TopRegions and DatabaseConfig. The SQL in b, the expectations in e and the
 * names in c() must stay in step.
 */
public final class TopRegionsDatabase_Impl extends TopRegionsDatabase {
    /**
     * Volatile so that the DAO published inside the lock in getRegionDao() is seen complete by
     * unlocked readers.
     */
    private volatile TopRegionsDao _topRegionsDao;

    @Override
    protected androidx.k.a.c_2 b(androidx.room.a_2 configuration) {
        // The first hash passed to l below must equal the one inserted in b. The two change
        // together whenever a table changes.
        final l _openHelper = new l(configuration, new l.a_2(4) {
            // Creates every table and records the schema identity hash
            @Override
            public void b(androidx.k.a.b_2 _db) {
                // IF NOT EXISTS does not alter a table that already exists with other columns. e
                // is what detects that case.
                _db.c("CREATE TABLE IF NOT EXISTS `TopRegions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `flagName` TEXT NOT NULL, `federation` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.c("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The single row under the fixed id 42 is overwritten by INSERT OR REPLACE, never
                // duplicated.
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1dcbe4a78b2946f05c1b79d586df4ced\")");
            }

            // Drops every table
            @Override
            public void a(androidx.k.a.b_2 _db) {
                // IF EXISTS lets this run when either table is missing. room_master_table stays.
                _db.c("DROP TABLE IF EXISTS `TopRegions`");
                _db.c("DROP TABLE IF EXISTS `DatabaseConfig`");
            }

            // Notifies the registered callbacks that the database was created
            @Override
            protected void d(androidx.k.a.b_2 _db) {
                if (TopRegionsDatabase_Impl.this.c != null) {
                    // The size is taken once, so entries appended mid-loop are skipped. A null c
                    // skips the loop.
                    for (int _i = 0, _size = TopRegionsDatabase_Impl.this.c.size(); _i < _size; _i++) {
                        TopRegionsDatabase_Impl.this.c.get(_i).a(_db);
                    }
                }
            }

            // Stores the opened database, starts change tracking and notifies the callbacks
            @Override
            public void c(androidx.k.a.b_2 _db) {
                // a must be assigned before a(_db) and the callbacks, which all receive the same
                // database.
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

            // Checks that the migrated schema matches the expected tables
            @Override
            protected void e(androidx.k.a.b_2 _db) {
                final HashMap<String, androidx.room.b.d_2.a_2> _columnsTopRegions = new HashMap<String, androidx.room.b.d_2.a_2>(5);
                // These entries must match the CREATE TABLE in b. true corresponds to NOT NULL,
                // and 1 marks id as the primary key column.
                _columnsTopRegions.put("id", new androidx.room.b.d_2.a_2("id", "INTEGER", true, 1));
                _columnsTopRegions.put("name", new androidx.room.b.d_2.a_2("name", "TEXT", true, 0));
                _columnsTopRegions.put("flagName", new androidx.room.b.d_2.a_2("flagName", "TEXT", true, 0));
                _columnsTopRegions.put("federation", new androidx.room.b.d_2.a_2("federation", "TEXT", true, 0));
                _columnsTopRegions.put("stored_timestamp", new androidx.room.b.d_2.a_2("stored_timestamp", "INTEGER", true, 0));
                // The empty sets mean the expected table declares no foreign keys or indices.
                final HashSet<androidx.room.b.d_2.b_2> _foreignKeysTopRegions = new HashSet<androidx.room.b.d_2.b_2>(0);
                final HashSet<androidx.room.b.d_2.d_3> _indicesTopRegions = new HashSet<androidx.room.b.d_2.d_3>(0);
                final androidx.room.b.d_2 _infoTopRegions = new androidx.room.b.d_2("TopRegions", _columnsTopRegions, _foreignKeysTopRegions, _indicesTopRegions);
                final androidx.room.b.d_2 _existingTopRegions = androidx.room.b.d_2.a(_db, "TopRegions");
                // A mismatch aborts the open with both definitions in the message. DatabaseConfig
                // is checked only after TopRegions passes.
                if (!_infoTopRegions.equals(_existingTopRegions)) {
                    throw new IllegalStateException("Migration didn't properly handle TopRegions(com.daltelin.topregions.data.datasources.local.TopRegionRM).\n"
                            + " Expected:\n" + _infoTopRegions + "\n"
                            + " Found:\n" + _existingTopRegions);
                }
                // Must match the DatabaseConfig table in b: id as INTEGER NOT NULL primary key and
                // language as TEXT NOT NULL.
                final HashMap<String, androidx.room.b.d_2.a_2> _columnsDatabaseConfig = new HashMap<String, androidx.room.b.d_2.a_2>(2);
                _columnsDatabaseConfig.put("id", new androidx.room.b.d_2.a_2("id", "INTEGER", true, 1));
                _columnsDatabaseConfig.put("language", new androidx.room.b.d_2.a_2("language", "TEXT", true, 0));
                final HashSet<androidx.room.b.d_2.b_2> _foreignKeysDatabaseConfig = new HashSet<androidx.room.b.d_2.b_2>(0);
                final HashSet<androidx.room.b.d_2.d_3> _indicesDatabaseConfig = new HashSet<androidx.room.b.d_2.d_3>(0);
                final androidx.room.b.d_2 _infoDatabaseConfig = new androidx.room.b.d_2("DatabaseConfig", _columnsDatabaseConfig, _foreignKeysDatabaseConfig, _indicesDatabaseConfig);
                final androidx.room.b.d_2 _existingDatabaseConfig = androidx.room.b.d_2.a(_db, "DatabaseConfig");
                if (!_infoDatabaseConfig.equals(_existingDatabaseConfig)) {
                    throw new IllegalStateException("Migration didn't properly handle DatabaseConfig(com.daltelin.roomcommon.DatabaseConfigRM).\n"
                            + " Expected:\n" + _infoDatabaseConfig + "\n"
                            + " Found:\n" + _existingDatabaseConfig);
                }
            }

            @Override
            public void g(androidx.k.a.b_2 _db) {
            }
        }, "1dcbe4a78b2946f05c1b79d586df4ced", "85018c37da43ad0920905066465ac93b");
        final androidx.k.a.c_2.b_2 _sqliteConfig = androidx.k.a.c_2.b_2.a(configuration.b)
                .a(configuration.c)
                .a(_openHelper)
                .a();
        final androidx.k.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected androidx.room.g c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Names both tables from b, excluding room_master_table. A new table needs adding here as
        // well.
        return new androidx.room.g(this, _shadowTablesMap, _viewTables, "TopRegions","DatabaseConfig");
    }

    @Override
    public TopRegionsDao getRegionDao() {
        // The unlocked read returns the cached DAO. The locked re-check ensures only one
        // TopRegionsDao_Impl is ever created.
        if (_topRegionsDao != null) {
            return _topRegionsDao;
        } else {
            synchronized(this) {
                if(_topRegionsDao == null) {
                    _topRegionsDao = new TopRegionsDao_Impl(this);
                }
                return _topRegionsDao;
            }
        }
    }
}
