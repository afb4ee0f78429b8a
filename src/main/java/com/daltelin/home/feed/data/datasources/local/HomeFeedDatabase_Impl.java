/*
 * Room's concrete HomeFeedDatabase opens or creates the SQLite file with a single HomeFeed table
 * at schema version 2. After a migration it checks that the table matches the expected layout. It
 * tracks HomeFeed for invalidation and lazily hands out one HomeFeedDao bound to itself.
 * createOpenHelper wires the schema callbacks into the helper factory from the configuration.
 * onOpen stores the opened database and starts the invalidation tracker before user callbacks run.
 * clearAllTables empties the table and then compacts the file.
 */
package com.daltelin.home.feed.data.datasources.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class HomeFeedDatabase_Impl extends HomeFeedDatabase {
    /**
     * Volatile so the double-checked lazy creation in dao() publishes a fully built instance to
     * other threads.
     */
    private volatile HomeFeedDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version; opening a file at a different version goes through
        // migration and then validateMigration.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and id is the primary key, which is what lets the dao's
                // INSERT OR REPLACE overwrite rows by id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeFeed` (`id` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `item_timestamp` INTEGER NOT NULL, `teams` TEXT NOT NULL, `competitions` TEXT NOT NULL, `popular` TEXT NOT NULL, `followsHashCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash so later opens can detect a schema that no
                // longer matches; the same value is passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f75443994db22733d621d479d560dc26')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `HomeFeed`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The opened database is stored and the invalidation tracker initialised before
                // any user callback sees the database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsHomeFeed = new HashMap<String, TableInfo.Column>(8);
                // The last argument is the primary-key position: 1 for id, 0 for columns outside
                // the key.
                _columnsHomeFeed.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsHomeFeed.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
                _columnsHomeFeed.put("type", new TableInfo.Column("type", "TEXT", true, 0));
                _columnsHomeFeed.put("item_timestamp", new TableInfo.Column("item_timestamp", "INTEGER", true, 0));
                _columnsHomeFeed.put("teams", new TableInfo.Column("teams", "TEXT", true, 0));
                _columnsHomeFeed.put("competitions", new TableInfo.Column("competitions", "TEXT", true, 0));
                _columnsHomeFeed.put("popular", new TableInfo.Column("popular", "TEXT", true, 0));
                _columnsHomeFeed.put("followsHashCode", new TableInfo.Column("followsHashCode", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeFeed = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeFeed = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeFeed = new TableInfo("HomeFeed", _columnsHomeFeed, _foreignKeysHomeFeed, _indicesHomeFeed);
                final TableInfo _existingHomeFeed = TableInfo.read(_db, "HomeFeed");
                // Any difference in columns, types, nullability or key between the expected and
                // actual table aborts opening, with both descriptions in the message.
                if (! _infoHomeFeed.equals(_existingHomeFeed)) {
                    throw new IllegalStateException("Migration didn't properly handle HomeFeed(com.daltelin.home.feed.data.datasources.local.HomeFeedItemRM).\n"
                            + " Expected:\n" + _infoHomeFeed + "\n"
                            + " Found:\n" + _existingHomeFeed);
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {}
        }, "f75443994db22733d621d479d560dc26", "b1d6bab3fbb55fbd42dcf8158e184b7a");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only HomeFeed is tracked for change
        // notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HomeFeed");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since clearing and vacuuming block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `HomeFeed`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether or not the delete succeeded; a full WAL
            // checkpoint flushes the log into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open; otherwise it shrinks the file.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public HomeFeedDao dao() {
        // Fast path without locking once the dao exists; the synchronized block checks again, so
        // concurrent first calls still create only one HomeFeedDaoImpl.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                if(dao == null) {
                    dao = new HomeFeedDaoImpl(this);
                }
                return dao;
            }
        }
    }
}
