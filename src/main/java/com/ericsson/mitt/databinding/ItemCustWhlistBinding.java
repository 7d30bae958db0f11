/*
 * Holds the bindable variables for one row of the item_cust_whlist layout: an MR record, a click
 * callback, a view model and two boolean switches. It keeps no view fields, so views are reached
 * only through getRoot, and all rendering happens in a subclass that implements the five abstract
 * setters. Instances come from the inflate or bind factories. These hand R.layout.item_cust_whlist
 * to ViewDataBinding, with the default binding component unless another is supplied.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_custwh.listener.OnClickCallback;
import com.ericsson.mitt.role_custwh.viewmodel.CustWHViewModel;
import com.ericsson.mitt.role_warehouse.entity.MR;

public abstract class ItemCustWhlistBinding extends ViewDataBinding {
  @Bindable
  protected MR mMr;

  @Bindable
  protected OnClickCallback mCallback;

  @Bindable
  protected CustWHViewModel mViewModel;

  /**
   * Primitive flags start as false, so their getters return false until the setters run.
   */
  @Bindable
  protected boolean mIsEnabled;

  @Bindable
  protected boolean mIsCustWh;

  /**
   * Only the observer slot count is forwarded; this class keeps no view references.
   */
  protected ItemCustWhlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract so that the subclass can store the value and schedule a rebind; the
   * getters here only read the stored fields.
   */
  public abstract void setMr(@Nullable MR mr);

  @Nullable
  public MR getMr() {
    return mMr;
  }

  public abstract void setCallback(@Nullable OnClickCallback callback);

  @Nullable
  public OnClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable CustWHViewModel viewModel);

  @Nullable
  public CustWHViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsCustWh(boolean isCustWh);

  public boolean getIsCustWh() {
    return mIsCustWh;
  }

  @NonNull
  public static ItemCustWhlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustWhlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ItemCustWhlistBinding>inflateInternal(inflater, R.layout.item_cust_whlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustWhlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustWhlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemCustWhlistBinding>inflateInternal(inflater, R.layout.item_cust_whlist, null, false, component);
  }

  public static ItemCustWhlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustWhlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_cust_whlist layout.
    return (ItemCustWhlistBinding)bind(component, view, R.layout.item_cust_whlist);
  }
}
