/*
 * Upgrades schema 4 to 5 by adding a nullable gameEventId text column to table_message. Existing
 * rows read it as NULL.
 */
package com.minetix.platform.chat.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ChatDatabase_AutoMigration_4_5_Impl extends Migration {
  public ChatDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `table_message` ADD COLUMN `gameEventId` TEXT DEFAULT NULL");
  }
}
