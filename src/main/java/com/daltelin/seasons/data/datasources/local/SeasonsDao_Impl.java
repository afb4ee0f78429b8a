/*
 * Implements SeasonDao with Room for the single Seasons table, mapping SeasonRM objects to and
 * from its five columns. Writes use two statement adapters built once in the constructor and run
 * inside a database transaction, so a call stores or removes its records as a whole or not at all.
 * Reads build a RoomSQLiteQuery, bind the ids, walk the cursor and copy each row into a new
 * SeasonRM. Each method calls assertNotMainThread before touching the database.
 */
package com.daltelin.seasons.data.datasources.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SeasonsDao_Impl implements SeasonDao {
  private final RoomDatabase __database;

  private final EntityInsertionAdapter __insertionAdapterOfSeasonRecord;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSeasonRecord;

  public SeasonsDao_Impl(RoomDatabase __db) {
    this.__database = __db;
    // INSERT OR REPLACE makes a record whose id already exists overwrite the stored row instead of
    // failing; bind positions follow the column list, so the id goes to placeholder 1 and the end
    // date to placeholder 5.
    this.__insertionAdapterOfSeasonRecord = new EntityInsertionAdapter<SeasonRM>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Seasons`(`id`,`stored_timestamp`,`name`,`start_date`,`end_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonRM value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStoredTimestamp());
        // Only the name is checked for null before binding; the other four values are bound
        // directly as longs.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getStartDate());
        stmt.bindLong(5, value.getEndDate());
      }
    };
    // The delete matches on the primary key alone, so only the id of each passed record matters
    // and its other fields are ignored.
    this.__deletionAdapterOfSeasonRecord = new EntityDeletionOrUpdateAdapter<SeasonRM>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Seasons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonRM value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertSeason(SeasonRM season) {
    __database.assertNotMainThread();
    // setTransactionSuccessful is reached only if the insert does not throw; endTransaction in
    // finally then commits, or rolls back when the transaction was not marked successful.
    __database.beginTransaction();
    try {
      __insertionAdapterOfSeasonRecord.insert(season);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public void insertSeasons(List<SeasonRM> seasons) {
    __database.assertNotMainThread();
    __database.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on a later record also undoes the
      // records inserted earlier in the same call.
      __insertionAdapterOfSeasonRecord.insert(seasons);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public void deleteSeasons(List<SeasonRM> seasons) {
    __database.assertNotMainThread();
    __database.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per record inside this transaction; an id with no
      // matching row leaves the table unchanged.
      __deletionAdapterOfSeasonRecord.handleMultiple(seasons);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public SeasonRM getSeason(int id) {
    // Returns the row with this id, or null when none matches; because id is the primary key, at
    // most one row can come back.
    final String _sql = "select * from Seasons where id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__database, _statement, false);
    try {
      // Column positions are looked up by name once before rows are read; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final SeasonRM _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        _result = new SeasonRM(_tmpId,_tmpStoredTimestamp,_tmpName,_tmpStartDate,_tmpEndDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally happens even when reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SeasonRM> getSeasons(Set<Integer> ids) {
    // One placeholder is appended per id, so a set of three ids gives "where id in (?,?,?)" with
    // three arguments bound in the set's iteration order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Seasons where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element is bound as SQL NULL, which compares equal to no id and so matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      // Rows come back in the order SQLite yields them, not the order of the set, and ids with no
      // stored row are simply absent from the list.
      final List<SeasonRM> _result = new ArrayList<SeasonRM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeasonRM _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        _item_1 = new SeasonRM(_tmpId,_tmpStoredTimestamp,_tmpName,_tmpStartDate,_tmpEndDate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
