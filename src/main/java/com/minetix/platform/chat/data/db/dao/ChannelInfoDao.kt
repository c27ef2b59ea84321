package com.minetix.platform.chat.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction

import com.minetix.platform.chat.data.db.TABLE_CHANNEL
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.model.ChannelUnreadGroupModel
import com.minetix.platform.chat.data.model.ChannelUnreadModel
import com.minetix.platform.chat.data.model.GameChannelInfo
import com.minetix.platform.chat.data.model.message.MessageRecord

@Dao
interface ChannelInfoDao {

    @Transaction
    @Query("SELECT * FROM ${TABLE_CHANNEL} WHERE channelId = :channelId and channelType = :channelType")
    fun getChannelInfo(channelId: String, channelType: Int): ChannelInfo?

    @Query("SELECT * FROM ${TABLE_CHANNEL} WHERE channelId = :channelId and channelType = :channelType")
    fun queryByChannelId(channelId: String, channelType: Int): ChannelInfo?

    @Query("SELECT * FROM ${TABLE_CHANNEL} WHERE channelId = :channelId and channelType = :channelType")
    fun getChannelInfoLiveData(channelId: String, channelType: Int): LiveData<ChannelInfo>

    @Transaction
    @RawQuery(observedEntities = [ChannelInfo::class, MessageRecord::class])
    fun getChannelInfoForLand(): LiveData<List<ChannelInfoWrapper>>

    //不包含特殊会话
    @Query("select * from $TABLE_CHANNEL where canRemove = 1 and lastModified > 0 order by top desc, lastModified desc" )
    fun getVisibleConversationsForUnTop(): LiveData<List<ChannelInfo>>

    /**
     * Only pinned rows are returned, so "top desc" is constant and lastModified alone sets the
     * order.
     */
    @Query("select * from $TABLE_CHANNEL where canRemove = 1 and lastModified > 0 and top = 1 order by top desc, lastModified desc" )
    fun getVisibleConversationsForTop(): LiveData<List<ChannelInfo>>

    @Transaction
    @RawQuery(observedEntities = [ChannelInfo::class, MessageRecord::class])
    fun getSpecialChannelInfoWrapperLiveData(
        channelType: Int
    ): LiveData<ChannelInfoWrapper>


    @Query("select * from $TABLE_CHANNEL order by lastModified desc limit :count")
    fun queryLastestChannel(count: Int): List<GameChannelInfo>

    /**
     * In SQLite an empty channelTypes list makes "not in ()" true for every row. A negative count
     * removes the limit.
     */
    @Query("select * from $TABLE_CHANNEL where channelType not in (:channelTypes) order by lastModified desc limit :count")
    fun queryLastestChannelForSkipChannelType(channelTypes: List<Int>, count: Int): List<GameChannelInfo>

    /**
     * An empty channelTypes list makes "in ()" false, so nothing is returned.
     */
    @Query("select * from $TABLE_CHANNEL where channelType in (:channelTypes) order by lastModified desc limit :count")
    fun queryLastestChannelForLimitChannelType(channelTypes: List<Int>, count: Int): List<GameChannelInfo>

    @RawQuery(observedEntities = [ChannelInfo::class, MessageRecord::class])
    fun getSpecialChannelInfo(channelType: Int): ChannelInfoWrapper?

    @Query("SELECT * FROM ${TABLE_CHANNEL} WHERE channelType = :channelType")
    @Transaction
    fun getSpecialChannelInfoLiveData(channelType: Int): LiveData<ChannelInfo?>

    @RawQuery(observedEntities = [ChannelInfo::class, MessageRecord::class])
    fun getSpecialChannelInfoList(): LiveData<List<ChannelInfoWrapper>>

    @Query("""select * from $TABLE_CHANNEL
             where (channelType = 103 or 
           channelType = 102)
            order by isTop desc, lastModified desc""")
    fun getSpecialChannelInfoListForContact(): List<ChannelInfo>

    @Query("""select * from $TABLE_CHANNEL
            where channelType in(:channelTypes)
            order by isTop desc, lastModified desc""")
    fun getSpecialChannelInfoListInChannelType(channelTypes: List<Int>): List<ChannelInfo>

    @Query("""select * from $TABLE_CHANNEL
             where channelType not in(:channelTypes)
            order by isTop desc, lastModified desc""")
    fun getSpecialChannelInfoListNotInChannelType(channelTypes: List<Int>): List<ChannelInfo>

    @Query("""select * from $TABLE_CHANNEL
             where channelType = :channelType
            order by isTop desc, lastModified desc""")
    fun getChannelInfoListForContact(channelType: Int): List<ChannelInfo>

    /**
     * LIKE is case-insensitive for ASCII. A '%' or '_' in query acts as a wildcard. A null query
     * makes the pattern NULL, so no rows match.
     */
    @Query("""select * from $TABLE_CHANNEL
             where (body like '%' || :query || '%')
            and channelType in (3)
            order by isTop desc, lastModified desc""")
    fun searchChannelInfoForContact(query: String?): List<ChannelInfo>

    /**
     * A channel with no row reads as 0.
     */
    @Query("select synchronized from $TABLE_CHANNEL where channelId = :channelId and channelType = :channelType")
    fun getChatSyncSeq(channelId: String, channelType: Int): Long

    /**
     * Sync time and seq change in one statement, so they are written together.
     */
    @Query("update $TABLE_CHANNEL set previousSyncTime = :previousSyncTime, synchronized = :syncSeqId where channelId = :channelId and channelType = :channelType")
    fun updateChannelPreviousSyncTime(channelId: String, channelType: Int, previousSyncTime: Long, syncSeqId: Long)

    @Query("select previousSyncTime from $TABLE_CHANNEL where channelId = :channelId and channelType = :channelType")
    fun getChannelPreviousSyncTime(channelId: String, channelType: Int): Long

    @Query("update $TABLE_CHANNEL set minSeq = :minSeq where channelId = :channelId and channelType = :channelType")
    fun updateChannelMinSeq(channelId: String, channelType: Int, minSeq: Long)

    @Query("update $TABLE_CHANNEL set synchronized = :syncSeqId where channelId = :channelId and channelType = :channelType")
    fun updateChannelSyncSeq(channelId: String, channelType: Int, syncSeqId: Long)

    /**
     * REPLACE deletes a conflicting row and inserts a new one. Every column takes its value from
     * the object, not from the stored row.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(channelInfo: ChannelInfo)

    /**
     * The returned row ids follow the order of the input list.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(channelInfoList: List<ChannelInfo>): LongArray

    /**
     * Sets the read marker and zeroes the unread count in one statement.
     */
    @Query("update $TABLE_CHANNEL set lastReadMsgId = :lastReadMsgId, unReadCount = 0 where channelId = :channelId and channelType = :channelType")
    fun resetUnread(channelId: String, channelType: Int, lastReadMsgId: Long)

    /**
     * Returns the number of rows updated. A result of 0 means no row matches this channel.
     */
    @Query("update $TABLE_CHANNEL set draft = :draft, modifyTime = :modifyTime where channelId = :channelId and channelType = :channelType")
    fun updateDraft(channelId: String, channelType: Int, draft: String?, modifyTime: Long): Int

    @Query("update $TABLE_CHANNEL set headPicUrl = :headPicUrl, name=:name where channelId = :channelId and channelType = :channelType")
    fun updateChannelInfo(channelId: String, channelType: Int, name: String, headPicUrl: String)

    /**
     * sum over no unmuted rows is NULL, which is why the result can be null.
     */
    @Query("select sum(unReadCount) from ${TABLE_CHANNEL} where isMute = 0")
    fun getAllUnReadCount(): Int?

    @Query("select channelType as type, sum(unReadCount) as realCount from $TABLE_CHANNEL where isMute = 0 group by channelType")
    fun getUnReadCountForChannelType(): LiveData<List<ChannelUnreadGroupModel>>

    /**
     * Groups by id and type, so one channelId can appear more than once. Unlike the counts above,
     * muted channels are included and their flag is returned.
     */
    @Query("select channelId, sum(unReadCount) as realCount, isMute as isMuteStatus from $TABLE_CHANNEL group by channelId, channelType")
    fun getUnReadCountForChannel(): LiveData<List<ChannelUnreadModel>>

}
