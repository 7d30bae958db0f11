/*
 * Stores SiteVisit objects in the `site_visit` table of a RoomDatabase and reads them back,
 * implementing SiteVisitDao. The constructor builds four reusable statement holders: an INSERT OR
 * REPLACE adapter, a delete adapter and an update adapter both keyed on `id`, and a shared
 * delete-all statement. Each write method runs its statement inside a transaction that commits
 * only if the statement does not throw. getSV returns LiveData that reruns a full-table select on
 * the database's query executor whenever the invalidation tracker reports a change to
 * `site_visit`. The column order in each SQL string must match the 1-based parameter indices used
 * in the matching bind method.
 */
package com.ericsson.mitt.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ericsson.mitt.role_fme.entity.SiteVisit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SiteVisitDao_Impl implements SiteVisitDao {
  /**
   * Shared by every adapter and method here; all transactions, queries and invalidation observers
   * go through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Used by both addSV and addAllSV; its bind fills all 23 parameters of the insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSiteVisit;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSiteVisit;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSiteVisit;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public SiteVisitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteVisit = new EntityInsertionAdapter<SiteVisit>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is inserted
        // with a NULL id rather than 0; with OR REPLACE, a row that conflicts on a unique key is
        // replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `site_visit`(`id`,`site_visit_id`,`activity_id`,`asp_company_id`,`site_id`,`site_name`,`site_address`,`sv_lat`,`sv_lng`,`site_cluster`,`site_circle`,`project_group`,`description`,`status`,`finished_by`,`name`,`email`,`phone`,`team_id`,`isTracking`,`milestone`,`band`,`pm_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteVisit value) {
        // Parameter indices start at 1 and follow the column list in createQuery. Adding or moving
        // a column means changing the SQL, this bind and the update bind together. id and
        // site_visit_id are bound with no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSite_visit_id());
        // bindString does not accept null, so each nullable text field is checked first and a null
        // becomes SQL NULL through bindNull.
        if (value.getActivity_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivity_id());
        }
        if (value.getAsp_company_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAsp_company_id());
        }
        if (value.getSite_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSite_id());
        }
        if (value.getSite_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSite_name());
        }
        if (value.getSite_address() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSite_address());
        }
        // Latitude and longitude are bound as doubles with no null branch, unlike the text
        // columns.
        stmt.bindDouble(8, value.getSv_lat());
        stmt.bindDouble(9, value.getSv_lng());
        if (value.getSite_cluster() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSite_cluster());
        }
        if (value.getSite_circle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSite_circle());
        }
        if (value.getProject_group() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProject_group());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getFinished_by() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFinished_by());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhone());
        }
        if (value.getTeam_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTeam_id());
        }
        // The Boolean tracking flag is stored as an integer: true binds 1, false binds 0, and null
        // binds SQL NULL, so all three states survive a round trip through getSV.
        final Integer _tmp;
        if (value.getTracking() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTracking() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp);
        }
        if (value.getMilestone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMilestone());
        }
        if (value.getBand() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBand());
        }
        if (value.getPm_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPm_name());
        }
      }
    };
    // Deletion matches on `id` alone and ignores every other field. An entity with id 7 removes
    // the row whose id is 7; if no row has that id, nothing is deleted and no error is raised.
    this.__deletionAdapterOfSiteVisit = new EntityDeletionOrUpdateAdapter<SiteVisit>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `site_visit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteVisit value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row found by `id`; OR ABORT makes a constraint violation fail
    // the statement instead of replacing another row.
    this.__updateAdapterOfSiteVisit = new EntityDeletionOrUpdateAdapter<SiteVisit>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `site_visit` SET `id` = ?,`site_visit_id` = ?,`activity_id` = ?,`asp_company_id` = ?,`site_id` = ?,`site_name` = ?,`site_address` = ?,`sv_lat` = ?,`sv_lng` = ?,`site_cluster` = ?,`site_circle` = ?,`project_group` = ?,`description` = ?,`status` = ?,`finished_by` = ?,`name` = ?,`email` = ?,`phone` = ?,`team_id` = ?,`isTracking` = ?,`milestone` = ?,`band` = ?,`pm_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteVisit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSite_visit_id());
        if (value.getActivity_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivity_id());
        }
        if (value.getAsp_company_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAsp_company_id());
        }
        if (value.getSite_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSite_id());
        }
        if (value.getSite_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSite_name());
        }
        if (value.getSite_address() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSite_address());
        }
        stmt.bindDouble(8, value.getSv_lat());
        stmt.bindDouble(9, value.getSv_lng());
        if (value.getSite_cluster() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSite_cluster());
        }
        if (value.getSite_circle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSite_circle());
        }
        if (value.getProject_group() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProject_group());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getFinished_by() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFinished_by());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhone());
        }
        if (value.getTeam_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTeam_id());
        }
        final Integer _tmp;
        if (value.getTracking() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTracking() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp);
        }
        if (value.getMilestone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMilestone());
        }
        if (value.getBand() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBand());
        }
        if (value.getPm_name() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPm_name());
        }
        // Parameter 24 is the WHERE key and takes the same getId value as parameter 1, so the row
        // keeps its id. An entity whose id has no stored row updates nothing.
        stmt.bindLong(24, value.getId());
      }
    };
    // The statement is compiled once and reused across calls; each acquire must be paired with a
    // release, as removeAll does.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from site_visit";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if insert returns normally; endTransaction in finally
   * then either commits or rolls back.
   */
  @Override
  public void addSV(final SiteVisit site_visit) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSiteVisit.insert(site_visit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so if any row's insert throws, none of the list
   * is kept. An empty list commits a transaction that writes nothing.
   */
  @Override
  public void addAllSV(final List<SiteVisit> site_visitList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSiteVisit.insert(site_visitList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the id-keyed delete adapter inside a transaction that commits only if handle returns
   * without throwing.
   */
  @Override
  public void delete(final SiteVisit site_visit) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSiteVisit.handle(site_visit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the id-keyed update adapter in a transaction; a row is changed only if one already has
   * this entity's id.
   */
  @Override
  public void updateFME(final SiteVisit site_visit) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSiteVisit.handle(site_visit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins and released in finally after
   * endTransaction, so it returns to the shared holder even when the delete throws.
   */
  @Override
  public void removeAll() {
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

  /**
   * Returns observable data instead of a one-off list; the select runs off the calling thread each
   * time the data is computed.
   */
  @Override
  public LiveData<List<SiteVisit>> getSV() {
    final String _sql = "select * from site_visit";
    // The query has no arguments, so 0 bind slots are reserved. The same query object is reused
    // for every recompute and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData calls compute on the supplied query executor and publishes each returned
    // list to observers.
    return new ComputableLiveData<List<SiteVisit>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SiteVisit> compute() {
        // The observer is created and registered only on the first compute, so recomputes do not
        // add further observers. It is registered weakly, and this field holds the strong
        // reference that keeps it alive as long as the LiveData is.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("site_visit") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to `site_visit`, including the inserts, updates and deletes above, marks
              // the data stale; invalidate causes compute to rerun the full select.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in the finally block below, even if reading a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query rather than once per row;
          // getColumnIndexOrThrow throws if a column is missing, so renaming a column requires
          // changing these names.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSiteVisitId = _cursor.getColumnIndexOrThrow("site_visit_id");
          final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activity_id");
          final int _cursorIndexOfAspCompanyId = _cursor.getColumnIndexOrThrow("asp_company_id");
          final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("site_id");
          final int _cursorIndexOfSiteName = _cursor.getColumnIndexOrThrow("site_name");
          final int _cursorIndexOfSiteAddress = _cursor.getColumnIndexOrThrow("site_address");
          final int _cursorIndexOfSvLat = _cursor.getColumnIndexOrThrow("sv_lat");
          final int _cursorIndexOfSvLng = _cursor.getColumnIndexOrThrow("sv_lng");
          final int _cursorIndexOfSiteCluster = _cursor.getColumnIndexOrThrow("site_cluster");
          final int _cursorIndexOfSiteCircle = _cursor.getColumnIndexOrThrow("site_circle");
          final int _cursorIndexOfProjectGroup = _cursor.getColumnIndexOrThrow("project_group");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfFinishedBy = _cursor.getColumnIndexOrThrow("finished_by");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfTeamId = _cursor.getColumnIndexOrThrow("team_id");
          final int _cursorIndexOfTracking = _cursor.getColumnIndexOrThrow("isTracking");
          final int _cursorIndexOfMilestone = _cursor.getColumnIndexOrThrow("milestone");
          final int _cursorIndexOfBand = _cursor.getColumnIndexOrThrow("band");
          final int _cursorIndexOfPmName = _cursor.getColumnIndexOrThrow("pm_name");
          // The list is sized to the cursor's row count before iteration; an empty table yields an
          // empty list, not null.
          final List<SiteVisit> _result = new ArrayList<SiteVisit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SiteVisit _item;
            _item = new SiteVisit();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSite_visit_id;
            _tmpSite_visit_id = _cursor.getInt(_cursorIndexOfSiteVisitId);
            _item.setSite_visit_id(_tmpSite_visit_id);
            final String _tmpActivity_id;
            // Text columns are read directly with getString, so a SQL NULL comes back as a null
            // field.
            _tmpActivity_id = _cursor.getString(_cursorIndexOfActivityId);
            _item.setActivity_id(_tmpActivity_id);
            final String _tmpAsp_company_id;
            _tmpAsp_company_id = _cursor.getString(_cursorIndexOfAspCompanyId);
            _item.setAsp_company_id(_tmpAsp_company_id);
            final String _tmpSite_id;
            _tmpSite_id = _cursor.getString(_cursorIndexOfSiteId);
            _item.setSite_id(_tmpSite_id);
            final String _tmpSite_name;
            _tmpSite_name = _cursor.getString(_cursorIndexOfSiteName);
            _item.setSite_name(_tmpSite_name);
            final String _tmpSite_address;
            _tmpSite_address = _cursor.getString(_cursorIndexOfSiteAddress);
            _item.setSite_address(_tmpSite_address);
            final double _tmpSv_lat;
            _tmpSv_lat = _cursor.getDouble(_cursorIndexOfSvLat);
            _item.setSv_lat(_tmpSv_lat);
            final double _tmpSv_lng;
            _tmpSv_lng = _cursor.getDouble(_cursorIndexOfSvLng);
            _item.setSv_lng(_tmpSv_lng);
            final String _tmpSite_cluster;
            _tmpSite_cluster = _cursor.getString(_cursorIndexOfSiteCluster);
            _item.setSite_cluster(_tmpSite_cluster);
            final String _tmpSite_circle;
            _tmpSite_circle = _cursor.getString(_cursorIndexOfSiteCircle);
            _item.setSite_circle(_tmpSite_circle);
            final String _tmpProject_group;
            _tmpProject_group = _cursor.getString(_cursorIndexOfProjectGroup);
            _item.setProject_group(_tmpProject_group);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpFinished_by;
            _tmpFinished_by = _cursor.getString(_cursorIndexOfFinishedBy);
            _item.setFinished_by(_tmpFinished_by);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpTeam_id;
            _tmpTeam_id = _cursor.getString(_cursorIndexOfTeamId);
            _item.setTeam_id(_tmpTeam_id);
            final Boolean _tmpTracking;
            final Integer _tmp;
            // The isNull check is needed because getInt would return 0 for NULL and turn a missing
            // flag into false. A stored 1 or any other nonzero value becomes true, 0 becomes
            // false, and NULL becomes null.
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
            final String _tmpMilestone;
            _tmpMilestone = _cursor.getString(_cursorIndexOfMilestone);
            _item.setMilestone(_tmpMilestone);
            final String _tmpBand;
            _tmpBand = _cursor.getString(_cursorIndexOfBand);
            _item.setBand(_tmpBand);
            final String _tmpPm_name;
            _tmpPm_name = _cursor.getString(_cursorIndexOfPmName);
            _item.setPm_name(_tmpPm_name);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to RoomSQLiteQuery once this LiveData source is garbage-collected
      // and its finalizer runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
