/*
 * Holds the view handles and the single bindable CustPO for the PO detail layout, plus static
 * factories that inflate R.layout.fragment_cust_po_detail or attach to an already inflated view.
 * The concrete binding implements setCustpo and turns the PO into label texts. This class only
 * keeps the references and the last stored value. The deprecated overloads take an explicit
 * binding component, and the others pass the default component from DataBindingUtil.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_customer.entity.CustPO;

public abstract class FragmentCustPoDetailBinding extends ViewDataBinding {
  /**
   * This field and podetail are containers. The concrete binding maps them by id but writes no
   * text to them.
   */
  @NonNull
  public final RelativeLayout boxPONo;

  @NonNull
  public final RelativeLayout podetail;

  @NonNull
  public final TextView txtCircle;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtItemDesc;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtPaid;

  @NonNull
  public final TextView txtPoDate;

  @NonNull
  public final TextView txtPoLineNo;

  @NonNull
  public final TextView txtPoNo;

  @NonNull
  public final TextView txtPoType;

  @NonNull
  public final TextView txtProjectName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtScope;

  /**
   * The PO last passed to setCustpo. While it is null, the concrete binding shows each label
   * followed by null.
   */
  @Bindable
  protected CustPO mCustpo;

  /**
   * Views are assigned by position. The concrete binding passes its slots in this parameter order,
   * so reordering parameters here would put the wrong view into a field.
   */
  protected FragmentCustPoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout boxPONo, RelativeLayout podetail, TextView txtCircle, TextView txtDesc,
      TextView txtItemDesc, TextView txtMonth, TextView txtOrderStatus, TextView txtPaid,
      TextView txtPoDate, TextView txtPoLineNo, TextView txtPoNo, TextView txtPoType,
      TextView txtProjectName, TextView txtQty, TextView txtRemarks, TextView txtScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxPONo = boxPONo;
    this.podetail = podetail;
    this.txtCircle = txtCircle;
    this.txtDesc = txtDesc;
    this.txtItemDesc = txtItemDesc;
    this.txtMonth = txtMonth;
    this.txtOrderStatus = txtOrderStatus;
    this.txtPaid = txtPaid;
    this.txtPoDate = txtPoDate;
    this.txtPoLineNo = txtPoLineNo;
    this.txtPoNo = txtPoNo;
    this.txtPoType = txtPoType;
    this.txtProjectName = txtProjectName;
    this.txtQty = txtQty;
    this.txtRemarks = txtRemarks;
    this.txtScope = txtScope;
  }

  public abstract void setCustpo(@Nullable CustPO Custpo);

  @Nullable
  public CustPO getCustpo() {
    return mCustpo;
  }

  @NonNull
  public static FragmentCustPoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustPoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentCustPoDetailBinding>inflateInternal(inflater, R.layout.fragment_cust_po_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustPoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustPoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root layout params are not resolved against any container.
    return ViewDataBinding.<FragmentCustPoDetailBinding>inflateInternal(inflater, R.layout.fragment_cust_po_detail, null, false, component);
  }

  @NonNull
  public static FragmentCustPoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustPoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the fragment_cust_po_detail layout, and the result is
    // cast to this type.
    return (FragmentCustPoDetailBinding)bind(component, view, R.layout.fragment_cust_po_detail);
  }
}
