package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.Deinstallation;
import com.ericsson.mitt.role_dsp.listener.OnClickCallback;

public abstract class ItemDspDeinstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconDeinstallation;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotal;

  @Bindable
  protected Deinstallation mDeinstallation;

  @Bindable
  protected OnClickCallback mCallback;

  protected ItemDspDeinstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconDeinstallation,
      TextView txtStatus,
      TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDeinstallation = iconDeinstallation;
    this.txtStatus = txtStatus;
    this.txtTotal = txtTotal;
  }

  public abstract void setDeinstallation(@Nullable Deinstallation deinstallation);

  @Nullable
  public Deinstallation getDeinstallation() {
    return mDeinstallation;
  }

  public abstract void setCallback(@Nullable OnClickCallback callback);

  @Nullable
  public OnClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemDspDeinstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDspDeinstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDspDeinstallBinding>inflateInternal(inflater, R.layout.item_dsp_deinstall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDspDeinstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDspDeinstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDspDeinstallBinding>inflateInternal(inflater, R.layout.item_dsp_deinstall, null, false, component);
  }

  public static ItemDspDeinstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDspDeinstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDspDeinstallBinding)bind(component, view, R.layout.item_dsp_deinstall);
  }
}
