/*
 * Maps UserRM objects to and from rows of the Users table through Room. The constructor builds one
 * insertion adapter whose bind step fills the sixteen statement slots in column order; insertUser
 * runs that adapter inside a transaction, and findUser reads the same sixteen columns back by
 * name. Both directions share one IntSetCodec, which turns each followed-id set into text on write
 * and parses it back on read, so the two must agree on the format.
 */
package com.daltelin.users.data.datasources.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltelin.cache.IntSetCodec;

import java.util.Set;

/**
 * Reads and writes UserRM rows in the Users table. The three followed-id sets are stored as
 * text through IntSetCodec.
 */
@SuppressWarnings("unchecked")
public final class UsersDaoImpl implements UserDao {
    /**
     * Database that owns the connection and transactions; both the adapter and findUser go through
     * it.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insert made by insertUser.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUserRM;

    /**
     * Shared by bind and findUser so that encoding and decoding go through the same codec
     * instance.
     */
    private final IntSetCodec __intSetCodec = new IntSetCodec();

    public UsersDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserRM = new EntityInsertionAdapter<UserRM>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert for an id already in the table replace that row,
                // since id is the primary key, so insertUser also serves as an update.
                return "INSERT OR REPLACE INTO `Users`(`id`,`username`,`verified_status`,`date_joined`,`profile_picture_url_original`,`profile_picture_url_large`,`profile_picture_url_medium`,`profile_picture_url_small`,`favourite_team_id`,`received_likes_count`,`contributions_count`,`comments_count`,`followed_competitions`,`followed_teams`,`followed_players`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserRM value) {
                // Slot numbers follow the column list in createQuery one to one; adding or moving
                // a column means renumbering every later bind call.
                stmt.bindLong(1, value.getId());
                // Nullable strings bind as SQL NULL, but every Users column is declared NOT NULL
                // with no default, so under OR REPLACE a null here aborts the insert with a
                // constraint error.
                if (value.getUsername() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUsername());
                }
                if (value.getVerifiedStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVerifiedStatus());
                }
                stmt.bindLong(4, value.getDateJoined());
                if (value.getProfilePictureUrlOriginal() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProfilePictureUrlOriginal());
                }
                if (value.getProfilePictureUrlLarge() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProfilePictureUrlLarge());
                }
                if (value.getProfilePictureUrlMedium() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getProfilePictureUrlMedium());
                }
                if (value.getProfilePictureUrlSmall() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProfilePictureUrlSmall());
                }
                // Numeric fields bind directly as longs; int values widen without loss.
                stmt.bindLong(9, value.getFavouriteTeamId());
                stmt.bindLong(10, value.getReceivedLikesCount());
                stmt.bindLong(11, value.getContributionsCount());
                stmt.bindLong(12, value.getCommentsCount());
                final String _tmp;
                // The codec's text for the set is bound, or NULL when toCsv returns null; findUser
                // passes the stored text through parseIntSet to rebuild the set.
                _tmp = __intSetCodec.toCsv(value.getFollowedCompetitions());
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __intSetCodec.toCsv(value.getFollowedTeams());
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __intSetCodec.toCsv(value.getFollowedPlayers());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_2);
                }
                // Last slot, matching the sixteenth placeholder in the statement.
                stmt.bindLong(16, value.getStoredTimestamp());
            }
        };
    }

    @Override
    public void insertUser(UserRM user) {
        // Room's guard against running this blocking write inside a suspending transaction; it
        // throws rather than proceed.
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back; the finally block ends the transaction either way.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserRM.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public UserRM findUser(int userId) {
        // The single bound placeholder in the IN list makes this an equality match on id.
        final String _sql = "select * from Users where id in (?)";
        // Taken from Room's statement pool with room for one argument and returned to it in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied; it is closed in the finally block.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
            // Columns are looked up by name, not position, so the mapping holds if table column
            // order changes; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfVerifiedStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "verified_status");
            final int _cursorIndexOfDateJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_joined");
            final int _cursorIndexOfProfilePictureUrlOriginal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture_url_original");
            final int _cursorIndexOfProfilePictureUrlLarge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture_url_large");
            final int _cursorIndexOfProfilePictureUrlMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture_url_medium");
            final int _cursorIndexOfProfilePictureUrlSmall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture_url_small");
            final int _cursorIndexOfFavouriteTeamId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_team_id");
            final int _cursorIndexOfReceivedLikesCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "received_likes_count");
            final int _cursorIndexOfContributionsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contributions_count");
            final int _cursorIndexOfCommentsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
            final int _cursorIndexOfFollowedCompetitions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "followed_competitions");
            final int _cursorIndexOfFollowedTeams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "followed_teams");
            final int _cursorIndexOfFollowedPlayers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "followed_players");
            final int _cursorIndexOfStoredTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
            final UserRM _result;
            // id is the primary key, so at most one row matches; with none, the method returns
            // null instead of throwing.
            if(_cursor.moveToFirst()) {
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpVerifiedStatus = _cursor.getString(_cursorIndexOfVerifiedStatus);
                final long _tmpDateJoined = _cursor.getLong(_cursorIndexOfDateJoined);
                final String _tmpProfilePictureUrlOriginal = _cursor.getString(_cursorIndexOfProfilePictureUrlOriginal);
                final String _tmpProfilePictureUrlLarge = _cursor.getString(_cursorIndexOfProfilePictureUrlLarge);
                final String _tmpProfilePictureUrlMedium = _cursor.getString(_cursorIndexOfProfilePictureUrlMedium);
                final String _tmpProfilePictureUrlSmall = _cursor.getString(_cursorIndexOfProfilePictureUrlSmall);
                final int _tmpFavouriteTeamId = _cursor.getInt(_cursorIndexOfFavouriteTeamId);
                final int _tmpReceivedLikesCount = _cursor.getInt(_cursorIndexOfReceivedLikesCount);
                final int _tmpContributionsCount = _cursor.getInt(_cursorIndexOfContributionsCount);
                final int _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                final Set<Integer> _tmpFollowedCompetitions;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfFollowedCompetitions);
                // Each text column goes back through the same codec that wrote it, giving the Set
                // handed to UserRM.
                _tmpFollowedCompetitions = __intSetCodec.parseIntSet(_tmp);
                final Set<Integer> _tmpFollowedTeams;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfFollowedTeams);
                _tmpFollowedTeams = __intSetCodec.parseIntSet(_tmp_1);
                final Set<Integer> _tmpFollowedPlayers;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfFollowedPlayers);
                _tmpFollowedPlayers = __intSetCodec.parseIntSet(_tmp_2);
                final long _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
                // Arguments follow the UserRM constructor order, which matches the column order of
                // the insert statement.
                _result = new UserRM(_tmpId,_tmpUsername,_tmpVerifiedStatus,_tmpDateJoined,_tmpProfilePictureUrlOriginal,_tmpProfilePictureUrlLarge,_tmpProfilePictureUrlMedium,_tmpProfilePictureUrlSmall,_tmpFavouriteTeamId,_tmpReceivedLikesCount,_tmpContributionsCount,_tmpCommentsCount,_tmpFollowedCompetitions,_tmpFollowedTeams,_tmpFollowedPlayers,_tmpStoredTimestamp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement run even when a lookup above throws.
            _cursor.close();
            _statement.release();
        }
    }
}
