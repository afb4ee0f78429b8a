/*
 * Opens and checks the SQLite store behind HomeFeedDatabase through Room. createOpenHelper gives
 * Room a delegate that creates the HomeFeed table and Room's master table, drops HomeFeed on a
 * destructive rebuild, checks the table's shape after a migration, and passes create and open
 * events to the registered callbacks. The invalidation tracker watches HomeFeed, and homeFeedDao
 * lazily builds one HomeFeedDao_Impl bound to this database and shares it with every caller.
 */
package com.daltelin.homefeed.data.datasources.local;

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
     * Volatile so that a thread taking the unlocked fast path in homeFeedDao sees a fully built
     * DAO.
     */
    private volatile HomeFeedDao homeFeedDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The delegate carries schema version 2, and the first hash passed after it equals the one
        // createAllTables stores in room_master_table, which Room compares with the stored value
        // when an existing file is opened.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every column is NOT NULL and id is the only key; any change here must also go
                // into validateMigration with the same type, nullability and key position, or
                // every migrated database fails validation.
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `HomeFeed` (`id` INTEGER NOT NULL, "
                                + "`stored_timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `item_timestamp` INTEGER NOT NULL,"
                                + " `teams` TEXT NOT NULL, `competitions` TEXT NOT NULL, `popular` TEXT NOT NULL,"
                                + " `followsHashCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single identity row, however many
                // times creation runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                        + " VALUES(42, \"f75443994db22733d621d479d560dc26\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only HomeFeed is dropped; room_master_table stays, and createAllTables replaces
                // its row.
                db.execSQL("DROP TABLE IF EXISTS `HomeFeed`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Guarded because mCallbacks may be null; callbacks run in list order, each given
                // the newly created database.
                if (HomeFeedDatabase_Impl.this.mCallbacks != null) {
                    int _size = HomeFeedDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        HomeFeedDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database reference is stored and the tracker set up before the callbacks
                // run, so a callback that uses this instance finds both ready.
                HomeFeedDatabase_Impl.this.mDatabase = db;
                HomeFeedDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (HomeFeedDatabase_Impl.this.mCallbacks != null) {
                    int _size = HomeFeedDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        HomeFeedDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before Room runs the migration steps.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsHomeFeed =
                        new HashMap<String, TableInfo.Column>(8);
                // The last argument is the primary-key position: 1 for id, 0 for each column
                // outside the key.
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
                // TableInfo.read loads the columns, keys and indices from the file itself, and
                // equals compares them with the shape built above; for example, if followsHashCode
                // were nullable or missing on disk, equals fails and opening throws with both
                // shapes listed.
                final TableInfo _existingHomeFeed = TableInfo.read(db, "HomeFeed");
                if (!_infoHomeFeed.equals(_existingHomeFeed)) {
                    throw new IllegalStateException("Migration didn't properly handle HomeFeed(com.daltelin.homefeed.data.datasources.local.HomeFeedRM).\n"
                            + " Expected:\n" + _infoHomeFeed + "\n"
                            + " Found:\n" + _existingHomeFeed);
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}
        }, "f75443994db22733d621d479d560dc26", "b1d6bab3fbb55fbd42dcf8158e184b7a");
        // The configuration's factory builds the real helper, with Room's helper as its callback,
        // so the delegate steps above run when the file is opened.
        final SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build();
        final SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(config);
        return helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Only HomeFeed is tracked, so writes to that table notify the observers registered for
        // it.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "HomeFeed");
    }

    @Override
    public HomeFeedDao homeFeedDao() {
        // The fast path skips the lock once the DAO exists; the second check under the lock stops
        // two threads from each creating an instance.
        if (homeFeedDao != null) {
            return homeFeedDao;
        } else {
            synchronized(this) {
                if(homeFeedDao == null) {
                    homeFeedDao = new HomeFeedDao_Impl(this);
                }
                return homeFeedDao;
            }
        }
    }
}
