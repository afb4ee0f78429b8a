/*
 * Room's concrete database for player profiles, holding two tables, PlayerProfiles and
 * DatabaseConfig, at schema version 7. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates these tables and records the identity hash in room_master_table, so
 * later opens can detect a schema mismatch. When the database opens, the delegate stores the
 * handle in mDatabase and starts the invalidation tracker built by createInvalidationTracker,
 * which watches both tables. clearAllTables empties both tables off the main thread, and
 * getPlayerProfileDao lazily creates one DAO shared by all callers.
 */
package com.daltelin.player.profiles.data.datasources.local;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PlayerProfilesDatabase_Impl extends PlayerProfilesDatabase {
    /**
     * Set lazily by getPlayerProfileDao. It is volatile so that a thread which sees it non-null
     * without taking the lock also sees a fully built DAO.
     */
    private volatile PlayerProfileDao playerProfilesDao;

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The 7 passed to the delegate is the schema version. The two strings after the delegate
        // are the identity hash and the legacy hash that RoomOpenHelper compares with the value
        // stored in room_master_table to decide whether the on-disk schema matches.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                configuration,
                new RoomOpenHelper.Delegate(7) {
                    @Override
                    public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                        // Every column is NOT NULL and id alone is the primary key. The is_* flags
                        // and amateur are stored as INTEGER, as are date_of_birth and
                        // stored_timestamp. Any change here must be mirrored in validateMigration,
                        // or the check there will throw after a migration.
                        db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `PlayerProfiles` (`id` INTEGER NOT NULL, `short_name` TEXT NOT NULL, `name` TEXT NOT NULL, `full_name` TEXT NOT NULL, `given_name` TEXT NOT NULL, `family_name` TEXT NOT NULL, `weight` TEXT NOT NULL, `height` TEXT NOT NULL, `gender` TEXT NOT NULL, `number` TEXT NOT NULL, `date_of_birth` INTEGER NOT NULL, `birth_sub_region_id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `national_team_sub_region_id` INTEGER NOT NULL, `is_goalkeeper` INTEGER NOT NULL, `is_defender` INTEGER NOT NULL, `is_midfielder` INTEGER NOT NULL, `is_forward` INTEGER NOT NULL, `is_right_foot_dominant` INTEGER NOT NULL, `is_left_foot_dominant` INTEGER NOT NULL, `is_both_foots_dominant` INTEGER NOT NULL, `photo_scraped_url` TEXT NOT NULL, `photo_uploader_user_id` INTEGER NOT NULL, `photo_scraped_author` TEXT NOT NULL, `photo_scraped_source_url` TEXT NOT NULL, `photo_name` TEXT NOT NULL, `amateur` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        // DatabaseConfig holds a language string keyed by id; it is tracked and
                        // cleared together with PlayerProfiles.
                        db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        // room_master_table keeps a single row with id 42. INSERT OR REPLACE
                        // overwrites that row, so after creation the stored hash is the one for
                        // this schema.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        db.execSQL(
                                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99a9528a22153a01a5b675dc7ab22f5d')");
                    }

                    @Override
                    public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                        // Only the two entity tables are dropped; room_master_table is left in
                        // place.
                        db.execSQL("DROP TABLE IF EXISTS `PlayerProfiles`");
                        db.execSQL("DROP TABLE IF EXISTS `DatabaseConfig`");
                    }

                    @Override
                    protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                        // mCallbacks is null when no RoomDatabase.Callback was registered, and the
                        // guard avoids a NullPointerException in that case. Callbacks run in list
                        // order, after the tables already exist.
                        if (PlayerProfilesDatabase_Impl.this.mCallbacks != null) {
                            int size = PlayerProfilesDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                ((RoomDatabase.Callback) PlayerProfilesDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                        // Assigned first so that the database handle is available to the
                        // invalidation tracker setup and to the onOpen callbacks that follow.
                        PlayerProfilesDatabase_Impl.this.mDatabase = db;
                        PlayerProfilesDatabase_Impl.this.internalInitInvalidationTracker(db);
                        // Registered callbacks receive onOpen only after the invalidation tracker
                        // has been initialized on this database.
                        if (PlayerProfilesDatabase_Impl.this.mCallbacks != null) {
                            int size = PlayerProfilesDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                ((RoomDatabase.Callback) PlayerProfilesDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                        // Runs before any migration step, so Room's full-text sync triggers are
                        // removed before the schema changes.
                        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
                    }

                    // Checks that the schema on disk matches the expected tables.
                    @Override
                    protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
                        // Each entry is Column(name, type, notNull, primaryKeyPosition). Every
                        // column here is NOT NULL; id has position 1, which makes it the first and
                        // only primary key column, and 0 means a column is not part of the key.
                        // The map is sized for the 28 columns declared in createAllTables.
                        HashMap<String, androidx.room.util.TableInfo.Column> _columnsPlayerProfiles =
                                new HashMap<>(28);
                        _columnsPlayerProfiles.put(
                                "id",
                                new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                        _columnsPlayerProfiles.put(
                                "short_name",
                                new androidx.room.util.TableInfo.Column("short_name", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "full_name",
                                new androidx.room.util.TableInfo.Column("full_name", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "given_name",
                                new androidx.room.util.TableInfo.Column("given_name", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "family_name",
                                new androidx.room.util.TableInfo.Column("family_name", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "weight", new androidx.room.util.TableInfo.Column("weight", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "height", new androidx.room.util.TableInfo.Column("height", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "gender", new androidx.room.util.TableInfo.Column("gender", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "number", new androidx.room.util.TableInfo.Column("number", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "date_of_birth",
                                new androidx.room.util.TableInfo.Column("date_of_birth", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "birth_sub_region_id",
                                new androidx.room.util.TableInfo.Column(
                                        "birth_sub_region_id", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "team_id",
                                new androidx.room.util.TableInfo.Column("team_id", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "national_team_sub_region_id",
                                new androidx.room.util.TableInfo.Column(
                                        "national_team_sub_region_id", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "is_goalkeeper",
                                new androidx.room.util.TableInfo.Column("is_goalkeeper", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "is_defender",
                                new androidx.room.util.TableInfo.Column("is_defender", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "is_midfielder",
                                new androidx.room.util.TableInfo.Column("is_midfielder", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "is_forward",
                                new androidx.room.util.TableInfo.Column("is_forward", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "is_right_foot_dominant",
                                new androidx.room.util.TableInfo.Column(
                                        "is_right_foot_dominant", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "is_left_foot_dominant",
                                new androidx.room.util.TableInfo.Column(
                                        "is_left_foot_dominant", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "is_both_foots_dominant",
                                new androidx.room.util.TableInfo.Column(
                                        "is_both_foots_dominant", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "photo_scraped_url",
                                new androidx.room.util.TableInfo.Column("photo_scraped_url", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "photo_uploader_user_id",
                                new androidx.room.util.TableInfo.Column(
                                        "photo_uploader_user_id", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "photo_scraped_author",
                                new androidx.room.util.TableInfo.Column("photo_scraped_author", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "photo_scraped_source_url",
                                new androidx.room.util.TableInfo.Column(
                                        "photo_scraped_source_url", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "photo_name",
                                new androidx.room.util.TableInfo.Column("photo_name", "TEXT", true, 0));
                        _columnsPlayerProfiles.put(
                                "amateur", new androidx.room.util.TableInfo.Column("amateur", "INTEGER", true, 0));
                        _columnsPlayerProfiles.put(
                                "stored_timestamp",
                                new androidx.room.util.TableInfo.Column(
                                        "stored_timestamp", "INTEGER", true, 0));
                        // No foreign keys or indices are expected, so empty sets are compared. An
                        // index present on disk but absent here would make the equality check
                        // fail.
                        HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPlayerProfiles =
                                new HashSet<>(0);
                        HashSet<androidx.room.util.TableInfo.Index> _indicesPlayerProfiles = new HashSet<>(0);
                        androidx.room.util.TableInfo _infoPlayerProfiles =
                                new androidx.room.util.TableInfo(
                                        "PlayerProfiles",
                                        _columnsPlayerProfiles,
                                        _foreignKeysPlayerProfiles,
                                        _indicesPlayerProfiles);
                        // TableInfo.read inspects the live table in db, and equals compares the
                        // table name, columns, foreign keys and indices. A missing column, a
                        // changed type or nullability, or an extra index therefore raises
                        // IllegalStateException, which lists both the expected and the found
                        // layout.
                        androidx.room.util.TableInfo _existingPlayerProfiles =
                                androidx.room.util.TableInfo.read(db, "PlayerProfiles");
                        if (!_infoPlayerProfiles.equals(_existingPlayerProfiles)) {
                            throw new IllegalStateException(
                                    "Migration didn't properly handle PlayerProfiles(com.daltelin.player.profiles.data.datasources.local.PlayerProfileRM).\n"
                                            + " Expected:\n"
                                            + _infoPlayerProfiles
                                            + "\n"
                                            + " Found:\n"
                                            + _existingPlayerProfiles);
                        }
                        // The same check for DatabaseConfig, which expects an INTEGER primary key
                        // id and a NOT NULL TEXT language column.
                        HashMap<String, androidx.room.util.TableInfo.Column> _columnsDatabaseConfig =
                                new HashMap<>(2);
                        _columnsDatabaseConfig.put(
                                "id",
                                new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                        _columnsDatabaseConfig.put(
                                "language",
                                new androidx.room.util.TableInfo.Column("language", "TEXT", true, 0));
                        HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDatabaseConfig =
                                new HashSet<>(0);
                        HashSet<androidx.room.util.TableInfo.Index> _indicesDatabaseConfig = new HashSet<>(0);
                        androidx.room.util.TableInfo _infoDatabaseConfig =
                                new androidx.room.util.TableInfo(
                                        "DatabaseConfig",
                                        _columnsDatabaseConfig,
                                        _foreignKeysDatabaseConfig,
                                        _indicesDatabaseConfig);
                        androidx.room.util.TableInfo _existingDatabaseConfig =
                                androidx.room.util.TableInfo.read(db, "DatabaseConfig");
                        if (!_infoDatabaseConfig.equals(_existingDatabaseConfig)) {
                            throw new IllegalStateException(
                                    "Migration didn't properly handle DatabaseConfig(com.daltelin.roomcommon.DatabaseConfigRM).\n"
                                            + " Expected:\n"
                                            + _infoDatabaseConfig
                                            + "\n"
                                            + " Found:\n"
                                            + _existingDatabaseConfig);
                        }
                    }

                    @Override
                    public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                    }
                },
                "99a9528a22153a01a5b675dc7ab22f5d",
                "ea94bec58caa0a5776479d16c1147fe5");
        // The Room open helper is registered as the SQLite callback, so create, upgrade and open
        // events for the database file named in configuration flow through the delegate above. The
        // actual helper instance comes from the configured factory.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // There are no full-text shadow tables and no views, so both maps stay empty. Only the two
        // entity tables are tracked, and a write to either one notifies that table's observers.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new androidx.room.InvalidationTracker(
                this, _shadowTablesMap, _viewTables, "PlayerProfiles", "DatabaseConfig");
    }

    @Override
    public void clearAllTables() {
        // Throws unless the caller is off the main thread, or main-thread queries were allowed in
        // the configuration. The deletes, checkpoint and VACUUM below all block on disk I/O.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs run in one transaction. Either both tables are emptied, or, if one
            // DELETE fails, endTransaction rolls back both.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PlayerProfiles`");
            _db.execSQL("DELETE FROM `DatabaseConfig`");
            super.setTransactionSuccessful();
        } finally {
            // This cleanup runs even when a DELETE throws. The full WAL checkpoint moves the
            // changes into the main database file. VACUUM is skipped while an outer transaction is
            // still open, because SQLite refuses VACUUM inside a transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PlayerProfileDao getPlayerProfileDao() {
        // Double-checked locking. The unsynchronized read serves the common case, and the second
        // null check inside the lock ensures only one PlayerProfileDaoImpl is built per database
        // instance, even when threads race here.
        if (playerProfilesDao != null) {
            return playerProfilesDao;
        } else {
            synchronized (this) {
                if (playerProfilesDao == null) {
                    playerProfilesDao = new PlayerProfileDaoImpl(this);
                }
                return playerProfilesDao;
            }
        }
    }
}
