/*
 * Declares the abstract binding for a report list screen. It exposes public fields for a show-all
 * button, a filter input, a progress bar, a loading label and a RecyclerView, plus a bindable
 * loading flag whose setter subclasses supply. Static inflate and bind methods create or attach a
 * binding for the fragment_report_site_visit layout. The short overloads pass the library's
 * default component to the longer ones.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentReportSiteVisitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowAll;

  @NonNull
  public final TextInputEditText etFilter;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final TextView loading;

  @NonNull
  public final RecyclerView lstReports;

  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views are stored
   * as given, without null checks.
   */
  protected FragmentReportSiteVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShowAll, TextInputEditText etFilter,
      ProgressBar itemProgressBar, TextView loading, RecyclerView lstReports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowAll = btnShowAll;
    this.etFilter = etFilter;
    this.itemProgressBar = itemProgressBar;
    this.loading = loading;
    this.lstReports = lstReports;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentReportSiteVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportSiteVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_report_site_visit under the given parent and returns the
    // binding created for it as this type.
    return ViewDataBinding.<FragmentReportSiteVisitBinding>inflateInternal(inflater, R.layout.fragment_report_site_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportSiteVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportSiteVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view somewhere itself.
    return ViewDataBinding.<FragmentReportSiteVisitBinding>inflateInternal(inflater, R.layout.fragment_report_site_visit, null, false, component);
  }

  public static FragmentReportSiteVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportSiteVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_report_site_visit rather than inflating
    // a new one.
    return (FragmentReportSiteVisitBinding)bind(component, view, R.layout.fragment_report_site_visit);
  }
}
