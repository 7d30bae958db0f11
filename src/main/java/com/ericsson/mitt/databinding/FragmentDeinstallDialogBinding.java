package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ListView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.Deinstallation;
import com.ericsson.mitt.role_asp.listener.OnClickListener;

public abstract class FragmentDeinstallDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button btnOpenPlantspec;

  @NonNull
  public final Button btnSubmitCheck;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView loading;

  @NonNull
  public final ListView lstCheck;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteName;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected OnClickListener mCallback;

  @Bindable
  protected String mSiteType;

  @Bindable
  protected boolean mIsInfo;

  @Bindable
  protected Deinstallation mDeinstallation;

  @Bindable
  protected String mRefId;

  protected FragmentDeinstallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLocation,
      Button btnOpenPlantspec,
      Button btnSubmitCheck,
      LinearLayout layoutCheck,
      LinearLayout layoutInfo,
      TextView loading,
      ListView lstCheck,
      TextView txtSiteId,
      TextView txtSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.btnOpenPlantspec = btnOpenPlantspec;
    this.btnSubmitCheck = btnSubmitCheck;
    this.layoutCheck = layoutCheck;
    this.layoutInfo = layoutInfo;
    this.loading = loading;
    this.lstCheck = lstCheck;
    this.txtSiteId = txtSiteId;
    this.txtSiteName = txtSiteName;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setCallback(@Nullable OnClickListener callback);

  @Nullable
  public OnClickListener getCallback() {
    return mCallback;
  }

  public abstract void setSiteType(@Nullable String siteType);

  @Nullable
  public String getSiteType() {
    return mSiteType;
  }

  public abstract void setIsInfo(boolean isInfo);

  public boolean getIsInfo() {
    return mIsInfo;
  }

  public abstract void setDeinstallation(@Nullable Deinstallation deinstallation);

  @Nullable
  public Deinstallation getDeinstallation() {
    return mDeinstallation;
  }

  public abstract void setRefId(@Nullable String refId);

  @Nullable
  public String getRefId() {
    return mRefId;
  }

  @NonNull
  public static FragmentDeinstallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeinstallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeinstallDialogBinding>inflateInternal(inflater, R.layout.fragment_deinstall_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeinstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeinstallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeinstallDialogBinding>inflateInternal(inflater, R.layout.fragment_deinstall_dialog, null, false, component);
  }

  public static FragmentDeinstallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeinstallDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeinstallDialogBinding)bind(component, view, R.layout.fragment_deinstall_dialog);
  }
}
