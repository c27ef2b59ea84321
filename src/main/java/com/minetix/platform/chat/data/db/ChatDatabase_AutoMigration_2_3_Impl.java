/*
 * Upgrades the chat database from schema 2 to 3 by adding five columns to table_user. The NOT NULL
 * columns carry DEFAULT 0 because SQLite cannot add a NOT NULL column to rows that already exist
 * unless it has a default.
 */
package com.minetix.platform.chat.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ChatDatabase_AutoMigration_2_3_Impl extends Migration {
  public ChatDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `table_user` ADD COLUMN `registerTime` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `table_user` ADD COLUMN `gender` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `table_user` ADD COLUMN `country` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `table_user` ADD COLUMN `allianceFullName` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `table_user` ADD COLUMN `allianceFlagIconUrl` TEXT DEFAULT NULL");
  }
}
