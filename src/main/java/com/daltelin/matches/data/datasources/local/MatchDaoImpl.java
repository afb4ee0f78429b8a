/*
 * Maps MatchRoomModel objects to and from rows of the Matches SQLite table through a Room
 * RoomDatabase. Writes use two adapters built once in the constructor. One binds all 46 fields
 * into an INSERT OR REPLACE, and the other binds only the id into a DELETE. insertMatches and
 * deleteMatches each wrap a whole list in one transaction. The three read methods repeat the same
 * row mapping: they look up every column index by name, read each column, turn 0/1 integers back
 * into booleans and pass the values to the MatchRoomModel constructor. getMatchesByIds and
 * getMatchById query once and return plain results, while getMatchesInRange returns LiveData that
 * reruns its query whenever the Matches table is reported as changed, including after commits made
 * by the two write methods.
 */
package com.daltelin.matches.data.datasources.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Implements MatchDao by hand-binding SQL parameters and hand-reading cursors, so every column
 * name, bind position and constructor argument order below must stay in step with the Matches
 * table and with MatchRoomModel.
 */
public final class MatchDaoImpl implements MatchDao {
    /**
     * Shared by both adapters and by every query here; all transactions, cursors and the LiveData
     * invalidation tracking in this class go through this one database instance.
     */
    private final RoomDatabase database;

    /**
     * Holds the 46-column INSERT OR REPLACE statement together with its binder; insertMatches is
     * the only method here that uses it.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Holds the delete-by-id statement and its binder; deleteMatches is the only method here that
     * uses it.
     */
    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    /**
     * Both adapters are created once per DAO instance and reused by every later call, each keeping
     * its own reference to the same database passed in here.
     */
    public MatchDaoImpl(RoomDatabase database) {
        this.database = database;
        // Anonymous insertion adapter: bind fills one row's parameters and createQuery supplies
        // the SQL, and the adapter runs that pair once per model handed to insert.
        this.insertionAdapter = new EntityInsertionAdapter<MatchRoomModel>(database) {
            // Bind positions 1 to 46 follow the column order in createQuery one for one, so
            // adding, removing or reordering a column means changing both lists together; a shift
            // of one position silently stores values in the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, MatchRoomModel value) {
                stmt.bindLong(1, value.getId());
                // match_start is bound as a long, unlike the int-sized columns; getMatchesInRange
                // compares this stored value directly with its two bounds, so both must use the
                // same unit.
                stmt.bindLong(2, value.getMatchStart());
                stmt.bindLong(3, value.getCurrentStateCode());
                stmt.bindLong(4, value.getCurrentStateStart());
                // Booleans are stored as 1 for true and 0 for false; the read methods treat any
                // non-zero value as true, so true written here reads back as true.
                stmt.bindLong(5, value.isFixture() ? 1 : 0);
                stmt.bindLong(6, value.isLive() ? 1 : 0);
                stmt.bindLong(7, value.isLimitedCoverage() ? 1 : 0);
                stmt.bindLong(8, value.isPostponed() ? 1 : 0);
                stmt.bindLong(9, value.isAbandoned() ? 1 : 0);
                // attribution may be null, so the null case goes through bindNull and the column
                // holds SQL NULL, which cursor.getString later returns as a null String.
                if (value.getAttribution() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAttribution());
                }
                // The id fields are bound as longs from int getters; widening keeps the value
                // unchanged, so for example 42 is stored and read back as 42.
                stmt.bindLong(11, value.getRoundId());
                stmt.bindLong(12, value.getCompetitionId());
                stmt.bindLong(13, value.getStadiumId());
                stmt.bindLong(14, value.getHomeTeamId());
                stmt.bindLong(15, value.getAwayTeamId());
                stmt.bindLong(16, value.getHomeTeamGoals());
                stmt.bindLong(17, value.getAwayTeamGoals());
                stmt.bindLong(18, value.getHasAggregateScore() ? 1 : 0);
                stmt.bindLong(19, value.getHomeTeamAggregateGoals());
                stmt.bindLong(20, value.getAwayTeamAggregateGoals());
                stmt.bindLong(21, value.getPenaltyShootoutHappened() ? 1 : 0);
                stmt.bindLong(22, value.getHasExtraTimeHappened() ? 1 : 0);
                stmt.bindLong(23, value.getHomeTeamPenaltyShootoutGoals());
                stmt.bindLong(24, value.getAwayTeamPenaltyShootoutGoals());
                stmt.bindLong(25, value.isExtraTimeStatePossible() ? 1 : 0);
                stmt.bindLong(26, value.isPenaltiesStatePossible() ? 1 : 0);
                stmt.bindLong(27, value.isHomeWinner() ? 1 : 0);
                stmt.bindLong(28, value.isAwayWinner() ? 1 : 0);
                stmt.bindLong(29, value.isDraw() ? 1 : 0);
                stmt.bindLong(30, value.getHasOutcome() ? 1 : 0);
                stmt.bindLong(31, value.isCompleted() ? 1 : 0);
                // win_type follows the same null handling as attribution: SQL NULL on write, a
                // null String on read.
                if (value.getWinType() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getWinType());
                }
                // Counts and lengths from here down are plain integers with no null handling, so
                // each getter's value is always written.
                stmt.bindLong(33, value.getHomeDismissals());
                stmt.bindLong(34, value.getAwayDismissals());
                stmt.bindLong(35, value.getMaxNumberOfStartingElevenPlayers());
                stmt.bindLong(36, value.getMaxNumberOfBenchPlayers());
                stmt.bindLong(37, value.getFirstHalfLengthInMinutes());
                stmt.bindLong(38, value.getSecondHalfLengthInMinutes());
                stmt.bindLong(39, value.getExtraTimeFirstHalfLengthInMinutes());
                stmt.bindLong(40, value.getExtraTimeSecondHalfLengthInMinutes());
                stmt.bindLong(41, value.isAmateur() ? 1 : 0);
                stmt.bindLong(42, value.getOrganizationId());
                stmt.bindLong(43, value.getHasOrganization() ? 1 : 0);
                stmt.bindLong(44, value.getPlayerOfTheMatchPlayerId());
                stmt.bindLong(45, value.getHasPlayerOfTheMatch() ? 1 : 0);
                // The stored_timestamp column receives getAgeInMillis(); on every read the value
                // of stored_timestamp is passed as the last constructor argument.
                stmt.bindLong(46, value.getAgeInMillis());
            }

            // The column list here fixes what bind position N means; OR REPLACE makes a row that
            // clashes on a primary-key or unique column be removed and replaced by the new one
            // instead of failing, so re-inserting an already stored match overwrites it.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Matches`(`id`,`match_start`,`current_state_code`,`current_state_start`,`is_fixture`,`is_live`,`is_limited_coverage`,`is_postponed`,`is_abandoned`,`attribution`,`round_id`,`competition_id`,`stadium_id`,`home_team_id`,`away_team_id`,`home_team_goals`,`away_team_goals`,`has_aggregate_score`,`home_team_aggregate_goals`,`away_team_aggregate_goals`,`penalty_shootout_happened`,`has_extra_time_happened`,`home_team_penalty_shootout_goals`,`away_team_penalty_shootout_goals`,`is_extra_time_state_possible`,`is_penalties_state_possible`,`is_home_winner`,`is_away_winner`,`is_draw`,`has_outcome`,`is_completed`,`win_type`,`home_dismissals`,`away_dismissals`,`max_number_of_starting_eleven_players`,`max_number_of_bench_players`,`first_half_length_in_minutes`,`second_half_length_in_minutes`,`extra_time_first_half_length_in_minutes`,`extra_time_second_half_length_in_minutes`,`is_amateur`,`organization_id`,`has_organization`,`player_of_the_match_player_id`,`has_player_of_the_match`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The delete adapter binds only the id, so the other fields of the passed model play no
        // part; a model with a matching id removes the stored row even if every other field
        // differs.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MatchRoomModel>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MatchRoomModel value) {
                stmt.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                // Each execution targets rows with the bound id; an id not present in the table
                // deletes nothing and raises no error.
                return "DELETE FROM `Matches` WHERE `id` = ?";
            }
        };
    }

    /**
     * Stores every model in the list within one transaction, so readers never see half of the list
     * written and a failure leaves the table as it was before the call.
     */
    @Override
    public void insertMatches(List<MatchRoomModel> matches) {
        // Room's guard against running this blocking call from inside a suspending transaction; it
        // throws rather than risk blocking that transaction's thread.
        database.assertNotSuspendingTransaction();
        // beginTransaction must precede the inserts and be paired with endTransaction in the
        // finally block, otherwise the database stays inside an open transaction.
        database.beginTransaction();
        try {
            // Inserts the models in list order; when two models in the same list clash on a key,
            // the later one replaces the earlier because of OR REPLACE, so the last one wins.
            insertionAdapter.insert(matches);
            // Reached only if every insert returned normally; if insert throws, this line is
            // skipped and endTransaction rolls back every row of this call.
            database.setTransactionSuccessful();
        } finally {
            // In the finally block so the transaction is closed on both success and failure; an
            // empty list simply opens and commits a transaction with no statements.
            database.endTransaction();
        }
    }

    /**
     * Removes each listed model by id inside one transaction, so either all matched rows go or, on
     * failure, none do.
     */
    @Override
    public void deleteMatches(List<MatchRoomModel> matches) {
        // Same blocking-call guard as in insertMatches.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple executes the delete once per model and returns the number of affected
            // rows, which is discarded here, so callers cannot tell how many ids were actually
            // found.
            deletionAdapter.handleMultiple(matches);
            // Only reached when every delete returned normally; otherwise endTransaction below
            // rolls the whole batch back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs a single IN query for all requested ids on the calling thread and maps every returned
     * row to a MatchRoomModel.
     */
    @Override
    public List<MatchRoomModel> getMatchesByIds(List<Integer> matchIds) {
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // The SQL is built per call because the number of placeholders depends on the list size;
        // for ids [3, 7] the final text is select * from Matches WHERE id in (?,?).
        stringBuilder.append("select * from Matches WHERE id in (");
        final int inputSize = matchIds.size();
        // Appends exactly inputSize question marks separated by commas, so placeholder count and
        // bound argument count always agree.
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        // One argument per list element; for [3, 7] this is 2, and argument 1 gets 3 and argument
        // 2 gets 7.
        final int _argCount = 0 + inputSize;
        // Takes a query object from Room's shared pool sized for _argCount arguments; it must be
        // released after use, which the finally block at the end does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : matchIds) {
            // A null element is bound as SQL NULL; a comparison with NULL is never true, so a null
            // id contributes no rows.
            if (_item == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Checked only after binding and before querying, since building the SQL text touches no
        // database state.
        database.assertNotSuspendingTransaction();
        // The query runs immediately on the calling thread and the returned cursor is owned by
        // this method until the finally block closes it.
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // Each index is looked up once by column name before the row loop; if the table lacks
            // a column, getColumnIndexOrThrow throws and the finally block still closes the
            // cursor.
            final int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int matchStartColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "match_start");
            final int currentStateCodeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_state_code");
            final int currentStateStartColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_state_start");
            final int isFixtureColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_fixture");
            final int isLiveColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_live");
            final int isLimitedCoverageColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_limited_coverage");
            final int isPostponedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_postponed");
            final int isAbandonedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_abandoned");
            final int attributionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attribution");
            final int roundIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "round_id");
            final int competitionIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "competition_id");
            final int stadiumIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stadium_id");
            final int homeTeamIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_id");
            final int awayTeamIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_id");
            final int homeTeamGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_goals");
            final int awayTeamGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_goals");
            final int hasAggregateScoreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_aggregate_score");
            final int homeTeamAggregateGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_aggregate_goals");
            final int awayTeamAggregateGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_aggregate_goals");
            final int penaltyShootoutHappenedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "penalty_shootout_happened");
            final int hasExtraTimeHappenedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_extra_time_happened");
            final int homeTeamPenaltyShootoutGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_penalty_shootout_goals");
            final int awayTeamPenaltyShootoutGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_penalty_shootout_goals");
            final int isExtraTimeStatePossibleColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_extra_time_state_possible");
            final int isPenaltiesStatePossibleColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_penalties_state_possible");
            final int isHomeWinnerColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_home_winner");
            final int isAwayWinnerColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_away_winner");
            final int isDrawColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draw");
            final int hasOutcomeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_outcome");
            final int isCompletedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_completed");
            final int winTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "win_type");
            final int homeDismissalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_dismissals");
            final int awayDismissalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_dismissals");
            final int maxNumberOfStartingElevenPlayersColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_number_of_starting_eleven_players");
            final int maxNumberOfBenchPlayersColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_number_of_bench_players");
            final int firstHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_half_length_in_minutes");
            final int secondHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "second_half_length_in_minutes");
            final int extraTimeFirstHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_time_first_half_length_in_minutes");
            final int extraTimeSecondHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_time_second_half_length_in_minutes");
            final int isAmateurColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_amateur");
            final int organizationIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organization_id");
            final int hasOrganizationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_organization");
            final int playerOfTheMatchPlayerIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "player_of_the_match_player_id");
            final int hasPlayerOfTheMatchColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_player_of_the_match");
            // stored_timestamp is the last column looked up, matching the last value the insert
            // adapter binds.
            final int storedTimestampColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stored_timestamp");
            // Sized to the row count up front so adding the rows never grows the list; a count of
            // 0 yields an empty list.
            final List<MatchRoomModel> _result = new ArrayList<MatchRoomModel>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row; with no rows
            // the loop never runs and an empty list is returned, never null. No ORDER BY is used,
            // so rows come back in SQLite's order rather than the order of matchIds, and a
            // duplicated id still yields just one row.
            while (cursor.moveToNext()) {
                final MatchRoomModel item;
                final int id;
                // Ids are read back as ints, matching the int getters used on insert.
                id = cursor.getInt(idColumnIndex);
                final long matchStart;
                // match_start and current_state_start are read as longs because they are written
                // with long values; reading them as ints could truncate them.
                matchStart = cursor.getLong(matchStartColumnIndex);
                final int currentStateCode;
                currentStateCode = cursor.getInt(currentStateCodeColumnIndex);
                final long currentStateStart;
                currentStateStart = cursor.getLong(currentStateStartColumnIndex);
                final boolean isFixture;
                final int _tmp;
                // Booleans come back as integers; comparing with zero restores them, so a stored 1
                // gives true and a stored 0 gives false.
                _tmp = cursor.getInt(isFixtureColumnIndex);
                isFixture = _tmp != 0;
                final boolean isLive;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(isLiveColumnIndex);
                isLive = _tmp_1 != 0;
                final boolean isLimitedCoverage;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(isLimitedCoverageColumnIndex);
                isLimitedCoverage = _tmp_2 != 0;
                final boolean isPostponed;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(isPostponedColumnIndex);
                isPostponed = _tmp_3 != 0;
                final boolean isAbandoned;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(isAbandonedColumnIndex);
                isAbandoned = _tmp_4 != 0;
                final String attribution;
                // getString returns null for a SQL NULL, so a null attribution written by the
                // insert adapter round-trips as null.
                attribution = cursor.getString(attributionColumnIndex);
                final int roundId;
                roundId = cursor.getInt(roundIdColumnIndex);
                final int competitionId;
                competitionId = cursor.getInt(competitionIdColumnIndex);
                final int stadiumId;
                stadiumId = cursor.getInt(stadiumIdColumnIndex);
                final int homeTeamId;
                homeTeamId = cursor.getInt(homeTeamIdColumnIndex);
                final int awayTeamId;
                awayTeamId = cursor.getInt(awayTeamIdColumnIndex);
                final int homeTeamGoals;
                homeTeamGoals = cursor.getInt(homeTeamGoalsColumnIndex);
                final int awayTeamGoals;
                awayTeamGoals = cursor.getInt(awayTeamGoalsColumnIndex);
                final boolean hasAggregateScore;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(hasAggregateScoreColumnIndex);
                hasAggregateScore = _tmp_5 != 0;
                final int homeTeamAggregateGoals;
                homeTeamAggregateGoals = cursor.getInt(homeTeamAggregateGoalsColumnIndex);
                final int awayTeamAggregateGoals;
                awayTeamAggregateGoals = cursor.getInt(awayTeamAggregateGoalsColumnIndex);
                final boolean penaltyShootoutHappened;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(penaltyShootoutHappenedColumnIndex);
                penaltyShootoutHappened = _tmp_6 != 0;
                final boolean hasExtraTimeHappened;
                final int _tmp_7;
                _tmp_7 = cursor.getInt(hasExtraTimeHappenedColumnIndex);
                hasExtraTimeHappened = _tmp_7 != 0;
                final int homeTeamPenaltyShootoutGoals;
                homeTeamPenaltyShootoutGoals = cursor.getInt(homeTeamPenaltyShootoutGoalsColumnIndex);
                final int awayTeamPenaltyShootoutGoals;
                awayTeamPenaltyShootoutGoals = cursor.getInt(awayTeamPenaltyShootoutGoalsColumnIndex);
                final boolean isExtraTimeStatePossible;
                final int _tmp_8;
                _tmp_8 = cursor.getInt(isExtraTimeStatePossibleColumnIndex);
                isExtraTimeStatePossible = _tmp_8 != 0;
                final boolean isPenaltiesStatePossible;
                final int _tmp_9;
                _tmp_9 = cursor.getInt(isPenaltiesStatePossibleColumnIndex);
                isPenaltiesStatePossible = _tmp_9 != 0;
                final boolean isHomeWinner;
                final int _tmp_10;
                _tmp_10 = cursor.getInt(isHomeWinnerColumnIndex);
                isHomeWinner = _tmp_10 != 0;
                final boolean isAwayWinner;
                final int _tmp_11;
                _tmp_11 = cursor.getInt(isAwayWinnerColumnIndex);
                isAwayWinner = _tmp_11 != 0;
                final boolean isDraw;
                final int _tmp_12;
                _tmp_12 = cursor.getInt(isDrawColumnIndex);
                isDraw = _tmp_12 != 0;
                final boolean hasOutcome;
                final int _tmp_13;
                _tmp_13 = cursor.getInt(hasOutcomeColumnIndex);
                hasOutcome = _tmp_13 != 0;
                final boolean isCompleted;
                final int _tmp_14;
                _tmp_14 = cursor.getInt(isCompletedColumnIndex);
                isCompleted = _tmp_14 != 0;
                final String winType;
                // Same null round-trip as attribution: a win_type written with bindNull comes back
                // as null.
                winType = cursor.getString(winTypeColumnIndex);
                final int homeDismissals;
                homeDismissals = cursor.getInt(homeDismissalsColumnIndex);
                final int awayDismissals;
                awayDismissals = cursor.getInt(awayDismissalsColumnIndex);
                final int maxNumberOfStartingElevenPlayers;
                maxNumberOfStartingElevenPlayers = cursor.getInt(maxNumberOfStartingElevenPlayersColumnIndex);
                final int maxNumberOfBenchPlayers;
                maxNumberOfBenchPlayers = cursor.getInt(maxNumberOfBenchPlayersColumnIndex);
                final int firstHalfLengthInMinutes;
                firstHalfLengthInMinutes = cursor.getInt(firstHalfLengthInMinutesColumnIndex);
                final int secondHalfLengthInMinutes;
                secondHalfLengthInMinutes = cursor.getInt(secondHalfLengthInMinutesColumnIndex);
                final int extraTimeFirstHalfLengthInMinutes;
                extraTimeFirstHalfLengthInMinutes = cursor.getInt(extraTimeFirstHalfLengthInMinutesColumnIndex);
                final int extraTimeSecondHalfLengthInMinutes;
                extraTimeSecondHalfLengthInMinutes = cursor.getInt(extraTimeSecondHalfLengthInMinutesColumnIndex);
                final boolean isAmateur;
                final int _tmp_15;
                _tmp_15 = cursor.getInt(isAmateurColumnIndex);
                isAmateur = _tmp_15 != 0;
                final int organizationId;
                organizationId = cursor.getInt(organizationIdColumnIndex);
                final boolean hasOrganization;
                final int _tmp_16;
                _tmp_16 = cursor.getInt(hasOrganizationColumnIndex);
                hasOrganization = _tmp_16 != 0;
                final int playerOfTheMatchPlayerId;
                playerOfTheMatchPlayerId = cursor.getInt(playerOfTheMatchPlayerIdColumnIndex);
                final boolean hasPlayerOfTheMatch;
                final int _tmp_17;
                _tmp_17 = cursor.getInt(hasPlayerOfTheMatchColumnIndex);
                hasPlayerOfTheMatch = _tmp_17 != 0;
                final long storedTimestamp;
                // stored_timestamp is read as a long and becomes the constructor's last argument,
                // matching what the insert adapter wrote from getAgeInMillis.
                storedTimestamp = cursor.getLong(storedTimestampColumnIndex);
                // Arguments are passed in the same order as the columns; reordering the
                // MatchRoomModel constructor parameters without changing this call would put
                // values into the wrong fields.
                item = new MatchRoomModel(id, matchStart, currentStateCode, currentStateStart, isFixture, isLive, isLimitedCoverage, isPostponed, isAbandoned, attribution, roundId, competitionId, stadiumId, homeTeamId, awayTeamId, homeTeamGoals, awayTeamGoals, hasAggregateScore, homeTeamAggregateGoals, awayTeamAggregateGoals, penaltyShootoutHappened, hasExtraTimeHappened, homeTeamPenaltyShootoutGoals, awayTeamPenaltyShootoutGoals, isExtraTimeStatePossible, isPenaltiesStatePossible, isHomeWinner, isAwayWinner, isDraw, hasOutcome, isCompleted, winType, homeDismissals, awayDismissals, maxNumberOfStartingElevenPlayers, maxNumberOfBenchPlayers, firstHalfLengthInMinutes, secondHalfLengthInMinutes, extraTimeFirstHalfLengthInMinutes, extraTimeSecondHalfLengthInMinutes, isAmateur, organizationId, hasOrganization, playerOfTheMatchPlayerId, hasPlayerOfTheMatch, storedTimestamp);
                // One model is added per row, so the result size equals the number of matching
                // rows.
                _result.add(item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement keeps the pooled query object from
            // returning to the pool while it is still in use.
            cursor.close();
            // Returns the query object to Room's pool; this runs even when mapping throws, so the
            // pool entry is never lost.
            statement.release();
        }
    }

    /**
     * Looks up one match by id on the calling thread and returns null when no row has that id.
     */
    @Override
    public MatchRoomModel getMatchById(final int matchId) {
        // A fixed single-placeholder query, so no SQL building is needed; the parentheses around
        // the placeholder do not change the comparison.
        final String _sql = "select * from Matches where id = (?)";
        final int _argCount = 1;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The int id is widened to a long for binding; the value itself is unchanged.
        statement.bindLong(_argIndex, matchId);
        // Same blocking-call guard as in the other synchronous methods.
        database.assertNotSuspendingTransaction();
        // Runs immediately on the calling thread; the cursor is closed and the query released in
        // the finally block below.
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // Column indexes are looked up even when the result turns out empty, so a missing
            // column throws here before the row check.
            final int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int matchStartColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "match_start");
            final int currentStateCodeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_state_code");
            final int currentStateStartColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_state_start");
            final int isFixtureColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_fixture");
            final int isLiveColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_live");
            final int isLimitedCoverageColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_limited_coverage");
            final int isPostponedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_postponed");
            final int isAbandonedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_abandoned");
            final int attributionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attribution");
            final int roundIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "round_id");
            final int competitionIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "competition_id");
            final int stadiumIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stadium_id");
            final int homeTeamIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_id");
            final int awayTeamIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_id");
            final int homeTeamGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_goals");
            final int awayTeamGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_goals");
            final int hasAggregateScoreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_aggregate_score");
            final int homeTeamAggregateGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_aggregate_goals");
            final int awayTeamAggregateGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_aggregate_goals");
            final int penaltyShootoutHappenedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "penalty_shootout_happened");
            final int hasExtraTimeHappenedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_extra_time_happened");
            final int homeTeamPenaltyShootoutGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_penalty_shootout_goals");
            final int awayTeamPenaltyShootoutGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_penalty_shootout_goals");
            final int isExtraTimeStatePossibleColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_extra_time_state_possible");
            final int isPenaltiesStatePossibleColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_penalties_state_possible");
            final int isHomeWinnerColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_home_winner");
            final int isAwayWinnerColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_away_winner");
            final int isDrawColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draw");
            final int hasOutcomeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_outcome");
            final int isCompletedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_completed");
            final int winTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "win_type");
            final int homeDismissalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_dismissals");
            final int awayDismissalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_dismissals");
            final int maxNumberOfStartingElevenPlayersColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_number_of_starting_eleven_players");
            final int maxNumberOfBenchPlayersColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_number_of_bench_players");
            final int firstHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_half_length_in_minutes");
            final int secondHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "second_half_length_in_minutes");
            final int extraTimeFirstHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_time_first_half_length_in_minutes");
            final int extraTimeSecondHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_time_second_half_length_in_minutes");
            final int isAmateurColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_amateur");
            final int organizationIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organization_id");
            final int hasOrganizationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_organization");
            final int playerOfTheMatchPlayerIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "player_of_the_match_player_id");
            final int hasPlayerOfTheMatchColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_player_of_the_match");
            final int storedTimestampColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stored_timestamp");
            final MatchRoomModel _result;
            // Only the first row is read; moveToFirst returns false for an empty result, which
            // leads to the null branch below.
            if (cursor.moveToFirst()) {
                final int id;
                id = cursor.getInt(idColumnIndex);
                final long matchStart;
                matchStart = cursor.getLong(matchStartColumnIndex);
                final int currentStateCode;
                currentStateCode = cursor.getInt(currentStateCodeColumnIndex);
                final long currentStateStart;
                currentStateStart = cursor.getLong(currentStateStartColumnIndex);
                final boolean isFixture;
                final int _tmp;
                // Same zero-or-not decoding as the list queries: any non-zero integer becomes
                // true.
                _tmp = cursor.getInt(isFixtureColumnIndex);
                isFixture = _tmp != 0;
                final boolean isLive;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(isLiveColumnIndex);
                isLive = _tmp_1 != 0;
                final boolean isLimitedCoverage;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(isLimitedCoverageColumnIndex);
                isLimitedCoverage = _tmp_2 != 0;
                final boolean isPostponed;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(isPostponedColumnIndex);
                isPostponed = _tmp_3 != 0;
                final boolean isAbandoned;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(isAbandonedColumnIndex);
                isAbandoned = _tmp_4 != 0;
                final String attribution;
                // A stored SQL NULL comes back as a null String.
                attribution = cursor.getString(attributionColumnIndex);
                final int roundId;
                roundId = cursor.getInt(roundIdColumnIndex);
                final int competitionId;
                competitionId = cursor.getInt(competitionIdColumnIndex);
                final int stadiumId;
                stadiumId = cursor.getInt(stadiumIdColumnIndex);
                final int homeTeamId;
                homeTeamId = cursor.getInt(homeTeamIdColumnIndex);
                final int awayTeamId;
                awayTeamId = cursor.getInt(awayTeamIdColumnIndex);
                final int homeTeamGoals;
                homeTeamGoals = cursor.getInt(homeTeamGoalsColumnIndex);
                final int awayTeamGoals;
                awayTeamGoals = cursor.getInt(awayTeamGoalsColumnIndex);
                final boolean hasAggregateScore;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(hasAggregateScoreColumnIndex);
                hasAggregateScore = _tmp_5 != 0;
                final int homeTeamAggregateGoals;
                homeTeamAggregateGoals = cursor.getInt(homeTeamAggregateGoalsColumnIndex);
                final int awayTeamAggregateGoals;
                awayTeamAggregateGoals = cursor.getInt(awayTeamAggregateGoalsColumnIndex);
                final boolean penaltyShootoutHappened;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(penaltyShootoutHappenedColumnIndex);
                penaltyShootoutHappened = _tmp_6 != 0;
                final boolean hasExtraTimeHappened;
                final int _tmp_7;
                _tmp_7 = cursor.getInt(hasExtraTimeHappenedColumnIndex);
                hasExtraTimeHappened = _tmp_7 != 0;
                final int homeTeamPenaltyShootoutGoals;
                homeTeamPenaltyShootoutGoals = cursor.getInt(homeTeamPenaltyShootoutGoalsColumnIndex);
                final int awayTeamPenaltyShootoutGoals;
                awayTeamPenaltyShootoutGoals = cursor.getInt(awayTeamPenaltyShootoutGoalsColumnIndex);
                final boolean isExtraTimeStatePossible;
                final int _tmp_8;
                _tmp_8 = cursor.getInt(isExtraTimeStatePossibleColumnIndex);
                isExtraTimeStatePossible = _tmp_8 != 0;
                final boolean isPenaltiesStatePossible;
                final int _tmp_9;
                _tmp_9 = cursor.getInt(isPenaltiesStatePossibleColumnIndex);
                isPenaltiesStatePossible = _tmp_9 != 0;
                final boolean isHomeWinner;
                final int _tmp_10;
                _tmp_10 = cursor.getInt(isHomeWinnerColumnIndex);
                isHomeWinner = _tmp_10 != 0;
                final boolean isAwayWinner;
                final int _tmp_11;
                _tmp_11 = cursor.getInt(isAwayWinnerColumnIndex);
                isAwayWinner = _tmp_11 != 0;
                final boolean isDraw;
                final int _tmp_12;
                _tmp_12 = cursor.getInt(isDrawColumnIndex);
                isDraw = _tmp_12 != 0;
                final boolean hasOutcome;
                final int _tmp_13;
                _tmp_13 = cursor.getInt(hasOutcomeColumnIndex);
                hasOutcome = _tmp_13 != 0;
                final boolean isCompleted;
                final int _tmp_14;
                _tmp_14 = cursor.getInt(isCompletedColumnIndex);
                isCompleted = _tmp_14 != 0;
                final String winType;
                winType = cursor.getString(winTypeColumnIndex);
                final int homeDismissals;
                homeDismissals = cursor.getInt(homeDismissalsColumnIndex);
                final int awayDismissals;
                awayDismissals = cursor.getInt(awayDismissalsColumnIndex);
                final int maxNumberOfStartingElevenPlayers;
                maxNumberOfStartingElevenPlayers = cursor.getInt(maxNumberOfStartingElevenPlayersColumnIndex);
                final int maxNumberOfBenchPlayers;
                maxNumberOfBenchPlayers = cursor.getInt(maxNumberOfBenchPlayersColumnIndex);
                final int firstHalfLengthInMinutes;
                firstHalfLengthInMinutes = cursor.getInt(firstHalfLengthInMinutesColumnIndex);
                final int secondHalfLengthInMinutes;
                secondHalfLengthInMinutes = cursor.getInt(secondHalfLengthInMinutesColumnIndex);
                final int extraTimeFirstHalfLengthInMinutes;
                extraTimeFirstHalfLengthInMinutes = cursor.getInt(extraTimeFirstHalfLengthInMinutesColumnIndex);
                final int extraTimeSecondHalfLengthInMinutes;
                extraTimeSecondHalfLengthInMinutes = cursor.getInt(extraTimeSecondHalfLengthInMinutesColumnIndex);
                final boolean isAmateur;
                final int _tmp_15;
                _tmp_15 = cursor.getInt(isAmateurColumnIndex);
                isAmateur = _tmp_15 != 0;
                final int organizationId;
                organizationId = cursor.getInt(organizationIdColumnIndex);
                final boolean hasOrganization;
                final int _tmp_16;
                _tmp_16 = cursor.getInt(hasOrganizationColumnIndex);
                hasOrganization = _tmp_16 != 0;
                final int playerOfTheMatchPlayerId;
                playerOfTheMatchPlayerId = cursor.getInt(playerOfTheMatchPlayerIdColumnIndex);
                final boolean hasPlayerOfTheMatch;
                final int _tmp_17;
                _tmp_17 = cursor.getInt(hasPlayerOfTheMatchColumnIndex);
                hasPlayerOfTheMatch = _tmp_17 != 0;
                final long storedTimestamp;
                // Read as a long and passed last to the constructor, as in the other two read
                // methods.
                storedTimestamp = cursor.getLong(storedTimestampColumnIndex);
                // Same argument order as the other constructor calls; all three must change
                // together if MatchRoomModel's constructor changes.
                _result = new MatchRoomModel(id, matchStart, currentStateCode, currentStateStart, isFixture, isLive, isLimitedCoverage, isPostponed, isAbandoned, attribution, roundId, competitionId, stadiumId, homeTeamId, awayTeamId, homeTeamGoals, awayTeamGoals, hasAggregateScore, homeTeamAggregateGoals, awayTeamAggregateGoals, penaltyShootoutHappened, hasExtraTimeHappened, homeTeamPenaltyShootoutGoals, awayTeamPenaltyShootoutGoals, isExtraTimeStatePossible, isPenaltiesStatePossible, isHomeWinner, isAwayWinner, isDraw, hasOutcome, isCompleted, winType, homeDismissals, awayDismissals, maxNumberOfStartingElevenPlayers, maxNumberOfBenchPlayers, firstHalfLengthInMinutes, secondHalfLengthInMinutes, extraTimeFirstHalfLengthInMinutes, extraTimeSecondHalfLengthInMinutes, isAmateur, organizationId, hasOrganization, playerOfTheMatchPlayerId, hasPlayerOfTheMatch, storedTimestamp);
            } else {
                // A missing id is reported as null rather than an exception, so callers must check
                // the result before use.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor first, then the pooled statement, as in getMatchesByIds.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns observable data for matches whose match_start lies in a closed range; nothing is
     * queried until the LiveData becomes active, and the query reruns whenever the Matches table
     * changes.
     */
    @Override
    public LiveData<List<MatchRoomModel>> getMatchesInRange(final long fromMilliSec,
                                            final long toMilliSec) {
        // Both bounds are inclusive: with from 1000 and to 2000, rows with match_start 1000, 1500
        // and 2000 are returned. If from is greater than to, no row can satisfy both conditions
        // and the list is empty.
        final String _sql = "select * from Matches where match_start >=(?) and match_start <= (?)";
        final int _argCount = 2;
        // This pooled query object is created once per call and reused by every re-run of the
        // callable below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The bounds are bound once here, so this LiveData always covers the same range; observing
        // a different range needs a new call.
        statement.bindLong(_argIndex, fromMilliSec);
        _argIndex = 2;
        statement.bindLong(_argIndex, toMilliSec);
        // The table name array tells Room which table to watch; any change to Matches made through
        // this database triggers a fresh run of the callable. The false argument means the
        // callable is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Matches"}, false,
                new Callable<List<MatchRoomModel>>() {
                    @Override
                    public List<MatchRoomModel> call() throws Exception {
                        // Runs each time the data is recomputed, not on the thread that called getMatchesInRange.
                        // The cursor is closed after every run.
                        final Cursor cursor = DBUtil.query(database, statement, false);
                        try {
                            // Indexes are looked up again on every run because each run works with
                            // a new cursor.
                            final int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            final int matchStartColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "match_start");
                            final int currentStateCodeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_state_code");
                            final int currentStateStartColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_state_start");
                            final int isFixtureColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_fixture");
                            final int isLiveColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_live");
                            final int isLimitedCoverageColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_limited_coverage");
                            final int isPostponedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_postponed");
                            final int isAbandonedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_abandoned");
                            final int attributionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attribution");
                            final int roundIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "round_id");
                            final int competitionIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "competition_id");
                            final int stadiumIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stadium_id");
                            final int homeTeamIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_id");
                            final int awayTeamIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_id");
                            final int homeTeamGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_goals");
                            final int awayTeamGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_goals");
                            final int hasAggregateScoreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_aggregate_score");
                            final int homeTeamAggregateGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_aggregate_goals");
                            final int awayTeamAggregateGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_aggregate_goals");
                            final int penaltyShootoutHappenedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "penalty_shootout_happened");
                            final int hasExtraTimeHappenedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_extra_time_happened");
                            final int homeTeamPenaltyShootoutGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_team_penalty_shootout_goals");
                            final int awayTeamPenaltyShootoutGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_team_penalty_shootout_goals");
                            final int isExtraTimeStatePossibleColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_extra_time_state_possible");
                            final int isPenaltiesStatePossibleColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_penalties_state_possible");
                            final int isHomeWinnerColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_home_winner");
                            final int isAwayWinnerColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_away_winner");
                            final int isDrawColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draw");
                            final int hasOutcomeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_outcome");
                            final int isCompletedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_completed");
                            final int winTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "win_type");
                            final int homeDismissalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "home_dismissals");
                            final int awayDismissalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "away_dismissals");
                            final int maxNumberOfStartingElevenPlayersColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_number_of_starting_eleven_players");
                            final int maxNumberOfBenchPlayersColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_number_of_bench_players");
                            final int firstHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_half_length_in_minutes");
                            final int secondHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "second_half_length_in_minutes");
                            final int extraTimeFirstHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_time_first_half_length_in_minutes");
                            final int extraTimeSecondHalfLengthInMinutesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extra_time_second_half_length_in_minutes");
                            final int isAmateurColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_amateur");
                            final int organizationIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organization_id");
                            final int hasOrganizationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_organization");
                            final int playerOfTheMatchPlayerIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "player_of_the_match_player_id");
                            final int hasPlayerOfTheMatchColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_player_of_the_match");
                            final int storedTimestampColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stored_timestamp");
                            // A new list is built on every run, so each emission gives observers a
                            // separate list rather than mutating an earlier one.
                            final List<MatchRoomModel> _result = new ArrayList<MatchRoomModel>(cursor.getCount());
                            // Zero matching rows yields an empty list, so observers receive an
                            // empty list rather than null.
                            while (cursor.moveToNext()) {
                                final MatchRoomModel item;
                                final int id;
                                id = cursor.getInt(idColumnIndex);
                                final long matchStart;
                                matchStart = cursor.getLong(matchStartColumnIndex);
                                final int currentStateCode;
                                currentStateCode = cursor.getInt(currentStateCodeColumnIndex);
                                final long currentStateStart;
                                currentStateStart = cursor.getLong(currentStateStartColumnIndex);
                                final boolean isFixture;
                                final int _tmp;
                                // Same zero-or-not decoding as in the synchronous queries.
                                _tmp = cursor.getInt(isFixtureColumnIndex);
                                isFixture = _tmp != 0;
                                final boolean isLive;
                                final int _tmp_1;
                                _tmp_1 = cursor.getInt(isLiveColumnIndex);
                                isLive = _tmp_1 != 0;
                                final boolean isLimitedCoverage;
                                final int _tmp_2;
                                _tmp_2 = cursor.getInt(isLimitedCoverageColumnIndex);
                                isLimitedCoverage = _tmp_2 != 0;
                                final boolean isPostponed;
                                final int _tmp_3;
                                _tmp_3 = cursor.getInt(isPostponedColumnIndex);
                                isPostponed = _tmp_3 != 0;
                                final boolean isAbandoned;
                                final int _tmp_4;
                                _tmp_4 = cursor.getInt(isAbandonedColumnIndex);
                                isAbandoned = _tmp_4 != 0;
                                final String attribution;
                                // A SQL NULL attribution comes back as null here too.
                                attribution = cursor.getString(attributionColumnIndex);
                                final int roundId;
                                roundId = cursor.getInt(roundIdColumnIndex);
                                final int competitionId;
                                competitionId = cursor.getInt(competitionIdColumnIndex);
                                final int stadiumId;
                                stadiumId = cursor.getInt(stadiumIdColumnIndex);
                                final int homeTeamId;
                                homeTeamId = cursor.getInt(homeTeamIdColumnIndex);
                                final int awayTeamId;
                                awayTeamId = cursor.getInt(awayTeamIdColumnIndex);
                                final int homeTeamGoals;
                                homeTeamGoals = cursor.getInt(homeTeamGoalsColumnIndex);
                                final int awayTeamGoals;
                                awayTeamGoals = cursor.getInt(awayTeamGoalsColumnIndex);
                                final boolean hasAggregateScore;
                                final int _tmp_5;
                                _tmp_5 = cursor.getInt(hasAggregateScoreColumnIndex);
                                hasAggregateScore = _tmp_5 != 0;
                                final int homeTeamAggregateGoals;
                                homeTeamAggregateGoals = cursor.getInt(homeTeamAggregateGoalsColumnIndex);
                                final int awayTeamAggregateGoals;
                                awayTeamAggregateGoals = cursor.getInt(awayTeamAggregateGoalsColumnIndex);
                                final boolean penaltyShootoutHappened;
                                final int _tmp_6;
                                _tmp_6 = cursor.getInt(penaltyShootoutHappenedColumnIndex);
                                penaltyShootoutHappened = _tmp_6 != 0;
                                final boolean hasExtraTimeHappened;
                                final int _tmp_7;
                                _tmp_7 = cursor.getInt(hasExtraTimeHappenedColumnIndex);
                                hasExtraTimeHappened = _tmp_7 != 0;
                                final int homeTeamPenaltyShootoutGoals;
                                homeTeamPenaltyShootoutGoals = cursor.getInt(homeTeamPenaltyShootoutGoalsColumnIndex);
                                final int awayTeamPenaltyShootoutGoals;
                                awayTeamPenaltyShootoutGoals = cursor.getInt(awayTeamPenaltyShootoutGoalsColumnIndex);
                                final boolean isExtraTimeStatePossible;
                                final int _tmp_8;
                                _tmp_8 = cursor.getInt(isExtraTimeStatePossibleColumnIndex);
                                isExtraTimeStatePossible = _tmp_8 != 0;
                                final boolean isPenaltiesStatePossible;
                                final int _tmp_9;
                                _tmp_9 = cursor.getInt(isPenaltiesStatePossibleColumnIndex);
                                isPenaltiesStatePossible = _tmp_9 != 0;
                                final boolean isHomeWinner;
                                final int _tmp_10;
                                _tmp_10 = cursor.getInt(isHomeWinnerColumnIndex);
                                isHomeWinner = _tmp_10 != 0;
                                final boolean isAwayWinner;
                                final int _tmp_11;
                                _tmp_11 = cursor.getInt(isAwayWinnerColumnIndex);
                                isAwayWinner = _tmp_11 != 0;
                                final boolean isDraw;
                                final int _tmp_12;
                                _tmp_12 = cursor.getInt(isDrawColumnIndex);
                                isDraw = _tmp_12 != 0;
                                final boolean hasOutcome;
                                final int _tmp_13;
                                _tmp_13 = cursor.getInt(hasOutcomeColumnIndex);
                                hasOutcome = _tmp_13 != 0;
                                final boolean isCompleted;
                                final int _tmp_14;
                                _tmp_14 = cursor.getInt(isCompletedColumnIndex);
                                isCompleted = _tmp_14 != 0;
                                final String winType;
                                winType = cursor.getString(winTypeColumnIndex);
                                final int homeDismissals;
                                homeDismissals = cursor.getInt(homeDismissalsColumnIndex);
                                final int awayDismissals;
                                awayDismissals = cursor.getInt(awayDismissalsColumnIndex);
                                final int maxNumberOfStartingElevenPlayers;
                                maxNumberOfStartingElevenPlayers = cursor.getInt(maxNumberOfStartingElevenPlayersColumnIndex);
                                final int maxNumberOfBenchPlayers;
                                maxNumberOfBenchPlayers = cursor.getInt(maxNumberOfBenchPlayersColumnIndex);
                                final int firstHalfLengthInMinutes;
                                firstHalfLengthInMinutes = cursor.getInt(firstHalfLengthInMinutesColumnIndex);
                                final int secondHalfLengthInMinutes;
                                secondHalfLengthInMinutes = cursor.getInt(secondHalfLengthInMinutesColumnIndex);
                                final int extraTimeFirstHalfLengthInMinutes;
                                extraTimeFirstHalfLengthInMinutes = cursor.getInt(extraTimeFirstHalfLengthInMinutesColumnIndex);
                                final int extraTimeSecondHalfLengthInMinutes;
                                extraTimeSecondHalfLengthInMinutes = cursor.getInt(extraTimeSecondHalfLengthInMinutesColumnIndex);
                                final boolean isAmateur;
                                final int _tmp_15;
                                _tmp_15 = cursor.getInt(isAmateurColumnIndex);
                                isAmateur = _tmp_15 != 0;
                                final int organizationId;
                                organizationId = cursor.getInt(organizationIdColumnIndex);
                                final boolean hasOrganization;
                                final int _tmp_16;
                                _tmp_16 = cursor.getInt(hasOrganizationColumnIndex);
                                hasOrganization = _tmp_16 != 0;
                                final int playerOfTheMatchPlayerId;
                                playerOfTheMatchPlayerId = cursor.getInt(playerOfTheMatchPlayerIdColumnIndex);
                                final boolean hasPlayerOfTheMatch;
                                final int _tmp_17;
                                _tmp_17 = cursor.getInt(hasPlayerOfTheMatchColumnIndex);
                                hasPlayerOfTheMatch = _tmp_17 != 0;
                                final long storedTimestamp;
                                // Read as a long and passed as the constructor's last argument, as
                                // in the other read methods.
                                storedTimestamp = cursor.getLong(storedTimestampColumnIndex);
                                // Same constructor argument order as in the other two read
                                // methods; all three calls must change together.
                                item = new MatchRoomModel(id, matchStart, currentStateCode, currentStateStart, isFixture, isLive, isLimitedCoverage, isPostponed, isAbandoned, attribution, roundId, competitionId, stadiumId, homeTeamId, awayTeamId, homeTeamGoals, awayTeamGoals, hasAggregateScore, homeTeamAggregateGoals, awayTeamAggregateGoals, penaltyShootoutHappened, hasExtraTimeHappened, homeTeamPenaltyShootoutGoals, awayTeamPenaltyShootoutGoals, isExtraTimeStatePossible, isPenaltiesStatePossible, isHomeWinner, isAwayWinner, isDraw, hasOutcome, isCompleted, winType, homeDismissals, awayDismissals, maxNumberOfStartingElevenPlayers, maxNumberOfBenchPlayers, firstHalfLengthInMinutes, secondHalfLengthInMinutes, extraTimeFirstHalfLengthInMinutes, extraTimeSecondHalfLengthInMinutes, isAmateur, organizationId, hasOrganization, playerOfTheMatchPlayerId, hasPlayerOfTheMatch, storedTimestamp);
                                _result.add(item);
                            }
                            // The returned list becomes the LiveData's new value once the run
                            // finishes.
                            return _result;
                        } finally {
                            // Only the cursor is closed here; the statement stays bound so the
                            // next run can execute the same query again.
                            cursor.close();
                        }
                    }

                    // The query is shared by every re-run of this callable, so it is only released on collection.
                    @Override
                    protected void finalize() {
                        statement.release();
                    }
                });
    }
}
