/*
 * Room DAO for the user info table: lookups, inserts, field updates and destroyed-status changes.
 * The list methods with default bodies split id lists into chunks of 100 and call the generated IN
 * queries once per chunk, then merge the results. queryAndUpdateContactStatus checks for a row
 * with findContactById before each updateContactStatus call.
 */
package com.minetix.platform.foudation.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.minetix.platform.foudation.data.*
import com.minetix.platform.foudation.data.model.UserInfo

@Dao
interface ContactDao {

    @Query("SELECT * FROM $TABLE_USER WHERE $COL_USER_ID = :userId")
    fun findContactById(userId: String): UserInfo?

    fun findContactsByIds(userIds: List<String>): List<UserInfo> {
        val newList = ArrayList<UserInfo>()
        // Example: 250 ids give three queries of 100, 100 and 50; results are appended in chunk
        // order, each chunk sorted by id length, and null results are skipped.
        userIds.chunked(100).forEach {
            findContactsByIdsLimit(it)?.apply {
                newList.addAll(this)
            }
        }
        return newList
    }

    /**
     * Sorts only by id length, so order is not global across chunks.
     */
    @Query("SELECT * FROM $TABLE_USER WHERE $COL_USER_ID IN (:userIds) ORDER BY LENGTH($COL_USER_ID)")
    fun findContactsByIdsLimit(userIds: List<String>): List<UserInfo>?

    @Query("SELECT $COL_USER_ID FROM $TABLE_USER WHERE $COL_USER_ID IN (:userIds)")
    fun selectUserIds(userIds: List<String>): List<String>?

    /**
     * 根据指定用户id判断，是否存在本地接口缓存匹配
     */
    fun getNonExistingUserIds(userIds: List<String>): List<String> {
        val list = ArrayList<String>()
        userIds.chunked(100).forEach {
            val ids = selectUserIds(it)
            // An id counts as missing only when the query returned a list without it; a null
            // result marks none of that chunk missing.
            val nonExistingIds = it.filter {
                ids?.contains(it) == false
            }
            if (nonExistingIds.isNotEmpty()) {
                list.addAll(nonExistingIds)
            }
        }

        return list
    }

    /**
     * A conflicting existing row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userInfo: UserInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userInfo: List<UserInfo>)

    /**
     * Overwrites these four fields for a matching id; the destroyed flag is left as is, and
     * nothing changes if no row matches.
     */
    @Query("UPDATE $TABLE_USER SET $COL_USER_NAME = :userName, $COL_USER_HEAD_PIC_URL = :headPicUrl, $COL_USER_HEAD_PIC_NAME = :headPicName, $COL_USER_LAST_UPDATE_TIME = :lastUpdateTime WHERE $COL_USER_ID = :userId")
    fun update(userId: String, userName: String, headPicUrl: String, headPicName: String, lastUpdateTime: Long)

    @Query("UPDATE $TABLE_USER SET $COL_IS_DESTROYED = :destroyed WHERE $COL_USER_ID = :userIds")
    fun updateContactStatus(destroyed: Int, userIds: String)

    /**
     * Lower destroyed values come first; within each value the newest update time comes first.
     */
    @Query("SELECT * FROM $TABLE_USER ORDER BY $COL_IS_DESTROYED ASC, $COL_USER_ORDER DESC")
    fun getAllContacts(): List<UserInfo>

    /**
     * 查询并更新用户状态
     */
    fun queryAndUpdateContactStatus(users: Map<String, Int?>) {
        for (entry in users.entries) {
            // Entries with a null status or no stored row are skipped, so no row is created here.
            if (entry.value != null && findContactById(entry.key) != null) {
                updateContactStatus(entry.value!!, entry.key)
            }
        }
    }
}
