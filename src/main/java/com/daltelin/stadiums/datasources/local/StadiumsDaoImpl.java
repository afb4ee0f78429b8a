package com.daltelin.stadiums.datasources.local;

import android.database.Cursor;

import androidx.k.a.f_2;
import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j;
import androidx.room.m;
import androidx.room.o;

import com.daltelin.cache.LanguageState;
import com.daltelin.stadiums.model.StadiumRM;

import java.util.List;

/**
 * Reads and writes for Stadiums and DatabaseConfig. Every write calls f, then g, the work, then k,
 * with h in finally. A write that throws skips k but still reaches h.
 */
public final class StadiumsDaoImpl implements StadiumDao {
    private final j __db;

    private final c_2<LanguageState> __insertionAdapterOfLanguageState;

    private final c_2<StadiumRM> __insertionAdapterOfStadiumRM;

    private final b_2<StadiumRM> __deletionAdapterOfStadiumRM;

    private final o __preparedStmtOfClearStadiums;

    public StadiumsDaoImpl(j __db) {
        this.__db = __db;
        this.__insertionAdapterOfLanguageState = new c_2<LanguageState>(__db) {
            @Override
            public String a() {
                // The revision is bound as id. Writing a LanguageState whose revision matches a
                // stored id overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `DatabaseConfig`(`id`,`language`) VALUES (?,?)";
            }

            @Override
            public void a(f_2 stmt, LanguageState value) {
                stmt.a(1, value.getRevision());
                if (value.getLanguage() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getLanguage());
                }
            }
        };
        this.__insertionAdapterOfStadiumRM = new c_2<StadiumRM>(__db) {
            @Override
            public String a() {
                // OR REPLACE keyed on id means reinserting a stadium updates its row in place
                // rather than failing on a duplicate.
                return "INSERT OR REPLACE INTO `Stadiums`(`id`,`name`,`capacity`,`latitude`,`longitude`,`has_geolocation`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void a(f_2 stmt, StadiumRM value) {
                stmt.a(1, value.getStadiumId());
                if (value.getName() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getName());
                }
                if (value.getCapacity() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getCapacity());
                }
                stmt.a(4, value.getLatitude());
                stmt.a(5, value.getLongitude());
                final int _tmp;
                // Stored as 1 or 0. getStadium reads any nonzero value back as true.
                _tmp = value.hasGeolocation() ? 1 : 0;
                stmt.a(6, _tmp);
                stmt.a(7, value.getStoredTimestamp());
            }
        };
        this.__deletionAdapterOfStadiumRM = new b_2<StadiumRM>(__db) {
            @Override
            public String a() {
                return "DELETE FROM `Stadiums` WHERE `id` = ?";
            }

            @Override
            public void a(f_2 stmt, StadiumRM value) {
                stmt.a(1, value.getStadiumId());
            }
        };
        // Deletes every stadium row with no condition. DatabaseConfig is untouched.
        this.__preparedStmtOfClearStadiums = new o(__db) {
            @Override
            public String a() {
                final String _query = "DELETE FROM Stadiums";
                return _query;
            }
        };
    }

    @Override
    public void setState(LanguageState state) {
        __db.f();
        __db.g();
        try {
            __insertionAdapterOfLanguageState.a(state);
            __db.k();
        } finally {
            __db.h();
        }
    }

    @Override
    public void insertAll(List<StadiumRM> stadiumList) {
        __db.f();
        __db.g();
        try {
            // The whole list goes in under one g/k/h bracket. If one row throws, k is skipped for
            // the entire batch.
            __insertionAdapterOfStadiumRM.a(stadiumList);
            __db.k();
        } finally {
            __db.h();
        }
    }

    @Override
    public void clear() {
        __db.f();
        // The statement is obtained before g and handed back through a(_stmt) in finally, so it is
        // returned even when the delete throws.
        final f_2 _stmt = __preparedStmtOfClearStadiums.c();
        __db.g();
        try {
            _stmt.a();
            __db.k();
        } finally {
            __db.h();
            __preparedStmtOfClearStadiums.a(_stmt);
        }
    }

    @Override
    public LanguageState getState() {
        // Reads at most one row, and with no ORDER BY the row picked among several is unspecified.
        // An empty table returns null, so callers must handle a missing state.
        final String _sql = "select * from DatabaseConfig limit 1";
        final m _statement = m.a(_sql, 0);
        __db.f();
        final Cursor _cursor = androidx.room.b.b_2.a(__db, _statement, false);
        try {
            final int _cursorIndexOfId = androidx.room.b.a_2.a(_cursor, "id");
            final int _cursorIndexOfLanguage = androidx.room.b.a_2.a(_cursor, "language");
            final LanguageState _result;
            if(_cursor.moveToFirst()) {
                final String _tmpLanguage;
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                // The id column comes back as the revision, the reverse of setState binding the
                // revision as id.
                _result = new LanguageState(_tmpLanguage);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfId);
                _result.setRevision(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and _statement.a() is called on every path, whether a row was
            // found or not.
            _cursor.close();
            _statement.a();
        }
    }

    @Override
    public StadiumRM getStadium(int stadiumId) {
        // stadiumId is bound at index 1, since placeholders are 1-based. Returns null when no row
        // has that id.
        final String _sql = "select * from Stadiums where id = (?)";
        final m _statement = m.a(_sql, 1);
        int _argIndex = 1;
        _statement.a(_argIndex, stadiumId);
        __db.f();
        final Cursor _cursor = androidx.room.b.b_2.a(__db, _statement, false);
        try {
            final int _cursorIndexOfStadiumId = androidx.room.b.a_2.a(_cursor, "id");
            final int _cursorIndexOfName = androidx.room.b.a_2.a(_cursor, "name");
            final int _cursorIndexOfCapacity = androidx.room.b.a_2.a(_cursor, "capacity");
            final int _cursorIndexOfLatitude = androidx.room.b.a_2.a(_cursor, "latitude");
            final int _cursorIndexOfLongitude = androidx.room.b.a_2.a(_cursor, "longitude");
            final int _cursorIndexOfHasGeolocation = androidx.room.b.a_2.a(_cursor, "has_geolocation");
            final int _cursorIndexOfStoredTimestamp = androidx.room.b.a_2.a(_cursor, "stored_timestamp");
            final StadiumRM _result;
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
                _tmpHasGeolocation = _tmp != 0;
                final long _tmpStoredTimestamp;
                _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
                // Argument order is id, name, capacity, latitude, longitude, hasGeolocation,
                // storedTimestamp. This is the same as the column order in the Stadiums insert
                // statement.
                _result = new StadiumRM(_tmpStadiumId,_tmpName,_tmpCapacity,_tmpLatitude,_tmpLongitude,_tmpHasGeolocation,_tmpStoredTimestamp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.a();
        }
    }
}
