/*
 * Room database implementation with one Follows table. createOpenHelper supplies the hooks that
 * create, drop, open and check the schema, and createInvalidationTracker registers Follows so
 * FollowsDaoImpl's LiveData refreshes on writes. clearAllTables empties the table and compacts the
 * file. dao lazily builds one FollowsDaoImpl and shares it with all callers. The open hook stores
 * the opened database and starts invalidation tracking, which later queries rely on.
 */
package com.daltelin.follows.datasources.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowsDatabase_Impl extends FollowsDatabase {
    // volatile, so the unlocked read in dao sees an instance fully published by another thread.
    private volatile FollowsDao followsDao;

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The delegate holds the schema hooks that RoomOpenHelper calls when it creates, opens or
        // migrates the file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // installation_id is the primary key, so each installation has at most one row.
                // All six columns are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Follows` (`id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, `installation_id` TEXT NOT NULL, `competitions` TEXT NOT NULL, `teams` TEXT NOT NULL, `players` TEXT NOT NULL, PRIMARY KEY(`installation_id`))");
                // room_master_table holds the schema identity hash that Room compares on later
                // opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7ec466fcccb93467441fc36a112af1b')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Only the Follows table is dropped. room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `Follows`");
            }

            @Override
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Registered callbacks run in list order once the tables exist. A null list means
                // no callbacks were added.
                if (FollowsDatabase_Impl.this.mCallbacks != null) {
                    int _size = FollowsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (FollowsDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The handle is stored before tracking starts, because the tracker and later
                // queries use it.
                FollowsDatabase_Impl.this.mDatabase = db;
                FollowsDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (FollowsDatabase_Impl.this.mCallbacks != null) {
                    int _size = FollowsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (FollowsDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before a migration runs.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks that the table on disk matches the expected schema.
            @Override
            protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Expected shape of Follows, built to compare with what is on disk after a
                // migration.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columns = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
                _columns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 0));
                _columns.put("stored_timestamp", new androidx.room.util.TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
                // The last argument is the column's position in the primary key: 1 for
                // installation_id, 0 for columns outside the key.
                _columns.put("installation_id", new androidx.room.util.TableInfo.Column("installation_id", "TEXT", true, 1));
                _columns.put("competitions", new androidx.room.util.TableInfo.Column("competitions", "TEXT", true, 0));
                _columns.put("teams", new androidx.room.util.TableInfo.Column("teams", "TEXT", true, 0));
                _columns.put("players", new androidx.room.util.TableInfo.Column("players", "TEXT", true, 0));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeys = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indices = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _info = new androidx.room.util.TableInfo("Follows", _columns, _foreignKeys, _indices);
                // Reads the actual columns, foreign keys and indices of Follows from the opened
                // database.
                final androidx.room.util.TableInfo _existing = androidx.room.util.TableInfo.read(db, "Follows");
                // Any difference, such as a missing column or a changed type or nullability,
                // aborts the open. The message shows the expected and the found shape.
                if (!_info.equals(_existing)) {
                    throw new IllegalStateException("Migration didn't properly handle Follows(com.daltelin.follows.model.FollowsRM).\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing);
                }
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }
        }, "a7ec466fcccb93467441fc36a112af1b", "649a3f0feca21a869d1dbd1d775a2c03");
        // Wraps the helper in a SQLite configuration that uses the database name from the Room
        // configuration and the callback built above.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        // The configured factory chooses the concrete SQLite helper, and Room drives the delegate
        // through it.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Follows is the only tracked table, and there are no shadow or view tables to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Follows");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete, checkpoint and vacuum all
        // block.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so it removes either every row or none.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Follows`");
            super.setTransactionSuccessful();
        } finally {
            // After the transaction ends, a full WAL checkpoint writes pending pages back to the
            // main file. VACUUM then reclaims space only if no outer transaction is still open,
            // because SQLite refuses VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FollowsDao dao() {
        // Fast path without locking once the DAO exists.
        if (followsDao != null) {
            return followsDao;
        } else {
            synchronized (this) {
                // Checked again under the lock, so two threads that both passed the first check
                // still create only one FollowsDaoImpl.
                if(followsDao == null) {
                    followsDao = new FollowsDaoImpl(this);
                }
                return followsDao;
            }
        }
    }
}
