/*
 * Reads and writes the Stadiums and DatabaseConfig tables of a Room database. The constructor
 * prepares four statement helpers on the same database: an upsert for the language state, an
 * upsert for stadium rows, a delete by id and a delete of all stadiums. Each write method runs its
 * statement in a transaction that is ended in a finally block. Each read acquires a pooled query,
 * maps at most the first cursor row to an object and returns null when there is none.
 */
package com.daltelin.stadiums.datasources.local;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.daltelin.cache.LanguageState;
import com.daltelin.stadiums.model.StadiumRM;

import java.util.List;

public final class StadiumsDaoImpl implements StadiumDao {
    /**
     * Database that every statement and query below runs against; it is also passed to each
     * adapter so they compile their statements on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LanguageState> __insertionAdapterOfLanguageState;

    private final EntityInsertionAdapter<StadiumRM> __insertionAdapterOfStadiumRM;

    private final EntityDeletionOrUpdateAdapter<StadiumRM> __deletionAdapterOfStadiumRM;

    private final SharedSQLiteStatement __preparedStmtOfClearStadiums;

    public StadiumsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a state whose id already exists in DatabaseConfig replaces that
        // row rather than failing.
        this.__insertionAdapterOfLanguageState = new EntityInsertionAdapter<LanguageState>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DatabaseConfig`(`id`,`language`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LanguageState value) {
                // The revision fills the id column, the value getState later reads back into
                // setRevision.
                stmt.bindLong(1, value.getRevision());
                // A null language is bound as SQL NULL instead of passing null to bindString.
                if (value.getLanguage() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLanguage());
                }
            }
        };
        // Upserts stadiums keyed on id: inserting a second stadium with id 5 replaces the first
        // one's row, so a list with repeated ids leaves one row per id holding the last value.
        this.__insertionAdapterOfStadiumRM = new EntityInsertionAdapter<StadiumRM>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Stadiums`(`id`,`name`,`capacity`,`latitude`,`longitude`,`has_geolocation`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StadiumRM value) {
                // Positions 1 to 7 must follow the column order in the query text above; name and
                // capacity may be bound as NULL.
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getCapacity() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCapacity());
                }
                stmt.bindDouble(4, value.getLatitude());
                stmt.bindDouble(5, value.getLongitude());
                final int _tmp;
                // The boolean is stored as an integer, 1 for true and 0 for false, since SQLite
                // has no boolean type.
                _tmp = value.getHasGeolocation() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.getStoredTimestamp());
            }
        };
        // Deletes a single stadium row matched only by its id; the object's other fields are
        // ignored.
        this.__deletionAdapterOfStadiumRM = new EntityDeletionOrUpdateAdapter<StadiumRM>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Stadiums` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StadiumRM value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // One compiled statement shared across calls to clear(); it has to be acquired before use
        // and released afterwards.
        this.__preparedStmtOfClearStadiums = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Stadiums";
                return _query;
            }
        };
    }

    @Override
    public void setState(LanguageState state) {
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // throws otherwise.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLanguageState.insert(state);
            // setTransactionSuccessful must run before endTransaction for the insert to commit; if
            // insert throws, the finally block ends the transaction without it and the write is
            // rolled back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<StadiumRM> stadiumList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in within one transaction, so a failure on any element rolls back the
            // whole list; an empty list executes no insert.
            __insertionAdapterOfStadiumRM.insert(stadiumList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction begins and given back in the
        // finally block after it ends, so it is released even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStadiums.acquire();
        __db.beginTransaction();
        try {
            // Removes every stadium row; DatabaseConfig is left untouched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearStadiums.release(_stmt);
        }
    }

    @Override
    public LanguageState getState() {
        // Only the first row of DatabaseConfig is read, so if several ids exist the one returned
        // is whichever row SQLite yields first.
        final String _sql = "select * from DatabaseConfig limit 1";
        // The 0 is the number of bind arguments this pooled query needs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            // Both lookups throw if the column is missing from the result, before any row is read.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final LanguageState _result;
            // With no row the method returns null, so callers must handle a missing state; a row
            // with id 7 and language "de" yields a LanguageState built from "de" with its revision
            // set to 7.
            if(_cursor.moveToFirst()) {
                final String _tmpLanguage;
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                _result = new LanguageState(_tmpLanguage);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfId);
                _result.setRevision(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and _statement.release() is called on every path, whether a row was
            // found or not.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StadiumRM getStadium(int stadiumId) {
        // The parenthesised placeholder takes one argument; because id is the primary key, at most
        // one row can match.
        final String _sql = "select * from Stadiums where id = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // stadiumId goes to index 1, the first and only placeholder.
        _statement.bindLong(_argIndex, stadiumId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfStadiumId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCapacity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
            final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfHasGeolocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "has_geolocation");
            final int _cursorIndexOfStoredTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
            final StadiumRM _result;
            // A miss returns null; on a hit each column is read at the index found above and
            // passed to the StadiumRM constructor in its parameter order.
            if(_cursor.moveToFirst()) {
                final int _tmpStadiumId;
                _tmpStadiumId = _cursor.getInt(_cursorIndexOfStadiumId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCapacity;
                _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final boolean _tmpHasGeolocation;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasGeolocation);
                // Any nonzero stored value reads back as true, so a 1 written by insertAll becomes
                // true and a 0 becomes false.
                _tmpHasGeolocation = _tmp != 0;
                final long _tmpStoredTimestamp;
                _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
                _result = new StadiumRM(_tmpStadiumId,_tmpName,_tmpCapacity,_tmpLatitude,_tmpLongitude,_tmpHasGeolocation,_tmpStoredTimestamp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
