package com.minetix.platform.foudation.data

// user info table
const val TABLE_USER = "table_user"
