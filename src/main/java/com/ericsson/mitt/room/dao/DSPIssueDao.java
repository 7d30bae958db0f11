/*
 * Declares operations on DSPIssue objects: single-object add, delete and update, a no-argument
 * removal, an observable list, and an int-keyed lookup.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;

import com.ericsson.mitt.role_dsp.entity.DSPIssue;

import java.util.List;

public interface DSPIssueDao {
    void addDSPIssue(DSPIssue dspIssue);

    void delete(DSPIssue dspIssue);

    void updateDSPIssue(DSPIssue dspIssue);

    void removeAllMRStatus();

    LiveData<List<DSPIssue>> getDSPIssue();

    List<DSPIssue> getDSPIssueById(int id);

}
