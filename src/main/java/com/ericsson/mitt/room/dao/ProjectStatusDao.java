/*
 * Declares ProjectStatus data access: add, delete and update single rows, clear all rows, observe
 * every row as LiveData, or fetch rows by id.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;

import com.ericsson.mitt.role_project.entity.ProjectStatus;

import java.util.List;

public interface ProjectStatusDao {

    void addAdminStatus(ProjectStatus adminStatus);

    void delete(ProjectStatus adminStatus);

    void updateAdminStatus(ProjectStatus adminStatus);

    public void removeAllAdminStatus();

    LiveData<List<ProjectStatus>> getAdminStatus();

    List<ProjectStatus> getAdminByID(int admin_id);

}
