/*
 * Implements UserDao on a RoomDatabase by turning User objects into SQL parameters and cursor rows
 * back into User objects. The constructor defines two statement adapters on the same database: one
 * writes all 21 columns with INSERT OR REPLACE, the other deletes by _id. insert and delete each
 * run their whole vararg batch in one transaction, so a failure part way rolls back the entire
 * batch. getCurrentUser runs a fixed query, fills a new User from the first matching row through
 * its setters, returns null when nothing matches, and releases its cursor and pooled query in a
 * finally block.
 */
package com.star.common.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.star.common.db.entities.User;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that both adapters and the query run against; it also owns the transaction calls that
  // insert and delete wrap around their adapters.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Binds only the primary key, so no other field of the passed User affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns the key. For example, a new
        // User() still has _id 0 and gets a fresh key, while a User read back with _id 5 replaces
        // row 5 under OR REPLACE.
        return "INSERT OR REPLACE INTO `table_user` (`_id`,`isCurrentUser`,`userId`,`nickname`,`headUrl`,`birthday`,`lon`,`lat`,`sex`,`age`,`vipLevel`,`expireDate`,`token`,`imToken`,`imId`,`voice`,`voiceDuration`,`slogan`,`tag`,`weight`,`height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions follow the column list in createQuery, from 1 for _id to 21 for height;
      // reordering either side shifts values into the wrong columns. Values come through User's
      // getters. Several of these replace null with "", so nickname, headUrl, birthday,
      // expireDate, imToken, voice, slogan and tag are stored as empty strings, and only token and
      // imId can be stored as NULL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final User entity) {
        stmt.bindLong(1, entity.get_id());
        stmt.bindLong(2, entity.getIsCurrentUser());
        stmt.bindLong(3, entity.getUserId());
        if (entity.getNickname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getNickname());
        }
        if (entity.getHeadUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getHeadUrl());
        }
        if (entity.getBirthday() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getBirthday());
        }
        // lon and lat start at -1 in User, so a user whose location was never set is stored as
        // -1.0 rather than NULL.
        stmt.bindDouble(7, entity.getLon());
        stmt.bindDouble(8, entity.getLat());
        stmt.bindLong(9, entity.getSex());
        stmt.bindLong(10, entity.getAge());
        stmt.bindLong(11, entity.getVipLevel());
        if (entity.getExpireDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getExpireDate());
        }
        if (entity.getToken() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getToken());
        }
        if (entity.getImToken() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getImToken());
        }
        if (entity.getImId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getImId());
        }
        if (entity.getVoice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getVoice());
        }
        stmt.bindLong(17, entity.getVoiceDuration());
        if (entity.getSlogan() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getSlogan());
        }
        if (entity.getTag() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getTag());
        }
        stmt.bindLong(20, entity.getWeight());
        stmt.bindLong(21, entity.getHeight());
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `table_user` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final User entity) {
        // A User whose _id is still 0 matches no row created by insert, because insert binds 0 as
        // NULL and lets SQLite choose the key.
        stmt.bindLong(1, entity.get_id());
      }
    };
  }

  // Returns one rowid per argument, in argument order. Under REPLACE a User with _id 5 displaces
  // the existing row 5, and 5 comes back as its id.
  @Override
  public long[] insert(final User... data) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfUser.insertAndReturnIdsArray(data);
      // Marking success is what makes endTransaction commit. If the adapter throws, this line is
      // skipped and endTransaction in finally rolls back every row of the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows actually removed across all arguments. For example, deleting users
  // with _id 3 and 99 when only row 3 exists returns 1, and an empty argument list returns 0.
  @Override
  public int delete(final User... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfUser.handleMultiple(datas);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The query has no ORDER BY, so if several rows carry isCurrentUser = 1, SQLite decides which
  // one is read first. A User keeps the default -1 until a caller sets 1, so until then it is
  // never returned here.
  @Override
  public User getCurrentUser() {
    final String _sql = "SELECT * FROM table_user WHERE isCurrentUser = 1";
    // Takes a statement with zero bind arguments from Room's pool; it has to be handed back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copy, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolving every index before reading means a table missing any of these columns fails with
      // an exception before a single field is set.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfHeadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headUrl");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "imToken");
      final int _cursorIndexOfImId = CursorUtil.getColumnIndexOrThrow(_cursor, "imId");
      final int _cursorIndexOfVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "voice");
      final int _cursorIndexOfVoiceDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceDuration");
      final int _cursorIndexOfSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "slogan");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final User _result;
      // Only this first row is mapped, and null is returned when there is none, so callers must
      // check the result.
      if (_cursor.moveToFirst()) {
        _result = new User();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
        _result.setIsCurrentUser(_tmp_1);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmp_2);
        // Text columns are checked for SQL NULL, but setNickname, setHeadUrl, setBirthday,
        // setToken and setImToken turn null into "". Only expireDate, imId, voice, slogan and tag
        // keep a null read from the table.
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHeadUrl)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfHeadUrl);
        }
        _result.setHeadUrl(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.setBirthday(_tmp_5);
        final double _tmp_6;
        _tmp_6 = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmp_6);
        final double _tmp_7;
        _tmp_7 = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex(_tmp_8);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmp_9);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfVipLevel);
        _result.setVipLevel(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfExpireDate);
        }
        _result.setExpireDate(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfImToken)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfImToken);
        }
        _result.setImToken(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfImId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfImId);
        }
        _result.setImId(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfVoice)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfVoice);
        }
        _result.setVoice(_tmp_15);
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfVoiceDuration);
        _result.setVoiceDuration(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfSlogan)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfSlogan);
        }
        _result.setSlogan(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfTag);
        }
        _result.setTag(_tmp_18);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfWeight);
        _result.setWeight(_tmp_19);
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfHeight);
        _result.setHeight(_tmp_20);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so the cursor is closed and the pooled statement
      // returned in every case.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every mapped column is a primitive or a String, and neither needs a type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
