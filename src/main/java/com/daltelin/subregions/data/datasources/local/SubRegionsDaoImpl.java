/*
 * Implements the sub-region DAO on a Room database with explicit SQL over the SubRegions and
 * DatabaseConfig tables. The constructor builds the insert, update and delete adapters and one
 * shared DELETE statement once. Each write method wraps its statement in a begin, mark-successful,
 * end transaction, so a throw rolls the batch back. Each read method binds its arguments, runs the
 * query, and maps every cursor row to a model through the same column lookup. One IntSetCodec
 * turns the competition id set into a single text value on write and back into a set on read.
 */
package com.daltelin.subregions.data.datasources.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltelin.cache.IntSetCodec;
import com.daltelin.cache.LanguageState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SubRegionsDaoImpl implements SubRegionDao {
  /**
   * Every adapter, statement and query in this class runs against this database.
   */
  private final RoomDatabase database;

  /**
   * Writes the language state into DatabaseConfig, with the state's revision used as the row id.
   */
  private final EntityInsertionAdapter<LanguageState> databaseConfigInserter;

  private final EntityInsertionAdapter<SubRegionRoomModel> subRegionInserter;

  /**
   * Deletes by primary key only; the other fields of the model play no part.
   */
  private final EntityDeletionOrUpdateAdapter<SubRegionRoomModel> subRegionDeleter;

  private final EntityDeletionOrUpdateAdapter<SubRegionRoomModel> subRegionUpdater;

  /**
   * One compiled DELETE statement that clear() reuses through acquire and release.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Shared by the inserter, the updater and every read method, so the stored text and the parsed
   * set always go through one codec instance.
   */
  private final IntSetCodec converter = new IntSetCodec();

  public SubRegionsDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means a state whose revision matches an existing id replaces that row
    // instead of failing on the primary key.
    this.databaseConfigInserter = new EntityInsertionAdapter<LanguageState>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DatabaseConfig`(`id`,`language`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageState value) {
        // The revision goes into the id column, and getState reads it back from there with
        // setRevision.
        stmt.bindLong(1, value.getRevision());
        // A null language is bound as SQL NULL rather than passed to bindString.
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
      }
    };
    // INSERT OR REPLACE makes a model whose id is already stored overwrite that whole row.
    this.subRegionInserter = new EntityInsertionAdapter<SubRegionRoomModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubRegions`(`id`,`name`,`flag_name`,`competition_ids`,`number_of_competitions`,`top_region_id`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubRegionRoomModel value) {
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
        // the competition id set is stored in a single text column
        final String _tmp;
        _tmp = converter.toCsv(value.getCompetitionIds());
        // If the codec returns null, column 4 gets NULL instead of a string.
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The numeric fields fill placeholders 5 to 7 in the column order of the query above, so a
        // change to that column list needs the same change to these binds.
        stmt.bindLong(5, value.getNumberOfCompetitions());
        stmt.bindLong(6, value.getTopRegionId());
        stmt.bindLong(7, value.getStoredTimestamp());
      }
    };
    // Binding one id per model is all the delete needs.
    this.subRegionDeleter = new EntityDeletionOrUpdateAdapter<SubRegionRoomModel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubRegions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubRegionRoomModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.subRegionUpdater = new EntityDeletionOrUpdateAdapter<SubRegionRoomModel>(database) {
      @Override
      public String createQuery() {
        // Rewrites the row with the model's id, if there is one; no row is added.
        return "UPDATE OR REPLACE `SubRegions` SET `id` = ?,`name` = ?,`flag_name` = ?,`competition_ids` = ?,`number_of_competitions` = ?,`top_region_id` = ?,`stored_timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubRegionRoomModel value) {
        // Placeholders 1 to 7 are the SET values in column order and 8 is the WHERE id. Both 1 and
        // 8 get the model's id, so an update never changes a row's key.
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
        final String _tmp;
        _tmp = converter.toCsv(value.getCompetitionIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getNumberOfCompetitions());
        stmt.bindLong(6, value.getTopRegionId());
        stmt.bindLong(7, value.getStoredTimestamp());
        stmt.bindLong(8, value.getId());
      }
    };
    // Empties SubRegions only; DatabaseConfig keeps its row.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubRegions";
        return _query;
      }
    };
  }

  @Override
  public void setState(LanguageState state) {
    // Room checks that this blocking call is not made from inside a suspending transaction, before
    // any transaction is opened here.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert did not throw; otherwise
      // endTransaction rolls the write back.
      databaseConfigInserter.insert(state);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SubRegionRoomModel> subRegions) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every row is stored or, if any insert
      // throws, none is.
      subRegionInserter.insert(subRegions);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(List<SubRegionRoomModel> subRegions) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each model rewrites the row with its id. An id that is not stored simply affects no row.
      subRegionUpdater.handleMultiple(subRegions);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction begins and returned in
    // the finally block after it ends, so it goes back even when the delete throws.
    SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The count of deleted rows returned here is not used.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LanguageState getState() {
    // At most one row is read, and an empty table gives null.
    final String _sql = "select * from DatabaseConfig limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final LanguageState _result;
      // No row means no state has been stored, so the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result = new LanguageState(_tmpLanguage);
        // The row id is restored as the revision, mirroring how the inserter stores the revision
        // as the id.
        _result.setRevision(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubRegionRoomModel getById(int id) {
    // The query has a single placeholder. Because id is the primary key, at most one row can
    // match, so only the first row is read and a miss returns null.
    final String _sql = "select * from SubRegions where id in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_name");
      final int _cursorIndexOfCompetitionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_ids");
      final int _cursorIndexOfNumberOfCompetitions = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_competitions");
      final int _cursorIndexOfTopRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "top_region_id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final SubRegionRoomModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFlagName;
        _tmpFlagName = _cursor.getString(_cursorIndexOfFlagName);
        final Set<Integer> _tmpCompetitionIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCompetitionIds);
        // The text column goes back through the same codec used on write to rebuild the id set.
        _tmpCompetitionIds = converter.parseIntSet(_tmp);
        final int _tmpNumberOfCompetitions;
        _tmpNumberOfCompetitions = _cursor.getInt(_cursorIndexOfNumberOfCompetitions);
        final int _tmpTopRegionId;
        _tmpTopRegionId = _cursor.getInt(_cursorIndexOfTopRegionId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        _result = new SubRegionRoomModel(_tmpId,_tmpName,_tmpFlagName,_tmpCompetitionIds,_tmpNumberOfCompetitions,_tmpTopRegionId,_tmpStoredTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubRegionRoomModel> getByIds(Set<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from SubRegions where id in (");
    final int _inputSize = ids.size();
    // For ids {3, 7} this builds "select * from SubRegions where id in (?,?)" and acquires a
    // statement with two arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in the set's iteration order. A null element is bound as
    // NULL, which matches no row in an IN list.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_name");
      final int _cursorIndexOfCompetitionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_ids");
      final int _cursorIndexOfNumberOfCompetitions = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_competitions");
      final int _cursorIndexOfTopRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "top_region_id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // The list is sized to the row count. Requested ids with no stored row are simply absent,
      // and the order follows the query result, not the input set.
      final List<SubRegionRoomModel> _result = new ArrayList<SubRegionRoomModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubRegionRoomModel _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFlagName;
        _tmpFlagName = _cursor.getString(_cursorIndexOfFlagName);
        final Set<Integer> _tmpCompetitionIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCompetitionIds);
        _tmpCompetitionIds = converter.parseIntSet(_tmp);
        final int _tmpNumberOfCompetitions;
        _tmpNumberOfCompetitions = _cursor.getInt(_cursorIndexOfNumberOfCompetitions);
        final int _tmpTopRegionId;
        _tmpTopRegionId = _cursor.getInt(_cursorIndexOfTopRegionId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        _item_1 = new SubRegionRoomModel(_tmpId,_tmpName,_tmpFlagName,_tmpCompetitionIds,_tmpNumberOfCompetitions,_tmpTopRegionId,_tmpStoredTimestamp);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubRegionRoomModel> getAll() {
    // Returns every stored sub-region, or an empty list when the table has none.
    final String _sql = "select * from SubRegions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_name");
      final int _cursorIndexOfCompetitionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_ids");
      final int _cursorIndexOfNumberOfCompetitions = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_competitions");
      final int _cursorIndexOfTopRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "top_region_id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final List<SubRegionRoomModel> _result = new ArrayList<SubRegionRoomModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubRegionRoomModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFlagName;
        _tmpFlagName = _cursor.getString(_cursorIndexOfFlagName);
        final Set<Integer> _tmpCompetitionIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCompetitionIds);
        _tmpCompetitionIds = converter.parseIntSet(_tmp);
        final int _tmpNumberOfCompetitions;
        _tmpNumberOfCompetitions = _cursor.getInt(_cursorIndexOfNumberOfCompetitions);
        final int _tmpTopRegionId;
        _tmpTopRegionId = _cursor.getInt(_cursorIndexOfTopRegionId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        _item = new SubRegionRoomModel(_tmpId,_tmpName,_tmpFlagName,_tmpCompetitionIds,_tmpNumberOfCompetitions,_tmpTopRegionId,_tmpStoredTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubRegionRoomModel> getByTopRegion(int topRegionId) {
    // Only rows under the given top region with more than zero competitions come back; a matching
    // row with a count of zero or less is skipped.
    final String _sql = "select * from SubRegions where top_region_id = ? and number_of_competitions > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topRegionId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_name");
      final int _cursorIndexOfCompetitionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_ids");
      final int _cursorIndexOfNumberOfCompetitions = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_competitions");
      final int _cursorIndexOfTopRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "top_region_id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // The result is a new list even when nothing matches, so callers get an empty list, not
      // null.
      final List<SubRegionRoomModel> _result = new ArrayList<SubRegionRoomModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubRegionRoomModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFlagName;
        _tmpFlagName = _cursor.getString(_cursorIndexOfFlagName);
        final Set<Integer> _tmpCompetitionIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCompetitionIds);
        _tmpCompetitionIds = converter.parseIntSet(_tmp);
        final int _tmpNumberOfCompetitions;
        _tmpNumberOfCompetitions = _cursor.getInt(_cursorIndexOfNumberOfCompetitions);
        final int _tmpTopRegionId;
        _tmpTopRegionId = _cursor.getInt(_cursorIndexOfTopRegionId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        _item = new SubRegionRoomModel(_tmpId,_tmpName,_tmpFlagName,_tmpCompetitionIds,_tmpNumberOfCompetitions,_tmpTopRegionId,_tmpStoredTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
