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
import com.ericsson.mitt.role_dsp.entity.ASPInfo;
import com.ericsson.mitt.role_dsp.viewmodel.ASPInfoDetailViewModel;

public abstract class ItemAspInfoDetailListBinding extends ViewDataBinding {
  @Bindable
  protected ASPInfo mAspInfo;

  @Bindable
  protected ASPInfoDetailViewModel mViewModel;

  protected ItemAspInfoDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAspInfo(@Nullable ASPInfo aspInfo);

  @Nullable
  public ASPInfo getAspInfo() {
    return mAspInfo;
  }

  public abstract void setViewModel(@Nullable ASPInfoDetailViewModel viewModel);

  @Nullable
  public ASPInfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAspInfoDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAspInfoDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAspInfoDetailListBinding>inflateInternal(inflater, R.layout.item_asp_info_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAspInfoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAspInfoDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAspInfoDetailListBinding>inflateInternal(inflater, R.layout.item_asp_info_detail_list, null, false, component);
  }

  public static ItemAspInfoDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAspInfoDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAspInfoDetailListBinding)bind(component, view, R.layout.item_asp_info_detail_list);
  }
}
