/*
 * Access to InstallationStatus records: a LiveData list, add, update and delete of one record, a
 * plain list looked up by an int, and a no-argument removal.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;

import com.ericsson.mitt.role_asp.entity.InstallationStatus;

import java.util.List;

public interface InstallationStatusDao {

    LiveData<List<InstallationStatus>> getASPStatus();

    void addASPStatus(InstallationStatus aspstatus);

    void updateASPStatus(InstallationStatus aspStatus);

    void delete(InstallationStatus status);

    /**
     * Returns a plain List rather than LiveData, so the result does not refresh when the table
     * changes.
     */
    List<InstallationStatus> getASPStatusByID(int po);

    void removeAllMRStatus();
}
