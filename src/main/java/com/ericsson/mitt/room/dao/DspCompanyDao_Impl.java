/*
 * Room data access for the dsp_company table, whose only column, dsp_company_id, identifies each
 * row. The constructor builds one reusable statement holder per write operation. Each write method
 * wraps its holder in a begin/success/end transaction, so a thrown exception rolls the change
 * back. getDspCompany returns LiveData that reruns its select whenever the database's invalidation
 * tracker reports a change to dsp_company. Every holder and query works on the one RoomDatabase
 * passed to the constructor.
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

import com.ericsson.mitt.role_project.entity.DspCompany;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DspCompanyDao_Impl implements DspCompanyDao {
  private final RoomDatabase __db;

  /**
   * Binds one DspCompany and runs INSERT OR REPLACE, so inserting an id that is already present
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDspCompany;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDspCompany;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDspCompany;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllDspCompany;

  public DspCompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDspCompany = new EntityInsertionAdapter<DspCompany>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dsp_company`(`dsp_company_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DspCompany value) {
        // A null id is bound as SQL NULL instead of being passed to bindString; parameter indexes
        // start at 1.
        if (value.getDsp_company_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDsp_company_id());
        }
      }
    };
    this.__deletionAdapterOfDspCompany = new EntityDeletionOrUpdateAdapter<DspCompany>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dsp_company` WHERE `dsp_company_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DspCompany value) {
        // A null id binds NULL, and since = NULL is never true in SQL, deleting such an object
        // removes no row.
        if (value.getDsp_company_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDsp_company_id());
        }
      }
    };
    this.__updateAdapterOfDspCompany = new EntityDeletionOrUpdateAdapter<DspCompany>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `dsp_company` SET `dsp_company_id` = ? WHERE `dsp_company_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DspCompany value) {
        // Both placeholders take the same id: index 1 feeds the SET clause and index 2 the WHERE
        // clause, so the row found by that id is written back with that id.
        if (value.getDsp_company_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDsp_company_id());
        }
        if (value.getDsp_company_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDsp_company_id());
        }
      }
    };
    this.__preparedStmtOfRemoveAllDspCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from dsp_company";
        return _query;
      }
    };
  }

  @Override
  public void insertDspCompany(DspCompany dspCompany) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDspCompany.insert(dspCompany);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addAllDspCompany(List<DspCompany> dspCompany) {
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so an exception on any element also
      // rolls back the elements stored before it.
      __insertionAdapterOfDspCompany.insert(dspCompany);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DspCompany dspCompany) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDspCompany.handle(dspCompany);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAdminStatus(DspCompany dspCompany) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDspCompany.handle(dspCompany);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllDspCompany() {
    // The compiled delete is borrowed before the transaction and returned in the finally block
    // after the transaction ends, so later calls can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllDspCompany.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllDspCompany.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DspCompany>> getDspCompany() {
    final String _sql = "select * from dsp_company";
    // Acquired once per getDspCompany call with zero bind arguments and reused by every recompute;
    // it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DspCompany>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DspCompany> compute() {
        // The observer is created and registered on the first compute only. onInvalidated calls
        // invalidate, which schedules another compute on the query executor. The field keeps the
        // observer alive, because the tracker holds it only weakly.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("dsp_company") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfDspCompanyId = _cursor.getColumnIndexOrThrow("dsp_company_id");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<DspCompany> _result = new ArrayList<DspCompany>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DspCompany _item;
            _item = new DspCompany();
            final String _tmpDsp_company_id;
            _tmpDsp_company_id = _cursor.getString(_cursorIndexOfDspCompanyId);
            _item.setDsp_company_id(_tmpDsp_company_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
