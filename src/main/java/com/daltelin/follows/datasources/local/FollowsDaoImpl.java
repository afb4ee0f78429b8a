/*
 * Room DAO for a single Follows table holding one row per installation. insertFollows writes one
 * FollowsRM inside a transaction, getFollows reads that installation's row once, and
 * observeFollows wraps the same read in LiveData that re-runs when the table changes. All three
 * share one RoomDatabase and one IntSetCodec. The codec turns the competition, team and player id
 * sets into text columns on write and back into sets on read. The readers find columns by name, so
 * they depend on the names used in the insert statement and the table definition.
 */
package com.daltelin.follows.datasources.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.daltelin.cache.IntSetCodec;
import com.daltelin.follows.model.FollowsRM;

import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowsDaoImpl implements FollowsDao {
    // Database that every query and transaction here runs against. It also provides the
    // invalidation tracker used by observeFollows.
    private final RoomDatabase __db;

    // Built once in the constructor and reused for every insert. It holds the INSERT OR REPLACE
    // statement text and the binding logic below.
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfFollowsRealmModel;

    // One codec instance is shared by the binder and both readers, so the set format written is
    // the one read back.
    private final IntSetCodec __intSetCodec = new IntSetCodec();

    public FollowsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Created after __db is assigned. __intSetCodec is already set at this point because field
        // initializers run before the constructor body.
        this.__insertionAdapterOfFollowsRealmModel = new androidx.room.EntityInsertionAdapter<FollowsRM>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 6 follow this column order, and bind below must use the same
                // positions. OR REPLACE means a second insert for the same installation_id, the
                // table's primary key, overwrites the earlier row instead of failing.
                return "INSERT OR REPLACE INTO `Follows`(`id`,`stored_timestamp`,`installation_id`,`competitions`,`teams`,`players`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, FollowsRM value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // The timestamp is a primitive long, so unlike the other columns it has no null
                // branch.
                stmt.bindLong(2, value.getStoredTimestamp());
                if (value.getInstallationId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getInstallationId());
                }
                // Each id set is encoded to text by the codec. A null encoding is stored as SQL
                // NULL; otherwise the string is stored unchanged.
                final String _tmp = __intSetCodec.toCsv(value.getCompetitionsIds());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1 = __intSetCodec.toCsv(value.getTeamsIds());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                final String _tmp_2 = __intSetCodec.toCsv(value.getPlayersIds());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
            }
        };
    }

    @Override
    public void insertFollows(FollowsRM follows) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. endTransaction in finally commits only if
        // setTransactionSuccessful was reached, so an exception from insert rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFollowsRealmModel.insert(follows);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public FollowsRM getFollows(String installationId) {
        final String _sql = "select * from Follows where installation_id = (?)";
        // Takes a pooled query object sized for one argument. It must be released afterwards,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQL parameters are 1-based, hence index 1. A null installationId binds NULL, and
        // `installation_id = NULL` never matches in SQL, so the lookup then returns null.
        if (installationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, installationId);
        }
        __db.assertNotSuspendingTransaction();
        // The query runs synchronously on the calling thread, and the cursor is fully read before
        // returning.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name, so the column order of select * does not
            // matter. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStoredTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
            final int _cursorIndexOfInstallationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "installation_id");
            final int _cursorIndexOfCompetitionIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "competitions");
            final int _cursorIndexOfTeamIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teams");
            final int _cursorIndexOfPlayerIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "players");
            final FollowsRM _result;
            // Only the first row is read. installation_id is the table's primary key, so at most
            // one row can match.
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpStoredTimestamp;
                _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
                final String _tmpInstallationId;
                _tmpInstallationId = _cursor.getString(_cursorIndexOfInstallationId);
                final Set<Integer> _tmpCompetitionIds;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCompetitionIds);
                // The codec turns each stored text column back into a set of ids. What it returns
                // for a NULL column is decided by IntSetCodec.
                _tmpCompetitionIds = __intSetCodec.parseIntSet(_tmp);
                final Set<Integer> _tmpTeamIds;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTeamIds);
                _tmpTeamIds = __intSetCodec.parseIntSet(_tmp_1);
                final Set<Integer> _tmpPlayerIds;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfPlayerIds);
                _tmpPlayerIds = __intSetCodec.parseIntSet(_tmp_2);
                _result = new FollowsRM(_tmpId,_tmpStoredTimestamp,_tmpInstallationId,_tmpCompetitionIds,_tmpTeamIds,_tmpPlayerIds);
            } else {
                // No matching row yields null rather than an empty FollowsRM, so callers must
                // handle null.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are both released whether mapping succeeds or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<FollowsRM> observeFollows(String installationId) {
        // Same query as getFollows, but the statement is bound once here and reused by every
        // re-run of the callable below.
        final String _sql = "select * from Follows where installation_id = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (installationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, installationId);
        }
        // Room's invalidation tracker re-runs the callable whenever the Follows table is written
        // while the LiveData is active. The false argument means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Follows"}, false, new Callable<FollowsRM>() {
            @Override
            public FollowsRM call() throws Exception {
                // Runs each time the LiveData refreshes, on Room's query executor rather than on
                // the thread that called observeFollows.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStoredTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
                    final int _cursorIndexOfInstallationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "installation_id");
                    final int _cursorIndexOfCompetitionIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "competitions");
                    final int _cursorIndexOfTeamIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teams");
                    final int _cursorIndexOfPlayerIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "players");
                    final FollowsRM _result;
                    // Mapping matches getFollows: the first row becomes a FollowsRM, and an empty
                    // result posts null to observers.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpStoredTimestamp;
                        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
                        final String _tmpInstallationId;
                        _tmpInstallationId = _cursor.getString(_cursorIndexOfInstallationId);
                        final Set<Integer> _tmpCompetitionIds;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfCompetitionIds);
                        _tmpCompetitionIds = __intSetCodec.parseIntSet(_tmp);
                        final Set<Integer> _tmpTeamIds;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfTeamIds);
                        _tmpTeamIds = __intSetCodec.parseIntSet(_tmp_1);
                        final Set<Integer> _tmpPlayerIds;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfPlayerIds);
                        _tmpPlayerIds = __intSetCodec.parseIntSet(_tmp_2);
                        _result = new FollowsRM(_tmpId,_tmpStoredTimestamp,_tmpInstallationId,_tmpCompetitionIds,_tmpTeamIds,_tmpPlayerIds);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run. The statement must outlive this call
                    // because later refreshes reuse it.
                    _cursor.close();
                }
            }

            // The query is kept for every re-run and only released once the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
