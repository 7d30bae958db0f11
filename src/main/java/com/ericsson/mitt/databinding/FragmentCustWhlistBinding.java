/*
 * Holds the view handles and three bindable values for the customer warehouse list layout: an
 * isLoading flag, an OnClickCallback and a CustWHViewModel. Each value has an abstract setter and
 * a getter that returns the matching protected field. Static factories inflate
 * R.layout.fragment_cust_whlist or attach to an already inflated view, and the deprecated
 * overloads take an explicit binding component.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_custwh.listener.OnClickCallback;
import com.ericsson.mitt.role_custwh.viewmodel.CustWHViewModel;

public abstract class FragmentCustWhlistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignout;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final TextView loadingProjects;

  @NonNull
  public final RecyclerView lstCustomerwhConfirm;

  /**
   * Stays false, and the two object fields below stay null, until assigned. Nothing in this class
   * writes them.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected OnClickCallback mCallback;

  @Bindable
  protected CustWHViewModel mViewModel;

  /**
   * The four views are stored by position, so callers must pass them in this parameter order.
   */
  protected FragmentCustWhlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignout, SwipeRefreshLayout layoutRefresh, TextView loadingProjects,
      RecyclerView lstCustomerwhConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignout = btnSignout;
    this.layoutRefresh = layoutRefresh;
    this.loadingProjects = loadingProjects;
    this.lstCustomerwhConfirm = lstCustomerwhConfirm;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setViewModel(@Nullable CustWHViewModel ViewModel);

  @Nullable
  public CustWHViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable OnClickCallback Callback);

  @Nullable
  public OnClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentCustWhlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustWhlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustWhlistBinding>inflateInternal(inflater, R.layout.fragment_cust_whlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustWhlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustWhlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentCustWhlistBinding>inflateInternal(inflater, R.layout.fragment_cust_whlist, null, false, component);
  }

  @NonNull
  public static FragmentCustWhlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustWhlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the fragment_cust_whlist layout.
    return (FragmentCustWhlistBinding)bind(component, view, R.layout.fragment_cust_whlist);
  }
}
