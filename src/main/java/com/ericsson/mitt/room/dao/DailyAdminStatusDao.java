/*
 * Declares the data operations for DailyAdminStatus records: single-record writes, clearing all
 * records, and reads either as observable LiveData or as a plain list matched by an int id.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;

import com.ericsson.mitt.role_project.entity.DailyAdminStatus;

import java.util.List;

public interface DailyAdminStatusDao {

    void addDailyAdminStatus(DailyAdminStatus dailyadmin_status);

    void delete(DailyAdminStatus delete_daily_admin);

    void updateDailyAdminStatus(DailyAdminStatus update_daily_admin);

    void removeAllDailyAdminStatus();

    LiveData<List<DailyAdminStatus>> getDailyAdminStatus();

    List<DailyAdminStatus> getAdminByID(int adminid);

}
