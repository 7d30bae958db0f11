/*
 * Implements the SiteVisitStatusDao operations with Room for the site_visit_status table. Each row
 * maps one-to-one onto a SiteVisitStatus with an int id and four int counters. The constructor
 * builds one reusable statement holder per write operation, and each write method runs its holder
 * inside a begin/setSuccessful/end transaction, so the change is kept only if the call returns
 * normally. Reads either return a list at once on the calling thread or return LiveData that
 * re-runs the same query on the database's query executor whenever the table is reported changed.
 * All methods share the single RoomDatabase passed to the constructor.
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

import com.ericsson.mitt.role_project.entity.SiteVisitStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SiteVisitStatusDao_Impl implements SiteVisitStatusDao {
  /**
   * Database every adapter and query runs against; it also supplies the invalidation tracker and
   * the query executor used by getSiteVisitStatus.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSiteVisitStatus;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSiteVisitStatus;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSiteVisitStatus;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllSiteVisitStatus;

  public SiteVisitStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteVisitStatus = new EntityInsertionAdapter<SiteVisitStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL in place of an id of 0, so the database decides the key for
        // such an object. Any other id, such as 7, replaces an existing row with id 7 because of
        // OR REPLACE rather than failing on the conflict.
        return "INSERT OR REPLACE INTO `site_visit_status`(`site_visit_status_id`,`statusPerToday`,`statusPerYesterday`,`statusPerThisWeek`,`statusPerThisMonth`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteVisitStatus value) {
        // Bind order must match the column list in createQuery: id, then today, yesterday, this
        // week and this month.
        stmt.bindLong(1, value.getSite_visit_status_id());
        stmt.bindLong(2, value.getStatusPerToday());
        stmt.bindLong(3, value.getStatusPerYesterday());
        stmt.bindLong(4, value.getStatusPerThisWeek());
        stmt.bindLong(5, value.getStatusPerThisMonth());
      }
    };
    this.__deletionAdapterOfSiteVisitStatus = new EntityDeletionOrUpdateAdapter<SiteVisitStatus>(__db) {
      @Override
      public String createQuery() {
        // Matches on the id alone, so the four counters of the passed object play no part; an id
        // with no row deletes nothing.
        return "DELETE FROM `site_visit_status` WHERE `site_visit_status_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteVisitStatus value) {
        stmt.bindLong(1, value.getSite_visit_status_id());
      }
    };
    this.__updateAdapterOfSiteVisitStatus = new EntityDeletionOrUpdateAdapter<SiteVisitStatus>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `site_visit_status` SET `site_visit_status_id` = ?,`statusPerToday` = ?,`statusPerYesterday` = ?,`statusPerThisWeek` = ?,`statusPerThisMonth` = ? WHERE `site_visit_status_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteVisitStatus value) {
        stmt.bindLong(1, value.getSite_visit_status_id());
        stmt.bindLong(2, value.getStatusPerToday());
        stmt.bindLong(3, value.getStatusPerYesterday());
        stmt.bindLong(4, value.getStatusPerThisWeek());
        stmt.bindLong(5, value.getStatusPerThisMonth());
        // The sixth placeholder is the WHERE id; binding the same id as parameter 1 means the
        // update rewrites the counters but leaves the id unchanged.
        stmt.bindLong(6, value.getSite_visit_status_id());
      }
    };
    // One compiled unconditional delete, borrowed with acquire and handed back with release on
    // each removeAllSiteVisitStatus call.
    this.__preparedStmtOfRemoveAllSiteVisitStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from site_visit_status";
        return _query;
      }
    };
  }

  @Override
  public void addSiteVisitStatus(SiteVisitStatus siteVisitStatus) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSiteVisitStatus.insert(siteVisitStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SiteVisitStatus siteVisitStatus) {
    __db.beginTransaction();
    try {
      // handle binds this object's id into the DELETE and runs it inside the open transaction.
      __deletionAdapterOfSiteVisitStatus.handle(siteVisitStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSiteVisitStatus(SiteVisitStatus siteVisitStatus) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSiteVisitStatus.handle(siteVisitStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllSiteVisitStatus() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllSiteVisitStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllSiteVisitStatus.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SiteVisitStatus>> getSiteVisitStatus() {
    final String _sql = "select * from site_visit_status";
    // Held for the whole life of the LiveData rather than released after one read, because compute
    // runs again on every invalidation; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SiteVisitStatus>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SiteVisitStatus> compute() {
        // The observer is created on the first compute and registered weakly, so the tracker does
        // not keep this LiveData alive. A later change to site_visit_status calls invalidate,
        // which schedules another compute on the query executor.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("site_visit_status") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query instead of once per row;
          // getColumnIndexOrThrow throws if the result lacks a named column.
          final int _cursorIndexOfSiteVisitStatusId = _cursor.getColumnIndexOrThrow("site_visit_status_id");
          final int _cursorIndexOfStatusPerToday = _cursor.getColumnIndexOrThrow("statusPerToday");
          final int _cursorIndexOfStatusPerYesterday = _cursor.getColumnIndexOrThrow("statusPerYesterday");
          final int _cursorIndexOfStatusPerThisWeek = _cursor.getColumnIndexOrThrow("statusPerThisWeek");
          final int _cursorIndexOfStatusPerThisMonth = _cursor.getColumnIndexOrThrow("statusPerThisMonth");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<SiteVisitStatus> _result = new ArrayList<SiteVisitStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SiteVisitStatus _item;
            _item = new SiteVisitStatus();
            final int _tmpSite_visit_status_id;
            _tmpSite_visit_status_id = _cursor.getInt(_cursorIndexOfSiteVisitStatusId);
            _item.setSite_visit_status_id(_tmpSite_visit_status_id);
            final int _tmpStatusPerToday;
            _tmpStatusPerToday = _cursor.getInt(_cursorIndexOfStatusPerToday);
            _item.setStatusPerToday(_tmpStatusPerToday);
            final int _tmpStatusPerYesterday;
            _tmpStatusPerYesterday = _cursor.getInt(_cursorIndexOfStatusPerYesterday);
            _item.setStatusPerYesterday(_tmpStatusPerYesterday);
            final int _tmpStatusPerThisWeek;
            _tmpStatusPerThisWeek = _cursor.getInt(_cursorIndexOfStatusPerThisWeek);
            _item.setStatusPerThisWeek(_tmpStatusPerThisWeek);
            final int _tmpStatusPerThisMonth;
            _tmpStatusPerThisMonth = _cursor.getInt(_cursorIndexOfStatusPerThisMonth);
            _item.setStatusPerThisMonth(_tmpStatusPerThisMonth);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query object back once the LiveData wrapper is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<SiteVisitStatus> getSiteVisitStatusbyID(int site_visit_status_id) {
    // Runs at once on the calling thread and returns a list, which is empty when no row has the
    // given id.
    final String _sql = "select * from site_visit_status where site_visit_status_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, site_visit_status_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSiteVisitStatusId = _cursor.getColumnIndexOrThrow("site_visit_status_id");
      final int _cursorIndexOfStatusPerToday = _cursor.getColumnIndexOrThrow("statusPerToday");
      final int _cursorIndexOfStatusPerYesterday = _cursor.getColumnIndexOrThrow("statusPerYesterday");
      final int _cursorIndexOfStatusPerThisWeek = _cursor.getColumnIndexOrThrow("statusPerThisWeek");
      final int _cursorIndexOfStatusPerThisMonth = _cursor.getColumnIndexOrThrow("statusPerThisMonth");
      final List<SiteVisitStatus> _result = new ArrayList<SiteVisitStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SiteVisitStatus _item;
        _item = new SiteVisitStatus();
        final int _tmpSite_visit_status_id;
        _tmpSite_visit_status_id = _cursor.getInt(_cursorIndexOfSiteVisitStatusId);
        _item.setSite_visit_status_id(_tmpSite_visit_status_id);
        final int _tmpStatusPerToday;
        _tmpStatusPerToday = _cursor.getInt(_cursorIndexOfStatusPerToday);
        _item.setStatusPerToday(_tmpStatusPerToday);
        final int _tmpStatusPerYesterday;
        _tmpStatusPerYesterday = _cursor.getInt(_cursorIndexOfStatusPerYesterday);
        _item.setStatusPerYesterday(_tmpStatusPerYesterday);
        final int _tmpStatusPerThisWeek;
        _tmpStatusPerThisWeek = _cursor.getInt(_cursorIndexOfStatusPerThisWeek);
        _item.setStatusPerThisWeek(_tmpStatusPerThisWeek);
        final int _tmpStatusPerThisMonth;
        _tmpStatusPerThisMonth = _cursor.getInt(_cursorIndexOfStatusPerThisMonth);
        _item.setStatusPerThisMonth(_tmpStatusPerThisMonth);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getSiteVisitStatus, the statement is released right after the single read, since
      // nothing runs it again.
      _statement.release();
    }
  }
}
