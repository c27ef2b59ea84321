/*
 * Room DAO over the message table and the read-status table. It inserts and merges message records
 * and updates send state, failure, claim and translation fields in place. It deletes per channel
 * and reads a channel's messages as pages of raw cursors. Channel rows are matched on `from` and
 * ntype, and the newest or oldest queries order by _id rather than seqId. The paging queries take
 * a seqId bound plus a list of msgstatus values to show, and the caller closes each returned
 * Cursor.
 */
package com.minetix.platform.chat.data.db.dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.minetix.platform.chat.data.db.TABLE_MESSAGE
import com.minetix.platform.chat.data.db.TABLE_MSG_READ
import com.minetix.platform.chat.data.model.Patch
import com.minetix.platform.chat.data.model.ReadStatus
import com.minetix.platform.chat.data.model.UnreadMessageBean
import com.minetix.platform.chat.data.model.message.MessageRecord
import com.minetix.platform.chat.data.translate.ChatTranslateResultBean

@Dao
interface MessageDao {

    /**
     * Room matches the given ReadStatus row by its primary key.
     */
    @Delete
    fun deleteRead(readStatus: ReadStatus)

    /**
     * Each ReadStatus in the list is matched by its primary key, and rows not found are skipped.
     */
    @Transaction
    @Delete
    fun deleteReads(readStatus: List<ReadStatus>)

    //插入前按msgId与库中已有记录合并
    fun insertWithMergeList(messages: List<MessageRecord>) {
        // Each incoming record is checked against the stored row with the same msgId, one lookup
        // at a time. When one is found, the record is replaced by the result of copyField called
        // with the stored row. All records are then written in one REPLACE insert.
        val finalRecords = mutableListOf<MessageRecord>()
        for (message in messages) {
            var finalRecord = message
            getMessageById(finalRecord.msgId)?.run {
                finalRecord = finalRecord.copyField(this)
            }
            finalRecords.add(finalRecord)
        }
        insertMessages(finalRecords)
    }

    /**
     * Returns the row id of each written row in input order, and a row that clashes on a unique
     * constraint is deleted and written anew.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessages(messageRecords: List<MessageRecord>): LongArray

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(messageRecord: MessageRecord): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRead(readStatus: ReadStatus)

    /**
     * Finds the row by oldMsgId and rewrites msgId itself, so later lookups must use the new
     * msgId.
     */
    @Query("UPDATE ${TABLE_MESSAGE} SET status = :status, msgId = :msgId, seqId = :seqId, sdkType = :sdkType, gameType = :gameType, " +
            "gameEventId = :gameEventId, serverTime = :serverTime, badged = :badged, content = :content, errorCode = :errorCode, " +
            "errorContent = :errorContent, errorContentType = :errorContentType WHERE msgId = :oldMsgId")
    fun updateState(oldMsgId: Long, status: Int, msgId: Long, seqId: Long, sdkType: Int, gameType: Int,
                    gameEventId: String, serverTime: Long, badged: Boolean, content: String, errorCode: Int, errorContent: String, errorContentType: Int)

    /**
     * Shorter form of the same id switch that changes only status, msgId and seqId.
     */
    @Query("UPDATE ${TABLE_MESSAGE} SET status = :status, msgId=:newMid, seqId = :seqId WHERE msgId = :oldMid")
    fun updateState(oldMid: Long, status: Int, newMid: Long, seqId: Long)

    @Query("UPDATE ${TABLE_MESSAGE} SET status = :status, errorCode = :errorCode, errorContent = :errorContent, " +
            "errorContentType = :errorContentType WHERE msgId = :msgId")
    fun updateFailState(msgId: Long, status: Int, errorCode: Int, errorContent: String, errorContentType: Int)

    /**
     * Sets destructaftertime to now in epoch milliseconds plus 90000, using strftime('%s') seconds
     * times 1000. It applies only to a row whose status is 27.
     */
    @Query("UPDATE ${TABLE_MESSAGE} SET destructaftertime = (strftime('%s', 'now') * 1000 + 90000) WHERE msgId = :msgId AND status = 27")
    fun updateClaimed(msgId: Long)

    /**
     * Returns how many rows of sender uid moved from oldStatus to newStatus.
     */
    @Query("UPDATE ${TABLE_MESSAGE} SET status = :newStatus WHERE suid = :uid AND status = :oldStatus")
    fun updateFailures(uid: String?, oldStatus: Int, newStatus: Int): Int

    @Query("UPDATE ${TABLE_MESSAGE} SET originalLanguage = :originalLanguage, " +
            "translateResult = :translateResult WHERE msgId = :msgId")
    fun updateTranslate(msgId: Long, originalLanguage: String?, translateResult: String?)

    /**
     * Runs one UPDATE per bean in list order, each as its own statement, and an empty list changes
     * nothing.
     */
    fun updateTranslates(list: List<ChatTranslateResultBean>) {
        list.forEach {
            updateTranslate(it.msgId, it.originalLanguage, it.translateResult)
        }
    }

    /**
     * Clears one channel's messages and leaves the read-status table untouched.
     */
    @Query("DELETE FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType")
    fun deleteMessages(channelId: String, channelType: Int)

    /**
     * Takes recid from the row with the highest _id, which need not hold the largest recid.
     */
    @Query("SELECT recid FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType ORDER BY _id DESC LIMIT 1")
    fun getMaxRecID(channelId: String, channelType: Int): Long

    /**
     * Example: _id 1 with seqId 5 and _id 2 with seqId 3 give 3, since rows are ordered by _id.
     */
    @Query("SELECT seqId FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType ORDER BY _id DESC LIMIT 1")
    fun getChatMaxSeq(channelId: String, channelType: Int): Long

    /**
     * Only rows whose msgstatus is in showTypes count, and the one with the highest _id supplies
     * the seqId.
     */
    @Query("SELECT seqId FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType AND msgstatus IN (:showTypes) ORDER BY _id DESC LIMIT 1")
    fun getChatMaxShowSeq(channelId: String, channelType: Int, showTypes: List<Int>): Long

    /**
     * With the _id 1 and 2 rows above, both shown, this gives 5.
     */
    @Query("SELECT seqId FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType AND msgstatus IN (:showTypes) ORDER BY _id ASC LIMIT 1")
    fun getChatMinShowSeq(channelId: String, channelType: Int, showTypes: List<Int>): Long

    /**
     * Oldest row by _id whose status is at most 20, whatever its msgstatus.
     */
    @Query("SELECT seqId FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType AND status <= 20 ORDER BY _id ASC LIMIT 1")
    fun getChatExistMinSeq(channelId: String, channelType: Int) : Long

    /**
     * Rows with seqId above startSeq, newest _id first.
     */
    @Query(
        "SELECT * FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType AND status <= 20 AND seqId > :startSeq order by _id desc"
    )
    fun queryForwardMessage(channelId: String, channelType: Int, startSeq: Long): Cursor

    /**
     * Ids with no stored row are simply absent from the result.
     */
    @Query("select * from $TABLE_MESSAGE where msgId in (:ids)")
    fun queryChatRecord(ids: List<Long>): Cursor

    @Query("select * from $TABLE_MESSAGE where msgId in (:ids)")
    fun queryChatRecordIds(ids: List<Long>): List<UnreadMessageBean>

    /**
     * Newest row after lastReadMsgId not sent by selfUid, or null when none exists.
     */
    @Query("SELECT * FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType AND msgId > :lastReadMsgId AND suid != :selfUid ORDER BY _id DESC LIMIT 1")
    fun queryChatRecordById(channelId: String, channelType: Int, lastReadMsgId: Long, selfUid: String): UnreadMessageBean?

    // format separator first
    @Query("SELECT * FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType AND (status <= 30 OR status = 202) AND msgstatus IN (:showTypes) AND seqId > :minSeq AND seqId <= :maxSeq ORDER BY _id ASC, status ASC LIMIT :pageSize")
    fun queryCursor(channelId: String, channelType: Int, minSeq: Long, maxSeq: Long, pageSize: Int, showTypes: List<Int>): Cursor

    /**
     * Same filter and order as queryCursorNew. The paging queries keep status 202 beside statuses
     * up to 30 and sort by _id, then status. Example: minSeq 100 and pageSize 20 give the first 20
     * shown rows with seqId from 101 up.
     */
    @Query("SELECT * FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType AND (status <= 30 OR status = 202) AND msgstatus IN (:showTypes) AND seqId > :minSeq ORDER BY _id ASC, status ASC LIMIT :pageSize")
    fun queryCursorByMinSeq(channelId: String, channelType: Int, minSeq: Long, pageSize: Int, showTypes: List<Int>): Cursor

    // format separator first
    @Query("SELECT * FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType AND (status <= 30 OR status = 202) AND msgstatus IN (:showTypes) AND seqId < :minSeq ORDER BY _id DESC, status DESC LIMIT :pageSize")
    fun queryCursorEarlier(channelId: String, channelType: Int, minSeq: Long, pageSize: Int, showTypes: List<Int>): Cursor

    // format separator later
    @Query("SELECT * FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType AND (status <= 30 OR status = 202) AND msgstatus IN (:showTypes) AND seqId > :maxSeq ORDER BY _id ASC, status ASC LIMIT :pageSize")
    fun queryCursorNew(channelId: String, channelType: Int, maxSeq: Long, pageSize: Int, showTypes: List<Int>): Cursor

    /**
     * Unlike the paging queries this leaves out status 202, and returns the newest count shown
     * rows, newest first.
     */
    @Query("SELECT * FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType AND status <= 30 AND msgstatus IN (:showTypes) ORDER BY _id DESC LIMIT :count")
    fun queryLastMessage(channelId: String, channelType: Int, count: Int, showTypes: List<Int>): Cursor

    /**
     * Null when no row has this msgId, which insertWithMergeList takes as no merge.
     */
    @Query("SELECT * FROM ${TABLE_MESSAGE} WHERE msgId = :msgId")
    fun getMessageById(msgId: Long): MessageRecord?

    @Query("SELECT * FROM ${TABLE_MESSAGE} WHERE msgId = :msgId")
    fun query(msgId: Long): Cursor

    /**
     * Number of rows with this msgId, which is 0 when there are none.
     */
    @Query("SELECT count(1) FROM ${TABLE_MESSAGE} WHERE msgId = :msgId")
    fun queryCount(msgId: Long): Int

    /**
     * Only seqId is selected and mapped into Patch. At most 1000 rows come back, and with no ORDER
     * BY the chosen rows are not fixed when more match.
     */
    @Query("SELECT seqId FROM ${TABLE_MESSAGE} WHERE `from` = :channelId AND ntype = :channelType AND status in ( 20, 21, 22, 30) AND seqId > 0 AND (patchId = 0 OR contentType = 644) LIMIT 1000")
    fun queryPatch(channelId: String, channelType: Int): List<Patch>

    /**
     * The 500 newest read records by created, newest first.
     */
    @Query("SELECT * FROM ${TABLE_MSG_READ} ORDER BY created DESC LIMIT 500")
    fun queryReads(): List<ReadStatus>

    @Query("DELETE FROM $TABLE_MESSAGE WHERE msgId = :msgId")
    fun removeMessage(msgId: Long)

    /**
     * Counts rows of uid whose status is 10. "status = 10 OR null" is 1 for such rows and null for
     * others, and count skips nulls.
     */
    @Query("SELECT count(status = 10 OR null) FROM $TABLE_MESSAGE WHERE suid = :uid")
    fun getSendingCount(uid: String): Int

    /**
     * Takes the largest msgId and returns 0 when it is an exact multiple of 10000000000000, else
     * the id itself. Example: 20000000000000 gives 0, and 12345 gives 12345.
     */
    @Query("SELECT CASE msgId % 10000000000000 WHEN 0 THEN 0 ELSE msgId END FROM $TABLE_MESSAGE ORDER BY msgId DESC LIMIT 1")
    fun getMaxMsgId(): Long

}
