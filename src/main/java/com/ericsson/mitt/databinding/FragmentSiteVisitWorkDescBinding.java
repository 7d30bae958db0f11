package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;

public abstract class FragmentSiteVisitWorkDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView loading;

  @NonNull
  public final RecyclerView lstSiteDetails;

  @Bindable
  protected boolean mIsLoading;

  protected FragmentSiteVisitWorkDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loading,
      RecyclerView lstSiteDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.lstSiteDetails = lstSiteDetails;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentSiteVisitWorkDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteVisitWorkDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteVisitWorkDescBinding>inflateInternal(inflater, R.layout.fragment_site_visit_work_desc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteVisitWorkDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteVisitWorkDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteVisitWorkDescBinding>inflateInternal(inflater, R.layout.fragment_site_visit_work_desc, null, false, component);
  }

  public static FragmentSiteVisitWorkDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteVisitWorkDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSiteVisitWorkDescBinding)bind(component, view, R.layout.fragment_site_visit_work_desc);
  }
}
