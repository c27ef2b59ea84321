/*
 * Holds one user's relation and application state and reads friendship from relationStatus, so it
 * serves as a FriendInterface.
 */
package com.minetix.platform.foudation.sdk.friend.model

class FriendExportBean : FriendInterface {

    var userId: String = ""
    var relationStatus: Int? = 0
    var applicationType: Int? = 0
    var applicationStatus: Int? = 0

    override fun getUserIdForInterface(): String = userId

    override fun isFriend(): Boolean = relationStatus != null && relationStatus == 1

    /**
     * True only when applicationType is 2 and applicationStatus is 1; a null in either field gives
     * false.
     */
    fun isApply(): Boolean = applicationType != null && applicationType == 2 && applicationStatus != null && applicationStatus == 1
}
