/*
 * Room-backed access to the HomeFeed table: rows are written in bulk with INSERT OR REPLACE, wiped
 * with a single DELETE, and read back filtered by followsHashCode. The teams, competitions and
 * popular sets pass through one IntSetCodec. toCsv turns them into strings on write and
 * parseIntSet turns them back into sets on read, so both directions must agree on the format. The
 * insert and delete statements are built once in the constructor and reused by every call.
 */
package com.daltelin.home.feed.data.datasources.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltelin.cache.IntSetCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class HomeFeedDaoImpl implements HomeFeedDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final SharedSQLiteStatement deleteAdapter;

    /**
     * Shared by the insert binder and getItems, so stored strings and parsed sets come from the
     * same codec.
     */
    private final IntSetCodec converter = new IntSetCodec();

    public HomeFeedDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HomeFeedItem>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, HomeFeedItem entity) {
                // Bind indexes 1 to 8 must follow the column order in createQuery below;
                // reordering one side without the other stores values in the wrong columns.
                statement.bindLong(1, entity.getItemId());
                statement.bindLong(2, entity.getAgeInMillis());
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                statement.bindLong(4, entity.getItemTimestamp());
                String _tmp;
                // Each set is stored as the string from toCsv; a null string is bound as SQL NULL.
                _tmp = converter.toCsv(entity.getTeamsIds());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                _tmp = converter.toCsv(entity.getCompetitionsIds());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                String _tmp_1;
                _tmp_1 = converter.toCsv(entity.getPopularIds());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_1);
                }
                statement.bindLong(8, entity.getFollowsHashCode());
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an item whose id already exists overwrite the old row, since id
                // is the primary key, so reinserting the same feed does not fail.
                return "INSERT OR REPLACE INTO `HomeFeed`(`id`,`stored_timestamp`,`type`,`item_timestamp`,`teams`,`competitions`,`popular`,`followsHashCode`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM HomeFeed";
            }
        };
    }

    @Override
    public void insertItems(List<HomeFeedItem> items) {
        // Throws if called from inside a suspending Room transaction, where this blocking path is
        // not allowed.
        database.assertNotSuspendingTransaction();
        // All items go in one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole batch, so a partial list is never
        // stored.
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement comes from a shared pool and is released in the finally block after the
        // transaction ends, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(_stmt);
        }
    }

    @Override
    public List<HomeFeedItem> getItems(int followsHashCode) {
        // Only rows whose followsHashCode equals the argument are returned. For example,
        // getItems(42) skips rows stored with any other hash and yields an empty list when none
        // match.
        final String _sql = "SELECT * FROM HomeFeed WHERE followsHashCode = ?";
        // Acquired with one bind slot to match the single placeholder; released in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, followsHashCode);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Column indexes are resolved by name once before the loop; a missing column throws
            // IllegalArgumentException rather than reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfItemTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "item_timestamp");
            final int _cursorIndexOfTeams = CursorUtil.getColumnIndexOrThrow(_cursor, "teams");
            final int _cursorIndexOfCompetitions = CursorUtil.getColumnIndexOrThrow(_cursor, "competitions");
            final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
            final int _cursorIndexOfFollowsHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "followsHashCode");
            final List<HomeFeedItem> _result = new ArrayList<HomeFeedItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HomeFeedItem _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpStoredTimestamp;
                _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final long _tmpItem_timestamp;
                _tmpItem_timestamp = _cursor.getLong(_cursorIndexOfItemTimestamp);
                final Set<Integer> _tmpTeams;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfTeams);
                // parseIntSet turns the stored string back into the set that toCsv wrote.
                _tmpTeams = converter.parseIntSet(_tmp);
                final Set<Integer> _tmpCompetitions;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfCompetitions);
                _tmpCompetitions = converter.parseIntSet(_tmp_1);
                final Set<Integer> _tmpPopular;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfPopular);
                _tmpPopular = converter.parseIntSet(_tmp_2);
                final int _tmpFollowsHashCode;
                _tmpFollowsHashCode = _cursor.getInt(_cursorIndexOfFollowsHashCode);
                // Argument order must match HomeFeedItem's constructor; the columns themselves
                // were located by name, so the order of SELECT * does not matter.
                _item = new HomeFeedItem(_tmpId,_tmpStoredTimestamp,_tmpType,_tmpItem_timestamp,_tmpTeams,_tmpCompetitions,_tmpPopular,_tmpFollowsHashCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and query are freed even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
