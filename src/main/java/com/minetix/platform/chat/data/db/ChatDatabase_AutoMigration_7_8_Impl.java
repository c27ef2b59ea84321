/*
 * Upgrades schema 7 to 8 by adding a NOT NULL operationStatus column to table_message. Every
 * existing row gets 0.
 */
package com.minetix.platform.chat.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ChatDatabase_AutoMigration_7_8_Impl extends Migration {
  public ChatDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `table_message` ADD COLUMN `operationStatus` INTEGER NOT NULL DEFAULT 0");
  }
}
