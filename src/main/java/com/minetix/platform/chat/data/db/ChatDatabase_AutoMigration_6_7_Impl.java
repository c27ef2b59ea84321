/*
 * Upgrades schema 6 to 7 by adding previousSyncTime to table_channel. Existing channels get 0, the
 * default SQLite requires for a NOT NULL column added afterwards.
 */
package com.minetix.platform.chat.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ChatDatabase_AutoMigration_6_7_Impl extends Migration {
  public ChatDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `table_channel` ADD COLUMN `previousSyncTime` INTEGER NOT NULL DEFAULT 0");
  }
}
