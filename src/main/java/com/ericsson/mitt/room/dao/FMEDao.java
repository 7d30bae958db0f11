/*
 * Operations on FME records: a LiveData list of all, single and bulk add, delete, update and
 * remove all.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;

import com.ericsson.mitt.role_fme.entity.FME;

import java.util.List;

public interface FMEDao {
    LiveData<List<FME>> getFME();

    void addFME(FME fme);

    void addAllFME(List<FME> fme);

    void delete(FME fme);

    void updateFME(FME fme);

    void removeAll();
}
