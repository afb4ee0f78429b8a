/*
 * Implements the organizations Room database by building the SQLite open helper that creates,
 * checks and opens the Organizations table, setting up change tracking for that table and handing
 * out one shared DAO. Room calls createOpenHelper with a DatabaseConfiguration. The delegate it
 * wraps creates the tables on a fresh database, drops them when Room discards the schema, checks
 * the table after a migration, and records the opened database before it notifies the registered
 * callbacks. getOrganizationsDao may be called from any thread and builds the DAO only on first
 * use.
 */
package com.daltelin.organizations.datasources.local;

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

public final class OrganizationsDatabase_Impl extends OrganizationsDatabase {
  /**
   * Cached DAO. It is volatile so that a value written inside the synchronized block in
   * getOrganizationsDao is seen by threads that read it without locking.
   */
  private volatile OrganizationsDao _organizationsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version handed to RoomOpenHelper; together with the two hash strings
    // passed after the delegate, it lets the helper decide whether the stored schema matches or
    // needs migrating.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must match the TableInfo built in validateMigration exactly: every
        // column is NOT NULL, boolean flags are stored as INTEGER, and id alone is the primary
        // key. Any change here needs the same change there, or opening after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Organizations` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `is_email_visible` INTEGER NOT NULL, `is_email_required` INTEGER NOT NULL, `is_team_id_visible` INTEGER NOT NULL, `is_team_id_required` INTEGER NOT NULL, `is_postcode_visible` INTEGER NOT NULL, `is_postcode_required` INTEGER NOT NULL, `is_last_name_visible` INTEGER NOT NULL, `is_last_name_required` INTEGER NOT NULL, `is_first_name_visible` INTEGER NOT NULL, `is_first_name_required` INTEGER NOT NULL, `is_date_of_birth_visible` INTEGER NOT NULL, `is_date_of_birth_required` INTEGER NOT NULL, `is_phone_number_visible` INTEGER NOT NULL, `is_phone_number_required` INTEGER NOT NULL, `is_house_name_or_number_visible` INTEGER NOT NULL, `is_house_name_or_number_required` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper below, in the row with id
        // 42, so a later open can compare the stored hash with the expected one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b0e34591b1b463f5b78ab30654281539\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only Organizations is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Organizations`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks can be null when no callbacks were registered, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the opened database and starts change tracking on it before any registered
        // callback's onOpen runs.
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
        // Removes full-text-search sync triggers before migrations run; this database declares no
        // FTS tables, since the shadow table map below is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of Organizations, with 20 columns, no foreign keys and no
        // indices, then reads the real table and compares the two.
        final HashMap<String, TableInfo.Column> _columnsOrganizations = new HashMap<String, TableInfo.Column>(20);
        // The last argument is the primary key position: 1 for id, and 0 for every other column,
        // meaning it is not part of the key.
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
        // A mismatch, for example a migration that left is_postcode_required nullable, makes the
        // two TableInfo values unequal and stops the open with an IllegalStateException that shows
        // both shapes.
        final TableInfo _existingOrganizations = TableInfo.read(_db, "Organizations");
        if (! _infoOrganizations.equals(_existingOrganizations)) {
          throw new IllegalStateException("Migration didn't properly handle Organizations(com.daltelin.organizations.model.OrganizationRM).\n"
                  + " Expected:\n" + _infoOrganizations + "\n"
                  + " Found:\n" + _existingOrganizations);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "b0e34591b1b463f5b78ab30654281539", "8357b45800a97eb2f0becc9f16073438");
    // Registers the RoomOpenHelper as the SQLite callback under the configured database name, then
    // lets the configured factory build the real helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only the
    // Organizations table is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Organizations");
  }

  @Override
  public OrganizationsDao getOrganizationsDao() {
    // Fast path that takes no lock once the DAO exists.
    if (_organizationsDao != null) {
      return _organizationsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one OrganizationsDao_Impl.
        if(_organizationsDao == null) {
          _organizationsDao = new OrganizationsDao_Impl(this);
        }
        return _organizationsDao;
      }
    }
  }
}
