/*
 * Declares the views of the item_mr_list layout and its two bindable variables, an MR and a
 * role_warehouse OnClickCallback, with static factories that inflate or bind the layout. The views
 * are the start and finish buttons, the assignment and info containers, the button row, and the
 * assignment-id and site text views. setMr and setCallback are abstract, so a subclass decides how
 * new values reach the views. The getters only return the stored references, which are null until
 * set. Factories without a component use DataBindingUtil's default one.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;

public abstract class ItemMrListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final RelativeLayout layoutAssignment;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView txtAssignmentId;

  @NonNull
  public final TextView txtSiteNe;

  @Bindable
  protected MR mMr;

  @Bindable
  protected OnClickCallback mCallback;

  /**
   * Only stores the views; they must already be located in an inflated item_mr_list tree, and the
   * count of observable fields is passed on to ViewDataBinding.
   */
  protected ItemMrListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, Button btnStart, RelativeLayout layoutAssignment, LinearLayout layoutButton,
      LinearLayout layoutInfo, TextView txtAssignmentId, TextView txtSiteNe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnStart = btnStart;
    this.layoutAssignment = layoutAssignment;
    this.layoutButton = layoutButton;
    this.layoutInfo = layoutInfo;
    this.txtAssignmentId = txtAssignmentId;
    this.txtSiteNe = txtSiteNe;
  }

  /**
   * A subclass stores the MR in mMr and schedules the views' refresh.
   */
  public abstract void setMr(@Nullable MR mr);

  @Nullable
  public MR getMr() {
    // Returns null until setMr has stored a value.
    return mMr;
  }

  public abstract void setCallback(@Nullable OnClickCallback callback);

  @Nullable
  public OnClickCallback getCallback() {
    // Returns null until setCallback has stored a value.
    return mCallback;
  }

  @NonNull
  public static ItemMrListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMrListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMrListBinding>inflateInternal(inflater, R.layout.item_mr_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ItemMrListBinding>inflateInternal(inflater, R.layout.item_mr_list, null, false, component);
  }

  @NonNull
  public static ItemMrListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_mr_list, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMrListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type; the view must be the root of
    // an item_mr_list tree.
    return (ItemMrListBinding)bind(component, view, R.layout.item_mr_list);
  }
}
