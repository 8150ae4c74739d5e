/*
 * The concrete database behind UserDatabase. createOpenHelper gives Room the SQL to create and
 * drop its single table, table_user. The invalidation tracker watches that table, and userDao
 * hands out one UserDao_Impl per database instance. RoomOpenHelper runs the delegate's callbacks
 * as the file opens: createAllTables for a new file and onOpen each time it is opened.
 */
package com.star.common.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.star.common.db.dao.UserDao;
import com.star.common.db.dao.UserDao_Impl;

/**
 * Written in the form Room's compiler generates (no annotation processor runs in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  private volatile UserDao _userDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 matches the version in UserDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // _id is the autoincrementing key; number columns are NOT NULL, while text columns may
        // hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_user` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isCurrentUser` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `nickname` TEXT, `headUrl` TEXT, `birthday` TEXT, `lon` REAL NOT NULL, `lat` REAL NOT NULL, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `vipLevel` INTEGER NOT NULL, `expireDate` TEXT, `token` TEXT, `imToken` TEXT, `imId` TEXT, `voice` TEXT, `voiceDuration` INTEGER NOT NULL, `slogan` TEXT, `tag` TEXT, `weight` INTEGER NOT NULL, `height` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_user`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open database and starts tracking changes to table_user on it, so observers
        // learn of writes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "7d1c2d5f3c0e4b0a9f1e2d3c4b5a6978", "7d1c2d5f3c0e4b0a9f1e2d3c4b5a6978");
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build());
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "table_user");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Every row is deleted in one transaction; endTransaction in finally rolls it back if the
    // delete throws.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public UserDao userDao() {
    // The volatile field lets callers skip the lock once it is set, and the second check inside
    // the lock keeps two threads from each making a DAO.
    if (_userDao == null) {
      synchronized (this) {
        if (_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
      }
    }
    return _userDao;
  }
}
