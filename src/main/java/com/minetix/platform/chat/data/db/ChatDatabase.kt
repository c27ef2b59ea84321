package com.minetix.platform.chat.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.RenameColumn
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

import com.minetix.platform.base.kernel.account.CoreStorage
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.converter.ChannelInfoConverters
import com.minetix.platform.chat.data.converter.Converters
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao
import com.minetix.platform.chat.data.db.dao.MessageDao
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ReadStatus
import com.minetix.platform.chat.data.model.message.MessageRecord
import com.minetix.platform.foudation.data.util.DBUtil

import java.io.File
import java.io.IOException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * The name of chat database
 */
const val DATABASE_NAME = "zmxt_chat.db"

private const val TAG = "ChatDatabase"

/**
 * This is the schema version Room checks against the file already on disk.
 */
private const val VERSION = 8

/**
 * @Description: 聊天相关数据库
 */

@Database(
    entities = [
        ChannelInfo::class,
        MessageRecord::class,
        ReadStatus::class,
    ],
    version = VERSION
)
/**
 * These converters serve every entity column listed above.
 */
@TypeConverters(ChannelInfoConverters::class, Converters::class)
abstract class ChatDatabase : RoomDatabase() {

    abstract fun channelInfoDao(): ChannelInfoDao

    abstract fun messageDao(): MessageDao

    /** Held from each transaction's begin to its end, so removeDatabase closes no transaction half-way. */
    private val transactions = ReentrantReadWriteLock()

    override fun beginTransaction() {
        transactions.readLock().lock()
        try { super.beginTransaction() } catch (e: Throwable) { transactions.readLock().unlock(); throw e }
    }

    override fun endTransaction() {
        try { super.endTransaction() } finally { transactions.readLock().unlock() }
    }
    /**
     * Moving from 3 to 4 renames table_channel.channelInfo to draft. onPostMigrate runs after Room
     * applies the rename.
     */
    @RenameColumn(
        tableName = "table_channel",
        fromColumnName = "channelInfo",
        toColumnName = "draft"
    )
    class AutoMigration3_4: AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            BLog.e(TAG, "onPostMigrate AutoMigration2_3....")
       }
    }

    companion object {

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: ChatDatabase? = null

        fun getInstance(context: Context): ChatDatabase {
            // This fast path reads the volatile field without locking, so later calls never block
            // once the database is built.
            val i = INSTANCE
            if (i != null) {
                return i
            }

            synchronized(this) {
                // another thread may have built it while this one waited
                val instance = INSTANCE ?: buildDatabase(context)
                INSTANCE = instance
                return instance
            }
        }

        private fun buildDatabase(appContext: Context): ChatDatabase {
            // The file sits under the per-user root. INSTANCE keeps this path until removeDatabase
            // clears it, so changing user needs removeDatabase first.
            val path = File(CoreStorage.getUserRoot(), DATABASE_NAME).absolutePath
            BLog.e(TAG, "path = $path")
            val builder = DBUtil.createDatabaseBuilder(appContext, ChatDatabase::class.java,
                    path, getPassword())
            val db = builder.build()
            return db as ChatDatabase
        }

        /**
         * Close and remove the current instance
         */
        @Synchronized
        @Throws(IOException::class)
        fun removeDatabase() {
            // This locks the same companion monitor as getInstance. After close and null, the next
            // getInstance builds a new database.
            INSTANCE?.apply {
                // after the transactions under way: closed in one, Room reopens the file for its end, which then
                // fails and leaves the first connection in its transaction, so the next user of it waits forever
                transactions.writeLock().withLock { close() }
                INSTANCE = null
            }
        }

        /**
         * 数据库密码
         * @return
         */
        private fun getPassword(): String? {
            return ""
        }
    }
}
