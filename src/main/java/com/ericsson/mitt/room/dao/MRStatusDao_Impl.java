/*
 * Keeps MRStatus objects in the mr_status table of a RoomDatabase and reads them back. The
 * constructor prepares insert, delete and update adapters plus a shared delete-all statement, and
 * each write method runs one of them in a transaction that commits only if it does not throw.
 * getMRStatus wraps a whole-table query in LiveData that recomputes when the table is invalidated.
 * getMRStatusByID runs one parameterized query and returns the mapped rows directly. Unlike the
 * insert for installation statuses, the insert here turns an id of 0 into NULL.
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

import com.ericsson.mitt.role_warehouse.entity.MRStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class MRStatusDao_Impl implements MRStatusDao {
  /**
   * Shared by all adapters, the delete-all statement and both queries; every transaction here is
   * begun and ended on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMRStatus;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMRStatus;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMRStatus;

  /**
   * Compiled once, then acquired and released by each removeAllMRStatus call.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllMRStatus;

  public MRStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMRStatus = new EntityInsertionAdapter<MRStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0. For example, an MRStatus with id 0 is
        // written with NULL for mr_status_id, while id 12 is written as 12. Under OR REPLACE, a
        // row that breaks a uniqueness constraint replaces the existing conflicting row.
        return "INSERT OR REPLACE INTO `mr_status`(`mr_status_id`,`order_received`,`order_processing`,`ready_to_deliver`,`joint_check`,`loading_process`,`dispatch`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MRStatus value) {
        // Only this first value goes through nullif; the six status values are bound exactly as
        // read from the object.
        stmt.bindLong(1, value.getMr_status_id());
        stmt.bindLong(2, value.getOrder_received());
        stmt.bindLong(3, value.getOrder_processing());
        stmt.bindLong(4, value.getReady_to_deliver());
        stmt.bindLong(5, value.getJoint_check());
        stmt.bindLong(6, value.getLoading_process());
        stmt.bindLong(7, value.getDispatch());
      }
    };
    this.__deletionAdapterOfMRStatus = new EntityDeletionOrUpdateAdapter<MRStatus>(__db) {
      @Override
      public String createQuery() {
        // The delete is keyed only on mr_status_id; the other fields of the passed object are
        // ignored.
        return "DELETE FROM `mr_status` WHERE `mr_status_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MRStatus value) {
        stmt.bindLong(1, value.getMr_status_id());
      }
    };
    this.__updateAdapterOfMRStatus = new EntityDeletionOrUpdateAdapter<MRStatus>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 are the new values and placeholder 8 selects the row. If no row has
        // that id, nothing changes and no error is raised.
        return "UPDATE OR REPLACE `mr_status` SET `mr_status_id` = ?,`order_received` = ?,`order_processing` = ?,`ready_to_deliver` = ?,`joint_check` = ?,`loading_process` = ?,`dispatch` = ? WHERE `mr_status_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MRStatus value) {
        stmt.bindLong(1, value.getMr_status_id());
        stmt.bindLong(2, value.getOrder_received());
        stmt.bindLong(3, value.getOrder_processing());
        stmt.bindLong(4, value.getReady_to_deliver());
        stmt.bindLong(5, value.getJoint_check());
        stmt.bindLong(6, value.getLoading_process());
        stmt.bindLong(7, value.getDispatch());
        // The WHERE key and the first SET value come from the same getter, so the row keeps its
        // mr_status_id.
        stmt.bindLong(8, value.getMr_status_id());
      }
    };
    this.__preparedStmtOfRemoveAllMRStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of mr_status, because there is no WHERE clause.
        final String _query = "delete from mr_status";
        return _query;
      }
    };
  }

  @Override
  public void addMRStatus(final MRStatus mrStatus) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMRStatus.insert(mrStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MRStatus mrStatus) {
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting a missing row returns normally.
      __deletionAdapterOfMRStatus.handle(mrStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMRStatus(final MRStatus mrStatus) {
    __db.beginTransaction();
    try {
      // As with delete, updating a row that does not exist leaves the table unchanged without
      // signalling it.
      __updateAdapterOfMRStatus.handle(mrStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllMRStatus() {
    // The statement is acquired before the transaction, so the release in finally always pairs
    // with it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllMRStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, even when the delete or the commit throws.
      __preparedStmtOfRemoveAllMRStatus.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MRStatus>> getMRStatus() {
    final String _sql = "select * from mr_status";
    // A single query object serves every recomputation of the returned LiveData. It is released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MRStatus>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MRStatus> compute() {
        // The observer is registered on the first compute, which runs on the query executor. The
        // null check prevents a second registration.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("mr_status") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the current value stale, so compute runs again and the LiveData emits a
              // fresh list after a write to mr_status.
              invalidate();
            }
          };
          // With a weak registration, the invalidation tracker does not keep the observer alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so their order in the table does not matter. A missing
          // column throws an IllegalArgumentException.
          final int _cursorIndexOfMrStatusId = _cursor.getColumnIndexOrThrow("mr_status_id");
          final int _cursorIndexOfOrderReceived = _cursor.getColumnIndexOrThrow("order_received");
          final int _cursorIndexOfOrderProcessing = _cursor.getColumnIndexOrThrow("order_processing");
          final int _cursorIndexOfReadyToDeliver = _cursor.getColumnIndexOrThrow("ready_to_deliver");
          final int _cursorIndexOfJointCheck = _cursor.getColumnIndexOrThrow("joint_check");
          final int _cursorIndexOfLoadingProcess = _cursor.getColumnIndexOrThrow("loading_process");
          final int _cursorIndexOfDispatch = _cursor.getColumnIndexOrThrow("dispatch");
          // The list is presized from the cursor; an empty table produces an empty list.
          final List<MRStatus> _result = new ArrayList<MRStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MRStatus _item;
            _item = new MRStatus();
            final int _tmpMr_status_id;
            _tmpMr_status_id = _cursor.getInt(_cursorIndexOfMrStatusId);
            _item.setMr_status_id(_tmpMr_status_id);
            final int _tmpOrder_received;
            _tmpOrder_received = _cursor.getInt(_cursorIndexOfOrderReceived);
            _item.setOrder_received(_tmpOrder_received);
            final int _tmpOrder_processing;
            _tmpOrder_processing = _cursor.getInt(_cursorIndexOfOrderProcessing);
            _item.setOrder_processing(_tmpOrder_processing);
            final int _tmpReady_to_deliver;
            _tmpReady_to_deliver = _cursor.getInt(_cursorIndexOfReadyToDeliver);
            _item.setReady_to_deliver(_tmpReady_to_deliver);
            final int _tmpJoint_check;
            _tmpJoint_check = _cursor.getInt(_cursorIndexOfJointCheck);
            _item.setJoint_check(_tmpJoint_check);
            final int _tmpLoading_process;
            _tmpLoading_process = _cursor.getInt(_cursorIndexOfLoadingProcess);
            _item.setLoading_process(_tmpLoading_process);
            final int _tmpDispatch;
            _tmpDispatch = _cursor.getInt(_cursorIndexOfDispatch);
            _item.setDispatch(_tmpDispatch);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the query object is kept for the next one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this object is finalized, since every recomputation needs
        // it until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<MRStatus> getMRStatusByID(final int status) {
    // The status argument is compared with mr_status_id, and all matching rows are returned.
    final String _sql = "select * from mr_status where mr_status_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    // Runs on the calling thread and returns a snapshot that does not follow later changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMrStatusId = _cursor.getColumnIndexOrThrow("mr_status_id");
      final int _cursorIndexOfOrderReceived = _cursor.getColumnIndexOrThrow("order_received");
      final int _cursorIndexOfOrderProcessing = _cursor.getColumnIndexOrThrow("order_processing");
      final int _cursorIndexOfReadyToDeliver = _cursor.getColumnIndexOrThrow("ready_to_deliver");
      final int _cursorIndexOfJointCheck = _cursor.getColumnIndexOrThrow("joint_check");
      final int _cursorIndexOfLoadingProcess = _cursor.getColumnIndexOrThrow("loading_process");
      final int _cursorIndexOfDispatch = _cursor.getColumnIndexOrThrow("dispatch");
      // Zero matching rows give an empty list, not null.
      final List<MRStatus> _result = new ArrayList<MRStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MRStatus _item;
        _item = new MRStatus();
        final int _tmpMr_status_id;
        _tmpMr_status_id = _cursor.getInt(_cursorIndexOfMrStatusId);
        _item.setMr_status_id(_tmpMr_status_id);
        final int _tmpOrder_received;
        _tmpOrder_received = _cursor.getInt(_cursorIndexOfOrderReceived);
        _item.setOrder_received(_tmpOrder_received);
        final int _tmpOrder_processing;
        _tmpOrder_processing = _cursor.getInt(_cursorIndexOfOrderProcessing);
        _item.setOrder_processing(_tmpOrder_processing);
        final int _tmpReady_to_deliver;
        _tmpReady_to_deliver = _cursor.getInt(_cursorIndexOfReadyToDeliver);
        _item.setReady_to_deliver(_tmpReady_to_deliver);
        final int _tmpJoint_check;
        _tmpJoint_check = _cursor.getInt(_cursorIndexOfJointCheck);
        _item.setJoint_check(_tmpJoint_check);
        final int _tmpLoading_process;
        _tmpLoading_process = _cursor.getInt(_cursorIndexOfLoadingProcess);
        _item.setLoading_process(_tmpLoading_process);
        final int _tmpDispatch;
        _tmpDispatch = _cursor.getInt(_cursorIndexOfDispatch);
        _item.setDispatch(_tmpDispatch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, even if reading a column throws.
      _statement.release();
    }
  }
}
