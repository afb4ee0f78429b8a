/*
 * Room database class for the Stadiums and DatabaseConfig tables. createOpenHelper hands Room a
 * delegate that creates or drops both tables, runs registered callbacks on create and open, and
 * checks after a migration that each table's columns match what the DAO expects.
 * createInvalidationTracker lets Room watch the two tables for changes, and clearAllTables empties
 * them. getStadiumDao builds a single StadiumsDaoImpl on first use and shares it with all later
 * callers.
 */
package com.daltelin.stadiums.datasources.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class StadiumsDatabase_Impl extends StadiumsDatabase {
    /**
     * volatile so that a DAO assigned under the lock in getStadiumDao is seen by threads that read
     * the field without the lock.
     */
    private volatile StadiumDao daoInstance;

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The delegate is built with version 3, and the two strings after it are the identity
        // hashes RoomOpenHelper compares with the one stored in the database when it opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Every column is NOT NULL and id is the primary key of both tables; the IF NOT
                // EXISTS guard lets these statements run again without error.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Stadiums` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `capacity` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `has_geolocation` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The master table holds the identity hash written by the next statement, in the
                // row id given there, for RoomOpenHelper to compare on later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c850e9345e0320163cbf72f3ca445b3f')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Only the two data tables are dropped; room_master_table stays in place.
                db.execSQL("DROP TABLE IF EXISTS `Stadiums`");
                db.execSQL("DROP TABLE IF EXISTS `DatabaseConfig`");
            }

            @Override
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // A null list is skipped. Entries are cast to RoomDatabase.Callback and called in list order.
                if (StadiumsDatabase_Impl.this.mCallbacks != null) {
                    int size = StadiumsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) StadiumsDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // mDatabase is set and the invalidation tracker initialised before any onOpen
                // callback runs, so callbacks see a ready database.
                StadiumsDatabase_Impl.this.mDatabase = db;
                StadiumsDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (StadiumsDatabase_Impl.this.mCallbacks != null) {
                    int size = StadiumsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) StadiumsDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Before migrating, Room's helper removes any full-text-search sync triggers from
                // the database.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Expected layout of Stadiums: each Column gives name, type, not-null flag and
                // primary-key position, where 1 marks id as the only key column and 0 means not
                // part of the key.
                HashMap<String, androidx.room.util.TableInfo.Column> stadiumColumns = new HashMap<>(7);
                stadiumColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                stadiumColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0));
                stadiumColumns.put("capacity", new androidx.room.util.TableInfo.Column("capacity", "TEXT", true, 0));
                stadiumColumns.put("latitude", new androidx.room.util.TableInfo.Column("latitude", "REAL", true, 0));
                stadiumColumns.put("longitude", new androidx.room.util.TableInfo.Column("longitude", "REAL", true, 0));
                stadiumColumns.put("has_geolocation", new androidx.room.util.TableInfo.Column("has_geolocation", "INTEGER", true, 0));
                stadiumColumns.put("stored_timestamp", new androidx.room.util.TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
                HashSet<androidx.room.util.TableInfo.ForeignKey> stadiumForeignKeys = new HashSet<>(0);
                HashSet<androidx.room.util.TableInfo.Index> stadiumIndices = new HashSet<>(0);
                androidx.room.util.TableInfo stadiumInfo = new androidx.room.util.TableInfo("Stadiums", stadiumColumns, stadiumForeignKeys, stadiumIndices);
                // The actual layout is read from the database, and any difference from the
                // expected TableInfo makes validation throw with both layouts in the message.
                androidx.room.util.TableInfo existingStadiumInfo = androidx.room.util.TableInfo.read(db, "Stadiums");
                if (!stadiumInfo.equals(existingStadiumInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle Stadiums(com.daltelin.stadiums.model.StadiumRM).\n Expected:\n" + stadiumInfo + "\n Found:\n" + existingStadiumInfo);
                }

                // The same check for DatabaseConfig, whose expected layout is an integer key id
                // and a non-null text language.
                HashMap<String, androidx.room.util.TableInfo.Column> databaseConfigColumns = new HashMap<>(2);
                databaseConfigColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                databaseConfigColumns.put("language", new androidx.room.util.TableInfo.Column("language", "TEXT", true, 0));
                HashSet<androidx.room.util.TableInfo.ForeignKey> databaseConfigForeignKeys = new HashSet<>(0);
                HashSet<androidx.room.util.TableInfo.Index> databaseConfigIndices = new HashSet<>(0);
                androidx.room.util.TableInfo databaseConfigInfo = new androidx.room.util.TableInfo("DatabaseConfig", databaseConfigColumns, databaseConfigForeignKeys, databaseConfigIndices);
                androidx.room.util.TableInfo existingDatabaseConfigInfo = androidx.room.util.TableInfo.read(db, "DatabaseConfig");
                if (!databaseConfigInfo.equals(existingDatabaseConfigInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle DatabaseConfig(com.daltelin.roomcommon.DatabaseConfigRM).\n Expected:\n" + databaseConfigInfo + "\n Found:\n" + existingDatabaseConfigInfo);
                }

            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }
        }, "c850e9345e0320163cbf72f3ca445b3f", "ab19abca0d01cd60af664eaf1c6314ce");
        // The open-helper configuration reuses the context and database name Room was given, with
        // the RoomOpenHelper above as its callback.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration config = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // No shadow tables or views are tracked; observers can watch only the two named tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Stadiums", "DatabaseConfig");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or, if a
            // statement throws, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Stadiums`");
            _db.execSQL("DELETE FROM `DatabaseConfig`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint is forced and its result cursor
            // closed at once; VACUUM then runs only when no transaction is still open, since
            // SQLite refuses VACUUM inside one, so within an outer transaction the file is not
            // compacted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public StadiumDao getStadiumDao() {
        // Double-checked locking: the first read skips the lock once a DAO exists, and the second
        // read under the lock ensures that two threads racing on a null field still create only
        // one StadiumsDaoImpl.
        if (daoInstance != null) {
            return daoInstance;
        } else {
            synchronized (this) {
                if (daoInstance == null) {
                    daoInstance = new StadiumsDaoImpl(this);
                }
                return daoInstance;
            }
        }
    }
}
