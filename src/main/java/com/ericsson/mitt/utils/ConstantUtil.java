/*
 * Gathers the app's shared labels, numeric ids, Android resource-id arrays and timing values as
 * static constants. Apart from the arrays, the only object built is one shared date formatter.
 * Status labels are declared once as strings and then reused, in set orders, inside arrays. Many
 * of those arrays have the same length as a colour or icon array below, so their entries line up
 * by index. The int, float, boolean and String fields are compile-time constants copied into each
 * class that reads them, so a changed value reaches that class only after it is recompiled. For
 * the array fields, final fixes only the reference: elements stay writable, and a write is seen by
 * every reader.
 */
package com.ericsson.mitt.utils;

import com.ericsson.mitt.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Every member is static and no constructor is declared, so the implicit public one can still
 * create instances, which hold nothing.
 */
public class ConstantUtil {
    public static final String TOKEN_DB = "TOKEN_2_2_3";
    public static final String FCM_TOKEN_PREF = "FCM_Registration_ID";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";

    public static final String REQUEST_ACCESS="Request Access";
    /**
     * In this class it appears only as the last entry of ASP_STATUS_MS_LIST.
     */
    public static final String ADDITIONAL_MR="Additional MR";
    /**
     * Closes both VIET_MR_MILESTONE_LIST and VIET_ASP_STATUS_LIST.
     */
    public static final String VIEW_PLANTSPEC="View Plantspec";
    /**
     * A different string from SERIAL_NUMBER. It appears only in VIET_ASP_STATUS_LIST, between
     * MATERIAL_RECEIVED and INSTALLATION_START.
     */
    public static final String INPUT_SERIAL_NUMBER="Input Serial Number";
    /**
     * Follows DISPATCH in MR_MILESTONE_LIST and VIET_MR_MILESTONE_LIST, but is absent from
     * MR_STATUS_LIST and PH_MR_MILESTONE_LIST.
     */
    public static final String SERIAL_NUMBER="Serial Number";
    /** TODAY STATUS (Status Project) */
    public static final String ORDER_CREATED="Order Created";
    public static final String ORDER_PUNCHED="Order Punched";
    public static final String JOINT_CHECK = "Joint Check";
    public static final String LSP_ALLOCATION="LSP Allocation";
    public static final String MATERIAL_PREPARATION="Material Preparation";
    /**
     * Upper case unlike its neighbours, and it differs from ONHOLD by the leading word, so
     * String.equals treats the two as different labels.
     */
    public static final String MATERIAL_ONHOLD="MATERIAL ON HOLD";
    public static final String MATERIAL_DISPATCH="Material Dispatch";

    /**
     * Spelled with a space ("Hand Over"), unlike DEINSTALL_MATERIAL_HANDOVER, so the two never
     * compare equal.
     */
    public static final String MATERIAL_HANDOVER="Material Hand Over";
    public static final String INSTALLATION_START="Installation Start";
    public static final String INSTALLATION_FINISH="Installation Finish";
    public static final String SITE_ISSUE="Site Issue";

    /** ASP STATUS MILESTONE (To project setting) */
    public static final String ASSIGNMENT_START="Assignment Start";
    public static final String ASSIGNMENT_RECEIVED="Assignment Received";
    /**
     * MATERIAL_RECEIVED and RECEIVE_MATERIAL are different strings, and only MATERIAL_RECEIVED
     * appears in the ASP status arrays below.
     */
    public static final String MATERIAL_RECEIVED="Material Received";
    public static final String RECEIVE_MATERIAL="Receive Material";
    public static final String ISSUE="Issue";
    /**
     * Holds the same text as ATTENDANCE; see that field.
     */
    public static final String REACHED_ON_SITE="Reached on Site";

    /** DSP STATUS MILESTONE (To project setting) */
    public static final String ORDER_RECEIVED="Order Received";
    public static final String ORDER_PROCESSING="Order Processing";
    public static final String READY_TO_DELIVER="Ready To Deliver";
    public static final String LOADING_PROCESS="Loading Process";
    public static final String DISPATCH="Dispatch";
    public static final String VERIFICATION="Verification";

    /** Issue Type **/
    public static final String SITE_NOT_READY="Site Not Ready";
    public static final String SITE_NE="NE";
    public static final String SITE_FE="FE";

    /**
     * Checklist state labels. CHECKLIST_COMPLETE is "Completed" and does not equal COMPLETE
     * further down.
     */
    public static final String CHECKLIST_RETURN_TO_ASP="Returned Back To ASP";
    public static final String CHECKLIST_SUBMIT_TO_FME="Submitted To FME";
    public static final String CHECKLIST_COMPLETE="Completed";


    /** MILESTONE STATUS DETAIL CHECKLIST */
    public static final int CHK_ID_PREPARE_MATERIAL=8;
    public static final int CHK_ID_SNAP_MATERIAL=11;
    public static final int CHK_ID_SNAP_MATERIAL_AFTER=12;
    public static final int CHK_ID_RECEIVE_MATERIAL_SRN=16;

    /** Deinstallation Checklist **/
    public static final String DEINSTALL_CREATED = "Deinstallation Created"  ;
    public static final String DEINSTALL_START="Deinstallation Start";
    public static final String DEINSTALL_FINISH="Deinstallation Finish";
    public static final String DEINSTALL_MATERIAL_HANDOVER="Material Handover";

    public static final String TAKEOVER_MATERIAL="Takeover Material";
    public static final String ASP_ALLOCATION="ASP Allocation";
    public static final String ASP_ASSIGNED="ASP Assigned";
    public static final String MATERIAL_DELIVERED="Material Delivered";
    public static final String MATERIAL_PACKING="Material Packing";
    public static final String TO_SITE="To Site";
    /**
     * Holds the same text as REACHED_ON_SITE, so an equals test cannot tell which constant
     * produced a value. A String switch also cannot list both as case labels, because duplicate
     * labels fail to compile.
     */
    public static final String ATTENDANCE="Reached on Site";
    public static final String MOVER_ISSUE = "Mover Issue";

    public static final String ASP_TO_SITE="ASP Ready To Site";
    public static final String DOCK_TO_SITE="Cross Dock to Site";
    public static final String SITE_TO_TRANSIT="Site to Transit WH";
    public static final String TRANSIT_TO_WH="Transit WH to Warehouse";
    public static final String CUSTOMER_ORDER="Customer Order";
    public static final String BACK_TO_WH="Back To Warehouse";
    public static final String SEND_TO_POOL="Send To Pool";
    public static final String STAY_ON_SITE="Stay On Site";
    /**
     * Equal in value to YES, just as NO_BOQ_REQUIRED further down equals NO.
     */
    public static final String BOQ_REQUIRED="YES";
    public static final int CHECKLIST_DETAIL_48=48;
    public static final int CHECKLIST_DETAIL_51=51;
    public static final int CHECKLIST_DETAIL_52=52;
    public static final String LIST_OF_STATUS="list";
    public static final String STATUS="status";
    public static final String COUNT_STATUS="count_status";
    public static final String First_data="first_data";
    public static final String Second_data="second_data";
    public static final String Third_data="third_data";
    public static final String Fourth_data="fourth_data";
    public static final String Fifth_data="fifth_data";
    public static final String Sixth_data="sixth_data";
    public static final String Seventh_data="seventh_data";
    public static final String LOM="LOM";
    /**
     * SEND_WITH_LOM and WAIT_TIL_COMPLETE below are exactly the two entries of LOM_CONFIRMATION,
     * in that order. This receive label is not in that array.
     */
    public static final String RECEIVE_WITH_LOM="RECEIVE WITH LOM";
    public static final String SEND_WITH_LOM="SENT WITH LOM";
    public static final String WAIT_TIL_COMPLETE="WAIT FOR COMPLETED";
    /**
     * First entry of INDIA_DASHBOARD_ASP_STATUS_LIST, at the same index as the first icon of
     * ICON_INDIA_DASHBOARD_ASP_STATUS.
     */
    public static final String NO_BOQ_REQUIRED_STATUS="No BOQ Required";
    public static final String COMPLETE="COMPLETE";

    public static final String PASSIVE_MATERIAL = "passive_material";
    public static final String ACTIVE_MATERIAL = "active_material";

    /**
     * These single-letter codes are identical to SITE_VISIT_START, SITE_VISIT_FINISH and
     * SITE_VISIT_WAITING further down, so a stored "S" matches both families.
     */
    public static final String START_ASSIGNMENT="S";
    public static final  String FINISH_ASSIGNMENT="F";
    public static final String WAIT_ASSIGNMENT="W";

    /**
     * CHECKLIST IN SITE HERE
     **/
    public static final String WAITING_IP_CONFIRMATION="Waiting for IP Confirmation";
    public static final String PROCEED_TO_DELIVER="Proceed To Deliver";
    public static final String WAITING_FOR_MO="Waiting for MO";
    public static final String PERMISSION_TO_WORK="Permission To Work";
    /**
     * YES and NO are upper case, while STATUS_OK and STATUS_NOT_OK below equal the mixed-case
     * choices at indexes 1 and 2 of SURVEY_STATUS.
     */
    public static final String YES = "YES";
    public static final String NO = "NO";
    public static final String STATUS_OK = "Ok";
    public static final String STATUS_NOT_OK = "Not Ok";
    /**
     * Shared formatter producing a four-digit year, a two-digit month and a two-digit day joined
     * by hyphens. Locale.ENGLISH keeps the result independent of the device's default locale.
     */
    public static final SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final String SITE_VISIT_START="S";
    public static final String SITE_VISIT_FINISH="F";
    public static final String SITE_VISIT_WAITING="W";

    public static final String SITE_VISIT_TODAY = "Site Visit /Today";
    public static final String SITE_VISIT_YESTERDAY = "Site Visit /Yesterday";
    public static final String SITE_VISIT_MONTH = "Site Visit /This Month";
    public static final String SITE_VISIT_WEEK = "Site Visit /This Week";
    /**
     * Ordered today, yesterday, week, month, which differs from the declaration order above. Its
     * four entries match the four icons in ICON_SITE_VISIT_STATUS.
     */
    public static final String[] SITE_VISIT_STATUS_LIST = new String[]{SITE_VISIT_TODAY,SITE_VISIT_YESTERDAY,SITE_VISIT_WEEK, SITE_VISIT_MONTH};

    /** MR Status**/
    public static final String[] MR_STATUS_LIST = new String[]{ORDER_RECEIVED, ORDER_PROCESSING, READY_TO_DELIVER, JOINT_CHECK, LOADING_PROCESS, DISPATCH};
    /**
     * Holds the six labels of MR_STATUS_LIST plus SERIAL_NUMBER, seven in all.
     * PH_MR_MILESTONE_LIST repeats just the six, and VIET_MR_MILESTONE_LIST also appends
     * VIEW_PLANTSPEC, for eight.
     */
    public static final String[] MR_MILESTONE_LIST = new String[]{ORDER_RECEIVED, ORDER_PROCESSING, READY_TO_DELIVER, JOINT_CHECK, LOADING_PROCESS, DISPATCH,SERIAL_NUMBER};
    public static final String[] PH_MR_MILESTONE_LIST = new String[]{ORDER_RECEIVED, ORDER_PROCESSING, READY_TO_DELIVER, JOINT_CHECK, LOADING_PROCESS, DISPATCH};
    public static final String[] VIET_MR_MILESTONE_LIST = new String[]{ORDER_RECEIVED, ORDER_PROCESSING, READY_TO_DELIVER, JOINT_CHECK, LOADING_PROCESS, DISPATCH,SERIAL_NUMBER,VIEW_PLANTSPEC};
    /**
     * Six labels, the same length as the six icons of ICON_ASP_STATUS.
     */
    public static final String[] ASP_STATUS_LIST = new String[]{ASSIGNMENT_RECEIVED,ASSIGNMENT_START,MATERIAL_RECEIVED,INSTALLATION_START,INSTALLATION_FINISH,ISSUE};
    /**
     * The ASP sequence with NO_BOQ_REQUIRED_STATUS placed first, giving seven entries to match
     * ICON_INDIA_DASHBOARD_ASP_STATUS.
     */
    public static final String[] INDIA_DASHBOARD_ASP_STATUS_LIST = new String[]{NO_BOQ_REQUIRED_STATUS,ASSIGNMENT_RECEIVED,ASSIGNMENT_START,MATERIAL_RECEIVED,INSTALLATION_START,INSTALLATION_FINISH,ISSUE};
    public static final String[] INDIA_CHECK_IN_ONLY = new String[]{REACHED_ON_SITE};
    /**
     * Puts REACHED_ON_SITE before the same six ASP labels. INDIA_CHECK_IN_ONLY above holds that
     * label alone.
     */
    public static final String[] INDIA_ASP_STATUS_LIST = new String[]{REACHED_ON_SITE,ASSIGNMENT_RECEIVED,ASSIGNMENT_START,MATERIAL_RECEIVED,INSTALLATION_START,INSTALLATION_FINISH,ISSUE};
    /**
     * Eleven labels starting with CUSTOMER_ORDER, the same length as ADM_COLOR and
     * ICON_ADM_DASHBOARD. ADM_DAILY_STATUS_LIST has identical contents in a separate array, so
     * changing one leaves the other as it was.
     */
    public static final String[] ADM_STATUS_LIST = new String[]{CUSTOMER_ORDER, ORDER_CREATED, ASP_ASSIGNED, ORDER_RECEIVED, MATERIAL_PREPARATION, MATERIAL_DISPATCH, ASP_TO_SITE, MATERIAL_HANDOVER,  INSTALLATION_START, INSTALLATION_FINISH,SITE_ISSUE};
    /**
     * Drops CUSTOMER_ORDER, leaving ten entries. ICON_ID_ADM_DASHBOARD likewise drops one leading
     * list icon to stay at ten.
     */
    public static final String[] ID_ADM_STATUS_LIST = new String[]{ORDER_CREATED, ASP_ASSIGNED, ORDER_RECEIVED,MATERIAL_PREPARATION, MATERIAL_DISPATCH, ASP_TO_SITE, MATERIAL_HANDOVER,  INSTALLATION_START, INSTALLATION_FINISH,SITE_ISSUE};
    public static final String[] ADM_DAILY_STATUS_LIST = new String[]{CUSTOMER_ORDER, ORDER_CREATED, ASP_ASSIGNED, ORDER_RECEIVED, MATERIAL_PREPARATION, MATERIAL_DISPATCH, ASP_TO_SITE, MATERIAL_HANDOVER,  INSTALLATION_START, INSTALLATION_FINISH,SITE_ISSUE};
    public static final String[] ID_ADM_DAILY_STATUS_LIST = new String[]{ORDER_CREATED, ASP_ASSIGNED, ORDER_RECEIVED,MATERIAL_PREPARATION, MATERIAL_DISPATCH, ASP_TO_SITE, MATERIAL_HANDOVER,  INSTALLATION_START, INSTALLATION_FINISH,SITE_ISSUE};

    public static final String[] ASP_STATUS_MS_LIST = new String[]{ASSIGNMENT_RECEIVED,ASSIGNMENT_START,MATERIAL_RECEIVED,INSTALLATION_START,INSTALLATION_FINISH,ISSUE,ADDITIONAL_MR};
    public static final String[] VIET_ASP_STATUS_LIST = new String[]{ASSIGNMENT_RECEIVED,ASSIGNMENT_START,MATERIAL_RECEIVED,INPUT_SERIAL_NUMBER,INSTALLATION_START,INSTALLATION_FINISH,ISSUE,VIEW_PLANTSPEC};

    //  ---------- ISSUE TYPE -------------
    public static final String[] ISSUE_PROJECT_LIST = new String[]{"Mover Issue","CME Issue", "Community Issue", "Faulty Material Issue", "Force Major Issue", "Installation Issue", "Lack of Material Issue", "Permit Issue", "Power Issue", "Site Access Issue", "Transmission Issue", "Other Issue"};
    /**
     * Eleven entries, one fewer than ISSUE_PROJECT_LIST: it has no mover entry and words several
     * issues differently ("Faulty Material" against "Faulty Material Issue"), so labels from one
     * array do not equal those of the other. ISSUE_PROJECT_LIST's twelve entries match the twelve
     * colours of ISSUE_COLOR, and its first entry has the same text as MOVER_ISSUE.
     */
    public static final String[] ISSUE_TYPE_LIST = new String[]{"CME Issue", "Community Issue", "Faulty Material", "Force Major", "Installation Issue", "Lack of Material", "Permit Issue", "Power Issue", "Site Access", "Transmission Issue", "Others"};


    /**
     * Index 0 is a prompt. Indexes 1 and 2 equal WAREHOUSE_TO_SITE and SITE_TO_WAREHOUSE, and 3
     * and 4 equal ID_SITE_TO_TRANSIT and ID_TRANSIT_TO_WH, so a selected position and those ids
     * share values. The texts are upper case and do not equal WH_TO_SITE or SITE_TO_TRANSIT.
     */
    public static final String[] DSP_ROUTE =new String[]{"SELECT ROUTE", "WAREHOUSE TO SITE", "SITE TO WAREHOUSE", "SITE TO TRANSIT WH", "TRANSIT WH TO WAREHOUSE"};
    public static final String[] CHOOSE_IMAGE_ITEM = new String[]{"Take Picture", "Choose from Gallery"};
    /**
     * Index 0 is a prompt, and the two real choices have the same text as STATUS_OK and
     * STATUS_NOT_OK.
     */
    public static final String[] SURVEY_STATUS = new String[]{"Choose Status", "Ok", "Not Ok"};
    /**
     * After the prompt at index 0, positions 1 and 2 equal ONE_WORLD_OFFICE_ID and
     * NET_SQUARE_OFFICE_ID in value.
     */
    public static final String[] CHOOSE_OFFICE = new String[]{"-- Office --", "One World", "Net Square"};
    /**
     * A prompt at index 0, then four actions at indexes 1 to 4.
     */
    public static final String[] CHOOSE_CHECK_IN_ACTION = new String[]{"-- Action --", "Check In", "Start Travel", "Finish Travel", "Check Out"};
    /**
     * Here and in SITE_CATEGORY below, index 0 is a prompt and not a real choice.
     */
    public static final String[] SITE_TYPE  = new String[]{"Please Choose", "GBT","RTT", "RTP", "MONOPOLE", "Other"};
    public static final String[] SITE_CATEGORY  = new String[]{"Please Choose", "Indoor", "Outdoor", "IBS", "Indoor+Outdoor"};

    /**
     * Positions do not all equal the ACCOUNT_ ids: indexes 1 and 3 match their ids, but the entry
     * at index 2 has an id of 4.
     */
    public static final String[] DSP_ACCOUNT = new String[]{"SELECT ACCOUNT", "ISAT", "TSEL", "XL"};
    /**
     * The same three accounts without the prompt, so index 0 is a real account here.
     */
    public static final String[] DSP_ACCOUNT_IDN = new String[]{"ISAT", "TSEL", "XL"};
    /**
     * This array and PROJECT_LIST each have a prompt at index 0 and a single choice at index 1.
     */
    public static final String[] ASP_COMPANY = new String[]{"SELECT ACCOUNT", "MITT"};
    public static final String[] PROJECT_LIST = new String[]{"SELECT ACCOUNT", "SMART"};

    /** DSP Project Threatment **/
    public static final int ACCOUNT_ISAT = 1;
    /**
     * Account ids are not contiguous: 5 and 10 to 14 are not assigned here, and ACCOUNT_SMART is
     * 15.
     */
    public static final int ACCOUNT_IDEA = 2;
    public static final int ACCOUNT_XL = 3;
    public static final int ACCOUNT_TSEL = 4;
    public static final int ACCOUNT_DTAC =6 ;
    public static final int ACCOUNT_TRUE = 7;
    public static final int ACCOUNT_BRTI = 8;
    public static final int ACCOUNT_TELENOR = 9;
    public static final int ACCOUNT_SMART = 15;

    /** CU ID (For Country) and OFfice Id**/
    public static final int CU_INDIA = 2;
    /**
     * Country ids are not in ascending order. CountrySessionManager.getKeyCuId returns 0 when no
     * country was saved, which equals none of them.
     */
    public static final int CU_INDIA_DEV = 99;
    public static final int CU_VIET = 5;
    public static final int CU_THAI = 7;
    public static final int CU_PHILIPPINES = 3;
    public static final int CU_ID_DEV = 98;
    public static final int CU_ID = 1;
    /**
     * Same value, 1602, as PLAN_SITE_VISIT_STATUS_ID and SITE_VISIT_ID further down.
     */
    public static final int SITE_VISIT_STATUS_ID =1602 ;

    /** Homepage LIST COLOR **/
    public static final int[] ADM_COLOR = new int[]{R.color.moderateMagenta,R.color.strongMagenta,R.color.waikawaGray,R.color.darkOrange, R.color.lightOrange,  R.color.lightBlue, R.color.tosca, R.color.gunPowder, R.color.colorDarkBlue, R.color.lightGreen,R.color.lightRed};
    /**
     * Same eleven colours, in the same order, as ADM_COLOR, one per entry of
     * ADM_DAILY_STATUS_LIST. Entries are R.color resource ids, not colour values, so they must be
     * resolved through the app's resources before drawing.
     */
    public static final int[] ADM_DAILY_COLOR = new int[]{R.color.moderateMagenta,R.color.strongMagenta,R.color.waikawaGray,R.color.darkOrange, R.color.lightOrange,  R.color.lightBlue, R.color.tosca, R.color.gunPowder, R.color.colorDarkBlue, R.color.lightGreen,R.color.lightRed};
    public static final int[] ISSUE_COLOR = new int[]{R.color.alumuniumGray,R.color.darkOrange, R.color.lightOrange, R.color.lightBlue, R.color.tosca, R.color.gunPowder, R.color.colorDarkBlue, R.color.lightGreen, R.color.lightRed, R.color.vividRed, R.color.waikawaGray, R.color.strongMagenta};
    /**
     * Four identical icon ids, so every site-visit entry shows the same image.
     */
    public static final int[] ICON_SITE_VISIT_STATUS = new int[]{R.mipmap.ic_asp_dispatch_72dp, R.mipmap.ic_asp_dispatch_72dp,R.mipmap.ic_asp_dispatch_72dp, R.mipmap.ic_asp_dispatch_72dp};
    /** Homepage Icon **/
    public static final int[] ICON_MR_STATUS = new int[]{R.mipmap.ic_wh_received,  R.mipmap.ic_wh_process,  R.mipmap.ic_wh_rtd, R.mipmap.ic_wh_check,  R.mipmap.ic_wh_loading,  R.mipmap.ic_wh_dispatch};
    /**
     * R.mipmap resource ids: six of them, the length of MR_STATUS_LIST.
     */
    public static final int[] ICON_ASP_STATUS = new int[]{R.mipmap.ic_asp_1, R.mipmap.ic_asp_2, R.mipmap.ic_asp_3, R.mipmap.ic_asp_4, R.mipmap.ic_asp_6, R.mipmap.ic_asp_7};
    public static final int[] ICON_INDIA_DASHBOARD_ASP_STATUS = new int[]{R.mipmap.ic_wh_rtd,  R.mipmap.ic_asp_1, R.mipmap.ic_asp_2, R.mipmap.ic_asp_3, R.mipmap.ic_asp_4, R.mipmap.ic_asp_6, R.mipmap.ic_asp_7};
    /**
     * Eleven icons, the first two the same list icon, lining up with ADM_STATUS_LIST, whose first
     * two entries are CUSTOMER_ORDER and ORDER_CREATED.
     */
    public static final int[] ICON_ADM_DASHBOARD = new int[]{R.mipmap.ic_list_72dp, R.mipmap.ic_list_72dp, R.mipmap.ic_asp_assigned_72p,  R.mipmap.ic_order_received_72p, R.mipmap.ic_material_preparation_72p, R.mipmap.ic_material_dispatch_72dp, R.mipmap.ic_asp_dispatch_72dp, R.mipmap.ic_material_received_72dp, R.mipmap.ic_installation_start_72dp, R.mipmap.ic_installation_finish_72dp, R.mipmap.ic_issue_72dp};
    public static final int[] ICON_ID_ADM_DASHBOARD = new int[]{R.mipmap.ic_list_72dp,R.mipmap.ic_asp_assigned_72p,R.mipmap.ic_order_received_72p, R.mipmap.ic_material_preparation_72p, R.mipmap.ic_material_dispatch_72dp, R.mipmap.ic_asp_dispatch_72dp, R.mipmap.ic_material_received_72dp, R.mipmap.ic_installation_start_72dp, R.mipmap.ic_installation_finish_72dp, R.mipmap.ic_issue_72dp};
    /**
     * Identical contents to ICON_ADM_DASHBOARD, kept as a separate array.
     */
    public static final int[] ICON_DAILY_ADM_DASHBOARD = new int[]{R.mipmap.ic_list_72dp, R.mipmap.ic_list_72dp, R.mipmap.ic_asp_assigned_72p,  R.mipmap.ic_order_received_72p, R.mipmap.ic_material_preparation_72p, R.mipmap.ic_material_dispatch_72dp, R.mipmap.ic_asp_dispatch_72dp, R.mipmap.ic_material_received_72dp, R.mipmap.ic_installation_start_72dp, R.mipmap.ic_installation_finish_72dp, R.mipmap.ic_issue_72dp};
    public static final int[] ICON_ID_DAILY_ADM_DASHBOARD = new int[]{R.mipmap.ic_list_72dp,R.mipmap.ic_asp_assigned_72p,R.mipmap.ic_order_received_72p, R.mipmap.ic_material_preparation_72p, R.mipmap.ic_material_dispatch_72dp, R.mipmap.ic_asp_dispatch_72dp, R.mipmap.ic_material_received_72dp, R.mipmap.ic_installation_start_72dp, R.mipmap.ic_installation_finish_72dp, R.mipmap.ic_issue_72dp};

    /**
     * Thirteen icons, with ic_wh_dispatch repeated at indexes 6 and 7.
     */
    public static final int[] ICON_PROJECT_MILESTONE = new int[]{R.mipmap.ic_wh_received,  R.mipmap.ic_wh_process,  R.mipmap.ic_wh_rtd, R.mipmap.ic_check_circle, R.mipmap.ic_wh_check,  R.mipmap.ic_wh_loading,  R.mipmap.ic_wh_dispatch, R.mipmap.ic_wh_dispatch, R.mipmap.ic_asp_1, R.mipmap.ic_asp_2, R.mipmap.ic_asp_3, R.mipmap.ic_asp_4, R.mipmap.ic_asp_6};
    // ----------  MR Confirmation DSP -----------------
    public static final String[] DSP_ISSUE_CONFIRMATION = new String[]{"BACK TO WAREHOUSE",  "SEND TO POOL", "STAY ON SITE"};
    public static final String NO_BOQ_REQUIRED = "NO";

    public static final String[] LOM_CONFIRMATION = new String[]{"SENT WITH LOM", "WAIT FOR COMPLETED"};
    /**
     * NOT_SCANNED contains SCANNED's text, so contains("SCANNED") is true for both; only equals
     * tells them apart.
     */
    public static final String SCANNED = "SCANNED";
    public static final String NOT_SCANNED = "NOT SCANNED";
    public static final String ONHOLD = "ON HOLD";



    /** ASP Material Type **/
    public static final String[] ASP_MATERIAL_TYPE = new String[]{"--", "Baseband unit/ Digital Unit","Radio Unit", "SFP", "Main Unit", "Antenna", "Combiner", "Filter"};


    /** ROLE **/
    public static final String ROLE_ASP="ASP";
    public static final String ROLE_ADMIN="ADMIN";
    public static final String ROLE_DSP="DSP";
    public static final String ROLE_LDM="LDM";
    public static final String ROLE_IP="IP";
    public static final String ROLE_MOVER="MOVER";
    public static final String ROLE_CUST_WH="CUST_WH";
    /**
     * Starts with ROLE_ASP's text, so a startsWith or contains test for ROLE_ASP also matches this
     * role.
     */
    public static final String ROLE_ASP_SURVEY="ASP_SURVEY";
    /**
     * The value is the full word WAREHOUSE, not the WH of the name.
     */
    public static final String ROLE_WH="WAREHOUSE";
    public static final String ROLE_PM="PM";
    public static final String ROLE_CUSTOMER="CUSTOMER";
    public static final String ROLE_FME="FME";

    /** Notification Channel ID **/
    public static final String NOTIFICATION_RTD="Notification_RTD";
    /**
     * For Android notification channels, the id string is the channel's identity, so changing it
     * creates a separate channel rather than renaming the existing one.
     */
    public static final String NOTIFICATION_DSP_ISSUE="Notification_Issue_DSP";

    /** Project **/
    public final static boolean PROJECT_DAILY_DASH = false;

    /** OFFICE ID AND REQUEST CODES **/
    public static final int ONE_WORLD_OFFICE_ID = 1;
    public static final int NET_SQUARE_OFFICE_ID = 2;
    /**
     * The three request codes have distinct values, so a comparison on a returned code selects
     * exactly one of them.
     */
    public static final int APP_REQUEST_CODE = 160297;
    public static final int CAMERA_REQUEST_CODE = 367;
    public static final int GALLERY_REQUEST_CODE = 162;

    /** ROUTE **/
    public static final String WH_TO_WH = "Warehouse to Warehouse";
    /**
     * Mixed-case route names that do not equal the upper-case texts in DSP_ROUTE.
     */
    public static final String WH_TO_SITE = "Warehouse to Site";
    public static final String WH_TO_XDOCK = "Warehouse to Cross Dock";



    /** Notification Type**/
    public static final String NOTIFICATION_SITE_VISIT="Notification_Site_Visit";
    /**
     * Each value is unique among the notification strings in this class, so a match on one selects
     * a single type.
     */
    public static final String NOTIFICATION_MATERIAL_CHECKING="Notification_Material_Checking";
    public static final String NOTIFICATION_LOM="Notification_LOM";
    public static final String NOTIFICATION_DSP_NEW_ISSUE="Notification_DSP_New_Issue";
    public static final String NOTIFICATION_ASP_ISSUE="Notification_Issue_ASP";
    public static final String NOTIFICATION_ASP_NEW_ISSUE="Notification_ASP_New_Issue";
    public static final String NOTIFICATION_DSP_FINISH_ISSUE="Notification_DSP_Finish_Issue";
    public static final String NOTIFICATION_ASP_FINISH_ISSUE="Notification_ASP_Finish_Issue";




    /**
     * Declared as float, so dividing a size by it is floating-point division. PH_MAX_IMAGE_SIZE is
     * twice this value.
     */
    public static final float MAX_IMAGE_SIZE=1024;
    public static final float PH_MAX_IMAGE_SIZE=2048;

    public static final int LIMIT_ROW = 15;

    // ROLE STATUS APPROVAL
    public static final int MR_STATUS_ID=1876;
    /**
     * MR_STATUS_ID and ASP_STATUS_ID are public. DAILY_STATUS_ID and ADMIN_STATUS_ID have no
     * modifier and are visible only inside this class's package.
     */
    public static final int ASP_STATUS_ID=1875;
    static final int DAILY_STATUS_ID=1873;
    static final int ADMIN_STATUS_ID=1874;


    /** VOLLEY **/
    public static final int REQ_VOLLEY_TIMEOUT = 60000;

    /** NEW LOCATION SERVICE **/
    static final int READ_TIMEOUT = 1000 * 60 * 10;
    /**
     * Like READ_TIMEOUT above, 1000 * 60 * 10 = 600000, which is ten minutes when read as
     * milliseconds. These two and MEGABYTE (1024 * 1024 = 1048576) are package-private.
     */
    static final int CONNECTION_TIMEOUT = 1000 * 60 * 10;
    static final int MEGABYTE = 1024 * 1024;

    public static final int WAREHOUSE_TO_SITE = 1;
    public static final int SITE_TO_WAREHOUSE = 2;

    /**
     * Both location intervals are 1000 * 60 * 1 = 60000, so the normal and fastest intervals are
     * equal.
     */
    static final long REQ_LOC_INTERVAL = 1000 * 60 * 1; // 1 minute
    static final long REQ_LOC_FAST_INTERVAL = 1000 * 60 * 1; // 1 minute

    /** ID_MR_STATUS_LIST **/
    public static final int ID_SITE_TO_TRANSIT = 3;
    public static final int ID_TRANSIT_TO_WH = 4;

    /** WH DSP Status **/
    public static final int ID_MATERIAL_PACKING = 18;
    /**
     * ID_DELIVERY_SRN and ID_MATERIAL_DELIVERED below are both 20, so an int switch cannot hold
     * both as case labels.
     */
    public static final int ID_DELIVERY_SRN =20 ;
    /**
     * 25 is also the value of CHK_ID_TAKEOVER_MATERIAL.
     */
    public static final int ID_MATERIAL_DELIVERED_TO_TRANSIT=25 ;

    /**ASP India **/
    public static final int ID_DEINSTALL_FINISH= 19;
    /**
     * 20 again, equal to ID_DELIVERY_SRN and CHK_ID_UPLOAD_RSA_APPROVAL.
     */
    public static final int ID_MATERIAL_DELIVERED= 20 ;
    /**
     * ID_TAKOVER_MATERIAL is 24 while CHK_ID_TAKEOVER_MATERIAL is 25; they are separate numbers.
     */
    public static final int ID_TAKOVER_MATERIAL=24 ;
    /**
     * Declared after 24 but valued 21, so the ids in this group are not in ascending order.
     */
    public static final int ID_RECEIVE_MATERIAL= 21 ;
    public static final int ID_LSP_ALLOCATED=14 ;
    public static final int PLAN_SITE_VISIT_STATUS_ID=1602 ;
    public static final int SITE_VISIT_ID=1602 ;


    /** Absen Checklist ID **/
    public static final int CHK_ID_HEADING_TO_SITE=18;
    /**
     * The ids run 18 to 23 in sequence, then 25. Several of these numbers also appear among the WH
     * DSP and ASP India ids above, so the group a value came from must be known before comparing
     * it.
     */
    public static final int CHK_ID_ARRIVE_ON_SITE=19;
    public static final int CHK_ID_UPLOAD_RSA_APPROVAL=20;
    public static final int CHK_ID_SNAP_DEINSTALLATION_START=21;
    public static final int CHK_ID_SNAP_DEINSTALLATION_FINISH=22;
    public static final int CHK_ID_HANDOVER_TO_LSP=23;
    public static final int CHK_ID_TAKEOVER_MATERIAL=25;
}
