/*
 * Implements OrganizationsDatabase on Room with a single Organizations table. createOpenHelper
 * supplies the SQLite callbacks Room uses to create, open and verify the schema.
 * createInvalidationTracker tells Room which table to watch for changes, clearAllTables empties
 * that table, and organizationsDao hands out one lazily built OrganizationsDaoImpl shared by all
 * callers.
 */
package com.daltelin.organizations.data.datasources.local;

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

@SuppressWarnings("unchecked")
public final class OrganizationsDatabase_Impl extends OrganizationsDatabase {
  /**
   * volatile ensures that a DAO published by one thread is seen fully built by other threads in
   * the unlocked check in organizationsDao.
   */
  private volatile OrganizationsDao _organizationsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives the delegate below for schema version 3. It checks the two hash
    // strings passed at the end, the identity and legacy hashes, against the hash stored in
    // room_master_table to detect a schema that no longer matches.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates the schema for a fresh database. The column names and NOT NULL flags here must
        // stay identical to those checked in validateMigration and used by OrganizationsDaoImpl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Organizations` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `is_email_visible` INTEGER NOT NULL, `is_email_required` INTEGER NOT NULL, `is_team_id_visible` INTEGER NOT NULL, `is_team_id_required` INTEGER NOT NULL, `is_postcode_visible` INTEGER NOT NULL, `is_postcode_required` INTEGER NOT NULL, `is_last_name_visible` INTEGER NOT NULL, `is_last_name_required` INTEGER NOT NULL, `is_first_name_visible` INTEGER NOT NULL, `is_first_name_required` INTEGER NOT NULL, `is_date_of_birth_visible` INTEGER NOT NULL, `is_date_of_birth_required` INTEGER NOT NULL, `is_phone_number_visible` INTEGER NOT NULL, `is_phone_number_required` INTEGER NOT NULL, `is_house_name_or_number_visible` INTEGER NOT NULL, `is_house_name_or_number_required` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash so that later opens can confirm the on-disk schema matches
        // this class.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0e34591b1b463f5b78ab30654281539')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to a destructive migration. Only the Organizations table is
        // dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `Organizations`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds any callbacks registered on the database builder and is null when none
        // were added.
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before the
        // registered callbacks run, so that they see the open database.
        mDatabase = _db;
        OrganizationsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run; this schema defines no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the 20-column schema Room expects and compares it with what a migration left on
        // disk. The last argument of TableInfo.Column is the primary key position: 1 for id and 0
        // for every other column.
        final HashMap<String, TableInfo.Column> _columnsOrganizations = new HashMap<String, TableInfo.Column>(20);
        _columnsOrganizations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOrganizations.put("code", new TableInfo.Column("code", "TEXT", true, 0));
        _columnsOrganizations.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsOrganizations.put("is_email_visible", new TableInfo.Column("is_email_visible", "INTEGER", true, 0));
        _columnsOrganizations.put("is_email_required", new TableInfo.Column("is_email_required", "INTEGER", true, 0));
        _columnsOrganizations.put("is_team_id_visible", new TableInfo.Column("is_team_id_visible", "INTEGER", true, 0));
        _columnsOrganizations.put("is_team_id_required", new TableInfo.Column("is_team_id_required", "INTEGER", true, 0));
        _columnsOrganizations.put("is_postcode_visible", new TableInfo.Column("is_postcode_visible", "INTEGER", true, 0));
        _columnsOrganizations.put("is_postcode_required", new TableInfo.Column("is_postcode_required", "INTEGER", true, 0));
        _columnsOrganizations.put("is_last_name_visible", new TableInfo.Column("is_last_name_visible", "INTEGER", true, 0));
        _columnsOrganizations.put("is_last_name_required", new TableInfo.Column("is_last_name_required", "INTEGER", true, 0));
        _columnsOrganizations.put("is_first_name_visible", new TableInfo.Column("is_first_name_visible", "INTEGER", true, 0));
        _columnsOrganizations.put("is_first_name_required", new TableInfo.Column("is_first_name_required", "INTEGER", true, 0));
        _columnsOrganizations.put("is_date_of_birth_visible", new TableInfo.Column("is_date_of_birth_visible", "INTEGER", true, 0));
        _columnsOrganizations.put("is_date_of_birth_required", new TableInfo.Column("is_date_of_birth_required", "INTEGER", true, 0));
        _columnsOrganizations.put("is_phone_number_visible", new TableInfo.Column("is_phone_number_visible", "INTEGER", true, 0));
        _columnsOrganizations.put("is_phone_number_required", new TableInfo.Column("is_phone_number_required", "INTEGER", true, 0));
        _columnsOrganizations.put("is_house_name_or_number_visible", new TableInfo.Column("is_house_name_or_number_visible", "INTEGER", true, 0));
        _columnsOrganizations.put("is_house_name_or_number_required", new TableInfo.Column("is_house_name_or_number_required", "INTEGER", true, 0));
        _columnsOrganizations.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganizations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizations = new TableInfo("Organizations", _columnsOrganizations, _foreignKeysOrganizations, _indicesOrganizations);
        final TableInfo _existingOrganizations = TableInfo.read(_db, "Organizations");
        // Any difference in columns, types, nullability, keys, indices or foreign keys makes the
        // open fail, and the message prints both schemas.
        if (! _infoOrganizations.equals(_existingOrganizations)) {
          throw new IllegalStateException("Migration didn't properly handle Organizations(com.daltelin.organizations.data.datasources.local.OrganizationRM).\n"
                  + " Expected:\n" + _infoOrganizations + "\n"
                  + " Found:\n" + _existingOrganizations);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "b0e34591b1b463f5b78ab30654281539", "8357b45800a97eb2f0becc9f16073438");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only Organizations is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Organizations");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and vacuum below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Organizations`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes the changes into the main database
      // file. VACUUM then reclaims space, but only when no outer transaction is still open,
      // because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OrganizationsDao organizationsDao() {
    // The unlocked read makes repeat calls cheap. The second check inside the lock prevents two
    // threads from each creating a DAO.
    if (_organizationsDao != null) {
      return _organizationsDao;
    } else {
      synchronized(this) {
        if(_organizationsDao == null) {
          _organizationsDao = new OrganizationsDaoImpl(this);
        }
        return _organizationsDao;
      }
    }
  }
}
