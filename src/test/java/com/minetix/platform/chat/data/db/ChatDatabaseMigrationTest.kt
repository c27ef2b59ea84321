package com.minetix.platform.chat.data.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatDatabaseMigrationTest {

    /**
     * name(null) opens an in-memory database; the version-1 callback with empty onCreate and
     * onUpgrade leaves the whole schema to the statements the test runs.
     */
    private fun openEmpty(): SupportSQLiteDatabase = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
    ).writableDatabase

    /** column name -> default value, as SQLite reports them */
    private fun columns(db: SupportSQLiteDatabase, table: String): Map<String, String?> =
        db.query("PRAGMA table_info(`$table`)").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) to c.getString(4) else null }.toMap()
        }

    @Test
    fun stepsAddTheirColumnsAndKeepTheRows() {
        val db = openEmpty()
        db.execSQL("CREATE TABLE `table_channel` (`channelType` INTEGER NOT NULL, `channelId` TEXT NOT NULL, PRIMARY KEY(`channelId`, `channelType`))")
        db.execSQL("CREATE TABLE `table_message` (`msgId` INTEGER NOT NULL, PRIMARY KEY(`msgId`))")
        db.execSQL("INSERT INTO table_channel (channelType, channelId) VALUES (?, ?)", arrayOf<Any>(3, "c1"))
        db.execSQL("INSERT INTO table_message (msgId) VALUES (?)", arrayOf<Any>(7))

        // The steps run in version order on one connection, starting from the two tables created
        // above.
        ChatDatabase_AutoMigration_1_2_Impl().migrate(db)
        ChatDatabase_AutoMigration_4_5_Impl().migrate(db)
        ChatDatabase_AutoMigration_5_6_Impl().migrate(db)
        ChatDatabase_AutoMigration_6_7_Impl().migrate(db)
        ChatDatabase_AutoMigration_7_8_Impl().migrate(db)

        val channel = columns(db, "table_channel")
        listOf("quitChannelDeleteDb", "atMeType", "lastReadMsgId", "previousSyncTime").forEach { assertEquals(it, "0", channel[it]) }
        assertEquals(true, channel.containsKey("atMeMsgIds"))
        val message = columns(db, "table_message")
        listOf("atMe", "operationStatus").forEach { assertEquals(it, "0", message[it]) }
        assertEquals(true, message.containsKey("gameEventId"))
        // Row c1 existed before migrating, so reading 0 in the added columns shows that SQLite
        // gives rows present at ADD COLUMN time the column's default.
        db.query("SELECT quitChannelDeleteDb, lastReadMsgId FROM table_channel WHERE channelId = ?", arrayOf("c1")).use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
            assertEquals(0, it.getInt(1))
        }
        // The only message row is msgId 7, inserted before migrating, so a count of 1 means its
        // operationStatus took the default 0.
        db.query("SELECT count(*) FROM table_message WHERE operationStatus = 0").use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
    }
}
