/*
 * Room database holding the UserInfo table, exposed as one shared instance per process through
 * getInstance. The file sits under CoreStorage.getUserRoot() and is opened through
 * DBUtil.createDatabaseBuilder with the value from getPassword. removeDatabase closes and forgets
 * the instance, so the next getInstance call builds a new one.
 */
package com.minetix.platform.foudation.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import com.minetix.platform.base.kernel.account.CoreStorage
import com.minetix.platform.base.log.BLog
import com.minetix.platform.foudation.data.db.dao.ContactDao
import com.minetix.platform.foudation.data.model.UserInfo
import com.minetix.platform.foudation.data.util.DBUtil
import java.io.File
import java.io.IOException

/**
 * User info database
 *
 */

const val DATABASE_NAME = "zmxt_user_info.db"
private const val VERSION = 3
private const val TAG = "UserInfoDatabase"

@Database(
    entities = [
        UserInfo::class
    ], version = VERSION, exportSchema = false
)
abstract class UserInfoDatabase : RoomDatabase() {

    abstract fun contactDao(): ContactDao

    companion object {
        /**
         * Volatile lets readers see a published instance without taking the lock.
         */
        @Volatile
        private var INSTANCE: UserInfoDatabase? = null

        fun getInstance(context: Context): UserInfoDatabase {
            return INSTANCE ?: synchronized(this) {
                // Second check inside the lock keeps two racing callers from building two
                // databases.
                INSTANCE ?: buildDatabase(context)
                    .also { INSTANCE = it }
            }
        }

        private fun buildDatabase(appContext: Context): UserInfoDatabase {
            val dbPath = File(CoreStorage.getUserRoot(), DATABASE_NAME).absolutePath
            BLog.e(
                TAG,
                "path = $dbPath"
            )
            return DBUtil.createDatabaseBuilder(
                appContext, UserInfoDatabase::class.java,
                dbPath, getPassword()
            ).build()
        }

        @Synchronized
        @Throws(IOException::class)
        fun removeDatabase(){
            // Both @Synchronized here and synchronized(this) in getInstance lock the companion, so
            // closing cannot interleave with building.
            if (INSTANCE != null) {
                INSTANCE!!.close()
                INSTANCE = null
            }
        }

        private fun getPassword() = ""
    }
}
