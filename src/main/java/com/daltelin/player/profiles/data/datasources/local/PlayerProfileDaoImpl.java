/*
 * Stores player profile records and one language setting in a SQLite database through Room, and
 * reads them back. Every write runs in its own transaction, which commits only if the write
 * returns without throwing and otherwise rolls back in the finally block. Reads bind their
 * arguments, run the query, convert each row into a record, and close the cursor and release the
 * query in finally. Boolean flags are written as 1 or 0 and read back as true for any non-zero
 * value. Column order in the profile INSERT, the bind indices and the PlayerProfileRM constructor
 * arguments all follow the same sequence, so all three must change together.
 */
package com.daltelin.player.profiles.data.datasources.local;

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

import com.daltelin.cache.LanguageState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each write has its own adapter or statement, holding its SQL and binding order, and each read
 * maps cursor rows into records by column name. LanguageState rows go to the DatabaseConfig table,
 * and PlayerProfileRM rows go to PlayerProfiles.
 */
public final class PlayerProfileDaoImpl implements PlayerProfileDao {
  /**
   * Database that every adapter and statement is bound to. Each public method checks
   * assertNotSuspendingTransaction on it before doing any work.
   */
  private final RoomDatabase __db;

  /**
   * Upserts the language row. Because the SQL is INSERT OR REPLACE, a state whose revision equals
   * an existing id overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<LanguageState> __insertionAdapterOfLanguageState;

  /**
   * Upserts a profile using 28 placeholders. The bind method must fill positions 1 to 28 in the
   * same order as the column list in its SQL.
   */
  private final EntityInsertionAdapter<PlayerProfileRM> __insertionAdapterOfPlayerProfileRM;

  /**
   * Deletes profiles matching only the id of each record passed in. No other field of the record
   * affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PlayerProfileRM> __deletionAdapterOfPlayerProfileRM;

  /**
   * Unfiltered delete of the profile table. deleteAll acquires and releases it on every call, so
   * one compiled statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPlayerProfiles;

  /**
   * Only defines the SQL and the binding logic for each write. No statement is executed against
   * the database while the object is being constructed.
   */
  public PlayerProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageState = new EntityInsertionAdapter<LanguageState>(__db) {
      @Override
      public String createQuery() {
        // The id column receives the state's revision. Writing the same revision again replaces
        // that row, while a different revision inserts a separate row.
        return "INSERT OR REPLACE INTO `DatabaseConfig`(`id`,`language`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageState value) {
        // SQLite parameter indices start at 1, so the revision fills the first placeholder, which
        // is id.
        stmt.bindLong(1, value.getRevision());
        // bindString cannot take null, so a missing language is bound explicitly as SQL NULL and
        // is read back as null by getState.
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else  {
          stmt.bindString(2, value.getLanguage());
        }
      }
    };
    this.__insertionAdapterOfPlayerProfileRM = new EntityInsertionAdapter<PlayerProfileRM>(__db) {
      @Override
      public String createQuery() {
        // Placeholder count (28) and column order must match the bind indices below. For example,
        // is_goalkeeper is the 15th column, so it is bound at index 15.
        return "INSERT OR REPLACE INTO `PlayerProfiles`(`id`,`short_name`,`name`,`full_name`,`given_name`,`family_name`,`weight`,`height`,`gender`,`number`,`date_of_birth`,`birth_sub_region_id`,`team_id`,`national_team_sub_region_id`,`is_goalkeeper`,`is_defender`,`is_midfielder`,`is_forward`,`is_right_foot_dominant`,`is_left_foot_dominant`,`is_both_foots_dominant`,`photo_scraped_url`,`photo_uploader_user_id`,`photo_scraped_author`,`photo_scraped_source_url`,`photo_name`,`amateur`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerProfileRM value) {
        // id goes first, and OR REPLACE uses it to decide whether an existing profile is
        // overwritten.
        stmt.bindLong(1, value.getId());
        // Text fields at positions 2 to 10 each use the same pattern: a null value is bound as
        // NULL, and anything else is bound as text.
        if (value.getShortName() == null) {
          stmt.bindNull(2);
        } else  {
          stmt.bindString(2, value.getShortName());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else  {
          stmt.bindString(3, value.getName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(4);
        } else  {
          stmt.bindString(4, value.getFullName());
        }
        if (value.getGivenName() == null) {
          stmt.bindNull(5);
        } else  {
          stmt.bindString(5, value.getGivenName());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(6);
        } else  {
          stmt.bindString(6, value.getFamilyName());
        }
        // Weight and height are stored as text, not numbers, so values are read back exactly as
        // they were written.
        if (value.getWeight() == null) {
          stmt.bindNull(7);
        } else  {
          stmt.bindString(7, value.getWeight());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(8);
        } else  {
          stmt.bindString(8, value.getHeight());
        }
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else  {
          stmt.bindString(9, value.getGender());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(10);
        } else  {
          stmt.bindString(10, value.getNumber());
        }
        // Date of birth is bound as a long at position 11, with no null branch. findById and the
        // list queries read it back with getLong.
        stmt.bindLong(11, value.getBirthDate());
        stmt.bindLong(12, value.getBirthSubRegionId());
        // team_id at position 13 is the column that findByTeamId filters on.
        stmt.bindLong(13, value.getTeamId());
        stmt.bindLong(14, value.getNationalTeamSubRegionId());
        final int _tmp;
        // Position flags are stored as 1 or 0. The read methods convert them back with != 0, so a
        // stored 1 becomes true and 0 becomes false.
        _tmp = value.isGoalkeeper() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDefender() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMidfielder() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isForward() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        // Each of the three foot-dominance flags is stored independently, and nothing here stops
        // more than one of them from being set.
        _tmp_4 = value.isRightFootDominant() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isLeftFootDominant() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isBothFootsDominant() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        if (value.getPhotoScrapedUrl() == null) {
          stmt.bindNull(22);
        } else  {
          stmt.bindString(22, value.getPhotoScrapedUrl());
        }
        // The uploader id is numeric at position 23, placed between the text photo fields at 22
        // and 24, which are each null-checked.
        stmt.bindLong(23, value.getPhotoUploaderUserId());
        if (value.getPhotoScrapedAuthor() == null) {
          stmt.bindNull(24);
        } else  {
          stmt.bindString(24, value.getPhotoScrapedAuthor());
        }
        if (value.getPhotoScrapedSourceUrl() == null) {
          stmt.bindNull(25);
        } else  {
          stmt.bindString(25, value.getPhotoScrapedSourceUrl());
        }
        if (value.getPhotoName() == null) {
          stmt.bindNull(26);
        } else  {
          stmt.bindString(26, value.getPhotoName());
        }
        final int _tmp_7;
        // The amateur flag uses the same 1/0 encoding at position 27.
        _tmp_7 = value.getIsAmateur() ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        // Stored timestamp fills the 28th and final placeholder, matching the last column named in
        // the INSERT.
        stmt.bindLong(28, value.getStoredTimestamp());
      }
    };
    this.__deletionAdapterOfPlayerProfileRM = new EntityDeletionOrUpdateAdapter<PlayerProfileRM>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so a record whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `PlayerProfiles` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerProfileRM value) {
        // Only the id is bound here. All other fields of the passed record are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClearPlayerProfiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every profile row is removed. The DatabaseConfig table is
        // not touched.
        final String _query = "DELETE FROM PlayerProfiles";
        return _query;
      }
    };
  }

  @Override
  public void setState(final LanguageState state) {
    // Room's check against running this blocking call inside a suspending transaction runs before
    // any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Starts the transaction; endTransaction in finally then either commits or rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageState.insert(state);
      // Reached only if the insert did not throw. Without this call, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PlayerProfileRM profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single upsert. A profile with an existing id replaces the stored row.
      __insertionAdapterOfPlayerProfileRM.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PlayerProfileRM> profiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so an exception partway through rolls
      // back every row in the batch. An empty list commits nothing.
      __insertionAdapterOfPlayerProfileRM.insert(profiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PlayerProfileRM> playerProfileRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per record within the same transaction. The affected-row count that
      // handleMultiple returns is discarded.
      __deletionAdapterOfPlayerProfileRM.handleMultiple(playerProfileRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released after it ends,
    // both in finally, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPlayerProfiles.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is ignored. An empty table simply deletes zero
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPlayerProfiles.release(_stmt);
    }
  }

  @Override
  public LanguageState getState() {
    // LIMIT 1 with no ORDER BY returns at most one config row. When the table is empty, the method
    // returns null.
    final String _sql = "select * from DatabaseConfig limit 1";
    // This query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column lookup by name throws if the column is missing. A schema mismatch therefore fails
      // here, before any value is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final LanguageState _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        // The constructor takes only the language. The revision is set afterwards from the id
        // column.
        _result = new LanguageState(_tmpLanguage);
        final int _tmpId;
        // Read with getInt even though it was written with bindLong, so a revision round-trips
        // unchanged only when it fits in an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setRevision(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to Room's pool. Both steps
      // run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PlayerProfileRM findById(final int profileId) {
    // One placeholder for the id. If several rows matched, only the first would be mapped.
    final String _sql = "select * from PlayerProfiles where id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding into placeholder 1.
    _statement.bindLong(_argIndex, profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are resolved once, before any row is read, and reused for every field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDobTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfBirthSubRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_sub_region_id");
      final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfNationalTeamSubRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "national_team_sub_region_id");
      final int _cursorIndexOfGoalkeeper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_goalkeeper");
      final int _cursorIndexOfDefender = CursorUtil.getColumnIndexOrThrow(_cursor, "is_defender");
      final int _cursorIndexOfMidfielder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_midfielder");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forward");
      final int _cursorIndexOfRightFootDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_right_foot_dominant");
      final int _cursorIndexOfLeftFootDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_left_foot_dominant");
      final int _cursorIndexOfBothFootsDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_both_foots_dominant");
      final int _cursorIndexOfPhotoScrapeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_scraped_url");
      final int _cursorIndexOfPhotoUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uploader_user_id");
      final int _cursorIndexOfPhotoScrapeAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_scraped_author");
      final int _cursorIndexOfPhotoScrapeSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_scraped_source_url");
      final int _cursorIndexOfPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_name");
      final int _cursorIndexOfIsAmateur = CursorUtil.getColumnIndexOrThrow(_cursor, "amateur");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final PlayerProfileRM _result;
      // Only the first row is converted. No match yields null, not an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpShortName;
        _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpGivenName;
        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
        final String _tmpFamilyName;
        _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpHeight;
        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final long _tmpDobTimestamp;
        // Read as a long, matching the bindLong used when the profile was written.
        _tmpDobTimestamp = _cursor.getLong(_cursorIndexOfDobTimestamp);
        final int _tmpBirthSubRegionId;
        _tmpBirthSubRegionId = _cursor.getInt(_cursorIndexOfBirthSubRegionId);
        final int _tmpClubId;
        // The team_id column is read into the club id variable and passed as the 13th constructor
        // argument.
        _tmpClubId = _cursor.getInt(_cursorIndexOfClubId);
        final int _tmpNationalTeamSubRegionId;
        _tmpNationalTeamSubRegionId = _cursor.getInt(_cursorIndexOfNationalTeamSubRegionId);
        final boolean _tmpIsGoalkeeper;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGoalkeeper);
        // Any non-zero stored value becomes true. For example, 1 gives true and 0 gives false.
        _tmpIsGoalkeeper = _tmp != 0;
        final boolean _tmpIsDefender;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefender);
        _tmpIsDefender = _tmp_1 != 0;
        final boolean _tmpIsMidfielder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMidfielder);
        _tmpIsMidfielder = _tmp_2 != 0;
        final boolean _tmpIsForward;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfForward);
        _tmpIsForward = _tmp_3 != 0;
        final boolean _tmpIsRightFootDominant;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRightFootDominant);
        _tmpIsRightFootDominant = _tmp_4 != 0;
        final boolean _tmpIsLeftFootDominant;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLeftFootDominant);
        _tmpIsLeftFootDominant = _tmp_5 != 0;
        final boolean _tmpIsBothFootsDominant;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfBothFootsDominant);
        _tmpIsBothFootsDominant = _tmp_6 != 0;
        final String _tmpPhotoScrapeUrl;
        _tmpPhotoScrapeUrl = _cursor.getString(_cursorIndexOfPhotoScrapeUrl);
        final int _tmpPhotoUploaderId;
        // Written with bindLong and read back with getInt.
        _tmpPhotoUploaderId = _cursor.getInt(_cursorIndexOfPhotoUploaderId);
        final String _tmpPhotoScrapeAuthor;
        _tmpPhotoScrapeAuthor = _cursor.getString(_cursorIndexOfPhotoScrapeAuthor);
        final String _tmpPhotoScrapeSourceUrl;
        _tmpPhotoScrapeSourceUrl = _cursor.getString(_cursorIndexOfPhotoScrapeSourceUrl);
        final String _tmpPhotoName;
        _tmpPhotoName = _cursor.getString(_cursorIndexOfPhotoName);
        final boolean _tmpIsAmateur;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAmateur);
        _tmpIsAmateur = _tmp_7 != 0;
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        // Argument order must match the constructor's parameter order, which here mirrors the
        // INSERT column order. Swapping two same-typed fields would compile but store them in the
        // wrong places.
        _result = new PlayerProfileRM(_tmpId,_tmpShortName,_tmpName,_tmpFullName,_tmpGivenName,_tmpFamilyName,_tmpWeight,_tmpHeight,_tmpGender,_tmpNumber,_tmpDobTimestamp,_tmpBirthSubRegionId,_tmpClubId,_tmpNationalTeamSubRegionId,_tmpIsGoalkeeper,_tmpIsDefender,_tmpIsMidfielder,_tmpIsForward,_tmpIsRightFootDominant,_tmpIsLeftFootDominant,_tmpIsBothFootsDominant,_tmpPhotoScrapeUrl,_tmpPhotoUploaderId,_tmpPhotoScrapeAuthor,_tmpPhotoScrapeSourceUrl,_tmpPhotoName,_tmpIsAmateur,_tmpStoredTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayerProfileRM> findByIds(final Set<Integer> playerProfileIds) {
    // The SQL is assembled per call, because the number of placeholders depends on how many ids
    // are requested.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from PlayerProfiles where id in (");
    final int _inputSize = playerProfileIds.size();
    // Appends one placeholder per id, separated by commas. For example, 3 ids give "where id in
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument slot per set element. With an empty set there are no slots, and SQLite
    // evaluates the empty IN list as matching nothing.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The set's iteration order fixes the binding order but not the result order. A null element
    // is bound as NULL and matches no row under SQL equality.
    for (Integer _item : playerProfileIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened after all placeholders are bound, so every slot counted in the argument
    // count has been filled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDobTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfBirthSubRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_sub_region_id");
      final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfNationalTeamSubRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "national_team_sub_region_id");
      final int _cursorIndexOfGoalkeeper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_goalkeeper");
      final int _cursorIndexOfDefender = CursorUtil.getColumnIndexOrThrow(_cursor, "is_defender");
      final int _cursorIndexOfMidfielder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_midfielder");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forward");
      final int _cursorIndexOfRightFootDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_right_foot_dominant");
      final int _cursorIndexOfLeftFootDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_left_foot_dominant");
      final int _cursorIndexOfBothFootsDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_both_foots_dominant");
      final int _cursorIndexOfPhotoScrapeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_scraped_url");
      final int _cursorIndexOfPhotoUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uploader_user_id");
      final int _cursorIndexOfPhotoScrapeAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_scraped_author");
      final int _cursorIndexOfPhotoScrapeSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_scraped_source_url");
      final int _cursorIndexOfPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_name");
      final int _cursorIndexOfIsAmateur = CursorUtil.getColumnIndexOrThrow(_cursor, "amateur");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // The list is pre-sized to the row count, so adding rows does not trigger a reallocation.
      final List<PlayerProfileRM> _result = new ArrayList<PlayerProfileRM>(_cursor.getCount());
      // Starts before the first row and visits each one in database order. Requested ids with no
      // stored row are simply absent from the list.
      while(_cursor.moveToNext()) {
        final PlayerProfileRM _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpShortName;
        _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpGivenName;
        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
        final String _tmpFamilyName;
        _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpHeight;
        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final long _tmpDobTimestamp;
        _tmpDobTimestamp = _cursor.getLong(_cursorIndexOfDobTimestamp);
        final int _tmpBirthSubRegionId;
        _tmpBirthSubRegionId = _cursor.getInt(_cursorIndexOfBirthSubRegionId);
        final int _tmpClubId;
        _tmpClubId = _cursor.getInt(_cursorIndexOfClubId);
        final int _tmpNationalTeamSubRegionId;
        _tmpNationalTeamSubRegionId = _cursor.getInt(_cursorIndexOfNationalTeamSubRegionId);
        final boolean _tmpIsGoalkeeper;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGoalkeeper);
        // Flags are decoded per row with the same != 0 rule used in findById.
        _tmpIsGoalkeeper = _tmp != 0;
        final boolean _tmpIsDefender;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefender);
        _tmpIsDefender = _tmp_1 != 0;
        final boolean _tmpIsMidfielder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMidfielder);
        _tmpIsMidfielder = _tmp_2 != 0;
        final boolean _tmpIsForward;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfForward);
        _tmpIsForward = _tmp_3 != 0;
        final boolean _tmpIsRightFootDominant;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRightFootDominant);
        _tmpIsRightFootDominant = _tmp_4 != 0;
        final boolean _tmpIsLeftFootDominant;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLeftFootDominant);
        _tmpIsLeftFootDominant = _tmp_5 != 0;
        final boolean _tmpIsBothFootsDominant;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfBothFootsDominant);
        _tmpIsBothFootsDominant = _tmp_6 != 0;
        final String _tmpPhotoScrapeUrl;
        _tmpPhotoScrapeUrl = _cursor.getString(_cursorIndexOfPhotoScrapeUrl);
        final int _tmpPhotoUploaderId;
        _tmpPhotoUploaderId = _cursor.getInt(_cursorIndexOfPhotoUploaderId);
        final String _tmpPhotoScrapeAuthor;
        _tmpPhotoScrapeAuthor = _cursor.getString(_cursorIndexOfPhotoScrapeAuthor);
        final String _tmpPhotoScrapeSourceUrl;
        _tmpPhotoScrapeSourceUrl = _cursor.getString(_cursorIndexOfPhotoScrapeSourceUrl);
        final String _tmpPhotoName;
        _tmpPhotoName = _cursor.getString(_cursorIndexOfPhotoName);
        final boolean _tmpIsAmateur;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAmateur);
        _tmpIsAmateur = _tmp_7 != 0;
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        // The same column-to-constructor mapping as findById, applied to every row in the result.
        _item_1 = new PlayerProfileRM(_tmpId,_tmpShortName,_tmpName,_tmpFullName,_tmpGivenName,_tmpFamilyName,_tmpWeight,_tmpHeight,_tmpGender,_tmpNumber,_tmpDobTimestamp,_tmpBirthSubRegionId,_tmpClubId,_tmpNationalTeamSubRegionId,_tmpIsGoalkeeper,_tmpIsDefender,_tmpIsMidfielder,_tmpIsForward,_tmpIsRightFootDominant,_tmpIsLeftFootDominant,_tmpIsBothFootsDominant,_tmpPhotoScrapeUrl,_tmpPhotoUploaderId,_tmpPhotoScrapeAuthor,_tmpPhotoScrapeSourceUrl,_tmpPhotoName,_tmpIsAmateur,_tmpStoredTimestamp);
        // Each mapped row is appended, so the list holds exactly as many records as there were
        // matching rows.
        _result.add(_item_1);
      }
      // An empty list, never null, is returned when no id matched.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayerProfileRM> findByTeamId(final int clubId) {
    // In SQLite, == means the same as =. Every profile whose team_id equals the argument is
    // returned.
    final String _sql = "select * from PlayerProfiles where team_id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The club id fills the query's single placeholder.
    _statement.bindLong(_argIndex, clubId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDobTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfBirthSubRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_sub_region_id");
      final int _cursorIndexOfClubId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfNationalTeamSubRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "national_team_sub_region_id");
      final int _cursorIndexOfGoalkeeper = CursorUtil.getColumnIndexOrThrow(_cursor, "is_goalkeeper");
      final int _cursorIndexOfDefender = CursorUtil.getColumnIndexOrThrow(_cursor, "is_defender");
      final int _cursorIndexOfMidfielder = CursorUtil.getColumnIndexOrThrow(_cursor, "is_midfielder");
      final int _cursorIndexOfForward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_forward");
      final int _cursorIndexOfRightFootDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_right_foot_dominant");
      final int _cursorIndexOfLeftFootDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_left_foot_dominant");
      final int _cursorIndexOfBothFootsDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "is_both_foots_dominant");
      final int _cursorIndexOfPhotoScrapeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_scraped_url");
      final int _cursorIndexOfPhotoUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_uploader_user_id");
      final int _cursorIndexOfPhotoScrapeAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_scraped_author");
      final int _cursorIndexOfPhotoScrapeSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_scraped_source_url");
      final int _cursorIndexOfPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_name");
      final int _cursorIndexOfIsAmateur = CursorUtil.getColumnIndexOrThrow(_cursor, "amateur");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // Pre-sized from the cursor's row count, which may be zero.
      final List<PlayerProfileRM> _result = new ArrayList<PlayerProfileRM>(_cursor.getCount());
      // Loops over every profile on the team. A team with no stored profiles produces an empty
      // list.
      while(_cursor.moveToNext()) {
        final PlayerProfileRM _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpShortName;
        _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        final String _tmpGivenName;
        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
        final String _tmpFamilyName;
        _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpHeight;
        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final long _tmpDobTimestamp;
        _tmpDobTimestamp = _cursor.getLong(_cursorIndexOfDobTimestamp);
        final int _tmpBirthSubRegionId;
        _tmpBirthSubRegionId = _cursor.getInt(_cursorIndexOfBirthSubRegionId);
        final int _tmpClubId;
        // team_id is read back for each row, so every returned record carries the team id that was
        // queried.
        _tmpClubId = _cursor.getInt(_cursorIndexOfClubId);
        final int _tmpNationalTeamSubRegionId;
        _tmpNationalTeamSubRegionId = _cursor.getInt(_cursorIndexOfNationalTeamSubRegionId);
        final boolean _tmpIsGoalkeeper;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGoalkeeper);
        _tmpIsGoalkeeper = _tmp != 0;
        final boolean _tmpIsDefender;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefender);
        _tmpIsDefender = _tmp_1 != 0;
        final boolean _tmpIsMidfielder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMidfielder);
        _tmpIsMidfielder = _tmp_2 != 0;
        final boolean _tmpIsForward;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfForward);
        _tmpIsForward = _tmp_3 != 0;
        final boolean _tmpIsRightFootDominant;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRightFootDominant);
        _tmpIsRightFootDominant = _tmp_4 != 0;
        final boolean _tmpIsLeftFootDominant;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLeftFootDominant);
        _tmpIsLeftFootDominant = _tmp_5 != 0;
        final boolean _tmpIsBothFootsDominant;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfBothFootsDominant);
        _tmpIsBothFootsDominant = _tmp_6 != 0;
        final String _tmpPhotoScrapeUrl;
        _tmpPhotoScrapeUrl = _cursor.getString(_cursorIndexOfPhotoScrapeUrl);
        final int _tmpPhotoUploaderId;
        _tmpPhotoUploaderId = _cursor.getInt(_cursorIndexOfPhotoUploaderId);
        final String _tmpPhotoScrapeAuthor;
        _tmpPhotoScrapeAuthor = _cursor.getString(_cursorIndexOfPhotoScrapeAuthor);
        final String _tmpPhotoScrapeSourceUrl;
        _tmpPhotoScrapeSourceUrl = _cursor.getString(_cursorIndexOfPhotoScrapeSourceUrl);
        final String _tmpPhotoName;
        _tmpPhotoName = _cursor.getString(_cursorIndexOfPhotoName);
        final boolean _tmpIsAmateur;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAmateur);
        // The amateur flag is decoded the same way as the position flags, with non-zero meaning
        // true.
        _tmpIsAmateur = _tmp_7 != 0;
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        // Builds each record with the same 28-argument order used by the other reads, which must
        // stay in step with the INSERT column list.
        _item = new PlayerProfileRM(_tmpId,_tmpShortName,_tmpName,_tmpFullName,_tmpGivenName,_tmpFamilyName,_tmpWeight,_tmpHeight,_tmpGender,_tmpNumber,_tmpDobTimestamp,_tmpBirthSubRegionId,_tmpClubId,_tmpNationalTeamSubRegionId,_tmpIsGoalkeeper,_tmpIsDefender,_tmpIsMidfielder,_tmpIsForward,_tmpIsRightFootDominant,_tmpIsLeftFootDominant,_tmpIsBothFootsDominant,_tmpPhotoScrapeUrl,_tmpPhotoUploaderId,_tmpPhotoScrapeAuthor,_tmpPhotoScrapeSourceUrl,_tmpPhotoName,_tmpIsAmateur,_tmpStoredTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the loop finishes normally or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
