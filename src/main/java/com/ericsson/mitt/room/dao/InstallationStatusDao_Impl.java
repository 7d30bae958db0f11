/*
 * Keeps InstallationStatus objects in the installation_status table of a RoomDatabase and reads
 * them back. The constructor builds three entity adapters and one shared delete-all statement, all
 * tied to the same database. Each write method runs one of them inside a transaction that commits
 * only if the statement returns without throwing. Both read methods copy every column of each row
 * into a new InstallationStatus, looking columns up by name. getASPStatus returns LiveData that
 * runs its query again whenever the table is reported changed, while getASPStatusByID queries once
 * on the calling thread.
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

import com.ericsson.mitt.role_asp.entity.InstallationStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class InstallationStatusDao_Impl implements InstallationStatusDao {
  /**
   * Database that every adapter, statement and query here runs against; every transaction in this
   * class begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every addASPStatus call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInstallationStatus;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInstallationStatus;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInstallationStatus;

  /**
   * Compiled once and shared: each removeAllMRStatus call acquires it and then releases it, so it
   * can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllMRStatus;

  public InstallationStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstallationStatus = new EntityInsertionAdapter<InstallationStatus>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, a new row that breaks a uniqueness constraint replaces the row it
        // conflicts with instead of failing. The asp_status_id is bound as given, so an id of 0 is
        // written as 0.
        return "INSERT OR REPLACE INTO `installation_status`(`asp_status_id`,`no_psp_required`,`assignment_received`,`assignment_start`,`material_received`,`installation_start`,`installation_pause`,`installation_finish`,`issue`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstallationStatus value) {
        // Placeholders 1 to 9 follow the column order in the query above; the int getters are
        // widened to long for binding.
        stmt.bindLong(1, value.getAsp_status_id());
        stmt.bindLong(2, value.getNo_psp_required());
        stmt.bindLong(3, value.getAssignment_received());
        stmt.bindLong(4, value.getAssignment_start());
        stmt.bindLong(5, value.getMaterial_received());
        stmt.bindLong(6, value.getInstallation_start());
        stmt.bindLong(7, value.getInstallation_pause());
        stmt.bindLong(8, value.getInstallation_finish());
        stmt.bindLong(9, value.getIssue());
      }
    };
    this.__deletionAdapterOfInstallationStatus = new EntityDeletionOrUpdateAdapter<InstallationStatus>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by asp_status_id alone; the other fields of the passed object play no
        // part in the delete.
        return "DELETE FROM `installation_status` WHERE `asp_status_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstallationStatus value) {
        stmt.bindLong(1, value.getAsp_status_id());
      }
    };
    this.__updateAdapterOfInstallationStatus = new EntityDeletionOrUpdateAdapter<InstallationStatus>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 9 carry the new values and placeholder 10 is the WHERE key. If no row
        // has that id, nothing is changed and no error is raised.
        return "UPDATE OR REPLACE `installation_status` SET `asp_status_id` = ?,`no_psp_required` = ?,`assignment_received` = ?,`assignment_start` = ?,`material_received` = ?,`installation_start` = ?,`installation_pause` = ?,`installation_finish` = ?,`issue` = ? WHERE `asp_status_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstallationStatus value) {
        stmt.bindLong(1, value.getAsp_status_id());
        stmt.bindLong(2, value.getNo_psp_required());
        stmt.bindLong(3, value.getAssignment_received());
        stmt.bindLong(4, value.getAssignment_start());
        stmt.bindLong(5, value.getMaterial_received());
        stmt.bindLong(6, value.getInstallation_start());
        stmt.bindLong(7, value.getInstallation_pause());
        stmt.bindLong(8, value.getInstallation_finish());
        stmt.bindLong(9, value.getIssue());
        // The WHERE key reuses the object's own id, which is also written back at position 1, so
        // an update keeps the row at the same asp_status_id.
        stmt.bindLong(10, value.getAsp_status_id());
      }
    };
    this.__preparedStmtOfRemoveAllMRStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in installation_status is deleted.
        final String _query = "delete from installation_status";
        return _query;
      }
    };
  }

  @Override
  public void addASPStatus(final InstallationStatus installationStatus) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstallationStatus.insert(installationStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InstallationStatus installationStatus) {
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete. The count of affected rows is dropped, so
      // deleting a row that is absent passes silently.
      __deletionAdapterOfInstallationStatus.handle(installationStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateASPStatus(final InstallationStatus installationStatus) {
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped. For example, updating id 9 when no row
      // 9 exists changes nothing and returns normally.
      __updateAdapterOfInstallationStatus.handle(installationStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllMRStatus() {
    // The statement is acquired before the transaction begins, so the release in finally always
    // pairs with it, even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllMRStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so the next caller cannot get it
      // while this delete is still open.
      __preparedStmtOfRemoveAllMRStatus.release(_stmt);
    }
  }

  @Override
  public LiveData<List<InstallationStatus>> getASPStatus() {
    final String _sql = "select * from installation_status";
    // The query object is acquired once per getASPStatus call and reused by every recomputation of
    // the returned LiveData. It is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<InstallationStatus>>(__db.getQueryExecutor()) {
      // Holds the table observer. It stays null until the first compute, which ensures a single
      // registration for each LiveData.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<InstallationStatus> compute() {
        // compute runs on the query executor. The observer is created lazily here, so the table is
        // watched only after the first computation.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("installation_status") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the current value stale, so compute runs again and the LiveData delivers a
              // fresh list after a write to installation_status.
              invalidate();
            }
          };
          // With a weak registration, the tracker does not keep the observer alive on its own.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved by name on each run. If a column is missing,
          // getColumnIndexOrThrow throws instead of reading the wrong data.
          final int _cursorIndexOfAspStatusId = _cursor.getColumnIndexOrThrow("asp_status_id");
          final int _cursorIndexOfNoPspRequired = _cursor.getColumnIndexOrThrow("no_psp_required");
          final int _cursorIndexOfAssignmentReceived = _cursor.getColumnIndexOrThrow("assignment_received");
          final int _cursorIndexOfAssignmentStart = _cursor.getColumnIndexOrThrow("assignment_start");
          final int _cursorIndexOfMaterialReceived = _cursor.getColumnIndexOrThrow("material_received");
          final int _cursorIndexOfInstallationStart = _cursor.getColumnIndexOrThrow("installation_start");
          final int _cursorIndexOfInstallationPause = _cursor.getColumnIndexOrThrow("installation_pause");
          final int _cursorIndexOfInstallationFinish = _cursor.getColumnIndexOrThrow("installation_finish");
          final int _cursorIndexOfIssue = _cursor.getColumnIndexOrThrow("issue");
          // The list is presized to the row count. An empty table gives an empty list, not null.
          final List<InstallationStatus> _result = new ArrayList<InstallationStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InstallationStatus _item;
            _item = new InstallationStatus();
            final int _tmpAsp_status_id;
            _tmpAsp_status_id = _cursor.getInt(_cursorIndexOfAspStatusId);
            _item.setAsp_status_id(_tmpAsp_status_id);
            final int _tmpNo_psp_required;
            _tmpNo_psp_required = _cursor.getInt(_cursorIndexOfNoPspRequired);
            _item.setNo_psp_required(_tmpNo_psp_required);
            final int _tmpAssignment_received;
            _tmpAssignment_received = _cursor.getInt(_cursorIndexOfAssignmentReceived);
            _item.setAssignment_received(_tmpAssignment_received);
            final int _tmpAssignment_start;
            _tmpAssignment_start = _cursor.getInt(_cursorIndexOfAssignmentStart);
            _item.setAssignment_start(_tmpAssignment_start);
            final int _tmpMaterial_received;
            _tmpMaterial_received = _cursor.getInt(_cursorIndexOfMaterialReceived);
            _item.setMaterial_received(_tmpMaterial_received);
            final int _tmpInstallation_start;
            _tmpInstallation_start = _cursor.getInt(_cursorIndexOfInstallationStart);
            _item.setInstallation_start(_tmpInstallation_start);
            final int _tmpInstallation_pause;
            _tmpInstallation_pause = _cursor.getInt(_cursorIndexOfInstallationPause);
            _item.setInstallation_pause(_tmpInstallation_pause);
            final int _tmpInstallation_finish;
            _tmpInstallation_finish = _cursor.getInt(_cursorIndexOfInstallationFinish);
            _item.setInstallation_finish(_tmpInstallation_finish);
            final int _tmpIssue;
            _tmpIssue = _cursor.getInt(_cursorIndexOfIssue);
            _item.setIssue(_tmpIssue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but _statement stays held for the next
          // recomputation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when this object is finalized, because every
        // recomputation needs it until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<InstallationStatus> getASPStatusByID(final int status) {
    // The status argument is matched against asp_status_id. The result can hold zero or more rows.
    final String _sql = "select * from installation_status where asp_status_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    // Runs synchronously on the calling thread and does not observe the table for later changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAspStatusId = _cursor.getColumnIndexOrThrow("asp_status_id");
      final int _cursorIndexOfNoPspRequired = _cursor.getColumnIndexOrThrow("no_psp_required");
      final int _cursorIndexOfAssignmentReceived = _cursor.getColumnIndexOrThrow("assignment_received");
      final int _cursorIndexOfAssignmentStart = _cursor.getColumnIndexOrThrow("assignment_start");
      final int _cursorIndexOfMaterialReceived = _cursor.getColumnIndexOrThrow("material_received");
      final int _cursorIndexOfInstallationStart = _cursor.getColumnIndexOrThrow("installation_start");
      final int _cursorIndexOfInstallationPause = _cursor.getColumnIndexOrThrow("installation_pause");
      final int _cursorIndexOfInstallationFinish = _cursor.getColumnIndexOrThrow("installation_finish");
      final int _cursorIndexOfIssue = _cursor.getColumnIndexOrThrow("issue");
      // Each row goes through the same column-by-name mapping as getASPStatus, so both methods
      // produce identical objects for identical rows.
      final List<InstallationStatus> _result = new ArrayList<InstallationStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InstallationStatus _item;
        _item = new InstallationStatus();
        final int _tmpAsp_status_id;
        _tmpAsp_status_id = _cursor.getInt(_cursorIndexOfAspStatusId);
        _item.setAsp_status_id(_tmpAsp_status_id);
        final int _tmpNo_psp_required;
        _tmpNo_psp_required = _cursor.getInt(_cursorIndexOfNoPspRequired);
        _item.setNo_psp_required(_tmpNo_psp_required);
        final int _tmpAssignment_received;
        _tmpAssignment_received = _cursor.getInt(_cursorIndexOfAssignmentReceived);
        _item.setAssignment_received(_tmpAssignment_received);
        final int _tmpAssignment_start;
        _tmpAssignment_start = _cursor.getInt(_cursorIndexOfAssignmentStart);
        _item.setAssignment_start(_tmpAssignment_start);
        final int _tmpMaterial_received;
        _tmpMaterial_received = _cursor.getInt(_cursorIndexOfMaterialReceived);
        _item.setMaterial_received(_tmpMaterial_received);
        final int _tmpInstallation_start;
        _tmpInstallation_start = _cursor.getInt(_cursorIndexOfInstallationStart);
        _item.setInstallation_start(_tmpInstallation_start);
        final int _tmpInstallation_pause;
        _tmpInstallation_pause = _cursor.getInt(_cursorIndexOfInstallationPause);
        _item.setInstallation_pause(_tmpInstallation_pause);
        final int _tmpInstallation_finish;
        _tmpInstallation_finish = _cursor.getInt(_cursorIndexOfInstallationFinish);
        _item.setInstallation_finish(_tmpInstallation_finish);
        final int _tmpIssue;
        _tmpIssue = _cursor.getInt(_cursorIndexOfIssue);
        _item.setIssue(_tmpIssue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, in finally, so it goes back even when
      // the mapping throws.
      _statement.release();
    }
  }
}
