/*
 * Upgrades schema 3 to 4 by dropping table_user and all its rows. It then passes the same
 * connection to the AutoMigration3_4 spec's onPostMigrate hook, which runs after the drop.
 */
package com.minetix.platform.chat.data.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ChatDatabase_AutoMigration_3_4_Impl extends Migration {
  private final AutoMigrationSpec callback = new ChatDatabase.AutoMigration3_4();

  public ChatDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE `table_user`");
    callback.onPostMigrate(db);
  }
}
