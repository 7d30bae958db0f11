/*
 * Declares the operations on SiteVisitStatus records: add, update, delete, remove all, an
 * observable list of every record, and a plain list for a given int id.
 */
package com.ericsson.mitt.room.dao;

import androidx.lifecycle.LiveData;

import com.ericsson.mitt.role_project.entity.SiteVisitStatus;

import java.util.List;

public interface SiteVisitStatusDao {

    void addSiteVisitStatus(SiteVisitStatus siteVisitStatus);

    void updateSiteVisitStatus(SiteVisitStatus siteVisitStatus);

    void delete(SiteVisitStatus siteVisitStatus);

    LiveData<List<SiteVisitStatus>> getSiteVisitStatus();

    List<SiteVisitStatus> getSiteVisitStatusbyID(int id);

    void removeAllSiteVisitStatus();
}
