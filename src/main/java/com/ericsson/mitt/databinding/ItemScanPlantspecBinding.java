/*
 * Declares the views and bindable values for a row used to scan or enter a plant spec. It also
 * provides static factories that inflate the item_scan_plantspec layout or bind an existing view.
 * Setters are abstract and implemented by a concrete subclass. Getters only return the fields as
 * last set. Callers create an instance through inflate or bind, then supply values through the
 * setters.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_warehouse.entity.ParentPlantspec;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Unlike the detail row, this binding holds a PlantSpec together with a ParentPlantspec and a
 * separate parent id, plus several boolean flags.
 */
public abstract class ItemScanPlantspecBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScan;

  @NonNull
  public final TextInputEditText etSerialNum;

  @NonNull
  public final RelativeLayout rlPsParent;

  @NonNull
  public final TextInputLayout snLayout;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtQty;

  /**
   * An EditText despite the txt prefix, so it accepts input, unlike the TextView fields.
   */
  @NonNull
  public final EditText txtQtyScan;

  @NonNull
  public final TextView txtSerialNum;

  @NonNull
  public final TextView txtType;

  @Bindable
  protected String mMrId;

  /**
   * A boxed Integer, so unlike the boolean values it can be null.
   */
  @Bindable
  protected Integer mParentId;

  @Bindable
  protected boolean mIsSetSO;

  @Bindable
  protected PlantSpec mPlantspec;

  @Bindable
  protected OnClickCallback mCallback;

  @Bindable
  protected boolean mIsManualInput;

  @Bindable
  protected ParentPlantspec mParent;

  @Bindable
  protected boolean mHasSubmitted;

  @Bindable
  protected boolean mIsSN;

  /**
   * The view arguments arrive already located in the inflated layout. _localFieldCount is the
   * number of observable objects the subclass tracks.
   */
  protected ItemScanPlantspecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScan, TextInputEditText etSerialNum, RelativeLayout rlPsParent,
      TextInputLayout snLayout, TextView txtDescription, TextView txtId, TextView txtQty,
      EditText txtQtyScan, TextView txtSerialNum, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.etSerialNum = etSerialNum;
    this.rlPsParent = rlPsParent;
    this.snLayout = snLayout;
    this.txtDescription = txtDescription;
    this.txtId = txtId;
    this.txtQty = txtQty;
    this.txtQtyScan = txtQtyScan;
    this.txtSerialNum = txtSerialNum;
    this.txtType = txtType;
  }

  /**
   * Each abstract setter must store the value and schedule a rebind. The getters do no work beyond
   * returning the field, so they can report a value the views do not show yet.
   */
  public abstract void setMrId(String mrId);

  public String getMrId() {
    return this.mMrId;
  }

  public abstract void setParentId(Integer parentId);

  public Integer getParentId() {
    return this.mParentId;
  }

  public abstract void setIsSetSO(boolean isSetSO);

  public boolean getIsSetSO() {
    return this.mIsSetSO;
  }

  public abstract void setPlantspec(PlantSpec plantspec);

  public PlantSpec getPlantspec() {
    return this.mPlantspec;
  }

  public abstract void setCallback(OnClickCallback callback);

  public OnClickCallback getCallback() {
    return this.mCallback;
  }

  public abstract void setIsManualInput(boolean isManualInput);

  public boolean getIsManualInput() {
    return this.mIsManualInput;
  }

  public abstract void setParent(ParentPlantspec parent);

  public ParentPlantspec getParent() {
    return this.mParent;
  }

  public abstract void setHasSubmitted(boolean hasSubmitted);

  public boolean getHasSubmitted() {
    return this.mHasSubmitted;
  }

  public abstract void setIsSN(boolean isSN);

  public boolean getIsSN() {
    return this.mIsSN;
  }

  /**
   * Uses the default binding component from DataBindingUtil. attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemScanPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_scan_plantspec through the base class with the given component, which may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ItemScanPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScanPlantspecBinding>inflateInternal(inflater, R.layout.item_scan_plantspec, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not applied until the caller
   * adds the view to a container.
   */
  @NonNull
  public static ItemScanPlantspecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScanPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScanPlantspecBinding>inflateInternal(inflater, R.layout.item_scan_plantspec, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_scan_plantspec instead of inflating a new one.
   */
  @NonNull
  public static ItemScanPlantspecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the inherited bind returns the general binding type.
   */
  @Deprecated
  @NonNull
  public static ItemScanPlantspecBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScanPlantspecBinding)bind(component, view, R.layout.item_scan_plantspec);
  }
}
