/*
 * Declares the binding type for R.layout.fragment_scan_plantspec. It holds the layout's buttons,
 * containers, expandable list and text views as final fields, and keeps nine @Bindable values that
 * a concrete subclass writes through the abstract setters. Each getter just returns its protected
 * field, so a read gives whatever the subclass setter last stored. The static inflate and bind
 * methods that take no component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * overloads, which do the actual work through ViewDataBinding.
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
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;

/**
 * The views are assigned once in the constructor and never change afterwards. How each setter
 * updates the views is left to the subclass.
 */
public abstract class FragmentScanPlantspecBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnManual;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout layoutPlantspec;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final ExpandableListView listPlantspec;

  @NonNull
  public final TextView loadingProjects;

  @NonNull
  public final TextView tvId;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected PlantSpec mPlantspec;

  @Bindable
  protected boolean mIsLom;

  @Bindable
  protected boolean mIsSN;

  @Bindable
  protected OnClickCallback mCallback;

  @Bindable
  protected boolean mIsManualInput;

  @Bindable
  protected boolean mIsScanable;

  @Bindable
  protected String mLoadingMsg;

  @Bindable
  protected boolean mHasSubmitted;

  /**
   * Receives views that have already been resolved from the layout. _localFieldCount is passed on
   * to ViewDataBinding for tracking observable fields.
   */
  protected FragmentScanPlantspecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnManual, Button btnScan, Button btnSubmit,
      FrameLayout layoutPlantspec, LinearLayout layoutScan, LinearLayout layoutSubmit,
      ExpandableListView listPlantspec, TextView loadingProjects, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnManual = btnManual;
    this.btnScan = btnScan;
    this.btnSubmit = btnSubmit;
    this.layoutPlantspec = layoutPlantspec;
    this.layoutScan = layoutScan;
    this.layoutSubmit = layoutSubmit;
    this.listPlantspec = listPlantspec;
    this.loadingProjects = loadingProjects;
    this.tvId = tvId;
  }

  /**
   * Each abstract setter pairs with a plain getter. Whether setting a value marks a binding dirty
   * depends on the subclass.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setPlantspec(PlantSpec plantspec);

  public PlantSpec getPlantspec() {
    return mPlantspec;
  }

  public abstract void setIsLom(boolean isLom);

  public boolean getIsLom() {
    return mIsLom;
  }

  public abstract void setIsSN(boolean isSN);

  public boolean getIsSN() {
    return mIsSN;
  }

  public abstract void setCallback(OnClickCallback callback);

  public OnClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setIsManualInput(boolean isManualInput);

  public boolean getIsManualInput() {
    return mIsManualInput;
  }

  public abstract void setIsScanable(boolean isScanable);

  public boolean getIsScanable() {
    return mIsScanable;
  }

  public abstract void setLoadingMsg(String loadingMsg);

  public String getLoadingMsg() {
    return mLoadingMsg;
  }

  public abstract void setHasSubmitted(boolean hasSubmitted);

  public boolean getHasSubmitted() {
    return mHasSubmitted;
  }

  @NonNull
  public static FragmentScanPlantspecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScanPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_scan_plantspec and returns its binding typed as
    // this class. The null root and false mean the new view is not attached to any parent.
    return ViewDataBinding.<FragmentScanPlantspecBinding>inflateInternal(inflater, R.layout.fragment_scan_plantspec, null, false, component);
  }

  @NonNull
  public static FragmentScanPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScanPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like the overload above, but root is passed as the parent and attachToRoot decides whether
    // the inflated view is added to it.
    return ViewDataBinding.<FragmentScanPlantspecBinding>inflateInternal(inflater, R.layout.fragment_scan_plantspec, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanPlantspecBinding bind(@NonNull View view) {
    // Attaches a binding to a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentScanPlantspecBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding for a view inflated from this layout. The cast
    // relies on the view having come from R.layout.fragment_scan_plantspec.
    return (FragmentScanPlantspecBinding)bind(component, view, R.layout.fragment_scan_plantspec);
  }
}
