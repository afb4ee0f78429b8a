package com.daltelin.teams.data.datasources.local;

import android.database.Cursor;

import androidx.room.j;
import androidx.room.m;
import androidx.room.o;

import com.daltelin.cache.IntSetCodec;
import com.daltelin.cache.LanguageState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for Teams and DatabaseConfig. Every write pairs g() with h() in a finally block and
 * calls k() only after the write returns. Every read closes its cursor and calls a() on its query
 * in a finally block, even when reading throws.
 */
public final class TeamsDaoImpl implements TeamsDao {
  private final j database;

  private final androidx.room.c_2<LanguageState> configInsertAdapter;

  private final androidx.room.c_2<TeamEntity> teamInsertAdapter;

  private final androidx.room.b_2<TeamEntity> teamDeleteAdapter;

  private final o deleteAllTeamsStatement;

  private final IntSetCodec intListConverter = new IntSetCodec();

  public TeamsDaoImpl(j database) {
    this.database = database;
    this.configInsertAdapter = new androidx.room.c_2<LanguageState>(database) {
        @Override
        public void a(androidx.k.a.f_2 statement, LanguageState state) {
          // The revision is stored in the id primary key. INSERT OR REPLACE therefore keeps one
          // row per revision and overwrites the row of a revision already present.
          statement.a(1, state.getRevision());
          if (state.getLanguage() == null) {
            statement.a(2);
          } else {
            statement.a(2, state.getLanguage());
          } 
        }

        @Override
        public String a() {
          return "INSERT OR REPLACE INTO `DatabaseConfig`(`id`,`language`) VALUES (?,?)";
        }
      };
    this.teamInsertAdapter = new androidx.room.c_2<TeamEntity>(database) {
        @Override
        public void a(androidx.k.a.f_2 statement, TeamEntity team) {
          // Bind indices are 1-based and follow the column order of the INSERT below. Adding a
          // column means renumbering from here on.
          statement.a(1, team.getTeamId());
          if (team.getName() == null) {
            statement.a(2);
          } else {
            statement.a(2, team.getName());
          } 
          if (team.getShortName() == null) {
            statement.a(3);
          } else {
            statement.a(3, team.getShortName());
          } 
          if (team.getBadgeId() == null) {
            statement.a(4);
          } else {
            statement.a(4, team.getBadgeId());
          } 
          statement.a(5, team.getVenueId());
          // Round ids are stored as one CSV string. Reads turn it back into a set with the same
          // IntSetCodec, so both sides must keep one format.
          String str = TeamsDaoImpl.this.intListConverter.toCsv(team.getRoundIds());
          if (str == null) {
            statement.a(6);
          } else {
            statement.a(6, str);
          } 
          // Booleans are stored as 1 or 0. Reads treat any non-zero value as true.
          statement.a(7, team.getHasOrganisation() ? 1L : 0L);
          statement.a(8, team.getOrganisationId());
          statement.a(9, team.getSubRegionId());
          statement.a(10, team.isAmateur() ? 1L : 0L);
          statement.a(11, team.getFeaturedCompetitionId());
          if (team.getHeroImageId() == null) {
            statement.a(12);
          } else {
            statement.a(12, team.getHeroImageId());
          } 
          // getAgeInMillis fills stored_timestamp. Reads pass that column back as the last
          // TeamEntity argument.
          statement.a(13, team.getAgeInMillis());
        }

        @Override
        public String a() {
          return "INSERT OR REPLACE INTO `Teams`(`id`,`name`,`short_name`,`badge_id`,`venue_id`,`round_ids`,`has_organisation`,`organisation_id`,`subRegion_id`,`is_amateur`,`featured_competition`,`hero_image_id`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
      };
    this.teamDeleteAdapter = new androidx.room.b_2<TeamEntity>(database) {
        @Override
        public void a(androidx.k.a.f_2 statement, TeamEntity team) {
          // Rows are matched by id only; all other fields of each TeamEntity are ignored.
          statement.a(1, team.getTeamId());
        }

        @Override
        public String a() {
          return "DELETE FROM `Teams` WHERE `id` = ?";
        }
      };
    this.deleteAllTeamsStatement = new o(database) {
        @Override
        public String a() {
          return "DELETE FROM Teams";
        }
      };
  }

  @Override
  public void setState(LanguageState state) {
    this.database.f();
    this.database.g();
    try {
      this.configInsertAdapter.a(state);
      this.database.k();
    } finally {
      this.database.h();
    } 
  }

  @Override
  public void insertTeams(List<TeamEntity> teams) {
    this.database.f();
    this.database.g();
    try {
      // One call writes the whole list. If it throws, k() is skipped and h() still runs.
      this.teamInsertAdapter.a(teams);
      this.database.k();
    } finally {
      this.database.h();
    } 
  }

  @Override
  public void updateTeams(List<TeamEntity> teams) {
    this.database.f();
    this.database.g();
    try {
      this.teamDeleteAdapter.a(teams);
      this.database.k();
    } finally {
      this.database.h();
    } 
  }

  @Override
  public void deleteAllTeams() {
    this.database.f();
    // The statement is taken before g() and handed back with a(statement) after h(). Both steps
    // sit in the finally block, so the statement is returned even when the delete throws.
    androidx.k.a.f_2 statement = this.deleteAllTeamsStatement.c();
    this.database.g();
    try {
      statement.a();
      this.database.k();
    } finally {
      this.database.h();
      this.deleteAllTeamsStatement.a(statement);
    } 
  }

  @Override
  public LanguageState getState() {
    LanguageState state;
    // "limit 1" reads at most one row, even if several revisions are stored.
    m query = m.a("select * from DatabaseConfig limit 1", 0);
    this.database.f();
    Cursor cursor = androidx.room.b.b_2.a(this.database, query, false);
    try {
      int idIndex = androidx.room.b.a_2.a(cursor, "id");
      int languageIndex = androidx.room.b.a_2.a(cursor, "language");
      // An empty table yields null, not a default state.
      if (cursor.moveToFirst()) {
        String language = cursor.getString(languageIndex);
        state = new LanguageState(language);
        state.setRevision(cursor.getInt(idIndex));
      } else {
        state = null;
      } 
      return state;
    } finally {
      cursor.close();
      query.a();
    } 
  }

  @Override
  public TeamEntity findTeam(int teamId) {
    TeamEntity teamEntity;
    m query = m.a("select * from Teams where id = (?)", 1);
    // teamId fills the only placeholder. Because id is the primary key, at most one row can match.
    query.a(1, teamId);
    this.database.f();
    Cursor cursor = androidx.room.b.b_2.a(this.database, query, false);
    try {
      int idIndex = androidx.room.b.a_2.a(cursor, "id");
      int nameIndex = androidx.room.b.a_2.a(cursor, "name");
      int shortNameIndex = androidx.room.b.a_2.a(cursor, "short_name");
      int badgeIdIndex = androidx.room.b.a_2.a(cursor, "badge_id");
      int venueIdIndex = androidx.room.b.a_2.a(cursor, "venue_id");
      int roundIdsIndex = androidx.room.b.a_2.a(cursor, "round_ids");
      int hasOrganisationIndex = androidx.room.b.a_2.a(cursor, "has_organisation");
      int organisationIdIndex = androidx.room.b.a_2.a(cursor, "organisation_id");
      int subRegionIdIndex = androidx.room.b.a_2.a(cursor, "subRegion_id");
      int isAmateurIndex = androidx.room.b.a_2.a(cursor, "is_amateur");
      int featuredCompetitionIndex = androidx.room.b.a_2.a(cursor, "featured_competition");
      int heroImageIdIndex = androidx.room.b.a_2.a(cursor, "hero_image_id");
      int storedTimestampIndex = androidx.room.b.a_2.a(cursor, "stored_timestamp");
      // Returns null when no team has this id.
      if (cursor.moveToFirst()) {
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
        teamEntity = new TeamEntity(id, name, shortName, badgeId, venueId, roundIds, hasOrganisation, organisationId, subRegionId, isAmateur, featuredCompetition, heroImageId, storedTimestamp);
      } else {
        teamEntity = null;
      } 
      return teamEntity;
    } finally {
      cursor.close();
      query.a();
    } 
  }

  @Override
  public List<TeamEntity> findTeamsByIds(Set<Integer> teamIds) {
    StringBuilder stringBuilder = androidx.room.b.c_2.a();
    stringBuilder.append("select * from Teams where id in (");
    int i = teamIds.size();
    // Appends one placeholder per element. For example, three ids give three arguments, bound at
    // indices 1, 2 and 3.
    androidx.room.b.c_2.a(stringBuilder, i);
    stringBuilder.append(")");
    m query = m.a(stringBuilder.toString(), 0 + i);
    int index = 1;
    // Binding follows the set's iteration order. This does not affect the result, because IN
    // ignores order and rows come back in database order, not input order.
    for (Integer integer : teamIds) {
      // A null element is bound as SQL NULL, which never matches in an IN test.
      if (integer == null) {
        query.a(index);
      } else {
        query.a(index, integer.intValue());
      } 
      index++;
    } 
    this.database.f();
    Cursor cursor = androidx.room.b.b_2.a(this.database, query, false);
    try {
      // Column positions are resolved by name once before the loop, so reading does not depend on
      // the column order of select *.
      int idIndex = androidx.room.b.a_2.a(cursor, "id");
      int nameIndex = androidx.room.b.a_2.a(cursor, "name");
      int shortNameIndex = androidx.room.b.a_2.a(cursor, "short_name");
      int badgeIdIndex = androidx.room.b.a_2.a(cursor, "badge_id");
      int venueIdIndex = androidx.room.b.a_2.a(cursor, "venue_id");
      int roundIdsIndex = androidx.room.b.a_2.a(cursor, "round_ids");
      int hasOrganisationIndex = androidx.room.b.a_2.a(cursor, "has_organisation");
      int organisationIdIndex = androidx.room.b.a_2.a(cursor, "organisation_id");
      int subRegionIdIndex = androidx.room.b.a_2.a(cursor, "subRegion_id");
      int isAmateurIndex = androidx.room.b.a_2.a(cursor, "is_amateur");
      int featuredCompetitionIndex = androidx.room.b.a_2.a(cursor, "featured_competition");
      int heroImageIdIndex = androidx.room.b.a_2.a(cursor, "hero_image_id");
      int storedTimestampIndex = androidx.room.b.a_2.a(cursor, "stored_timestamp");
      // The list is presized to the row count, so filling it never regrows it.
      ArrayList<TeamEntity> arrayList = new ArrayList<TeamEntity>(cursor.getCount());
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
        TeamEntity teamEntity = new TeamEntity(id, name, shortName, badgeId, venueId, roundIds, hasOrganisation, organisationId, subRegionId, isAmateur, featuredCompetition, heroImageId, storedTimestamp);
        arrayList.add(teamEntity);
      } 
      return arrayList;
    } finally {
      cursor.close();
      query.a();
    } 
  }

  @Override
  public List<TeamEntity> getAllTeams() {
    m query = m.a("select * from Teams", 0);
    this.database.f();
    Cursor cursor = androidx.room.b.b_2.a(this.database, query, false);
    try {
      int idIndex = androidx.room.b.a_2.a(cursor, "id");
      int nameIndex = androidx.room.b.a_2.a(cursor, "name");
      int shortNameIndex = androidx.room.b.a_2.a(cursor, "short_name");
      int badgeIdIndex = androidx.room.b.a_2.a(cursor, "badge_id");
      int venueIdIndex = androidx.room.b.a_2.a(cursor, "venue_id");
      int roundIdsIndex = androidx.room.b.a_2.a(cursor, "round_ids");
      int hasOrganisationIndex = androidx.room.b.a_2.a(cursor, "has_organisation");
      int organisationIdIndex = androidx.room.b.a_2.a(cursor, "organisation_id");
      int subRegionIdIndex = androidx.room.b.a_2.a(cursor, "subRegion_id");
      int isAmateurIndex = androidx.room.b.a_2.a(cursor, "is_amateur");
      int featuredCompetitionIndex = androidx.room.b.a_2.a(cursor, "featured_competition");
      int heroImageIdIndex = androidx.room.b.a_2.a(cursor, "hero_image_id");
      int storedTimestampIndex = androidx.room.b.a_2.a(cursor, "stored_timestamp");
      ArrayList<TeamEntity> arrayList = new ArrayList<TeamEntity>(cursor.getCount());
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
        TeamEntity teamEntity = new TeamEntity(id, name, shortName, badgeId, venueId, roundIds, hasOrganisation, organisationId, subRegionId, isAmateur, featuredCompetition, heroImageId, storedTimestamp);
        arrayList.add(teamEntity);
      } 
      return arrayList;
    } finally {
      cursor.close();
      query.a();
    } 
  }

  @Override
  public List<TeamEntity> findTeamsByName(String pattern) {
    // The pattern is bound unchanged into LIKE against round_ids, so the caller must supply any %
    // wildcards. A null pattern matches no rows.
    m query = m.a("select * from Teams where round_ids like (?)", 1);
    if (pattern == null) {
      query.a(1);
    } else {
      query.a(1, pattern);
    } 
    this.database.f();
    Cursor cursor = androidx.room.b.b_2.a(this.database, query, false);
    try {
      int idIndex = androidx.room.b.a_2.a(cursor, "id");
      int nameIndex = androidx.room.b.a_2.a(cursor, "name");
      int shortNameIndex = androidx.room.b.a_2.a(cursor, "short_name");
      int badgeIdIndex = androidx.room.b.a_2.a(cursor, "badge_id");
      int venueIdIndex = androidx.room.b.a_2.a(cursor, "venue_id");
      int roundIdsIndex = androidx.room.b.a_2.a(cursor, "round_ids");
      int hasOrganisationIndex = androidx.room.b.a_2.a(cursor, "has_organisation");
      int organisationIdIndex = androidx.room.b.a_2.a(cursor, "organisation_id");
      int subRegionIdIndex = androidx.room.b.a_2.a(cursor, "subRegion_id");
      int isAmateurIndex = androidx.room.b.a_2.a(cursor, "is_amateur");
      int featuredCompetitionIndex = androidx.room.b.a_2.a(cursor, "featured_competition");
      int heroImageIdIndex = androidx.room.b.a_2.a(cursor, "hero_image_id");
      int storedTimestampIndex = androidx.room.b.a_2.a(cursor, "stored_timestamp");
      ArrayList<TeamEntity> arrayList = new ArrayList<TeamEntity>(cursor.getCount());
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
        TeamEntity teamEntity = new TeamEntity(id, name, shortName, badgeId, venueId, roundIds, hasOrganisation, organisationId, subRegionId, isAmateur, featuredCompetition, heroImageId, storedTimestamp);
        arrayList.add(teamEntity);
      } 
      return arrayList;
    } finally {
      cursor.close();
      query.a();
    } 
  }
}
