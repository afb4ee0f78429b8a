/*
 * Room database implementation for the Users table. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and validates the schema at version 2 and forwards create and open
 * events to registered callbacks; createInvalidationTracker lets Room watch the Users table for
 * changes. clearAllTables empties the table off the main thread, and userDao lazily builds a
 * single UsersDaoImpl bound to this database.
 */
package com.daltelin.users.data.datasources.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class UsersDatabase_Impl extends UsersDatabase {
  /**
   * volatile so the unsynchronized first read in userDao sees a fully built DAO published by
   * another thread.
   */
  private volatile UserDao _usersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version Room compares against the stored one to decide whether a
    // migration runs.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is the primary key; UsersDaoImpl's insert and query use
        // these same sixteen column names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `verified_status` TEXT NOT NULL, `date_joined` INTEGER NOT NULL, `profile_picture_url_original` TEXT NOT NULL, `profile_picture_url_large` TEXT NOT NULL, `profile_picture_url_medium` TEXT NOT NULL, `profile_picture_url_small` TEXT NOT NULL, `favourite_team_id` INTEGER NOT NULL, `received_likes_count` INTEGER NOT NULL, `contributions_count` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `followed_competitions` TEXT NOT NULL, `followed_teams` TEXT NOT NULL, `followed_players` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash so Room can detect at open time whether the file
        // matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a01cb4cbe3b8fdce35783bf8d60ffa21')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only Users is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Users`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded.
        if (UsersDatabase_Impl.this.mCallbacks != null) {
          final int _size = UsersDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UsersDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries finds them ready.
        UsersDatabase_Impl.this.mDatabase = _db;
        UsersDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (UsersDatabase_Impl.this.mCallbacks != null) {
          final int _size = UsersDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            UsersDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run; this schema declares no
        // FTS tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of Users and compares it with what is on disk after a
        // migration; any difference in columns, types, nullability or key position throws.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUsers = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        // The last two arguments are not-null and primary-key position: 1 marks id as the sole key
        // column, 0 means a column is not part of the key.
        _columnsUsers.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUsers.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 0));
        _columnsUsers.put("verified_status", new androidx.room.util.TableInfo.Column("verified_status", "TEXT", true, 0));
        _columnsUsers.put("date_joined", new androidx.room.util.TableInfo.Column("date_joined", "INTEGER", true, 0));
        _columnsUsers.put("profile_picture_url_original", new androidx.room.util.TableInfo.Column("profile_picture_url_original", "TEXT", true, 0));
        _columnsUsers.put("profile_picture_url_large", new androidx.room.util.TableInfo.Column("profile_picture_url_large", "TEXT", true, 0));
        _columnsUsers.put("profile_picture_url_medium", new androidx.room.util.TableInfo.Column("profile_picture_url_medium", "TEXT", true, 0));
        _columnsUsers.put("profile_picture_url_small", new androidx.room.util.TableInfo.Column("profile_picture_url_small", "TEXT", true, 0));
        _columnsUsers.put("favourite_team_id", new androidx.room.util.TableInfo.Column("favourite_team_id", "INTEGER", true, 0));
        _columnsUsers.put("received_likes_count", new androidx.room.util.TableInfo.Column("received_likes_count", "INTEGER", true, 0));
        _columnsUsers.put("contributions_count", new androidx.room.util.TableInfo.Column("contributions_count", "INTEGER", true, 0));
        _columnsUsers.put("comments_count", new androidx.room.util.TableInfo.Column("comments_count", "INTEGER", true, 0));
        _columnsUsers.put("followed_competitions", new androidx.room.util.TableInfo.Column("followed_competitions", "TEXT", true, 0));
        _columnsUsers.put("followed_teams", new androidx.room.util.TableInfo.Column("followed_teams", "TEXT", true, 0));
        _columnsUsers.put("followed_players", new androidx.room.util.TableInfo.Column("followed_players", "TEXT", true, 0));
        _columnsUsers.put("stored_timestamp", new androidx.room.util.TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        // Empty because Users declares no foreign keys or indices; adding either to the table
        // means adding it here too or validation fails.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUsers = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUsers = new androidx.room.util.TableInfo("Users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final androidx.room.util.TableInfo _existingUsers = androidx.room.util.TableInfo.read(_db, "Users");
        // IllegalStateException stops the open, and the message prints both table descriptions so
        // the mismatch can be read off.
        if (!_infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle Users(com.daltelin.users.data.datasources.local.UserRM).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {}

    }, "a01cb4cbe3b8fdce35783bf8d60ffa21", "853a1dd464c48c8bf4d701fa492f606d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The configured factory builds the actual SQLite helper with the RoomOpenHelper as its
    // callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so the tracker observes only the Users table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Users");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so it commits as one step or rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file;
      // VACUUM then shrinks it, but only when no outer transaction is still open, as SQLite
      // rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock keeps two threads from each building one.
    if (_usersDao != null) {
      return _usersDao;
    } else {
      synchronized(this) {
        if(_usersDao == null) {
          _usersDao = new UsersDaoImpl(this);
        }
        return _usersDao;
      }
    }
  }
}
