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
import com.ericsson.mitt.role_customer.entity.CustPO;
import com.ericsson.mitt.role_customer.listener.OnClickCallback;
import com.ericsson.mitt.role_customer.viewmodel.CustPOViewModel;

public abstract class ItemCustpoListBinding extends ViewDataBinding {
  @Bindable
  protected CustPO mCustpo;

  @Bindable
  protected CustPOViewModel mViewModel;

  @Bindable
  protected OnClickCallback mCallback;

  protected ItemCustpoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCustpo(@Nullable CustPO custpo);

  @Nullable
  public CustPO getCustpo() {
    return mCustpo;
  }

  public abstract void setViewModel(@Nullable CustPOViewModel viewModel);

  @Nullable
  public CustPOViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable OnClickCallback callback);

  @Nullable
  public OnClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemCustpoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustpoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustpoListBinding>inflateInternal(inflater, R.layout.item_custpo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustpoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustpoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCustpoListBinding>inflateInternal(inflater, R.layout.item_custpo_list, null, false, component);
  }

  public static ItemCustpoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustpoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustpoListBinding)bind(component, view, R.layout.item_custpo_list);
  }
}
