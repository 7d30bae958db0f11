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

public abstract class FragmentMainDeinstallBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final TextView loading;

  @NonNull
  public final RecyclerView lstDeinstall;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected DeinstallViewModel mViewModel;

  protected FragmentMainDeinstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout layoutRefresh,
      TextView loading,
      RecyclerView lstDeinstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.loading = loading;
    this.lstDeinstall = lstDeinstall;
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
  public static FragmentMainDeinstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDeinstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDeinstallBinding>inflateInternal(inflater, R.layout.fragment_main_deinstall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDeinstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDeinstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDeinstallBinding>inflateInternal(inflater, R.layout.fragment_main_deinstall, null, false, component);
  }

  public static FragmentMainDeinstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDeinstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainDeinstallBinding)bind(component, view, R.layout.fragment_main_deinstall);
  }
}
