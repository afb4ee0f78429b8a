/*
 * Room database for the recent-search table. createOpenHelper describes schema version 3 through
 * create, drop, open and validation callbacks, wraps them in a RoomOpenHelper and has the
 * configured SQLite helper factory build the real helper. The invalidation tracker watches only
 * RecentSearchHits, and clearAllTables empties that table. searchDao lazily creates one
 * SearchDaoImpl, which every caller of this instance then shares.
 */
package com.daltelin.search.data.datasources.local;

import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SearchDatabase_Impl extends SearchDatabase {
    /**
     * volatile lets the unsynchronized first check in searchDao see an instance that another
     * thread has fully published.
     */
    private volatile SearchDao searchDaoInstance;

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // 3 is the schema version; RoomOpenHelper compares it with the version on disk to decide
        // whether to create, migrate or simply open the database.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // id is the primary key and every column is NOT NULL; this column list must match
                // the insert in SearchDaoImpl and the expected schema in validateMigration.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchHits` (`id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, `ordering` INTEGER NOT NULL, `entityId` INTEGER NOT NULL, `is_competition` INTEGER NOT NULL, `is_team` INTEGER NOT NULL, `is_player` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The master table keeps a single row keyed 42 that records the schema identity
                // hash Room checks when it opens the database.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash string passed to RoomOpenHelper below. Change both
                // together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd15b8afd20391a382aa467c15ef30ff9')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Only the data table is dropped here; the master table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `RecentSearchHits`");
            }

            @Override
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // mCallbacks is null when no callbacks were registered; otherwise each callback is
                // notified in list order.
                if (SearchDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = SearchDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        SearchDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The open database is stored before the invalidation tracker is initialised and
                // the callbacks run, so both can use it.
                SearchDatabase_Impl.this.mDatabase = db;
                SearchDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (SearchDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = SearchDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        SearchDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Full-text-search sync triggers are removed before migration steps run.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks that the table on disk matches the expected schema.
            @Override
            protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Sized for seven columns. In each Column, true marks NOT NULL, and the last
                // argument is the position in the primary key: 1 for id, 0 for columns outside the
                // key.
                final HashMap<String, androidx.room.util.TableInfo.Column> columns =
                        new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                columns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
                columns.put("stored_timestamp", new androidx.room.util.TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
                columns.put("ordering", new androidx.room.util.TableInfo.Column("ordering", "INTEGER", true, 0));
                columns.put("entityId", new androidx.room.util.TableInfo.Column("entityId", "INTEGER", true, 0));
                columns.put("is_competition", new androidx.room.util.TableInfo.Column("is_competition", "INTEGER", true, 0));
                columns.put("is_team", new androidx.room.util.TableInfo.Column("is_team", "INTEGER", true, 0));
                columns.put("is_player", new androidx.room.util.TableInfo.Column("is_player", "INTEGER", true, 0));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> indices = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo expectedInfo = new androidx.room.util.TableInfo("RecentSearchHits", columns, foreignKeys, indices);
                final androidx.room.util.TableInfo existingInfo = androidx.room.util.TableInfo.read(db, "RecentSearchHits");
                // Any difference in column names, types, nullability or primary key, including an
                // extra or missing column, fails the migration with both schemas printed.
                if (!expectedInfo.equals(existingInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle RecentSearchHits(com.daltelin.search.data.datasources.local.SearchResultRM).\n"
                            + " Expected:\n" + expectedInfo + "\n"
                            + " Found:\n" + existingInfo);
                }
            }

            // Nothing runs after a migration.
            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }
        }, "d15b8afd20391a382aa467c15ef30ff9", "57f8e8ff8a61418a41501aeedc0159c8");
        // The RoomOpenHelper is installed as the callback, so its create, open and migrate logic
        // runs when the underlying helper opens the database.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        final androidx.sqlite.db.SupportSQLiteOpenHelper sqliteOpenHelper = configuration.sqliteOpenHelperFactory.create(builder);
        return sqliteOpenHelper;
    }

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and RecentSearchHits is the
        // only table tracked.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.InvalidationTracker(this, shadowTablesMap, viewTables, "RecentSearchHits");
    }

    @Override
    public void clearAllTables() {
        // Blocking work such as the delete and VACUUM below is refused on the main thread.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RecentSearchHits`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open,
            // for example when this was called from within an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SearchDao searchDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check under the lock stops two threads creating separate instances.
        if (searchDaoInstance != null) {
            return searchDaoInstance;
        } else {
            synchronized (this) {
                if(searchDaoInstance == null) {
                    searchDaoInstance = new SearchDaoImpl(this);
                }
                return searchDaoInstance;
            }
        }
    }
}
