/*
 * Stores, changes and reads DSP rows in the `dsp` table for the DSPDao interface. The constructor
 * only builds statement objects on the shared RoomDatabase; no SQL runs until a method is called.
 * Each write method runs its statement between beginTransaction and endTransaction and calls
 * setTransactionSuccessful only after the statement returns, so a thrown exception rolls the
 * change back. Reads look up each column by name and copy it into a new DSP through its setters.
 * getDSP returns LiveData that runs the query again on the database's query executor whenever
 * `dsp` is invalidated, while getDSPByMRId queries once, inside the caller's thread.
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

import com.ericsson.mitt.role_dsp.entity.DSP;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DSPDao_Impl implements DSPDao {
  // Database that every adapter, shared statement, transaction and query in this class goes
  // through.
  private final RoomDatabase __db;

  // Writes whole DSP objects with INSERT OR REPLACE, so a row that clashes on a key is overwritten
  // rather than rejected.
  private final EntityInsertionAdapter __insertionAdapterOfDSP;

  // Deletes one row, matched by the entity's id alone.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDSP;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDSP;

  // Reusable statement for clearing the table; callers must acquire it and release it again once
  // done.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Reusable statement for deleting by mr_id; it is acquired and released around each call just
  // like the one above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMRId;

  public DSPDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDSP = new EntityInsertionAdapter<DSP>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dsp`(`id`,`mr_id`,`dsp_name`,`dsp_phone`,`dsp_email`,`dsp_truck`,`receiver_name`,`dsp_lat`,`dsp_lng`,`cd_delivery_type`,`cd_delivery_note`,`cd_mr_reff`,`isTracking`,`comb_no`,`seq_no`,`mr_status`,`mr_prior`,`combination_mr_id`,`mr_asp`,`asg_id`,`asg_ne_status`,`asg_fe_status`,`asg_ts_remarks`,`mre_status`,`account_id`,`route`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DSP value) {
        stmt.bindLong(1, value.getId());
        // Nullable String fields are bound with bindNull instead of bindString, because Android's
        // bindString refuses a null value.
        if (value.getMr_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMr_id());
        }
        if (value.getDsp_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDsp_name());
        }
        if (value.getDsp_phone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDsp_phone());
        }
        if (value.getDsp_email() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDsp_email());
        }
        if (value.getDsp_truck() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDsp_truck());
        }
        if (value.getReceiver_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiver_name());
        }
        // Coordinates are primitive doubles, so a value is always bound and never NULL.
        stmt.bindDouble(8, value.getDsp_lat());
        stmt.bindDouble(9, value.getDsp_lng());
        if (value.getCd_delivery_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCd_delivery_type());
        }
        if (value.getCd_delivery_note() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCd_delivery_note());
        }
        if (value.getCd_mr_reff() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCd_mr_reff());
        }
        // The Boolean tracking flag has three states: null is stored as NULL, true as 1 and false
        // as 0.
        final Integer _tmp;
        if (value.getTracking() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTracking() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        // Primitive int fields are bound directly, so these columns never receive NULL from this
        // adapter.
        stmt.bindLong(14, value.getComb_no());
        stmt.bindLong(15, value.getSeq_no());
        if (value.getMr_status() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMr_status());
        }
        if (value.getMr_prior() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMr_prior());
        }
        stmt.bindLong(18, value.getCombination_mr_id());
        if (value.getMr_asp() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMr_asp());
        }
        stmt.bindLong(20, value.getAsg_id());
        stmt.bindLong(21, value.getAsg_ne_status());
        stmt.bindLong(22, value.getAsg_fe_status());
        if (value.getAsg_ts_remarks() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAsg_ts_remarks());
        }
        stmt.bindLong(24, value.getMre_status());
        stmt.bindLong(25, value.getAccount_id());
        stmt.bindLong(26, value.getRoute());
      }
    };
    this.__deletionAdapterOfDSP = new EntityDeletionOrUpdateAdapter<DSP>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched; deleting a DSP whose id has no row changes nothing and throws no
        // error.
        return "DELETE FROM `dsp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DSP value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDSP = new EntityDeletionOrUpdateAdapter<DSP>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT writes all 26 columns, including id itself, and the row is chosen by the
        // 27th placeholder; a constraint conflict aborts the statement with an exception.
        return "UPDATE OR ABORT `dsp` SET `id` = ?,`mr_id` = ?,`dsp_name` = ?,`dsp_phone` = ?,`dsp_email` = ?,`dsp_truck` = ?,`receiver_name` = ?,`dsp_lat` = ?,`dsp_lng` = ?,`cd_delivery_type` = ?,`cd_delivery_note` = ?,`cd_mr_reff` = ?,`isTracking` = ?,`comb_no` = ?,`seq_no` = ?,`mr_status` = ?,`mr_prior` = ?,`combination_mr_id` = ?,`mr_asp` = ?,`asg_id` = ?,`asg_ne_status` = ?,`asg_fe_status` = ?,`asg_ts_remarks` = ?,`mre_status` = ?,`account_id` = ?,`route` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DSP value) {
        // Positions 1 to 26 must mirror the insertion adapter's binding exactly, since both
        // statements list the columns in the same order.
        stmt.bindLong(1, value.getId());
        if (value.getMr_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMr_id());
        }
        if (value.getDsp_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDsp_name());
        }
        if (value.getDsp_phone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDsp_phone());
        }
        if (value.getDsp_email() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDsp_email());
        }
        if (value.getDsp_truck() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDsp_truck());
        }
        if (value.getReceiver_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiver_name());
        }
        stmt.bindDouble(8, value.getDsp_lat());
        stmt.bindDouble(9, value.getDsp_lng());
        if (value.getCd_delivery_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCd_delivery_type());
        }
        if (value.getCd_delivery_note() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCd_delivery_note());
        }
        if (value.getCd_mr_reff() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCd_mr_reff());
        }
        final Integer _tmp;
        if (value.getTracking() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTracking() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        stmt.bindLong(14, value.getComb_no());
        stmt.bindLong(15, value.getSeq_no());
        if (value.getMr_status() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMr_status());
        }
        if (value.getMr_prior() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMr_prior());
        }
        stmt.bindLong(18, value.getCombination_mr_id());
        if (value.getMr_asp() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMr_asp());
        }
        stmt.bindLong(20, value.getAsg_id());
        stmt.bindLong(21, value.getAsg_ne_status());
        stmt.bindLong(22, value.getAsg_fe_status());
        if (value.getAsg_ts_remarks() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAsg_ts_remarks());
        }
        stmt.bindLong(24, value.getMre_status());
        stmt.bindLong(25, value.getAccount_id());
        stmt.bindLong(26, value.getRoute());
        // The WHERE key is taken from the same getId as position 1, so the id column is rewritten
        // with its own value: a DSP with id 5 gives SET id = 5 … WHERE id = 5.
        stmt.bindLong(27, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in `dsp` is removed.
        final String _query = "delete from dsp";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMRId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Several rows can share an mr_id, and this statement removes all of them in one go.
        final String _query = "delete from dsp where mr_id=?";
        return _query;
      }
    };
  }

  @Override
  public void addDSP(DSP obj) {
    // A transaction wraps the single insert so that a failure inside the adapter leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDSP.insert(obj);
      // Marks success only after insert returns; endTransaction in the finally block then commits,
      // or rolls back if insert threw.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addAllDSP(List<DSP> dsps) {
    __db.beginTransaction();
    try {
      // The whole list is written in a single transaction, so a failure on any element discards
      // the rows already inserted; an empty list commits nothing.
      __insertionAdapterOfDSP.insert(dsps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DSP dsp) {
    __db.beginTransaction();
    try {
      // The number of deleted rows that handle returns is ignored, so the caller cannot tell
      // whether a row matched.
      __deletionAdapterOfDSP.handle(dsp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDsp(DSP obj) {
    __db.beginTransaction();
    try {
      // As with delete, a DSP whose id has no row updates nothing and the caller is not told.
      __updateAdapterOfDSP.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    // The statement is acquired before the transaction begins, and it is released only after
    // endTransaction in the finally block, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public void deleteByMRId(String mr_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMRId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null mr_id is bound as NULL, and because `mr_id = NULL` is never true in SQL, this call
      // then deletes no rows.
      if (mr_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mr_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMRId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DSP>> getDSP() {
    final String _sql = "select * from dsp";
    // No placeholders, so the same query object is reused by every compute call without binding
    // anything.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the query executor when the LiveData becomes active and
    // again after each invalidate, then posts the resulting list to observers.
    return new ComputableLiveData<List<DSP>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DSP> compute() {
        // The observer is created and registered on the first compute only, so later runs do not
        // add duplicate observers; the weak registration leaves this field as the only strong
        // reference that keeps it alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("dsp") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to `dsp` through the database marks the data stale, which schedules
              // compute again and delivers a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is opened inside compute, so each invalidation reads the table's current
        // contents rather than a cached result.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are located by name rather than by position, so the column order of `select *`
          // does not matter; a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMrId = _cursor.getColumnIndexOrThrow("mr_id");
          final int _cursorIndexOfDspName = _cursor.getColumnIndexOrThrow("dsp_name");
          final int _cursorIndexOfDspPhone = _cursor.getColumnIndexOrThrow("dsp_phone");
          final int _cursorIndexOfDspEmail = _cursor.getColumnIndexOrThrow("dsp_email");
          final int _cursorIndexOfDspTruck = _cursor.getColumnIndexOrThrow("dsp_truck");
          final int _cursorIndexOfReceiverName = _cursor.getColumnIndexOrThrow("receiver_name");
          final int _cursorIndexOfDspLat = _cursor.getColumnIndexOrThrow("dsp_lat");
          final int _cursorIndexOfDspLng = _cursor.getColumnIndexOrThrow("dsp_lng");
          final int _cursorIndexOfCdDeliveryType = _cursor.getColumnIndexOrThrow("cd_delivery_type");
          final int _cursorIndexOfCdDeliveryNote = _cursor.getColumnIndexOrThrow("cd_delivery_note");
          final int _cursorIndexOfCdMrReff = _cursor.getColumnIndexOrThrow("cd_mr_reff");
          final int _cursorIndexOfTracking = _cursor.getColumnIndexOrThrow("isTracking");
          final int _cursorIndexOfCombNo = _cursor.getColumnIndexOrThrow("comb_no");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seq_no");
          final int _cursorIndexOfMrStatus = _cursor.getColumnIndexOrThrow("mr_status");
          final int _cursorIndexOfMrPrior = _cursor.getColumnIndexOrThrow("mr_prior");
          final int _cursorIndexOfCombinationMrId = _cursor.getColumnIndexOrThrow("combination_mr_id");
          final int _cursorIndexOfMrAsp = _cursor.getColumnIndexOrThrow("mr_asp");
          final int _cursorIndexOfAsgId = _cursor.getColumnIndexOrThrow("asg_id");
          final int _cursorIndexOfAsgNeStatus = _cursor.getColumnIndexOrThrow("asg_ne_status");
          final int _cursorIndexOfAsgFeStatus = _cursor.getColumnIndexOrThrow("asg_fe_status");
          final int _cursorIndexOfAsgTsRemarks = _cursor.getColumnIndexOrThrow("asg_ts_remarks");
          final int _cursorIndexOfMreStatus = _cursor.getColumnIndexOrThrow("mre_status");
          final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("account_id");
          final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
          // The list is sized to the row count in advance; an empty table yields an empty list,
          // never null.
          final List<DSP> _result = new ArrayList<DSP>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DSP _item;
            _item = new DSP();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMr_id;
            _tmpMr_id = _cursor.getString(_cursorIndexOfMrId);
            _item.setMr_id(_tmpMr_id);
            final String _tmpDsp_name;
            _tmpDsp_name = _cursor.getString(_cursorIndexOfDspName);
            _item.setDsp_name(_tmpDsp_name);
            final String _tmpDsp_phone;
            _tmpDsp_phone = _cursor.getString(_cursorIndexOfDspPhone);
            _item.setDsp_phone(_tmpDsp_phone);
            final String _tmpDsp_email;
            _tmpDsp_email = _cursor.getString(_cursorIndexOfDspEmail);
            _item.setDsp_email(_tmpDsp_email);
            final String _tmpDsp_truck;
            _tmpDsp_truck = _cursor.getString(_cursorIndexOfDspTruck);
            _item.setDsp_truck(_tmpDsp_truck);
            final String _tmpReceiver_name;
            _tmpReceiver_name = _cursor.getString(_cursorIndexOfReceiverName);
            _item.setReceiver_name(_tmpReceiver_name);
            final double _tmpDsp_lat;
            _tmpDsp_lat = _cursor.getDouble(_cursorIndexOfDspLat);
            _item.setDsp_lat(_tmpDsp_lat);
            final double _tmpDsp_lng;
            _tmpDsp_lng = _cursor.getDouble(_cursorIndexOfDspLng);
            _item.setDsp_lng(_tmpDsp_lng);
            final String _tmpCd_delivery_type;
            _tmpCd_delivery_type = _cursor.getString(_cursorIndexOfCdDeliveryType);
            _item.setCd_delivery_type(_tmpCd_delivery_type);
            final String _tmpCd_delivery_note;
            _tmpCd_delivery_note = _cursor.getString(_cursorIndexOfCdDeliveryNote);
            _item.setCd_delivery_note(_tmpCd_delivery_note);
            final String _tmpCd_mr_reff;
            _tmpCd_mr_reff = _cursor.getString(_cursorIndexOfCdMrReff);
            _item.setCd_mr_reff(_tmpCd_mr_reff);
            final Boolean _tmpTracking;
            final Integer _tmp;
            // isNull is checked before getInt so that NULL can be told apart from 0: a stored 1 or
            // 2 gives true, 0 gives false, and NULL gives null.
            if (_cursor.isNull(_cursorIndexOfTracking)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTracking);
            }
            if (_tmp == null) {
              _tmpTracking = null;
            } else {
              _tmpTracking = _tmp != 0;
            }
            _item.setTracking(_tmpTracking);
            final int _tmpComb_no;
            _tmpComb_no = _cursor.getInt(_cursorIndexOfCombNo);
            _item.setComb_no(_tmpComb_no);
            final int _tmpSeq_no;
            _tmpSeq_no = _cursor.getInt(_cursorIndexOfSeqNo);
            _item.setSeq_no(_tmpSeq_no);
            final String _tmpMr_status;
            _tmpMr_status = _cursor.getString(_cursorIndexOfMrStatus);
            _item.setMr_status(_tmpMr_status);
            final String _tmpMr_prior;
            _tmpMr_prior = _cursor.getString(_cursorIndexOfMrPrior);
            _item.setMr_prior(_tmpMr_prior);
            final int _tmpCombination_mr_id;
            _tmpCombination_mr_id = _cursor.getInt(_cursorIndexOfCombinationMrId);
            _item.setCombination_mr_id(_tmpCombination_mr_id);
            final String _tmpMr_asp;
            _tmpMr_asp = _cursor.getString(_cursorIndexOfMrAsp);
            _item.setMr_asp(_tmpMr_asp);
            final int _tmpAsg_id;
            _tmpAsg_id = _cursor.getInt(_cursorIndexOfAsgId);
            _item.setAsg_id(_tmpAsg_id);
            final int _tmpAsg_ne_status;
            _tmpAsg_ne_status = _cursor.getInt(_cursorIndexOfAsgNeStatus);
            _item.setAsg_ne_status(_tmpAsg_ne_status);
            final int _tmpAsg_fe_status;
            _tmpAsg_fe_status = _cursor.getInt(_cursorIndexOfAsgFeStatus);
            _item.setAsg_fe_status(_tmpAsg_fe_status);
            final String _tmpAsg_ts_remarks;
            _tmpAsg_ts_remarks = _cursor.getString(_cursorIndexOfAsgTsRemarks);
            _item.setAsg_ts_remarks(_tmpAsg_ts_remarks);
            final int _tmpMre_status;
            _tmpMre_status = _cursor.getInt(_cursorIndexOfMreStatus);
            _item.setMre_status(_tmpMre_status);
            final int _tmpAccount_id;
            _tmpAccount_id = _cursor.getInt(_cursorIndexOfAccountId);
            _item.setAccount_id(_tmpAccount_id);
            final int _tmpRoute;
            _tmpRoute = _cursor.getInt(_cursorIndexOfRoute);
            _item.setRoute(_tmpRoute);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query object back to RoomSQLiteQuery's pool when this LiveData source is
        // finalized, because compute may use it any number of times before then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<DSP> getDSPByMRId(String mrId) {
    final String _sql = "select * from dsp where mr_id=?";
    // One placeholder, for the mr_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mrId is bound as NULL, which matches no row, so the method returns an empty list.
    if (mrId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mrId);
    }
    // Runs synchronously inside the caller; unlike getDSP there is no LiveData and no re-query
    // after later changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMrId = _cursor.getColumnIndexOrThrow("mr_id");
      final int _cursorIndexOfDspName = _cursor.getColumnIndexOrThrow("dsp_name");
      final int _cursorIndexOfDspPhone = _cursor.getColumnIndexOrThrow("dsp_phone");
      final int _cursorIndexOfDspEmail = _cursor.getColumnIndexOrThrow("dsp_email");
      final int _cursorIndexOfDspTruck = _cursor.getColumnIndexOrThrow("dsp_truck");
      final int _cursorIndexOfReceiverName = _cursor.getColumnIndexOrThrow("receiver_name");
      final int _cursorIndexOfDspLat = _cursor.getColumnIndexOrThrow("dsp_lat");
      final int _cursorIndexOfDspLng = _cursor.getColumnIndexOrThrow("dsp_lng");
      final int _cursorIndexOfCdDeliveryType = _cursor.getColumnIndexOrThrow("cd_delivery_type");
      final int _cursorIndexOfCdDeliveryNote = _cursor.getColumnIndexOrThrow("cd_delivery_note");
      final int _cursorIndexOfCdMrReff = _cursor.getColumnIndexOrThrow("cd_mr_reff");
      final int _cursorIndexOfTracking = _cursor.getColumnIndexOrThrow("isTracking");
      final int _cursorIndexOfCombNo = _cursor.getColumnIndexOrThrow("comb_no");
      final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seq_no");
      final int _cursorIndexOfMrStatus = _cursor.getColumnIndexOrThrow("mr_status");
      final int _cursorIndexOfMrPrior = _cursor.getColumnIndexOrThrow("mr_prior");
      final int _cursorIndexOfCombinationMrId = _cursor.getColumnIndexOrThrow("combination_mr_id");
      final int _cursorIndexOfMrAsp = _cursor.getColumnIndexOrThrow("mr_asp");
      final int _cursorIndexOfAsgId = _cursor.getColumnIndexOrThrow("asg_id");
      final int _cursorIndexOfAsgNeStatus = _cursor.getColumnIndexOrThrow("asg_ne_status");
      final int _cursorIndexOfAsgFeStatus = _cursor.getColumnIndexOrThrow("asg_fe_status");
      final int _cursorIndexOfAsgTsRemarks = _cursor.getColumnIndexOrThrow("asg_ts_remarks");
      final int _cursorIndexOfMreStatus = _cursor.getColumnIndexOrThrow("mre_status");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("account_id");
      final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
      // Rows with the given mr_id are mapped in cursor order; no match gives an empty list.
      final List<DSP> _result = new ArrayList<DSP>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DSP _item;
        _item = new DSP();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMr_id;
        _tmpMr_id = _cursor.getString(_cursorIndexOfMrId);
        _item.setMr_id(_tmpMr_id);
        final String _tmpDsp_name;
        _tmpDsp_name = _cursor.getString(_cursorIndexOfDspName);
        _item.setDsp_name(_tmpDsp_name);
        final String _tmpDsp_phone;
        _tmpDsp_phone = _cursor.getString(_cursorIndexOfDspPhone);
        _item.setDsp_phone(_tmpDsp_phone);
        final String _tmpDsp_email;
        _tmpDsp_email = _cursor.getString(_cursorIndexOfDspEmail);
        _item.setDsp_email(_tmpDsp_email);
        final String _tmpDsp_truck;
        _tmpDsp_truck = _cursor.getString(_cursorIndexOfDspTruck);
        _item.setDsp_truck(_tmpDsp_truck);
        final String _tmpReceiver_name;
        _tmpReceiver_name = _cursor.getString(_cursorIndexOfReceiverName);
        _item.setReceiver_name(_tmpReceiver_name);
        final double _tmpDsp_lat;
        _tmpDsp_lat = _cursor.getDouble(_cursorIndexOfDspLat);
        _item.setDsp_lat(_tmpDsp_lat);
        final double _tmpDsp_lng;
        _tmpDsp_lng = _cursor.getDouble(_cursorIndexOfDspLng);
        _item.setDsp_lng(_tmpDsp_lng);
        final String _tmpCd_delivery_type;
        _tmpCd_delivery_type = _cursor.getString(_cursorIndexOfCdDeliveryType);
        _item.setCd_delivery_type(_tmpCd_delivery_type);
        final String _tmpCd_delivery_note;
        _tmpCd_delivery_note = _cursor.getString(_cursorIndexOfCdDeliveryNote);
        _item.setCd_delivery_note(_tmpCd_delivery_note);
        final String _tmpCd_mr_reff;
        _tmpCd_mr_reff = _cursor.getString(_cursorIndexOfCdMrReff);
        _item.setCd_mr_reff(_tmpCd_mr_reff);
        final Boolean _tmpTracking;
        final Integer _tmp;
        // Same three-state mapping of isTracking as in getDSP: nonzero becomes true, 0 becomes
        // false, and NULL stays null.
        if (_cursor.isNull(_cursorIndexOfTracking)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTracking);
        }
        if (_tmp == null) {
          _tmpTracking = null;
        } else {
          _tmpTracking = _tmp != 0;
        }
        _item.setTracking(_tmpTracking);
        final int _tmpComb_no;
        _tmpComb_no = _cursor.getInt(_cursorIndexOfCombNo);
        _item.setComb_no(_tmpComb_no);
        final int _tmpSeq_no;
        _tmpSeq_no = _cursor.getInt(_cursorIndexOfSeqNo);
        _item.setSeq_no(_tmpSeq_no);
        final String _tmpMr_status;
        _tmpMr_status = _cursor.getString(_cursorIndexOfMrStatus);
        _item.setMr_status(_tmpMr_status);
        final String _tmpMr_prior;
        _tmpMr_prior = _cursor.getString(_cursorIndexOfMrPrior);
        _item.setMr_prior(_tmpMr_prior);
        final int _tmpCombination_mr_id;
        _tmpCombination_mr_id = _cursor.getInt(_cursorIndexOfCombinationMrId);
        _item.setCombination_mr_id(_tmpCombination_mr_id);
        final String _tmpMr_asp;
        _tmpMr_asp = _cursor.getString(_cursorIndexOfMrAsp);
        _item.setMr_asp(_tmpMr_asp);
        final int _tmpAsg_id;
        _tmpAsg_id = _cursor.getInt(_cursorIndexOfAsgId);
        _item.setAsg_id(_tmpAsg_id);
        final int _tmpAsg_ne_status;
        _tmpAsg_ne_status = _cursor.getInt(_cursorIndexOfAsgNeStatus);
        _item.setAsg_ne_status(_tmpAsg_ne_status);
        final int _tmpAsg_fe_status;
        _tmpAsg_fe_status = _cursor.getInt(_cursorIndexOfAsgFeStatus);
        _item.setAsg_fe_status(_tmpAsg_fe_status);
        final String _tmpAsg_ts_remarks;
        _tmpAsg_ts_remarks = _cursor.getString(_cursorIndexOfAsgTsRemarks);
        _item.setAsg_ts_remarks(_tmpAsg_ts_remarks);
        final int _tmpMre_status;
        _tmpMre_status = _cursor.getInt(_cursorIndexOfMreStatus);
        _item.setMre_status(_tmpMre_status);
        final int _tmpAccount_id;
        _tmpAccount_id = _cursor.getInt(_cursorIndexOfAccountId);
        _item.setAccount_id(_tmpAccount_id);
        final int _tmpRoute;
        _tmpRoute = _cursor.getInt(_cursorIndexOfRoute);
        _item.setRoute(_tmpRoute);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and then the one-shot query object is released back to the
      // pool, both in finally so they run even when an error occurs.
      _cursor.close();
      _statement.release();
    }
  }
}
