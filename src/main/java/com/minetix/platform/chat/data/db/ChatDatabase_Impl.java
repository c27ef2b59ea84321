/*
 * Builds the Room database for chat messages, channels and per-channel read records at schema
 * version 8. createOpenHelper wires a RoomOpenHelper delegate that does the work when the file is
 * opened. On a fresh install it creates all tables; on an older file it runs the steps from
 * getAutoMigrations. It then checks each table against the layout expected in onValidateSchema.
 * onOpen stores the connection and starts the invalidation tracker, which watches the three tables
 * named in createInvalidationTracker so observers hear of writes. DAOs are built lazily, once per
 * database instance, and clearAllTables empties all three tables in a single transaction.
 */
package com.minetix.platform.chat.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.minetix.platform.chat.data.db.dao.ChannelInfoDao;
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao_Impl;
import com.minetix.platform.chat.data.db.dao.MessageDao;
import com.minetix.platform.chat.data.db.dao.MessageDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class ChatDatabase_Impl extends ChatDatabase {
  /**
   * Cached DAO. It is volatile so that the unlocked read in messageDao sees an instance fully
   * built by another thread.
   */
  private volatile MessageDao _messageDao;

  /**
   * Cached channel DAO, published under the same volatile rule as _messageDao.
   */
  private volatile ChannelInfoDao _channelInfoDao;

  /**
   * Wraps the delegate below in a RoomOpenHelper callback and asks the configured factory for a
   * SQLite helper. The file is opened when the helper is first used, and only then do the create,
   * migrate, validate and open hooks run.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 8 must equal the target of the last step in getAutoMigrations (7 to 8). The first of
    // the two strings passed at the end must match the value createAllTables writes into
    // room_master_table. Room compares them to spot a schema that changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs only for a brand-new database and creates the version 8 layout directly. It must
      // therefore match what the migration chain produces on upgraded files. The DEFAULT 0 clauses
      // mirror the ones the ALTER TABLE steps add, since validation compares defaults too.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_message` (`msgId` INTEGER NOT NULL, `seqId` INTEGER NOT NULL, `channelId` TEXT, `channelType` INTEGER NOT NULL, `showType` INTEGER NOT NULL, `sdkType` INTEGER NOT NULL, `gameType` INTEGER NOT NULL, `gameEventId` TEXT, `senderUserId` TEXT, `badged` INTEGER NOT NULL, `status` INTEGER NOT NULL, `content` TEXT, `sdkTypeParam` TEXT, `localMsgId` TEXT, `serverTime` INTEGER NOT NULL, `localSendTime` INTEGER NOT NULL, `replyId` INTEGER NOT NULL, `topId` INTEGER NOT NULL, `replyCount` INTEGER NOT NULL, `extStr` TEXT, `version` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorContent` TEXT, `errorContentType` INTEGER NOT NULL, `translateResult` TEXT, `originalLanguage` TEXT, `atMe` INTEGER NOT NULL DEFAULT 0, `operationStatus` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`msgId`))");
        // Non-unique ascending index on channelId, channelType and seqId. It lets SQLite find one
        // channel's messages in seqId order without scanning the whole table. It must match the
        // Index expected in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_table_message_channelId_channelType_seqId` ON `table_message` (`channelId`, `channelType`, `seqId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_channel` (`channelType` INTEGER NOT NULL, `channelId` TEXT NOT NULL, `minSeqId` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `creator` TEXT, `name` TEXT, `nameType` INTEGER NOT NULL, `shortName` TEXT, `headPicUrl` TEXT, `selectHeadPicUrl` TEXT, `managers` TEXT, `members` TEXT, `status` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `extra` TEXT, `previousSynSeqId` INTEGER NOT NULL, `previousSyncTime` INTEGER NOT NULL DEFAULT 0, `lastMsgId` INTEGER NOT NULL, `lastContent` TEXT, `lastSeq` INTEGER NOT NULL, `lastTime` INTEGER NOT NULL, `lastMsgStatus` INTEGER NOT NULL, `lastMsgBadged` INTEGER NOT NULL, `lastMsgSenderUserId` TEXT, `top` INTEGER NOT NULL, `draft` TEXT, `modifyTime` INTEGER NOT NULL, `quitChannelDeleteDb` INTEGER NOT NULL DEFAULT 0, `atMeMsgIds` TEXT, `atMeType` INTEGER NOT NULL DEFAULT 0, `lastReadMsgId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`channelId`, `channelType`))");
        // The primary key is only the channel pair, so the table holds at most one read record per
        // channel. Writing a second record for the same channel conflicts on that key rather than
        // adding a row, and msgId is an ordinary column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_msg_read` (`msgId` INTEGER NOT NULL, `channelId` TEXT NOT NULL, `channelType` INTEGER NOT NULL, `readTime` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `channelType`))");
        // Room keeps its schema identity in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row. Its hash must equal the
        // first hash handed to RoomOpenHelper, or Room treats the file as built from a different
        // schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ffe4f0613bf9cb2b626419a69f4b2c4a')");
      }

      // Used when Room falls back to a destructive migration. It drops the three tables, using IF
      // EXISTS so an absent table does not abort the drop. It then notifies each registered
      // callback, in list order.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_message`");
        db.execSQL("DROP TABLE IF EXISTS `table_channel`");
        db.execSQL("DROP TABLE IF EXISTS `table_msg_read`");
        // The callback list can be null when none were registered, so the loops are guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Fires after createAllTables on a fresh install and only forwards to user callbacks, in
      // registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open. mDatabase and the invalidation tracker are set before user callbacks
      // run, so a callback that reads or writes through Room already has a live connection and
      // tracked tables.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before the migration steps and drops any FTS content-sync triggers Room installed, so
      // the steps work on plain tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds on disk: columns with type affinity, nullability, primary-key position and default,
      // plus indices and foreign keys. It checks table_message, table_channel and table_msg_read
      // in that order and returns false with an Expected/Found message at the first mismatch. Room
      // then refuses to proceed. Returning true means all three tables matched.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 29 equals the number of table_message columns. In each Column, the boolean is
        // NOT NULL and the int is the 1-based primary-key position, 0 meaning not in the key, so
        // msgId is the sole key column.
        final HashMap<String, TableInfo.Column> _columnsTableMessage = new HashMap<String, TableInfo.Column>(29);
        _columnsTableMessage.put("msgId", new TableInfo.Column("msgId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("seqId", new TableInfo.Column("seqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("channelType", new TableInfo.Column("channelType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("showType", new TableInfo.Column("showType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("sdkType", new TableInfo.Column("sdkType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("gameType", new TableInfo.Column("gameType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("gameEventId", new TableInfo.Column("gameEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("senderUserId", new TableInfo.Column("senderUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("badged", new TableInfo.Column("badged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("sdkTypeParam", new TableInfo.Column("sdkTypeParam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("localMsgId", new TableInfo.Column("localMsgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("serverTime", new TableInfo.Column("serverTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("localSendTime", new TableInfo.Column("localSendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("replyId", new TableInfo.Column("replyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("topId", new TableInfo.Column("topId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("replyCount", new TableInfo.Column("replyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("extStr", new TableInfo.Column("extStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("errorContent", new TableInfo.Column("errorContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("errorContentType", new TableInfo.Column("errorContentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("translateResult", new TableInfo.Column("translateResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("originalLanguage", new TableInfo.Column("originalLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // atMe and operationStatus expect default "0". The on-disk columns must carry DEFAULT 0,
        // as the 5 to 6 and 7 to 8 steps and createAllTables give them.
        _columnsTableMessage.put("atMe", new TableInfo.Column("atMe", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMessage.put("operationStatus", new TableInfo.Column("operationStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMessage = new HashSet<TableInfo.Index>(1);
        // Must list the same name, uniqueness, columns, column order and sort order as the CREATE
        // INDEX in createAllTables. Reordering the columns would fail validation.
        _indicesTableMessage.add(new TableInfo.Index("index_table_message_channelId_channelType_seqId", false, Arrays.asList("channelId", "channelType", "seqId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoTableMessage = new TableInfo("table_message", _columnsTableMessage, _foreignKeysTableMessage, _indicesTableMessage);
        final TableInfo _existingTableMessage = TableInfo.read(db, "table_message");
        if (!_infoTableMessage.equals(_existingTableMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "table_message(com.minetix.platform.chat.data.model.message.MessageRecord).\n"
                  + " Expected:\n" + _infoTableMessage + "\n"
                  + " Found:\n" + _existingTableMessage);
        }
        // Capacity 31 equals the number of table_channel columns.
        final HashMap<String, TableInfo.Column> _columnsTableChannel = new HashMap<String, TableInfo.Column>(31);
        // The key positions are channelId 1 and channelType 2, matching PRIMARY KEY(channelId,
        // channelType). Swapping the numbers would fail validation even though the key still
        // covers the same two columns.
        _columnsTableChannel.put("channelType", new TableInfo.Column("channelType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("minSeqId", new TableInfo.Column("minSeqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("nameType", new TableInfo.Column("nameType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("headPicUrl", new TableInfo.Column("headPicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("selectHeadPicUrl", new TableInfo.Column("selectHeadPicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("managers", new TableInfo.Column("managers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("previousSynSeqId", new TableInfo.Column("previousSynSeqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // previousSyncTime expects default "0", as do quitChannelDeleteDb, atMeType and
        // lastReadMsgId below. Each needs a matching DEFAULT 0 on disk.
        _columnsTableChannel.put("previousSyncTime", new TableInfo.Column("previousSyncTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastMsgId", new TableInfo.Column("lastMsgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastContent", new TableInfo.Column("lastContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastSeq", new TableInfo.Column("lastSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastMsgStatus", new TableInfo.Column("lastMsgStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastMsgBadged", new TableInfo.Column("lastMsgBadged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastMsgSenderUserId", new TableInfo.Column("lastMsgSenderUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("draft", new TableInfo.Column("draft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("quitChannelDeleteDb", new TableInfo.Column("quitChannelDeleteDb", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("atMeMsgIds", new TableInfo.Column("atMeMsgIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("atMeType", new TableInfo.Column("atMeType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChannel.put("lastReadMsgId", new TableInfo.Column("lastReadMsgId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableChannel = new HashSet<TableInfo.ForeignKey>(0);
        // No extra indices on table_channel. Lookups by channelId and channelType go through the
        // composite primary key.
        final HashSet<TableInfo.Index> _indicesTableChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableChannel = new TableInfo("table_channel", _columnsTableChannel, _foreignKeysTableChannel, _indicesTableChannel);
        final TableInfo _existingTableChannel = TableInfo.read(db, "table_channel");
        if (!_infoTableChannel.equals(_existingTableChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_channel(com.minetix.platform.chat.data.model.ChannelInfo).\n"
                  + " Expected:\n" + _infoTableChannel + "\n"
                  + " Found:\n" + _existingTableChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsTableMsgRead = new HashMap<String, TableInfo.Column>(4);
        _columnsTableMsgRead.put("msgId", new TableInfo.Column("msgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As in table_channel, channelId is key position 1 and channelType position 2, while msgId
        // is outside the key.
        _columnsTableMsgRead.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMsgRead.put("channelType", new TableInfo.Column("channelType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMsgRead.put("readTime", new TableInfo.Column("readTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMsgRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMsgRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMsgRead = new TableInfo("table_msg_read", _columnsTableMsgRead, _foreignKeysTableMsgRead, _indicesTableMsgRead);
        final TableInfo _existingTableMsgRead = TableInfo.read(db, "table_msg_read");
        if (!_infoTableMsgRead.equals(_existingTableMsgRead)) {
          return new RoomOpenHelper.ValidationResult(false, "table_msg_read(com.minetix.platform.chat.data.model.ReadStatus).\n"
                  + " Expected:\n" + _infoTableMsgRead + "\n"
                  + " Found:\n" + _existingTableMsgRead);
        }
        // Reached only after all three tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ffe4f0613bf9cb2b626419a69f4b2c4a", "a7f0e81ce3d7fb1f132b3875a243041d");
    // The configuration carries the app context, the database name from Room's configuration and
    // the RoomOpenHelper callback. The factory in that configuration decides which SQLite
    // implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table whose writes notify observers. A table left out of this list would not
   * invalidate queries that read from it. There are no FTS shadow tables or views, so both maps
   * are empty.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_message","table_channel","table_msg_read");
  }

  /**
   * Deletes every row while keeping the schema. The three deletes share one transaction, so if any
   * fails, all of them roll back.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_message`");
      _db.execSQL("DELETE FROM `table_channel`");
      _db.execSQL("DELETE FROM `table_msg_read`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. On an exception the
      // deletes roll back, the steps below still run, and the exception then propagates.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead log content into the main file before VACUUM rebuilds
      // it. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // endTransaction closed only the nested level, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so Room can
   * check at build time that those converters were supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelInfoDao.class, ChannelInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so the builder is asked for no AutoMigrationSpec instances. The 3 to 4
   * step constructs its own spec instead.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns the steps in version order, from 1 to 2 through 7 to 8. Room chains them to reach
   * version 8 from any older version in that range. Upgrading from version 2 runs six steps,
   * including the 3 to 4 drop that discards the columns the 2 to 3 step added.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new ChatDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new ChatDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new ChatDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new ChatDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new ChatDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new ChatDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new ChatDatabase_AutoMigration_7_8_Impl());
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO quickly, and the second
   * check inside the lock keeps two racing threads from each building one. It locks on the
   * database instance, which channelInfoDao also uses.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Same lazy, lock-on-instance pattern as messageDao, giving one channel DAO per database
   * instance.
   */
  @Override
  public ChannelInfoDao channelInfoDao() {
    if (_channelInfoDao != null) {
      return _channelInfoDao;
    } else {
      synchronized(this) {
        if(_channelInfoDao == null) {
          _channelInfoDao = new ChannelInfoDao_Impl(this);
        }
        return _channelInfoDao;
      }
    }
  }
}
