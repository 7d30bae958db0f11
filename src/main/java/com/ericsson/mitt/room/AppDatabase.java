package com.ericsson.mitt.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.entity.DSPIssue;
import com.ericsson.mitt.role_fme.entity.FME;
import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.role_project.entity.AspCompany;
import com.ericsson.mitt.role_project.entity.DailyAdminStatus;
import com.ericsson.mitt.role_project.entity.DspCompany;
import com.ericsson.mitt.role_project.entity.PlanSiteVisitStatus;
import com.ericsson.mitt.role_project.entity.ProjectStatus;
import com.ericsson.mitt.role_project.entity.SiteVisitStatus;
import com.ericsson.mitt.role_warehouse.entity.MRStatus;
import com.ericsson.mitt.room.dao.AspCompanyDao;
import com.ericsson.mitt.room.dao.DSPDao;
import com.ericsson.mitt.room.dao.DSPIssueDao;
import com.ericsson.mitt.room.dao.DailyAdminStatusDao;
import com.ericsson.mitt.room.dao.DspCompanyDao;
import com.ericsson.mitt.room.dao.FMEDao;
import com.ericsson.mitt.room.dao.InstallationStatusDao;
import com.ericsson.mitt.room.dao.MRStatusDao;
import com.ericsson.mitt.room.dao.PlanSiteVisitStatusDao;
import com.ericsson.mitt.room.dao.ProjectStatusDao;
import com.ericsson.mitt.room.dao.SiteVisitDao;
import com.ericsson.mitt.room.dao.SiteVisitStatusDao;

/**
 * The app's local database; Room's generated AppDatabase_Impl creates the tables
 */
@Database(entities = {MRStatus.class, InstallationStatus.class, DSPIssue.class, DSP.class, ProjectStatus.class,
        AspCompany.class, DspCompany.class, DailyAdminStatus.class, FME.class, SiteVisit.class,
        SiteVisitStatus.class, PlanSiteVisitStatus.class}, version = 13, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase INSTANCE;

    public abstract InstallationStatusDao aspStatusDao();

    public abstract MRStatusDao mrStatusDao();

    public abstract DSPIssueDao dspIssueDao();

    public abstract DSPDao dspDao();

    public abstract ProjectStatusDao adminStatusDao();

    public abstract DailyAdminStatusDao dailyAdminStatusDao();

    public abstract AspCompanyDao aspCompanyDao();

    public abstract DspCompanyDao dspCompanyDao();

    public abstract FMEDao fmeDao();

    public abstract SiteVisitDao siteVisitDao();

    public abstract SiteVisitStatusDao siteVisitStatusDao();

    public abstract PlanSiteVisitStatusDao planSiteVisitStatusDao();

    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "mitt_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
