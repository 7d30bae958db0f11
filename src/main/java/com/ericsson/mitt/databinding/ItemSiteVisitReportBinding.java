/*
 * Holds typed references to the views of the item_site_visit_report layout and the single bindable
 * SiteVisitReport that fills them, along with static factories that inflate or bind that layout. A
 * subclass such as ItemSiteVisitReportBindingImpl locates the views, passes them to the
 * constructor in parameter order, and implements setReport so that a change schedules a rebind.
 * getReport returns whatever setReport last stored.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_project.entity.SiteVisitReport;

public abstract class ItemSiteVisitReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMilestone;

  @NonNull
  public final LinearLayout layoutAssignment;

  @NonNull
  public final TextView txtActId;

  @NonNull
  public final TextView txtAspName;

  @NonNull
  public final TextView txtBand;

  @NonNull
  public final TextView txtFinishDate;

  @NonNull
  public final TextView txtFinishName;

  @NonNull
  public final TextView txtMilestone;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtProjId;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Starts as null and is written only by setReport in the subclass.
   */
  @Bindable
  protected SiteVisitReport mReport;

  /**
   * Arguments are matched by position, so a subclass must pass the card, the assignment layout and
   * the eleven text views in exactly this order.
   */
  protected ItemSiteVisitReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMilestone, LinearLayout layoutAssignment, TextView txtActId, TextView txtAspName,
      TextView txtBand, TextView txtFinishDate, TextView txtFinishName, TextView txtMilestone,
      TextView txtMobile, TextView txtProjId, TextView txtStartDate, TextView txtStartName,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMilestone = cardMilestone;
    this.layoutAssignment = layoutAssignment;
    this.txtActId = txtActId;
    this.txtAspName = txtAspName;
    this.txtBand = txtBand;
    this.txtFinishDate = txtFinishDate;
    this.txtFinishName = txtFinishName;
    this.txtMilestone = txtMilestone;
    this.txtMobile = txtMobile;
    this.txtProjId = txtProjId;
    this.txtStartDate = txtStartDate;
    this.txtStartName = txtStartName;
    this.txtStatus = txtStatus;
  }

  public abstract void setReport(@Nullable SiteVisitReport report);

  @Nullable
  public SiteVisitReport getReport() {
    return mReport;
  }

  /**
   * Inflates item_site_visit_report with the default binding component; the parent supplies layout
   * parameters and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static ItemSiteVisitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteVisitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSiteVisitReportBinding>inflateInternal(inflater, R.layout.item_site_visit_report, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the root view to a hierarchy.
   */
  @NonNull
  public static ItemSiteVisitReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteVisitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSiteVisitReportBinding>inflateInternal(inflater, R.layout.item_site_visit_report, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout; the cast in the two-argument form relies on
   * that.
   */
  @NonNull
  public static ItemSiteVisitReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteVisitReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSiteVisitReportBinding)bind(component, view, R.layout.item_site_visit_report);
  }
}
