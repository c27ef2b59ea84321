/*
 * Stores and reads contact records (`UserInfo` rows in the user table) in a local SQLite database
 * through Room, and implements `ContactDao` for the rest of the program. Writes go through
 * reusable compiled statements: an upsert adapter for whole records, and two shared UPDATE
 * statements for profile fields and the `destroyed` flag. Each write runs in its own transaction.
 * Reads build a query, bind the ids, run it through `DBUtil`, and map each cursor row column by
 * column into a fresh `UserInfo`. Three methods run the interface's own default bodies inside one
 * transaction, so the calls those bodies make back into this object share that transaction.
 */
package com.minetix.platform.foudation.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetix.platform.foudation.data.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A single instance holds one set of compiled statements tied to the `RoomDatabase` passed in.
 * Every method reaches SQLite only through that database object, so callers should obtain this DAO
 * from the database rather than build it with a different one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // The database that owns every statement, query and transaction used below. The shared
  // statements are compiled against it and must be released back to it.
  private final RoomDatabase __db;

  // Upsert helper for whole `UserInfo` objects. It pairs the INSERT OR REPLACE text with the
  // `bind` method that maps the 36 fields onto its placeholders.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // Reusable compiled UPDATE for the name, avatar and timestamp fields. One instance is handed out
  // per `acquire` and must be returned by `release` after each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Reusable compiled UPDATE that sets only the `destroyed` column for one user id. Like the
  // statement above, it follows the acquire/release cycle.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContactStatus;

  // Builds the three statement holders without running SQL. Each `createQuery` is asked for its
  // text only when its statement is first compiled on use, so a bad column name here shows up at
  // the first insert or update, not at construction.
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on the table's primary key or a
        // unique constraint replaces that row instead of failing the insert. The lowercase
        // `table_user` here and `TABLE_USER` in the other queries name the same table, because
        // SQLite matches identifiers without regard to case. The column list and the `bind`
        // indexes below must stay in the same order.
        return "INSERT OR REPLACE INTO `table_user` (`appId`,`userId`,`userName`,`headPicUrl`,`headPicName`,`userLanguage`,`serverId`,`crossServerId`,`lordLevel`,`cityLevel`,`allianceId`,`allianceRank`,`allianceShortName`,`destroyed`,`lastUpdateTime`,`dataVersion`,`headBoxImageUrl`,`headBoxType`,`messageBubbleId`,`modGMFlag`,`kingdomOfficialId`,`allianceOfficialId`,`originalServerId`,`currentServerId`,`registerServerId`,`instanceServerId`,`vipLevel`,`sVipLevel`,`paidLevel`,`extra`,`registerTime`,`gender`,`country`,`allianceFullName`,`allianceFlagIconUrl`,`roleType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // String fields are checked for null and bound as SQL NULL, because `bindString` does not
        // accept a null value. The same pattern repeats for every text column up to index 35.
        if (value.getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getHeadPicUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadPicUrl());
        }
        if (value.getHeadPicName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadPicName());
        }
        if (value.getUserLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserLanguage());
        }
        // Numeric fields are bound directly with `bindLong` and get no null branch. These getters
        // return primitive values, so a numeric column is always written with a number.
        stmt.bindLong(7, value.getServerId());
        stmt.bindLong(8, value.getCrossServerId());
        stmt.bindLong(9, value.getLordLevel());
        stmt.bindLong(10, value.getCityLevel());
        if (value.getAllianceId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAllianceId());
        }
        stmt.bindLong(12, value.getAllianceRank());
        if (value.getAllianceShortName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAllianceShortName());
        }
        // `destroyed` is written here as part of the full record. `updateContactStatus` later
        // changes only this column.
        stmt.bindLong(14, value.getDestroyed());
        stmt.bindLong(15, value.getLastUpdateTime());
        stmt.bindLong(16, value.getDataVersion());
        if (value.getHeadBoxImageUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHeadBoxImageUrl());
        }
        stmt.bindLong(18, value.getHeadBoxType());
        stmt.bindLong(19, value.getMessageBubbleId());
        stmt.bindLong(20, value.getModGMFlag());
        stmt.bindLong(21, value.getKingdomOfficialId());
        stmt.bindLong(22, value.getAllianceOfficialId());
        stmt.bindLong(23, value.getOriginalServerId());
        stmt.bindLong(24, value.getCurrentServerId());
        stmt.bindLong(25, value.getRegisterServerId());
        stmt.bindLong(26, value.getInstanceServerId());
        stmt.bindLong(27, value.getVipLevel());
        stmt.bindLong(28, value.getSVipLevel());
        stmt.bindLong(29, value.getPaidLevel());
        if (value.getExtra() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getExtra());
        }
        stmt.bindLong(31, value.getRegisterTime());
        stmt.bindLong(32, value.getGender());
        if (value.getCountry() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCountry());
        }
        if (value.getAllianceFullName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAllianceFullName());
        }
        if (value.getAllianceFlagIconUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAllianceFlagIconUrl());
        }
        // Index 36 is the last placeholder and matches the 36 question marks in the INSERT text. A
        // count mismatch would leave a placeholder unbound or point a bind at an index that does
        // not exist.
        stmt.bindLong(36, value.getRoleType());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The five placeholders bind in this order: the three text fields, the timestamp, then the
        // `userId` in the WHERE clause. `update` follows that order and not the order of its own
        // parameters.
        final String _query = "UPDATE TABLE_USER SET userName = ?, headPicUrl = ?, headPicName = ?, lastUpdateTime = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new `destroyed` value and placeholder 2 is the user id to match.
        final String _query = "UPDATE TABLE_USER SET destroyed = ? WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserInfo userInfo) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction.
    // A call like that could block the thread that holds that transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside an explicit transaction. If the adapter throws,
    // `setTransactionSuccessful` is skipped and `endTransaction` rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in `finally` so the transaction is closed even when the insert throws. Otherwise the
      // database would stay locked inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<UserInfo> userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is upserted in one transaction, so it commits all or nothing. If one row
      // fails, every row already inserted from the list is rolled back. An empty list opens and
      // commits an empty transaction.
      __insertionAdapterOfUserInfo.insert(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public List<UserInfo> findContactsByIds(final List<String> userIds) {
    // The transaction is opened before the default body runs, so every query that body issues
    // through this object joins it and sees one consistent state of the table. This method skips
    // the suspending-transaction assertion that the plain queries make.
    __db.beginTransaction();
    try {
      // Passing this object as the receiver makes the default body call back into the methods of
      // this class. Those calls start nested transactions on the same database, and all of them
      // commit or roll back together with this outer one.
      List<UserInfo> _result = ContactDao.DefaultImpls.findContactsByIds(ContactDao_Impl.this, userIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void queryAndUpdateContactStatus(final Map<String, Integer> statusMap) {
    __db.beginTransaction();
    try {
      // Runs the interface's default body for the whole status map inside a single transaction. If
      // that body throws partway through the map, every status change it has already made in this
      // call is rolled back.
      ContactDao.DefaultImpls.queryAndUpdateContactStatus(ContactDao_Impl.this, statusMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getNonExistingUserIds(final List<String> userIds) {
    __db.beginTransaction();
    try {
      // The result is taken inside the transaction and returned only after it has been marked
      // successful. An exception in the default body leaves nothing committed and returns nothing.
      List<String> _result = ContactDao.DefaultImpls.getNonExistingUserIds(ContactDao_Impl.this, userIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String userId, final String userName, final String headPicUrl,
      final String headPicName, final long lastUpdateTime) {
    // Same blocking-call guard as the inserts. It runs before the statement is acquired, so a
    // failed check does not need a release.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled UPDATE. The matching `release` in the `finally` below must run on
    // every path, or later callers would compile a fresh statement instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // A null argument is written as SQL NULL and clears the stored value. It does not leave the
    // column unchanged, so callers must pass the current value for any field they want to keep.
    if (userName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userName);
    }
    if (headPicUrl == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, headPicUrl);
    }
    if (headPicName == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, headPicName);
    }
    // The timestamp is a primitive `long` and is bound as is. The UPDATE therefore always
    // overwrites `lastUpdateTime`.
    _stmt.bindLong(4, lastUpdateTime);
    // A null `userId` binds NULL into `WHERE userId = ?`. In SQL, a comparison with NULL is never
    // true, so the update then matches no row.
    if (userId == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, userId);
    }
    // Binding happens before the transaction starts. Only the execution itself runs inside the
    // transaction.
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` returns the number of rows changed, and this value is discarded. An
      // id with no stored row gives no signal to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so the next caller cannot
      // rebind it while this update is still pending.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateContactStatus(final int status, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactStatus.acquire();
    // The status is an `int` widened to `long` for binding. It is stored as given, with no range
    // check.
    _stmt.bindLong(1, status);
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    __db.beginTransaction();
    try {
      // Changes only the `destroyed` column of the matched rows. It changes nothing else,
      // including `lastUpdateTime`.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContactStatus.release(_stmt);
    }
  }

  @Override
  public List<UserInfo> getAllContacts() {
    // Reads every row in the table with no filter or ORDER BY. The list order is whatever SQLite
    // returns, and it is not guaranteed.
    final String _sql = "SELECT * FROM TABLE_USER";
    // Takes a query object from Room's pool with room for 0 bound arguments. It is returned to the
    // pool by `release` in the `finally` block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // `false` tells `DBUtil` not to copy the cursor into memory first, and `null` means the query
    // cannot be cancelled. The returned cursor is live and is closed in `finally`.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the same lookups are not
      // repeated for every row. `getColumnIndexOrThrow` fails fast if the table no longer has a
      // column this mapping expects.
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfHeadPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headPicUrl");
      final int _cursorIndexOfHeadPicName = CursorUtil.getColumnIndexOrThrow(_cursor, "headPicName");
      final int _cursorIndexOfUserLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfCrossServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "crossServerId");
      final int _cursorIndexOfLordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lordLevel");
      final int _cursorIndexOfCityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cityLevel");
      final int _cursorIndexOfAllianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceId");
      final int _cursorIndexOfAllianceRank = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceRank");
      final int _cursorIndexOfAllianceShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceShortName");
      final int _cursorIndexOfDestroyed = CursorUtil.getColumnIndexOrThrow(_cursor, "destroyed");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVersion");
      final int _cursorIndexOfHeadBoxImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxImageUrl");
      final int _cursorIndexOfHeadBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxType");
      final int _cursorIndexOfMessageBubbleId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBubbleId");
      final int _cursorIndexOfModGMFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "modGMFlag");
      final int _cursorIndexOfKingdomOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "kingdomOfficialId");
      final int _cursorIndexOfAllianceOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceOfficialId");
      final int _cursorIndexOfOriginalServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalServerId");
      final int _cursorIndexOfCurrentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentServerId");
      final int _cursorIndexOfRegisterServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerServerId");
      final int _cursorIndexOfInstanceServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceServerId");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfSVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sVipLevel");
      final int _cursorIndexOfPaidLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "paidLevel");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfAllianceFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceFullName");
      final int _cursorIndexOfAllianceFlagIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceFlagIconUrl");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      // The list is presized to the cursor's row count, so adding rows does not trigger regrowth.
      // An empty table yields an empty list, not null.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        final String _tmpAppId;
        // Text columns are checked with `isNull` before `getString`, so a stored NULL becomes a
        // null field on the object. The same check repeats for every text column below.
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item.setAppId(_tmpAppId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfHeadPicUrl)) {
          _tmpHeadPicUrl = null;
        } else {
          _tmpHeadPicUrl = _cursor.getString(_cursorIndexOfHeadPicUrl);
        }
        _item.setHeadPicUrl(_tmpHeadPicUrl);
        final String _tmpHeadPicName;
        if (_cursor.isNull(_cursorIndexOfHeadPicName)) {
          _tmpHeadPicName = null;
        } else {
          _tmpHeadPicName = _cursor.getString(_cursorIndexOfHeadPicName);
        }
        _item.setHeadPicName(_tmpHeadPicName);
        final String _tmpUserLanguage;
        if (_cursor.isNull(_cursorIndexOfUserLanguage)) {
          _tmpUserLanguage = null;
        } else {
          _tmpUserLanguage = _cursor.getString(_cursorIndexOfUserLanguage);
        }
        _item.setUserLanguage(_tmpUserLanguage);
        // Numeric columns are read with `getInt` or `getLong` with no null check. `lastUpdateTime`
        // and `registerTime` use `getLong`, and the rest use `getInt`.
        _item.setServerId(_cursor.getInt(_cursorIndexOfServerId));
        _item.setCrossServerId(_cursor.getInt(_cursorIndexOfCrossServerId));
        _item.setLordLevel(_cursor.getInt(_cursorIndexOfLordLevel));
        _item.setCityLevel(_cursor.getInt(_cursorIndexOfCityLevel));
        final String _tmpAllianceId;
        if (_cursor.isNull(_cursorIndexOfAllianceId)) {
          _tmpAllianceId = null;
        } else {
          _tmpAllianceId = _cursor.getString(_cursorIndexOfAllianceId);
        }
        _item.setAllianceId(_tmpAllianceId);
        _item.setAllianceRank(_cursor.getInt(_cursorIndexOfAllianceRank));
        final String _tmpAllianceShortName;
        if (_cursor.isNull(_cursorIndexOfAllianceShortName)) {
          _tmpAllianceShortName = null;
        } else {
          _tmpAllianceShortName = _cursor.getString(_cursorIndexOfAllianceShortName);
        }
        _item.setAllianceShortName(_tmpAllianceShortName);
        _item.setDestroyed(_cursor.getInt(_cursorIndexOfDestroyed));
        _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _item.setDataVersion(_cursor.getInt(_cursorIndexOfDataVersion));
        final String _tmpHeadBoxImageUrl;
        if (_cursor.isNull(_cursorIndexOfHeadBoxImageUrl)) {
          _tmpHeadBoxImageUrl = null;
        } else {
          _tmpHeadBoxImageUrl = _cursor.getString(_cursorIndexOfHeadBoxImageUrl);
        }
        _item.setHeadBoxImageUrl(_tmpHeadBoxImageUrl);
        _item.setHeadBoxType(_cursor.getInt(_cursorIndexOfHeadBoxType));
        _item.setMessageBubbleId(_cursor.getInt(_cursorIndexOfMessageBubbleId));
        _item.setModGMFlag(_cursor.getInt(_cursorIndexOfModGMFlag));
        _item.setKingdomOfficialId(_cursor.getInt(_cursorIndexOfKingdomOfficialId));
        _item.setAllianceOfficialId(_cursor.getInt(_cursorIndexOfAllianceOfficialId));
        _item.setOriginalServerId(_cursor.getInt(_cursorIndexOfOriginalServerId));
        _item.setCurrentServerId(_cursor.getInt(_cursorIndexOfCurrentServerId));
        _item.setRegisterServerId(_cursor.getInt(_cursorIndexOfRegisterServerId));
        _item.setInstanceServerId(_cursor.getInt(_cursorIndexOfInstanceServerId));
        _item.setVipLevel(_cursor.getInt(_cursorIndexOfVipLevel));
        _item.setSVipLevel(_cursor.getInt(_cursorIndexOfSVipLevel));
        _item.setPaidLevel(_cursor.getInt(_cursorIndexOfPaidLevel));
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setExtra(_tmpExtra);
        _item.setRegisterTime(_cursor.getLong(_cursorIndexOfRegisterTime));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpAllianceFullName;
        if (_cursor.isNull(_cursorIndexOfAllianceFullName)) {
          _tmpAllianceFullName = null;
        } else {
          _tmpAllianceFullName = _cursor.getString(_cursorIndexOfAllianceFullName);
        }
        _item.setAllianceFullName(_tmpAllianceFullName);
        final String _tmpAllianceFlagIconUrl;
        if (_cursor.isNull(_cursorIndexOfAllianceFlagIconUrl)) {
          _tmpAllianceFlagIconUrl = null;
        } else {
          _tmpAllianceFlagIconUrl = _cursor.getString(_cursorIndexOfAllianceFlagIconUrl);
        }
        _item.setAllianceFlagIconUrl(_tmpAllianceFlagIconUrl);
        _item.setRoleType(_cursor.getInt(_cursorIndexOfRoleType));
        // Each row gets its own new `UserInfo`, so objects in the returned list are never shared
        // between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns both resources even when the
      // mapping throws. Otherwise the cursor would stay open and the pooled query would not go
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserInfo findContactById(final String userId) {
    // `LIMIT 1` stops after the first match. If more than one row shares the id, which row comes
    // back is up to SQLite.
    final String _sql = "SELECT * FROM TABLE_USER WHERE userId = ? LIMIT 1";
    // The second argument reserves one binding slot, matching the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `userId = NULL` matches nothing, so a null argument returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Same uncopied, non-cancellable cursor as `getAllContacts`. The cursor and the pooled query
    // are both freed in `finally`.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfHeadPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headPicUrl");
      final int _cursorIndexOfHeadPicName = CursorUtil.getColumnIndexOrThrow(_cursor, "headPicName");
      final int _cursorIndexOfUserLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfCrossServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "crossServerId");
      final int _cursorIndexOfLordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lordLevel");
      final int _cursorIndexOfCityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cityLevel");
      final int _cursorIndexOfAllianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceId");
      final int _cursorIndexOfAllianceRank = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceRank");
      final int _cursorIndexOfAllianceShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceShortName");
      final int _cursorIndexOfDestroyed = CursorUtil.getColumnIndexOrThrow(_cursor, "destroyed");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVersion");
      final int _cursorIndexOfHeadBoxImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxImageUrl");
      final int _cursorIndexOfHeadBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxType");
      final int _cursorIndexOfMessageBubbleId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBubbleId");
      final int _cursorIndexOfModGMFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "modGMFlag");
      final int _cursorIndexOfKingdomOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "kingdomOfficialId");
      final int _cursorIndexOfAllianceOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceOfficialId");
      final int _cursorIndexOfOriginalServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalServerId");
      final int _cursorIndexOfCurrentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentServerId");
      final int _cursorIndexOfRegisterServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerServerId");
      final int _cursorIndexOfInstanceServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceServerId");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfSVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sVipLevel");
      final int _cursorIndexOfPaidLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "paidLevel");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfAllianceFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceFullName");
      final int _cursorIndexOfAllianceFlagIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceFlagIconUrl");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      final UserInfo _result;
      // `moveToFirst` is false when no row matched. In that case the column indexes above are
      // still looked up but never used.
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _result.setAppId(_tmpAppId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfHeadPicUrl)) {
          _tmpHeadPicUrl = null;
        } else {
          _tmpHeadPicUrl = _cursor.getString(_cursorIndexOfHeadPicUrl);
        }
        _result.setHeadPicUrl(_tmpHeadPicUrl);
        final String _tmpHeadPicName;
        if (_cursor.isNull(_cursorIndexOfHeadPicName)) {
          _tmpHeadPicName = null;
        } else {
          _tmpHeadPicName = _cursor.getString(_cursorIndexOfHeadPicName);
        }
        _result.setHeadPicName(_tmpHeadPicName);
        final String _tmpUserLanguage;
        if (_cursor.isNull(_cursorIndexOfUserLanguage)) {
          _tmpUserLanguage = null;
        } else {
          _tmpUserLanguage = _cursor.getString(_cursorIndexOfUserLanguage);
        }
        _result.setUserLanguage(_tmpUserLanguage);
        _result.setServerId(_cursor.getInt(_cursorIndexOfServerId));
        _result.setCrossServerId(_cursor.getInt(_cursorIndexOfCrossServerId));
        _result.setLordLevel(_cursor.getInt(_cursorIndexOfLordLevel));
        _result.setCityLevel(_cursor.getInt(_cursorIndexOfCityLevel));
        final String _tmpAllianceId;
        if (_cursor.isNull(_cursorIndexOfAllianceId)) {
          _tmpAllianceId = null;
        } else {
          _tmpAllianceId = _cursor.getString(_cursorIndexOfAllianceId);
        }
        _result.setAllianceId(_tmpAllianceId);
        _result.setAllianceRank(_cursor.getInt(_cursorIndexOfAllianceRank));
        final String _tmpAllianceShortName;
        if (_cursor.isNull(_cursorIndexOfAllianceShortName)) {
          _tmpAllianceShortName = null;
        } else {
          _tmpAllianceShortName = _cursor.getString(_cursorIndexOfAllianceShortName);
        }
        _result.setAllianceShortName(_tmpAllianceShortName);
        _result.setDestroyed(_cursor.getInt(_cursorIndexOfDestroyed));
        _result.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _result.setDataVersion(_cursor.getInt(_cursorIndexOfDataVersion));
        final String _tmpHeadBoxImageUrl;
        if (_cursor.isNull(_cursorIndexOfHeadBoxImageUrl)) {
          _tmpHeadBoxImageUrl = null;
        } else {
          _tmpHeadBoxImageUrl = _cursor.getString(_cursorIndexOfHeadBoxImageUrl);
        }
        _result.setHeadBoxImageUrl(_tmpHeadBoxImageUrl);
        _result.setHeadBoxType(_cursor.getInt(_cursorIndexOfHeadBoxType));
        _result.setMessageBubbleId(_cursor.getInt(_cursorIndexOfMessageBubbleId));
        _result.setModGMFlag(_cursor.getInt(_cursorIndexOfModGMFlag));
        _result.setKingdomOfficialId(_cursor.getInt(_cursorIndexOfKingdomOfficialId));
        _result.setAllianceOfficialId(_cursor.getInt(_cursorIndexOfAllianceOfficialId));
        _result.setOriginalServerId(_cursor.getInt(_cursorIndexOfOriginalServerId));
        _result.setCurrentServerId(_cursor.getInt(_cursorIndexOfCurrentServerId));
        _result.setRegisterServerId(_cursor.getInt(_cursorIndexOfRegisterServerId));
        _result.setInstanceServerId(_cursor.getInt(_cursorIndexOfInstanceServerId));
        _result.setVipLevel(_cursor.getInt(_cursorIndexOfVipLevel));
        _result.setSVipLevel(_cursor.getInt(_cursorIndexOfSVipLevel));
        _result.setPaidLevel(_cursor.getInt(_cursorIndexOfPaidLevel));
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.setExtra(_tmpExtra);
        _result.setRegisterTime(_cursor.getLong(_cursorIndexOfRegisterTime));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpAllianceFullName;
        if (_cursor.isNull(_cursorIndexOfAllianceFullName)) {
          _tmpAllianceFullName = null;
        } else {
          _tmpAllianceFullName = _cursor.getString(_cursorIndexOfAllianceFullName);
        }
        _result.setAllianceFullName(_tmpAllianceFullName);
        final String _tmpAllianceFlagIconUrl;
        if (_cursor.isNull(_cursorIndexOfAllianceFlagIconUrl)) {
          _tmpAllianceFlagIconUrl = null;
        } else {
          _tmpAllianceFlagIconUrl = _cursor.getString(_cursorIndexOfAllianceFlagIconUrl);
        }
        _result.setAllianceFlagIconUrl(_tmpAllianceFlagIconUrl);
        _result.setRoleType(_cursor.getInt(_cursorIndexOfRoleType));
      } else {
        // No match gives a null result, not an exception. Callers must check for null before using
        // the record.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfo> findContactsByIdsLimit(final List<String> userIds) {
    // Builds the SQL at call time, because the number of placeholders depends on how many ids are
    // passed. For three ids, the text becomes `SELECT * FROM TABLE_USER WHERE userId IN (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TABLE_USER WHERE userId IN (");
    // Calling `size()` throws if `userIds` is null. An empty list produces `IN ()` with no
    // placeholders.
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each id takes exactly one binding slot. For example, 3 ids give an `_argCount` of 3 and bind
    // indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order, starting at index 1. A null id binds NULL, which matches no
    // row.
    for (String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfHeadPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headPicUrl");
      final int _cursorIndexOfHeadPicName = CursorUtil.getColumnIndexOrThrow(_cursor, "headPicName");
      final int _cursorIndexOfUserLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "userLanguage");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfCrossServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "crossServerId");
      final int _cursorIndexOfLordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lordLevel");
      final int _cursorIndexOfCityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cityLevel");
      final int _cursorIndexOfAllianceId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceId");
      final int _cursorIndexOfAllianceRank = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceRank");
      final int _cursorIndexOfAllianceShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceShortName");
      final int _cursorIndexOfDestroyed = CursorUtil.getColumnIndexOrThrow(_cursor, "destroyed");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVersion");
      final int _cursorIndexOfHeadBoxImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxImageUrl");
      final int _cursorIndexOfHeadBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "headBoxType");
      final int _cursorIndexOfMessageBubbleId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBubbleId");
      final int _cursorIndexOfModGMFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "modGMFlag");
      final int _cursorIndexOfKingdomOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "kingdomOfficialId");
      final int _cursorIndexOfAllianceOfficialId = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceOfficialId");
      final int _cursorIndexOfOriginalServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalServerId");
      final int _cursorIndexOfCurrentServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentServerId");
      final int _cursorIndexOfRegisterServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerServerId");
      final int _cursorIndexOfInstanceServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceServerId");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfSVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sVipLevel");
      final int _cursorIndexOfPaidLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "paidLevel");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfAllianceFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceFullName");
      final int _cursorIndexOfAllianceFlagIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "allianceFlagIconUrl");
      final int _cursorIndexOfRoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "roleType");
      // Rows come back in whatever order SQLite returns them, not in the order of `userIds`. An id
      // with no stored row is simply missing from the result, and an id listed twice still yields
      // one row.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Named `_item_1` because `_item` is already taken by the loop variable of the binding
        // loop above in this method.
        final UserInfo _item_1;
        _item_1 = new UserInfo();
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        _item_1.setAppId(_tmpAppId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item_1.setUserName(_tmpUserName);
        final String _tmpHeadPicUrl;
        if (_cursor.isNull(_cursorIndexOfHeadPicUrl)) {
          _tmpHeadPicUrl = null;
        } else {
          _tmpHeadPicUrl = _cursor.getString(_cursorIndexOfHeadPicUrl);
        }
        _item_1.setHeadPicUrl(_tmpHeadPicUrl);
        final String _tmpHeadPicName;
        if (_cursor.isNull(_cursorIndexOfHeadPicName)) {
          _tmpHeadPicName = null;
        } else {
          _tmpHeadPicName = _cursor.getString(_cursorIndexOfHeadPicName);
        }
        _item_1.setHeadPicName(_tmpHeadPicName);
        final String _tmpUserLanguage;
        if (_cursor.isNull(_cursorIndexOfUserLanguage)) {
          _tmpUserLanguage = null;
        } else {
          _tmpUserLanguage = _cursor.getString(_cursorIndexOfUserLanguage);
        }
        _item_1.setUserLanguage(_tmpUserLanguage);
        _item_1.setServerId(_cursor.getInt(_cursorIndexOfServerId));
        _item_1.setCrossServerId(_cursor.getInt(_cursorIndexOfCrossServerId));
        _item_1.setLordLevel(_cursor.getInt(_cursorIndexOfLordLevel));
        _item_1.setCityLevel(_cursor.getInt(_cursorIndexOfCityLevel));
        final String _tmpAllianceId;
        if (_cursor.isNull(_cursorIndexOfAllianceId)) {
          _tmpAllianceId = null;
        } else {
          _tmpAllianceId = _cursor.getString(_cursorIndexOfAllianceId);
        }
        _item_1.setAllianceId(_tmpAllianceId);
        _item_1.setAllianceRank(_cursor.getInt(_cursorIndexOfAllianceRank));
        final String _tmpAllianceShortName;
        if (_cursor.isNull(_cursorIndexOfAllianceShortName)) {
          _tmpAllianceShortName = null;
        } else {
          _tmpAllianceShortName = _cursor.getString(_cursorIndexOfAllianceShortName);
        }
        _item_1.setAllianceShortName(_tmpAllianceShortName);
        _item_1.setDestroyed(_cursor.getInt(_cursorIndexOfDestroyed));
        _item_1.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _item_1.setDataVersion(_cursor.getInt(_cursorIndexOfDataVersion));
        final String _tmpHeadBoxImageUrl;
        if (_cursor.isNull(_cursorIndexOfHeadBoxImageUrl)) {
          _tmpHeadBoxImageUrl = null;
        } else {
          _tmpHeadBoxImageUrl = _cursor.getString(_cursorIndexOfHeadBoxImageUrl);
        }
        _item_1.setHeadBoxImageUrl(_tmpHeadBoxImageUrl);
        _item_1.setHeadBoxType(_cursor.getInt(_cursorIndexOfHeadBoxType));
        _item_1.setMessageBubbleId(_cursor.getInt(_cursorIndexOfMessageBubbleId));
        _item_1.setModGMFlag(_cursor.getInt(_cursorIndexOfModGMFlag));
        _item_1.setKingdomOfficialId(_cursor.getInt(_cursorIndexOfKingdomOfficialId));
        _item_1.setAllianceOfficialId(_cursor.getInt(_cursorIndexOfAllianceOfficialId));
        _item_1.setOriginalServerId(_cursor.getInt(_cursorIndexOfOriginalServerId));
        _item_1.setCurrentServerId(_cursor.getInt(_cursorIndexOfCurrentServerId));
        _item_1.setRegisterServerId(_cursor.getInt(_cursorIndexOfRegisterServerId));
        _item_1.setInstanceServerId(_cursor.getInt(_cursorIndexOfInstanceServerId));
        _item_1.setVipLevel(_cursor.getInt(_cursorIndexOfVipLevel));
        _item_1.setSVipLevel(_cursor.getInt(_cursorIndexOfSVipLevel));
        _item_1.setPaidLevel(_cursor.getInt(_cursorIndexOfPaidLevel));
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item_1.setExtra(_tmpExtra);
        _item_1.setRegisterTime(_cursor.getLong(_cursorIndexOfRegisterTime));
        _item_1.setGender(_cursor.getInt(_cursorIndexOfGender));
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item_1.setCountry(_tmpCountry);
        final String _tmpAllianceFullName;
        if (_cursor.isNull(_cursorIndexOfAllianceFullName)) {
          _tmpAllianceFullName = null;
        } else {
          _tmpAllianceFullName = _cursor.getString(_cursorIndexOfAllianceFullName);
        }
        _item_1.setAllianceFullName(_tmpAllianceFullName);
        final String _tmpAllianceFlagIconUrl;
        if (_cursor.isNull(_cursorIndexOfAllianceFlagIconUrl)) {
          _tmpAllianceFlagIconUrl = null;
        } else {
          _tmpAllianceFlagIconUrl = _cursor.getString(_cursorIndexOfAllianceFlagIconUrl);
        }
        _item_1.setAllianceFlagIconUrl(_tmpAllianceFlagIconUrl);
        _item_1.setRoleType(_cursor.getInt(_cursorIndexOfRoleType));
        // Rows are mapped exactly as in `getAllContacts`, so a change to one column mapping has to
        // be repeated in all three read methods.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> selectUserIds(final List<String> userIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only the id column. The result tells which of the given ids exist in the table
    // without loading full records.
    _stringBuilder.append("SELECT userId FROM TABLE_USER WHERE userId IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot per id, as in `findContactsByIdsLimit`. For example, ids `["a","b"]` produce `IN
    // (?,?)` with `"a"` bound at index 1 and `"b"` at index 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list has one entry per matching row. Ids with no stored row are left out, and a
      // duplicate in the input yields only one entry because each table row matches the IN list
      // once.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        // Column index 0 is used directly because the query selects a single column. No lookup by
        // name is needed.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO needs no Room type converters. Every field is stored as
  // text or an integer without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
