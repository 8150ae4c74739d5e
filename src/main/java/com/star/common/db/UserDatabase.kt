package com.star.common.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.star.common.db.dao.UserDao
import com.star.common.db.entities.User

/**
 * The library's Room database: the logged-in user's table. Room finds UserDatabase_Impl by name.
 */
@Database(entities = [User::class], version = 1, exportSchema = false)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    companion object {
        @Volatile
        private var instance: UserDatabase? = null

        @JvmStatic
        fun get(context: Context): UserDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, UserDatabase::class.java, "star_common.db")
                // The current user is read once from the main thread when nothing loaded it before.
                .allowMainThreadQueries()
                .build().also { instance = it }
        }
    }
}
