package com.daltelin.topregions.data.datasources.local;

import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding TopRegions and DatabaseConfig. The SQL in createAllTables, the expectations in validateMigration and the
 * names in createInvalidationTracker() must stay in step.
 */
public final class TopRegionsDatabase_Impl extends TopRegionsDatabase {
    /**
     * Volatile so that the DAO published inside the lock in getRegionDao() is seen complete by
     * unlocked readers.
     */
    private volatile TopRegionsDao _topRegionsDao;

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The first hash passed to RoomOpenHelper below must equal the one inserted in createAllTables. The two change
        // together whenever a table changes.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            // Creates every table and records the schema identity hash
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // IF NOT EXISTS does not alter a table that already exists with other columns. validateMigration
                // is what detects that case.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TopRegions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `flagName` TEXT NOT NULL, `federation` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The single row under the fixed id 42 is overwritten by INSERT OR REPLACE, never
                // duplicated.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1dcbe4a78b2946f05c1b79d586df4ced\")");
            }

            // Drops every table
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // IF EXISTS lets this run when either table is missing. room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `TopRegions`");
                _db.execSQL("DROP TABLE IF EXISTS `DatabaseConfig`");
            }

            // Notifies the registered callbacks that the database was created
            @Override
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (TopRegionsDatabase_Impl.this.mCallbacks != null) {
                    // The size is taken once, so entries appended mid-loop are skipped. A null mCallbacks
                    // skips the loop.
                    for (int _i = 0, _size = TopRegionsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        TopRegionsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Stores the opened database, starts change tracking and notifies the callbacks
            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mDatabase must be assigned before internalInitInvalidationTracker(_db) and the callbacks, which all receive the same
                // database.
                TopRegionsDatabase_Impl.this.mDatabase = _db;
                TopRegionsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (TopRegionsDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TopRegionsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        TopRegionsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTopRegions = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
                // These entries must match the CREATE TABLE in createAllTables. true corresponds to NOT NULL,
                // and 1 marks id as the primary key column.
                _columnsTopRegions.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTopRegions.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0));
                _columnsTopRegions.put("flagName", new androidx.room.util.TableInfo.Column("flagName", "TEXT", true, 0));
                _columnsTopRegions.put("federation", new androidx.room.util.TableInfo.Column("federation", "TEXT", true, 0));
                _columnsTopRegions.put("stored_timestamp", new androidx.room.util.TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
                // The empty sets mean the expected table declares no foreign keys or indices.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTopRegions = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesTopRegions = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoTopRegions = new androidx.room.util.TableInfo("TopRegions", _columnsTopRegions, _foreignKeysTopRegions, _indicesTopRegions);
                final androidx.room.util.TableInfo _existingTopRegions = androidx.room.util.TableInfo.read(_db, "TopRegions");
                // A mismatch aborts the open with both definitions in the message. DatabaseConfig
                // is checked only after TopRegions passes.
                if (!_infoTopRegions.equals(_existingTopRegions)) {
                    throw new IllegalStateException("Migration didn't properly handle TopRegions(com.daltelin.topregions.data.datasources.local.TopRegionRM).\n"
                            + " Expected:\n" + _infoTopRegions + "\n"
                            + " Found:\n" + _existingTopRegions);
                }
                // Must match the DatabaseConfig table in createAllTables: id as INTEGER NOT NULL primary key and
                // language as TEXT NOT NULL.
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
        }, "1dcbe4a78b2946f05c1b79d586df4ced", "85018c37da43ad0920905066465ac93b");
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Names both tables from createAllTables, excluding room_master_table. A new table needs adding here as
        // well.
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "TopRegions","DatabaseConfig");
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
