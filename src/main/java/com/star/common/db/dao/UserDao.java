/*
 * Declares Room access to table_user: inserts that replace a row with the same key, deletes
 * matched by key, and a lookup of the row flagged isCurrentUser = 1.
 */
package com.star.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.star.common.db.entities.User;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(User... data);

    @Delete
    int delete(User... datas);

    @Query("SELECT * FROM table_user WHERE isCurrentUser = 1")
    User getCurrentUser();
}
