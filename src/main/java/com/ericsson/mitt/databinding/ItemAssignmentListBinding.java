/*
 * Declares the view handles and bindable variables for one assignment row of the
 * item_assignment_list layout. The text and click wiring live in ItemAssignmentListBindingImpl.
 * Callers get an instance from an inflate overload, or from bind on an existing view, and then set
 * the assignment and the callback. The getters only read back the last stored values. Every static
 * factory hands R.layout.item_assignment_list to ViewDataBinding, together with the default
 * binding component when none is given.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.listener.OnClickListener;

public abstract class ItemAssignmentListBinding extends ViewDataBinding {
  /**
   * Root row layout of the item; the subclass attaches to it the click listener that reports the
   * assignment to the callback.
   */
  @NonNull
  public final RelativeLayout layoutAssignment;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView txtAssignmentId;

  @NonNull
  public final TextView txtSiteFe;

  @NonNull
  public final TextView txtSiteNe;

  /**
   * Stored by the subclass's setAssignment and read both when the texts are recomputed and when
   * the row is clicked, so it may be null at either point.
   */
  @Bindable
  protected Assignment mAssignment;

  /**
   * Receiver of row clicks; while it is null, clicks are ignored.
   */
  @Bindable
  protected OnClickListener mCallback;

  /**
   * The view references arrive already resolved from the subclass's bindings array;
   * _localFieldCount is the number of observed-field slots, which the impl passes as zero.
   */
  protected ItemAssignmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutAssignment, LinearLayout layoutInfo, TextView txtAssignmentId,
      TextView txtSiteFe, TextView txtSiteNe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAssignment = layoutAssignment;
    this.layoutInfo = layoutInfo;
    this.txtAssignmentId = txtAssignmentId;
    this.txtSiteFe = txtSiteFe;
    this.txtSiteNe = txtSiteNe;
  }

  public abstract void setAssignment(@Nullable Assignment assignment);

  @Nullable
  public Assignment getAssignment() {
    return mAssignment;
  }

  public abstract void setCallback(@Nullable OnClickListener callback);

  @Nullable
  public OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemAssignmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component was last set as the default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssignmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssignmentListBinding>inflateInternal(inflater, R.layout.item_assignment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssignmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssignmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the row is not attached
    // anywhere.
    return ViewDataBinding.<ItemAssignmentListBinding>inflateInternal(inflater, R.layout.item_assignment_list, null, false, component);
  }

  public static ItemAssignmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssignmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_assignment_list layout.
    return (ItemAssignmentListBinding)bind(component, view, R.layout.item_assignment_list);
  }
}
