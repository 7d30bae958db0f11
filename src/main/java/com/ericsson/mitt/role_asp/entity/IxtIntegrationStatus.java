/*
 * A plain holder for one integration record keyed by string ids. It exposes an int finish flag as
 * a boolean and keeps a separate in-memory updated marker.
 */
package com.ericsson.mitt.role_asp.entity;

public class IxtIntegrationStatus {
private String m_id;
private String m_assignment_id;
private String m_activity_id;
private String m_data_sow;
private int m_mitapp_install_finish;
/**
 * Not derived from any other field; only setUpdated sets it and only isUpdated reads it.
 */
private boolean isUpdated;

public boolean getBooleanStatus(){
    // True only when the flag is exactly 1; values such as 0, 2 or -1 all give false.
    return(m_mitapp_install_finish == 1)?true:false;
}

public boolean isUpdated() {
    return isUpdated;
}

public void setUpdated(boolean updated) {
    isUpdated = updated;
}

public int getM_mitapp_install_finish() {
    return m_mitapp_install_finish;
}

public void setM_mitapp_install_finish(int m_mitapp_install_finish) {
    this.m_mitapp_install_finish = m_mitapp_install_finish;
}

public String getM_data_sow() {
    return m_data_sow;
}

public void setM_data_sow(String m_data_sow) {
    this.m_data_sow = m_data_sow;
}

public String getM_assignment_id() {
    return m_assignment_id;
}

public void setM_assignment_id(String m_assignment_id) {
    this.m_assignment_id = m_assignment_id;
}

public String getM_activity_id() {
    return m_activity_id;
}

public void setM_activity_id(String m_activity_id) {
    this.m_activity_id = m_activity_id;
}

public String getM_id() {
    return m_id;
}

public void setM_id(String m_id) {
    this.m_id = m_id;
}
}
