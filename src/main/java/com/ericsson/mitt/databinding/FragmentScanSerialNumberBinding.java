/*
 * Declares the binding contract for the serial-number scan layout: public final fields for five
 * views, protected bindable fields with getters, and abstract setters that a subclass must
 * implement. The static inflate and bind methods build instances from the
 * fragment_scan_serial_number layout, using either the default binding component or one the caller
 * supplies.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;

public abstract class FragmentScanSerialNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout layoutPlantspec;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final ExpandableListView listPlantspec;

  @NonNull
  public final TextView loadingProjects;

  /**
   * Getters return these fields directly. Only subclass setters assign them, so a getter reflects
   * the last value set even before any rebind runs.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected PlantSpec mPlantspec;

  @Bindable
  protected boolean mIsSN;

  @Bindable
  protected String mLoadingMsg;

  @Bindable
  protected boolean mHasSubmitted;

  /**
   * Subclasses pass in views already looked up from the inflated layout. The base class only
   * stores them and forwards the component, root and observable field count.
   */
  protected FragmentScanSerialNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, FrameLayout layoutPlantspec,
      LinearLayout layoutSubmit, ExpandableListView listPlantspec, TextView loadingProjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutPlantspec = layoutPlantspec;
    this.layoutSubmit = layoutSubmit;
    this.listPlantspec = listPlantspec;
    this.loadingProjects = loadingProjects;
  }

  /**
   * Each setter is abstract, so the subclass decides whether a change marks views dirty and
   * schedules a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setPlantspec(@Nullable PlantSpec plantspec);

  @Nullable
  public PlantSpec getPlantspec() {
    return mPlantspec;
  }

  public abstract void setIsSN(boolean isSN);

  public boolean getIsSN() {
    return mIsSN;
  }

  public abstract void setLoadingMsg(@Nullable String loadingMsg);

  @Nullable
  public String getLoadingMsg() {
    return mLoadingMsg;
  }

  public abstract void setHasSubmitted(boolean hasSubmitted);

  public boolean getHasSubmitted() {
    return mHasSubmitted;
  }

  /**
   * Inflates with the default component. attachToRoot true adds the new tree to root, while false
   * uses root only for layout parameters.
   */
  @NonNull
  public static FragmentScanSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentScanSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentScanSerialNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_serial_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentScanSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentScanSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentScanSerialNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_serial_number, null, false, component);
  }

  /**
   * Binds to an existing view that was inflated from this layout, using the default component.
   */
  public static FragmentScanSerialNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentScanSerialNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScanSerialNumberBinding)bind(component, view, R.layout.fragment_scan_serial_number);
  }
}
