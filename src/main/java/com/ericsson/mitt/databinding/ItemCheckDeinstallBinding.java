/*
 * Declares the check box and the label of one sub-check milestone row in item_check_deinstall,
 * with the milestone as the only bindable variable. Rows are created through the inflate overloads
 * or attached with bind. All of them pass R.layout.item_check_deinstall to ViewDataBinding, with
 * the default binding component unless another is given. The subclass then keeps the check box and
 * the milestone's checked state in step in both directions.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;

public abstract class ItemCheckDeinstallBinding extends ViewDataBinding {
  /**
   * Shows and edits the milestone's is_checked value; the subclass writes the user's toggles back
   * into the milestone.
   */
  @NonNull
  public final CheckBox checkboxFilter;

  @NonNull
  public final TextView txtFilter;

  /**
   * Set through setCheckmilestone, which also registers for the milestone's change events; while
   * it is null the check box is bound as unchecked.
   */
  @Bindable
  protected SubCheckMilestone mCheckmilestone;

  /**
   * _localFieldCount reserves observer slots; the impl passes 1, for the milestone.
   */
  protected ItemCheckDeinstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxFilter, TextView txtFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxFilter = checkboxFilter;
    this.txtFilter = txtFilter;
  }

  public abstract void setCheckmilestone(@Nullable SubCheckMilestone checkmilestone);

  @Nullable
  public SubCheckMilestone getCheckmilestone() {
    return mCheckmilestone;
  }

  @NonNull
  public static ItemCheckDeinstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckDeinstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckDeinstallBinding>inflateInternal(inflater, R.layout.item_check_deinstall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckDeinstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckDeinstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemCheckDeinstallBinding>inflateInternal(inflater, R.layout.item_check_deinstall, null, false, component);
  }

  public static ItemCheckDeinstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckDeinstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_check_deinstall layout.
    return (ItemCheckDeinstallBinding)bind(component, view, R.layout.item_check_deinstall);
  }
}
