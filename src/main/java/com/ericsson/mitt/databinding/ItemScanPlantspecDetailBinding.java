package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemScanPlantspecDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScan;

  @NonNull
  public final TextInputEditText etSerialNum;

  @NonNull
  public final TextView qtyScannedMaterialByDsp;

  @NonNull
  public final TextInputLayout snLayout;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtMatType;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final EditText txtQtyLom;

  @NonNull
  public final TextView txtScannedMaterialByDsp;

  @NonNull
  public final TextView txtSerialNum;

  @NonNull
  public final TextView txtSnRemarks;

  @Bindable
  protected String mMrId;

  @Bindable
  protected Integer mParentId;

  @Bindable
  protected Integer mDetailId;

  @Bindable
  protected boolean mIsSetSO;

  @Bindable
  protected PSDetail mDetail;

  @Bindable
  protected OnClickCallback mCallback;

  @Bindable
  protected boolean mIsManualInput;

  @Bindable
  protected boolean mHasSubmitted;

  @Bindable
  protected boolean mIsSN;

  @Bindable
  protected boolean mIsActiveMaterial;

  protected ItemScanPlantspecDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScan,
      TextInputEditText etSerialNum,
      TextView qtyScannedMaterialByDsp,
      TextInputLayout snLayout,
      TextView txtDescription,
      TextView txtId,
      TextView txtMatType,
      TextView txtQty,
      EditText txtQtyLom,
      TextView txtScannedMaterialByDsp,
      TextView txtSerialNum,
      TextView txtSnRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.etSerialNum = etSerialNum;
    this.qtyScannedMaterialByDsp = qtyScannedMaterialByDsp;
    this.snLayout = snLayout;
    this.txtDescription = txtDescription;
    this.txtId = txtId;
    this.txtMatType = txtMatType;
    this.txtQty = txtQty;
    this.txtQtyLom = txtQtyLom;
    this.txtScannedMaterialByDsp = txtScannedMaterialByDsp;
    this.txtSerialNum = txtSerialNum;
    this.txtSnRemarks = txtSnRemarks;
  }

  public abstract void setMrId(@Nullable String mrId);

  @Nullable
  public String getMrId() {
    return mMrId;
  }

  public abstract void setParentId(@Nullable Integer parentId);

  @Nullable
  public Integer getParentId() {
    return mParentId;
  }

  public abstract void setDetailId(@Nullable Integer detailId);

  @Nullable
  public Integer getDetailId() {
    return mDetailId;
  }

  public abstract void setIsSetSO(boolean isSetSO);

  public boolean getIsSetSO() {
    return mIsSetSO;
  }

  public abstract void setDetail(@Nullable PSDetail detail);

  @Nullable
  public PSDetail getDetail() {
    return mDetail;
  }

  public abstract void setCallback(@Nullable OnClickCallback callback);

  @Nullable
  public OnClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setIsManualInput(boolean isManualInput);

  public boolean getIsManualInput() {
    return mIsManualInput;
  }

  public abstract void setHasSubmitted(boolean hasSubmitted);

  public boolean getHasSubmitted() {
    return mHasSubmitted;
  }

  public abstract void setIsSN(boolean isSN);

  public boolean getIsSN() {
    return mIsSN;
  }

  public abstract void setIsActiveMaterial(boolean isActiveMaterial);

  public boolean getIsActiveMaterial() {
    return mIsActiveMaterial;
  }

  @NonNull
  public static ItemScanPlantspecDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanPlantspecDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScanPlantspecDetailBinding>inflateInternal(inflater, R.layout.item_scan_plantspec_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanPlantspecDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanPlantspecDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemScanPlantspecDetailBinding>inflateInternal(inflater, R.layout.item_scan_plantspec_detail, null, false, component);
  }

  public static ItemScanPlantspecDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanPlantspecDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScanPlantspecDetailBinding)bind(component, view, R.layout.item_scan_plantspec_detail);
  }
}
