/*
 * Groups a named parent checkpoint with its list of detail entries. It extends BaseObservable so
 * it can act as a data-binding source.
 */
package com.ericsson.mitt.role_asp.entity;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

//for detailed checklist
public class ParentSurveyChecklist extends BaseObservable {
    private int parent_checkpoint_id;
    private String parent_checkpoint_name;
    /**
     * Holds the same ArrayList reference that setDetails receives and getDetails returns, so edits
     * through either change this object. It stays null until setDetails is called.
     */
    private ArrayList<DetailSurveyChecklist> details;

    public int getParent_checkpoint_id() {
        return parent_checkpoint_id;
    }

    public void setParent_checkpoint_id(int parent_checkpoint_id) {
        this.parent_checkpoint_id = parent_checkpoint_id;
    }

    public String getParent_checkpoint_name() {
        return parent_checkpoint_name;
    }

    public void setParent_checkpoint_name(String parent_checkpoint_name) {
        this.parent_checkpoint_name = parent_checkpoint_name;
    }

    public ArrayList<DetailSurveyChecklist> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<DetailSurveyChecklist> details) {
        this.details = details;
    }
}
