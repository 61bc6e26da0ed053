/*
 * Room implementation of the PhoneNumbers data-access methods on the myusers table. Each write
 * first checks that no suspending transaction is active, then runs inside a database transaction
 * that is committed only when the statement finishes without throwing. The two deletes reuse
 * shared compiled statements, which must be released after every use. The insert goes through an
 * insertion adapter that binds the four entity fields by position. getAll returns LiveData that
 * re-runs its query whenever Room reports a change to myusers, mapping each cursor row to a new
 * PhoneNumbers object.
 */
package app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.wgo.model.PhoneNumbers.PhoneNumbers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneNumbersDaoImpl implements PhoneNumbersDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<PhoneNumbers> __insertionAdapterOfPhoneNumbers;
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPhone;

  public PhoneNumbersDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT is contact_name, phone_number, uid, status, and bind fills
    // placeholders 1 to 4 in the same order. OR ABORT makes a constraint conflict, such as a
    // duplicate key, throw and abort that statement.
    this.__insertionAdapterOfPhoneNumbers = new EntityInsertionAdapter<PhoneNumbers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `myusers` (`contact_name`,`phone_number`,`uid`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneNumbers value) {
        // A null getter result is bound as SQL NULL, because bindString does not accept null. The
        // same applies to all four columns.
        if (value.getContact_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContact_name());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone_number());
        }
        if (value.getFirebase_uid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirebase_uid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
      }
    };
    // A SharedSQLiteStatement keeps one compiled statement for reuse. acquire and release calls
    // must be paired, or later calls will compile new copies.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM myusers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPhone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM myusers WHERE phone_number = ? ";
        return _query;
      }
    };
  }

  public static RoomDatabase getDatabase(PhoneNumbersDaoImpl dao) {
    return dao.__db;
  }

  // Blocking call that must run off the main thread. Room's main-thread check normally throws on
  // the main thread.
  @Override
  public void insert(PhoneNumbers number) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoneNumbers.insert(number);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing happens after the transaction ends, so the shared statement is not handed out
      // again while it is still in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByPhone(String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPhone.acquire();
    int _argIndex = 1;
    // Passing null binds NULL. Because phone_number = NULL is never true in SQL, this deletes no
    // rows.
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPhone.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PhoneNumbers>> getAll() {
    final String _sql = "SELECT * FROM myusers";
    // The 0 says the query has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only myusers and is not run inside a transaction. While it has active
    // observers, any write to that table (including the inserts and deletes above) causes call to
    // run again and emit a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"myusers"}, false, new Callable<List<PhoneNumbers>>() {
      @Override
      public List<PhoneNumbers> call() throws Exception {
        // The false means the query is not copied to a separate cursor, and the null means no
        // cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not by position, so column order in the table does not
          // matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfFirebaseUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is presized to the row count. An empty table gives an empty list, never null.
          final List<PhoneNumbers> _result = new ArrayList<PhoneNumbers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhoneNumbers _item;
            final String _tmpContact_name;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContact_name = null;
            } else {
              _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpPhone_number;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhone_number = null;
            } else {
              _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpFirebase_uid;
            if (_cursor.isNull(_cursorIndexOfFirebaseUid)) {
              _tmpFirebase_uid = null;
            } else {
              _tmpFirebase_uid = _cursor.getString(_cursorIndexOfFirebaseUid);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // The arguments follow the entity constructor's order of name, phone, uid, status,
            // which is the same order as the INSERT columns.
            _item = new PhoneNumbers(_tmpContact_name,_tmpPhone_number,_tmpFirebase_uid,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      // The query is released once the LiveData's callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
