package com.daltelin.rounds.datasources.local;

import androidx.room.g;
import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding Rounds and DatabaseConfig. The SQL in b, the expected columns in e and the
 * table names in c() must all describe the same schema.
 */
public final class RoundsDatabase_Impl extends RoundsDatabase {
    /**
     * Volatile so that threads reading this field without the lock in roundDao() see a fully built
     * DAO.
     */
    private volatile RoundDao _roundDao;

    @Override
    protected androidx.k.a.c_2 b(androidx.room.a_2 configuration) {
        // The first hash passed to l below must equal the one written to room_master_table in b.
        // Change both together when the tables change.
        final l _openHelper = new l(configuration, new l.a_2(3) {
            // Creates every table and records the schema identity hash
            @Override
            public void b(androidx.k.a.b_2 _db) {
                // IF NOT EXISTS leaves an existing table as it is, even if its columns differ.
                // Only the check in e catches that after a migration.
                _db.c("CREATE TABLE IF NOT EXISTS `Rounds` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `stage_name` TEXT NOT NULL, `competition_id` INTEGER NOT NULL, `has_league_table` INTEGER NOT NULL, `is_in_current_season` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.c("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 keeps a single row, so INSERT OR REPLACE overwrites it instead
                // of adding rows.
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7a4e1daa4e75225da478ea675e05bf53\")");
            }

            // Drops every table
            @Override
            public void a(androidx.k.a.b_2 _db) {
                // IF EXISTS lets this run on a database where the table is missing.
                // room_master_table is left in place.
                _db.c("DROP TABLE IF EXISTS `Rounds`");
                _db.c("DROP TABLE IF EXISTS `DatabaseConfig`");
            }

            // Notifies the registered callbacks that the database was created
            @Override
            protected void d(androidx.k.a.b_2 _db) {
                if (RoundsDatabase_Impl.this.c != null) {
                    // The size is read once, so entries added during the loop are not visited. A
                    // null c skips notification entirely.
                    for (int _i = 0, _size = RoundsDatabase_Impl.this.c.size(); _i < _size; _i++) {
                        RoundsDatabase_Impl.this.c.get(_i).a(_db);
                    }
                }
            }

            // Stores the opened database, starts change tracking and notifies the callbacks
            @Override
            public void c(androidx.k.a.b_2 _db) {
                // a is assigned before a(_db) and the callbacks run, so each of them sees the new
                // database.
                RoundsDatabase_Impl.this.a = _db;
                RoundsDatabase_Impl.this.a(_db);
                if (RoundsDatabase_Impl.this.c != null) {
                    for (int _i = 0, _size = RoundsDatabase_Impl.this.c.size(); _i < _size; _i++) {
                        RoundsDatabase_Impl.this.c.get(_i).b(_db);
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
                final HashMap<String, androidx.room.b.d_2.a_2> _columnsRounds = new HashMap<String, androidx.room.b.d_2.a_2>(7);
                // Each entry mirrors the CREATE TABLE in b. true matches NOT NULL, and 1 marks id,
                // the only PRIMARY KEY column; the other columns have 0.
                _columnsRounds.put("id", new androidx.room.b.d_2.a_2("id", "INTEGER", true, 1));
                _columnsRounds.put("name", new androidx.room.b.d_2.a_2("name", "TEXT", true, 0));
                _columnsRounds.put("stage_name", new androidx.room.b.d_2.a_2("stage_name", "TEXT", true, 0));
                _columnsRounds.put("competition_id", new androidx.room.b.d_2.a_2("competition_id", "INTEGER", true, 0));
                _columnsRounds.put("has_league_table", new androidx.room.b.d_2.a_2("has_league_table", "INTEGER", true, 0));
                _columnsRounds.put("is_in_current_season", new androidx.room.b.d_2.a_2("is_in_current_season", "INTEGER", true, 0));
                _columnsRounds.put("stored_timestamp", new androidx.room.b.d_2.a_2("stored_timestamp", "INTEGER", true, 0));
                // The empty sets mean the expected table declares no foreign keys or indices.
                final HashSet<androidx.room.b.d_2.b_2> _foreignKeysRounds = new HashSet<androidx.room.b.d_2.b_2>(0);
                final HashSet<androidx.room.b.d_2.d_3> _indicesRounds = new HashSet<androidx.room.b.d_2.d_3>(0);
                final androidx.room.b.d_2 _infoRounds = new androidx.room.b.d_2("Rounds", _columnsRounds, _foreignKeysRounds, _indicesRounds);
                final androidx.room.b.d_2 _existingRounds = androidx.room.b.d_2.a(_db, "Rounds");
                // Any difference makes the open fail, with the expected and found tables in the
                // message. DatabaseConfig is only checked once Rounds passes.
                if (!_infoRounds.equals(_existingRounds)) {
                    throw new IllegalStateException("Migration didn't properly handle Rounds(com.daltelin.rounds.model.RoundRM).\n"
                            + " Expected:\n" + _infoRounds + "\n"
                            + " Found:\n" + _existingRounds);
                }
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
        }, "7a4e1daa4e75225da478ea675e05bf53", "c887629de942679dc8c9a84827c23179");
        final androidx.k.a.c_2.b_2 _sqliteConfig = androidx.k.a.c_2.b_2.a(configuration.b)
                .a(configuration.c)
                .a(_openHelper)
                .a();
        final androidx.k.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected g c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Names every table created in b except room_master_table. A new table must be added here
        // too.
        return new g(this, _shadowTablesMap, _viewTables, "Rounds","DatabaseConfig");
    }

    @Override
    public RoundDao roundDao() {
        // The unlocked first check avoids locking once the DAO exists. The second check under the
        // lock means racing threads still build only one RoundsDao_Impl.
        if (_roundDao != null) {
            return _roundDao;
        } else {
            synchronized(this) {
                if(_roundDao == null) {
                    _roundDao = new RoundsDao_Impl(this);
                }
                return _roundDao;
            }
        }
    }
}
