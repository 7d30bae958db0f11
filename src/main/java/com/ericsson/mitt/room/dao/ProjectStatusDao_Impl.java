/*
 * Stores ProjectStatus rows in the project_status table and reads them back, implementing
 * ProjectStatusDao on top of one RoomDatabase. The constructor prepares one reusable statement
 * holder for each kind of write: insert-or-replace, delete by admin_status_id, update-or-replace,
 * and delete-all. Each write method runs its statement inside a database transaction, so a thrown
 * error leaves the table unchanged. Both read methods turn cursor rows into new ProjectStatus
 * objects by copying 21 columns, with the avg_ columns read as doubles and the rest as ints.
 * getAdminStatus returns LiveData that re-runs its query whenever the table changes, while
 * getAdminByID queries once on the calling thread.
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

import com.ericsson.mitt.role_project.entity.ProjectStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectStatusDao_Impl implements ProjectStatusDao {
    // Shared database handle. Every adapter, statement, transaction and query in this class goes
    // through it, so all of them see the same connection and invalidation tracker.
    private final RoomDatabase __db;

    // Writes one entity with INSERT OR REPLACE. An existing row that conflicts on a unique column
    // is overwritten instead of raising an error.
    private final EntityInsertionAdapter<ProjectStatus> __insertionAdapterOfProjectStatus;

    // Deletes one entity, matching only its admin_status_id. The other fields of the passed object
    // are ignored.
    private final EntityDeletionOrUpdateAdapter<ProjectStatus> __deletionAdapterOfProjectStatus;

    // Rewrites every column of the row whose admin_status_id equals the entity's own id.
    private final EntityDeletionOrUpdateAdapter<ProjectStatus> __updateAdapterOfProjectStatus;

    // Parameterless DELETE that empties the table. It is acquired and released around each use so
    // the compiled statement can be reused.
    private final SharedSQLiteStatement __preparedStmtOfRemoveAllAdminStatus;

    // Only builds the statement holders here. No SQL runs until one of the DAO methods is called.
    public ProjectStatusDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The column list in the INSERT text and the bind indices below must stay in the same
        // order. Index 1 is admin_status_id, 2 to 11 are the int counters, 12 to 19 are the avg_
        // doubles, and 20 to 21 are the last two int columns.
        this.__insertionAdapterOfProjectStatus = new EntityInsertionAdapter<ProjectStatus>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `project_status`(`admin_status_id`,`order_created`,`asp_assigned`,`order_received`,`material_preparation`,`material_dispatch`,`asp_ready_to_site`,`material_handover`,`installation_start`,`installation_finish`,`site_issue`,`avg_order_created`,`avg_order_received`,`avg_material_preparation`,`avg_material_dispatch`,`avg_asp_ready_to_site`,`avg_material_handover`,`avg_installation_start`,`avg_installation_finish`,`customer_po_received`,`order_punched`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProjectStatus value) {
                // Ints are bound with bindLong and the avg_ values with bindDouble. Binding a
                // double with bindLong would drop its fraction, so each getter must keep the
                // matching bind call if a field's type changes.
                stmt.bindLong(1, value.getAdmin_status_id());
                stmt.bindLong(2, value.getOrder_created());
                stmt.bindLong(3, value.getAsp_assigned());
                stmt.bindLong(4, value.getOrder_received());
                stmt.bindLong(5, value.getMaterial_preparation());
                stmt.bindLong(6, value.getMaterial_dispatch());
                stmt.bindLong(7, value.getAsp_ready_to_site());
                stmt.bindLong(8, value.getMaterial_handover());
                stmt.bindLong(9, value.getInstallation_start());
                stmt.bindLong(10, value.getInstallation_finish());
                stmt.bindLong(11, value.getSite_issue());
                // Indices 12 to 19 are the eight avg_ columns, in the same order as in the INSERT
                // text.
                stmt.bindDouble(12, value.getAvg_order_created());
                stmt.bindDouble(13, value.getAvg_order_received());
                stmt.bindDouble(14, value.getAvg_material_preparation());
                stmt.bindDouble(15, value.getAvg_material_dispatch());
                stmt.bindDouble(16, value.getAvg_asp_ready_to_site());
                stmt.bindDouble(17, value.getAvg_material_handover());
                stmt.bindDouble(18, value.getAvg_installation_start());
                stmt.bindDouble(19, value.getAvg_installation_finish());
                // The last two columns follow the averages, so adding a column means updating the
                // SQL text and this numbering together.
                stmt.bindLong(20, value.getCustomer_po_received());
                stmt.bindLong(21, value.getOrder_punched());
            }
        };
        // The delete statement has a single placeholder. For an entity whose id is 7, the SQL
        // becomes DELETE … WHERE admin_status_id = 7, and no row is touched if none has that id.
        this.__deletionAdapterOfProjectStatus = new EntityDeletionOrUpdateAdapter<ProjectStatus>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `project_status` WHERE `admin_status_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProjectStatus value) {
                stmt.bindLong(1, value.getAdmin_status_id());
            }
        };
        // The update statement has 22 placeholders: 21 for the SET list and one for the WHERE key.
        this.__updateAdapterOfProjectStatus = new EntityDeletionOrUpdateAdapter<ProjectStatus>(__db) {
            @Override
            public String createQuery() {
                // The OR REPLACE conflict clause means a unique-constraint clash during the update
                // replaces the conflicting row instead of failing.
                return "UPDATE OR REPLACE `project_status` SET `admin_status_id` = ?,`order_created` = ?,`asp_assigned` = ?,`order_received` = ?,`material_preparation` = ?,`material_dispatch` = ?,`asp_ready_to_site` = ?,`material_handover` = ?,`installation_start` = ?,`installation_finish` = ?,`site_issue` = ?,`avg_order_created` = ?,`avg_order_received` = ?,`avg_material_preparation` = ?,`avg_material_dispatch` = ?,`avg_asp_ready_to_site` = ?,`avg_material_handover` = ?,`avg_installation_start` = ?,`avg_installation_finish` = ?,`customer_po_received` = ?,`order_punched` = ? WHERE `admin_status_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProjectStatus value) {
                stmt.bindLong(1, value.getAdmin_status_id());
                stmt.bindLong(2, value.getOrder_created());
                stmt.bindLong(3, value.getAsp_assigned());
                stmt.bindLong(4, value.getOrder_received());
                stmt.bindLong(5, value.getMaterial_preparation());
                stmt.bindLong(6, value.getMaterial_dispatch());
                stmt.bindLong(7, value.getAsp_ready_to_site());
                stmt.bindLong(8, value.getMaterial_handover());
                stmt.bindLong(9, value.getInstallation_start());
                stmt.bindLong(10, value.getInstallation_finish());
                stmt.bindLong(11, value.getSite_issue());
                stmt.bindDouble(12, value.getAvg_order_created());
                stmt.bindDouble(13, value.getAvg_order_received());
                stmt.bindDouble(14, value.getAvg_material_preparation());
                stmt.bindDouble(15, value.getAvg_material_dispatch());
                stmt.bindDouble(16, value.getAvg_asp_ready_to_site());
                stmt.bindDouble(17, value.getAvg_material_handover());
                stmt.bindDouble(18, value.getAvg_installation_start());
                stmt.bindDouble(19, value.getAvg_installation_finish());
                stmt.bindLong(20, value.getCustomer_po_received());
                stmt.bindLong(21, value.getOrder_punched());
                // The 22nd placeholder is the WHERE key and is bound to the same id as index 1.
                // For id 7 the statement sets admin_status_id = 7 WHERE admin_status_id = 7, so an
                // update can never move a row to a different key.
                stmt.bindLong(22, value.getAdmin_status_id());
            }
        };
        // A SharedSQLiteStatement is compiled once and handed out through acquire/release. Callers
        // must release what they acquire.
        this.__preparedStmtOfRemoveAllAdminStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from project_status";
            }
        };
    }

    // Insert-or-replace for a single entity. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    @Override
    public void addAdminStatus(ProjectStatus status) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfProjectStatus.insert(status);
            // Marks the transaction for commit only after the write returned normally. Moving this
            // line before the write would commit partial failures.
            __db.setTransactionSuccessful();
        } finally {
            // Always closes the transaction, committing or rolling back depending on whether it
            // was marked successful, even when an exception is propagating.
            __db.endTransaction();
        }
    }

    // Removes the row matching status's admin_status_id inside a transaction. Deleting an id that
    // is not present is not an error.
    @Override
    public void delete(ProjectStatus status) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfProjectStatus.handle(status);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites the stored row that has status's admin_status_id with all of status's values. If
    // no row has that id, nothing is written.
    @Override
    public void updateAdminStatus(ProjectStatus status) {
        __db.beginTransaction();
        try {
            __updateAdapterOfProjectStatus.handle(status);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties project_status through the shared statement.
    @Override
    public void removeAllAdminStatus() {
        // The statement is acquired before the transaction starts, so the finally block below can
        // always release it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllAdminStatus.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the statement is never handed to another caller
            // while this transaction is still open.
            __preparedStmtOfRemoveAllAdminStatus.release(_stmt);
        }
    }

    // Returns observable data for the whole table. The query runs on the database's query
    // executor, not the caller's thread, and runs again after each change to project_status.
    @Override
    public LiveData<List<ProjectStatus>> getAdminStatus() {
        final String _sql = "select * from project_status";
        // Acquired once per LiveData and reused for every recomputation. Unlike getAdminByID, it
        // cannot be released after the first query, so release is deferred to finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData calls compute on the executor when the data becomes active or is
        // invalidated. getLiveData at the end hands back the observable wrapper.
        return new ComputableLiveData<List<ProjectStatus>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<ProjectStatus> compute() {
                // The observer is created and registered only on the first compute. Later
                // recomputations reuse it, so one LiveData never registers twice.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("project_status") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any change reported for project_status marks this data stale, which
                            // schedules another compute and pushes a fresh list to observers.
                            invalidate();
                        }
                    };
                    // Registered weakly, so the tracker itself does not keep the observer, and the
                    // LiveData holding it, alive.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // A fresh cursor is opened on every compute and closed in the finally block, so no
                // cursor outlives a single computation.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up by name once per query, not once per row.
                    // getColumnIndexOrThrow throws if the table lacks one of these columns, which
                    // ends the compute with an exception.
                    final int _cursorIndexOfAdminStatusId = _cursor.getColumnIndexOrThrow("admin_status_id");
                    final int _cursorIndexOfOrderCreated = _cursor.getColumnIndexOrThrow("order_created");
                    final int _cursorIndexOfAspAssigned = _cursor.getColumnIndexOrThrow("asp_assigned");
                    final int _cursorIndexOfOrderReceived = _cursor.getColumnIndexOrThrow("order_received");
                    final int _cursorIndexOfMaterialPreparation = _cursor.getColumnIndexOrThrow("material_preparation");
                    final int _cursorIndexOfMaterialDispatch = _cursor.getColumnIndexOrThrow("material_dispatch");
                    final int _cursorIndexOfAspReadyToSite = _cursor.getColumnIndexOrThrow("asp_ready_to_site");
                    final int _cursorIndexOfMaterialHandover = _cursor.getColumnIndexOrThrow("material_handover");
                    final int _cursorIndexOfInstallationStart = _cursor.getColumnIndexOrThrow("installation_start");
                    final int _cursorIndexOfInstallationFinish = _cursor.getColumnIndexOrThrow("installation_finish");
                    final int _cursorIndexOfSiteIssue = _cursor.getColumnIndexOrThrow("site_issue");
                    final int _cursorIndexOfAvgOrderCreated = _cursor.getColumnIndexOrThrow("avg_order_created");
                    final int _cursorIndexOfAvgOrderReceived = _cursor.getColumnIndexOrThrow("avg_order_received");
                    final int _cursorIndexOfAvgMaterialPreparation = _cursor.getColumnIndexOrThrow("avg_material_preparation");
                    final int _cursorIndexOfAvgMaterialDispatch = _cursor.getColumnIndexOrThrow("avg_material_dispatch");
                    final int _cursorIndexOfAvgAspReadyToSite = _cursor.getColumnIndexOrThrow("avg_asp_ready_to_site");
                    final int _cursorIndexOfAvgMaterialHandover = _cursor.getColumnIndexOrThrow("avg_material_handover");
                    final int _cursorIndexOfAvgInstallationStart = _cursor.getColumnIndexOrThrow("avg_installation_start");
                    final int _cursorIndexOfAvgInstallationFinish = _cursor.getColumnIndexOrThrow("avg_installation_finish");
                    final int _cursorIndexOfCustomerPoReceived = _cursor.getColumnIndexOrThrow("customer_po_received");
                    final int _cursorIndexOfOrderPunched = _cursor.getColumnIndexOrThrow("order_punched");
                    // The list is pre-sized to the row count. An empty table yields an empty list,
                    // never null.
                    final List<ProjectStatus> _result = new ArrayList<ProjectStatus>(_cursor.getCount());
                    // Each row becomes a new ProjectStatus, filled field by field through its
                    // setters. Ints use getInt and the eight avg_ columns use getDouble, matching
                    // how the insert bound them.
                    while(_cursor.moveToNext()) {
                        final ProjectStatus _item;
                        _item = new ProjectStatus();
                        final int _tmpAdmin_status_id;
                        _tmpAdmin_status_id = _cursor.getInt(_cursorIndexOfAdminStatusId);
                        _item.setAdmin_status_id(_tmpAdmin_status_id);
                        final int _tmpOrder_created;
                        _tmpOrder_created = _cursor.getInt(_cursorIndexOfOrderCreated);
                        _item.setOrder_created(_tmpOrder_created);
                        final int _tmpAsp_assigned;
                        _tmpAsp_assigned = _cursor.getInt(_cursorIndexOfAspAssigned);
                        _item.setAsp_assigned(_tmpAsp_assigned);
                        final int _tmpOrder_received;
                        _tmpOrder_received = _cursor.getInt(_cursorIndexOfOrderReceived);
                        _item.setOrder_received(_tmpOrder_received);
                        final int _tmpMaterial_preparation;
                        _tmpMaterial_preparation = _cursor.getInt(_cursorIndexOfMaterialPreparation);
                        _item.setMaterial_preparation(_tmpMaterial_preparation);
                        final int _tmpMaterial_dispatch;
                        _tmpMaterial_dispatch = _cursor.getInt(_cursorIndexOfMaterialDispatch);
                        _item.setMaterial_dispatch(_tmpMaterial_dispatch);
                        final int _tmpAsp_ready_to_site;
                        _tmpAsp_ready_to_site = _cursor.getInt(_cursorIndexOfAspReadyToSite);
                        _item.setAsp_ready_to_site(_tmpAsp_ready_to_site);
                        final int _tmpMaterial_handover;
                        _tmpMaterial_handover = _cursor.getInt(_cursorIndexOfMaterialHandover);
                        _item.setMaterial_handover(_tmpMaterial_handover);
                        final int _tmpInstallation_start;
                        _tmpInstallation_start = _cursor.getInt(_cursorIndexOfInstallationStart);
                        _item.setInstallation_start(_tmpInstallation_start);
                        final int _tmpInstallation_finish;
                        _tmpInstallation_finish = _cursor.getInt(_cursorIndexOfInstallationFinish);
                        _item.setInstallation_finish(_tmpInstallation_finish);
                        final int _tmpSite_issue;
                        _tmpSite_issue = _cursor.getInt(_cursorIndexOfSiteIssue);
                        _item.setSite_issue(_tmpSite_issue);
                        final double _tmpAvg_order_created;
                        _tmpAvg_order_created = _cursor.getDouble(_cursorIndexOfAvgOrderCreated);
                        _item.setAvg_order_created(_tmpAvg_order_created);
                        final double _tmpAvg_order_received;
                        _tmpAvg_order_received = _cursor.getDouble(_cursorIndexOfAvgOrderReceived);
                        _item.setAvg_order_received(_tmpAvg_order_received);
                        final double _tmpAvg_material_preparation;
                        _tmpAvg_material_preparation = _cursor.getDouble(_cursorIndexOfAvgMaterialPreparation);
                        _item.setAvg_material_preparation(_tmpAvg_material_preparation);
                        final double _tmpAvg_material_dispatch;
                        _tmpAvg_material_dispatch = _cursor.getDouble(_cursorIndexOfAvgMaterialDispatch);
                        _item.setAvg_material_dispatch(_tmpAvg_material_dispatch);
                        final double _tmpAvg_asp_ready_to_site;
                        _tmpAvg_asp_ready_to_site = _cursor.getDouble(_cursorIndexOfAvgAspReadyToSite);
                        _item.setAvg_asp_ready_to_site(_tmpAvg_asp_ready_to_site);
                        final double _tmpAvg_material_handover;
                        _tmpAvg_material_handover = _cursor.getDouble(_cursorIndexOfAvgMaterialHandover);
                        _item.setAvg_material_handover(_tmpAvg_material_handover);
                        final double _tmpAvg_installation_start;
                        _tmpAvg_installation_start = _cursor.getDouble(_cursorIndexOfAvgInstallationStart);
                        _item.setAvg_installation_start(_tmpAvg_installation_start);
                        final double _tmpAvg_installation_finish;
                        _tmpAvg_installation_finish = _cursor.getDouble(_cursorIndexOfAvgInstallationFinish);
                        _item.setAvg_installation_finish(_tmpAvg_installation_finish);
                        final int _tmpCustomer_po_received;
                        _tmpCustomer_po_received = _cursor.getInt(_cursorIndexOfCustomerPoReceived);
                        _item.setCustomer_po_received(_tmpCustomer_po_received);
                        final int _tmpOrder_punched;
                        _tmpOrder_punched = _cursor.getInt(_cursorIndexOfOrderPunched);
                        _item.setOrder_punched(_tmpOrder_punched);
                        _result.add(_item);
                    }
                    // Returned as a new list on each compute, so observers receive a separate list
                    // after every table change.
                    return _result;
                } finally {
                    // Closing here frees the cursor whether mapping succeeded or threw. The
                    // reusable statement stays open for the next compute.
                    _cursor.close();
                }
            }

            // Releases the statement acquired for this LiveData once the computable object is
            // garbage-collected, since no other point marks the end of its reuse.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    // Runs synchronously on the calling thread and returns every row whose admin_status_id equals
    // id. The result is an empty list when none matches.
    @Override
    public List<ProjectStatus> getAdminByID(int id) {
        final String _sql = "select * from project_status where admin_status_id = ?";
        // Acquired with room for exactly one bound argument, matching the single placeholder in
        // the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding index 1 fills the only placeholder. For id 7 the query reads rows where
        // admin_status_id = 7.
        _statement.bindLong(_argIndex, id);
        // Query starts immediately. Unlike getAdminStatus, nothing here observes later table
        // changes.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfAdminStatusId = _cursor.getColumnIndexOrThrow("admin_status_id");
            final int _cursorIndexOfOrderCreated = _cursor.getColumnIndexOrThrow("order_created");
            final int _cursorIndexOfAspAssigned = _cursor.getColumnIndexOrThrow("asp_assigned");
            final int _cursorIndexOfOrderReceived = _cursor.getColumnIndexOrThrow("order_received");
            final int _cursorIndexOfMaterialPreparation = _cursor.getColumnIndexOrThrow("material_preparation");
            final int _cursorIndexOfMaterialDispatch = _cursor.getColumnIndexOrThrow("material_dispatch");
            final int _cursorIndexOfAspReadyToSite = _cursor.getColumnIndexOrThrow("asp_ready_to_site");
            final int _cursorIndexOfMaterialHandover = _cursor.getColumnIndexOrThrow("material_handover");
            final int _cursorIndexOfInstallationStart = _cursor.getColumnIndexOrThrow("installation_start");
            final int _cursorIndexOfInstallationFinish = _cursor.getColumnIndexOrThrow("installation_finish");
            final int _cursorIndexOfSiteIssue = _cursor.getColumnIndexOrThrow("site_issue");
            final int _cursorIndexOfAvgOrderCreated = _cursor.getColumnIndexOrThrow("avg_order_created");
            final int _cursorIndexOfAvgOrderReceived = _cursor.getColumnIndexOrThrow("avg_order_received");
            final int _cursorIndexOfAvgMaterialPreparation = _cursor.getColumnIndexOrThrow("avg_material_preparation");
            final int _cursorIndexOfAvgMaterialDispatch = _cursor.getColumnIndexOrThrow("avg_material_dispatch");
            final int _cursorIndexOfAvgAspReadyToSite = _cursor.getColumnIndexOrThrow("avg_asp_ready_to_site");
            final int _cursorIndexOfAvgMaterialHandover = _cursor.getColumnIndexOrThrow("avg_material_handover");
            final int _cursorIndexOfAvgInstallationStart = _cursor.getColumnIndexOrThrow("avg_installation_start");
            final int _cursorIndexOfAvgInstallationFinish = _cursor.getColumnIndexOrThrow("avg_installation_finish");
            final int _cursorIndexOfCustomerPoReceived = _cursor.getColumnIndexOrThrow("customer_po_received");
            final int _cursorIndexOfOrderPunched = _cursor.getColumnIndexOrThrow("order_punched");
            // Pre-sized to the number of matching rows. The row mapping below repeats the one in
            // getAdminStatus, so a column change must be applied in both places.
            final List<ProjectStatus> _result = new ArrayList<ProjectStatus>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProjectStatus _item;
                _item = new ProjectStatus();
                final int _tmpAdmin_status_id;
                _tmpAdmin_status_id = _cursor.getInt(_cursorIndexOfAdminStatusId);
                _item.setAdmin_status_id(_tmpAdmin_status_id);
                final int _tmpOrder_created;
                _tmpOrder_created = _cursor.getInt(_cursorIndexOfOrderCreated);
                _item.setOrder_created(_tmpOrder_created);
                final int _tmpAsp_assigned;
                _tmpAsp_assigned = _cursor.getInt(_cursorIndexOfAspAssigned);
                _item.setAsp_assigned(_tmpAsp_assigned);
                final int _tmpOrder_received;
                _tmpOrder_received = _cursor.getInt(_cursorIndexOfOrderReceived);
                _item.setOrder_received(_tmpOrder_received);
                final int _tmpMaterial_preparation;
                _tmpMaterial_preparation = _cursor.getInt(_cursorIndexOfMaterialPreparation);
                _item.setMaterial_preparation(_tmpMaterial_preparation);
                final int _tmpMaterial_dispatch;
                _tmpMaterial_dispatch = _cursor.getInt(_cursorIndexOfMaterialDispatch);
                _item.setMaterial_dispatch(_tmpMaterial_dispatch);
                final int _tmpAsp_ready_to_site;
                _tmpAsp_ready_to_site = _cursor.getInt(_cursorIndexOfAspReadyToSite);
                _item.setAsp_ready_to_site(_tmpAsp_ready_to_site);
                final int _tmpMaterial_handover;
                _tmpMaterial_handover = _cursor.getInt(_cursorIndexOfMaterialHandover);
                _item.setMaterial_handover(_tmpMaterial_handover);
                final int _tmpInstallation_start;
                _tmpInstallation_start = _cursor.getInt(_cursorIndexOfInstallationStart);
                _item.setInstallation_start(_tmpInstallation_start);
                final int _tmpInstallation_finish;
                _tmpInstallation_finish = _cursor.getInt(_cursorIndexOfInstallationFinish);
                _item.setInstallation_finish(_tmpInstallation_finish);
                final int _tmpSite_issue;
                _tmpSite_issue = _cursor.getInt(_cursorIndexOfSiteIssue);
                _item.setSite_issue(_tmpSite_issue);
                final double _tmpAvg_order_created;
                _tmpAvg_order_created = _cursor.getDouble(_cursorIndexOfAvgOrderCreated);
                _item.setAvg_order_created(_tmpAvg_order_created);
                final double _tmpAvg_order_received;
                _tmpAvg_order_received = _cursor.getDouble(_cursorIndexOfAvgOrderReceived);
                _item.setAvg_order_received(_tmpAvg_order_received);
                final double _tmpAvg_material_preparation;
                _tmpAvg_material_preparation = _cursor.getDouble(_cursorIndexOfAvgMaterialPreparation);
                _item.setAvg_material_preparation(_tmpAvg_material_preparation);
                final double _tmpAvg_material_dispatch;
                _tmpAvg_material_dispatch = _cursor.getDouble(_cursorIndexOfAvgMaterialDispatch);
                _item.setAvg_material_dispatch(_tmpAvg_material_dispatch);
                final double _tmpAvg_asp_ready_to_site;
                _tmpAvg_asp_ready_to_site = _cursor.getDouble(_cursorIndexOfAvgAspReadyToSite);
                _item.setAvg_asp_ready_to_site(_tmpAvg_asp_ready_to_site);
                final double _tmpAvg_material_handover;
                _tmpAvg_material_handover = _cursor.getDouble(_cursorIndexOfAvgMaterialHandover);
                _item.setAvg_material_handover(_tmpAvg_material_handover);
                final double _tmpAvg_installation_start;
                _tmpAvg_installation_start = _cursor.getDouble(_cursorIndexOfAvgInstallationStart);
                _item.setAvg_installation_start(_tmpAvg_installation_start);
                final double _tmpAvg_installation_finish;
                _tmpAvg_installation_finish = _cursor.getDouble(_cursorIndexOfAvgInstallationFinish);
                _item.setAvg_installation_finish(_tmpAvg_installation_finish);
                final int _tmpCustomer_po_received;
                _tmpCustomer_po_received = _cursor.getInt(_cursorIndexOfCustomerPoReceived);
                _item.setCustomer_po_received(_tmpCustomer_po_received);
                final int _tmpOrder_punched;
                _tmpOrder_punched = _cursor.getInt(_cursorIndexOfOrderPunched);
                _item.setOrder_punched(_tmpOrder_punched);
                _result.add(_item);
            }
            // The list is returned before the finally block runs, but it holds plain objects and
            // does not depend on the cursor staying open.
            return _result;
        } finally {
            _cursor.close();
            // Both cursor and statement are freed here because this statement serves only this one
            // call.
            _statement.release();
        }
    }
}
