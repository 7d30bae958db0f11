/*
 * Stores PlanSiteVisitStatus rows in the plan_site_visit_status table through Room. The
 * constructor builds one reusable statement per kind of write, and each write method runs its
 * statement inside a transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction. Both reads look up five column indices once, then copy each cursor row's ints
 * into a new PlanSiteVisitStatus through its setters. The list query returns LiveData that
 * recomputes on the query executor whenever the invalidation tracker reports a change to the
 * table. The by-id query runs synchronously on the caller's thread.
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

import com.ericsson.mitt.role_project.entity.PlanSiteVisitStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PlanSiteVisitStatusDao_Impl implements PlanSiteVisitStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlanSiteVisitStatus;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlanSiteVisitStatus;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlanSiteVisitStatus;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPlanSiteVisitStatus;

  public PlanSiteVisitStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes an entity whose id already exists overwrite that row instead of
    // failing. nullif(?, 0) stores an id of 0 as NULL, so 0 acts as "no id yet", while an id such
    // as 7 targets row 7.
    this.__insertionAdapterOfPlanSiteVisitStatus = new EntityInsertionAdapter<PlanSiteVisitStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `plan_site_visit_status`(`plan_site_visit_status_id`,`planStatusPerToday`,`planStatusPerYesterday`,`planStatusPerThisWeek`,`planStatusPerThisMonth`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanSiteVisitStatus value) {
        // Bind positions must follow the column order in createQuery, so adding a column means
        // changing both together.
        stmt.bindLong(1, value.getPlan_site_visit_status_id());
        stmt.bindLong(2, value.getPlanStatusPerToday());
        stmt.bindLong(3, value.getPlanStatusPerYesterday());
        stmt.bindLong(4, value.getPlanStatusPerThisWeek());
        stmt.bindLong(5, value.getPlanStatusPerThisMonth());
      }
    };
    // Deletion matches on the id alone, so the entity's other fields do not affect which row is
    // removed.
    this.__deletionAdapterOfPlanSiteVisitStatus = new EntityDeletionOrUpdateAdapter<PlanSiteVisitStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `plan_site_visit_status` WHERE `plan_site_visit_status_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanSiteVisitStatus value) {
        stmt.bindLong(1, value.getPlan_site_visit_status_id());
      }
    };
    this.__updateAdapterOfPlanSiteVisitStatus = new EntityDeletionOrUpdateAdapter<PlanSiteVisitStatus>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE resolves a key conflict by removing the conflicting row rather than
        // aborting the update.
        return "UPDATE OR REPLACE `plan_site_visit_status` SET `plan_site_visit_status_id` = ?,`planStatusPerToday` = ?,`planStatusPerYesterday` = ?,`planStatusPerThisWeek` = ?,`planStatusPerThisMonth` = ? WHERE `plan_site_visit_status_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanSiteVisitStatus value) {
        stmt.bindLong(1, value.getPlan_site_visit_status_id());
        stmt.bindLong(2, value.getPlanStatusPerToday());
        stmt.bindLong(3, value.getPlanStatusPerYesterday());
        stmt.bindLong(4, value.getPlanStatusPerThisWeek());
        stmt.bindLong(5, value.getPlanStatusPerThisMonth());
        // Position 6 feeds the WHERE clause with the same id that position 1 writes, so the row is
        // found and keeps its key. An entity with id 3 updates only row 3.
        stmt.bindLong(6, value.getPlan_site_visit_status_id());
      }
    };
    // The delete-all statement is compiled once and shared, so callers must acquire it before use
    // and release it afterwards.
    this.__preparedStmtOfRemoveAllPlanSiteVisitStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from plan_site_visit_status";
        return _query;
      }
    };
  }

  @Override
  public void addPlanSiteVisitStatus(PlanSiteVisitStatus planSiteVisitStatus) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanSiteVisitStatus.insert(planSiteVisitStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PlanSiteVisitStatus planSiteVisitStatus) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlanSiteVisitStatus.handle(planSiteVisitStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlanSiteVisitStatus(PlanSiteVisitStatus planSiteVisitStatus) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPlanSiteVisitStatus.handle(planSiteVisitStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllPlanSiteVisitStatus() {
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so it goes back to the shared statement even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPlanSiteVisitStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllPlanSiteVisitStatus.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PlanSiteVisitStatus>> getPlanSiteVisitStatus() {
    final String _sql = "select * from plan_site_visit_status";
    // The query is acquired with zero bind arguments and is not released after each compute,
    // because every invalidation reruns this same statement. It is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<PlanSiteVisitStatus>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PlanSiteVisitStatus> compute() {
        // The observer is created and registered on the first compute only. It is registered
        // weakly, so only this field holds it strongly, and it lives as long as this object.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("plan_site_visit_status") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the cached list stale so compute runs again and the LiveData
              // emits a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // This runs on the executor passed to the constructor, not on the thread that called
        // getPlanSiteVisitStatus.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the column,
          // so a renamed column fails here and not later while rows are read.
          final int _cursorIndexOfPlanSiteVisitStatusId = _cursor.getColumnIndexOrThrow("plan_site_visit_status_id");
          final int _cursorIndexOfPlanStatusPerToday = _cursor.getColumnIndexOrThrow("planStatusPerToday");
          final int _cursorIndexOfPlanStatusPerYesterday = _cursor.getColumnIndexOrThrow("planStatusPerYesterday");
          final int _cursorIndexOfPlanStatusPerThisWeek = _cursor.getColumnIndexOrThrow("planStatusPerThisWeek");
          final int _cursorIndexOfPlanStatusPerThisMonth = _cursor.getColumnIndexOrThrow("planStatusPerThisMonth");
          // The list is presized from the row count. An empty table yields an empty list, not
          // null.
          final List<PlanSiteVisitStatus> _result = new ArrayList<PlanSiteVisitStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlanSiteVisitStatus _item;
            _item = new PlanSiteVisitStatus();
            final int _tmpPlan_site_visit_status_id;
            _tmpPlan_site_visit_status_id = _cursor.getInt(_cursorIndexOfPlanSiteVisitStatusId);
            _item.setPlan_site_visit_status_id(_tmpPlan_site_visit_status_id);
            final int _tmpPlanStatusPerToday;
            _tmpPlanStatusPerToday = _cursor.getInt(_cursorIndexOfPlanStatusPerToday);
            _item.setPlanStatusPerToday(_tmpPlanStatusPerToday);
            final int _tmpPlanStatusPerYesterday;
            _tmpPlanStatusPerYesterday = _cursor.getInt(_cursorIndexOfPlanStatusPerYesterday);
            _item.setPlanStatusPerYesterday(_tmpPlanStatusPerYesterday);
            final int _tmpPlanStatusPerThisWeek;
            _tmpPlanStatusPerThisWeek = _cursor.getInt(_cursorIndexOfPlanStatusPerThisWeek);
            _item.setPlanStatusPerThisWeek(_tmpPlanStatusPerThisWeek);
            final int _tmpPlanStatusPerThisMonth;
            _tmpPlanStatusPerThisMonth = _cursor.getInt(_cursorIndexOfPlanStatusPerThisMonth);
            _item.setPlanStatusPerThisMonth(_tmpPlanStatusPerThisMonth);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<PlanSiteVisitStatus> getPlanSiteVisitStatusbyID(int plan_site_id) {
    final String _sql = "select * from plan_site_visit_status where plan_site_visit_status_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, plan_site_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPlanSiteVisitStatusId = _cursor.getColumnIndexOrThrow("plan_site_visit_status_id");
      final int _cursorIndexOfPlanStatusPerToday = _cursor.getColumnIndexOrThrow("planStatusPerToday");
      final int _cursorIndexOfPlanStatusPerYesterday = _cursor.getColumnIndexOrThrow("planStatusPerYesterday");
      final int _cursorIndexOfPlanStatusPerThisWeek = _cursor.getColumnIndexOrThrow("planStatusPerThisWeek");
      final int _cursorIndexOfPlanStatusPerThisMonth = _cursor.getColumnIndexOrThrow("planStatusPerThisMonth");
      final List<PlanSiteVisitStatus> _result = new ArrayList<PlanSiteVisitStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanSiteVisitStatus _item;
        _item = new PlanSiteVisitStatus();
        final int _tmpPlan_site_visit_status_id;
        _tmpPlan_site_visit_status_id = _cursor.getInt(_cursorIndexOfPlanSiteVisitStatusId);
        _item.setPlan_site_visit_status_id(_tmpPlan_site_visit_status_id);
        final int _tmpPlanStatusPerToday;
        _tmpPlanStatusPerToday = _cursor.getInt(_cursorIndexOfPlanStatusPerToday);
        _item.setPlanStatusPerToday(_tmpPlanStatusPerToday);
        final int _tmpPlanStatusPerYesterday;
        _tmpPlanStatusPerYesterday = _cursor.getInt(_cursorIndexOfPlanStatusPerYesterday);
        _item.setPlanStatusPerYesterday(_tmpPlanStatusPerYesterday);
        final int _tmpPlanStatusPerThisWeek;
        _tmpPlanStatusPerThisWeek = _cursor.getInt(_cursorIndexOfPlanStatusPerThisWeek);
        _item.setPlanStatusPerThisWeek(_tmpPlanStatusPerThisWeek);
        final int _tmpPlanStatusPerThisMonth;
        _tmpPlanStatusPerThisMonth = _cursor.getInt(_cursorIndexOfPlanStatusPerThisMonth);
        _item.setPlanStatusPerThisMonth(_tmpPlanStatusPerThisMonth);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor that reads through it has been closed.
      _statement.release();
    }
  }
}
