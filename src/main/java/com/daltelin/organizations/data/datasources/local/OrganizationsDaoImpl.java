/*
 * Reads and writes OrganizationRM rows in the Organizations table of a Room database. The
 * constructor prepares two statement adapters, one for INSERT OR REPLACE and one for DELETE by id,
 * and the batch insert and delete methods each run inside a single transaction. The two query
 * methods build a RoomSQLiteQuery, run it through DBUtil, resolve every column index by name and
 * map each row back into an OrganizationRM. Every method blocks and first asserts it is not inside
 * a suspending transaction.
 */
package com.daltelin.organizations.data.datasources.local;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class OrganizationsDaoImpl implements OrganizationsDao {
  /**
   * Every statement and transaction in this class runs against this database, and both adapters
   * are built on it.
   */
  private final RoomDatabase database;

  /**
   * Turns each OrganizationRM into one INSERT OR REPLACE row by binding it into the statement from
   * createQuery.
   */
  private final EntityInsertionAdapter<OrganizationRM> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<OrganizationRM> deletionAdapter;

  public OrganizationsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<OrganizationRM>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id already exists is overwritten instead of raising a
        // conflict, because id is the primary key. The 20 placeholders are matched by position in
        // bind below.
        return "INSERT OR REPLACE INTO `Organizations`(`id`,`code`,`name`,`is_email_visible`,`is_email_required`,`is_team_id_visible`,`is_team_id_required`,`is_postcode_visible`,`is_postcode_required`,`is_last_name_visible`,`is_last_name_required`,`is_first_name_visible`,`is_first_name_required`,`is_date_of_birth_visible`,`is_date_of_birth_required`,`is_phone_number_visible`,`is_phone_number_required`,`is_house_name_or_number_visible`,`is_house_name_or_number_required`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrganizationRM entity) {
        // Parameter positions follow the column list in createQuery: 1 is id, 2 is code, 3 is
        // name, 4 to 19 are the flag pairs, and 20 is stored_timestamp.
        statement.bindLong(1, entity.getId());
        // A null code or name is bound as SQL NULL rather than passed to bindString.
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // Booleans are stored as integers, true as 1 and false as 0. Each *_visible column takes
        // the matching ...Optional flag, and each *_required column takes the ...Required flag.
        statement.bindLong(4, entity.isEmailOptional() ? 1 : 0);
        statement.bindLong(5, entity.isEmailRequired() ? 1 : 0);
        statement.bindLong(6, entity.isTeamIdOptional() ? 1 : 0);
        statement.bindLong(7, entity.isTeamIdRequired() ? 1 : 0);
        statement.bindLong(8, entity.isPostcodeOptional() ? 1 : 0);
        statement.bindLong(9, entity.isPostcodeRequired() ? 1 : 0);
        statement.bindLong(10, entity.isLastNameOptional() ? 1 : 0);
        statement.bindLong(11, entity.isLastNameRequired() ? 1 : 0);
        statement.bindLong(12, entity.isFirstNameOptional() ? 1 : 0);
        statement.bindLong(13, entity.isFirstNameRequired() ? 1 : 0);
        statement.bindLong(14, entity.isDateOfBirthOptional() ? 1 : 0);
        statement.bindLong(15, entity.isDateOfBirthRequired() ? 1 : 0);
        statement.bindLong(16, entity.isPhoneNumberOptional() ? 1 : 0);
        statement.bindLong(17, entity.isPhoneNumberRequired() ? 1 : 0);
        statement.bindLong(18, entity.isHouseNameOrNumberOptional() ? 1 : 0);
        statement.bindLong(19, entity.isHouseNameOrNumberRequired() ? 1 : 0);
        // stored_timestamp receives getAgeInMillis as a long, unchanged.
        statement.bindLong(20, entity.getAgeInMillis());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<OrganizationRM>(database) {
      @Override
      public String createQuery() {
        // Only the id locates the row, so the entity's other fields do not matter. An id with no
        // row deletes nothing.
        return "DELETE FROM `Organizations` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrganizationRM entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insertOrganizations(
      List<OrganizationRM> organizations) {
    // Room rejects this blocking call if the thread is inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // All entities are written in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the whole batch back. An empty list commits an empty
    // transaction.
    database.beginTransaction();
    try {
      insertionAdapter.insert(organizations);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteOrganizations(List<OrganizationRM> users) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the DELETE once per entity. The count of removed rows it returns is discarded, so
      // callers cannot tell which ids were present.
      deletionAdapter.handleMultiple(users);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public OrganizationRM getOrganization(final int organizationId) {
    // id is the primary key, so this query matches at most one row.
    final String _sql = "select * from Organizations where id = (?)";
    // acquire takes a pooled query object sized for one argument. The finally block releases it
    // back to the pool, so it must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, organizationId);
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it stays open until it is closed
    // in the finally block.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
    try {
      // Column positions are looked up by name, so the mapping does not depend on column order. A
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfOrganizationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrganizationCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfOrganizationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmailOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_visible");
      final int _cursorIndexOfEmailRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_required");
      final int _cursorIndexOfTeamIdOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_team_id_visible");
      final int _cursorIndexOfTeamIdRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_team_id_required");
      final int _cursorIndexOfPostcodeOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_postcode_visible");
      final int _cursorIndexOfPostcodeRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_postcode_required");
      final int _cursorIndexOfLastNameOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_name_visible");
      final int _cursorIndexOfLastNameRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_name_required");
      final int _cursorIndexOfFirstNameOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_name_visible");
      final int _cursorIndexOfFirstNameRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_name_required");
      final int _cursorIndexOfDateOfBirthOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_date_of_birth_visible");
      final int _cursorIndexOfDateOfBirthRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_date_of_birth_required");
      final int _cursorIndexOfPhoneNumberOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_phone_number_visible");
      final int _cursorIndexOfPhoneNumberRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_phone_number_required");
      final int _cursorIndexOfHouseNameOrNumberOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_house_name_or_number_visible");
      final int _cursorIndexOfHouseNameOrNumberRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_house_name_or_number_required");
      final int _cursorIndexOfAgeInMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final OrganizationRM _result;
      // When no row matches, the method returns null, so callers must handle a missing
      // organization.
      if(_cursor.moveToFirst()) {
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfOrganizationCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfOrganizationName);
        final boolean _tmpIsEmailOptional;
        final int _tmp;
        // Any nonzero integer reads as true: 1 gives true and 0 gives false, matching how bind
        // stores the flags.
        _tmp = _cursor.getInt(_cursorIndexOfEmailOptional);
        _tmpIsEmailOptional = _tmp != 0;
        final boolean _tmpIsEmailRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmailRequired);
        _tmpIsEmailRequired = _tmp_1 != 0;
        final boolean _tmpIsTeamIdOptional;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTeamIdOptional);
        _tmpIsTeamIdOptional = _tmp_2 != 0;
        final boolean _tmpIsTeamIdRequired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTeamIdRequired);
        _tmpIsTeamIdRequired = _tmp_3 != 0;
        final boolean _tmpIsPostcodeOptional;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPostcodeOptional);
        _tmpIsPostcodeOptional = _tmp_4 != 0;
        final boolean _tmpIsPostcodeRequired;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPostcodeRequired);
        _tmpIsPostcodeRequired = _tmp_5 != 0;
        final boolean _tmpIsLastNameOptional;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfLastNameOptional);
        _tmpIsLastNameOptional = _tmp_6 != 0;
        final boolean _tmpIsLastNameRequired;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLastNameRequired);
        _tmpIsLastNameRequired = _tmp_7 != 0;
        final boolean _tmpIsFirstNameOptional;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFirstNameOptional);
        _tmpIsFirstNameOptional = _tmp_8 != 0;
        final boolean _tmpIsFirstNameRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFirstNameRequired);
        _tmpIsFirstNameRequired = _tmp_9 != 0;
        final boolean _tmpIsDateOfBirthOptional;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDateOfBirthOptional);
        _tmpIsDateOfBirthOptional = _tmp_10 != 0;
        final boolean _tmpIsDateOfBirthRequired;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDateOfBirthRequired);
        _tmpIsDateOfBirthRequired = _tmp_11 != 0;
        final boolean _tmpIsPhoneNumberOptional;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneNumberOptional);
        _tmpIsPhoneNumberOptional = _tmp_12 != 0;
        final boolean _tmpIsPhoneNumberRequired;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneNumberRequired);
        _tmpIsPhoneNumberRequired = _tmp_13 != 0;
        final boolean _tmpIsHouseNameOrNumberOptional;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHouseNameOrNumberOptional);
        _tmpIsHouseNameOrNumberOptional = _tmp_14 != 0;
        final boolean _tmpIsHouseNameOrNumberRequired;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfHouseNameOrNumberRequired);
        _tmpIsHouseNameOrNumberRequired = _tmp_15 != 0;
        final long _tmpAgeInMillis;
        // stored_timestamp comes back as the ageInMillis constructor argument, the last of the
        // twenty.
        _tmpAgeInMillis = _cursor.getLong(_cursorIndexOfAgeInMillis);
        _result = new OrganizationRM(_tmpOrganizationId,_tmpCode,_tmpName,_tmpIsEmailOptional,_tmpIsEmailRequired,_tmpIsTeamIdOptional,_tmpIsTeamIdRequired,_tmpIsPostcodeOptional,_tmpIsPostcodeRequired,_tmpIsLastNameOptional,_tmpIsLastNameRequired,_tmpIsFirstNameOptional,_tmpIsFirstNameRequired,_tmpIsDateOfBirthOptional,_tmpIsDateOfBirthRequired,_tmpIsPhoneNumberOptional,_tmpIsPhoneNumberRequired,_tmpIsHouseNameOrNumberOptional,_tmpIsHouseNameOrNumberRequired,_tmpAgeInMillis);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so neither the
      // cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrganizationRM> getOrganizations(Set<Integer> organizationIds) {
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Organizations where id in (");
    final int _inputSize = organizationIds.size();
    // Appends one placeholder per id. For {3, 7} the SQL becomes select * from Organizations where
    // id in (?,?), with 3 bound at position 1 and 7 at position 2.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the set size because the IN list is the only parameter.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Positions are assigned in the set's iteration order; since every placeholder sits in the
    // same IN list, that order does not affect the result.
    for (Integer _item : organizationIds) {
      // A null id is bound as SQL NULL. The test id IN (NULL) is never true, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfOrganizationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrganizationCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfOrganizationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmailOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_visible");
      final int _cursorIndexOfEmailRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_required");
      final int _cursorIndexOfTeamIdOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_team_id_visible");
      final int _cursorIndexOfTeamIdRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_team_id_required");
      final int _cursorIndexOfPostcodeOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_postcode_visible");
      final int _cursorIndexOfPostcodeRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_postcode_required");
      final int _cursorIndexOfLastNameOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_name_visible");
      final int _cursorIndexOfLastNameRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_last_name_required");
      final int _cursorIndexOfFirstNameOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_name_visible");
      final int _cursorIndexOfFirstNameRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_name_required");
      final int _cursorIndexOfDateOfBirthOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_date_of_birth_visible");
      final int _cursorIndexOfDateOfBirthRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_date_of_birth_required");
      final int _cursorIndexOfPhoneNumberOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_phone_number_visible");
      final int _cursorIndexOfPhoneNumberRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_phone_number_required");
      final int _cursorIndexOfHouseNameOrNumberOptional = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_house_name_or_number_visible");
      final int _cursorIndexOfHouseNameOrNumberRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_house_name_or_number_required");
      final int _cursorIndexOfAgeInMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // The list is sized from the row count. Ids with no row are simply absent, and rows come
      // back in the order SQLite returns them, not the order of the set.
      final List<OrganizationRM> _result = new ArrayList<OrganizationRM>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row. An empty result
      // returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final OrganizationRM _item_1;
        final int _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfOrganizationCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfOrganizationName);
        final boolean _tmpIsEmailOptional;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEmailOptional);
        _tmpIsEmailOptional = _tmp != 0;
        final boolean _tmpIsEmailRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmailRequired);
        _tmpIsEmailRequired = _tmp_1 != 0;
        final boolean _tmpIsTeamIdOptional;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTeamIdOptional);
        _tmpIsTeamIdOptional = _tmp_2 != 0;
        final boolean _tmpIsTeamIdRequired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTeamIdRequired);
        _tmpIsTeamIdRequired = _tmp_3 != 0;
        final boolean _tmpIsPostcodeOptional;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPostcodeOptional);
        _tmpIsPostcodeOptional = _tmp_4 != 0;
        final boolean _tmpIsPostcodeRequired;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPostcodeRequired);
        _tmpIsPostcodeRequired = _tmp_5 != 0;
        final boolean _tmpIsLastNameOptional;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfLastNameOptional);
        _tmpIsLastNameOptional = _tmp_6 != 0;
        final boolean _tmpIsLastNameRequired;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLastNameRequired);
        _tmpIsLastNameRequired = _tmp_7 != 0;
        final boolean _tmpIsFirstNameOptional;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfFirstNameOptional);
        _tmpIsFirstNameOptional = _tmp_8 != 0;
        final boolean _tmpIsFirstNameRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFirstNameRequired);
        _tmpIsFirstNameRequired = _tmp_9 != 0;
        final boolean _tmpIsDateOfBirthOptional;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDateOfBirthOptional);
        _tmpIsDateOfBirthOptional = _tmp_10 != 0;
        final boolean _tmpIsDateOfBirthRequired;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDateOfBirthRequired);
        _tmpIsDateOfBirthRequired = _tmp_11 != 0;
        final boolean _tmpIsPhoneNumberOptional;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneNumberOptional);
        _tmpIsPhoneNumberOptional = _tmp_12 != 0;
        final boolean _tmpIsPhoneNumberRequired;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneNumberRequired);
        _tmpIsPhoneNumberRequired = _tmp_13 != 0;
        final boolean _tmpIsHouseNameOrNumberOptional;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHouseNameOrNumberOptional);
        _tmpIsHouseNameOrNumberOptional = _tmp_14 != 0;
        final boolean _tmpIsHouseNameOrNumberRequired;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfHouseNameOrNumberRequired);
        _tmpIsHouseNameOrNumberRequired = _tmp_15 != 0;
        final long _tmpAgeInMillis;
        _tmpAgeInMillis = _cursor.getLong(_cursorIndexOfAgeInMillis);
        // Each row becomes a new OrganizationRM, built with the same argument order as in
        // getOrganization.
        _item_1 = new OrganizationRM(_tmpOrganizationId,_tmpCode,_tmpName,_tmpIsEmailOptional,_tmpIsEmailRequired,_tmpIsTeamIdOptional,_tmpIsTeamIdRequired,_tmpIsPostcodeOptional,_tmpIsPostcodeRequired,_tmpIsLastNameOptional,_tmpIsLastNameRequired,_tmpIsFirstNameOptional,_tmpIsFirstNameRequired,_tmpIsDateOfBirthOptional,_tmpIsDateOfBirthRequired,_tmpIsPhoneNumberOptional,_tmpIsPhoneNumberRequired,_tmpIsHouseNameOrNumberOptional,_tmpIsHouseNameOrNumberRequired,_tmpAgeInMillis);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Same cleanup as getOrganization: the cursor is closed and the pooled statement released
      // even if reading fails.
      _cursor.close();
      _statement.release();
    }
  }
}
