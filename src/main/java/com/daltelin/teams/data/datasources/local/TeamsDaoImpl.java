/*
 * Stores team rows and one language record in a Room database and reads them back. The constructor
 * builds five statement holders once and reuses them. Inserts and updates bind every team field by
 * position, and the round id set goes through IntSetCodec to text on write and back to a set on
 * read. Each write asserts it is not inside a suspending transaction, then runs between begin,
 * mark-successful and end, so a failure partway rolls back the whole call. Each read acquires a
 * pooled query, maps cursor columns by name, and closes the cursor and releases the query in
 * finally.
 */
package com.daltelin.teams.data.datasources.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.daltelin.cache.IntSetCodec;
import com.daltelin.cache.LanguageState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TeamsDaoImpl implements TeamsDao {
  /**
   * The Room database this dao was built for; every adapter, shared statement and query below runs
   * against it and its transactions.
   */
  private final RoomDatabase database;

  /**
   * Writes the language record with INSERT OR REPLACE, so writing a state whose revision matches
   * an existing id overwrites that row instead of failing.
   */
  private final androidx.room.EntityInsertionAdapter<LanguageState> configInsertAdapter;

  private final androidx.room.EntityInsertionAdapter<TeamRM> teamInsertAdapter;

  /**
   * Binds only the team id, so a delete matches by primary key whatever the other fields of the
   * passed team hold.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<TeamRM> teamDeleteAdapter;

  /**
   * Rewrites existing team rows field by field; rows are matched by the id bound at index 14.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<TeamRM> teamUpdateAdapter;

  /**
   * A statement compiled once and lent out through acquire and release; a caller must hand it back
   * after use, even when the statement throws.
   */
  private final SharedSQLiteStatement deleteAllTeamsStatement;

  /**
   * One codec instance serves both writes (toCsv) and reads (parseIntSet), so the text format
   * stored in round_ids and the format parsed back stay the same.
   */
  private final IntSetCodec intListConverter = new IntSetCodec();

  public TeamsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.configInsertAdapter = new androidx.room.EntityInsertionAdapter<LanguageState>(database) {
        @Override
        public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LanguageState state) {
          // The revision is written into the id column, and getState reads that column back as the
          // revision, so id and revision are the same number in storage.
          statement.bindLong(1, state.getRevision());
          // A null language is bound as SQL NULL, because Android's bindString does not accept a
          // null value.
          if (state.getLanguage() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, state.getLanguage());
          } 
        }

        @Override
        public String createQuery() {
          // The placeholder order must match the bind indices above: 1 takes the revision and 2
          // takes the language.
          return "INSERT OR REPLACE INTO `DatabaseConfig`(`id`,`language`) VALUES (?,?)";
        }
      };
    this.teamInsertAdapter = new androidx.room.EntityInsertionAdapter<TeamRM>(database) {
        @Override
        public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TeamRM team) {
          // Bind indices 1 to 13 follow the column list in createQuery below; if one is reordered
          // without the other, values land in the wrong columns.
          statement.bindLong(1, team.getId());
          if (team.getName() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, team.getName());
          } 
          if (team.getShortName() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, team.getShortName());
          } 
          if (team.getBadgeId() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, team.getBadgeId());
          } 
          statement.bindLong(5, team.getVenueId());
          // The round id set is turned into text by the codec first; a null from the codec is
          // bound as SQL NULL.
          String str = TeamsDaoImpl.this.intListConverter.toCsv(team.getRoundIds());
          if (str == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, str);
          } 
          // Booleans are stored as 1 or 0; the readers treat any non-zero integer as true.
          statement.bindLong(7, team.getHasOrganisation() ? 1L : 0L);
          statement.bindLong(8, team.getOrganisationId());
          statement.bindLong(9, team.getSubRegionId());
          statement.bindLong(10, team.isAmateur() ? 1L : 0L);
          statement.bindLong(11, team.getFeaturedCompetitionId());
          if (team.getHeroImageId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, team.getHeroImageId());
          } 
          // getAgeInMillis fills stored_timestamp, and the readers pass that column to the TeamRM
          // constructor as its last argument.
          statement.bindLong(13, team.getAgeInMillis());
        }

        @Override
        public String createQuery() {
          // INSERT OR REPLACE makes inserting a team whose id already exists replace that row, so
          // insertTeams also updates existing teams.
          return "INSERT OR REPLACE INTO `Teams`(`id`,`name`,`short_name`,`badge_id`,`venue_id`,`round_ids`,`has_organisation`,`organisation_id`,`subRegion_id`,`is_amateur`,`featured_competition`,`hero_image_id`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
      };
    this.teamDeleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<TeamRM>(database) {
        @Override
        public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TeamRM team) {
          statement.bindLong(1, team.getId());
        }

        @Override
        public String createQuery() {
          return "DELETE FROM `Teams` WHERE `id` = ?";
        }
      };
    this.teamUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<TeamRM>(database) {
        @Override
        public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TeamRM team) {
          // Indices 1 to 13 follow the SET list below; 14 is the id of the row to rewrite.
          statement.bindLong(1, team.getId());
          if (team.getName() == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, team.getName());
          } 
          if (team.getShortName() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, team.getShortName());
          } 
          if (team.getBadgeId() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, team.getBadgeId());
          } 
          statement.bindLong(5, team.getVenueId());
          String str = TeamsDaoImpl.this.intListConverter.toCsv(team.getRoundIds());
          if (str == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, str);
          } 
          statement.bindLong(7, team.getHasOrganisation() ? 1L : 0L);
          statement.bindLong(8, team.getOrganisationId());
          statement.bindLong(9, team.getSubRegionId());
          statement.bindLong(10, team.isAmateur() ? 1L : 0L);
          statement.bindLong(11, team.getFeaturedCompetitionId());
          if (team.getHeroImageId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, team.getHeroImageId());
          } 
          statement.bindLong(13, team.getAgeInMillis());
          // Index 14 repeats the same id for the WHERE clause, so a team's id can't be changed
          // through this adapter. A team whose id has no row updates nothing.
          statement.bindLong(14, team.getId());
        }

        @Override
        public String createQuery() {
          // OR REPLACE resolves a constraint clash by replacing the conflicting row instead of
          // aborting the statement.
          return "UPDATE OR REPLACE `Teams` SET `id` = ?,`name` = ?,`short_name` = ?,`badge_id` = ?,`venue_id` = ?,`round_ids` = ?,`has_organisation` = ?,`organisation_id` = ?,`subRegion_id` = ?,`is_amateur` = ?,`featured_competition` = ?,`hero_image_id` = ?,`stored_timestamp` = ? WHERE `id` = ?";
        }
      };
    this.deleteAllTeamsStatement = new SharedSQLiteStatement(database) {
        @Override
        public String createQuery() {
          // Removes every team row without a condition; the DatabaseConfig record is left as it
          // is.
          return "DELETE FROM Teams";
        }
      };
  }

  @Override
  public void setState(LanguageState state) {
    // Throws at once if the current thread is inside a suspending transaction, where this blocking
    // transaction must not be started.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.configInsertAdapter.insert(state);
      // Without this mark, endTransaction in finally rolls the insert back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    } 
  }

  @Override
  public void insertTeams(List<TeamRM> teams) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list goes into one transaction, so if any row fails none of the list is kept; an
      // empty list commits nothing.
      this.teamInsertAdapter.insert(teams);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    } 
  }

  @Override
  public void updateTeams(List<TeamRM> teams) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Runs the update once per team inside this transaction; a team with no matching row changes
      // nothing and raises no error.
      this.teamUpdateAdapter.handleMultiple(teams);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    } 
  }

  @Override
  public void deleteAllTeams() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared holder even when the delete throws.
    androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAllTeamsStatement.acquire();
    this.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllTeamsStatement.release(statement);
    } 
  }

  @Override
  public LanguageState getState() {
    LanguageState state;
    // With limit 1 at most one record is read; if the table held several, SQLite decides which one
    // comes back.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from DatabaseConfig limit 1", 0);
    this.database.assertNotSuspendingTransaction();
    Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
    try {
      int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int languageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "language");
      // An empty DatabaseConfig table makes this return null, so callers must handle a missing
      // state.
      if (cursor.moveToFirst()) {
        String language = cursor.getString(languageIndex);
        // The language goes in through the constructor and the revision is set afterwards from the
        // id column, which reverses how setState stored them.
        state = new LanguageState(language);
        state.setRevision(cursor.getInt(idIndex));
      } else {
        state = null;
      } 
      return state;
    } finally {
      cursor.close();
      query.release();
    } 
  }

  @Override
  public TeamRM findTeam(int teamId) {
    TeamRM teamEntity;
    // The query binds a single argument, and only one row can match because id is the table's
    // primary key.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Teams where id = (?)", 1);
    query.bindLong(1, teamId);
    this.database.assertNotSuspendingTransaction();
    Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
    try {
      // Columns are found by name, so their order in the table doesn't matter, but a renamed or
      // missing column makes getColumnIndexOrThrow throw.
      int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int shortNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "short_name");
      int badgeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badge_id");
      int venueIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "venue_id");
      int roundIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "round_ids");
      int hasOrganisationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_organisation");
      int organisationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "organisation_id");
      int subRegionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subRegion_id");
      int isAmateurIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_amateur");
      int featuredCompetitionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "featured_competition");
      int heroImageIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hero_image_id");
      int storedTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stored_timestamp");
      if (cursor.moveToFirst()) {
        int id = cursor.getInt(idIndex);
        String name = cursor.getString(nameIndex);
        String shortName = cursor.getString(shortNameIndex);
        String badgeId = cursor.getString(badgeIdIndex);
        int venueId = cursor.getInt(venueIdIndex);
        String roundIdsCsv = cursor.getString(roundIdsIndex);
        // Parses the stored text back into a set of ints, the reverse of the toCsv call made on
        // write.
        Set<Integer> roundIds = this.intListConverter.parseIntSet(roundIdsCsv);
        boolean hasOrganisation = cursor.getInt(hasOrganisationIndex) != 0;
        int organisationId = cursor.getInt(organisationIdIndex);
        int subRegionId = cursor.getInt(subRegionIdIndex);
        boolean isAmateur = cursor.getInt(isAmateurIndex) != 0;
        int featuredCompetition = cursor.getInt(featuredCompetitionIndex);
        String heroImageId = cursor.getString(heroImageIdIndex);
        long storedTimestamp = cursor.getLong(storedTimestampIndex);
        teamEntity = new TeamRM(id, name, shortName, badgeId, venueId, roundIds, hasOrganisation, organisationId, subRegionId, isAmateur, featuredCompetition, heroImageId, storedTimestamp);
      } else {
        // No row with that id gives null rather than an exception.
        teamEntity = null;
      } 
      return teamEntity;
    } finally {
      cursor.close();
      query.release();
    } 
  }

  @Override
  public List<TeamRM> findTeamsByIds(Set<Integer> teamIds) {
    // The IN list gets one placeholder per id: three ids give "in (?,?,?)". An empty set gives "in
    // ()", which SQLite accepts and which matches no rows.
    StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    stringBuilder.append("select * from Teams where id in (");
    int i = teamIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, i);
    stringBuilder.append(")");
    // The argument count must equal the number of placeholders appended above, which is the size
    // of the set.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + i);
    int index = 1;
    // Ids are bound in the set's iteration order, starting at index 1. A null element is bound as
    // SQL NULL, which an IN test never matches.
    for (Integer integer : teamIds) {
      if (integer == null) {
        query.bindNull(index);
      } else {
        query.bindLong(index, integer.intValue());
      } 
      index++;
    } 
    this.database.assertNotSuspendingTransaction();
    Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
    try {
      int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int shortNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "short_name");
      int badgeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badge_id");
      int venueIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "venue_id");
      int roundIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "round_ids");
      int hasOrganisationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_organisation");
      int organisationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "organisation_id");
      int subRegionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subRegion_id");
      int isAmateurIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_amateur");
      int featuredCompetitionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "featured_competition");
      int heroImageIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hero_image_id");
      int storedTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stored_timestamp");
      // The list is sized from the row count. Rows come back in the order SQLite returns them, not
      // in teamIds' order, and ids with no row are simply absent.
      ArrayList<TeamRM> arrayList = new ArrayList<TeamRM>(cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row; no rows gives an
      // empty list, never null.
      while (cursor.moveToNext()) {
        int id = cursor.getInt(idIndex);
        String name = cursor.getString(nameIndex);
        String shortName = cursor.getString(shortNameIndex);
        String badgeId = cursor.getString(badgeIdIndex);
        int venueId = cursor.getInt(venueIdIndex);
        String roundIdsCsv = cursor.getString(roundIdsIndex);
        Set<Integer> roundIds = this.intListConverter.parseIntSet(roundIdsCsv);
        boolean hasOrganisation = cursor.getInt(hasOrganisationIndex) != 0;
        int organisationId = cursor.getInt(organisationIdIndex);
        int subRegionId = cursor.getInt(subRegionIdIndex);
        boolean isAmateur = cursor.getInt(isAmateurIndex) != 0;
        int featuredCompetition = cursor.getInt(featuredCompetitionIndex);
        String heroImageId = cursor.getString(heroImageIdIndex);
        long storedTimestamp = cursor.getLong(storedTimestampIndex);
        TeamRM teamEntity = new TeamRM(id, name, shortName, badgeId, venueId, roundIds, hasOrganisation, organisationId, subRegionId, isAmateur, featuredCompetition, heroImageId, storedTimestamp);
        arrayList.add(teamEntity);
      } 
      return arrayList;
    } finally {
      cursor.close();
      query.release();
    } 
  }

  @Override
  public List<TeamRM> getAllTeams() {
    // Reads every team row with no ORDER BY, so the list order is whatever SQLite yields.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Teams", 0);
    this.database.assertNotSuspendingTransaction();
    Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
    try {
      int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int shortNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "short_name");
      int badgeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badge_id");
      int venueIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "venue_id");
      int roundIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "round_ids");
      int hasOrganisationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_organisation");
      int organisationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "organisation_id");
      int subRegionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subRegion_id");
      int isAmateurIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_amateur");
      int featuredCompetitionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "featured_competition");
      int heroImageIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hero_image_id");
      int storedTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stored_timestamp");
      ArrayList<TeamRM> arrayList = new ArrayList<TeamRM>(cursor.getCount());
      while (cursor.moveToNext()) {
        int id = cursor.getInt(idIndex);
        String name = cursor.getString(nameIndex);
        String shortName = cursor.getString(shortNameIndex);
        String badgeId = cursor.getString(badgeIdIndex);
        int venueId = cursor.getInt(venueIdIndex);
        String roundIdsCsv = cursor.getString(roundIdsIndex);
        Set<Integer> roundIds = this.intListConverter.parseIntSet(roundIdsCsv);
        boolean hasOrganisation = cursor.getInt(hasOrganisationIndex) != 0;
        int organisationId = cursor.getInt(organisationIdIndex);
        int subRegionId = cursor.getInt(subRegionIdIndex);
        boolean isAmateur = cursor.getInt(isAmateurIndex) != 0;
        int featuredCompetition = cursor.getInt(featuredCompetitionIndex);
        String heroImageId = cursor.getString(heroImageIdIndex);
        long storedTimestamp = cursor.getLong(storedTimestampIndex);
        TeamRM teamEntity = new TeamRM(id, name, shortName, badgeId, venueId, roundIds, hasOrganisation, organisationId, subRegionId, isAmateur, featuredCompetition, heroImageId, storedTimestamp);
        arrayList.add(teamEntity);
      } 
      return arrayList;
    } finally {
      cursor.close();
      query.release();
    } 
  }

  @Override
  public List<TeamRM> findTeamsByName(String pattern) {
    // The pattern goes to LIKE unchanged, so callers must add any % or _ wildcards themselves; a
    // null pattern binds NULL, and LIKE NULL matches no rows.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Teams where round_ids like (?)", 1);
    if (pattern == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, pattern);
    } 
    this.database.assertNotSuspendingTransaction();
    Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
    try {
      int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int shortNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "short_name");
      int badgeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badge_id");
      int venueIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "venue_id");
      int roundIdsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "round_ids");
      int hasOrganisationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "has_organisation");
      int organisationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "organisation_id");
      int subRegionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subRegion_id");
      int isAmateurIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_amateur");
      int featuredCompetitionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "featured_competition");
      int heroImageIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hero_image_id");
      int storedTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stored_timestamp");
      // The same row mapping as the other list readers; no match gives an empty list.
      ArrayList<TeamRM> arrayList = new ArrayList<TeamRM>(cursor.getCount());
      while (cursor.moveToNext()) {
        int id = cursor.getInt(idIndex);
        String name = cursor.getString(nameIndex);
        String shortName = cursor.getString(shortNameIndex);
        String badgeId = cursor.getString(badgeIdIndex);
        int venueId = cursor.getInt(venueIdIndex);
        String roundIdsCsv = cursor.getString(roundIdsIndex);
        Set<Integer> roundIds = this.intListConverter.parseIntSet(roundIdsCsv);
        boolean hasOrganisation = cursor.getInt(hasOrganisationIndex) != 0;
        int organisationId = cursor.getInt(organisationIdIndex);
        int subRegionId = cursor.getInt(subRegionIdIndex);
        boolean isAmateur = cursor.getInt(isAmateurIndex) != 0;
        int featuredCompetition = cursor.getInt(featuredCompetitionIndex);
        String heroImageId = cursor.getString(heroImageIdIndex);
        long storedTimestamp = cursor.getLong(storedTimestampIndex);
        TeamRM teamEntity = new TeamRM(id, name, shortName, badgeId, venueId, roundIds, hasOrganisation, organisationId, subRegionId, isAmateur, featuredCompetition, heroImageId, storedTimestamp);
        arrayList.add(teamEntity);
      } 
      return arrayList;
    } finally {
      cursor.close();
      query.release();
    } 
  }
}
