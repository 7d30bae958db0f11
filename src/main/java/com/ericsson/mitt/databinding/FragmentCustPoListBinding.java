/*
 * Holds the handles and bindable state for the customer PO list layout: a swipe-to-refresh
 * container, a loading label and the list, plus an isLoading flag and a CustPOViewModel. The
 * concrete binding implements the two setters, and the getters return the fields those setters
 * store. Static factories inflate R.layout.fragment_cust_po_list or attach to an existing view,
 * with deprecated overloads that take an explicit component.
 */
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
import com.ericsson.mitt.role_customer.viewmodel.CustPOViewModel;

public abstract class FragmentCustPoListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final TextView loadingPO;

  @NonNull
  public final RecyclerView lstCustpo;

  /**
   * False until a value is stored through setIsLoading.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Null until setViewModel is called. The concrete binding reaches the view model through this
   * field when a refresh gesture arrives.
   */
  @Bindable
  protected CustPOViewModel mViewModel;

  /**
   * The three views must come in this order. The concrete binding supplies slots 0, 1 and 2 of its
   * bindings array.
   */
  protected FragmentCustPoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout layoutRefresh, TextView loadingPO, RecyclerView lstCustpo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.loadingPO = loadingPO;
    this.lstCustpo = lstCustpo;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setViewModel(@Nullable CustPOViewModel ViewModel);

  @Nullable
  public CustPOViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustPoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustPoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustPoListBinding>inflateInternal(inflater, R.layout.fragment_cust_po_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustPoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustPoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any container.
    return ViewDataBinding.<FragmentCustPoListBinding>inflateInternal(inflater, R.layout.fragment_cust_po_list, null, false, component);
  }

  @NonNull
  public static FragmentCustPoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustPoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the fragment_cust_po_list layout.
    return (FragmentCustPoListBinding)bind(component, view, R.layout.fragment_cust_po_list);
  }
}
