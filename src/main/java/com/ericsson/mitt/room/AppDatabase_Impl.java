/*
 * Sets up the SQLite database behind the app's Room schema: it creates, drops, checks and empties
 * twelve tables, and hands out twelve DAO objects that are each built once on demand. Room calls
 * createOpenHelper when the database is first needed. The RoomOpenHelper callback built there runs
 * createAllTables on a new file and validateMigration after migrations. It also runs onOpen each
 * time the file opens, which stores the handle and starts the invalidation tracker.
 * createInvalidationTracker lists the same twelve tables so that observed queries learn of writes
 * to them. Every DAO is constructed with this instance, so all of them share one open helper, one
 * transaction state and one tracker.
 */
package com.ericsson.mitt.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ericsson.mitt.room.dao.AspCompanyDao;
import com.ericsson.mitt.room.dao.AspCompanyDao_Impl;
import com.ericsson.mitt.room.dao.DSPDao;
import com.ericsson.mitt.room.dao.DSPDao_Impl;
import com.ericsson.mitt.room.dao.DSPIssueDao;
import com.ericsson.mitt.room.dao.DSPIssueDao_Impl;
import com.ericsson.mitt.room.dao.DailyAdminStatusDao;
import com.ericsson.mitt.room.dao.DailyAdminStatusDao_Impl;
import com.ericsson.mitt.room.dao.DspCompanyDao;
import com.ericsson.mitt.room.dao.DspCompanyDao_Impl;
import com.ericsson.mitt.room.dao.FMEDao;
import com.ericsson.mitt.room.dao.FMEDao_Impl;
import com.ericsson.mitt.room.dao.InstallationStatusDao;
import com.ericsson.mitt.room.dao.InstallationStatusDao_Impl;
import com.ericsson.mitt.room.dao.MRStatusDao;
import com.ericsson.mitt.room.dao.MRStatusDao_Impl;
import com.ericsson.mitt.room.dao.PlanSiteVisitStatusDao;
import com.ericsson.mitt.room.dao.PlanSiteVisitStatusDao_Impl;
import com.ericsson.mitt.room.dao.ProjectStatusDao;
import com.ericsson.mitt.room.dao.ProjectStatusDao_Impl;
import com.ericsson.mitt.room.dao.SiteVisitDao;
import com.ericsson.mitt.room.dao.SiteVisitDao_Impl;
import com.ericsson.mitt.room.dao.SiteVisitStatusDao;
import com.ericsson.mitt.room.dao.SiteVisitStatusDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Final subclass of AppDatabase that fills in its abstract hooks: open-helper creation,
 * invalidation tracking, table clearing and the DAO accessors. The annotation silences
 * unchecked-generics and deprecation warnings for the library calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter below. volatile makes a
  // finished write visible to threads that read the field without taking the lock, which the fast
  // path of each getter depends on.
  private volatile InstallationStatusDao _installationStatusDao;

  // Filled lazily by mrStatusDao under the shared lock.
  private volatile MRStatusDao _mRStatusDao;

  // Filled lazily by dspIssueDao.
  private volatile DSPIssueDao _dSPIssueDao;

  // Filled lazily by dspDao.
  private volatile DSPDao _dSPDao;

  // Filled lazily by adminStatusDao, even though its type is ProjectStatusDao.
  private volatile ProjectStatusDao _projectStatusDao;

  // Filled lazily by dailyAdminStatusDao.
  private volatile DailyAdminStatusDao _dailyAdminStatusDao;

  // Filled lazily by aspCompanyDao.
  private volatile AspCompanyDao _aspCompanyDao;

  // Filled lazily by dspCompanyDao.
  private volatile DspCompanyDao _dspCompanyDao;

  // Filled lazily by fmeDao.
  private volatile FMEDao _fMEDao;

  // Filled lazily by siteVisitDao.
  private volatile SiteVisitDao _siteVisitDao;

  // Filled lazily by siteVisitStatusDao.
  private volatile SiteVisitStatusDao _siteVisitStatusDao;

  // Filled lazily by planSiteVisitStatusDao.
  private volatile PlanSiteVisitStatusDao _planSiteVisitStatusDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. Nothing is opened
  // here. The callback assembled below runs only when the returned helper first opens the file, so
  // table creation, migration checks and tracker setup all happen on first database access, not
  // when this method returns.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper adds Room's version handling around the delegate. 13 is the schema version
    // the file must reach. The two hash strings after the delegate are compared with the identity
    // hash stored in room_master_table to decide whether an existing file's schema matches this
    // code. If a table changes without a version bump, Room refuses to open files made by the old
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Runs for a brand-new file, and again after dropAllTables when Room falls back to a
      // destructive migration. IF NOT EXISTS lets a repeated run skip tables that are already
      // present instead of throwing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite issue ids larger than any used before in this table, tracked
        // in sqlite_sequence. A deleted row's id is therefore never handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mr_status` (`mr_status_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_received` INTEGER NOT NULL, `order_processing` INTEGER NOT NULL, `ready_to_deliver` INTEGER NOT NULL, `joint_check` INTEGER NOT NULL, `loading_process` INTEGER NOT NULL, `dispatch` INTEGER NOT NULL)");
        // The key is declared in a separate PRIMARY KEY clause without AUTOINCREMENT. SQLite still
        // treats it as the rowid, but it may reuse the id of a deleted highest row. Example: with
        // ids 1 to 5, deleting 5 lets the next auto-assigned id be 5 again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `installation_status` (`asp_status_id` INTEGER NOT NULL, `no_psp_required` INTEGER NOT NULL, `assignment_received` INTEGER NOT NULL, `assignment_start` INTEGER NOT NULL, `material_received` INTEGER NOT NULL, `installation_start` INTEGER NOT NULL, `installation_pause` INTEGER NOT NULL, `installation_finish` INTEGER NOT NULL, `issue` INTEGER NOT NULL, PRIMARY KEY(`asp_status_id`))");
        // All descriptive columns here are nullable TEXT, including start_date and end_date. SQL
        // that sorts or compares those dates therefore compares strings, not numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dsp_issue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone_number` TEXT, `mr_id` TEXT, `description` TEXT, `dsp_email` TEXT, `start_date` TEXT, `end_date` TEXT, `status` TEXT, `need_confirmation` TEXT)");
        // 26 columns that mix nullable TEXT, non-null REAL coordinates and non-null INTEGER
        // fields. isTracking is the only INTEGER column left nullable, and validateMigration
        // expects exactly this pattern.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dsp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mr_id` TEXT, `dsp_name` TEXT, `dsp_phone` TEXT, `dsp_email` TEXT, `dsp_truck` TEXT, `receiver_name` TEXT, `dsp_lat` REAL NOT NULL, `dsp_lng` REAL NOT NULL, `cd_delivery_type` TEXT, `cd_delivery_note` TEXT, `cd_mr_reff` TEXT, `isTracking` INTEGER, `comb_no` INTEGER NOT NULL, `seq_no` INTEGER NOT NULL, `mr_status` TEXT, `mr_prior` TEXT, `combination_mr_id` INTEGER NOT NULL, `mr_asp` TEXT, `asg_id` INTEGER NOT NULL, `asg_ne_status` INTEGER NOT NULL, `asg_fe_status` INTEGER NOT NULL, `asg_ts_remarks` TEXT, `mre_status` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `route` INTEGER NOT NULL)");
        // Holds the same count columns and avg_ REAL columns as daily_admin_status but none of its
        // *_target columns, 21 columns in all, keyed by admin_status_id without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `project_status` (`admin_status_id` INTEGER NOT NULL, `order_created` INTEGER NOT NULL, `asp_assigned` INTEGER NOT NULL, `order_received` INTEGER NOT NULL, `material_preparation` INTEGER NOT NULL, `material_dispatch` INTEGER NOT NULL, `asp_ready_to_site` INTEGER NOT NULL, `material_handover` INTEGER NOT NULL, `installation_start` INTEGER NOT NULL, `installation_finish` INTEGER NOT NULL, `site_issue` INTEGER NOT NULL, `avg_order_created` REAL NOT NULL, `avg_order_received` REAL NOT NULL, `avg_material_preparation` REAL NOT NULL, `avg_material_dispatch` REAL NOT NULL, `avg_asp_ready_to_site` REAL NOT NULL, `avg_material_handover` REAL NOT NULL, `avg_installation_start` REAL NOT NULL, `avg_installation_finish` REAL NOT NULL, `customer_po_received` INTEGER NOT NULL, `order_punched` INTEGER NOT NULL, PRIMARY KEY(`admin_status_id`))");
        // Single-column table keyed by a non-null TEXT id. A row records only that the id is
        // present, and inserting the same id twice runs into the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asp_company` (`asp_company_id` TEXT NOT NULL, PRIMARY KEY(`asp_company_id`))");
        // Same one-column, TEXT-keyed shape as asp_company.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dsp_company` (`dsp_company_id` TEXT NOT NULL, PRIMARY KEY(`dsp_company_id`))");
        // 28 columns: the 11 counts, 7 *_target counts, customer_po_received, order_punched and 8
        // avg_ REAL columns, keyed by admin_status_id like project_status.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_admin_status` (`admin_status_id` INTEGER NOT NULL, `order_created` INTEGER NOT NULL, `asp_assigned` INTEGER NOT NULL, `order_received` INTEGER NOT NULL, `material_preparation` INTEGER NOT NULL, `material_dispatch` INTEGER NOT NULL, `asp_ready_to_site` INTEGER NOT NULL, `material_handover` INTEGER NOT NULL, `installation_start` INTEGER NOT NULL, `installation_finish` INTEGER NOT NULL, `site_issue` INTEGER NOT NULL, `order_received_target` INTEGER NOT NULL, `material_preparation_target` INTEGER NOT NULL, `material_dispatch_target` INTEGER NOT NULL, `asp_ready_to_site_target` INTEGER NOT NULL, `material_handover_target` INTEGER NOT NULL, `installation_start_target` INTEGER NOT NULL, `installation_finish_target` INTEGER NOT NULL, `customer_po_received` INTEGER NOT NULL, `order_punched` INTEGER NOT NULL, `avg_order_created` REAL NOT NULL, `avg_order_received` REAL NOT NULL, `avg_material_preparation` REAL NOT NULL, `avg_material_dispatch` REAL NOT NULL, `avg_asp_ready_to_site` REAL NOT NULL, `avg_material_handover` REAL NOT NULL, `avg_installation_start` REAL NOT NULL, `avg_installation_finish` REAL NOT NULL, PRIMARY KEY(`admin_status_id`))");
        // Apart from the key, only fme_lat and fme_lng are non-null. isTracking is a nullable
        // INTEGER, as in dsp and site_visit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_id` TEXT, `mr_id` TEXT, `name` TEXT, `email` TEXT, `phone` TEXT, `isTracking` INTEGER, `fme_lat` REAL NOT NULL, `fme_lng` REAL NOT NULL)");
        // Has both an autoincrement id and a separate non-null site_visit_id. site_visit_id has no
        // unique constraint or index, so several rows may hold the same site_visit_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `site_visit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_visit_id` INTEGER NOT NULL, `activity_id` TEXT, `asp_company_id` TEXT, `site_id` TEXT, `site_name` TEXT, `site_address` TEXT, `sv_lat` REAL NOT NULL, `sv_lng` REAL NOT NULL, `site_cluster` TEXT, `site_circle` TEXT, `project_group` TEXT, `description` TEXT, `status` TEXT, `finished_by` TEXT, `name` TEXT, `email` TEXT, `phone` TEXT, `team_id` TEXT, `isTracking` INTEGER, `milestone` TEXT, `band` TEXT, `pm_name` TEXT)");
        // Four non-null INTEGER period counters behind an autoincrement key.
        // plan_site_visit_status below has the same shape under plan-prefixed names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `site_visit_status` (`site_visit_status_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `statusPerToday` INTEGER NOT NULL, `statusPerYesterday` INTEGER NOT NULL, `statusPerThisWeek` INTEGER NOT NULL, `statusPerThisMonth` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `plan_site_visit_status` (`plan_site_visit_status_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planStatusPerToday` INTEGER NOT NULL, `planStatusPerYesterday` INTEGER NOT NULL, `planStatusPerThisWeek` INTEGER NOT NULL, `planStatusPerThisMonth` INTEGER NOT NULL)");
        // Room's own bookkeeping table. It holds the identity hash that later opens check against
        // this code's schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any row that has the same fixed id, so running creation
        // again rewrites the hash instead of adding a second row. The value must equal the first
        // hash passed to RoomOpenHelper below, or the next open rejects the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c280e3da04d47ffbbccd66cb9d7b577d\")");
      }

      // Drops the twelve entity tables in creation order and leaves room_master_table in place,
      // since the next createAllTables rewrites its row. None of the tables declare foreign keys,
      // so the drop order triggers no constraint checks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `mr_status`");
        _db.execSQL("DROP TABLE IF EXISTS `installation_status`");
        _db.execSQL("DROP TABLE IF EXISTS `dsp_issue`");
        _db.execSQL("DROP TABLE IF EXISTS `dsp`");
        _db.execSQL("DROP TABLE IF EXISTS `project_status`");
        _db.execSQL("DROP TABLE IF EXISTS `asp_company`");
        _db.execSQL("DROP TABLE IF EXISTS `dsp_company`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_admin_status`");
        _db.execSQL("DROP TABLE IF EXISTS `fme`");
        _db.execSQL("DROP TABLE IF EXISTS `site_visit`");
        _db.execSQL("DROP TABLE IF EXISTS `site_visit_status`");
        _db.execSQL("DROP TABLE IF EXISTS `plan_site_visit_status`");
      }

      // Runs after createAllTables on a new file and passes the new database to each callback
      // registered on the builder, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered, and the guard skips the loop
        // in that case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up and before callbacks run. Code they
        // trigger that reaches the database through this instance then sees the open connection
        // instead of null.
        mDatabase = _db;
        // Creates the tracker's temporary bookkeeping on this connection, so that later writes to
        // the twelve tracked tables can be detected and reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by RoomOpenHelper after migrations run, to check that each migrated table has the
      // shape this code expects. For each table it builds an expected TableInfo from fixed column
      // descriptions, reads the real shape with TableInfo.read and throws on the first mismatch.
      // Once one table fails, the tables after it are not checked. Checks run in the same order as
      // createAllTables.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 7. HashMap rounds it up to a table of 8
        // with a resize threshold of 6, so the seventh put causes one resize, which does not
        // affect the contents.
        final HashMap<String, TableInfo.Column> _columnsMrStatus = new HashMap<String, TableInfo.Column>(7);
        // Column takes name, declared type, not-null flag and primary-key position. Here 1 marks
        // the single key column and 0 marks every other column, matching the PRIMARY KEY and NOT
        // NULL clauses in the CREATE statement.
        _columnsMrStatus.put("mr_status_id", new TableInfo.Column("mr_status_id", "INTEGER", true, 1));
        _columnsMrStatus.put("order_received", new TableInfo.Column("order_received", "INTEGER", true, 0));
        _columnsMrStatus.put("order_processing", new TableInfo.Column("order_processing", "INTEGER", true, 0));
        _columnsMrStatus.put("ready_to_deliver", new TableInfo.Column("ready_to_deliver", "INTEGER", true, 0));
        _columnsMrStatus.put("joint_check", new TableInfo.Column("joint_check", "INTEGER", true, 0));
        _columnsMrStatus.put("loading_process", new TableInfo.Column("loading_process", "INTEGER", true, 0));
        _columnsMrStatus.put("dispatch", new TableInfo.Column("dispatch", "INTEGER", true, 0));
        // This table declares no foreign keys or indices, so both expected sets are empty. An
        // index added to the file outside this code would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMrStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMrStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMrStatus = new TableInfo("mr_status", _columnsMrStatus, _foreignKeysMrStatus, _indicesMrStatus);
        final TableInfo _existingMrStatus = TableInfo.read(_db, "mr_status");
        // Equality compares the table name, the columns by name, the foreign keys and the indices.
        // Column order in the file does not matter, but a different type affinity, nullability or
        // key position does.
        if (! _infoMrStatus.equals(_existingMrStatus)) {
          // The message prints both descriptions, so the faulty column can be found by comparing
          // Expected with Found.
          throw new IllegalStateException("Migration didn't properly handle mr_status(com.ericsson.mitt.role_warehouse.entity.MRStatus).\n"
                  + " Expected:\n" + _infoMrStatus + "\n"
                  + " Found:\n" + _existingMrStatus);
        }
        // Nine columns, all non-null INTEGER, with asp_status_id at key position 1. The separate
        // PRIMARY KEY clause in the CREATE statement reads back the same as an inline one.
        final HashMap<String, TableInfo.Column> _columnsInstallationStatus = new HashMap<String, TableInfo.Column>(9);
        _columnsInstallationStatus.put("asp_status_id", new TableInfo.Column("asp_status_id", "INTEGER", true, 1));
        _columnsInstallationStatus.put("no_psp_required", new TableInfo.Column("no_psp_required", "INTEGER", true, 0));
        _columnsInstallationStatus.put("assignment_received", new TableInfo.Column("assignment_received", "INTEGER", true, 0));
        _columnsInstallationStatus.put("assignment_start", new TableInfo.Column("assignment_start", "INTEGER", true, 0));
        _columnsInstallationStatus.put("material_received", new TableInfo.Column("material_received", "INTEGER", true, 0));
        _columnsInstallationStatus.put("installation_start", new TableInfo.Column("installation_start", "INTEGER", true, 0));
        _columnsInstallationStatus.put("installation_pause", new TableInfo.Column("installation_pause", "INTEGER", true, 0));
        _columnsInstallationStatus.put("installation_finish", new TableInfo.Column("installation_finish", "INTEGER", true, 0));
        _columnsInstallationStatus.put("issue", new TableInfo.Column("issue", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstallationStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstallationStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstallationStatus = new TableInfo("installation_status", _columnsInstallationStatus, _foreignKeysInstallationStatus, _indicesInstallationStatus);
        final TableInfo _existingInstallationStatus = TableInfo.read(_db, "installation_status");
        if (! _infoInstallationStatus.equals(_existingInstallationStatus)) {
          throw new IllegalStateException("Migration didn't properly handle installation_status(com.ericsson.mitt.role_asp.entity.InstallationStatus).\n"
                  + " Expected:\n" + _infoInstallationStatus + "\n"
                  + " Found:\n" + _existingInstallationStatus);
        }
        // Ten columns, and every TEXT column is nullable. A migration that adds NOT NULL to any of
        // them changes that column's flag and fails this check.
        final HashMap<String, TableInfo.Column> _columnsDspIssue = new HashMap<String, TableInfo.Column>(10);
        _columnsDspIssue.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDspIssue.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsDspIssue.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0));
        _columnsDspIssue.put("mr_id", new TableInfo.Column("mr_id", "TEXT", false, 0));
        _columnsDspIssue.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsDspIssue.put("dsp_email", new TableInfo.Column("dsp_email", "TEXT", false, 0));
        _columnsDspIssue.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
        _columnsDspIssue.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
        _columnsDspIssue.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsDspIssue.put("need_confirmation", new TableInfo.Column("need_confirmation", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDspIssue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDspIssue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDspIssue = new TableInfo("dsp_issue", _columnsDspIssue, _foreignKeysDspIssue, _indicesDspIssue);
        final TableInfo _existingDspIssue = TableInfo.read(_db, "dsp_issue");
        if (! _infoDspIssue.equals(_existingDspIssue)) {
          throw new IllegalStateException("Migration didn't properly handle dsp_issue(com.ericsson.mitt.role_dsp.entity.DSPIssue).\n"
                  + " Expected:\n" + _infoDspIssue + "\n"
                  + " Found:\n" + _existingDspIssue);
        }
        // A capacity of 26 becomes a table of 32 with threshold 24, so the 25th put triggers one
        // resize. To pass, dsp_lat and dsp_lng must stay non-null REAL and isTracking must stay a
        // nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDsp = new HashMap<String, TableInfo.Column>(26);
        _columnsDsp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDsp.put("mr_id", new TableInfo.Column("mr_id", "TEXT", false, 0));
        _columnsDsp.put("dsp_name", new TableInfo.Column("dsp_name", "TEXT", false, 0));
        _columnsDsp.put("dsp_phone", new TableInfo.Column("dsp_phone", "TEXT", false, 0));
        _columnsDsp.put("dsp_email", new TableInfo.Column("dsp_email", "TEXT", false, 0));
        _columnsDsp.put("dsp_truck", new TableInfo.Column("dsp_truck", "TEXT", false, 0));
        _columnsDsp.put("receiver_name", new TableInfo.Column("receiver_name", "TEXT", false, 0));
        _columnsDsp.put("dsp_lat", new TableInfo.Column("dsp_lat", "REAL", true, 0));
        _columnsDsp.put("dsp_lng", new TableInfo.Column("dsp_lng", "REAL", true, 0));
        _columnsDsp.put("cd_delivery_type", new TableInfo.Column("cd_delivery_type", "TEXT", false, 0));
        _columnsDsp.put("cd_delivery_note", new TableInfo.Column("cd_delivery_note", "TEXT", false, 0));
        _columnsDsp.put("cd_mr_reff", new TableInfo.Column("cd_mr_reff", "TEXT", false, 0));
        _columnsDsp.put("isTracking", new TableInfo.Column("isTracking", "INTEGER", false, 0));
        _columnsDsp.put("comb_no", new TableInfo.Column("comb_no", "INTEGER", true, 0));
        _columnsDsp.put("seq_no", new TableInfo.Column("seq_no", "INTEGER", true, 0));
        _columnsDsp.put("mr_status", new TableInfo.Column("mr_status", "TEXT", false, 0));
        _columnsDsp.put("mr_prior", new TableInfo.Column("mr_prior", "TEXT", false, 0));
        _columnsDsp.put("combination_mr_id", new TableInfo.Column("combination_mr_id", "INTEGER", true, 0));
        _columnsDsp.put("mr_asp", new TableInfo.Column("mr_asp", "TEXT", false, 0));
        _columnsDsp.put("asg_id", new TableInfo.Column("asg_id", "INTEGER", true, 0));
        _columnsDsp.put("asg_ne_status", new TableInfo.Column("asg_ne_status", "INTEGER", true, 0));
        _columnsDsp.put("asg_fe_status", new TableInfo.Column("asg_fe_status", "INTEGER", true, 0));
        _columnsDsp.put("asg_ts_remarks", new TableInfo.Column("asg_ts_remarks", "TEXT", false, 0));
        _columnsDsp.put("mre_status", new TableInfo.Column("mre_status", "INTEGER", true, 0));
        _columnsDsp.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0));
        _columnsDsp.put("route", new TableInfo.Column("route", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDsp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDsp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDsp = new TableInfo("dsp", _columnsDsp, _foreignKeysDsp, _indicesDsp);
        final TableInfo _existingDsp = TableInfo.read(_db, "dsp");
        if (! _infoDsp.equals(_existingDsp)) {
          throw new IllegalStateException("Migration didn't properly handle dsp(com.ericsson.mitt.role_dsp.entity.DSP).\n"
                  + " Expected:\n" + _infoDsp + "\n"
                  + " Found:\n" + _existingDsp);
        }
        // 21 columns. The avg_ columns are REAL while the counts are INTEGER, so a migration that
        // creates an avg_ column as INTEGER changes its affinity and fails here.
        final HashMap<String, TableInfo.Column> _columnsProjectStatus = new HashMap<String, TableInfo.Column>(21);
        _columnsProjectStatus.put("admin_status_id", new TableInfo.Column("admin_status_id", "INTEGER", true, 1));
        _columnsProjectStatus.put("order_created", new TableInfo.Column("order_created", "INTEGER", true, 0));
        _columnsProjectStatus.put("asp_assigned", new TableInfo.Column("asp_assigned", "INTEGER", true, 0));
        _columnsProjectStatus.put("order_received", new TableInfo.Column("order_received", "INTEGER", true, 0));
        _columnsProjectStatus.put("material_preparation", new TableInfo.Column("material_preparation", "INTEGER", true, 0));
        _columnsProjectStatus.put("material_dispatch", new TableInfo.Column("material_dispatch", "INTEGER", true, 0));
        _columnsProjectStatus.put("asp_ready_to_site", new TableInfo.Column("asp_ready_to_site", "INTEGER", true, 0));
        _columnsProjectStatus.put("material_handover", new TableInfo.Column("material_handover", "INTEGER", true, 0));
        _columnsProjectStatus.put("installation_start", new TableInfo.Column("installation_start", "INTEGER", true, 0));
        _columnsProjectStatus.put("installation_finish", new TableInfo.Column("installation_finish", "INTEGER", true, 0));
        _columnsProjectStatus.put("site_issue", new TableInfo.Column("site_issue", "INTEGER", true, 0));
        _columnsProjectStatus.put("avg_order_created", new TableInfo.Column("avg_order_created", "REAL", true, 0));
        _columnsProjectStatus.put("avg_order_received", new TableInfo.Column("avg_order_received", "REAL", true, 0));
        _columnsProjectStatus.put("avg_material_preparation", new TableInfo.Column("avg_material_preparation", "REAL", true, 0));
        _columnsProjectStatus.put("avg_material_dispatch", new TableInfo.Column("avg_material_dispatch", "REAL", true, 0));
        _columnsProjectStatus.put("avg_asp_ready_to_site", new TableInfo.Column("avg_asp_ready_to_site", "REAL", true, 0));
        _columnsProjectStatus.put("avg_material_handover", new TableInfo.Column("avg_material_handover", "REAL", true, 0));
        _columnsProjectStatus.put("avg_installation_start", new TableInfo.Column("avg_installation_start", "REAL", true, 0));
        _columnsProjectStatus.put("avg_installation_finish", new TableInfo.Column("avg_installation_finish", "REAL", true, 0));
        _columnsProjectStatus.put("customer_po_received", new TableInfo.Column("customer_po_received", "INTEGER", true, 0));
        _columnsProjectStatus.put("order_punched", new TableInfo.Column("order_punched", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectStatus = new TableInfo("project_status", _columnsProjectStatus, _foreignKeysProjectStatus, _indicesProjectStatus);
        final TableInfo _existingProjectStatus = TableInfo.read(_db, "project_status");
        if (! _infoProjectStatus.equals(_existingProjectStatus)) {
          throw new IllegalStateException("Migration didn't properly handle project_status(com.ericsson.mitt.role_project.entity.ProjectStatus).\n"
                  + " Expected:\n" + _infoProjectStatus + "\n"
                  + " Found:\n" + _existingProjectStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsAspCompany = new HashMap<String, TableInfo.Column>(1);
        _columnsAspCompany.put("asp_company_id", new TableInfo.Column("asp_company_id", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAspCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAspCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAspCompany = new TableInfo("asp_company", _columnsAspCompany, _foreignKeysAspCompany, _indicesAspCompany);
        final TableInfo _existingAspCompany = TableInfo.read(_db, "asp_company");
        if (! _infoAspCompany.equals(_existingAspCompany)) {
          throw new IllegalStateException("Migration didn't properly handle asp_company(com.ericsson.mitt.role_project.entity.AspCompany).\n"
                  + " Expected:\n" + _infoAspCompany + "\n"
                  + " Found:\n" + _existingAspCompany);
        }
        // Same single non-null TEXT key check as asp_company.
        final HashMap<String, TableInfo.Column> _columnsDspCompany = new HashMap<String, TableInfo.Column>(1);
        _columnsDspCompany.put("dsp_company_id", new TableInfo.Column("dsp_company_id", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDspCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDspCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDspCompany = new TableInfo("dsp_company", _columnsDspCompany, _foreignKeysDspCompany, _indicesDspCompany);
        final TableInfo _existingDspCompany = TableInfo.read(_db, "dsp_company");
        if (! _infoDspCompany.equals(_existingDspCompany)) {
          throw new IllegalStateException("Migration didn't properly handle dsp_company(com.ericsson.mitt.role_project.entity.DspCompany).\n"
                  + " Expected:\n" + _infoDspCompany + "\n"
                  + " Found:\n" + _existingDspCompany);
        }
        // 28 entries in CREATE order. Here customer_po_received and order_punched come before the
        // avg_ columns, the opposite of project_status, which does no harm because columns are
        // compared by name.
        final HashMap<String, TableInfo.Column> _columnsDailyAdminStatus = new HashMap<String, TableInfo.Column>(28);
        _columnsDailyAdminStatus.put("admin_status_id", new TableInfo.Column("admin_status_id", "INTEGER", true, 1));
        _columnsDailyAdminStatus.put("order_created", new TableInfo.Column("order_created", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("asp_assigned", new TableInfo.Column("asp_assigned", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("order_received", new TableInfo.Column("order_received", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("material_preparation", new TableInfo.Column("material_preparation", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("material_dispatch", new TableInfo.Column("material_dispatch", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("asp_ready_to_site", new TableInfo.Column("asp_ready_to_site", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("material_handover", new TableInfo.Column("material_handover", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("installation_start", new TableInfo.Column("installation_start", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("installation_finish", new TableInfo.Column("installation_finish", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("site_issue", new TableInfo.Column("site_issue", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("order_received_target", new TableInfo.Column("order_received_target", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("material_preparation_target", new TableInfo.Column("material_preparation_target", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("material_dispatch_target", new TableInfo.Column("material_dispatch_target", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("asp_ready_to_site_target", new TableInfo.Column("asp_ready_to_site_target", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("material_handover_target", new TableInfo.Column("material_handover_target", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("installation_start_target", new TableInfo.Column("installation_start_target", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("installation_finish_target", new TableInfo.Column("installation_finish_target", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("customer_po_received", new TableInfo.Column("customer_po_received", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("order_punched", new TableInfo.Column("order_punched", "INTEGER", true, 0));
        _columnsDailyAdminStatus.put("avg_order_created", new TableInfo.Column("avg_order_created", "REAL", true, 0));
        _columnsDailyAdminStatus.put("avg_order_received", new TableInfo.Column("avg_order_received", "REAL", true, 0));
        _columnsDailyAdminStatus.put("avg_material_preparation", new TableInfo.Column("avg_material_preparation", "REAL", true, 0));
        _columnsDailyAdminStatus.put("avg_material_dispatch", new TableInfo.Column("avg_material_dispatch", "REAL", true, 0));
        _columnsDailyAdminStatus.put("avg_asp_ready_to_site", new TableInfo.Column("avg_asp_ready_to_site", "REAL", true, 0));
        _columnsDailyAdminStatus.put("avg_material_handover", new TableInfo.Column("avg_material_handover", "REAL", true, 0));
        _columnsDailyAdminStatus.put("avg_installation_start", new TableInfo.Column("avg_installation_start", "REAL", true, 0));
        _columnsDailyAdminStatus.put("avg_installation_finish", new TableInfo.Column("avg_installation_finish", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyAdminStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyAdminStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyAdminStatus = new TableInfo("daily_admin_status", _columnsDailyAdminStatus, _foreignKeysDailyAdminStatus, _indicesDailyAdminStatus);
        final TableInfo _existingDailyAdminStatus = TableInfo.read(_db, "daily_admin_status");
        if (! _infoDailyAdminStatus.equals(_existingDailyAdminStatus)) {
          throw new IllegalStateException("Migration didn't properly handle daily_admin_status(com.ericsson.mitt.role_project.entity.DailyAdminStatus).\n"
                  + " Expected:\n" + _infoDailyAdminStatus + "\n"
                  + " Found:\n" + _existingDailyAdminStatus);
        }
        // Nine columns. Only the key, fme_lat and fme_lng are non-null.
        final HashMap<String, TableInfo.Column> _columnsFme = new HashMap<String, TableInfo.Column>(9);
        _columnsFme.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFme.put("site_id", new TableInfo.Column("site_id", "TEXT", false, 0));
        _columnsFme.put("mr_id", new TableInfo.Column("mr_id", "TEXT", false, 0));
        _columnsFme.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsFme.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsFme.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsFme.put("isTracking", new TableInfo.Column("isTracking", "INTEGER", false, 0));
        _columnsFme.put("fme_lat", new TableInfo.Column("fme_lat", "REAL", true, 0));
        _columnsFme.put("fme_lng", new TableInfo.Column("fme_lng", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFme = new TableInfo("fme", _columnsFme, _foreignKeysFme, _indicesFme);
        final TableInfo _existingFme = TableInfo.read(_db, "fme");
        if (! _infoFme.equals(_existingFme)) {
          throw new IllegalStateException("Migration didn't properly handle fme(com.ericsson.mitt.role_fme.entity.FME).\n"
                  + " Expected:\n" + _infoFme + "\n"
                  + " Found:\n" + _existingFme);
        }
        // 23 columns. site_visit_id is non-null but, like every column other than id, is not part
        // of the key. No index is expected, so an index on it would need matching entries here and
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsSiteVisit = new HashMap<String, TableInfo.Column>(23);
        _columnsSiteVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSiteVisit.put("site_visit_id", new TableInfo.Column("site_visit_id", "INTEGER", true, 0));
        _columnsSiteVisit.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0));
        _columnsSiteVisit.put("asp_company_id", new TableInfo.Column("asp_company_id", "TEXT", false, 0));
        _columnsSiteVisit.put("site_id", new TableInfo.Column("site_id", "TEXT", false, 0));
        _columnsSiteVisit.put("site_name", new TableInfo.Column("site_name", "TEXT", false, 0));
        _columnsSiteVisit.put("site_address", new TableInfo.Column("site_address", "TEXT", false, 0));
        _columnsSiteVisit.put("sv_lat", new TableInfo.Column("sv_lat", "REAL", true, 0));
        _columnsSiteVisit.put("sv_lng", new TableInfo.Column("sv_lng", "REAL", true, 0));
        _columnsSiteVisit.put("site_cluster", new TableInfo.Column("site_cluster", "TEXT", false, 0));
        _columnsSiteVisit.put("site_circle", new TableInfo.Column("site_circle", "TEXT", false, 0));
        _columnsSiteVisit.put("project_group", new TableInfo.Column("project_group", "TEXT", false, 0));
        _columnsSiteVisit.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSiteVisit.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsSiteVisit.put("finished_by", new TableInfo.Column("finished_by", "TEXT", false, 0));
        _columnsSiteVisit.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSiteVisit.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsSiteVisit.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsSiteVisit.put("team_id", new TableInfo.Column("team_id", "TEXT", false, 0));
        _columnsSiteVisit.put("isTracking", new TableInfo.Column("isTracking", "INTEGER", false, 0));
        _columnsSiteVisit.put("milestone", new TableInfo.Column("milestone", "TEXT", false, 0));
        _columnsSiteVisit.put("band", new TableInfo.Column("band", "TEXT", false, 0));
        _columnsSiteVisit.put("pm_name", new TableInfo.Column("pm_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteVisit = new TableInfo("site_visit", _columnsSiteVisit, _foreignKeysSiteVisit, _indicesSiteVisit);
        final TableInfo _existingSiteVisit = TableInfo.read(_db, "site_visit");
        if (! _infoSiteVisit.equals(_existingSiteVisit)) {
          throw new IllegalStateException("Migration didn't properly handle site_visit(com.ericsson.mitt.role_fme.entity.SiteVisit).\n"
                  + " Expected:\n" + _infoSiteVisit + "\n"
                  + " Found:\n" + _existingSiteVisit);
        }
        // Five non-null INTEGER columns, with the autoincrement key at position 1.
        final HashMap<String, TableInfo.Column> _columnsSiteVisitStatus = new HashMap<String, TableInfo.Column>(5);
        _columnsSiteVisitStatus.put("site_visit_status_id", new TableInfo.Column("site_visit_status_id", "INTEGER", true, 1));
        _columnsSiteVisitStatus.put("statusPerToday", new TableInfo.Column("statusPerToday", "INTEGER", true, 0));
        _columnsSiteVisitStatus.put("statusPerYesterday", new TableInfo.Column("statusPerYesterday", "INTEGER", true, 0));
        _columnsSiteVisitStatus.put("statusPerThisWeek", new TableInfo.Column("statusPerThisWeek", "INTEGER", true, 0));
        _columnsSiteVisitStatus.put("statusPerThisMonth", new TableInfo.Column("statusPerThisMonth", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteVisitStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteVisitStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteVisitStatus = new TableInfo("site_visit_status", _columnsSiteVisitStatus, _foreignKeysSiteVisitStatus, _indicesSiteVisitStatus);
        final TableInfo _existingSiteVisitStatus = TableInfo.read(_db, "site_visit_status");
        if (! _infoSiteVisitStatus.equals(_existingSiteVisitStatus)) {
          throw new IllegalStateException("Migration didn't properly handle site_visit_status(com.ericsson.mitt.role_project.entity.SiteVisitStatus).\n"
                  + " Expected:\n" + _infoSiteVisitStatus + "\n"
                  + " Found:\n" + _existingSiteVisitStatus);
        }
        // Same shape as site_visit_status under plan-prefixed names. This is the last check, and
        // returning normally lets the open go on to onOpen.
        final HashMap<String, TableInfo.Column> _columnsPlanSiteVisitStatus = new HashMap<String, TableInfo.Column>(5);
        _columnsPlanSiteVisitStatus.put("plan_site_visit_status_id", new TableInfo.Column("plan_site_visit_status_id", "INTEGER", true, 1));
        _columnsPlanSiteVisitStatus.put("planStatusPerToday", new TableInfo.Column("planStatusPerToday", "INTEGER", true, 0));
        _columnsPlanSiteVisitStatus.put("planStatusPerYesterday", new TableInfo.Column("planStatusPerYesterday", "INTEGER", true, 0));
        _columnsPlanSiteVisitStatus.put("planStatusPerThisWeek", new TableInfo.Column("planStatusPerThisWeek", "INTEGER", true, 0));
        _columnsPlanSiteVisitStatus.put("planStatusPerThisMonth", new TableInfo.Column("planStatusPerThisMonth", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanSiteVisitStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanSiteVisitStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanSiteVisitStatus = new TableInfo("plan_site_visit_status", _columnsPlanSiteVisitStatus, _foreignKeysPlanSiteVisitStatus, _indicesPlanSiteVisitStatus);
        final TableInfo _existingPlanSiteVisitStatus = TableInfo.read(_db, "plan_site_visit_status");
        if (! _infoPlanSiteVisitStatus.equals(_existingPlanSiteVisitStatus)) {
          throw new IllegalStateException("Migration didn't properly handle plan_site_visit_status(com.ericsson.mitt.role_project.entity.PlanSiteVisitStatus).\n"
                  + " Expected:\n" + _infoPlanSiteVisitStatus + "\n"
                  + " Found:\n" + _existingPlanSiteVisitStatus);
        }
      }
    }, "c280e3da04d47ffbbccd66cb9d7b577d", "cf4595c2487bfbdabe56e4be2769d566");
    // The helper gets the file name from the Room configuration plus the callback above. A null
    // name makes SQLite keep the database in memory only.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // there and not in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table that observed queries may watch, and it must match the tables created above.
  // An observer asking for a table name missing from this list is rejected.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "mr_status", "installation_status", "dsp_issue", "dsp", "project_status", "asp_company", "dsp_company", "daily_admin_status", "fme", "site_visit", "site_visit_status", "plan_site_visit_status");
  }

  // Deletes every row of all twelve tables in one transaction, then tries to shrink the file. The
  // schema and room_master_table are left as they are.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file first if needed, which may run creation or
    // migration before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running in one transaction makes the twelve deletes all-or-nothing. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the ones that already
      // ran.
      super.beginTransaction();
      // DELETE without WHERE removes every row but keeps AUTOINCREMENT counters in
      // sqlite_sequence. Example: if mr_status last used id 40, the next insert after clearing
      // gets 41, not 1.
      _db.execSQL("DELETE FROM `mr_status`");
      _db.execSQL("DELETE FROM `installation_status`");
      _db.execSQL("DELETE FROM `dsp_issue`");
      _db.execSQL("DELETE FROM `dsp`");
      _db.execSQL("DELETE FROM `project_status`");
      _db.execSQL("DELETE FROM `asp_company`");
      _db.execSQL("DELETE FROM `dsp_company`");
      _db.execSQL("DELETE FROM `daily_admin_status`");
      _db.execSQL("DELETE FROM `fme`");
      _db.execSQL("DELETE FROM `site_visit`");
      _db.execSQL("DELETE FROM `site_visit_status`");
      _db.execSQL("DELETE FROM `plan_site_visit_status`");
      // Marks the deletes for commit. It must be the last step inside try, so that any failure
      // before it leads to a rollback.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so this method never leaves its transaction open. Room's
      // endTransaction also tells the invalidation tracker to check for changes once no
      // transaction remains.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file so the following
      // VACUUM can shrink it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller already held an
      // outer transaction, and in that case the freed space is not reclaimed by this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each getter returns one shared DAO, built on first use with double-checked locking. The
  // unlocked read returns quickly once the field is set, and the second null check inside
  // synchronized stops racing threads from building two DAOs. Example: threads A and B both see
  // null, A takes the lock and builds the DAO, then B takes the lock, sees the field set and
  // returns A's instance.
  @Override
  public InstallationStatusDao aspStatusDao() {
    if (_installationStatusDao != null) {
      return _installationStatusDao;
    } else {
      // The lock is this database object, so all twelve getters share one monitor. While one DAO
      // is being built, first-time calls to the other getters wait.
      synchronized(this) {
        if(_installationStatusDao == null) {
          _installationStatusDao = new InstallationStatusDao_Impl(this);
        }
        return _installationStatusDao;
      }
    }
  }

  // Same lazy pattern, caching an MRStatusDao_Impl bound to this database.
  @Override
  public MRStatusDao mrStatusDao() {
    if (_mRStatusDao != null) {
      return _mRStatusDao;
    } else {
      synchronized(this) {
        if(_mRStatusDao == null) {
          _mRStatusDao = new MRStatusDao_Impl(this);
        }
        return _mRStatusDao;
      }
    }
  }

  // Same lazy pattern for the DSPIssueDao.
  @Override
  public DSPIssueDao dspIssueDao() {
    if (_dSPIssueDao != null) {
      return _dSPIssueDao;
    } else {
      synchronized(this) {
        if(_dSPIssueDao == null) {
          _dSPIssueDao = new DSPIssueDao_Impl(this);
        }
        return _dSPIssueDao;
      }
    }
  }

  // Same lazy pattern for the DSPDao.
  @Override
  public DSPDao dspDao() {
    if (_dSPDao != null) {
      return _dSPDao;
    } else {
      synchronized(this) {
        if(_dSPDao == null) {
          _dSPDao = new DSPDao_Impl(this);
        }
        return _dSPDao;
      }
    }
  }

  // Named adminStatusDao, but it builds and returns the ProjectStatusDao held in
  // _projectStatusDao.
  @Override
  public ProjectStatusDao adminStatusDao() {
    if (_projectStatusDao != null) {
      return _projectStatusDao;
    } else {
      synchronized(this) {
        if(_projectStatusDao == null) {
          _projectStatusDao = new ProjectStatusDao_Impl(this);
        }
        return _projectStatusDao;
      }
    }
  }

  // Same lazy pattern for the DailyAdminStatusDao.
  @Override
  public DailyAdminStatusDao dailyAdminStatusDao() {
    if (_dailyAdminStatusDao != null) {
      return _dailyAdminStatusDao;
    } else {
      synchronized(this) {
        if(_dailyAdminStatusDao == null) {
          _dailyAdminStatusDao = new DailyAdminStatusDao_Impl(this);
        }
        return _dailyAdminStatusDao;
      }
    }
  }

  // Same lazy pattern for the AspCompanyDao.
  @Override
  public AspCompanyDao aspCompanyDao() {
    if (_aspCompanyDao != null) {
      return _aspCompanyDao;
    } else {
      synchronized(this) {
        if(_aspCompanyDao == null) {
          _aspCompanyDao = new AspCompanyDao_Impl(this);
        }
        return _aspCompanyDao;
      }
    }
  }

  // Same lazy pattern for the DspCompanyDao.
  @Override
  public DspCompanyDao dspCompanyDao() {
    if (_dspCompanyDao != null) {
      return _dspCompanyDao;
    } else {
      synchronized(this) {
        if(_dspCompanyDao == null) {
          _dspCompanyDao = new DspCompanyDao_Impl(this);
        }
        return _dspCompanyDao;
      }
    }
  }

  // Same lazy pattern for the FMEDao.
  @Override
  public FMEDao fmeDao() {
    if (_fMEDao != null) {
      return _fMEDao;
    } else {
      synchronized(this) {
        if(_fMEDao == null) {
          _fMEDao = new FMEDao_Impl(this);
        }
        return _fMEDao;
      }
    }
  }

  // Same lazy pattern for the SiteVisitDao.
  @Override
  public SiteVisitDao siteVisitDao() {
    if (_siteVisitDao != null) {
      return _siteVisitDao;
    } else {
      synchronized(this) {
        if(_siteVisitDao == null) {
          _siteVisitDao = new SiteVisitDao_Impl(this);
        }
        return _siteVisitDao;
      }
    }
  }

  // Same lazy pattern for the SiteVisitStatusDao.
  @Override
  public SiteVisitStatusDao siteVisitStatusDao() {
    if (_siteVisitStatusDao != null) {
      return _siteVisitStatusDao;
    } else {
      synchronized(this) {
        if(_siteVisitStatusDao == null) {
          _siteVisitStatusDao = new SiteVisitStatusDao_Impl(this);
        }
        return _siteVisitStatusDao;
      }
    }
  }

  // Same lazy pattern for the PlanSiteVisitStatusDao, the last of the twelve getters.
  @Override
  public PlanSiteVisitStatusDao planSiteVisitStatusDao() {
    if (_planSiteVisitStatusDao != null) {
      return _planSiteVisitStatusDao;
    } else {
      synchronized(this) {
        if(_planSiteVisitStatusDao == null) {
          _planSiteVisitStatusDao = new PlanSiteVisitStatusDao_Impl(this);
        }
        return _planSiteVisitStatusDao;
      }
    }
  }
}
