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

public abstract class FragmentDspinfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingList;

  @NonNull
  public final RecyclerView lstMrDetails;

  @Bindable
  protected boolean mIsLoading;

  protected FragmentDspinfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingList,
      RecyclerView lstMrDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingList = loadingList;
    this.lstMrDetails = lstMrDetails;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentDspinfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDspinfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDspinfoDetailBinding>inflateInternal(inflater, R.layout.fragment_dspinfo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDspinfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDspinfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDspinfoDetailBinding>inflateInternal(inflater, R.layout.fragment_dspinfo_detail, null, false, component);
  }

  public static FragmentDspinfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDspinfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDspinfoDetailBinding)bind(component, view, R.layout.fragment_dspinfo_detail);
  }
}
