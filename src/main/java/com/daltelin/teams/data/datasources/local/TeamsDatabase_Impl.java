/*
 * Backs TeamsDatabase with SQLite through Room. The open helper creates the Teams and
 * DatabaseConfig tables, checks their shape after a migration, and forwards create and open events
 * to registered callbacks. The invalidation tracker watches both tables so observers learn of
 * writes. clearAllTables empties both tables in one transaction, and getTeamsDao builds a single
 * TeamsDaoImpl on first use that shares this database.
 */
package com.daltelin.teams.data.datasources.local;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TeamsDatabase_Impl extends TeamsDatabase {
  /**
   * volatile so that the lock-free read in getTeamsDao sees a fully built dao once another thread
   * has stored it.
   */
  private volatile TeamsDao _teamsDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // 10 is the schema version; when an existing file holds a different version, Room runs its
    // migration path before opening.
    RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
          @Override
          public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
            // Every column is NOT NULL and id is the primary key, so the dao's INSERT OR REPLACE
            // replaces rows team by team.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Teams` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `badge_id` TEXT NOT NULL, `venue_id` INTEGER NOT NULL, `round_ids` TEXT NOT NULL, `has_organisation` INTEGER NOT NULL, `organisation_id` INTEGER NOT NULL, `subRegion_id` INTEGER NOT NULL, `is_amateur` INTEGER NOT NULL, `featured_competition` INTEGER NOT NULL, `hero_image_id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Room's bookkeeping table keeps the schema's identity hash, which is compared on
            // later opens to detect a schema that no longer matches.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7bd98d996da127851bcb05a112043da')");
          }

          @Override
          public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
            // Used when the old schema is discarded instead of migrated; all rows in both tables
            // are lost.
            db.execSQL("DROP TABLE IF EXISTS `Teams`");
            db.execSQL("DROP TABLE IF EXISTS `DatabaseConfig`");
          }

          @Override
          protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            // No callbacks may be registered, hence the null check; otherwise each callback is
            // told in list order.
            if (TeamsDatabase_Impl.this.mCallbacks != null) {
              int index;
              int size;
              for (index = 0, size = TeamsDatabase_Impl.this.mCallbacks.size(); index < size; index++)
                ((RoomDatabase.Callback)TeamsDatabase_Impl.this.mCallbacks.get(index)).onCreate(db); 
            } 
          }

          @Override
          public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
            // The handle is stored and the invalidation tracker set up before user callbacks run,
            // so those callbacks can already use the database.
            TeamsDatabase_Impl.this.mDatabase = db;
            TeamsDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (TeamsDatabase_Impl.this.mCallbacks != null) {
              int index;
              int size;
              for (index = 0, size = TeamsDatabase_Impl.this.mCallbacks.size(); index < size; index++)
                ((RoomDatabase.Callback)TeamsDatabase_Impl.this.mCallbacks.get(index)).onOpen(db); 
            } 
          }

          @Override
          public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            // Clears Room's full-text sync triggers before a migration runs.
            androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
          }

          @Override
          protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
            // After a migration, each table is described as expected and compared with what SQLite
            // reports. Any difference in columns, types, nullability, primary key position,
            // foreign keys or indices throws, which stops the open instead of running on a
            // mismatched schema.
            HashMap<String, androidx.room.util.TableInfo.Column> teamsColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
            // The last argument is the column's position in the primary key: 1 for id, 0 for every
            // other column.
            teamsColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
            teamsColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0));
            teamsColumns.put("short_name", new androidx.room.util.TableInfo.Column("short_name", "TEXT", true, 0));
            teamsColumns.put("badge_id", new androidx.room.util.TableInfo.Column("badge_id", "TEXT", true, 0));
            teamsColumns.put("venue_id", new androidx.room.util.TableInfo.Column("venue_id", "INTEGER", true, 0));
            teamsColumns.put("round_ids", new androidx.room.util.TableInfo.Column("round_ids", "TEXT", true, 0));
            teamsColumns.put("has_organisation", new androidx.room.util.TableInfo.Column("has_organisation", "INTEGER", true, 0));
            teamsColumns.put("organisation_id", new androidx.room.util.TableInfo.Column("organisation_id", "INTEGER", true, 0));
            teamsColumns.put("subRegion_id", new androidx.room.util.TableInfo.Column("subRegion_id", "INTEGER", true, 0));
            teamsColumns.put("is_amateur", new androidx.room.util.TableInfo.Column("is_amateur", "INTEGER", true, 0));
            teamsColumns.put("featured_competition", new androidx.room.util.TableInfo.Column("featured_competition", "INTEGER", true, 0));
            teamsColumns.put("hero_image_id", new androidx.room.util.TableInfo.Column("hero_image_id", "TEXT", true, 0));
            teamsColumns.put("stored_timestamp", new androidx.room.util.TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
            HashSet<androidx.room.util.TableInfo.ForeignKey> foreignKeys = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
            HashSet<androidx.room.util.TableInfo.Index> indices = new HashSet<androidx.room.util.TableInfo.Index>(0);
            androidx.room.util.TableInfo expectedTeams = new androidx.room.util.TableInfo("Teams", teamsColumns, foreignKeys, indices);
            androidx.room.util.TableInfo foundTeams = androidx.room.util.TableInfo.read(db, "Teams");
            if (!expectedTeams.equals(foundTeams))
              throw new IllegalStateException("Migration didn't properly handle Teams(com.daltelin.teams.data.datasources.local.TeamRM).\n Expected:\n" + expectedTeams + "\n Found:\n" + foundTeams); 
            HashMap<String, androidx.room.util.TableInfo.Column> configColumns = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
            configColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
            configColumns.put("language", new androidx.room.util.TableInfo.Column("language", "TEXT", true, 0));
            foreignKeys = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
            indices = new HashSet<androidx.room.util.TableInfo.Index>(0);
            androidx.room.util.TableInfo expectedConfig = new androidx.room.util.TableInfo("DatabaseConfig", configColumns, foreignKeys, indices);
            androidx.room.util.TableInfo foundConfig = androidx.room.util.TableInfo.read(db, "DatabaseConfig");
            if (!expectedConfig.equals(foundConfig))
              throw new IllegalStateException("Migration didn't properly handle DatabaseConfig(com.daltelin.roomcommon.DatabaseConfigRM).\n Expected:\n" + expectedConfig + "\n Found:\n" + foundConfig); 
          }

          @Override
          public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {}
        },"a7bd98d996da127851bcb05a112043da", "d6b4ead49d14252f1567b5a3eb033dd7");
    // The Room helper is passed as the callback, so the platform open helper drives create,
    // upgrade and open through the delegate above.
    androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration helperConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
    return config.sqliteOpenHelperFactory.create(helperConfig);
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // There are no aliases or view dependencies, so the tracker simply watches the two tables by
    // name.
    HashMap<String, String> tableAliases = new HashMap<String, String>(0);
    HashMap<String, Set<String>> tableDependencies = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, tableAliases, tableDependencies, new String[] { "Teams", "DatabaseConfig" });
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so it throws if called on the main thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables end up empty or neither does.
      _db.execSQL("DELETE FROM `Teams`");
      _db.execSQL("DELETE FROM `DatabaseConfig`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and VACUUM reclaim disk space. VACUUM is
      // skipped while an outer transaction is still open, because SQLite can't vacuum inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TeamsDao getTeamsDao() {
    // This is double-checked locking: most calls return without taking the lock, and the second
    // check inside it stops two threads from each building a dao.
    if (this._teamsDao != null)
      return this._teamsDao; 
    synchronized (this) {
      if (this._teamsDao == null)
        this._teamsDao = new TeamsDaoImpl(this); 
      return this._teamsDao;
    } 
  }
}
