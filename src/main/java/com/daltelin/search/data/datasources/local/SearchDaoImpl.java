/*
 * Implements SearchDao over Room for the RecentSearchHits table. Inserts replace rows by id,
 * deletes remove rows whose stored_timestamp is at or below a cutoff, and getAll reads every row
 * back into SearchResultRM objects. The insert and delete statements are set up once in the
 * constructor and reused. Each write runs in its own transaction, and every method first asserts
 * that it is not inside a suspending transaction.
 */
package com.daltelin.search.data.datasources.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class SearchDaoImpl implements SearchDao {
    private final RoomDatabase database;

    private final androidx.room.EntityInsertionAdapter<SearchResultRM> insertionAdapter;

    private final SharedSQLiteStatement deleteAdapter;

    public SearchDaoImpl(RoomDatabase database) {
        this.database = database;
        // Maps one SearchResultRM onto the seven placeholders of the insert statement in table
        // column order.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<SearchResultRM>(database) {
            @Override
            public String createQuery() {
                // Because id is the primary key, OR REPLACE makes inserting an existing id
                // overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `RecentSearchHits`(`id`,`stored_timestamp`,`ordering`,`entityId`,`is_competition`,`is_team`,`is_player`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, SearchResultRM value) {
                // Placeholder indexes are 1-based, so index 1 is the id column, and a null id is
                // bound as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getStoredTimestamp());
                stmt.bindLong(3, value.getOrdering());
                stmt.bindLong(4, value.getEntityId());
                // SQLite has no boolean type, so flags are stored as 1 or 0; getAll maps any
                // non-zero value back to true.
                stmt.bindLong(5, value.isCompetition() ? 1L : 0L);
                stmt.bindLong(6, value.isTeam() ? 1L : 0L);
                stmt.bindLong(7, value.isPlayer() ? 1L : 0L);
            }
        };
        this.deleteAdapter =
                new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The comparison is inclusive: with a cutoff of 1000, a row stored at 1000 is
                // deleted and one stored at 1001 is kept.
                return "DELETE FROM RecentSearchHits WHERE stored_timestamp <= (?)";
            }
        };
    }

    @Override
    public void insert(SearchResultRM model) {
        database.assertNotSuspendingTransaction();
        // The insert commits only if setTransactionSuccessful is reached; if insert throws,
        // endTransaction in the finally block rolls it back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(model);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteOlderThan(long timestamp) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, so it must be returned with release in
        // the finally block for the next call to reuse it.
        final androidx.sqlite.db.SupportSQLiteStatement stmt = deleteAdapter.acquire();
        stmt.bindLong(1, timestamp);
        database.beginTransaction();
        try {
            // The count of deleted rows returned here is not used.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(stmt);
        }
    }

    @Override
    public List<SearchResultRM> getAll() {
        final String _sql = "select * from RecentSearchHits";
        // The query has no arguments, so it gets zero bind slots; it goes back to Room's pool via
        // release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The read runs without an explicit transaction, and the returned cursor must be closed in
        // the finally block.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
        try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // fails at once if any of the seven columns is missing.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStoredTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
            final int _cursorIndexOfOrdering = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
            final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfIsCompetition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_competition");
            final int _cursorIndexOfIsTeam = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_team");
            final int _cursorIndexOfIsPlayer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_player");
            // The list is presized to the row count; an empty table yields an empty list, never
            // null.
            final List<SearchResultRM> _result = new ArrayList<SearchResultRM>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SearchResultRM _item;
                final String id;
                id = _cursor.getString(_cursorIndexOfId);
                final long storedTimestamp;
                storedTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
                final int ordering;
                ordering = _cursor.getInt(_cursorIndexOfOrdering);
                final int entityId;
                entityId = _cursor.getInt(_cursorIndexOfEntityId);
                final boolean isCompetition;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
                // Any non-zero stored value reads as true, for example 1 gives true and 0 gives
                // false.
                isCompetition = _tmp != 0;
                final boolean isTeam;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTeam);
                isTeam = _tmp_2 != 0;
                final boolean isPlayer;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsPlayer);
                isPlayer = _tmp_3 != 0;
                _item = new SearchResultRM(id, storedTimestamp, ordering, entityId, isCompetition, isTeam, isPlayer);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even if a column lookup or row read
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
