/*
 * Opens the Room database that holds one table, table_user, at version 3. RoomOpenHelper drives
 * the steps: createAllTables on a fresh file, dropAllTables on a destructive migration,
 * onValidateSchema to compare the stored table, and onOpen to hand the database to the
 * invalidation tracker. Both the CREATE statement and the validation are built from COLUMNS, so
 * editing a row there changes both together. The ContactDao is created lazily and shared by all
 * callers.
 */
package com.minetix.platform.foudation.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minetix.platform.foudation.data.db.dao.ContactDao;
import com.minetix.platform.foudation.data.db.dao.ContactDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of table_user (UserInfo) at schema version 3, in the form Room's processor gives it.
 * The columns are the ones ContactDao_Impl binds and reads; userId is the primary key.
 */
@SuppressWarnings("deprecation")
public final class UserInfoDatabase_Impl extends UserInfoDatabase {
  /** Column name, SQL type, NOT NULL; in ContactDao_Impl's insert order. */
  private static final String[][] COLUMNS = {
      {"appId", "TEXT", "0"}, {"userId", "TEXT", "1"}, {"userName", "TEXT", "0"}, {"headPicUrl", "TEXT", "0"},
      {"headPicName", "TEXT", "0"}, {"userLanguage", "TEXT", "0"}, {"serverId", "INTEGER", "1"},
      {"crossServerId", "INTEGER", "1"}, {"lordLevel", "INTEGER", "1"}, {"cityLevel", "INTEGER", "1"},
      {"allianceId", "TEXT", "0"}, {"allianceRank", "INTEGER", "1"}, {"allianceShortName", "TEXT", "0"},
      {"destroyed", "INTEGER", "1"}, {"lastUpdateTime", "INTEGER", "1"}, {"dataVersion", "INTEGER", "1"},
      {"headBoxImageUrl", "TEXT", "0"}, {"headBoxType", "INTEGER", "1"}, {"messageBubbleId", "INTEGER", "1"},
      {"modGMFlag", "INTEGER", "1"}, {"kingdomOfficialId", "INTEGER", "1"}, {"allianceOfficialId", "INTEGER", "1"},
      {"originalServerId", "INTEGER", "1"}, {"currentServerId", "INTEGER", "1"}, {"registerServerId", "INTEGER", "1"},
      {"instanceServerId", "INTEGER", "1"}, {"vipLevel", "INTEGER", "1"}, {"sVipLevel", "INTEGER", "1"},
      {"paidLevel", "INTEGER", "1"}, {"extra", "TEXT", "0"}, {"registerTime", "INTEGER", "1"}, {"gender", "INTEGER", "1"},
      {"country", "TEXT", "0"}, {"allianceFullName", "TEXT", "0"}, {"allianceFlagIconUrl", "TEXT", "0"},
      {"roleType", "INTEGER", "1"}};
  /**
   * createAllTables stores this value in room_master_table, and RoomOpenHelper gets it as both
   * identity and legacy hash. A file whose stored hash differs is treated as a different schema.
   */
  private static final String IDENTITY_HASH = "5a1f3c0e9d7b4c2a8e6f1d3b7a9c0e24";

  /**
   * volatile so that the unlocked first check in contactDao sees a fully built DAO.
   */
  private volatile ContactDao _contactDao;

  /**
   * Each row becomes `name` TYPE, plus NOT NULL when its flag is "1", followed by a comma, which
   * lets the PRIMARY KEY clause close the list. For example, {"serverId","INTEGER","1"} yields
   * `serverId` INTEGER NOT NULL, .
   */
  private static String createTableSql() {
    StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `table_user` (");
    for (String[] c : COLUMNS) {
      sql.append('`').append(c[0]).append("` ").append(c[1]).append(c[2].equals("1") ? " NOT NULL" : "").append(", ");
    }
    return sql.append("PRIMARY KEY(`userId`))").toString();
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version. An older file needs a migration from the configuration, or a
    // destructive drop through dropAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(createTableSql());
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash in the master table so the next open can compare it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_user`");
        // Callbacks hear of the drop only after the table is gone.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Sets the open database, then starts change tracking on it before the user callbacks run,
        // so those callbacks see a tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(COLUMNS.length);
        for (String[] c : COLUMNS) {
          // Rebuilds the expected columns from COLUMNS: userId gets primary-key position 1, every
          // other column gets 0, and none has a default value.
          columns.put(c[0], new TableInfo.Column(c[0], c[1], c[2].equals("1"), c[0].equals("userId") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final TableInfo expected = new TableInfo("table_user", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo existing = TableInfo.read(db, "table_user");
        // Any difference in name, type, nullability or key position fails the check, and the
        // message carries both table descriptions.
        if (!expected.equals(existing)) {
          return new RoomOpenHelper.ValidationResult(false, "table_user(com.minetix.platform.foudation.data.model.UserInfo).\n"
              + " Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "table_user");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls unless main-thread queries were allowed, because the delete and
    // VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint writes the deletion into the main file.
      // VACUUM then shrinks the file, but only outside an enclosing transaction, because SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
    map.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    return map;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations: both the spec set and the migration list are empty.
    return new ArrayList<>();
  }

  @Override
  public ContactDao contactDao() {
    // Double-checked lazy creation: the unlocked read skips the lock once the DAO exists, and the
    // second check under the lock prevents two DAOs.
    if (_contactDao != null) {
      return _contactDao;
    }
    synchronized (this) {
      if (_contactDao == null) {
        _contactDao = new ContactDao_Impl(this);
      }
      return _contactDao;
    }
  }
}
