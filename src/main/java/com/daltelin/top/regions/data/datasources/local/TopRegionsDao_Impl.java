/*
 * Implements the region DAO on Room. The constructor prepares an insertion adapter for each of the
 * two tables, a delete adapter and an update adapter for regions, and a shared clear statement,
 * all bound to the same RoomDatabase. Each write method wraps its adapter call in a transaction
 * that commits only if setTransactionSuccessful runs before endTransaction, so a failed write is
 * rolled back. The read methods open a cursor, map its columns by name to LanguageState or
 * TopRegionEntity objects, and close the cursor and release the query afterwards.
 */
package com.daltelin.top.regions.data.datasources.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.daltelin.cache.LanguageState;

import java.util.ArrayList;
import java.util.List;

public final class TopRegionsDao_Impl implements TopRegionDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfLanguageState;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfTopRegionEntity;

  private final androidx.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfTopRegionEntity;

  private final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfTopRegionEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearRegions;

  public TopRegionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageState = new androidx.room.EntityInsertionAdapter<LanguageState>(__db) {
      @Override
      public String createQuery() {
        // The state's revision is stored in the id column. INSERT OR REPLACE therefore overwrites
        // the row that has the same revision and adds a new row for a new revision.
        return "INSERT OR REPLACE INTO `DatabaseConfig`(`id`,`language`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, LanguageState value) {
        stmt.bindLong(1, value.getRevision());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
      }
    };
    // Maps a TopRegionEntity onto the six TopRegions columns. Each null string field is bound as
    // SQL NULL, and getAgeInMillis fills stored_timestamp.
    this.__insertionAdapterOfTopRegionEntity = new androidx.room.EntityInsertionAdapter<TopRegionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TopRegions`(`id`,`name`,`flagName`,`federation`,`hero_image_id`,`stored_timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, TopRegionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFlagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlagName());
        }
        if (value.getFederation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFederation());
        }
        if (value.getHeroImageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeroImageId());
        }
        stmt.bindLong(6, value.getAgeInMillis());
      }
    };
    // Matches rows by id only; the entity's other fields are ignored.
    this.__deletionAdapterOfTopRegionEntity = new androidx.room.EntityDeletionOrUpdateAdapter<TopRegionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TopRegions` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, TopRegionEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTopRegionEntity = new androidx.room.EntityDeletionOrUpdateAdapter<TopRegionEntity>(__db) {
      @Override
      public String createQuery() {
        // Only a row whose id is already stored is rewritten.
        return "UPDATE OR REPLACE `TopRegions` SET `id` = ?,`name` = ?,`flagName` = ?,`federation` = ?,`hero_image_id` = ?,`stored_timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, TopRegionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFlagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlagName());
        }
        if (value.getFederation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFederation());
        }
        if (value.getHeroImageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeroImageId());
        }
        stmt.bindLong(6, value.getAgeInMillis());
        // Parameter 7 repeats the id for the WHERE clause, so a row is found by its current id and
        // SET `id` = ? writes back the same value.
        stmt.bindLong(7, value.getId());
      }
    };
    // Prepared once and shared. deleteAll acquires and releases it, which reuses the compiled
    // DELETE FROM TopRegions statement instead of compiling it on every call.
    this.__preparedStmtOfClearRegions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TopRegions";
        return _query;
      }
    };
  }

  @Override
  public void setState(LanguageState state) {
    // Room's check that this blocking call is not made inside a suspending transaction. It runs
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageState.insert(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TopRegionEntity> regions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every entity is stored or none is.
      // An entity whose id is already stored replaces that row, and when the list holds duplicate
      // ids the later entity wins. An empty list commits an empty transaction.
      __insertionAdapterOfTopRegionEntity.insert(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<TopRegionEntity> regions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity, all inside this transaction. A failure
      // partway through therefore also rolls back the updates that came before it.
      __updateAdapterOfTopRegionEntity.handleMultiple(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction. It
    // goes back to the shared slot whether the delete commits or throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClearRegions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearRegions.release(_stmt);
    }
  }

  @Override
  public LanguageState getState() {
    // Reads at most one row. When DatabaseConfig is empty the method returns null rather than
    // throwing.
    final String _sql = "select * from DatabaseConfig limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
      // schema mismatch fails here before any row is read.
      final int _cursorIndexOfRevision = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final LanguageState _result;
      if(_cursor.moveToFirst()) {
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        // LanguageState is built from the language alone, so the revision read from the id column
        // is set afterwards.
        _result = new LanguageState(_tmpLanguage);
        final int _tmpRevision;
        _tmpRevision = _cursor.getInt(_cursorIndexOfRevision);
        _result.setRevision(_tmpRevision);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.release() runs in finally, also when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TopRegionEntity> getAll() {
    final String _sql = "select * from TopRegions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFlagName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagName");
      final int _cursorIndexOfFederation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "federation");
      final int _cursorIndexOfHeroImageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hero_image_id");
      final int _cursorIndexOfStoredTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // getCount sizes the list up front. An empty table yields an empty list, never null.
      final List<TopRegionEntity> _result = new ArrayList<TopRegionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopRegionEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFlagName;
        _tmpFlagName = _cursor.getString(_cursorIndexOfFlagName);
        final String _tmpFederation;
        _tmpFederation = _cursor.getString(_cursorIndexOfFederation);
        final String _tmpHeroImageId;
        _tmpHeroImageId = _cursor.getString(_cursorIndexOfHeroImageId);
        final long _tmpStoredTimeStamp;
        // stored_timestamp is read as a long and becomes the last constructor argument, matching
        // the value that the insert took from getAgeInMillis.
        _tmpStoredTimeStamp = _cursor.getLong(_cursorIndexOfStoredTimeStamp);
        _item = new TopRegionEntity(_tmpId,_tmpName,_tmpFlagName,_tmpFederation,_tmpHeroImageId,_tmpStoredTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
