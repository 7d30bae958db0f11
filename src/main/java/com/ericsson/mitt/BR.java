/*
 * Maps each of 78 bindable property names to a fixed int id, so code can refer to a property by a
 * constant instead of a string. Each constant has a different value, and together they fill the
 * range 0 to 77 with no gaps. The constants are listed in name order, not value order, so the next
 * free id is 78, and any new entry must not reuse a value already in the table.
 */
package com.ericsson.mitt;

public class BR {
  /**
   * _all holds 0, the lowest id; every named property uses a value from 1 to 77.
   */
  public static final int _all = 0;

  public static final int advancedFilter = 37;

  public static final int aspInfo = 6;

  public static final int asp_name = 60;

  public static final int asp_team_lead_name = 69;

  public static final int assignment = 58;

  public static final int assignmentId = 21;

  public static final int callback = 73;

  public static final int checklistType = 41;

  public static final int checkmilestone = 51;

  public static final int circle = 34;

  public static final int custpo = 2;

  public static final int deinstallation = 74;

  public static final int delivInfo = 40;

  public static final int description = 47;

  public static final int detail = 33;

  public static final int detailId = 4;

  public static final int enableL1 = 45;

  public static final int enableL2 = 42;

  public static final int hasSubmitted = 5;

  public static final int isActiveMaterial = 16;

  public static final int isAddPhoto = 64;

  public static final int isCheckable = 56;

  public static final int isCustWh = 8;

  public static final int isEnabled = 28;

  public static final int isInfo = 55;

  public static final int isInterval = 29;

  public static final int isLoading = 22;

  public static final int isLom = 35;

  public static final int isManualInput = 15;

  public static final int isPhilippines = 59;

  public static final int isSN = 26;

  public static final int isScanable = 3;

  public static final int isSerialNumber = 32;

  public static final int isSetSO = 52;

  public static final int is_checked = 31;

  public static final int loadingMsg = 71;

  public static final int milestone = 70;

  public static final int mr = 18;

  public static final int mrId = 12;

  public static final int parent = 1;

  public static final int parentId = 66;

  public static final int plantspec = 57;

  public static final int qty_lomString = 38;

  public static final int qty_scanString = 13;

  public static final int qty_scanned_dsp_string = 62;

  public static final int refId = 75;

  /**
   * remarks (76) is separate from the numbered remarks_1 (25), remarks_2 (23) and remarks_3 (24)
   * and from their A to D variants, so each gets its own id.
   */
  public static final int remarks = 76;

  public static final int remarks_1 = 25;

  public static final int remarks_1A = 10;

  public static final int remarks_1B = 11;

  public static final int remarks_1C = 7;

  public static final int remarks_1D = 9;

  public static final int remarks_2 = 23;

  public static final int remarks_2A = 61;

  public static final int remarks_2B = 65;

  public static final int remarks_2C = 67;

  public static final int remarks_2D = 63;

  public static final int remarks_3 = 24;

  public static final int remarks_3A = 43;

  public static final int remarks_3B = 46;

  public static final int remarks_3C = 48;

  public static final int remarks_3D = 49;

  public static final int report = 72;

  public static final int sf = 50;

  public static final int site = 68;

  public static final int siteCircle = 44;

  public static final int siteCluster = 54;

  public static final int siteType = 14;

  public static final int siteVisitInfo = 53;

  public static final int sr_detail_no = 39;

  public static final int sr_no = 19;

  public static final int status = 36;

  public static final int surveyChecklist = 27;

  public static final int taskId = 77;

  public static final int version = 20;

  /**
   * viewModel (30) and viewmodel (17) differ only in letter case, but they are different Java
   * identifiers with different ids, so referencing the wrong one binds a different property.
   */
  public static final int viewModel = 30;

  public static final int viewmodel = 17;
}
