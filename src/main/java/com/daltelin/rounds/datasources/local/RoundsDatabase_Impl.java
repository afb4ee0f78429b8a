package com.daltelin.rounds.datasources.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding Rounds and DatabaseConfig. The SQL in createAllTables, the expected columns in validateMigration and the
 * table names in createInvalidationTracker() must all describe the same schema.
 */
public final class RoundsDatabase_Impl extends RoundsDatabase {
    /**
     * Volatile so that threads reading this field without the lock in roundDao() see a fully built
     * DAO.
     */
    private volatile RoundDao _roundDao;

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The first hash passed to RoomOpenHelper below must equal the one written to room_master_table in createAllTables.
        // Change both together when the tables change.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            // Creates every table and records the schema identity hash
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // IF NOT EXISTS leaves an existing table as it is, even if its columns differ.
                // Only the check in validateMigration catches that after a migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Rounds` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `stage_name` TEXT NOT NULL, `competition_id` INTEGER NOT NULL, `has_league_table` INTEGER NOT NULL, `is_in_current_season` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 keeps a single row, so INSERT OR REPLACE overwrites it instead
                // of adding rows.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7a4e1daa4e75225da478ea675e05bf53\")");
            }

            // Drops every table
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // IF EXISTS lets this run on a database where the table is missing.
                // room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `Rounds`");
                _db.execSQL("DROP TABLE IF EXISTS `DatabaseConfig`");
            }

            // Notifies the registered callbacks that the database was created
            @Override
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (RoundsDatabase_Impl.this.mCallbacks != null) {
                    // The size is read once, so entries added during the loop are not visited. A
                    // null mCallbacks skips notification entirely.
                    for (int _i = 0, _size = RoundsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        RoundsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Stores the opened database, starts change tracking and notifies the callbacks
            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mDatabase is assigned before internalInitInvalidationTracker(_db) and the callbacks run, so each of them sees the new
                // database.
                RoundsDatabase_Impl.this.mDatabase = _db;
                RoundsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (RoundsDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RoundsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        RoundsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks that the migrated schema matches the expected tables
            @Override
            protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRounds = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                // Each entry mirrors the CREATE TABLE in createAllTables. true matches NOT NULL, and 1 marks id,
                // the only PRIMARY KEY column; the other columns have 0.
                _columnsRounds.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                _columnsRounds.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0));
                _columnsRounds.put("stage_name", new androidx.room.util.TableInfo.Column("stage_name", "TEXT", true, 0));
                _columnsRounds.put("competition_id", new androidx.room.util.TableInfo.Column("competition_id", "INTEGER", true, 0));
                _columnsRounds.put("has_league_table", new androidx.room.util.TableInfo.Column("has_league_table", "INTEGER", true, 0));
                _columnsRounds.put("is_in_current_season", new androidx.room.util.TableInfo.Column("is_in_current_season", "INTEGER", true, 0));
                _columnsRounds.put("stored_timestamp", new androidx.room.util.TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
                // The empty sets mean the expected table declares no foreign keys or indices.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRounds = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesRounds = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoRounds = new androidx.room.util.TableInfo("Rounds", _columnsRounds, _foreignKeysRounds, _indicesRounds);
                final androidx.room.util.TableInfo _existingRounds = androidx.room.util.TableInfo.read(_db, "Rounds");
                // Any difference makes the open fail, with the expected and found tables in the
                // message. DatabaseConfig is only checked once Rounds passes.
                if (!_infoRounds.equals(_existingRounds)) {
                    throw new IllegalStateException("Migration didn't properly handle Rounds(com.daltelin.rounds.model.RoundRM).\n"
                            + " Expected:\n" + _infoRounds + "\n"
                            + " Found:\n" + _existingRounds);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDatabaseConfig = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                _columnsDatabaseConfig.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDatabaseConfig.put("language", new androidx.room.util.TableInfo.Column("language", "TEXT", true, 0));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDatabaseConfig = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesDatabaseConfig = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoDatabaseConfig = new androidx.room.util.TableInfo("DatabaseConfig", _columnsDatabaseConfig, _foreignKeysDatabaseConfig, _indicesDatabaseConfig);
                final androidx.room.util.TableInfo _existingDatabaseConfig = androidx.room.util.TableInfo.read(_db, "DatabaseConfig");
                if (!_infoDatabaseConfig.equals(_existingDatabaseConfig)) {
                    throw new IllegalStateException("Migration didn't properly handle DatabaseConfig(com.daltelin.roomcommon.DatabaseConfigRM).\n"
                            + " Expected:\n" + _infoDatabaseConfig + "\n"
                            + " Found:\n" + _existingDatabaseConfig);
                }
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }
        }, "7a4e1daa4e75225da478ea675e05bf53", "c887629de942679dc8c9a84827c23179");
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Names every table created in createAllTables except room_master_table. A new table must be added here
        // too.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Rounds","DatabaseConfig");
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
