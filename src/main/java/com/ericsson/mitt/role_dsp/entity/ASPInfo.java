/*
 * Holds one ASP contact person tied to an mr_id and an mrf_id: the person's name, email and phone.
 * Each value is read and written through matching getters and setters with no checks.
 */
package com.ericsson.mitt.role_dsp.entity;

public class ASPInfo
{
    /**
     * mr_id is an int while mrf_id is a String, so the two ids cannot be compared directly.
     */
    private int mr_id;
    private String mrf_id;
    private String asp_person_name;
    private String asp_person_email;
    private String asp_person_phone;

    public int getMr_id()
    {
        return mr_id;
    }

    public void setMr_id(int mr_id)
    {
        this.mr_id = mr_id;
    }

    public String getMrf_id()
    {
        return mrf_id;
    }

    public void setMrf_id(String mrf_id)
    {
        this.mrf_id = mrf_id;
    }

    public String getAsp_person_name()
    {
        return asp_person_name;
    }

    public void setAsp_person_name(String asp_person_name)
    {
        this.asp_person_name = asp_person_name;
    }

    public String getAsp_person_email()
    {
        return asp_person_email;
    }

    public void setAsp_person_email(String asp_person_email)
    {
        this.asp_person_email = asp_person_email;
    }

    public String getAsp_person_phone()
    {
        return asp_person_phone;
    }

    public void setAsp_person_phone(String asp_person_phone)
    {
        this.asp_person_phone = asp_person_phone;
    }
}
