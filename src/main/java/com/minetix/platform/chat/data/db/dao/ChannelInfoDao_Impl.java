package com.minetix.platform.chat.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetix.platform.chat.data.converter.ChannelInfoConverters;
import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.data.model.ChannelInfoWrapper;
import com.minetix.platform.chat.data.model.ChannelUnreadGroupModel;
import com.minetix.platform.chat.data.model.ChannelUnreadModel;
import com.minetix.platform.chat.data.model.Draft;
import com.minetix.platform.chat.data.model.GameChannelInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to table_channel. Every statement binds its values as parameters; channel
 * types given as lists are bound one placeholder each. "Special" channels are those whose type is
 * neither 1 (private) nor 2 (group); conversations are the private and group channels that had
 * activity (modifyTime > 0).
 */
public final class ChannelInfoDao_Impl implements ChannelInfoDao {
  private static final String SELECT_ORDERED = "SELECT * FROM table_channel WHERE %s ORDER BY top DESC, modifyTime DESC";

  private final RoomDatabase __db;

  private final ChannelInfoConverters __channelInfoConverters = new ChannelInfoConverters();

  private final EntityInsertionAdapter<ChannelInfo> __insertionAdapterOfChannelInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChannelPreviousSyncTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChannelMinSeq;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChannelSyncSeq;

  private final SharedSQLiteStatement __preparedStmtOfResetUnread;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDraft;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChannelInfo;

  public ChannelInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelInfo = new EntityInsertionAdapter<ChannelInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_channel` (`channelType`,`channelId`,`minSeqId`,`unreadCount`,`creator`,`name`,`nameType`,`shortName`,`headPicUrl`,`selectHeadPicUrl`,`managers`,`members`,`status`,`lastUpdateTime`,`extra`,`previousSynSeqId`,`previousSyncTime`,`lastMsgId`,`lastContent`,`lastSeq`,`lastTime`,`lastMsgStatus`,`lastMsgBadged`,`lastMsgSenderUserId`,`top`,`draft`,`modifyTime`,`quitChannelDeleteDb`,`atMeMsgIds`,`atMeType`,`lastReadMsgId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelInfo value) {
        stmt.bindLong(1, value.getChannelType());
        bindString(stmt, 2, value.getChannelId());
        stmt.bindLong(3, value.getMinSeqId());
        stmt.bindLong(4, value.getUnreadCount());
        bindString(stmt, 5, value.getCreator());
        bindString(stmt, 6, value.getName());
        stmt.bindLong(7, value.getNameType());
        bindString(stmt, 8, value.getShortName());
        bindString(stmt, 9, value.getHeadPicUrl());
        bindString(stmt, 10, value.getSelectHeadPicUrl());
        bindString(stmt, 11, __channelInfoConverters.ListStringToJson(value.getManagers()));
        bindString(stmt, 12, __channelInfoConverters.ListStringToJson(value.getMembers()));
        stmt.bindLong(13, value.getStatus());
        stmt.bindLong(14, value.getLastUpdateTime());
        bindString(stmt, 15, value.getExtra());
        stmt.bindLong(16, value.getPreviousSynSeqId());
        stmt.bindLong(17, value.getPreviousSyncTime());
        stmt.bindLong(18, value.getLastMsgId());
        bindString(stmt, 19, value.getLastContent());
        stmt.bindLong(20, value.getLastSeq());
        stmt.bindLong(21, value.getLastTime());
        stmt.bindLong(22, value.getLastMsgStatus());
        stmt.bindLong(23, value.getLastMsgBadged() ? 1 : 0);
        bindString(stmt, 24, value.getLastMsgSenderUserId());
        stmt.bindLong(25, value.getTop() ? 1 : 0);
        bindString(stmt, 26, __channelInfoConverters.draftToString(value.getDraft()));
        stmt.bindLong(27, value.getModifyTime());
        stmt.bindLong(28, value.getQuitChannelDeleteDb());
        bindString(stmt, 29, __channelInfoConverters.fromMutableLongListToString(value.getAtMeMsgIds()));
        stmt.bindLong(30, value.getAtMeType());
        stmt.bindLong(31, value.getLastReadMsgId());
      }
    };
    this.__preparedStmtOfUpdateChannelPreviousSyncTime = statement(__db, "UPDATE table_channel SET previousSyncTime = ?, previousSynSeqId = ? WHERE channelId = ? AND channelType = ?");
    this.__preparedStmtOfUpdateChannelMinSeq = statement(__db, "UPDATE table_channel SET minSeqId = ? WHERE channelId = ? AND channelType = ?");
    this.__preparedStmtOfUpdateChannelSyncSeq = statement(__db, "UPDATE table_channel SET previousSynSeqId = ? WHERE channelId = ? AND channelType = ?");
    this.__preparedStmtOfResetUnread = statement(__db, "UPDATE table_channel SET lastReadMsgId = ?, unreadCount = 0 WHERE channelId = ? AND channelType = ?");
    this.__preparedStmtOfUpdateDraft = statement(__db, "UPDATE table_channel SET draft = ?, modifyTime = ? WHERE channelId = ? AND channelType = ?");
    this.__preparedStmtOfUpdateChannelInfo = statement(__db, "UPDATE table_channel SET headPicUrl = ?, name = ? WHERE channelId = ? AND channelType = ?");
  }

  private static SharedSQLiteStatement statement(RoomDatabase db, final String sql) {
    return new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /** Binds values (String, Number, or a List of Integer spread over its placeholders) from slot 1 on. */
  private static RoomSQLiteQuery acquire(String sql, Object... args) {
    int count = 0;
    for (Object arg : args) {
      count += arg instanceof List ? ((List<?>) arg).size() : 1;
    }
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, count);
    int index = 1;
    for (Object arg : args) {
      if (arg instanceof List) {
        for (Object item : (List<?>) arg) {
          statement.bindLong(index++, ((Number) item).longValue());
        }
      } else if (arg instanceof Number) {
        statement.bindLong(index++, ((Number) arg).longValue());
      } else if (arg == null) {
        statement.bindNull(index++);
      } else {
        statement.bindString(index++, (String) arg);
      }
    }
    return statement;
  }

  /** "channelType IN (?,?,...)" with one placeholder per type. */
  private static String typeIn(String not, int size) {
    StringBuilder builder = StringUtil.newStringBuilder();
    builder.append("channelType ").append(not).append("IN (");
    StringUtil.appendPlaceholders(builder, size);
    return builder.append(")").toString();
  }

  private <T extends ChannelInfo> T __entityCursorConverter(Cursor c, T e) {
    e.setChannelType(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "channelType")));
    e.setChannelId(c.getString(CursorUtil.getColumnIndexOrThrow(c, "channelId")));
    e.setMinSeqId(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "minSeqId")));
    e.setCreator(c.getString(CursorUtil.getColumnIndexOrThrow(c, "creator")));
    e.setName(c.getString(CursorUtil.getColumnIndexOrThrow(c, "name")));
    e.setNameType(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "nameType")));
    e.setShortName(c.getString(CursorUtil.getColumnIndexOrThrow(c, "shortName")));
    e.setHeadPicUrl(c.getString(CursorUtil.getColumnIndexOrThrow(c, "headPicUrl")));
    e.setSelectHeadPicUrl(c.getString(CursorUtil.getColumnIndexOrThrow(c, "selectHeadPicUrl")));
    e.setManagers(__channelInfoConverters.JsonToListString(c.getString(CursorUtil.getColumnIndexOrThrow(c, "managers"))));
    e.setMembers(__channelInfoConverters.JsonToListString(c.getString(CursorUtil.getColumnIndexOrThrow(c, "members"))));
    e.setStatus(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "status")));
    e.setLastUpdateTime(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "lastUpdateTime")));
    e.setExtra(c.getString(CursorUtil.getColumnIndexOrThrow(c, "extra")));
    e.setPreviousSynSeqId(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "previousSynSeqId")));
    e.setPreviousSyncTime(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "previousSyncTime")));
    e.setLastMsgId(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "lastMsgId")));
    e.setLastContent(c.getString(CursorUtil.getColumnIndexOrThrow(c, "lastContent")));
    e.setLastSeq(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "lastSeq")));
    e.setLastTime(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "lastTime")));
    e.setLastMsgStatus(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "lastMsgStatus")));
    e.setLastMsgBadged(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "lastMsgBadged")) != 0);
    e.setLastMsgSenderUserId(c.getString(CursorUtil.getColumnIndexOrThrow(c, "lastMsgSenderUserId")));
    e.setTop(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "top")) != 0);
    Draft draft = __channelInfoConverters.StringToDraft(c.getString(CursorUtil.getColumnIndexOrThrow(c, "draft")));
    e.setDraft(draft);
    e.setModifyTime(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "modifyTime")));
    e.setQuitChannelDeleteDb(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "quitChannelDeleteDb")));
    e.setLastReadMsgId(c.getLong(CursorUtil.getColumnIndexOrThrow(c, "lastReadMsgId")));
    // unreadCount last but one: its setter clears the @-marks for a count of 0; the marks follow.
    e.setUnreadCount(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "unreadCount")));
    e.setAtMeMsgIds(__channelInfoConverters.fromStringToMutableLongList(c.getString(CursorUtil.getColumnIndexOrThrow(c, "atMeMsgIds"))));
    e.setAtMeType(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "atMeType")));
    return e;
  }

  private interface RowFactory<T extends ChannelInfo> {
    T create();
  }

  private <T extends ChannelInfo> List<T> queryList(RoomSQLiteQuery statement, RowFactory<T> factory, boolean release) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final List<T> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor, factory.create()));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        statement.release();
      }
    }
  }

  private List<ChannelInfo> channels(RoomSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    return queryList(statement, ChannelInfo::new, true);
  }

  private <T> T first(List<T> list) {
    return list.isEmpty() ? null : list.get(0);
  }

  /** A LiveData that reruns the query whenever one of the tables changes. */
  private <T> LiveData<T> live(final RoomSQLiteQuery statement, final Callable<T> body, String... tables) {
    return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        return body.call();
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  private LiveData<List<ChannelInfoWrapper>> liveWrappers(final RoomSQLiteQuery statement) {
    return live(statement, () -> queryList(statement, ChannelInfoWrapper::new, false), "table_channel", "table_message");
  }

  private long queryLong(RoomSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  private List<GameChannelInfo> gameChannels(RoomSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final List<GameChannelInfo> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        GameChannelInfo _item = new GameChannelInfo();
        _item.setChannelId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "channelId")));
        _item.setChannelType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "channelType")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  private int execute(SharedSQLiteStatement shared, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    int index = 1;
    for (Object arg : args) {
      if (arg instanceof Number) {
        _stmt.bindLong(index++, ((Number) arg).longValue());
      } else {
        bindString(_stmt, index++, (String) arg);
      }
    }
    __db.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  @Override
  public ChannelInfo getChannelInfo(final String channelId, final int channelType) {
    __db.beginTransaction();
    try {
      ChannelInfo _result = queryByChannelId(channelId, channelType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChannelInfo queryByChannelId(final String channelId, final int channelType) {
    return first(channels(acquire("SELECT * FROM table_channel WHERE channelId = ? AND channelType = ?", channelId, channelType)));
  }

  @Override
  public LiveData<ChannelInfo> getChannelInfoLiveData(final String channelId, final int channelType) {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM table_channel WHERE channelId = ? AND channelType = ?", channelId, channelType);
    return live(_statement, () -> first(queryList(_statement, ChannelInfo::new, false)), "table_channel");
  }

  @Override
  public LiveData<List<ChannelInfoWrapper>> getChannelInfoForLand() {
    return liveWrappers(acquire(String.format(SELECT_ORDERED, "channelType NOT IN (1, 2) OR modifyTime > 0")));
  }

  @Override
  public LiveData<List<ChannelInfo>> getVisibleConversationsForUnTop() {
    final RoomSQLiteQuery _statement = acquire(String.format(SELECT_ORDERED, "channelType IN (1, 2) AND modifyTime > 0"));
    return live(_statement, () -> queryList(_statement, ChannelInfo::new, false), "table_channel");
  }

  @Override
  public LiveData<List<ChannelInfo>> getVisibleConversationsForTop() {
    final RoomSQLiteQuery _statement = acquire(String.format(SELECT_ORDERED, "channelType IN (1, 2) AND modifyTime > 0 AND top = 1"));
    return live(_statement, () -> queryList(_statement, ChannelInfo::new, false), "table_channel");
  }

  @Override
  public LiveData<ChannelInfoWrapper> getSpecialChannelInfoWrapperLiveData(final int channelType) {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM table_channel WHERE channelType = ? ORDER BY modifyTime DESC", channelType);
    return live(_statement, () -> first(queryList(_statement, ChannelInfoWrapper::new, false)), "table_channel", "table_message");
  }

  @Override
  public List<GameChannelInfo> queryLastestChannel(final int count) {
    return gameChannels(acquire("SELECT * FROM table_channel ORDER BY modifyTime DESC LIMIT ?", count));
  }

  @Override
  public List<GameChannelInfo> queryLastestChannelForSkipChannelType(final List<Integer> channelTypes, final int count) {
    return gameChannels(acquire("SELECT * FROM table_channel WHERE " + typeIn("NOT ", channelTypes.size()) + " ORDER BY modifyTime DESC LIMIT ?", channelTypes, count));
  }

  @Override
  public List<GameChannelInfo> queryLastestChannelForLimitChannelType(final List<Integer> channelTypes, final int count) {
    return gameChannels(acquire("SELECT * FROM table_channel WHERE " + typeIn("", channelTypes.size()) + " ORDER BY modifyTime DESC LIMIT ?", channelTypes, count));
  }

  @Override
  public ChannelInfoWrapper getSpecialChannelInfo(final int channelType) {
    __db.assertNotSuspendingTransaction();
    return first(queryList(acquire("SELECT * FROM table_channel WHERE channelType = ? ORDER BY modifyTime DESC", channelType), ChannelInfoWrapper::new, true));
  }

  @Override
  public LiveData<ChannelInfo> getSpecialChannelInfoLiveData(final int channelType) {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM table_channel WHERE channelType = ?", channelType);
    return live(_statement, () -> first(queryList(_statement, ChannelInfo::new, false)), "table_channel");
  }

  @Override
  public LiveData<List<ChannelInfoWrapper>> getSpecialChannelInfoList() {
    return liveWrappers(acquire(String.format(SELECT_ORDERED, "channelType NOT IN (1, 2)")));
  }

  @Override
  public List<ChannelInfo> getSpecialChannelInfoListForContact() {
    return channels(acquire(String.format(SELECT_ORDERED, "channelType = 103 OR channelType = 102")));
  }

  @Override
  public List<ChannelInfo> getSpecialChannelInfoListInChannelType(final List<Integer> channelTypes) {
    return channels(acquire(String.format(SELECT_ORDERED, typeIn("", channelTypes.size())), channelTypes));
  }

  @Override
  public List<ChannelInfo> getSpecialChannelInfoListNotInChannelType(final List<Integer> channelTypes) {
    return channels(acquire(String.format(SELECT_ORDERED, typeIn("NOT ", channelTypes.size())), channelTypes));
  }

  @Override
  public List<ChannelInfo> getChannelInfoListForContact(final int channelType) {
    return channels(acquire(String.format(SELECT_ORDERED, "channelType = ?"), channelType));
  }

  @Override
  public List<ChannelInfo> searchChannelInfoForContact(final String query) {
    return channels(acquire(String.format(SELECT_ORDERED, "name LIKE '%' || ? || '%' AND channelType IN (3)"), query));
  }

  @Override
  public long getChatSyncSeq(final String channelId, final int channelType) {
    return queryLong(acquire("SELECT previousSynSeqId FROM table_channel WHERE channelId = ? AND channelType = ?", channelId, channelType));
  }

  @Override
  public void updateChannelPreviousSyncTime(final String channelId, final int channelType, final long previousSyncTime, final long syncSeqId) {
    execute(__preparedStmtOfUpdateChannelPreviousSyncTime, previousSyncTime, syncSeqId, channelId, channelType);
  }

  @Override
  public long getChannelPreviousSyncTime(final String channelId, final int channelType) {
    return queryLong(acquire("SELECT previousSyncTime FROM table_channel WHERE channelId = ? AND channelType = ?", channelId, channelType));
  }

  @Override
  public void updateChannelMinSeq(final String channelId, final int channelType, final long minSeq) {
    execute(__preparedStmtOfUpdateChannelMinSeq, minSeq, channelId, channelType);
  }

  @Override
  public void updateChannelSyncSeq(final String channelId, final int channelType, final long syncSeqId) {
    execute(__preparedStmtOfUpdateChannelSyncSeq, syncSeqId, channelId, channelType);
  }

  @Override
  public void insert(final ChannelInfo channelInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelInfo.insert(channelInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends ChannelInfo> channelInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfChannelInfo.insertAndReturnIdsArray(channelInfoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetUnread(final String channelId, final int channelType, final long lastReadMsgId) {
    execute(__preparedStmtOfResetUnread, lastReadMsgId, channelId, channelType);
  }

  @Override
  public int updateDraft(final String channelId, final int channelType, final String draft, final long modifyTime) {
    return execute(__preparedStmtOfUpdateDraft, draft, modifyTime, channelId, channelType);
  }

  @Override
  public void updateChannelInfo(final String channelId, final int channelType, final String name, final String headPicUrl) {
    execute(__preparedStmtOfUpdateChannelInfo, headPicUrl, name, channelId, channelType);
  }

  @Override
  public Integer getAllUnReadCount() {
    final RoomSQLiteQuery _statement = acquire("SELECT sum(unreadCount) FROM table_channel");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ChannelUnreadGroupModel>> getUnReadCountForChannelType() {
    final RoomSQLiteQuery _statement = acquire("SELECT channelType AS type, sum(unreadCount) AS realCount FROM table_channel GROUP BY channelType");
    return live(_statement, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<ChannelUnreadGroupModel> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new ChannelUnreadGroupModel(_cursor.getInt(0), _cursor.getInt(1)));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }, "table_channel");
  }

  @Override
  public LiveData<List<ChannelUnreadModel>> getUnReadCountForChannel() {
    final RoomSQLiteQuery _statement = acquire("SELECT channelId, sum(unreadCount) AS realCount, 0 AS isMuteStatus FROM table_channel GROUP BY channelId, channelType");
    return live(_statement, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<ChannelUnreadModel> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new ChannelUnreadModel(_cursor.getString(0), _cursor.getInt(1), _cursor.getInt(2)));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }, "table_channel");
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
