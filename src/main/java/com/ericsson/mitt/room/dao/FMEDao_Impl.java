/*
 * Room data access for the fme table, mapping each FME object to nine columns: an integer id, five
 * text fields, a nullable tracking flag stored as 1, 0 or NULL, and two double coordinates.
 * Insert, delete and update each run through a statement holder built once in the constructor.
 * Every write method wraps its call in a begin/success/end transaction, so a thrown exception
 * rolls the change back. removeAll reuses a shared delete-all statement. getFME returns LiveData
 * whose select is rerun each time the invalidation tracker reports a change to fme.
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

import com.ericsson.mitt.role_fme.entity.FME;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FMEDao_Impl implements FMEDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFME;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFME;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFME;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public FMEDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFME = new EntityInsertionAdapter<FME>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an FME whose getId() returns 0 is inserted
        // with a NULL id instead of 0. Any other id is inserted as given, and OR REPLACE
        // overwrites a row that already holds that id.
        return "INSERT OR REPLACE INTO `fme`(`id`,`site_id`,`mr_id`,`name`,`email`,`phone`,`isTracking`,`fme_lat`,`fme_lng`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FME value) {
        // The id has no null branch, unlike the text fields bound below, which fall back to
        // bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getSite_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSite_id());
        }
        if (value.getMr_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMr_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        // The Boolean tracking flag is stored as an integer: true binds 1, false binds 0 and null
        // binds SQL NULL, so the three states stay distinct.
        final Integer _tmp;
        if (value.getTracking() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTracking() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // Latitude and longitude are bound as doubles with no null branch.
        stmt.bindDouble(8, value.getFme_lat());
        stmt.bindDouble(9, value.getFme_lng());
      }
    };
    this.__deletionAdapterOfFME = new EntityDeletionOrUpdateAdapter<FME>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fme` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FME value) {
        // Rows are matched by id alone; the other fields of the passed object play no part in the
        // delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFME = new EntityDeletionOrUpdateAdapter<FME>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // updateFME, so its transaction rolls back.
        return "UPDATE OR ABORT `fme` SET `id` = ?,`site_id` = ?,`mr_id` = ?,`name` = ?,`email` = ?,`phone` = ?,`isTracking` = ?,`fme_lat` = ?,`fme_lng` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FME value) {
        stmt.bindLong(1, value.getId());
        if (value.getSite_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSite_id());
        }
        if (value.getMr_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMr_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        final Integer _tmp;
        if (value.getTracking() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTracking() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        stmt.bindDouble(8, value.getFme_lat());
        stmt.bindDouble(9, value.getFme_lng());
        // Index 10 fills the WHERE clause, so the row updated is the one whose id equals the
        // object's id; index 1 writes that same id back.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from fme";
        return _query;
      }
    };
  }

  @Override
  public void addFME(FME fme) {
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfFME.insert(fme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addAllFME(List<FME> fme) {
    __db.beginTransaction();
    try {
      // All elements go in under one transaction, so either the whole list is stored or, on an
      // exception, none of it is.
      __insertionAdapterOfFME.insert(fme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FME fme) {
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and the transaction still commits.
      __deletionAdapterOfFME.handle(fme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFME(FME fme) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFME.handle(fme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    // The shared delete statement is taken before the transaction and released in finally after
    // endTransaction, so it returns to the holder for reuse even if the delete throws.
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
  public LiveData<List<FME>> getFME() {
    final String _sql = "select * from fme";
    // One query object per getFME call, shared by every recompute of the returned LiveData and
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<FME>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FME> compute() {
        // Registration happens on the first compute only. The tracker holds the observer weakly,
        // so this field keeps it alive as long as the LiveData source lives. A change to fme calls
        // invalidate, which schedules compute again on the query executor.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("fme") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per compute; getColumnIndexOrThrow throws if a
          // column is absent from the select * result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("site_id");
          final int _cursorIndexOfMrId = _cursor.getColumnIndexOrThrow("mr_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfTracking = _cursor.getColumnIndexOrThrow("isTracking");
          final int _cursorIndexOfFmeLat = _cursor.getColumnIndexOrThrow("fme_lat");
          final int _cursorIndexOfFmeLng = _cursor.getColumnIndexOrThrow("fme_lng");
          final List<FME> _result = new ArrayList<FME>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FME _item;
            _item = new FME();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSite_id;
            _tmpSite_id = _cursor.getString(_cursorIndexOfSiteId);
            _item.setSite_id(_tmpSite_id);
            final String _tmpMr_id;
            _tmpMr_id = _cursor.getString(_cursorIndexOfMrId);
            _item.setMr_id(_tmpMr_id);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final Boolean _tmpTracking;
            final Integer _tmp;
            // isNull is checked first so that a NULL flag stays null instead of reading as 0. Any
            // nonzero value maps to true, so 1 gives true and 0 gives false.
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
            final double _tmpFme_lat;
            _tmpFme_lat = _cursor.getDouble(_cursorIndexOfFmeLat);
            _item.setFme_lat(_tmpFme_lat);
            final double _tmpFme_lng;
            _tmpFme_lng = _cursor.getDouble(_cursorIndexOfFmeLng);
            _item.setFme_lng(_tmpFme_lng);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      // Returns the shared query object to RoomSQLiteQuery's pool when this LiveData source is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
