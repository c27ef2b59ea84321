/*
 * Upgrades schema 5 to 6 by adding atMe to table_message and three columns to table_channel. Each
 * NOT NULL integer column declares DEFAULT 0, so existing messages and channels start with 0 in
 * those columns.
 */
package com.minetix.platform.chat.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ChatDatabase_AutoMigration_5_6_Impl extends Migration {
  public ChatDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `table_message` ADD COLUMN `atMe` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `table_channel` ADD COLUMN `atMeMsgIds` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `table_channel` ADD COLUMN `atMeType` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `table_channel` ADD COLUMN `lastReadMsgId` INTEGER NOT NULL DEFAULT 0");
  }
}
