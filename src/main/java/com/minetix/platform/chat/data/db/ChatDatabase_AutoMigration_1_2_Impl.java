package com.minetix.platform.chat.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ChatDatabase_AutoMigration_1_2_Impl extends Migration {
  public ChatDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Of the table_channel columns that carry a default, quitChannelDeleteDb is the one no later
    // step adds, so version 2 added it. Existing channels get 0.
    db.execSQL("ALTER TABLE `table_channel` ADD COLUMN `quitChannelDeleteDb` INTEGER NOT NULL DEFAULT 0");
  }
}
