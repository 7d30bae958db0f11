/*
 * Stores, changes and reads rows of the dsp_issue table for the DSPIssueDao interface, binding
 * each DSPIssue field to the column at the same position. The constructor builds four reusable
 * statement holders on the one RoomDatabase, and each write method runs one of them inside its own
 * transaction. Reads come in two forms: getDSPIssue returns LiveData that re-queries the whole
 * table whenever the invalidation tracker reports a change to dsp_issue, while getDSPIssueById
 * queries once on the calling thread. Both read paths copy each cursor row into a new DSPIssue,
 * locating columns by name.
 */
package com.ericsson.mitt.room.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ericsson.mitt.role_dsp.entity.DSPIssue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DSPIssueDao_Impl implements DSPIssueDao {
  /**
   * Database that every statement and transaction here runs against; it also supplies the query
   * executor and invalidation tracker used by getDSPIssue.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfDSPIssue;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDSPIssue;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDSPIssue;

  /**
   * Reusable delete statement, acquired and released around each removeAllMRStatus call.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllMRStatus;

  public DSPIssueDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDSPIssue = new EntityInsertionAdapter<DSPIssue>(__db) {
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 is written with a NULL id
        // while id 7 is written as 7; OR REPLACE makes a row that conflicts on a unique key
        // overwrite the existing row instead of failing.
        return "INSERT OR REPLACE INTO `dsp_issue`(`id`,`name`,`phone_number`,`mr_id`,`description`,`dsp_email`,`start_date`,`end_date`,`status`,`need_confirmation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions follow the column list above, 1 for id through 10 for
      // need_confirmation; each string field is bound as SQL NULL when its getter returns null.
      public void bind(SupportSQLiteStatement stmt, DSPIssue value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone_number());
        }
        if (value.getMr_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMr_id());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDsp_email() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDsp_email());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnd_date());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getNeed_confirmation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNeed_confirmation());
        }
      }
    };
    this.__deletionAdapterOfDSPIssue = new EntityDeletionOrUpdateAdapter<DSPIssue>(__db) {
      public String createQuery() {
        // Matches on id alone, so only the entity's id is read and its other fields have no effect
        // on what is deleted.
        return "DELETE FROM `dsp_issue` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, DSPIssue value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDSPIssue = new EntityDeletionOrUpdateAdapter<DSPIssue>(__db) {
      public String createQuery() {
        // Rewrites every column of the row whose id equals the entity's id; if no row has that id
        // nothing changes, and OR ABORT makes a constraint violation abort the statement.
        return "UPDATE OR ABORT `dsp_issue` SET `id` = ?,`name` = ?,`phone_number` = ?,`mr_id` = ?,`description` = ?,`dsp_email` = ?,`start_date` = ?,`end_date` = ?,`status` = ?,`need_confirmation` = ? WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, DSPIssue value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone_number());
        }
        if (value.getMr_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMr_id());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDsp_email() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDsp_email());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnd_date());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getNeed_confirmation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNeed_confirmation());
        }
        // Parameter 11 is the WHERE id, bound from the same getter as parameter 1, so an update
        // never moves a row to a different id.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAllMRStatus = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // No WHERE clause, so every row of dsp_issue is deleted.
        final String _query = "delete from dsp_issue";
        return _query;
      }
    };
  }

  @Override
  public void addDSPIssue(DSPIssue dspIssue) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the change back.
    db.beginTransaction();
    try {
      __insertionAdapterOfDSPIssue.insert(dspIssue);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(DSPIssue new_dsp_issue) {
    db.beginTransaction();
    try {
      // handle runs the delete for this entity's id; an id with no matching row deletes nothing.
      __deletionAdapterOfDSPIssue.handle(new_dsp_issue);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateDSPIssue(DSPIssue update_dsp_issue) {
    db.beginTransaction();
    try {
      // Same transaction pattern as addDSPIssue; the update adapter binds all eleven parameters
      // from update_dsp_issue.
      __updateAdapterOfDSPIssue.handle(update_dsp_issue);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeAllMRStatus() {
    // The statement is taken before the transaction starts and handed back in the finally block
    // after endTransaction, so the holder can reuse it on the next call even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllMRStatus.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfRemoveAllMRStatus.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DSPIssue>> getDSPIssue() {
    final String _sql = "select * from dsp_issue";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor rather than the caller's
    // thread and delivers the resulting list to observers of the returned LiveData.
    return new ComputableLiveData<List<DSPIssue>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DSPIssue> compute() {
        // The observer is created and registered only on the first compute, and later runs reuse
        // it; a weak registration means the tracker alone does not keep this LiveData reachable.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("dsp_issue") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change reported for dsp_issue marks the data stale, which reruns compute and
              // emits a fresh list.
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          // Column positions are looked up by name on each query, so the column order returned by
          // select * does not matter; a missing column throws instead of filling the wrong field.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
          final int _cursorIndexOfMrId = _cursor.getColumnIndexOrThrow("mr_id");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfDspEmail = _cursor.getColumnIndexOrThrow("dsp_email");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfNeedConfirmation = _cursor.getColumnIndexOrThrow("need_confirmation");
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<DSPIssue> _result = new ArrayList<DSPIssue>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DSPIssue _item;
            _item = new DSPIssue();
            final int _tmpId;
            // id is read with getInt to match the int setter, although writes bind it with
            // bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpPhone_number;
            _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            _item.setPhone_number(_tmpPhone_number);
            final String _tmpMr_id;
            _tmpMr_id = _cursor.getString(_cursorIndexOfMrId);
            _item.setMr_id(_tmpMr_id);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpDsp_email;
            _tmpDsp_email = _cursor.getString(_cursorIndexOfDspEmail);
            _item.setDsp_email(_tmpDsp_email);
            final String _tmpStart_date;
            _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
            _item.setStart_date(_tmpStart_date);
            final String _tmpEnd_date;
            _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
            _item.setEnd_date(_tmpEnd_date);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpNeed_confirmation;
            _tmpNeed_confirmation = _cursor.getString(_cursorIndexOfNeedConfirmation);
            _item.setNeed_confirmation(_tmpNeed_confirmation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query is kept for the LiveData's whole lifetime because every recompute
        // reuses it, and is released only when this object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<DSPIssue> getDSPIssueById(int dspid) {
    // Runs once, synchronously on the calling thread, and unlike getDSPIssue it is not re-run when
    // the table changes.
    final String _sql = "select * from dsp_issue where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int dspid is widened to long for binding; for example, dspid 5 matches only rows whose
    // id is 5.
    _statement.bindLong(_argIndex, dspid);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phone_number");
      final int _cursorIndexOfMrId = _cursor.getColumnIndexOrThrow("mr_id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDspEmail = _cursor.getColumnIndexOrThrow("dsp_email");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfNeedConfirmation = _cursor.getColumnIndexOrThrow("need_confirmation");
      // A list is returned rather than a single entity; when no row has this id the list is empty.
      final List<DSPIssue> _result = new ArrayList<DSPIssue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DSPIssue _item;
        _item = new DSPIssue();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpPhone_number;
        _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhone_number(_tmpPhone_number);
        final String _tmpMr_id;
        _tmpMr_id = _cursor.getString(_cursorIndexOfMrId);
        _item.setMr_id(_tmpMr_id);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpDsp_email;
        _tmpDsp_email = _cursor.getString(_cursorIndexOfDspEmail);
        _item.setDsp_email(_tmpDsp_email);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStart_date(_tmpStart_date);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        _item.setEnd_date(_tmpEnd_date);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpNeed_confirmation;
        _tmpNeed_confirmation = _cursor.getString(_cursorIndexOfNeedConfirmation);
        _item.setNeed_confirmation(_tmpNeed_confirmation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released in finally, since this one-shot query is
      // not reused after the method returns.
      _cursor.close();
      _statement.release();
    }
  }
}
