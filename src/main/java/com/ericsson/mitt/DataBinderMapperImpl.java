/*
 * Resolves Android data binding for this app's layouts: given an inflated root view and its
 * R.layout id, it picks and builds the matching binding class. A request goes from an R.layout id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 48. A switch then checks the root
 * view's tag string before constructing the binding. getLayoutId works the other way, turning a
 * tag string into an R.layout id, and convertBrIdToString turns a numeric binding property id into
 * its name. All tables are static, filled once in static initializers and only read afterwards.
 */
package com.ericsson.mitt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.databinding.DialogFaqBindingImpl;
import com.ericsson.mitt.databinding.FragmentAdvancedFilterBindingImpl;
import com.ericsson.mitt.databinding.FragmentAspinfoDetailBindingImpl;
import com.ericsson.mitt.databinding.FragmentAssignmentListBindingImpl;
import com.ericsson.mitt.databinding.FragmentCustPoDetailBindingImpl;
import com.ericsson.mitt.databinding.FragmentCustPoListBindingImpl;
import com.ericsson.mitt.databinding.FragmentCustWhlistBindingImpl;
import com.ericsson.mitt.databinding.FragmentDeinstallDialogBindingImpl;
import com.ericsson.mitt.databinding.FragmentDspDeinstallationBindingImpl;
import com.ericsson.mitt.databinding.FragmentDspinfoDetailBindingImpl;
import com.ericsson.mitt.databinding.FragmentLogoutBindingImpl;
import com.ericsson.mitt.databinding.FragmentMainDeinstallBindingImpl;
import com.ericsson.mitt.databinding.FragmentMainStatusV2BindingImpl;
import com.ericsson.mitt.databinding.FragmentMilestoneBindingImpl;
import com.ericsson.mitt.databinding.FragmentNewBuildChecklistBindingImpl;
import com.ericsson.mitt.databinding.FragmentPlantspecBindingImpl;
import com.ericsson.mitt.databinding.FragmentPostRfiChecklistBindingImpl;
import com.ericsson.mitt.databinding.FragmentReportSiteVisitBindingImpl;
import com.ericsson.mitt.databinding.FragmentRotnChecklistBindingImpl;
import com.ericsson.mitt.databinding.FragmentScanPlantspecBindingImpl;
import com.ericsson.mitt.databinding.FragmentScanSerialNumberBindingImpl;
import com.ericsson.mitt.databinding.FragmentSiteActivityChecklistBindingImpl;
import com.ericsson.mitt.databinding.FragmentSiteListBindingImpl;
import com.ericsson.mitt.databinding.FragmentSiteVisitWorkDescBindingImpl;
import com.ericsson.mitt.databinding.FragmentSurveyNotificationListBindingImpl;
import com.ericsson.mitt.databinding.ItemAspInfoDetailListBindingImpl;
import com.ericsson.mitt.databinding.ItemAssignmentListBindingImpl;
import com.ericsson.mitt.databinding.ItemCheckDeinstallBindingImpl;
import com.ericsson.mitt.databinding.ItemCustWhlistBindingImpl;
import com.ericsson.mitt.databinding.ItemCustpoListBindingImpl;
import com.ericsson.mitt.databinding.ItemDetailSurveyChecklistBindingImpl;
import com.ericsson.mitt.databinding.ItemDspDeinstallBindingImpl;
import com.ericsson.mitt.databinding.ItemFilterCircleBindingImpl;
import com.ericsson.mitt.databinding.ItemFilterClusterBindingImpl;
import com.ericsson.mitt.databinding.ItemInstallMilestoneBindingImpl;
import com.ericsson.mitt.databinding.ItemMainDeinstallBindingImpl;
import com.ericsson.mitt.databinding.ItemMilestoneV2BindingImpl;
import com.ericsson.mitt.databinding.ItemMrDetailListBindingImpl;
import com.ericsson.mitt.databinding.ItemMrListBindingImpl;
import com.ericsson.mitt.databinding.ItemPlantspecBindingImpl;
import com.ericsson.mitt.databinding.ItemPlantspecDetailBindingImpl;
import com.ericsson.mitt.databinding.ItemScanPlantspecBindingImpl;
import com.ericsson.mitt.databinding.ItemScanPlantspecDetailBindingImpl;
import com.ericsson.mitt.databinding.ItemSiteListBindingImpl;
import com.ericsson.mitt.databinding.ItemSiteVisitInfoBindingImpl;
import com.ericsson.mitt.databinding.ItemSiteVisitReportBindingImpl;
import com.ericsson.mitt.databinding.ItemSurveyChecklistBindingImpl;
import com.ericsson.mitt.databinding.SurveyFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers 48 layouts with the androidx data binding runtime, which hands it layout ids, tag
 * strings and property ids and gets back bindings, layout ids and names. Anything this class does
 * not know is left to the mapper returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * so getDataBinder can read 0 as "not one of these layouts". The numbering follows the layout
   * file names in alphabetical order, so dialog_faq is 1 and survey_fragment is 48.
   */
  private static final int LAYOUT_DIALOGFAQ = 1;

  private static final int LAYOUT_FRAGMENTADVANCEDFILTER = 2;

  private static final int LAYOUT_FRAGMENTASPINFODETAIL = 3;

  private static final int LAYOUT_FRAGMENTASSIGNMENTLIST = 4;

  private static final int LAYOUT_FRAGMENTCUSTPODETAIL = 5;

  private static final int LAYOUT_FRAGMENTCUSTPOLIST = 6;

  private static final int LAYOUT_FRAGMENTCUSTWHLIST = 7;

  private static final int LAYOUT_FRAGMENTDEINSTALLDIALOG = 8;

  private static final int LAYOUT_FRAGMENTDSPDEINSTALLATION = 9;

  private static final int LAYOUT_FRAGMENTDSPINFODETAIL = 10;

  private static final int LAYOUT_FRAGMENTLOGOUT = 11;

  private static final int LAYOUT_FRAGMENTMAINDEINSTALL = 12;

  private static final int LAYOUT_FRAGMENTMAINSTATUSV2 = 13;

  private static final int LAYOUT_FRAGMENTMILESTONE = 14;

  private static final int LAYOUT_FRAGMENTNEWBUILDCHECKLIST = 15;

  private static final int LAYOUT_FRAGMENTPLANTSPEC = 16;

  private static final int LAYOUT_FRAGMENTPOSTRFICHECKLIST = 17;

  private static final int LAYOUT_FRAGMENTREPORTSITEVISIT = 18;

  private static final int LAYOUT_FRAGMENTROTNCHECKLIST = 19;

  private static final int LAYOUT_FRAGMENTSCANPLANTSPEC = 20;

  private static final int LAYOUT_FRAGMENTSCANSERIALNUMBER = 21;

  private static final int LAYOUT_FRAGMENTSITEACTIVITYCHECKLIST = 22;

  private static final int LAYOUT_FRAGMENTSITELIST = 23;

  private static final int LAYOUT_FRAGMENTSITEVISITWORKDESC = 24;

  private static final int LAYOUT_FRAGMENTSURVEYNOTIFICATIONLIST = 25;

  /**
   * Item layouts run from 26 to 47. item_cust_whlist (29) sorts before item_custpo_list (30)
   * because the underscore character sorts before the letter p.
   */
  private static final int LAYOUT_ITEMASPINFODETAILLIST = 26;

  private static final int LAYOUT_ITEMASSIGNMENTLIST = 27;

  private static final int LAYOUT_ITEMCHECKDEINSTALL = 28;

  private static final int LAYOUT_ITEMCUSTWHLIST = 29;

  private static final int LAYOUT_ITEMCUSTPOLIST = 30;

  private static final int LAYOUT_ITEMDETAILSURVEYCHECKLIST = 31;

  private static final int LAYOUT_ITEMDSPDEINSTALL = 32;

  private static final int LAYOUT_ITEMFILTERCIRCLE = 33;

  private static final int LAYOUT_ITEMFILTERCLUSTER = 34;

  private static final int LAYOUT_ITEMINSTALLMILESTONE = 35;

  private static final int LAYOUT_ITEMMAINDEINSTALL = 36;

  private static final int LAYOUT_ITEMMILESTONEV2 = 37;

  private static final int LAYOUT_ITEMMRDETAILLIST = 38;

  private static final int LAYOUT_ITEMMRLIST = 39;

  private static final int LAYOUT_ITEMPLANTSPEC = 40;

  private static final int LAYOUT_ITEMPLANTSPECDETAIL = 41;

  private static final int LAYOUT_ITEMSCANPLANTSPEC = 42;

  private static final int LAYOUT_ITEMSCANPLANTSPECDETAIL = 43;

  private static final int LAYOUT_ITEMSITELIST = 44;

  private static final int LAYOUT_ITEMSITEVISITINFO = 45;

  private static final int LAYOUT_ITEMSITEVISITREPORT = 46;

  private static final int LAYOUT_ITEMSURVEYCHECKLIST = 47;

  /**
   * 48 is both the highest local id and the number of layouts. It matches the initial capacities
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, which each receive 48
   * entries.
   */
  private static final int LAYOUT_SURVEYFRAGMENT = 48;

  // Maps R.layout resource ids to the local LAYOUT_* ids used in getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each layout resource is put once, so every R.layout key maps to exactly one local id. Adding
    // a layout means adding a constant, a put here, a switch case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup. Leaving out the put makes getDataBinder return null for that layout,
    // and leaving out the tag entry makes getLayoutId return 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_faq, LAYOUT_DIALOGFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advanced_filter, LAYOUT_FRAGMENTADVANCEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aspinfo_detail, LAYOUT_FRAGMENTASPINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assignment_list, LAYOUT_FRAGMENTASSIGNMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cust_po_detail, LAYOUT_FRAGMENTCUSTPODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cust_po_list, LAYOUT_FRAGMENTCUSTPOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cust_whlist, LAYOUT_FRAGMENTCUSTWHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deinstall_dialog, LAYOUT_FRAGMENTDEINSTALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dsp_deinstallation, LAYOUT_FRAGMENTDSPDEINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dspinfo_detail, LAYOUT_FRAGMENTDSPINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_deinstall, LAYOUT_FRAGMENTMAINDEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_status_v2, LAYOUT_FRAGMENTMAINSTATUSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_milestone, LAYOUT_FRAGMENTMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_build_checklist, LAYOUT_FRAGMENTNEWBUILDCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plantspec, LAYOUT_FRAGMENTPLANTSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_rfi_checklist, LAYOUT_FRAGMENTPOSTRFICHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_site_visit, LAYOUT_FRAGMENTREPORTSITEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rotn_checklist, LAYOUT_FRAGMENTROTNCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_plantspec, LAYOUT_FRAGMENTSCANPLANTSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_serial_number, LAYOUT_FRAGMENTSCANSERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_activity_checklist, LAYOUT_FRAGMENTSITEACTIVITYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_list, LAYOUT_FRAGMENTSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_visit_work_desc, LAYOUT_FRAGMENTSITEVISITWORKDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_notification_list, LAYOUT_FRAGMENTSURVEYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asp_info_detail_list, LAYOUT_ITEMASPINFODETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assignment_list, LAYOUT_ITEMASSIGNMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_deinstall, LAYOUT_ITEMCHECKDEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cust_whlist, LAYOUT_ITEMCUSTWHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custpo_list, LAYOUT_ITEMCUSTPOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_survey_checklist, LAYOUT_ITEMDETAILSURVEYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dsp_deinstall, LAYOUT_ITEMDSPDEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_circle, LAYOUT_ITEMFILTERCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_cluster, LAYOUT_ITEMFILTERCLUSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_install_milestone, LAYOUT_ITEMINSTALLMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_deinstall, LAYOUT_ITEMMAINDEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_milestone_v2, LAYOUT_ITEMMILESTONEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mr_detail_list, LAYOUT_ITEMMRDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mr_list, LAYOUT_ITEMMRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plantspec, LAYOUT_ITEMPLANTSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plantspec_detail, LAYOUT_ITEMPLANTSPECDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_plantspec, LAYOUT_ITEMSCANPLANTSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_plantspec_detail, LAYOUT_ITEMSCANPLANTSPECDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_list, LAYOUT_ITEMSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_visit_info, LAYOUT_ITEMSITEVISITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_visit_report, LAYOUT_ITEMSITEVISITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_checklist, LAYOUT_ITEMSURVEYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_fragment, LAYOUT_SURVEYFRAGMENT);
  }

  /**
   * Builds the binding for a single root view: it looks up the local id, requires a non-null tag
   * on the view, and in the matching case compares the tag with the layout's expected string
   * before calling the binding constructor with the component and view. It returns null only when
   * layoutId is not one of the 48 registered layouts; for a registered layout it either returns a
   * new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout unknown to this class, or for layoutId 0, get yields 0, the check below fails
    // and the method goes straight to return null. The tag is not examined in that case, so an
    // untagged view of an unknown layout does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above zero is one of the constants 1 to 48, since those are the only values put in
    // the lookup.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and its value decides whether that view
      // matches the layout named by layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected with a plain RuntimeException before the switch, so every case
        // below can assume a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/" plus the layout file name
      // plus "_0". A match constructs the corresponding binding; a mismatch throws
      // IllegalArgumentException naming the layout and the received tag. Because each case returns
      // or throws, control never leaves the switch for a registered layout.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFAQ: {
          // equals is called on the string literal rather than on tag, so a tag that is not a
          // String, such as an Integer, simply compares unequal and leads to the exception below
          // rather than a ClassCastException.
          if ("layout/dialog_faq_0".equals(tag)) {
            return new DialogFaqBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag. For example, passing R.layout.dialog_faq with a
          // view tagged "layout/fragment_logout_0" reports that tag, which helps spot a view that
          // does not belong to the layout layoutId names.
          throw new IllegalArgumentException("The tag for dialog_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCEDFILTER: {
          if ("layout/fragment_advanced_filter_0".equals(tag)) {
            return new FragmentAdvancedFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advanced_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASPINFODETAIL: {
          if ("layout/fragment_aspinfo_detail_0".equals(tag)) {
            return new FragmentAspinfoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aspinfo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNMENTLIST: {
          if ("layout/fragment_assignment_list_0".equals(tag)) {
            return new FragmentAssignmentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assignment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTPODETAIL: {
          if ("layout/fragment_cust_po_detail_0".equals(tag)) {
            return new FragmentCustPoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cust_po_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTPOLIST: {
          if ("layout/fragment_cust_po_list_0".equals(tag)) {
            return new FragmentCustPoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cust_po_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTWHLIST: {
          if ("layout/fragment_cust_whlist_0".equals(tag)) {
            return new FragmentCustWhlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cust_whlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEINSTALLDIALOG: {
          if ("layout/fragment_deinstall_dialog_0".equals(tag)) {
            return new FragmentDeinstallDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deinstall_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDSPDEINSTALLATION: {
          if ("layout/fragment_dsp_deinstallation_0".equals(tag)) {
            return new FragmentDspDeinstallationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dsp_deinstallation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDSPINFODETAIL: {
          if ("layout/fragment_dspinfo_detail_0".equals(tag)) {
            return new FragmentDspinfoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dspinfo_detail is invalid. Received: " + tag);
        }
        // Worked example: R.layout.fragment_logout maps to local id 11, the view's tag must be
        // "layout/fragment_logout_0", and the result is a new FragmentLogoutBindingImpl.
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINDEINSTALL: {
          if ("layout/fragment_main_deinstall_0".equals(tag)) {
            return new FragmentMainDeinstallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_deinstall is invalid. Received: " + tag);
        }
        // The expected tag is the full file name, including its own "_v2", followed by "_0",
        // giving "layout/fragment_main_status_v2_0".
        case  LAYOUT_FRAGMENTMAINSTATUSV2: {
          if ("layout/fragment_main_status_v2_0".equals(tag)) {
            return new FragmentMainStatusV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_status_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMILESTONE: {
          if ("layout/fragment_milestone_0".equals(tag)) {
            return new FragmentMilestoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_milestone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWBUILDCHECKLIST: {
          if ("layout/fragment_new_build_checklist_0".equals(tag)) {
            return new FragmentNewBuildChecklistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_build_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTSPEC: {
          if ("layout/fragment_plantspec_0".equals(tag)) {
            return new FragmentPlantspecBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plantspec is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTRFICHECKLIST: {
          if ("layout/fragment_post_rfi_checklist_0".equals(tag)) {
            return new FragmentPostRfiChecklistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_rfi_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSITEVISIT: {
          if ("layout/fragment_report_site_visit_0".equals(tag)) {
            return new FragmentReportSiteVisitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_site_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROTNCHECKLIST: {
          if ("layout/fragment_rotn_checklist_0".equals(tag)) {
            return new FragmentRotnChecklistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rotn_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANPLANTSPEC: {
          if ("layout/fragment_scan_plantspec_0".equals(tag)) {
            return new FragmentScanPlantspecBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_plantspec is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANSERIALNUMBER: {
          if ("layout/fragment_scan_serial_number_0".equals(tag)) {
            return new FragmentScanSerialNumberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_serial_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEACTIVITYCHECKLIST: {
          if ("layout/fragment_site_activity_checklist_0".equals(tag)) {
            return new FragmentSiteActivityChecklistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_activity_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITELIST: {
          if ("layout/fragment_site_list_0".equals(tag)) {
            return new FragmentSiteListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEVISITWORKDESC: {
          if ("layout/fragment_site_visit_work_desc_0".equals(tag)) {
            return new FragmentSiteVisitWorkDescBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_visit_work_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYNOTIFICATIONLIST: {
          if ("layout/fragment_survey_notification_list_0".equals(tag)) {
            return new FragmentSurveyNotificationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_notification_list is invalid. Received: " + tag);
        }
        // From here the cases cover the item_ layouts, local ids 26 to 47, which follow the same
        // tag-then-construct rule as the fragment layouts above.
        case  LAYOUT_ITEMASPINFODETAILLIST: {
          if ("layout/item_asp_info_detail_list_0".equals(tag)) {
            return new ItemAspInfoDetailListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_asp_info_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSIGNMENTLIST: {
          if ("layout/item_assignment_list_0".equals(tag)) {
            return new ItemAssignmentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_assignment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKDEINSTALL: {
          if ("layout/item_check_deinstall_0".equals(tag)) {
            return new ItemCheckDeinstallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_check_deinstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTWHLIST: {
          if ("layout/item_cust_whlist_0".equals(tag)) {
            return new ItemCustWhlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cust_whlist is invalid. Received: " + tag);
        }
        // The binding class here is ItemCustpoListBindingImpl, following the file name
        // item_custpo_list, while fragment_cust_po_list gives FragmentCustPoListBindingImpl. The
        // tag string must likewise match the file name exactly, underscores included.
        case  LAYOUT_ITEMCUSTPOLIST: {
          if ("layout/item_custpo_list_0".equals(tag)) {
            return new ItemCustpoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_custpo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSURVEYCHECKLIST: {
          if ("layout/item_detail_survey_checklist_0".equals(tag)) {
            return new ItemDetailSurveyChecklistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_survey_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDSPDEINSTALL: {
          if ("layout/item_dsp_deinstall_0".equals(tag)) {
            return new ItemDspDeinstallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dsp_deinstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERCIRCLE: {
          if ("layout/item_filter_circle_0".equals(tag)) {
            return new ItemFilterCircleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERCLUSTER: {
          if ("layout/item_filter_cluster_0".equals(tag)) {
            return new ItemFilterClusterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_cluster is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALLMILESTONE: {
          if ("layout/item_install_milestone_0".equals(tag)) {
            return new ItemInstallMilestoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_install_milestone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINDEINSTALL: {
          if ("layout/item_main_deinstall_0".equals(tag)) {
            return new ItemMainDeinstallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_deinstall is invalid. Received: " + tag);
        }
        // Tag "layout/item_milestone_v2_0" is the file name item_milestone_v2 plus "_0".
        // item_install_milestone at 35 is a separate layout with its own binding class and tag.
        case  LAYOUT_ITEMMILESTONEV2: {
          if ("layout/item_milestone_v2_0".equals(tag)) {
            return new ItemMilestoneV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_milestone_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMRDETAILLIST: {
          if ("layout/item_mr_detail_list_0".equals(tag)) {
            return new ItemMrDetailListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mr_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMRLIST: {
          if ("layout/item_mr_list_0".equals(tag)) {
            return new ItemMrListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mr_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTSPEC: {
          if ("layout/item_plantspec_0".equals(tag)) {
            return new ItemPlantspecBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plantspec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTSPECDETAIL: {
          if ("layout/item_plantspec_detail_0".equals(tag)) {
            return new ItemPlantspecDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plantspec_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCANPLANTSPEC: {
          if ("layout/item_scan_plantspec_0".equals(tag)) {
            return new ItemScanPlantspecBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_scan_plantspec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCANPLANTSPECDETAIL: {
          if ("layout/item_scan_plantspec_detail_0".equals(tag)) {
            return new ItemScanPlantspecDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_scan_plantspec_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITELIST: {
          if ("layout/item_site_list_0".equals(tag)) {
            return new ItemSiteListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITEVISITINFO: {
          if ("layout/item_site_visit_info_0".equals(tag)) {
            return new ItemSiteVisitInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_site_visit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSITEVISITREPORT: {
          if ("layout/item_site_visit_report_0".equals(tag)) {
            return new ItemSiteVisitReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_site_visit_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYCHECKLIST: {
          if ("layout/item_survey_checklist_0".equals(tag)) {
            return new ItemSurveyChecklistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_checklist is invalid. Received: " + tag);
        }
        // survey_fragment is the only layout whose file name begins with survey, which places it
        // last at local id 48.
        case  LAYOUT_SURVEYFRAGMENT: {
          if ("layout/survey_fragment_0".equals(tag)) {
            return new SurveyFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for survey_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP. A null return tells
    // the caller that this mapper has no binding for the layout.
    return null;
  }

  // No layout is bound from multiple root views; this only validates the tag
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so indexing views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload: an unregistered layoutId gives
    // 0 and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is consulted; tags on the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view of a registered layout throws, just as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a registered layout with a tagged first view, control
      // falls through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id using InnerLayoutIdLookup, and returns 0 for a
   * null or unknown tag. For example, "layout/item_mr_list_0" yields R.layout.item_mr_list, while
   * "layout/item_mr_list_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys makes the JVM run that nested class's static initializer
    // on the first call, so the tag table is built only once getLayoutId is used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer. Testing for it before unboxing avoids a NullPointerException
    // and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name via InnerBrLookup; for example, 17 gives
   * "viewmodel" and 30 gives "viewModel". Ids with no entry, such as 78 or any negative id, give
   * null because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access loads InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the one other mapper this one relies on, the base adapters mapper from the androidx data
   * binding library, so the runtime can also consult it for layouts and property ids this class
   * does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; no reference to it is kept in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table in a nested class, so it is built only when convertBrIdToString
   * first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys run without gaps from 0 to 77, one name each. The capacity is only an initial size hint
     * for the SparseArray.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(79);

    static {
      // Id 0 is "_all", the data binding name used to signal that every property of an object
      // changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "parent");
      sKeys.put(2, "custpo");
      sKeys.put(3, "isScanable");
      sKeys.put(4, "detailId");
      sKeys.put(5, "hasSubmitted");
      sKeys.put(6, "aspInfo");
      sKeys.put(7, "remarks_1C");
      sKeys.put(8, "isCustWh");
      sKeys.put(9, "remarks_1D");
      sKeys.put(10, "remarks_1A");
      sKeys.put(11, "remarks_1B");
      sKeys.put(12, "mrId");
      sKeys.put(13, "qty_scanString");
      sKeys.put(14, "siteType");
      sKeys.put(15, "isManualInput");
      sKeys.put(16, "isActiveMaterial");
      sKeys.put(17, "viewmodel");
      sKeys.put(18, "mr");
      sKeys.put(19, "sr_no");
      sKeys.put(20, "version");
      sKeys.put(21, "assignmentId");
      sKeys.put(22, "isLoading");
      sKeys.put(23, "remarks_2");
      sKeys.put(24, "remarks_3");
      sKeys.put(25, "remarks_1");
      sKeys.put(26, "isSN");
      sKeys.put(27, "surveyChecklist");
      sKeys.put(28, "isEnabled");
      sKeys.put(29, "isInterval");
      // "viewModel" here and "viewmodel" at 17 differ only in case, so they are two distinct
      // property names with two distinct ids.
      sKeys.put(30, "viewModel");
      sKeys.put(31, "is_checked");
      sKeys.put(32, "isSerialNumber");
      sKeys.put(33, "detail");
      sKeys.put(34, "circle");
      sKeys.put(35, "isLom");
      sKeys.put(36, "status");
      sKeys.put(37, "advancedFilter");
      sKeys.put(38, "qty_lomString");
      sKeys.put(39, "sr_detail_no");
      sKeys.put(40, "delivInfo");
      sKeys.put(41, "checklistType");
      sKeys.put(42, "enableL2");
      sKeys.put(43, "remarks_3A");
      sKeys.put(44, "siteCircle");
      sKeys.put(45, "enableL1");
      sKeys.put(46, "remarks_3B");
      sKeys.put(47, "description");
      sKeys.put(48, "remarks_3C");
      sKeys.put(49, "remarks_3D");
      sKeys.put(50, "sf");
      sKeys.put(51, "checkmilestone");
      sKeys.put(52, "isSetSO");
      sKeys.put(53, "siteVisitInfo");
      sKeys.put(54, "siteCluster");
      sKeys.put(55, "isInfo");
      sKeys.put(56, "isCheckable");
      sKeys.put(57, "plantspec");
      sKeys.put(58, "assignment");
      sKeys.put(59, "isPhilippines");
      sKeys.put(60, "asp_name");
      sKeys.put(61, "remarks_2A");
      sKeys.put(62, "qty_scanned_dsp_string");
      sKeys.put(63, "remarks_2D");
      sKeys.put(64, "isAddPhoto");
      sKeys.put(65, "remarks_2B");
      sKeys.put(66, "parentId");
      sKeys.put(67, "remarks_2C");
      sKeys.put(68, "site");
      sKeys.put(69, "asp_team_lead_name");
      sKeys.put(70, "milestone");
      sKeys.put(71, "loadingMsg");
      sKeys.put(72, "report");
      sKeys.put(73, "callback");
      sKeys.put(74, "deinstallation");
      sKeys.put(75, "refId");
      sKeys.put(76, "remarks");
      // 77 is the highest key, so the table holds 78 names in all.
      sKeys.put(77, "taskId");
    }
  }

  /**
   * Works in the inverse direction of the tag check in getDataBinder: each key is exactly one of
   * the tag literals compared in the switch, and its value is the matching R.layout id. Like
   * InnerBrLookup, it is filled on first use, here through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 48, the HashMap starts with 64 buckets and a resize threshold of
     * 48 at the default load factor of 0.75, so the 48 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key must stay character-for-character identical to the literal in the matching
      // getDataBinder case. Otherwise getLayoutId would resolve a tag that getDataBinder then
      // rejects, or the reverse.
      sKeys.put("layout/dialog_faq_0", R.layout.dialog_faq);
      sKeys.put("layout/fragment_advanced_filter_0", R.layout.fragment_advanced_filter);
      sKeys.put("layout/fragment_aspinfo_detail_0", R.layout.fragment_aspinfo_detail);
      sKeys.put("layout/fragment_assignment_list_0", R.layout.fragment_assignment_list);
      sKeys.put("layout/fragment_cust_po_detail_0", R.layout.fragment_cust_po_detail);
      sKeys.put("layout/fragment_cust_po_list_0", R.layout.fragment_cust_po_list);
      sKeys.put("layout/fragment_cust_whlist_0", R.layout.fragment_cust_whlist);
      sKeys.put("layout/fragment_deinstall_dialog_0", R.layout.fragment_deinstall_dialog);
      sKeys.put("layout/fragment_dsp_deinstallation_0", R.layout.fragment_dsp_deinstallation);
      sKeys.put("layout/fragment_dspinfo_detail_0", R.layout.fragment_dspinfo_detail);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_main_deinstall_0", R.layout.fragment_main_deinstall);
      sKeys.put("layout/fragment_main_status_v2_0", R.layout.fragment_main_status_v2);
      sKeys.put("layout/fragment_milestone_0", R.layout.fragment_milestone);
      sKeys.put("layout/fragment_new_build_checklist_0", R.layout.fragment_new_build_checklist);
      sKeys.put("layout/fragment_plantspec_0", R.layout.fragment_plantspec);
      sKeys.put("layout/fragment_post_rfi_checklist_0", R.layout.fragment_post_rfi_checklist);
      sKeys.put("layout/fragment_report_site_visit_0", R.layout.fragment_report_site_visit);
      sKeys.put("layout/fragment_rotn_checklist_0", R.layout.fragment_rotn_checklist);
      sKeys.put("layout/fragment_scan_plantspec_0", R.layout.fragment_scan_plantspec);
      sKeys.put("layout/fragment_scan_serial_number_0", R.layout.fragment_scan_serial_number);
      sKeys.put("layout/fragment_site_activity_checklist_0", R.layout.fragment_site_activity_checklist);
      sKeys.put("layout/fragment_site_list_0", R.layout.fragment_site_list);
      sKeys.put("layout/fragment_site_visit_work_desc_0", R.layout.fragment_site_visit_work_desc);
      sKeys.put("layout/fragment_survey_notification_list_0", R.layout.fragment_survey_notification_list);
      sKeys.put("layout/item_asp_info_detail_list_0", R.layout.item_asp_info_detail_list);
      sKeys.put("layout/item_assignment_list_0", R.layout.item_assignment_list);
      sKeys.put("layout/item_check_deinstall_0", R.layout.item_check_deinstall);
      sKeys.put("layout/item_cust_whlist_0", R.layout.item_cust_whlist);
      sKeys.put("layout/item_custpo_list_0", R.layout.item_custpo_list);
      sKeys.put("layout/item_detail_survey_checklist_0", R.layout.item_detail_survey_checklist);
      sKeys.put("layout/item_dsp_deinstall_0", R.layout.item_dsp_deinstall);
      sKeys.put("layout/item_filter_circle_0", R.layout.item_filter_circle);
      sKeys.put("layout/item_filter_cluster_0", R.layout.item_filter_cluster);
      sKeys.put("layout/item_install_milestone_0", R.layout.item_install_milestone);
      sKeys.put("layout/item_main_deinstall_0", R.layout.item_main_deinstall);
      sKeys.put("layout/item_milestone_v2_0", R.layout.item_milestone_v2);
      sKeys.put("layout/item_mr_detail_list_0", R.layout.item_mr_detail_list);
      sKeys.put("layout/item_mr_list_0", R.layout.item_mr_list);
      sKeys.put("layout/item_plantspec_0", R.layout.item_plantspec);
      sKeys.put("layout/item_plantspec_detail_0", R.layout.item_plantspec_detail);
      sKeys.put("layout/item_scan_plantspec_0", R.layout.item_scan_plantspec);
      sKeys.put("layout/item_scan_plantspec_detail_0", R.layout.item_scan_plantspec_detail);
      sKeys.put("layout/item_site_list_0", R.layout.item_site_list);
      sKeys.put("layout/item_site_visit_info_0", R.layout.item_site_visit_info);
      sKeys.put("layout/item_site_visit_report_0", R.layout.item_site_visit_report);
      sKeys.put("layout/item_survey_checklist_0", R.layout.item_survey_checklist);
      // This is the last of 48 entries, matching the 48 local ids in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/survey_fragment_0", R.layout.survey_fragment);
    }
  }
}
