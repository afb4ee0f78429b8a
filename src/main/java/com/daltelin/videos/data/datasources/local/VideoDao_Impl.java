/*
 * Runs the reads and writes of the Videos table for VideoRecord on the calling thread. Both write
 * adapters are built once in the constructor, and each write runs inside its own transaction. Each
 * read builds a RoomSQLiteQuery, binds its arguments in placeholder order and hands it to query(),
 * which maps the rows to VideoRecord objects. The three id set columns are written with
 * converter.toCsv and read back with converter.parseIntSet, so both directions go through the same
 * codec instance.
 */
package com.daltelin.videos.data.datasources.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltelin.cache.IntSetCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes the Videos table. The team, competition and match id sets are stored through
 * IntSetCodec, so each reads ",1,2," and a LIKE pattern "%,2,%" matches the videos of id 2.
 */
public final class VideoDao_Impl implements VideoDao {
  /**
   * Every statement and transaction of this class goes through this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoRecord> __insertionAdapterOfVideoRecord;

  private final EntityDeletionOrUpdateAdapter<VideoRecord> __deletionAdapterOfVideoRecord;

  /**
   * Shared by both adapters and query(), so the set columns are written and parsed by one codec.
   */
  private final IntSetCodec converter = new IntSetCodec();

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a record that conflicts with an existing row replaces it instead of
    // failing the insert.
    this.__insertionAdapterOfVideoRecord = new EntityInsertionAdapter<VideoRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Videos`(`id`,`stored_timestamp`,`title`,`source`,`video_key`,`video_type`,`published_date`,`competition_ids`,`team_ids`,`match_ids`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoRecord value) {
        // Placeholders are 1-based and follow the column list of createQuery; column 2,
        // stored_timestamp, takes getAgeInMillis.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAgeInMillis());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getSource());
        stmt.bindString(5, value.getVideoKey());
        stmt.bindString(6, value.getVideoType());
        stmt.bindLong(7, value.getPublishedDate());
        // Each id set becomes one text value through the codec, so a set fits a single column.
        stmt.bindString(8, converter.toCsv(value.getCompetitionIds()));
        stmt.bindString(9, converter.toCsv(value.getTeamIds()));
        stmt.bindString(10, converter.toCsv(value.getMatchIds()));
      }
    };
    // Deletes by id alone; the record's other fields play no part.
    this.__deletionAdapterOfVideoRecord = new EntityDeletionOrUpdateAdapter<VideoRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Videos` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertVideos(List<VideoRecord> videos) {
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoRecord.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      // Reached on success and on failure, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  /**
   * The local source hands over the stored videos a fresh fetch no longer returned, so their rows
   * are deleted, matched by id.
   */
  @Override
  public void updateVideos(List<VideoRecord> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per record; a record whose id has no row
      // deletes nothing.
      __deletionAdapterOfVideoRecord.handleMultiple(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VideoRecord> findByIds(List<Integer> ids) {
    // One placeholder per id: ids [4, 8, 15] give "SELECT * FROM Videos WHERE id IN (?,?,?)" with
    // three arguments.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Videos WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id binds SQL NULL, and id IN (NULL) matches no row, so that slot adds nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return query(_statement);
  }

  /**
   * The local source passes the LIKE pattern of a team id here, for the team's videos.
   */
  @Override
  public List<VideoRecord> findByVideoType(String videoType) {
    // The filter is on team_ids with LIKE, so the argument needs % wildcards such as "%,5,%". A
    // value without them matches only a column equal to it, ignoring ASCII case.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Videos WHERE team_ids LIKE ?", 1);
    _statement.bindString(1, videoType);
    return query(_statement);
  }

  /**
   * The local source passes the LIKE pattern of a competition id here, for the competition's
   * videos published between minDate and maxDate, both included.
   */
  @Override
  public List<VideoRecord> findByVideoTypeInRange(String videoType, long minDate, long maxDate) {
    // Arguments bind in order: the pattern for competition_ids, then the lower and upper
    // published_date bounds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Videos WHERE competition_ids LIKE ? AND published_date >= ? AND published_date <= ?", 3);
    _statement.bindString(1, videoType);
    _statement.bindLong(2, minDate);
    _statement.bindLong(3, maxDate);
    return query(_statement);
  }

  /**
   * The videos of the given type, the local source's "match_highlights", related to any of the
   * match ids. An empty id set matches nothing.
   */
  @Override
  public List<VideoRecord> findByIdsAndTable(Set<Integer> ids, String tableName) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 0 starts the OR chain as false, so each id appends the same clause. For example, ids {7,
    // 9} give "(0 OR match_ids LIKE ? OR match_ids LIKE ?)" with three arguments in all.
    _stringBuilder.append("SELECT * FROM Videos WHERE video_type = ? AND (0");
    for (int _i = 0; _i < ids.size(); _i++) {
      _stringBuilder.append(" OR match_ids LIKE ?");
    }
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 1 + ids.size());
    // Argument 1 is the type; the id patterns fill 2 onward.
    _statement.bindString(1, tableName);
    int _argIndex = 2;
    for (Integer _item : ids) {
      // The commas round the id keep 7 from matching inside 17 or 70, as long as each stored id
      // sits between commas.
      _statement.bindString(_argIndex, "%," + _item + ",%");
      _argIndex++;
    }
    return query(_statement);
  }

  private List<VideoRecord> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfVideoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "video_key");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_date");
      final int _cursorIndexOfCompetitionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_ids");
      final int _cursorIndexOfTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "team_ids");
      final int _cursorIndexOfMatchIds = CursorUtil.getColumnIndexOrThrow(_cursor, "match_ids");
      // Sized to the row count; no rows give an empty list, not null.
      final List<VideoRecord> _result = new ArrayList<VideoRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The arguments follow the column order of the insert, and the set columns are parsed back
        // by the same codec that wrote them.
        _result.add(new VideoRecord(
            _cursor.getInt(_cursorIndexOfId),
            _cursor.getLong(_cursorIndexOfStoredTimestamp),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfSource),
            _cursor.getString(_cursorIndexOfVideoKey),
            _cursor.getString(_cursorIndexOfVideoType),
            _cursor.getLong(_cursorIndexOfPublishedDate),
            converter.parseIntSet(_cursor.getString(_cursorIndexOfCompetitionIds)),
            converter.parseIntSet(_cursor.getString(_cursorIndexOfTeamIds)),
            converter.parseIntSet(_cursor.getString(_cursorIndexOfMatchIds))));
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement is released to
      // Room's pool in every case.
      _cursor.close();
      _statement.release();
    }
  }
}
