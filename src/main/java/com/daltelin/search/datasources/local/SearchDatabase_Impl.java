/*
 * Opens the search history SQLite database through Room, tracks changes to its single table and
 * hands out one shared SearchDao. createOpenHelper wraps a RoomOpenHelper.Delegate in a
 * SupportSQLiteOpenHelper made by the configured factory. The delegate creates, drops, checks and
 * opens the schema. onOpen stores the database in the inherited mDatabase field and starts the
 * InvalidationTracker that createInvalidationTracker builds. searchDao() creates its
 * SearchDao_Impl once and returns that same instance on every later call, from any thread.
 */
package com.daltelin.search.datasources.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database holding the single RecentSearchHits table. createAllTables, validateMigration and createInvalidationTracker() must agree on its columns.
 */
public final class SearchDatabase_Impl extends SearchDatabase {
    /**
     * Volatile so that a thread which sees a non-null value in the unlocked check of searchDao()
     * also sees a fully built instance. It is written only inside synchronized(this).
     */
    private volatile SearchDao _searchDao;

    /**
     * The delegate is built with schema version 3 and two hashes, and the RoomOpenHelper holding
     * it becomes the SQLite callback below.
     */
    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The first hash passed to RoomOpenHelper below must match the one inserted into room_master_table in
        // createAllTables.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            // Creates every table and records the schema identity hash
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The primary key is the TEXT column id, not entityId, so two rows may share an
                // entityId when their id strings differ. ordering has no index or uniqueness rule.
                // IF NOT EXISTS leaves an older table with other columns untouched, and only
                // validateMigration catches that.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchHits` (`ordering` INTEGER NOT NULL, `entityId` INTEGER NOT NULL, `is_competition` INTEGER NOT NULL, `is_team` INTEGER NOT NULL, `is_player` INTEGER NOT NULL, `id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed row id 42 keeps one row in room_master_table, so
                // running this again overwrites the stored hash instead of adding a row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d15b8afd20391a382aa467c15ef30ff9\")");
            }

            // Drops every table
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // room_master_table is not dropped here. createAllTables recreates it with IF NOT
                // EXISTS and replaces its row.
                _db.execSQL("DROP TABLE IF EXISTS `RecentSearchHits`");
            }

            // Notifies the registered callbacks that the database was created
            @Override
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (SearchDatabase_Impl.this.mCallbacks != null) {
                    // The size is fixed before iterating. A null mCallbacks means no callbacks are called.
                    for (int _i = 0, _size = SearchDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        SearchDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Stores the opened database, starts change tracking and notifies the callbacks
            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mDatabase is set first so that internalInitInvalidationTracker(_db) and the callbacks run against this database.
                SearchDatabase_Impl.this.mDatabase = _db;
                // Change tracking is set up before any callback's onOpen runs, so writes made from
                // a callback happen after the tracker exists.
                SearchDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (SearchDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = SearchDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        SearchDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Runs before migration steps and removes any FTS sync triggers, so a migration
                // does not fire them.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks that the migrated schema matches the expected table
            @Override
            protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // A capacity of 7 equals the column count. Each Column takes the name, the SQLite
                // type, whether it is NOT NULL, and its primary-key position: 1 for id, the only
                // key column, and 0 for the rest.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRecentSearchHits = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                _columnsRecentSearchHits.put("ordering", new androidx.room.util.TableInfo.Column("ordering", "INTEGER", true, 0));
                _columnsRecentSearchHits.put("entityId", new androidx.room.util.TableInfo.Column("entityId", "INTEGER", true, 0));
                _columnsRecentSearchHits.put("is_competition", new androidx.room.util.TableInfo.Column("is_competition", "INTEGER", true, 0));
                _columnsRecentSearchHits.put("is_team", new androidx.room.util.TableInfo.Column("is_team", "INTEGER", true, 0));
                _columnsRecentSearchHits.put("is_player", new androidx.room.util.TableInfo.Column("is_player", "INTEGER", true, 0));
                _columnsRecentSearchHits.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
                _columnsRecentSearchHits.put("stored_timestamp", new androidx.room.util.TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
                // Both sets are empty because the table declares no foreign keys or indices, so an
                // index added by a migration makes equals fail.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRecentSearchHits = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesRecentSearchHits = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoRecentSearchHits = new androidx.room.util.TableInfo("RecentSearchHits", _columnsRecentSearchHits, _foreignKeysRecentSearchHits, _indicesRecentSearchHits);
                // TableInfo.read loads the real columns, foreign keys and indices of the opened
                // table. Any difference throws below, which aborts the open.
                final androidx.room.util.TableInfo _existingRecentSearchHits = androidx.room.util.TableInfo.read(_db, "RecentSearchHits");
                if (!_infoRecentSearchHits.equals(_existingRecentSearchHits)) {
                    throw new IllegalStateException("Migration didn't properly handle RecentSearchHits(com.daltelin.search.model.SearchResultRM).\n"
                            + " Expected:\n" + _infoRecentSearchHits + "\n"
                            + " Found:\n" + _existingRecentSearchHits);
                }
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }
        }, "d15b8afd20391a382aa467c15ef30ff9", "1f1b830e4c0db46ffffae62b7eddb725");
        // The open helper gets the configured context and file name, and RoomOpenHelper is
        // installed as its callback so the delegate runs on create, upgrade and open.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables or views to map onto base
        // tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Must list RecentSearchHits, the only table created in createAllTables apart from room_master_table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSearchHits");
    }

    @Override
    public SearchDao searchDao() {
        // Double-checked locking: the first read skips the lock once the DAO exists. The second
        // check inside synchronized(this) stops two threads from each creating one.
        if (_searchDao != null) {
            return _searchDao;
        } else {
            synchronized(this) {
                if(_searchDao == null) {
                    _searchDao = new SearchDao_Impl(this);
                }
                return _searchDao;
            }
        }
    }
}
