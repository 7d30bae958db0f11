/*
 * Declares insert, delete, update, delete-all and read operations for MRStatus, with one
 * observable whole-table read and one plain-list lookup by int.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;

import com.ericsson.mitt.role_warehouse.entity.MRStatus;

import java.util.List;

/**
 * Database access operations for MR statuses.
 */
public interface MRStatusDao {

    void addMRStatus(MRStatus mrStatus);

    void delete(MRStatus mrStatus);

    void updateMRStatus(MRStatus mrStatus);

    void removeAllMRStatus();

    LiveData<List<MRStatus>> getMRStatus();

    List<MRStatus> getMRStatusByID(int status);
}
