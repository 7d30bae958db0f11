/*
 * Declares the Room operations on the asp_company table. Inserts of one or many companies replace
 * rows on conflict. Rows can be deleted one at a time or all at once, and an update matches by
 * key. A LiveData query exposes the whole table.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ericsson.mitt.role_project.entity.AspCompany;

import java.util.List;

@Dao
public interface AspCompanyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAspCompany(AspCompany aspCompany);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAllAspCompany(List<AspCompany> aspCompanyList);

    @Delete
    void delete(AspCompany aspCompany);


    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAdminStatus(AspCompany aspCompany);

    @Query("delete from asp_company")
    void removeAllAspCompany();

    /**
     * Returns LiveData, so the query runs off the calling thread and runs again whenever
     * asp_company changes.
     */
    @Query("select * from asp_company")
    LiveData<List<AspCompany>> getAspCompany();
}
