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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.viewmodel.DeinstallViewModel;

public abstract class FragmentDspDeinstallationBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final TextView loading;

  @NonNull
  public final RecyclerView lstDspDeinstall;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected DeinstallViewModel mViewModel;

  protected FragmentDspDeinstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout layoutRefresh,
      TextView loading,
      RecyclerView lstDspDeinstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.loading = loading;
    this.lstDspDeinstall = lstDspDeinstall;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setViewModel(@Nullable DeinstallViewModel viewModel);

  @Nullable
  public DeinstallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDspDeinstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDspDeinstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDspDeinstallationBinding>inflateInternal(inflater, R.layout.fragment_dsp_deinstallation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDspDeinstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDspDeinstallationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDspDeinstallationBinding>inflateInternal(inflater, R.layout.fragment_dsp_deinstallation, null, false, component);
  }

  public static FragmentDspDeinstallationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDspDeinstallationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDspDeinstallationBinding)bind(component, view, R.layout.fragment_dsp_deinstallation);
  }
}
