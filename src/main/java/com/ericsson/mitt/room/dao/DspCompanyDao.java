/*
 * Declares the Room operations on the degDspCompany table: inserts of one object or a list that
 * replace conflicting rows, delete and update of one object, clearing the table, and LiveData of
 * every row.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ericsson.mitt.role_project.entity.DspCompany;

import java.util.List;

@Dao
public interface DspCompanyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDspCompany(DspCompany degDspCompany);
    @Delete
    void delete(DspCompany task);
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAdminStatus(DspCompany dspCompany);
    /**
     * Unfiltered delete that clears all rows.
     */
    @Query("delete from degDspCompany")
    public void removeAllDspCompany();
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAllDspCompany(List<DspCompany> dspCompanyList);
    @Query("select * from degDspCompany")
    LiveData<List<DspCompany>> getDspCompany();
}
