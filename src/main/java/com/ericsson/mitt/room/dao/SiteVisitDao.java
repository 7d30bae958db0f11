/*
 * Declares Room's access to the site_visit table. Provides a LiveData read of all rows, single and
 * bulk inserts that replace conflicting rows, clearing, per-entity delete, and a replacing update.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ericsson.mitt.role_fme.entity.SiteVisit;

import java.util.List;

@Dao
public interface SiteVisitDao {

    @Query("Select * from site_visit")
    LiveData<List<SiteVisit>> getSV();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addSV(SiteVisit siteVisit);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAllSV(List<SiteVisit> list);

    @Query("delete from site_visit")
    void removeAll();

    @Delete
    void delete(SiteVisit siteVisit);

    /**
     * REPLACE here means a constraint clash during the update overwrites the conflicting row
     * instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateFME(SiteVisit fme);
}
