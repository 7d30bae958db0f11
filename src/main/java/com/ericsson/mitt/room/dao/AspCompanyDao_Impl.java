/*
 * Implements AspCompanyDao with prebuilt SQL adapters held for the lifetime of one RoomDatabase.
 * Each of the four write methods wraps a single adapter or shared statement in its own
 * transaction. getAspCompany returns LiveData whose compute step runs on the database query
 * executor. On first compute it registers a weak invalidation observer for asp_company, and after
 * any change to that table it re-reads every row. Rows are mapped to AspCompany objects carrying
 * only the asp_company_id column.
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

import com.ericsson.mitt.role_project.entity.AspCompany;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AspCompanyDao_Impl implements AspCompanyDao {
  /**
   * The database that every statement runs against and whose transactions wrap each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAspCompany;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAspCompany;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAspCompany;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllAspCompany;

  public AspCompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Only asp_company_id is bound; a null id is bound as SQL NULL, and an existing row with the
    // same id is replaced instead of raising a constraint error.
    this.__insertionAdapterOfAspCompany = new EntityInsertionAdapter<AspCompany>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `asp_company`(`asp_company_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AspCompany value) {
        if (value.getAsp_company_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAsp_company_id());
        }
      }
    };
    // Matches on asp_company_id alone, so the row holding the entity's id is removed whatever the
    // other fields are.
    this.__deletionAdapterOfAspCompany = new EntityDeletionOrUpdateAdapter<AspCompany>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `asp_company` WHERE `asp_company_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AspCompany value) {
        if (value.getAsp_company_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAsp_company_id());
        }
      }
    };
    // Both placeholders get the same id, so the statement sets the key to its current value on the
    // row that already holds that id.
    this.__updateAdapterOfAspCompany = new EntityDeletionOrUpdateAdapter<AspCompany>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `asp_company` SET `asp_company_id` = ? WHERE `asp_company_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AspCompany value) {
        if (value.getAsp_company_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAsp_company_id());
        }
        if (value.getAsp_company_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAsp_company_id());
        }
      }
    };
    // Shared so that the compiled delete can be reused across calls instead of being compiled
    // again each time.
    this.__preparedStmtOfRemoveAllAspCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from asp_company";
        return _query;
      }
    };
  }

  @Override
  public void insertAspCompany(AspCompany aspCompany) {
    // setTransactionSuccessful is reached only if the adapter call returns, so an exception lets
    // endTransaction roll the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAspCompany.insert(aspCompany);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addAllAspCompany(List<AspCompany> aspCompanyList) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part-way through leaves none of
      // its rows written.
      __insertionAdapterOfAspCompany.insert(aspCompanyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AspCompany aspCompany) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAspCompany.handle(aspCompany);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAdminStatus(AspCompany aspCompany) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAspCompany.handle(aspCompany);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllAspCompany() {
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllAspCompany.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllAspCompany.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AspCompany>> getAspCompany() {
    final String _sql = "select * from asp_company";
    // The query has zero bind arguments; the pooled statement is released only in finalize, when
    // this LiveData source is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AspCompany>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AspCompany> compute() {
        // The observer is created lazily on the first compute and registered weakly. Holding it in
        // this field keeps it reachable for as long as the LiveData source exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("asp_company") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() schedules compute() again, so any write to asp_company pushes a fresh
              // list to active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Looking the column up by name throws if it is missing. The list is presized to the row
          // count.
          final int _cursorIndexOfAspCompanyId = _cursor.getColumnIndexOrThrow("asp_company_id");
          final List<AspCompany> _result = new ArrayList<AspCompany>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AspCompany _item;
            _item = new AspCompany();
            final String _tmpAsp_company_id;
            // Each row becomes a new AspCompany with only its id set, in cursor order; for
            // example, three rows yield a three-element list.
            _tmpAsp_company_id = _cursor.getString(_cursorIndexOfAspCompanyId);
            _item.setAsp_company_id(_tmpAsp_company_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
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
