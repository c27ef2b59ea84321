/*
 * Table and column names for the user info table, used by the DAO queries.
 */
package com.minetix.platform.foudation.data

// user info table
const val TABLE_USER = "table_user"
const val COL_USER_ID = "userId"
const val COL_USER_NAME = "userName"
const val COL_USER_HEAD_PIC_URL = "headPicUrl"
const val COL_USER_HEAD_PIC_NAME = "headPicName"
const val COL_USER_LAST_UPDATE_TIME = "lastUpdateTime"
const val COL_IS_DESTROYED = "destroyed"
/**
 * Same column as the last update time, so ordering by it sorts by update time.
 */
const val COL_USER_ORDER = "lastUpdateTime"
