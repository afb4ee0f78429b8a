/*
 * Persists competitions and a language record in SQLite through Room. The constructor compiles
 * reusable statements for insert, update, delete and bulk delete, and each write method wraps one
 * of them in a transaction on the shared RoomDatabase. Reads build a RoomSQLiteQuery, run it, map
 * each cursor row into a CompetitionRoomModel field by field, and release the cursor and the query
 * in finally. The IntSetCodec field flattens the set of season ids into one text column on write
 * and expands it back on read, so writer and reader must agree on that text.
 */
package com.daltelin.competitions.data.datasources.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltelin.cache.IntSetCodec;
import com.daltelin.cache.LanguageState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CompetitionsDao_Impl implements CompetitionsDao  {
  /**
   * The database every statement and transaction below runs against; each adapter receives it so
   * it can compile its SQL there.
   */
  private final RoomDatabase __db;

  /**
   * Writes a LanguageState into DatabaseConfig; setState is its only user here.
   */
  private final EntityInsertionAdapter<LanguageState> __insertionAdapterOfLanguageState;

  private final EntityInsertionAdapter<CompetitionRoomModel> __insertionAdapterOfCompetitionRoomModel;

  /**
   * One codec instance serves every bind and every read in this DAO; the season_ids column holds
   * whatever toCsv produces, and parseIntSet must accept that same text.
   */
  private final IntSetCodec converter = new IntSetCodec();

  private final EntityDeletionOrUpdateAdapter<CompetitionRoomModel> __deletionAdapterOfCompetitionRoomModel;

  /**
   * Rewrites every column of an existing row, keyed by the model's id; updateAll drives it.
   */
  private final EntityDeletionOrUpdateAdapter<CompetitionRoomModel> __updateAdapterOfCompetitionRoomModel;

  /**
   * Compiled once and reused by clearAll between acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompetitions;

  /**
   * Only compiles nothing yet: each adapter builds its SQL from createQuery when first used, so
   * constructing the DAO does no database work.
   */
  public CompetitionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageState = new EntityInsertionAdapter<LanguageState>(__db) {
      @Override
      public String createQuery() {
        // The revision is written into the id primary key, so storing a state with an existing
        // revision replaces that row, while a new revision adds another row.
        return "INSERT OR REPLACE INTO `DatabaseConfig`(`id`,`language`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageState value) {
        stmt.bindLong(1, value.getRevision());
        // A null language is written as SQL NULL instead of being passed to bindString.
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
      }
    };
    this.__insertionAdapterOfCompetitionRoomModel = new EntityInsertionAdapter<CompetitionRoomModel>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a competition whose id is already stored is deleted and written anew, so
        // insertAll also overwrites existing rows.
        return "INSERT OR REPLACE INTO `Competitions`(`id`,`stored_timestamp`,`name`,`flag_name`,`has_stats`,`has_league_table`,`current_season_id`,`season_ids`,`sub_region_id`,`has_organisation`,`organisation_id`,`ordering`,`is_domestic_league`,`is_amateur`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompetitionRoomModel value) {
        stmt.bindLong(1, value.getId());
        // getAgeInMillis fills the stored_timestamp column, and the readers below put that column
        // back into the same constructor slot.
        stmt.bindLong(2, value.getAgeInMillis());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFlagName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlagName());
        }
        // Booleans are stored as 1 or 0; the readers turn any non-zero value back into true.
        stmt.bindLong(5, value.getHasStats() ? 1 : 0);
        stmt.bindLong(6, value.getHasLeagueTable() ? 1 : 0);
        stmt.bindLong(7, value.getCurrentSeasonId());
        final String _tmp;
        // The set of season ids is flattened to a single string by the codec; a null from toCsv is
        // stored as SQL NULL.
        _tmp = converter.toCsv(value.getSeasonIds());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getSubRegionId());
        stmt.bindLong(10, value.getHasOrganisation() ? 1 : 0);
        // Parameter positions must follow the column order in createQuery; swapping two bind lines
        // silently stores values in the wrong columns.
        stmt.bindLong(11, value.getOrganisationId());
        stmt.bindLong(12, value.getOrdering());
        stmt.bindLong(13, value.isDomesticLeague() ? 1 : 0);
        stmt.bindLong(14, value.isAmateur() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfCompetitionRoomModel = new EntityDeletionOrUpdateAdapter<CompetitionRoomModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the other fields of the model passed in play no part.
        return "DELETE FROM `Competitions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompetitionRoomModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCompetitionRoomModel = new EntityDeletionOrUpdateAdapter<CompetitionRoomModel>(__db) {
      @Override
      public String createQuery() {
        // Only a row whose id is already stored is rewritten; a model with no row changes nothing.
        return "UPDATE OR REPLACE `Competitions` SET `id` = ?,`stored_timestamp` = ?,`name` = ?,`flag_name` = ?,`has_stats` = ?,`has_league_table` = ?,`current_season_id` = ?,`season_ids` = ?,`sub_region_id` = ?,`has_organisation` = ?,`organisation_id` = ?,`ordering` = ?,`is_domestic_league` = ?,`is_amateur` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompetitionRoomModel value) {
        // Parameters 1 to 14 set every column and parameter 15 fills the WHERE clause; both come
        // from getId, so the row keeps its id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAgeInMillis());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFlagName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlagName());
        }
        stmt.bindLong(5, value.getHasStats() ? 1 : 0);
        stmt.bindLong(6, value.getHasLeagueTable() ? 1 : 0);
        stmt.bindLong(7, value.getCurrentSeasonId());
        final String _tmp;
        _tmp = converter.toCsv(value.getSeasonIds());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getSubRegionId());
        stmt.bindLong(10, value.getHasOrganisation() ? 1 : 0);
        stmt.bindLong(11, value.getOrganisationId());
        stmt.bindLong(12, value.getOrdering());
        stmt.bindLong(13, value.isDomesticLeague() ? 1 : 0);
        stmt.bindLong(14, value.isAmateur() ? 1 : 0);
        // Binds the WHERE id, so the model's own id decides which row is rewritten.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllCompetitions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every competition row goes, while DatabaseConfig is left untouched.
        final String _query = "DELETE FROM Competitions";
        return _query;
      }
    };
  }

  @Override
  public void setState(LanguageState languageState) {
    // Throws if a suspending transaction is open on this database; every method below starts with
    // the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageState.insert(languageState);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is always closed, committing or rolling back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CompetitionRoomModel> competitions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so an exception on any row leaves none of the list
      // stored.
      __insertionAdapterOfCompetitionRoomModel.insert(competitions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(List<CompetitionRoomModel> competitions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per model inside this single transaction, so an exception part way
      // leaves none of the updates applied.
      __updateAdapterOfCompetitionRoomModel.handleMultiple(competitions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so the compiled statement goes
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompetitions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction; releasing first would let another caller take the
      // statement while this transaction is still open.
      __preparedStmtOfDeleteAllCompetitions.release(_stmt);
    }
  }

  @Override
  public LanguageState getState() {
    // With no ORDER BY, when the table holds several rows SQLite decides which one comes back.
    final String _sql = "select * from DatabaseConfig limit 1";
    // Zero arguments are bound because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final LanguageState _result;
      // An empty table yields null instead of a default state, so callers must handle null.
      if (_cursor.moveToFirst()) {
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        // The language goes through the constructor while the revision, stored in id, is set
        // afterwards; a row with id 2 and language en becomes a state with language en and
        // revision 2.
        _result = new LanguageState(_tmpLanguage);
        final int _tmpRevision;
        _tmpRevision = _cursor.getInt(_cursorIndexOfId);
        _result.setRevision(_tmpRevision);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public CompetitionRoomModel getCompetition(int competitionId) {
    // id is the primary key, so at most one row can match and moveToFirst either reads it or finds
    // none.
    final String _sql = "select * from Competitions where id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, competitionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before reading, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAgeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_name");
      final int _cursorIndexOfHasStats = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stats");
      final int _cursorIndexOfHasLeagueTable = CursorUtil.getColumnIndexOrThrow(_cursor, "has_league_table");
      final int _cursorIndexOfCurrentSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_season_id");
      final int _cursorIndexOfSeasonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "season_ids");
      final int _cursorIndexOfSubRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_region_id");
      final int _cursorIndexOfHasOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "has_organisation");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
      final int _cursorIndexOfIsDomesticLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_domestic_league");
      final int _cursorIndexOfIsAmateur = CursorUtil.getColumnIndexOrThrow(_cursor, "is_amateur");
      final CompetitionRoomModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpAgeInMillis;
        _tmpAgeInMillis = _cursor.getLong(_cursorIndexOfAgeInMillis);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFlagName;
        _tmpFlagName = _cursor.getString(_cursorIndexOfFlagName);
        final boolean _tmpHasStats;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasStats);
        // Any non-zero stored value reads as true, mirroring the 1 or 0 written by the adapters.
        _tmpHasStats = _tmp != 0;
        final boolean _tmpHasLeagueTable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasLeagueTable);
        _tmpHasLeagueTable = _tmp_1 != 0;
        final int _tmpCurrentSeasonId;
        _tmpCurrentSeasonId = _cursor.getInt(_cursorIndexOfCurrentSeasonId);
        final String _tmpSeasonIds;
        _tmpSeasonIds = _cursor.getString(_cursorIndexOfSeasonIds);
        final Set<Integer> _tmpSeasonIdsNamed;
        // The stored text is turned back into a set by the same codec that wrote it.
        _tmpSeasonIdsNamed = converter.parseIntSet(_tmpSeasonIds);
        final int _tmpSubRegionId;
        _tmpSubRegionId = _cursor.getInt(_cursorIndexOfSubRegionId);
        final boolean _tmpHasOrganisation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasOrganisation);
        _tmpHasOrganisation = _tmp_2 != 0;
        final int _tmpOrganisationId;
        _tmpOrganisationId = _cursor.getInt(_cursorIndexOfOrganisationId);
        final int _tmpOrdering;
        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
        final boolean _tmpIsDomesticLeague;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDomesticLeague);
        _tmpIsDomesticLeague = _tmp_3 != 0;
        final boolean _tmpIsAmateur;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAmateur);
        _tmpIsAmateur = _tmp_4 != 0;
        // The arguments follow the constructor's order, which matches the order of the columns in
        // the insert statement.
        _result = new CompetitionRoomModel(_tmpId,_tmpAgeInMillis,_tmpName,_tmpFlagName,_tmpHasStats,_tmpHasLeagueTable,_tmpCurrentSeasonId,_tmpSeasonIdsNamed,_tmpSubRegionId,_tmpHasOrganisation,_tmpOrganisationId,_tmpOrdering,_tmpIsDomesticLeague,_tmpIsAmateur);
      } else {
        // An unknown id gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();

    }
  }

  @Override
  public List<CompetitionRoomModel> getCompetitionsByIds(Set<Integer> competitionIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is sized to the set: for three ids the SQL ends in id in (?,?,?) with three
    // arguments bound in the set's iteration order; with zero ids no placeholder is appended and
    // nothing is bound.
    _stringBuilder.append("select * from Competitions where id in (");
    final int _inputSize = competitionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : competitionIds ) {
      // A null element is bound as SQL NULL, which never equals any id, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAgeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_name");
      final int _cursorIndexOfHasStats = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stats");
      final int _cursorIndexOfHasLeagueTable = CursorUtil.getColumnIndexOrThrow(_cursor, "has_league_table");
      final int _cursorIndexOfCurrentSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_season_id");
      final int _cursorIndexOfSeasonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "season_ids");
      final int _cursorIndexOfSubRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_region_id");
      final int _cursorIndexOfHasOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "has_organisation");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
      final int _cursorIndexOfIsDomesticLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_domestic_league");
      final int _cursorIndexOfIsAmateur = CursorUtil.getColumnIndexOrThrow(_cursor, "is_amateur");
      // Presized from the row count so the list does not grow while filling; ids with no stored
      // row are simply absent, and the order comes from the database, not from the input set.
      final List<CompetitionRoomModel> _result = new ArrayList<CompetitionRoomModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompetitionRoomModel _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpAgeInMillis;
        _tmpAgeInMillis = _cursor.getLong(_cursorIndexOfAgeInMillis);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFlagName;
        _tmpFlagName = _cursor.getString(_cursorIndexOfFlagName);
        final boolean _tmpHasStats;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasStats);
        _tmpHasStats = _tmp != 0;
        final boolean _tmpHasLeagueTable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasLeagueTable);
        _tmpHasLeagueTable = _tmp_1 != 0;
        final int _tmpCurrentSeasonId;
        _tmpCurrentSeasonId = _cursor.getInt(_cursorIndexOfCurrentSeasonId);
        final String _tmpSeasonIds;
        _tmpSeasonIds = _cursor.getString(_cursorIndexOfSeasonIds);
        final Set<Integer> _tmpSeasonIdsNamed;
        _tmpSeasonIdsNamed = converter.parseIntSet(_tmpSeasonIds);
        final int _tmpSubRegionId;
        _tmpSubRegionId = _cursor.getInt(_cursorIndexOfSubRegionId);
        final boolean _tmpHasOrganisation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasOrganisation);
        _tmpHasOrganisation = _tmp_2 != 0;
        final int _tmpOrganisationId;
        _tmpOrganisationId = _cursor.getInt(_cursorIndexOfOrganisationId);
        final int _tmpOrdering;
        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
        final boolean _tmpIsDomesticLeague;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDomesticLeague);
        _tmpIsDomesticLeague = _tmp_3 != 0;
        final boolean _tmpIsAmateur;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAmateur);
        _tmpIsAmateur = _tmp_4 != 0;
        _item_1 = new CompetitionRoomModel(_tmpId,_tmpAgeInMillis,_tmpName,_tmpFlagName,_tmpHasStats,_tmpHasLeagueTable,_tmpCurrentSeasonId,_tmpSeasonIdsNamed,_tmpSubRegionId,_tmpHasOrganisation,_tmpOrganisationId,_tmpOrdering,_tmpIsDomesticLeague,_tmpIsAmateur);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CompetitionRoomModel> getCompetitionsBySubRegion(int parentSubRegionId) {
    // Returns every competition in the given sub-region; a sub-region with none gives an empty
    // list, never null.
    final String _sql = "select * from Competitions where sub_region_id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentSubRegionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAgeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_name");
      final int _cursorIndexOfHasStats = CursorUtil.getColumnIndexOrThrow(_cursor, "has_stats");
      final int _cursorIndexOfHasLeagueTable = CursorUtil.getColumnIndexOrThrow(_cursor, "has_league_table");
      final int _cursorIndexOfCurrentSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_season_id");
      final int _cursorIndexOfSeasonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "season_ids");
      final int _cursorIndexOfSubRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_region_id");
      final int _cursorIndexOfHasOrganisation = CursorUtil.getColumnIndexOrThrow(_cursor, "has_organisation");
      final int _cursorIndexOfOrganisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_id");
      final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
      final int _cursorIndexOfIsDomesticLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "is_domestic_league");
      final int _cursorIndexOfIsAmateur = CursorUtil.getColumnIndexOrThrow(_cursor, "is_amateur");
      final List<CompetitionRoomModel> _result = new ArrayList<CompetitionRoomModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompetitionRoomModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpAgeInMillis;
        _tmpAgeInMillis = _cursor.getLong(_cursorIndexOfAgeInMillis);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFlagName;
        _tmpFlagName = _cursor.getString(_cursorIndexOfFlagName);
        final boolean _tmpHasStats;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasStats);
        _tmpHasStats = _tmp != 0;
        final boolean _tmpHasLeagueTable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasLeagueTable);
        _tmpHasLeagueTable = _tmp_1 != 0;
        final int _tmpCurrentSeasonId;
        _tmpCurrentSeasonId = _cursor.getInt(_cursorIndexOfCurrentSeasonId);
        final String _tmpSeasonIds;
        _tmpSeasonIds = _cursor.getString(_cursorIndexOfSeasonIds);
        final Set<Integer> _tmpSeasonIdsNamed;
        _tmpSeasonIdsNamed = converter.parseIntSet(_tmpSeasonIds);
        final int _tmpSubRegionId;
        _tmpSubRegionId = _cursor.getInt(_cursorIndexOfSubRegionId);
        final boolean _tmpHasOrganisation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasOrganisation);
        _tmpHasOrganisation = _tmp_2 != 0;
        final int _tmpOrganisationId;
        _tmpOrganisationId = _cursor.getInt(_cursorIndexOfOrganisationId);
        final int _tmpOrdering;
        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
        final boolean _tmpIsDomesticLeague;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDomesticLeague);
        _tmpIsDomesticLeague = _tmp_3 != 0;
        final boolean _tmpIsAmateur;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAmateur);
        _tmpIsAmateur = _tmp_4 != 0;
        _item = new CompetitionRoomModel(_tmpId,_tmpAgeInMillis,_tmpName,_tmpFlagName,_tmpHasStats,_tmpHasLeagueTable,_tmpCurrentSeasonId,_tmpSeasonIdsNamed,_tmpSubRegionId,_tmpHasOrganisation,_tmpOrganisationId,_tmpOrdering,_tmpIsDomesticLeague,_tmpIsAmateur);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor first, then query: the query object is returned to the pool only after the cursor
      // built from it is closed.
      _statement.release();
    }
  }
}
