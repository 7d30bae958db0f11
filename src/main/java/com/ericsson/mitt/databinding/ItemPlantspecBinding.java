/*
 * Declares the binding for a plant-spec list item. It holds typed references to the layout's views
 * and the bindable values (the parent item, a callback, three flags and two ids) that the concrete
 * subclass turns into view state. Each setter is abstract so the subclass can set its own dirty
 * bit and request a rebind, while each getter just returns the stored field. The static inflate
 * and bind methods create a binding for, or attach one to, the item_plantspec layout; the forms
 * without a component argument use the default binding component.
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
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;

public abstract class ItemPlantspecBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPhotoMaterial;

  @NonNull
  public final EditText etSo;

  @NonNull
  public final RelativeLayout rlPsParent;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final EditText txtQtyLom;

  @NonNull
  public final EditText txtSerialNum;

  @NonNull
  public final TextView txtSo;

  @NonNull
  public final TextView txtType;

  /**
   * Assigning these fields directly, without going through the setters, schedules no rebind, so no
   * view changes.
   */
  @Bindable
  protected ParentPlantspec mParent;

  @Bindable
  protected OnClickCallback mCallback;

  /**
   * The booleans stay false until their setters run, so the first bind uses false for any flag
   * that the caller never set.
   */
  @Bindable
  protected boolean mIsLom;

  @Bindable
  protected boolean mIsSerialNumber;

  @Bindable
  protected boolean mHasSubmitted;

  /**
   * In the implementation the two ids drive no view; they are only passed on when the add-photo
   * button is clicked.
   */
  @Bindable
  protected String mMrId;

  @Bindable
  protected String mAssignmentId;

  @Bindable
  protected boolean mIsAddPhoto;

  /**
   * Receives the view references that the subclass has already looked up. _localFieldCount is the
   * number of observable slots the base class prepares; the subclass asks for one, which it uses
   * for the parent item.
   */
  protected ItemPlantspecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPhotoMaterial, EditText etSo, RelativeLayout rlPsParent, TextView txtDescription,
      TextView txtId, TextView txtQty, EditText txtQtyLom, EditText txtSerialNum, TextView txtSo,
      TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhotoMaterial = btnAddPhotoMaterial;
    this.etSo = etSo;
    this.rlPsParent = rlPsParent;
    this.txtDescription = txtDescription;
    this.txtId = txtId;
    this.txtQty = txtQty;
    this.txtQtyLom = txtQtyLom;
    this.txtSerialNum = txtSerialNum;
    this.txtSo = txtSo;
    this.txtType = txtType;
  }

  /**
   * Left abstract so the implementation can register the parent for change observation as well as
   * set its dirty bit.
   */
  public abstract void setParent(@Nullable ParentPlantspec parent);

  @Nullable
  public ParentPlantspec getParent() {
    return mParent;
  }

  public abstract void setCallback(@Nullable OnClickCallback callback);

  @Nullable
  public OnClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setIsLom(boolean isLom);

  public boolean getIsLom() {
    return mIsLom;
  }

  public abstract void setIsSerialNumber(boolean isSerialNumber);

  public boolean getIsSerialNumber() {
    return mIsSerialNumber;
  }

  public abstract void setHasSubmitted(boolean hasSubmitted);

  public boolean getHasSubmitted() {
    return mHasSubmitted;
  }

  public abstract void setMrId(@Nullable String mrId);

  @Nullable
  public String getMrId() {
    return mMrId;
  }

  public abstract void setAssignmentId(@Nullable String assignmentId);

  @Nullable
  public String getAssignmentId() {
    return mAssignmentId;
  }

  public abstract void setIsAddPhoto(boolean isAddPhoto);

  public boolean getIsAddPhoto() {
    return mIsAddPhoto;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding machinery, so the implementation that
    // matches item_plantspec is created.
    return ViewDataBinding.<ItemPlantspecBinding>inflateInternal(inflater, R.layout.item_plantspec, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantspecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, using a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlantspecBinding>inflateInternal(inflater, R.layout.item_plantspec, null, false, component);
  }

  @NonNull
  public static ItemPlantspecBinding bind(@NonNull View view) {
    // Binds an existing view that was already inflated from item_plantspec instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantspecBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlantspecBinding)bind(component, view, R.layout.item_plantspec);
  }
}
