/*
 * Holds the view references and bound values for one row layout that shows a plant-spec detail
 * line. It also offers static factories that inflate that layout or bind an existing view. Each
 * bindable value has an abstract setter, which a concrete subclass implements to store the value
 * and schedule a rebind, and a plain getter that returns the stored field. Callers get an instance
 * from inflate or bind and then push values through the setters. The view fields are final, so
 * they never change after construction.
 */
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

/**
 * Abstract so that the setter and rebind logic lives in the subclass. Instances come from the
 * static factories below, not from direct construction.
 */
public abstract class ItemPlantspecDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPhotoMaterial;

  @NonNull
  public final EditText etSo;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtQty;

  /**
   * Despite the txt prefix this is an EditText, as is txtSerialNum, so the user can type into it.
   */
  @NonNull
  public final EditText txtQtyLom;

  @NonNull
  public final EditText txtSerialNum;

  @NonNull
  public final TextView txtSo;

  /**
   * The getters return these fields as last stored. That value can be ahead of what the views show
   * until the pending rebind runs.
   */
  @Bindable
  protected boolean mIsLom;

  @Bindable
  protected OnClickCallback mCallback;

  @Bindable
  protected boolean mIsSerialNumber;

  @Bindable
  protected PSDetail mDetail;

  @Bindable
  protected String mAssignmentId;

  @Bindable
  protected boolean mHasSubmitted;

  @Bindable
  protected String mMrId;

  @Bindable
  protected boolean mIsAddPhoto;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The view arguments
   * arrive already located in the inflated layout.
   */
  protected ItemPlantspecDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPhotoMaterial, EditText etSo, TextView txtDescription, TextView txtId,
      TextView txtQty, EditText txtQtyLom, EditText txtSerialNum, TextView txtSo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhotoMaterial = btnAddPhotoMaterial;
    this.etSo = etSo;
    this.txtDescription = txtDescription;
    this.txtId = txtId;
    this.txtQty = txtQty;
    this.txtQtyLom = txtQtyLom;
    this.txtSerialNum = txtSerialNum;
    this.txtSo = txtSo;
  }

  /**
   * The subclass must store the value and mark it dirty so that the next binding pass copies it
   * into the views.
   */
  public abstract void setIsLom(boolean isLom);

  public boolean getIsLom() {
    return this.mIsLom;
  }

  public abstract void setCallback(OnClickCallback callback);

  public OnClickCallback getCallback() {
    return this.mCallback;
  }

  public abstract void setIsSerialNumber(boolean isSerialNumber);

  public boolean getIsSerialNumber() {
    return this.mIsSerialNumber;
  }

  public abstract void setDetail(PSDetail detail);

  public PSDetail getDetail() {
    return this.mDetail;
  }

  public abstract void setAssignmentId(String assignmentId);

  public String getAssignmentId() {
    return this.mAssignmentId;
  }

  public abstract void setHasSubmitted(boolean hasSubmitted);

  public boolean getHasSubmitted() {
    return this.mHasSubmitted;
  }

  public abstract void setMrId(String mrId);

  public String getMrId() {
    return this.mMrId;
  }

  public abstract void setIsAddPhoto(boolean isAddPhoto);

  public boolean getIsAddPhoto() {
    return this.mIsAddPhoto;
  }

  /**
   * Uses the default binding component from DataBindingUtil. attachToRoot works as it does in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemPlantspecDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_plantspec_detail through the base class with the given component, which may be
   * null.
   */
  @Deprecated
  @NonNull
  public static ItemPlantspecDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantspecDetailBinding>inflateInternal(inflater, R.layout.item_plantspec_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not applied until the caller
   * adds the view to a container.
   */
  @NonNull
  public static ItemPlantspecDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlantspecDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlantspecDetailBinding>inflateInternal(inflater, R.layout.item_plantspec_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_plantspec_detail instead of inflating a new one.
   */
  @NonNull
  public static ItemPlantspecDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the inherited bind returns the general binding type.
   */
  @Deprecated
  @NonNull
  public static ItemPlantspecDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlantspecDetailBinding)bind(component, view, R.layout.item_plantspec_detail);
  }
}
