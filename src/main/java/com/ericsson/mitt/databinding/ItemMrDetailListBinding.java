/*
 * Declares the two location buttons and the delivInfo, callback and viewModel variables of the
 * item_mr_detail_list layout, plus static factories that inflate or bind it. The setters are
 * abstract and are implemented by ItemMrDetailListBindingImpl. The getters return the last stored
 * reference, which is null until a value is set. The overloads without a component pass
 * DataBindingUtil's default component on.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_dsp.entity.DeliveryInfo;
import com.ericsson.mitt.role_dsp.listener.OnClickCallback;
import com.ericsson.mitt.role_dsp.viewmodel.MRDetailViewModel;

public abstract class ItemMrDetailListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDspLoc;

  @NonNull
  public final Button btnSiteLoc;

  @Bindable
  protected DeliveryInfo mDelivInfo;

  @Bindable
  protected OnClickCallback mCallback;

  @Bindable
  protected MRDetailViewModel mViewModel;

  /**
   * Only the two buttons are exposed as fields; the text views this layout fills are held
   * privately by the implementing class.
   */
  protected ItemMrDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDspLoc, Button btnSiteLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDspLoc = btnDspLoc;
    this.btnSiteLoc = btnSiteLoc;
  }

  public abstract void setDelivInfo(@Nullable DeliveryInfo delivInfo);

  @Nullable
  public DeliveryInfo getDelivInfo() {
    // Null until setDelivInfo is called.
    return mDelivInfo;
  }

  public abstract void setCallback(@Nullable OnClickCallback callback);

  @Nullable
  public OnClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable MRDetailViewModel viewModel);

  @Nullable
  public MRDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMrDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMrDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMrDetailListBinding>inflateInternal(inflater, R.layout.item_mr_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMrDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMrDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ItemMrDetailListBinding>inflateInternal(inflater, R.layout.item_mr_detail_list, null, false, component);
  }

  @NonNull
  public static ItemMrDetailListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_mr_detail_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMrDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type; the view must be the root of
    // an item_mr_detail_list tree.
    return (ItemMrDetailListBinding)bind(component, view, R.layout.item_mr_detail_list);
  }
}
