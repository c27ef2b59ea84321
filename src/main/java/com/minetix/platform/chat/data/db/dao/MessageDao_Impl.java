/*
 * Stores and reads chat messages and per-channel read markers in SQLite through Room, mapping
 * MessageRecord rows to table_message and ReadStatus rows to table_msg_read. The constructor
 * builds every insert, delete and update statement once, and the methods reuse them. Each write
 * opens its own transaction, so a write made inside a caller's transaction joins that transaction.
 * Reads bind arguments to pooled RoomSQLiteQuery objects. They then either map rows to objects and
 * close the cursor themselves, or return the open Cursor to the caller. Lookups use msgId or the
 * channelId plus channelType pair, and paging runs on seqId with showType filters passed as lists.
 */
package com.minetix.platform.chat.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetix.platform.chat.data.model.Patch;
import com.minetix.platform.chat.data.model.ReadStatus;
import com.minetix.platform.chat.data.model.UnreadMessageBean;
import com.minetix.platform.chat.data.model.message.MessageRecord;
import com.minetix.platform.chat.data.translate.ChatTranslateResultBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageDao_Impl implements MessageDao {
  /**
   * Every adapter and statement below is bound to this database, which owns the connection and the
   * transactions for every call.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 29 message columns with INSERT OR REPLACE, so a row that clashes with an existing
   * key or unique constraint is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<MessageRecord> __insertionAdapterOfMessageRecord;

  /**
   * Upserts a read marker the same way; a clashing row is replaced rather than kept.
   */
  private final EntityInsertionAdapter<ReadStatus> __insertionAdapterOfReadStatus;

  /**
   * Although it takes a ReadStatus, it deletes by channelId and channelType only, so one call
   * clears every read row of that channel, whatever msgId the argument carries.
   */
  private final EntityDeletionOrUpdateAdapter<ReadStatus> __deletionAdapterOfReadStatus;

  /**
   * The shared statements below compile their SQL once and are lent out through acquire and
   * release; each method must bind values in the placeholder order of its SQL text.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFailures;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  /**
   * Wider variant of the state update that also rewrites type, event, time, content and error
   * columns; the thirteen-argument updateState uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateState_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFailState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateClaimed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTranslate;

  /**
   * Builds every adapter and shared statement up front; each compiles its SQL only when first
   * acquired, and all share this database's connection and transaction state.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageRecord = new EntityInsertionAdapter<MessageRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_message` (`msgId`,`seqId`,`channelId`,`channelType`,`showType`,`sdkType`,`gameType`,`gameEventId`,`senderUserId`,`badged`,`status`,`content`,`sdkTypeParam`,`localMsgId`,`serverTime`,`localSendTime`,`replyId`,`topId`,`replyCount`,`extStr`,`version`,`updateTime`,`errorCode`,`errorContent`,`errorContentType`,`translateResult`,`originalLanguage`,`atMe`,`operationStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRecord value) {
        // Positions 1 to 29 follow the column list of the INSERT above; adding or reordering a
        // column means changing both that list and every index after it.
        stmt.bindLong(1, value.getMsgId());
        stmt.bindLong(2, value.getSeqId());
        // Nullable text is bound as SQL NULL explicitly because the compiled statement is reused
        // from row to row, so every position must be set on each call.
        if (value.getChannelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelId());
        }
        stmt.bindLong(4, value.getChannelType());
        stmt.bindLong(5, value.getShowType());
        stmt.bindLong(6, value.getSdkType());
        stmt.bindLong(7, value.getGameType());
        if (value.getGameEventId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGameEventId());
        }
        if (value.getSenderUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSenderUserId());
        }
        // The boolean is stored as 1 or 0; reads turn any nonzero value back into true.
        final int _tmp = value.getBadged() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getStatus());
        if (value.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent());
        }
        if (value.getSdkTypeParam() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSdkTypeParam());
        }
        if (value.getLocalMsgId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocalMsgId());
        }
        stmt.bindLong(15, value.getServerTime());
        stmt.bindLong(16, value.getLocalSendTime());
        stmt.bindLong(17, value.getReplyId());
        stmt.bindLong(18, value.getTopId());
        stmt.bindLong(19, value.getReplyCount());
        if (value.getExtStr() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtStr());
        }
        stmt.bindLong(21, value.getVersion());
        stmt.bindLong(22, value.getUpdateTime());
        stmt.bindLong(23, value.getErrorCode());
        if (value.getErrorContent() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getErrorContent());
        }
        stmt.bindLong(25, value.getErrorContentType());
        if (value.getTranslateResult() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTranslateResult());
        }
        if (value.getOriginalLanguage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOriginalLanguage());
        }
        stmt.bindLong(28, value.getAtMe());
        stmt.bindLong(29, value.getOperationStatus());
      }
    };
    this.__insertionAdapterOfReadStatus = new EntityInsertionAdapter<ReadStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_msg_read` (`msgId`,`channelId`,`channelType`,`readTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadStatus value) {
        // Four positions match the four listed columns; only channelId may be NULL, and the rest
        // are primitives.
        stmt.bindLong(1, value.getMsgId());
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        stmt.bindLong(3, value.getChannelType());
        stmt.bindLong(4, value.getReadTime());
      }
    };
    this.__deletionAdapterOfReadStatus = new EntityDeletionOrUpdateAdapter<ReadStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_msg_read` WHERE `channelId` = ? AND `channelType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadStatus value) {
        // A null channelId makes the WHERE clause compare channelId = NULL, which SQLite never
        // treats as true, so nothing is deleted.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        stmt.bindLong(2, value.getChannelType());
      }
    };
    this.__preparedStmtOfRemoveMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row with this msgId; an unknown msgId changes nothing and raises no error.
        final String _query = "DELETE FROM TABLE_MESSAGE WHERE msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Wipes a whole conversation, with no status filter.
        final String _query = "DELETE FROM TABLE_MESSAGE WHERE channelId = ? AND channelType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFailures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every message of one sender that is in oldStatus to newStatus and resets its seqId
        // to the largest seqId in its own channel among rows whose msgId is below the fixed bound
        // in the query. The correlated subquery runs per updated row, so messages in different
        // channels each take their own channel's maximum. If no row in a channel passes the bound,
        // seqId becomes NULL.
        final String _query = "UPDATE TABLE_MESSAGE SET status = ?, seqId = (SELECT max(a.seqId) from TABLE_MESSAGE a where a.msgId < 4611686018427387904 AND a.channelId = TABLE_MESSAGE.channelId AND a.channelType = TABLE_MESSAGE.channelType)  WHERE senderUserId = ? AND status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is status, new msgId, seqId, then the old msgId in the WHERE clause,
        // which differs from the method's parameter order.
        final String _query = "UPDATE TABLE_MESSAGE SET status = ?, msgId = ?, seqId = ? WHERE msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: the last, in the WHERE clause, is the msgId the row has now,
        // while the second sets its new msgId.
        final String _query = "UPDATE TABLE_MESSAGE SET status = ?, msgId = ?, seqId = ?, sdkType = ?, gameType = ?, gameEventId = ?,serverTime = ?, badged=?, content=?,errorCode = ?, errorContent = ?, errorContentType = ? WHERE msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFailState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only status and the three error columns change; msgId and seqId stay as they were.
        final String _query = "UPDATE TABLE_MESSAGE SET status = ?, errorCode = ?, errorContent = ?, errorContentType = ? WHERE msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClaimed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_MESSAGE SET operationStatus = 1 WHERE msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTranslate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites both translation columns together; passing null for either clears that
        // column.
        final String _query = "UPDATE TABLE_MESSAGE SET originalLanguage = ?, translateResult = ? WHERE msgId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertMessage(final MessageRecord messageRecord) {
    __db.assertNotSuspendingTransaction();
    // If anything below throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessageRecord.insertAndReturnId(messageRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertMessages(final List<? extends MessageRecord> messageRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfMessageRecord.insertAndReturnIdsArray(messageRecords);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRead(final ReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadStatus.insert(readStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRead(final ReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReadStatus.handle(readStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReads(final List<ReadStatus> readStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReadStatus.handleMultiple(readStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithMergeList(final List<? extends MessageRecord> messages) {
    __db.beginTransaction();
    try {
      MessageDao.DefaultImpls.insertWithMergeList(this, messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTranslates(final List<ChatTranslateResultBean> list) {
    __db.beginTransaction();
    try {
      MessageDao.DefaultImpls.updateTranslates(this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeMessage(final long msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMessage.release(_stmt);
    }
  }

  @Override
  public void deleteMessages(final String channelId, final int channelType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, channelType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessages.release(_stmt);
    }
  }

  @Override
  public int updateFailures(final String uid, final int oldStatus, final int newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFailures.acquire();
    int _argIndex = 1;
    // newStatus fills the first placeholder because SET comes before WHERE in the SQL, even though
    // it is the last parameter.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, oldStatus);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFailures.release(_stmt);
    }
  }

  @Override
  public void updateState(final long oldMid, final int status, final long newMid,
      final long seqId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newMid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, seqId);
    _argIndex = 4;
    // oldMid is bound last because it fills the WHERE placeholder.
    _stmt.bindLong(_argIndex, oldMid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  @Override
  public void updateState(final long oldMsgId, final int status, final long msgId, final long seqId,
      final int sdkType, final int gameType, final String gameEventId, final long serverTime,
      final boolean badged, final String content, final int errorCode, final String errorContent,
      final int errorContentType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, msgId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, seqId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sdkType);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, gameType);
    _argIndex = 6;
    if (gameEventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gameEventId);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, serverTime);
    _argIndex = 8;
    final int _tmp = badged ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 9;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 10;
    _stmt.bindLong(_argIndex, errorCode);
    _argIndex = 11;
    if (errorContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errorContent);
    }
    _argIndex = 12;
    _stmt.bindLong(_argIndex, errorContentType);
    _argIndex = 13;
    // oldMsgId fills the last placeholder, in the WHERE clause; the msgId bound at position 2 is
    // the value written.
    _stmt.bindLong(_argIndex, oldMsgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState_1.release(_stmt);
    }
  }

  @Override
  public void updateFailState(final long msgId, final int status, final int errorCode,
      final String errorContent, final int errorContentType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFailState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, errorCode);
    _argIndex = 3;
    if (errorContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errorContent);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, errorContentType);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFailState.release(_stmt);
    }
  }

  @Override
  public void updateClaimed(final long msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClaimed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClaimed.release(_stmt);
    }
  }

  @Override
  public void updateTranslate(final long msgId, final String originalLanguage,
      final String translateResult) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTranslate.acquire();
    int _argIndex = 1;
    if (originalLanguage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, originalLanguage);
    }
    _argIndex = 2;
    if (translateResult == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, translateResult);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, msgId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTranslate.release(_stmt);
    }
  }

  @Override
  public MessageRecord getMessageById(final long msgId) {
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE msgId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgId);
    __db.assertNotSuspendingTransaction();
    // With maybeCopy false, the result is read straight from the database cursor without first
    // being copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfSeqId = CursorUtil.getColumnIndexOrThrow(_cursor, "seqId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "showType");
      final int _cursorIndexOfSdkType = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkType");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfGameEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameEventId");
      final int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
      final int _cursorIndexOfBadged = CursorUtil.getColumnIndexOrThrow(_cursor, "badged");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSdkTypeParam = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkTypeParam");
      final int _cursorIndexOfLocalMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMsgId");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfLocalSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localSendTime");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
      final int _cursorIndexOfTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "topId");
      final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
      final int _cursorIndexOfExtStr = CursorUtil.getColumnIndexOrThrow(_cursor, "extStr");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfErrorContent = CursorUtil.getColumnIndexOrThrow(_cursor, "errorContent");
      final int _cursorIndexOfErrorContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorContentType");
      final int _cursorIndexOfTranslateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "translateResult");
      final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalLanguage");
      final int _cursorIndexOfAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "atMe");
      final int _cursorIndexOfOperationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "operationStatus");
      final MessageRecord _result;
      // moveToFirst fails only when no row has this msgId, which is the null case below.
      if(_cursor.moveToFirst()) {
        _result = new MessageRecord();
        final long _tmpMsgId;
        _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final long _tmpSeqId;
        _tmpSeqId = _cursor.getLong(_cursorIndexOfSeqId);
        _result.setSeqId(_tmpSeqId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final int _tmpChannelType;
        _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
        _result.setChannelType(_tmpChannelType);
        final int _tmpShowType;
        _tmpShowType = _cursor.getInt(_cursorIndexOfShowType);
        _result.setShowType(_tmpShowType);
        final int _tmpSdkType;
        _tmpSdkType = _cursor.getInt(_cursorIndexOfSdkType);
        _result.setSdkType(_tmpSdkType);
        final int _tmpGameType;
        _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
        _result.setGameType(_tmpGameType);
        final String _tmpGameEventId;
        if (_cursor.isNull(_cursorIndexOfGameEventId)) {
          _tmpGameEventId = null;
        } else {
          _tmpGameEventId = _cursor.getString(_cursorIndexOfGameEventId);
        }
        _result.setGameEventId(_tmpGameEventId);
        final String _tmpSenderUserId;
        if (_cursor.isNull(_cursorIndexOfSenderUserId)) {
          _tmpSenderUserId = null;
        } else {
          _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
        }
        _result.setSenderUserId(_tmpSenderUserId);
        final boolean _tmpBadged;
        // The value is stored as an integer; 0 maps to false and any other value, such as 1, maps
        // to true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBadged);
        _tmpBadged = _tmp != 0;
        _result.setBadged(_tmpBadged);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final String _tmpSdkTypeParam;
        if (_cursor.isNull(_cursorIndexOfSdkTypeParam)) {
          _tmpSdkTypeParam = null;
        } else {
          _tmpSdkTypeParam = _cursor.getString(_cursorIndexOfSdkTypeParam);
        }
        _result.setSdkTypeParam(_tmpSdkTypeParam);
        final String _tmpLocalMsgId;
        if (_cursor.isNull(_cursorIndexOfLocalMsgId)) {
          _tmpLocalMsgId = null;
        } else {
          _tmpLocalMsgId = _cursor.getString(_cursorIndexOfLocalMsgId);
        }
        _result.setLocalMsgId(_tmpLocalMsgId);
        final long _tmpServerTime;
        _tmpServerTime = _cursor.getLong(_cursorIndexOfServerTime);
        _result.setServerTime(_tmpServerTime);
        final long _tmpLocalSendTime;
        _tmpLocalSendTime = _cursor.getLong(_cursorIndexOfLocalSendTime);
        _result.setLocalSendTime(_tmpLocalSendTime);
        final long _tmpReplyId;
        _tmpReplyId = _cursor.getLong(_cursorIndexOfReplyId);
        _result.setReplyId(_tmpReplyId);
        final long _tmpTopId;
        _tmpTopId = _cursor.getLong(_cursorIndexOfTopId);
        _result.setTopId(_tmpTopId);
        final int _tmpReplyCount;
        _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount);
        _result.setReplyCount(_tmpReplyCount);
        final String _tmpExtStr;
        if (_cursor.isNull(_cursorIndexOfExtStr)) {
          _tmpExtStr = null;
        } else {
          _tmpExtStr = _cursor.getString(_cursorIndexOfExtStr);
        }
        _result.setExtStr(_tmpExtStr);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result.setErrorCode(_tmpErrorCode);
        final String _tmpErrorContent;
        if (_cursor.isNull(_cursorIndexOfErrorContent)) {
          _tmpErrorContent = null;
        } else {
          _tmpErrorContent = _cursor.getString(_cursorIndexOfErrorContent);
        }
        _result.setErrorContent(_tmpErrorContent);
        final int _tmpErrorContentType;
        _tmpErrorContentType = _cursor.getInt(_cursorIndexOfErrorContentType);
        _result.setErrorContentType(_tmpErrorContentType);
        final String _tmpTranslateResult;
        if (_cursor.isNull(_cursorIndexOfTranslateResult)) {
          _tmpTranslateResult = null;
        } else {
          _tmpTranslateResult = _cursor.getString(_cursorIndexOfTranslateResult);
        }
        _result.setTranslateResult(_tmpTranslateResult);
        final String _tmpOriginalLanguage;
        if (_cursor.isNull(_cursorIndexOfOriginalLanguage)) {
          _tmpOriginalLanguage = null;
        } else {
          _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
        }
        _result.setOriginalLanguage(_tmpOriginalLanguage);
        final int _tmpAtMe;
        _tmpAtMe = _cursor.getInt(_cursorIndexOfAtMe);
        _result.setAtMe(_tmpAtMe);
        final int _tmpOperationStatus;
        _tmpOperationStatus = _cursor.getInt(_cursorIndexOfOperationStatus);
        _result.setOperationStatus(_tmpOperationStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getMaxMsgId() {
    final String _sql = "SELECT max(msgId) FROM TABLE_MESSAGE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSendingCount(final String uid) {
    final String _sql = "select count(*) FROM TABLE_MESSAGE WHERE senderUserId = ? and status = -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor query(final long msgId) {
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE msgId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgId);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public int queryCount(final long msgId) {
    final String _sql = "SELECT count(*) FROM TABLE_MESSAGE WHERE msgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getChatMaxShowSeq(final String channelId, final int channelType,
      final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT max(seqId) from TABLE_MESSAGE where channelId =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    // One placeholder is added per list element; an empty list yields IN(), which SQLite accepts
    // and never matches, so the result is 0.
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus the list. For showTypes [1, 2] the query takes 4 arguments:
    // channelId at 1, channelType at 2 and the types at 3 and 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    // Each Integer is unboxed when bound, so a null element throws NullPointerException here.
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor queryForwardMessage(final String channelId, final int channelType,
      final long startSeq) {
    final String _sql = "SELECT * FROM TABLE_MESSAGE WHERE channelId = ? AND channelType = ? AND seqId < ? AND showType != 0 ORDER BY seqId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startSeq);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryCursor(final String channelId, final int channelType, final long minSeq,
      final long maxSeq, final int pageSize, final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND seqId >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND seqId <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY seqId DESC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // Four fixed arguments, then the list, then the LIMIT: with showTypes [1, 2] there are 7
    // arguments and pageSize binds at 5 + 2 = 7.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minSeq);
    _argIndex = 4;
    _statement.bindLong(_argIndex, maxSeq);
    _argIndex = 5;
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Recomputing the index from the list size puts pageSize after the last type; with an empty
    // list it lands at 5.
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryCursorByMinSeq(final String channelId, final int channelType,
      final long minSeq, final int pageSize, final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND seqId >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY seqId LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minSeq);
    _argIndex = 4;
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryCursorNew(final String channelId, final int channelType, final long maxSeq,
      final int pageSize, final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND seqId > ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY seqId LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, maxSeq);
    _argIndex = 4;
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryCursorEarlier(final String channelId, final int channelType,
      final long minSeq, final int pageSize, final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND seqId > 0 AND seqId < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY seqId DESC LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minSeq);
    _argIndex = 4;
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryLastMessage(final String channelId, final int channelType, final int count,
      final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status = 3 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY seqId DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    for (Integer _item : showTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // count binds after the types; with two types it is argument 5.
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor queryChatRecord(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_MESSAGE WHERE msgId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status != 5");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<UnreadMessageBean> queryChatRecordIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT msgId as msgId ,seqId as seqId ,atMe as atMe FROM TABLE_MESSAGE WHERE msgId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status != 5 order by seqId");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UnreadMessageBean> _result = new ArrayList<UnreadMessageBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnreadMessageBean _item_1;
        final long _tmpMsgId;
        // Columns are read by position, so the SELECT order msgId, seqId, atMe must match the
        // order of the UnreadMessageBean constructor arguments.
        _tmpMsgId = _cursor.getLong(0);
        final long _tmpSeqId;
        _tmpSeqId = _cursor.getLong(1);
        final int _tmpAtMe;
        _tmpAtMe = _cursor.getInt(2);
        _item_1 = new UnreadMessageBean(_tmpMsgId,_tmpSeqId,_tmpAtMe);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Patch> queryPatch(final String channelId, final int channelType) {
    final String _sql = "select (select max(seqId) + 1 from TABLE_MESSAGE where channelId =? AND channelType = ? AND status > 0 and seqId < a.seqId) as beginSeq, (seqId - 1) as endSeq from TABLE_MESSAGE as a where channelId =? AND channelType = ? AND status > 0 and a.seqId > (select max(seqId) + 1 from TABLE_MESSAGE where channelId =? AND channelType = ?  AND status > 0 and seqId < a.seqId)";
    // The same channel filter appears three times in the SQL, so channelId and channelType are
    // bound at positions 1-2, 3-4 and 5-6.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 5;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, channelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Patch> _result = new ArrayList<Patch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Patch _item;
        _item = new Patch();
        // Columns are read by position: 0 is beginSeq and 1 is endSeq. An endSeq equal to beginSeq
        // means a gap of a single seqId, as with seqIds 10 and 12 giving 11 to 11.
        _item.beginSeq = _cursor.getLong(0);
        _item.endSeq = _cursor.getLong(1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getChatExistMinSeq(final String channelId, final int channelType) {
    final String _sql = "SELECT min(seqId) from TABLE_MESSAGE where channelId =? AND channelType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getChatMinShowSeq(final String channelId, final int channelType,
      final List<Integer> showTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT min(seqId) from TABLE_MESSAGE where channelId =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND channelType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND status != 5 AND showType != 0 AND showType IN(");
    final int _inputSize = showTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    for (Integer _item : showTypes) {
      // Unlike the other list bindings, a null element binds SQL NULL here instead of throwing,
      // and NULL never matches inside IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getChatMaxSeq(final String channelId, final int channelType) {
    final String _sql = "SELECT max(seqId) from TABLE_MESSAGE where channelId =? AND channelType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getMaxRecID(final String channelId, final int channelType) {
    final String _sql = "SELECT msgId FROM TABLE_MESSAGE WHERE channelId =? and channelType = ? AND status = 3 AND showType != 0 ORDER BY msgId desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReadStatus> queryReads() {
    final String _sql = "SELECT * FROM TABLE_MSG_READ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final List<ReadStatus> _result = new ArrayList<ReadStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadStatus _item;
        final long _tmpMsgId;
        _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final int _tmpChannelType;
        _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
        final long _tmpReadTime;
        _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        _item = new ReadStatus(_tmpMsgId,_tmpChannelId,_tmpChannelType,_tmpReadTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UnreadMessageBean queryChatRecordById(final String channelId, final int channelType,
      final long lastReadMsgId, final String selfUid) {
    final String _sql = "SELECT msgId as msgId ,seqId as seqId ,atMe as atMe FROM TABLE_MESSAGE WHERE channelId = ? AND channelType = ? AND senderUserId != ? AND msgId > ?  AND status != 5 ORDER BY seqId LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, channelType);
    _argIndex = 3;
    if (selfUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selfUid);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, lastReadMsgId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UnreadMessageBean _result;
      if(_cursor.moveToFirst()) {
        final long _tmpMsgId;
        _tmpMsgId = _cursor.getLong(0);
        final long _tmpSeqId;
        _tmpSeqId = _cursor.getLong(1);
        final int _tmpAtMe;
        _tmpAtMe = _cursor.getInt(2);
        _result = new UnreadMessageBean(_tmpMsgId,_tmpSeqId,_tmpAtMe);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters; every bound column here is a long, an int, a
   * boolean stored as an integer, or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
